package events;

/** Billing's news for the premium dialog. */
public final class BillingEvent {
    private BillingEvent() {
    }

    /** Product details or purchases changed. */
    public static final class Update {
    }
}
