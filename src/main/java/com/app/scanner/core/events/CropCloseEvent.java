package com.app.scanner.core.events;

/** Closes the document editor's crop screen. */
public class CropCloseEvent {
}
