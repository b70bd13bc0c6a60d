package com.app.scanner.core.events;

import com.obrinex.ez.scanner.model.Image;

/** The document editor is done with its page. */
public class ScanCompleteEvent {
    public final Image image;

    public ScanCompleteEvent(Image image) {
        this.image = image;
    }
}
