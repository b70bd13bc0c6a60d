package com.docscanner.app.core.events;

/** The PDF creation screen has been started. */
public class PdfStartEvent {
}
