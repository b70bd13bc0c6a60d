package pricing;

import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.SkuDetails;
import android.view.View;

import com.obrinex.ez.scanner.utils.AppUtils;
import com.obrinex.ez.scanner.billingclient.BillingExtensions;
import com.obrinex.ez.scanner.billingclient.BillingUtils;

/** A yearly product's price by the month (its price / 12), as the old paywalls show it under the yearly plan. */
public final class PriceUtils {
    private PriceUtils() {
    }

    /** From the plan with this offer id (null: the base plan); "" when the product has no such plan. */
    public static String formatPrice(ProductDetails details, String offerId) {
        if (details.getSubscriptionOfferDetails() == null) return "";
        for (ProductDetails.SubscriptionOfferDetails offer : details.getSubscriptionOfferDetails()) {
            if (offerId == null ? offer.getOfferId() == null : offerId.equals(offer.getOfferId())) {
                ProductDetails.PricingPhase phase = BillingExtensions.getPricingPhase(offer, 0);
                return BillingUtils.formatPriceAmount(phase.getPriceAmountMicros() / 12, phase.getPriceCurrencyCode());
            }
        }
        return "";
    }

    public static String formatPrice(SkuDetails details) {
        return BillingUtils.formatPriceAmount(details.getPriceAmountMicros() / 12, details.getPriceCurrencyCode());
    }

    /** The paywalls' own names for the two above. */
    public static String getMonthlyPrice(ProductDetails details, String offerId) {
        return formatPrice(details, offerId);
    }

    public static String getSkuMonthlyPrice(SkuDetails details) {
        return formatPrice(details);
    }

    /** The buy button's repeating shake (as the other paywalls' call-to-action). */
    public static void animateButton(View view) {
        AppUtils.playSnakeAnimation(view);
    }

    public static void animateView(View view) {
        AppUtils.playSnakeAnimation(view);
    }
}
