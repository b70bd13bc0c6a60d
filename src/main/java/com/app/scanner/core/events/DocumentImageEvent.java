package com.app.scanner.core.events;

import com.obrinex.ez.scanner.model.Image;

/** A page for the document editor to show, with the page size the size dialog selects. */
public class DocumentImageEvent {
    public Image image;
    public int pageIndex;
}
