package callbacks;

import events.BillingEvent;

/** What the premium dialog hears from billing and from its feature list. */
public interface PremiumCallback {
    void onBillingConnected();

    void onBillingUpdate(BillingEvent.Update event);

    void onPricesLoaded();

    void onPurchaseCancelled();

    /** A tap on a feature of the list; nothing happens unless the screen wants it. */
    default void onPremiumItemClicked() {
    }
}
