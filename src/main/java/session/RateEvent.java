package session;

/** Posted (sticky) to ask the screen in front to offer the in-app review. */
public final class RateEvent {
}
