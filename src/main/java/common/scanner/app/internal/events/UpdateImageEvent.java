package common.scanner.app.internal.events;

/** Posted sticky by the page editor when the page was saved; pageSize -1 keeps the page size. */
public class UpdateImageEvent {
    public int pageSize = -1;
}
