package adevents;

/** Something that happened to one of a screen's ads (loaded, shown, closed); the screens take no action on it. */
public class AdEvent {
}
