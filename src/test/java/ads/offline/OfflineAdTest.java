/*
 * Checks that AdPrefs.loadAds reports a failure, and never a success, to its OfflineAdListener
 * when the ad server answers with error code 204. The try-with-resources block closes the server
 * when the test ends, whether it passes or fails.
 */
package ads.offline;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.obrinex.ads.AdServerStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import listener.OfflineAdListener;
import prefs.AdPrefs;
import sdk.SdkConfig;

@RunWith(RobolectricTestRunner.class)
public class OfflineAdTest {
    @Test
    public void theAdServerServesNoOfflineAdSoTheListenerHearsAFailure() throws Exception {
        try (AdServerStandIn ignored = AdServerStandIn.start()) {
            // commit() writes synchronously, so the token is stored before loadAds starts.
            SdkConfig.sharedPreferences.edit().putString("token", "sdk-token").commit();
            // One-element arrays let the anonymous listener record results that the test reads
            // afterwards, because captured locals must be effectively final.
            final String[] failure = {null};
            final boolean[] succeeded = {false};
            AdPrefs.INSTANCE.loadAds(RuntimeEnvironment.getApplication(), new OfflineAdListener() {
                @Override public void onFailure(String error) { failure[0] = error; }
                @Override public void onSuccess(OfflineAd ad) { succeeded[0] = true; }
            });
            // Login, then the ad request, on IO threads; the answer is posted back to the main thread.
            for (int i = 0; i < 60 && failure[0] == null && !succeeded[0]; i++) {
                // Each pass sleeps 100 ms for the background work and then runs the tasks posted
                // to the main looper. The loop stops at the first answer or after 60 passes, about
                // 6 s.
                Thread.sleep(100);
                ShadowLooper.idleMainLooper();
            }
            assertNotNull(failure[0]);
            assertTrue(failure[0].startsWith("Error code: 204")); // the server had no ad
            assertTrue(!succeeded[0]);
        }
    }
}
