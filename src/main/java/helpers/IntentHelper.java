package helpers;

import android.app.Activity;
import android.content.Intent;

import com.android.billingclient.api.ProductDetails;
import android.view.View;

import com.obrinex.ez.scanner.helper.HawkHelper;
import com.obrinex.ez.scanner.utils.AppUtils;
import com.obrinex.ez.scanner.screens.iap.all.InAppPurchaseActivity;
import com.obrinex.ez.scanner.screens.iap.paywall5.Paywall5Activity;
import com.obrinex.ez.scanner.screens.iap.paywall6.Paywall6Activity;

import java.util.List;

public final class IntentHelper {
    /** Hides the status and navigation bars; a swipe shows them for a moment. */
    public static void setupFullScreen(Activity activity) {
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
    }

    /**
     * Opens the paywall that remote config chooses (type 1: Paywall5, 2: Paywall6, else the
     * purchase screen), telling it which screen position asked.
     */
    public static void openPremium(Activity activity, int position) {
        Class<?> screen = InAppPurchaseActivity.class;
        if (HawkHelper.getPaywallType() == 1L) {
            screen = Paywall5Activity.class;
        } else if (HawkHelper.getPaywallType() == 2L) {
            screen = Paywall6Activity.class;
        }
        Intent intent = new Intent(activity, screen);
        intent.putExtra("POSITION_PAGE", position);
        intent.putExtra("FROM_ACTIVITY", activity.getClass().getSimpleName());
        activity.startActivity(intent);
    }

    /** Paints the status bar in this colour resource. */
    public static void setStatusBarColor(Activity activity, int colorRes) {
        AppUtils.setStatusBarColor(activity, colorRes);
    }

    /** A subscription's renewal price: the last pricing phase of its first plan ("" without a plan). */
    public static String getFormattedPrice(ProductDetails details) {
        List<ProductDetails.SubscriptionOfferDetails> offers = details.getSubscriptionOfferDetails();
        if (offers == null || offers.isEmpty()) return "";
        List<ProductDetails.PricingPhase> phases = offers.get(0).getPricingPhases().getPricingPhaseList();
        return phases.get(phases.size() - 1).getFormattedPrice();
    }
}
