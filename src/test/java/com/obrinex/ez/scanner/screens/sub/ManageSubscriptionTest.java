/*
 * One test walks the cancel flow of the subscription screen. It clicks views by id, idles the main
 * looper after each click, and checks fragments by tag: a reason picker first, then an offer to
 * keep premium, and keeping premium finishes the screen.
 */
package com.obrinex.ez.scanner.screens.sub;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;

import com.obrinex.ezscanner.scannertoscanpdf.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ManageSubscriptionTest {
    @Test
    public void cancellingAsksForAReasonBeforeOfferingToKeepPremium() {
        ManageSubActivity activity = Robolectric.buildActivity(ManageSubActivity.class).setup().get();
        activity.findViewById(R.id.txt_cancel_sub).performClick();
        ShadowLooper.idleMainLooper();
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("ReasonCancelFragment"));
        // No reason chosen: continue does nothing. (Each click is debounced until the looper runs.)
        activity.findViewById(R.id.tv_continue).performClick();
        ShadowLooper.idleMainLooper();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("ReasonKeepFragment"));
        // Tapping the row layout_2 checks its checkbox, which is the chosen reason that lets
        // continue go on.
        activity.findViewById(R.id.layout_2).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(((CheckBox) activity.findViewById(R.id.checkbox_2)).isChecked());
        activity.findViewById(R.id.tv_continue).performClick();
        ShadowLooper.idleMainLooper();
        // Once a reason is checked, continue adds the keep fragment and the screen stays open.
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("ReasonKeepFragment"));
        assertFalse(activity.isFinishing());
        activity.findViewById(R.id.tv_keep).performClick();
        // Keeping premium finishes the screen straight away, without a looper pass.
        assertTrue(activity.isFinishing());
    }
}
