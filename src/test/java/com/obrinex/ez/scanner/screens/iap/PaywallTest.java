/*
 * Tests the purchase screens with billing running against no real store. Before each test, plans()
 * stores three plans (weekly, yearly and lifetime) as JSON in Hawk and empties the billing
 * helper's product list, so a test sees prices only if it adds product details itself. opened()
 * builds the launch intent with FROM_ACTIVITY set; the tests reuse it and retarget it for
 * Paywall5Activity. The last test checks that the stored ControlIapToggle value chooses which of
 * the three screens AppUtils.openPaywallAt starts.
 */
package com.obrinex.ez.scanner.screens.iap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.obrinex.ez.scanner.billingclient.BillingHelper;
import com.obrinex.ez.scanner.billingclient.BillingTestData;
import com.obrinex.ez.scanner.helper.HawkHelper;
import com.obrinex.ez.scanner.screens.iap.all.InAppPurchaseActivity;
import com.obrinex.ez.scanner.screens.iap.paywall5.Paywall5Activity;
import com.obrinex.ez.scanner.screens.iap.paywall6.Paywall6Activity;
import com.obrinex.ez.scanner.utils.AppUtils;
import com.obrinex.ez.scanner.utils.PageStorage;
import com.orhanobut.hawk.Hawk;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class PaywallTest {
    @Before
    public void plans() {
        // Single quotes are swapped for double quotes before storing, which gives valid JSON.
        HawkHelper.setListIapModel("[{'productId':'weekly','typeIap':'subs','time':'week'},"
                + "{'productId':'yearly','typeIap':'subs','time':'year'},{'productId':'lifetime','typeIap':'inapp','time':'lifetime'}]"
                .replace('\'', '"'));
        // Clearing the helper's product list keeps product details from one test out of the next.
        BillingHelper.getInstance(org.robolectric.RuntimeEnvironment.getApplication()).getProductDetails().clear();
    }

    /** The paywall as the app opens it (AppUtils.openPaywallAt names the screen it comes from). */
    private static Intent opened() {
        return new Intent(org.robolectric.RuntimeEnvironment.getApplication(), InAppPurchaseActivity.class).putExtra("FROM_ACTIVITY", "MainActivity");
    }

    @Test
    public void aFreeUserSeesThePlansLoadingBuysThroughBillingAndStaysFree() {
        ActivityController<InAppPurchaseActivity> controller = Robolectric.buildActivity(InAppPurchaseActivity.class, opened()).setup();
        InAppPurchaseActivity activity = controller.get();
        ShadowLooper.idleMainLooper();
        // No Play Store here: billing gives no prices, so the loading row stays.
        assertEquals(View.VISIBLE, activity.getBinding().layoutActions.getVisibility());
        // Tapping the header starts the weekly purchase flow, which the test sees only through the
        // LAM log line.
        activity.getBinding().layoutHeader.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(ShadowLog.getLogsForTag("LAM").stream().anyMatch(l -> l.msg.equals("launchPurchaseSubFlow: weekly")));
        // No purchase completes, so the IS_PURCHASE flag stays false.
        assertFalse(PageStorage.preference.getBoolean("IS_PURCHASE", false));
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS); // the rows fade in one after another
        assertFalse(activity.isFinishing());
    }

    @Test
    public void paywall5ShowsItsScrollingFeatureStrip() {
        // The same intent, retargeted with setClass, keeps its FROM_ACTIVITY extra.
        Paywall5Activity activity = Robolectric.buildActivity(Paywall5Activity.class, opened().setClass(org.robolectric.RuntimeEnvironment.getApplication(), Paywall5Activity.class)).setup().get();
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        androidx.recyclerview.widget.RecyclerView features = activity.binding.rcvFeatures;
        // Exact 1080 x 300 measure specs give the strip a real size so layout places feature rows
        // in it.
        features.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        features.layout(0, 0, 1080, 300);
        assertTrue(features.getChildCount() > 0);
    }

    @Test
    public void billingsPricesFillThePlansWithTheYearlyPriceByTheWeek() throws Exception {
        BillingHelper billing = BillingHelper.getInstance(org.robolectric.RuntimeEnvironment.getApplication());
        billing.getProductDetails().add(BillingTestData.weeklyWithIntro("weekly"));
        billing.getProductDetails().add(BillingTestData.yearlyWithTrial("yearly"));
        InAppPurchaseActivity activity = Robolectric.buildActivity(InAppPurchaseActivity.class, opened()).setup().get();
        // Called directly to apply the two product details added above to the plan rows.
        activity.updatePurchaseUi();
        // With prices present the loading row hides.
        assertEquals(View.GONE, activity.getBinding().layoutActions.getVisibility());
        assertEquals("$4.99", activity.getBinding().txtFifth.getText().toString());
        assertEquals("$52.00", activity.getBinding().txtSixth.getText().toString());
        // The yearly plan has a free first phase: it is offered as a trial.
        assertEquals(activity.getString(com.obrinex.ezscanner.scannertoscanpdf.R.string.try_for_free),
                activity.getBinding().txtThird.getText().toString());
    }

    @Test
    public void thePaywallTypeChoosesTheScreen() {
        InAppPurchaseActivity from = Robolectric.buildActivity(InAppPurchaseActivity.class, opened()).setup().get();
        // Toggle values 0, 1 and 2 map in order to the default, fifth and sixth paywall screens.
        long[] types = {0, 1, 2};
        Class<?>[] screens = {InAppPurchaseActivity.class, Paywall5Activity.class, Paywall6Activity.class};
        for (int i = 0; i < types.length; i++) {
            Hawk.put("ControlIapToggle", types[i]);
            // Whatever the toggle, the started intent must name the calling screen,
            // InAppPurchaseActivity, in FROM_ACTIVITY.
            AppUtils.openPaywallAt(from, 3);
            // getNextStartedActivity consumes the intent, so each pass of the loop reads only the
            // start it just caused.
            Intent started = org.robolectric.Shadows.shadowOf(from).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            assertEquals("InAppPurchaseActivity", started.getStringExtra("FROM_ACTIVITY"));
        }
    }
}
