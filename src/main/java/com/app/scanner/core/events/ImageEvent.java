package com.app.scanner.core.events;

import android.graphics.Bitmap;

import com.app.scanner.core.model.SourceInfo;

/** An uncropped image for the document editor to open in crop mode. */
public class ImageEvent {
    public Bitmap bitmap;
    public SourceInfo sourceInfo;
}
