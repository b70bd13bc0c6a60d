/*
 * Checks RewardAdCrossActivity's close button. Once the banner is shown, a tap during the
 * countdown leaves the activity open. After six seconds of main-looper time, with countdown at 0,
 * a tap finishes it with RESULT_OK.
 */
package com.obrinex.ez.scanner.utils.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class RewardAdCrossTest {
    @Test
    public void rewardCrossScreenLetsTheUserOutOnlyAfterItsCountdown() throws Exception {
        RewardAdCrossActivity activity = Robolectric.buildActivity(RewardAdCrossActivity.class).setup().get();
        // The banner loads through Glide off the main thread; the countdown starts once it is shown.
        for (int i = 0; i < 50 && activity.imgBanner.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(View.VISIBLE, activity.imgBanner.getVisibility());
        activity.imgCloseCross.performClick();
        // The tap while the countdown is still running must not finish the activity.
        assertFalse(activity.isFinishing());
        // Six seconds of main-looper time is enough for countdown to reach 0.
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        assertEquals(0, activity.countdown);
        activity.imgCloseCross.performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
    }
}
