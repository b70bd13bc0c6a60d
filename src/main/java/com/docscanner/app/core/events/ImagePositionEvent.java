package com.docscanner.app.core.events;

/** The position of the page the photo editor has just saved. */
public class ImagePositionEvent {
    public int position;
}
