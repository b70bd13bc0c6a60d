/*
 * Shows that writing true to the IS_PURCHASE preference flips each premium gate the tests reach:
 * the paywall's own checks, AppUtils, AppPreference, the main screen's six-folder limit and the
 * watermark on saved PDFs. The second test seeds the database and a Hawk sale entry, drives the
 * main screen through its menu and file option sheets, and polls with waitFor while folder loading
 * and PDF export finish off the main thread. The @After step writes the flag back to false so
 * later tests start as a free user.
 */
package com.obrinex.ez.scanner.billingclient;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.database.dao.FolderDao;
import app.documentlist.MainFragment;
import app.pdf.ScanPdfExporterTest;
import com.lowagie.text.pdf.PdfReader;
import com.obrinex.ez.scanner.R;
import com.obrinex.ez.scanner.database.AppDatabase;
import com.obrinex.ez.scanner.database.table.Document;
import com.obrinex.ez.scanner.database.table.Folder;
import com.obrinex.ez.scanner.model.ProductSaleMain;
import com.obrinex.ez.scanner.screens.main.MainActivity;
import com.obrinex.ez.scanner.screens.result.ResultActivityTest;
import com.orhanobut.hawk.Hawk;
import java.io.File;
import java.util.function.BooleanSupplier;

import com.obrinex.ez.scanner.billingclient.data.AppPreference;
import com.obrinex.ez.scanner.screens.iap.paywall5.Paywall5Activity;
import com.obrinex.ez.scanner.utils.AppUtils;
import com.obrinex.ez.scanner.utils.PageStorage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PremiumGateTest {
    @After
    public void free() {
        PageStorage.preference.edit().putBoolean("IS_PURCHASE", false).commit();
    }

    @Test
    public void aPurchaseTheTestRecordsIsSeenByTheGates() {
        // Only create() runs, so the paywall is never started or resumed; FROM_ACTIVITY names the
        // screen it was opened from.
        Paywall5Activity paywall = Robolectric.buildActivity(Paywall5Activity.class,
                new Intent(RuntimeEnvironment.getApplication(), Paywall5Activity.class).putExtra("FROM_ACTIVITY", "MainActivity")).create().get();
        assertFalse(paywall.isPremium());
        assertFalse(AppUtils.isPremiumUser(RuntimeEnvironment.getApplication()));
        assertFalse(AppPreference.getInstance(RuntimeEnvironment.getApplication()).getStateBilling());
        // The test's own call stands for an acknowledged purchase (billing writes IS_PURCHASE).
        PageStorage.preference.edit().putBoolean("IS_PURCHASE", true).commit();
        assertTrue(paywall.isPremium());
        assertTrue(paywall.isPurchased());
        assertTrue(AppUtils.isPremiumUser(RuntimeEnvironment.getApplication()));
        assertTrue(AppPreference.getInstance(RuntimeEnvironment.getApplication()).getStateBilling());
    }

    /**
     * Polls for up to five seconds of wall-clock time, running due and delayed UI tasks every 20
     * ms so work posted back from other threads lands; on timeout it returns quietly and leaves
     * the caller's assertions to fail.
     */
    private static void waitFor(BooleanSupplier done) {
        long until = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < until) {
            ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
            SystemClock.sleep(20);
        }
        ShadowLooper.idleMainLooper();
    }

    /**
     * A missing or half-written file makes PdfReader throw, which counts as zero pages so waitFor
     * keeps polling.
     */
    private static int pages(File pdf) {
        try {
            return new PdfReader(pdf.getPath()).getNumberOfPages();
        } catch (Exception notWrittenYet) {
            return 0;
        }
    }

    // The main screen's own folder limit and its own save of a document's PDF, before and after the test's purchase.
    @Test
    public void aPurchaseOpensTheMainScreensFolderLimitAndSavesWithoutTheWatermark() throws Exception {
        Document document = ResultActivityTest.Companion.storedDocument();
        // Room rejects queries on the main thread unless allowed, so the six folders are inserted
        // on a worker thread and joined before the screen loads them.
        Thread rows = new Thread(() -> {
            FolderDao dao = AppDatabase.Companion.getDatabase(RuntimeEnvironment.getApplication(), false).pageDao();
            for (int i = 1; i <= 6; i++) dao.insertFolder(new Folder("F" + i));
        });
        rows.start();
        rows.join();
        // The 3 stored with the sale is the POSITION_PAGE that the paywall intent carries after
        // the blocked save.
        Hawk.put("ProductDialogSale5", new ProductSaleMain("sale", 3));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainFragment fragment = activity.mainFragment;
        // The list shows one item more than the six folders.
        waitFor(() -> fragment.folders.size() == 6 && fragment.listAdapter.getItemCount() == 7);
        File pdf = new File(document.documentPath, "Scan 1.pdf");

        Runnable newFolder = () -> {
            fragment.getBinding().icMenu.performClick();
            fragment.mainOptionSheet.getValue().getBinding().btnNewFolder.performClick();
        };
        Runnable save = () -> {
            RecyclerView list = fragment.getBinding().rcvFile;
            // Under Robolectric a RecyclerView creates no child rows until it is measured and laid
            // out, so the loop below would find nothing without these two calls.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 5000);
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView name = list.getChildAt(i).findViewById(R.id.txt_name_file);
                // Taps the options icon of the row named Scan 1, which opens the file option sheet
                // used next.
                if (name != null && "Scan 1".contentEquals(name.getText())) list.getChildAt(i).findViewById(R.id.img_options_file).performClick();
            }
            fragment.filesOptionSheet.getValue().getBinding().btnSaveFiles.performClick();
            fragment.getProgressDialog().getBinding().layoutShare.performClick();
        };
        // A free user with six folders gets no new-folder dialog; saving opens the paywall and writes nothing.
        newFolder.run();
        assertFalse(fragment.getNewFolderDialog().isShowing());
        save.run();
        // The blocked save starts the paywall activity instead of writing the PDF.
        Intent paywall = shadowOf(activity).getNextStartedActivity();
        assertEquals(3, paywall.getIntExtra("POSITION_PAGE", -1));
        assertFalse(pdf.exists());
        // Dismisses the progress dialog so the second save opens it afresh.
        fragment.getProgressDialog().dismiss();

        PageStorage.preference.edit().putBoolean("IS_PURCHASE", true).commit();
        newFolder.run();
        // With the flag set, the same clicks now open the new-folder dialog despite the six
        // folders.
        assertTrue(fragment.getNewFolderDialog().isShowing());
        fragment.getNewFolderDialog().dismiss();
        save.run();
        // Export runs off the main thread; the wait ends once the file reads as a two-page PDF.
        waitFor(() -> pages(pdf) == 2);
        assertEquals(2, pages(pdf));
        // The text of the saved PDF lacks the watermark line.
        assertFalse(ScanPdfExporterTest.text(pdf).contains("Scanned by PixScan"));
    }
}
