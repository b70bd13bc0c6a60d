package com.obrinex.ez.scanner.cross;

import static org.junit.Assert.assertEquals;

import android.os.Looper;
import android.view.View;

import com.obrinex.ads.AdServerStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class CrossPromotionTest {
    @Test
    public void crossScreenAsksTheServerAndShowsNoAppsWhenItServesNone() throws Exception {
        try (AdServerStandIn ignored = AdServerStandIn.start()) {
            CrossActivity activity = Robolectric.buildActivity(CrossActivity.class).setup().get();
            // The token, then the (empty) first page, arrive on OkHttp's threads and are posted back.
            for (int i = 0; i < 50 && activity.layoutNoInternet.getVisibility() != View.VISIBLE; i++) {
                Thread.sleep(100);
                ShadowLooper.idleMainLooper();
            }
            assertEquals(View.VISIBLE, activity.layoutNoInternet.getVisibility());
            assertEquals(View.GONE, activity.rcvApp.getVisibility());
            assertEquals(1, activity.page);
        }
    }
}
