package paywall;

import android.content.Context;

import com.obrinex.ez.scanner.billingclient.data.AppPreference;
import com.obrinex.ez.scanner.utils.AppUtils;

/** Whether the splash may open a paywall: the user has not bought, and the store's prices can load. */
public final class PaywallConditions {
    public static boolean isMet(Context context) {
        return !AppPreference.getInstance(context).getStateBilling() && AppUtils.isNetworkAvailable(context);
    }
}
