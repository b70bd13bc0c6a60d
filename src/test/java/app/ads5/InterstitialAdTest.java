/*
 * Drives Paywall5Activity through a close from onboarding under startup script 4 and checks where
 * that close leads. closeOnboardingPaywall builds, shows and closes the screen. One test covers an
 * interstitial that fails to load, and the other a premium user who gets no ad; both must end by
 * starting MainActivity. The @After method clears the purchase flag, so a premium run cannot
 * change the tests that follow it.
 */
package app.ads5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.obrinex.ez.scanner.screens.iap.paywall5.Paywall5Activity;
import com.obrinex.ez.scanner.screens.main.MainActivity;
import com.obrinex.ez.scanner.utils.PageStorage;
import com.orhanobut.hawk.Hawk;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The onboarding paywall's close under startup script 4: it waits for its interstitial, which never fills. */
@RunWith(RobolectricTestRunner.class)
public class InterstitialAdTest {
    @After
    public void free() {
        // commit() writes the flag at once, so the next test starts as a non-premium user.
        PageStorage.preference.edit().putBoolean("IS_PURCHASE", false).commit();
    }

    private Paywall5Activity closeOnboardingPaywall() {
        // This is stored before the activity is built, so its creation already sees script 4.
        Hawk.put("StartupScript", 4L);
        ActivityController<Paywall5Activity> controller = Robolectric.buildActivity(Paywall5Activity.class,
                new Intent(RuntimeEnvironment.getApplication(), Paywall5Activity.class).putExtra("FROM_ACTIVITY", "OnBoardingActivity")).create();
        Paywall5Activity activity = controller.get();
        activity.getBinding().rcvFeatures.running = false; // its auto scroll asks for every frame, so the looper never idles
        controller.start().postCreate(null).resume().visible();
        // Runs 300 ms of main-looper time so the setup and the ad load attempt settle before the
        // close button is pressed.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        activity.getBinding().imageClose.performClick();
        return activity;
    }

    @Test
    public void theInterstitialNeverFillsSoTheCloseGoesOnToTheMainScreen() {
        Paywall5Activity activity = closeOnboardingPaywall();
        assertTrue(activity.getViewModel().loadFailed);
        assertTrue(activity.getViewModel().loadingDialog.isShowing());
        // Another 200 ms lets the pending close step run. tryShowInterAd then returns false,
        // because no ad filled.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        assertFalse(activity.getViewModel().tryShowInterAd());
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aPremiumUserLoadsNoInterstitialAndGoesStraightOn() {
        PageStorage.preference.edit().putBoolean("IS_PURCHASE", true).commit();
        Paywall5Activity activity = closeOnboardingPaywall();
        // A premium user gets no ad load, so admobReady stays false and the loading dialog never
        // appears.
        assertFalse(activity.getViewModel().admobReady);
        assertFalse(activity.getViewModel().loadingDialog.isShowing());
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
