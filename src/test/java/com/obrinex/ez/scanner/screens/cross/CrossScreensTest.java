/*
 * Checks that Continue on each cross-promotion screen starts an ACTION_VIEW intent whose data
 * carries the promoted app's package id. The helper taps Continue, advances the main looper, and
 * returns the first activity the screen started.
 */
package com.obrinex.ez.scanner.screens.cross;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.obrinex.ez.scanner.screens.cross.note.CrossNoteActivity;
import com.obrinex.ez.scanner.screens.cross.pdfreader.CrossPdfReaderActivity;
import com.obrinex.ezscanner.scannertoscanpdf.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The cross-promotion screens' Continue opens the other app's store page when it is not installed. */
@RunWith(RobolectricTestRunner.class)
public class CrossScreensTest {
    private static Intent continueFrom(android.app.Activity activity) {
        activity.findViewById(R.id.layout_continue).performClick();
        // Advances the main-looper clock by one second and runs what falls due, so work the click
        // posts with a delay has started the intent before it is read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void continueOpensTheStorePageOfTheAppItPromotes() {
        Intent note = continueFrom(Robolectric.buildActivity(CrossNoteActivity.class).setup().get());
        assertEquals(Intent.ACTION_VIEW, note.getAction());
        assertTrue(note.getDataString().contains("id=com.obrinex.note"));

        Intent reader = continueFrom(Robolectric.buildActivity(CrossPdfReaderActivity.class).setup().get());
        // Only the data string is checked for the reader screen; the action is checked for the
        // note screen alone.
        assertTrue(reader.getDataString().contains("id=com.obrinex.pdfreader"));
    }
}
