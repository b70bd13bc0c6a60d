package modules.suite.billing.state;

/** The billing connection's state as the old purchase screen hears it. */
public final class BillingState {
    /** Billing could not connect (no Play Store, no network). */
    public static final int FAILED = 3;

    public final int code;

    public BillingState(int code) {
        this.code = code;
    }
}
