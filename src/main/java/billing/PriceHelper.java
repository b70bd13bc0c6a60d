package billing;

import android.content.Context;

import com.obrinex.ez.scanner.billingclient.BillingUtils;

/** The old paywalls' name for BillingUtils' prices (formatted strings, and amounts for the savings). */
public final class PriceHelper {
    private PriceHelper() {
    }

    /** The product's price from its ProductDetails ("" until billing has loaded it). */
    public static String getProductPrice(Context context, String productId, String type, String offerId) {
        return BillingUtils.getFormatPrice(context, productId, type, offerId);
    }

    public static String getPrice(Context context, String productId, String type, String offerId) {
        return BillingUtils.getFormatPrice(context, productId, type, offerId);
    }

    /** The product's price from the older SkuDetails. */
    public static String getSkuPrice(Context context, String productId) {
        return BillingUtils.getFormatPriceOldVersion(context, productId);
    }

    /** A subscription's price as an amount (4.99), 0 until billing has loaded it. */
    public static float getPriceAmount(Context context, String productId) {
        return BillingUtils.getPriceAmountMicros(context, productId, "subs") / 1_000_000f;
    }
}
