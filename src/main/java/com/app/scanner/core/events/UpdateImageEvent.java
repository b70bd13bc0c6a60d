package com.app.scanner.core.events;

import android.graphics.Bitmap;

/** A new bitmap for the document editor's page preview. */
public class UpdateImageEvent {
    public Bitmap bitmap;
}
