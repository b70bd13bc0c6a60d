package purchase;

/**
 * The application's relay of billing's purchase news to the purchase screen that is open (it sets
 * itself as the listener).
 */
public final class PurchaseEventManager {
    public Listener listener;

    /** A purchase has been acknowledged. */
    public void onPurchaseSuccess() {
        if (listener != null) listener.onPurchaseSuccess();
    }

    public interface Listener {
        void onPurchaseSuccess();

        void onSetupDone();
    }
}
