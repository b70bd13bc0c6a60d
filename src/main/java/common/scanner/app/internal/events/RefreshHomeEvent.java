package common.scanner.app.internal.events;

/** A document was created; the home list reloads. */
public class RefreshHomeEvent {
}
