/*
 * Writes each loaded price into the purchase screen's text view for its product id. Because it
 * sets view text, it has to run on the thread that owns those views.
 */
package modules.suite.scanner.core.screens.iap;

import com.obrinex.ez.scanner.screens.iap.InAppPurcharseActivity;

import java.util.List;

import modules.suite.billing.model.sku.SkuInfo;

/** Puts the loaded prices of the monthly, yearly and lifetime plans on the purchase screen. */
public final class ShowPricesTask implements Runnable {
    public final InAppPurcharseActivity activity;
    public final List<SkuInfo> list;

    public ShowPricesTask(InAppPurcharseActivity activity, List<SkuInfo> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public void run() {
        for (SkuInfo sku : list) {
            // Other ids match no case and are skipped; a repeated id overwrites the earlier price,
            // so the last one wins.
            switch (sku.productId) {
                case "monthly_premium":
                    activity.txtPriceMonthly.setText(sku.price);
                    break;
                case "yearly_premium":
                    activity.txtPriceYearly.setText(sku.price);
                    break;
                case "lifetime_premium":
                    activity.txtPriceLifetime.setText(sku.price);
                    break;
            }
        }
    }
}
