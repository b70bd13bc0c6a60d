package com.app.scanner.core.events;

import com.obrinex.ez.scanner.model.Image;

/** Closes the document editor; the image goes on in the refresh that follows. */
public class CloseEditorDocumentEvent {
    public Image image;
}
