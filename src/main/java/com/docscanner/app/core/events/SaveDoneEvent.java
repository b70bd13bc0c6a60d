package com.docscanner.app.core.events;

/** The photo editor's Done has saved its page. */
public class SaveDoneEvent {
}
