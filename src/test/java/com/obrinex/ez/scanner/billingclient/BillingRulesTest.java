/*
 * Checks the billing helper's rules with no store connection: init without a billing service ends
 * in onBillingFail and leaves the user unpaid, and product details built by BillingTestData decide
 * trial versus offer and the formatted prices. Tests add products to the helper's list, and the
 * @After step empties it.
 */
package com.obrinex.ez.scanner.billingclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.obrinex.ez.scanner.utils.PageStorage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class BillingRulesTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final BillingHelper billing = BillingHelper.getInstance(context);

    /**
     * Keeps products added by one test out of the next, since the lookups below read products from
     * this list.
     */
    @After
    public void clearProducts() {
        billing.getProductDetails().clear();
    }

    @Test
    public void withoutThePlayStoreBillingFailsAndTheUserStaysFree() {
        boolean[] failed = {false};
        billing.setListener(new BillingHelperListener() {
            @Override public void setupBillingDone(boolean isOfferTime) {}
            @Override public void onBillingFail() { failed[0] = true; }
            @Override public void onUserCanceled() {}
        });
        billing.init();
        // Runs what init posted to the main looper, so the failure callback has fired before the
        // asserts.
        ShadowLooper.idleMainLooper();
        assertTrue(failed[0]);
        assertEquals(BillingStatus.NOT_YET_CONNECTED, billing.getBillingStatus());
        assertFalse(PageStorage.preference.getBoolean("IS_PURCHASE", false));
    }

    @Test
    public void aFreeFirstPhaseIsATrialAndAPaidOneAnOffer() throws Exception {
        billing.getProductDetails().add(BillingTestData.yearlyWithTrial("yearly"));
        billing.getProductDetails().add(BillingTestData.weeklyWithIntro("weekly"));
        // The "trial" offer of yearly opens with a zero-micros phase, so it counts as a free
        // trial; the "intro" offer of weekly opens at 990_000 micros, a paid first phase, so it
        // counts as an offer instead.
        assertTrue(billing.hasFreeTrial("yearly"));
        assertFalse(billing.hasOffer("yearly"));
        assertFalse(billing.hasFreeTrial("weekly"));
        assertTrue(billing.hasOffer("weekly"));
    }

    @Test
    public void anOffersPriceIsItsSecondPhaseAndMicrosFormatAsMoney() throws Exception {
        billing.getProductDetails().add(BillingTestData.weeklyWithIntro("weekly"));
        // After the intro week the offer costs the regular price.
        assertEquals("$4.99", BillingUtils.getFormatPrice(context, "weekly", "subs", "intro"));
        assertEquals("$4.99", BillingUtils.getFormatPrice(context, "weekly", "subs", null));
        // A product id not in the list gives an empty string rather than an exception.
        assertEquals("", BillingUtils.getFormatPrice(context, "monthly", "subs", null));
        // A year's price by the week: 52.00 / 52.
        assertEquals("$1.00", BillingUtils.formatPriceAmount(52_000_000 / 52, "USD"));
    }
}
