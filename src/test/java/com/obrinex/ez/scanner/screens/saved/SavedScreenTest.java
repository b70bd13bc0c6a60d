/*
 * Each test writes a file of a chosen byte length, starts the saved screen with its absolute path,
 * and then either reads the labels or clicks a button and reads the started intent from the
 * Robolectric shadow. Only the size label depends on the length, so the length is what separates
 * the cases.
 */
package com.obrinex.ez.scanner.screens.saved;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.obrinex.ez.scanner.screens.main.MainActivity;
import com.obrinex.ezscanner.scannertoscanpdf.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.RandomAccessFile;

/** The saved screen shows the exported PDF's name and size, shares it, opens the reader's store page, and goes back to main. */
@RunWith(RobolectricTestRunner.class)
public class SavedScreenTest {
    /**
     * Opening in "rw" mode creates Scan.pdf if needed, and setLength fixes its size to exactly the
     * given byte count, so every call overwrites the same file with a new length and no PDF
     * content.
     */
    private static SavedActivity open(long bytes) throws Exception {
        File pdf = new File(RuntimeEnvironment.getApplication().getFilesDir(), "Scan.pdf");
        try (RandomAccessFile file = new RandomAccessFile(pdf, "rw")) {
            file.setLength(bytes);
        }
        // The path under "PDF_INPUT_PATH" is the screen's only input in these tests.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SavedActivity.class)
                .putExtra("PDF_INPUT_PATH", pdf.getAbsolutePath());
        return Robolectric.buildActivity(SavedActivity.class, intent).setup().get();
    }

    @Test
    public void showsNameAndSizeAndSharesThePdf() throws Exception {
        SavedActivity activity = open(2621440);
        assertEquals("Scan.pdf", ((TextView) activity.findViewById(R.id.file_name)).getText().toString());
        // 2621440 bytes is 2.5 × 1048576, and it is shown as "2.50 MB": binary megabytes with two
        // decimals.
        assertEquals("2.50 MB", ((TextView) activity.findViewById(R.id.file_size)).getText().toString());

        activity.findViewById(R.id.btn_share).performClick();
        ShadowLooper.idleMainLooper();

        ShadowLooper.idleMainLooper();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real send intent as EXTRA_INTENT, so the type and the attached
        // stream are checked on that inner intent.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("application/pdf", send.getType());
        assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void smallFileShowsKilobytesAndOpenWithOpensTheStorePage() throws Exception {
        SavedActivity activity = open(512000);
        // 512000 bytes is 500 × 1024, so a file under one binary megabyte shows in kilobytes,
        // still with two decimals.
        assertEquals("500.00 KB", ((TextView) activity.findViewById(R.id.file_size)).getText().toString());

        activity.findViewById(R.id.btn_open_with).performClick();
        ShadowLooper.idleMainLooper();

        ShadowLooper.idleMainLooper();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // Only the store URL's prefix is fixed here. The package id after "id=" is not checked.
        assertTrue(view.getDataString().startsWith("https://play.google.com/store/apps/details?id="));
    }

    @Test
    public void backWithoutALoadedAdGoesToMain() throws Exception {
        // A zero-byte file is enough, since only the back path is exercised. With no ad shown,
        // back starts MainActivity and finishes the screen.
        SavedActivity activity = open(0);
        activity.findViewById(R.id.btn_back).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
