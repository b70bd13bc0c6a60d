package com.obrinex.ez.scanner.utils.ads;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.obrinex.ez.scanner.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AppOpenAdTest {
    @Test
    public void appOpenAdNeverFillsSoNothingShowsAndTheNextAskLoadsAgain() {
        SplashAppOpenManager manager = ((MyApplication) RuntimeEnvironment.getApplication()).appOpenManager;
        manager.loadAd();
        ShadowLooper.idleMainLooper();
        assertTrue(manager.loadFailed);
        assertNull(manager.appOpenAd);

        // Coming back to the app with no ad: nothing is shown, a new request goes out (and fails again).
        manager.showAdIfAvailable();
        ShadowLooper.idleMainLooper();
        assertFalse(SplashAppOpenManager.isShowingAd);
        assertTrue(manager.loadFailed);
    }
}
