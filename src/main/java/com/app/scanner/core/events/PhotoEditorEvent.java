package com.app.scanner.core.events;

import android.graphics.Bitmap;

import com.app.scanner.core.model.SourceInfo;
import com.docscanner.app.core.events.ImageLoadEvent;

/**
 * The cropped page the document editor hands to the photo editor: the photo editor's own load
 * event (bitmap and page), with the page size and source it came with.
 */
public class PhotoEditorEvent extends ImageLoadEvent {
    public int pageSizeIndex;
    public SourceInfo sourceInfo;

    public PhotoEditorEvent(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
