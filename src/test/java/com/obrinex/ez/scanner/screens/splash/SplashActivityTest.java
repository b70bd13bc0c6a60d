/*
 * These tests check where the splash screen sends the user, driven by the Hawk keys
 * "IS_SHOW_ONBOARDING" and "COUNT_OPEN_APP" and by the "IS_PURCHASE" preference. Each test seeds
 * that state, builds the activity, advances the main looper as far as its path needs, and reads
 * the next started activity. Paid users skip the open count entirely, while other users have each
 * launch counted before routing.
 */
package com.obrinex.ez.scanner.screens.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.obrinex.ez.scanner.screens.iap.all.InAppPurchaseActivity;
import com.obrinex.ez.scanner.screens.main.MainActivity;
import com.obrinex.ez.scanner.screens.onboarding.onboarding_2.OnboardingActivity02;
import com.obrinex.ez.scanner.utils.PageStorage;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @Test
    public void firstRunPlaysThenStartsOnboarding() {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Advances three seconds of looper time so that the delayed step starting onboarding comes
        // due.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);

        assertEquals(OnboardingActivity02.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(Hawk.get("IS_SHOW_ONBOARDING", false));
        // The first run sets the onboarding flag and counts this open, taking the count from 0 to
        // 1.
        assertEquals(1, (int) Hawk.get("COUNT_OPEN_APP", 0));
    }

    @Test
    public void secondOpenBelowThePaywallCountOpensThePaywall() {
        Hawk.put("IS_SHOW_ONBOARDING", true);
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();

        // No idling is needed, because the paywall is started while setup() runs.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(InAppPurchaseActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("SplashActivity", next.getStringExtra("FROM_ACTIVITY"));
        assertTrue(next.getBooleanExtra("OPEN_MAIN", false));
        // The stored count 0 becomes 1 and leads to the paywall. The next test starts from a
        // stored 1 and ends on the main screen instead.
        assertEquals(1, (int) Hawk.get("COUNT_OPEN_APP", 0));
    }

    @Test
    public void openCountAtThePaywallCountShowsLoadingThenTheMainScreenWhenNoAdFills() throws Exception {
        Hawk.put("IS_SHOW_ONBOARDING", true);
        Hawk.put("COUNT_OPEN_APP", 1);
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();

        Intent next = null;
        // Real 20 ms sleeps, up to 100 tries (about two seconds), let work off the main thread
        // progress between looper passes until an activity is started.
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            next = shadowOf(activity).getNextStartedActivity();
        }
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Progress reaches 100 before the main screen opens.
        assertEquals(100, activity.progress);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void paidUserGoesStraightToTheMainScreenWithoutCounting() {
        // commit() writes synchronously, so the purchase flag is in place before the activity
        // reads it.
        PageStorage.preference.edit().putBoolean("IS_PURCHASE", true).commit();
        Hawk.put("IS_SHOW_ONBOARDING", true);
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("ShowAds", false));
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // The count stays 0, so a purchase bypasses the counting as well as the paywall.
        assertEquals(0, (int) Hawk.get("COUNT_OPEN_APP", 0));
    }
}
