/*
 * Checks that the feedback screen builds a mail chooser from the typed text followed by the
 * checked preset, sets result code 997 for its caller and finishes.
 */
package com.obrinex.ez.scanner.screens.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.obrinex.ezscanner.scannertoscanpdf.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The feedback screen: checked presets and the typed text become the mail it hands on. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {

    @Test
    public void sendMailsTheTextAndTheCheckedPresets() {
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.rcv_feedback);
        // The list is measured and laid out by hand so its rows exist as child views before one is
        // tapped.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // Row 1 pairs with index 1 of the feedback_presets array, which is the preset expected in
        // the mail.
        list.getChildAt(1).findViewById(R.id.layout_item).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) activity.findViewById(R.id.edt_feedback)).setText("Slow start");

        activity.findViewById(R.id.txt_send_feedback).performClick();

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        String preset = activity.getResources().getStringArray(R.array.feedback_presets)[1];
        // The mail text is the typed text, a newline, then the checked preset's string.
        assertEquals("Slow start\n" + preset, mail.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(997, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }
}
