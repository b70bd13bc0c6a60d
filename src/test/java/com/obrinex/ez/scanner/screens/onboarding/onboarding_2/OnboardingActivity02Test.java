/*
 * Robolectric tests of the second onboarding, each driven by a helper that clicks Continue four
 * times from the first page. The Hawk key PaywallOnboardingSelected set to 2L picks
 * Paywall2Activity for a user without the purchase flag in PageStorage. With that flag set, the
 * same clicks end on the main screen.
 */
package com.obrinex.ez.scanner.screens.onboarding.onboarding_2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.obrinex.ez.scanner.screens.iap.paywall_2.Paywall2Activity;
import com.obrinex.ez.scanner.screens.main.MainActivity;
import com.obrinex.ez.scanner.utils.PageStorage;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class OnboardingActivity02Test {
    @Test
    public void continueThroughFourPagesOpensTheSelectedOnboardingPaywall() {
        // The value is stored as a Long, so it must match the type the activity reads back.
        Hawk.put("PaywallOnboardingSelected", 2L);
        OnboardingActivity02 activity = continueThroughFourPages();

        // Four clicks end at pageIndex 3. The fourth click starts the next screen instead of
        // moving past the last page.
        assertEquals(3, activity.pageIndex);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Paywall2Activity.class.getName(), next.getComponent().getClassName());
        // The paywall receives its caller as a literal string extra.
        assertEquals("OnboardingActivity02", next.getStringExtra("FROM_ACTIVITY"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void paidUserSkipsTheOnboardingPaywall() {
        Hawk.put("PaywallOnboardingSelected", 2L);
        // commit() writes synchronously, so the flag is stored before the activity is built and
        // reads it.
        PageStorage.preference.edit().putBoolean("IS_PURCHASE", true).commit();
        OnboardingActivity02 activity = continueThroughFourPages();

        // The same selection with the purchase flag set skips the paywall for the main screen.
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    private static OnboardingActivity02 continueThroughFourPages() {
        OnboardingActivity02 activity = Robolectric.buildActivity(OnboardingActivity02.class).setup().get();
        for (int page = 0; page < 4; page++) {
            // The looper clock is advanced 600 ms before each click so that posted or delayed work
            // from the previous page runs first.
            ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
            activity.getBinding().btnContinue.performClick();
        }
        return activity;
    }
}
