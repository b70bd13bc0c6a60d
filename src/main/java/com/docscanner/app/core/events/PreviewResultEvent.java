package com.docscanner.app.core.events;

import android.graphics.Bitmap;

/** The photo editor's result in preview mode: the edited bitmap and its page position. */
public class PreviewResultEvent {
    public final Bitmap bitmap;
    public int position;

    public PreviewResultEvent(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
