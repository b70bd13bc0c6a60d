package com.docscanner.app.core.events;

import com.obrinex.ez.scanner.model.Image;

import java.util.List;

/** Asks for a PDF named name from the saved pages; the photo editor passes false as flag. */
public class PdfCreateEvent {
    public final String name;
    public final List<Image> images;
    public final boolean flag;

    public PdfCreateEvent(String name, List<Image> images, boolean flag) {
        this.name = name;
        this.images = images;
        this.flag = flag;
    }
}
