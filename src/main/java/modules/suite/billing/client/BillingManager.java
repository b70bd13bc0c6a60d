/*
 * Adapts the shared BillingHelper to the old purchase screen's Listener. The constructor installs
 * a helper listener and starts the connection. After set-up the screen hears that set-up finished,
 * then gets the product list, then the current purchases, in that order. A user cancel is ignored,
 * and queryPurchases() replays the purchases only while connected.
 */
package modules.suite.billing.client;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.obrinex.ez.scanner.billingclient.BillingHelper;
import com.obrinex.ez.scanner.billingclient.BillingHelperListener;
import com.obrinex.ez.scanner.billingclient.BillingStatus;
import com.obrinex.ez.scanner.billingclient.BillingUtils;

import java.util.ArrayList;
import java.util.List;

import modules.suite.billing.model.sku.SkuInfo;
import modules.suite.billing.state.BillingState;

/**
 * The old purchase screen's billing, over the app's BillingHelper: it connects, then reports the
 * set-up, the products with their prices and the purchases; queryPurchases() reports the
 * purchases again (restore). A failed connection is reported as BillingState.FAILED.
 */
public final class BillingManager {
    public final Activity activity;
    public final Listener listener;
    public final BillingHelper billingHelper;

    public BillingManager(Activity activity, Listener listener) {
        this.activity = activity;
        this.listener = listener;
        this.billingHelper = BillingHelper.getInstance(activity);
        // The helper listener is installed before init() so that any result init() reports reaches
        // it.
        billingHelper.setListener(new BillingHelperListener() {
            @Override
            public void setupBillingDone(boolean isOfferTime) {
                listener.onBillingSetupFinished();
                listener.onSkuListLoaded(skuList());
                listener.onPurchasesLoaded(billingHelper.getPurchases());
            }

            @Override
            public void onBillingFail() {
                listener.onBillingStateChanged(new BillingState(BillingState.FAILED));
            }

            @Override
            public void onUserCanceled() {
            }
        });
        billingHelper.init();
    }

    /** The purchases Play holds for this user, reported through onPurchasesUpdated. */
    public void queryPurchases() {
        // Without a connection the caller gets FAILED and no purchase callback at all.
        if (billingHelper.getBillingStatus() != BillingStatus.CONNECTED) {
            listener.onBillingStateChanged(new BillingState(BillingState.FAILED));
            return;
        }
        // This OK result is made here rather than received from Play, so the listener handles the
        // replayed list as a successful update.
        BillingResult ok = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build();
        // Handing over a new list lets the listener change it without touching the list
        // BillingHelper returned.
        listener.onPurchasesUpdated(ok, new ArrayList<>(billingHelper.getPurchases()));
    }

    public List<SkuInfo> skuList() {
        List<SkuInfo> list = new ArrayList<>();
        for (ProductDetails details : billingHelper.getProductDetails()) {
            String id = details.getProductId();
            // One SkuInfo per product, with its price formatted by BillingUtils from the product
            // id and type and no offer id.
            list.add(new SkuInfo(id, BillingUtils.getFormatPrice(activity, id, details.getProductType(), null)));
        }
        return list;
    }

    public interface Listener {
        void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list);

        void onSkuListLoaded(List<SkuInfo> list);

        void onBillingSetupFinished();

        void onBillingStateChanged(BillingState state);

        void onPurchasesLoaded(List<Purchase> list);
    }
}
