/*
 * Boots the application under Robolectric and checks its start-up state: Hawk built, counter zero,
 * not ready, no purchase recorded, the app-open manager holding this application, and the PDF root
 * under the app's files directory.
 */
package com.obrinex.ez.scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import com.obrinex.ez.scanner.utils.ComponentFactory;
import com.obrinex.ez.scanner.utils.PageStorage;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void applicationStarts() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        assertTrue(Hawk.isBuilt());
        assertEquals(0, app.getCounter());
        assertFalse(app.isReady());
        // The preferences that billing writes IS_PURCHASE to are in place, still unpaid.
        assertFalse(PageStorage.preference.getBoolean("IS_PURCHASE", false));
        assertTrue(app.appOpenManager.application == app);
        // pdfPath ends in a slash, so code that uses it appends a folder name directly.
        assertEquals(app.getFilesDir() + "/PDFScanner/Folders/", ComponentFactory.pdfPath);
    }
}
