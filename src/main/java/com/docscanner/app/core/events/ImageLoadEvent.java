package com.docscanner.app.core.events;

import android.graphics.Bitmap;

import com.obrinex.ez.scanner.model.Image;

/** Posted sticky to the photo editor: the bitmap to edit, its stored page (null for a new one), its position and source. */
public class ImageLoadEvent {
    public Image image;
    public int position;
    public Bitmap bitmap;
    public int source;
}
