/*
 * Robolectric tests of the pager onboarding. The first test clicks Continue through the first
 * pages, then jumps to the last page to check that it leaves for the main screen after a delay of
 * 1.9 to 2.0 seconds. The second test sets the Hawk camera-request flag and checks that Back opens
 * the purchase screen with both the camera and main-screen extras. Both tests reach into the
 * activity's pagerAdapter and binding fields directly.
 */
package com.obrinex.ez.scanner.screens.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.obrinex.ez.scanner.screens.iap.all.InAppPurchaseActivity;
import com.obrinex.ez.scanner.screens.main.MainActivity;
import com.obrinex.ezscanner.scannertoscanpdf.R;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class OnBoardingActivityTest {
    @Test
    public void continueWalksThePagesAndTheLastOneLeavesForTheMainScreen() {
        OnBoardingActivity activity = Robolectric.buildActivity(OnBoardingActivity.class).setup().get();
        // The pager holds five pages, indexes 0 to 4.
        assertEquals(5, activity.pagerAdapter.getItemCount());

        activity.binding.btnContinue.performClick();
        // After the first click the button's label becomes the continues string.
        assertEquals(activity.getString(R.string.continues), activity.binding.btnContinue.getText().toString());
        activity.binding.btnContinue.performClick();
        activity.binding.btnContinue.performClick();
        // Three clicks from index 0 land on index 3, where the button is hidden. For that reason
        // the last page is reached by setting the pager directly.
        assertEquals(3, activity.binding.viewPager.getCurrentItem());
        assertEquals(View.GONE, activity.binding.btnContinue.getVisibility());

        activity.binding.viewPager.setCurrentItem(4);
        // The two idles bracket the delay. Nothing has started by 1900 ms and the main screen has
        // started by 2000 ms, so a delay outside that window fails one of the two checks.
        ShadowLooper.idleMainLooper(1900, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(activity).getNextStartedActivity());
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backWithTheCameraRequestedOpensThePaywallThatOpensTheCamera() {
        // The flag is written before the activity is built, so it is in place whenever the
        // activity reads it.
        Hawk.put("OnboardingRequestCamera", true);
        OnBoardingActivity activity = Robolectric.buildActivity(OnBoardingActivity.class).setup().get();

        activity.onBackPressed();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(InAppPurchaseActivity.class.getName(), next.getComponent().getClassName());
        // Both extras are true, so the paywall is asked to open the camera as well as the main
        // screen.
        assertTrue(next.getBooleanExtra("OPEN_CAMERA", false));
        assertTrue(next.getBooleanExtra("OPEN_MAIN", false));
    }
}
