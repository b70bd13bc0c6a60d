package common.scanner.app.internal.events;

/** A document was created; the screen that asked for it opens it. */
public class DocumentCreatedEvent {
}
