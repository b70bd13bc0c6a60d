package session;

/** The name typed in the page-preview screen's rename dialog, for the PDF it shares. */
public final class ShareEvent {
    public final String name;

    public ShareEvent(String name) {
        this.name = name;
    }
}
