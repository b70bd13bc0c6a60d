/*
 * Holds a process-wide snapshot of purchases as product and paid pairs. save() replaces it whole
 * and getPurchases() returns a copy, and both are locked on the class.
 */
package modules.suite.scanner.core.data;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;

import modules.suite.scanner.core.model.PurchaseInfo;

/** The purchases last reported by billing (AppUtils.savePurchases), one entry per product. */
public final class PurchaseRepository {
    private static final ArrayList<PurchaseInfo> purchases = new ArrayList<>();

    private PurchaseRepository() {
    }

    public static synchronized void save(List<Purchase> list) {
        purchases.clear();
        for (Purchase purchase : list) {
            boolean purchased = purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED;
            // A purchase of two products adds two entries that share its paid flag; a pending
            // purchase adds them as unpaid.
            for (String productId : purchase.getProducts()) purchases.add(new PurchaseInfo(productId, purchased));
        }
    }

    public static synchronized ArrayList<PurchaseInfo> getPurchases() {
        return new ArrayList<>(purchases);
    }
}
