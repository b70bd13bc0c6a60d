/*
 * Two checks on app-open ads with no real ad behind them. SplashAppOpenManager, taken from
 * MyApplication, records a failed load and shows nothing when asked. EcoAppOpenAdActivity, opened
 * with offline JSON data, reports a close to the listener of the AdLoader posted on EventBus.
 */
package com.obrinex.ez.scanner.utils.ads;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.obrinex.ads.appopen.EcoAppOpenAdActivity;
import com.obrinex.ez.scanner.MyApplication;
import com.obrinex.ezscanner.scannertoscanpdf.R;

import org.greenrobot.eventbus.EventBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.ads.view.AdLoader;
import app.ads4.AppOpenAdManager;
import callback.AdCallback;

@RunWith(RobolectricTestRunner.class)
public class AppOpenAdTest {
    @Test
    public void appOpenAdNeverFillsSoNothingShowsAndTheNextAskLoadsAgain() {
        SplashAppOpenManager manager = ((MyApplication) RuntimeEnvironment.getApplication()).appOpenManager;
        // The load's callbacks are delivered on the main looper, so it is idled before loadFailed
        // is read.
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

    @Test
    public void tappingTheOfflineAppOpenAdTellsItsManagerTheAdClosed() {
        boolean[] closed = {false};
        AdLoader loader = new AdLoader();
        loader.adListener = new AdCallback.Listener() {
            @Override public void onAdClosed() { closed[0] = true; }
        };
        // The loader is posted as sticky before the activity is built, so the activity still
        // receives it when it subscribes later.
        EventBus.getDefault().postSticky(loader);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EcoAppOpenAdActivity.class)
                .putExtra("data_offline", "{\"app\":{\"headline\":\"Reader\",\"cta\":\"Install\"}}");
        EcoAppOpenAdActivity activity = Robolectric.buildActivity(EcoAppOpenAdActivity.class, intent).setup().get();
        activity.findViewById(R.id.txtCTA).performClick();
        // isShowing is static, so it is reset to keep a true value from reaching later tests in
        // the same process.
        AppOpenAdManager.isShowing = false;
        // A tap on the call to action counts as the ad closing for the listener.
        assertTrue(closed[0]);
    }
}
