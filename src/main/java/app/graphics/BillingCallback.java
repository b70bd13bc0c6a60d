/*
 * Two roles are chosen by constructor. The no-argument form sets mode 0 and acts as a mutable
 * two-value pair with value-based equals, hashCode and toString. The two-argument form sets mode 1
 * and stores a billing helper and a main fragment in the same two fields. It then acts as the
 * billing listener: it queries purchases, links the host activity, sets up in-app messaging while
 * that activity is alive, and refreshes product details.
 */
package app.graphics;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.obrinex.ez.scanner.billingclient.BillingHelper;
import com.obrinex.ez.scanner.billingclient.BillingHelperListener;
import com.obrinex.ez.scanner.screens.main.MainActivity;

import app.documentlist.DocumentListKt;
import app.documentlist.MainFragment;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.util.Pair;

// Mode 0 acts as a value pair, mode 1 as the billing listener of the main fragment.
public final class BillingCallback implements BillingHelperListener {
    /**
     * This is fixed by the constructor used, and it selects how equals, hashCode and toString
     * behave.
     */
    public final int mode;

    public Object first;

    public Object second;

    public BillingCallback() {
        this.mode = 0;
    }

    @Override
    public boolean equals(Object o) {
        boolean equal = false;
        switch (this.mode) {
            case 0:
                // In mode 0, equality is checked only against an androidx Pair. Each part is
                // compared with equals called on the Pair's side, and two nulls also count as a
                // match.
                if (o instanceof Pair) {
                    Pair pair = (Pair) o;
                    Object otherFirst = pair.first;
                    Object ownFirst = first;
                    if (otherFirst == ownFirst || (otherFirst != null && otherFirst.equals(ownFirst))) {
                        Object otherSecond = pair.second;
                        Object ownSecond = second;
                        if (otherSecond == ownSecond || (otherSecond != null && otherSecond.equals(ownSecond))) {
                            equal = true;
                        }
                    }
                    return equal;
                }
                return false;
            default:
                return super.equals(o);
        }
    }

    @Override
    public int hashCode() {
        switch (this.mode) {
            case 0:
                Object firstValue = this.first;
                int secondHash = 0;
                int firstHash = firstValue == null ? 0 : firstValue.hashCode();
                Object secondValue = this.second;
                if (secondValue != null) {
                    secondHash = secondValue.hashCode();
                }
                // The hash is the XOR of the two part hashes, with null counting as 0. A null
                // first part and a second part "a" give 0 ^ 97 = 97. Swapping the parts gives the
                // same hash.
                return firstHash ^ secondHash;
            default:
                return super.hashCode();
        }
    }

    /**
     * Billing failure is ignored.
     */
    @Override
    public void onBillingFail() {
    }

    @Override
    public void onUserCanceled() {
    }

    @Override
    public void setupBillingDone(boolean billingReady) {
        // This expects the mode-1 fields. billingReady is not consulted, and purchases are queried
        // before anything else.
        BillingHelper billingHelper = (BillingHelper) this.first;
        billingHelper.queryPurchase();
        MainFragment mainFragment = (MainFragment) this.second;
        FragmentActivity activity = mainFragment.getActivity();
        if (activity != null && activity instanceof MainActivity) {
            mainFragment.mainActivity = (MainActivity) activity;
        }
        // getActivity is read again for each check. In-app messaging is set up only when the
        // fragment is attached and its activity is neither finishing nor destroyed.
        if (mainFragment.getActivity() != null) {
            Activity hostActivity = mainFragment.getActivity();
            Intrinsics.checkNotNull(hostActivity);
            if (!hostActivity.isFinishing()) {
                Activity currentActivity = mainFragment.getActivity();
                Intrinsics.checkNotNull(currentActivity);
                if (!currentActivity.isDestroyed()) {
                    billingHelper.setupInAppMessaging(mainFragment.getActivity());
                }
            }
        }
        // Product details are refreshed whether or not messaging was set up.
        DocumentListKt.updateProductDetails(mainFragment);
    }

    @Override
    public String toString() {
        switch (this.mode) {
            case 0:
                // The output looks like Pair{a b}, with a null part shown as the word null.
                return "Pair{" + String.valueOf(this.first) + " " + String.valueOf(this.second) + "}";
            default:
                return super.toString();
        }
    }

    public BillingCallback(BillingHelper billingHelper, MainFragment mainFragment) {
        this.mode = 1;
        this.first = billingHelper;
        this.second = mainFragment;
    }
}
