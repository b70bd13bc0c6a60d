package modules.suite.scanner.core.utils;

import com.android.billingclient.api.Purchase;
import com.obrinex.ez.scanner.billingclient.data.AppPreference;
import com.obrinex.ez.scanner.screens.iap.InAppPurcharseActivity;

import java.util.List;

import modules.suite.billing.model.sku.SkuInfo;
import modules.suite.scanner.core.data.PurchaseRepository;
import modules.suite.scanner.core.model.PurchaseInfo;

/**
 * After a restore: counts the stored purchases that are paid for and belong to this screen's
 * products, and keeps the premium state in step with them.
 */
public final class PurchaseSyncTask implements Runnable {
    public final List<Purchase> purchases;
    public final List<SkuInfo> skuList;
    public final InAppPurcharseActivity activity;

    public PurchaseSyncTask(List<Purchase> purchases, List<SkuInfo> skuList, InAppPurcharseActivity activity) {
        this.purchases = purchases;
        this.skuList = skuList;
        this.activity = activity;
    }

    @Override
    public void run() {
        int count = 0;
        for (PurchaseInfo info : PurchaseRepository.getPurchases()) {
            for (SkuInfo sku : skuList) {
                if (info.purchased && sku.productId.equals(info.productId)) count++;
            }
        }
        activity.currentPurchaseCount = count;
        AppPreference.getInstance(activity).pushStateBilling(count > 0);
    }
}
