/*
 * Checks RewardDialog's page-limit variant: showRewardType(2) sets the title to the page-limit
 * string. Four seconds of main-looper time later, the listener's onConfirm has run exactly once
 * and the dialog is no longer showing.
 */
package com.obrinex.ez.scanner.screens.text_recognition.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** "Watch an ad to unlock": the page-limit text, and after its three seconds the ad starts by itself. */
@RunWith(RobolectricTestRunner.class)
public class RewardDialogTest {
    @Test
    public void theCountdownStartsTheAdAfterThreeSeconds() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RewardDialog dialog = new RewardDialog(activity);
        // A one-element array lets the anonymous listener count its calls, since captured locals
        // must be effectively final.
        int[] confirmed = {0};
        dialog.listener = new RewardDialog.RewardDialogListener() {
            @Override
            public void onConfirm() {
                confirmed[0]++;
            }

            @Override
            public void onClose() {
            }
        };
        dialog.showRewardType(2);
        assertEquals(activity.getString(com.obrinex.ezscanner.scannertoscanpdf.R.string.you_have_reach_page_limit), dialog.tvTitle.getText().toString());

        // Four seconds covers the three-second countdown with one second to spare.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        assertEquals(1, confirmed[0]);
        assertFalse(dialog.isShowing());
    }
}
