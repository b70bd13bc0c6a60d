/*
 * Runs the cross-promotion screen against local HTTP endpoints: an empty first page must show the
 * no-internet layout and hide the app list, and a token request refused with 422 must be retried a
 * bounded number of times. Both tests poll the main looper because responses arrive on OkHttp
 * threads.
 */
package com.obrinex.ez.scanner.cross;

import static org.junit.Assert.assertEquals;

import android.os.Looper;
import android.view.View;

import com.obrinex.ads.AdServerStandIn;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.net.InetSocketAddress;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import network.cross.api.client.retrofit.ApiClient;

@RunWith(RobolectricTestRunner.class)
public class CrossPromotionTest {
    @Test
    public void crossScreenAsksTheServerAndShowsNoAppsWhenItServesNone() throws Exception {
        // The resource from AdServerStandIn.start stays open for the block and is closed when it
        // ends.
        try (AdServerStandIn ignored = AdServerStandIn.start()) {
            CrossActivity activity = Robolectric.buildActivity(CrossActivity.class).setup().get();
            // The token, then the (empty) first page, arrive on OkHttp's threads and are posted back.
            for (int i = 0; i < 50 && activity.layoutNoInternet.getVisibility() != View.VISIBLE; i++) {
                Thread.sleep(100);
                ShadowLooper.idleMainLooper();
            }
            assertEquals(View.VISIBLE, activity.layoutNoInternet.getVisibility());
            assertEquals(View.GONE, activity.rcvApp.getVisibility());
            // An empty first page leaves page at 1.
            assertEquals(1, activity.page);
        }
    }

    @Test
    public void aTokenRefusedWith422IsAskedForAgainOnlyThreeTimes() throws Exception {
        AtomicInteger asked = new AtomicInteger();
        // Port 0 lets the system pick a free port; each request is counted and answered 422 with
        // no body.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> { asked.incrementAndGet(); exchange.sendResponseHeaders(422, -1); exchange.close(); });
        server.start();
        String baseUrl = ApiClient.baseUrl;
        try {
            ApiClient.baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/cross/";
            // Clearing api and retrofit makes ApiClient build its client again from the new
            // baseUrl; the finally block does the same after restoring the URL so later tests use
            // the original.
            ApiClient.api = null;
            ApiClient.retrofit = null;
            Robolectric.buildActivity(CrossActivity.class).create(); // onCreate asks for the token
            for (int i = 0; i < 30; i++) {
                Thread.sleep(100);
                ShadowLooper.idleMainLooper();
            }
            // Four requests: the one onCreate makes plus three repeats, with none more during
            // three seconds of polling.
            assertEquals(4, asked.get());
        } finally {
            server.stop(0);
            ApiClient.baseUrl = baseUrl;
            ApiClient.api = null;
            ApiClient.retrofit = null;
        }
    }
}
