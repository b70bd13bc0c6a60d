/*
 * Checks how the install referrer listener handles setup results, using a client that answers
 * locally. The client reports ready, returns a fixed referrer string in a Bundle and counts its
 * endConnection calls. On an OK result the referrer is read on another thread, so postedAfter
 * polls that count, then reads the stored posted flag. Each tracker is built on the Robolectric
 * application.
 */
package app.referrer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.obrinex.ez.scanner.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InstallReferrerTest {
    /** The Play Store's referrer service as this test answers it (there is none on this machine). */
    static final class AnsweringClient extends InstallReferrerClient {
        final String referrer;
        /**
         * Counts endConnection calls, which the tests poll and assert on.
         */
        int ended;

        AnsweringClient(String referrer) {
            this.referrer = referrer;
        }

        @Override public boolean isReady() { return true; }
        /**
         * Does nothing, because each test calls the listener's setup callback itself.
         */
        @Override public void startConnection(InstallReferrerStateListener listener) { }
        @Override public void endConnection() { ended++; }

        @Override
        public ReferrerDetails getInstallReferrer() {
            Bundle bundle = new Bundle();
            bundle.putString("install_referrer", referrer);
            return new ReferrerDetails(bundle);
        }
    }

    /**
     * Returns the stored posted flag after one OK setup with the given referrer.
     */
    private boolean postedAfter(String referrer) throws InterruptedException {
        ReferrerTracker tracker = new ReferrerTracker((MyApplication) RuntimeEnvironment.getApplication());
        // Clears the preferences first, so one call's flag is never read by the next.
        tracker.getPreferences().getValue().edit().clear().commit();
        AnsweringClient client = new AnsweringClient(referrer);
        tracker.setInstallReferrerClient(client);
        new ReferrerStateListener(client, tracker).onInstallReferrerSetupFinished(InstallReferrerClient.InstallReferrerResponse.OK);
        // The referrer is read on an IO thread.
        for (int i = 0; i < 40 && client.ended == 0; i++) Thread.sleep(50);
        Thread.sleep(100);
        return tracker.getPreferences().getValue().getBoolean("key_install_referrer_posted", false);
    }

    @Test
    public void onlyAReferrerWithTheWholeUtmSetIsRecorded() throws Exception {
        // All five utm keys are present: source, term, content, campaign and source_platform.
        assertTrue(postedAfter("utm_source=cross&utm_term=scan&utm_content=list&utm_campaign=eco&utm_source_platform=app"));
        // Only two utm keys are present, so nothing is recorded.
        assertFalse(postedAfter("utm_source=cross&utm_campaign=eco"));
    }

    @Test
    public void withoutTheServiceTheConnectionIsClosed() {
        ReferrerTracker tracker = new ReferrerTracker((MyApplication) RuntimeEnvironment.getApplication());
        AnsweringClient client = new AnsweringClient("");
        new ReferrerStateListener(client, tracker).onInstallReferrerSetupFinished(InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE);
        // No wait is needed: on SERVICE_UNAVAILABLE the connection closes during the call itself,
        // exactly once.
        assertEquals(1, client.ended);
    }

    @Test
    public void aReferrerWithoutTheWholeUtmSetStillClosesTheConnection() throws Exception {
        ReferrerTracker tracker = new ReferrerTracker((MyApplication) RuntimeEnvironment.getApplication());
        AnsweringClient client = new AnsweringClient("utm_source=cross&utm_campaign=eco");
        tracker.setInstallReferrerClient(client);
        new ReferrerStateListener(client, tracker).onInstallReferrerSetupFinished(InstallReferrerClient.InstallReferrerResponse.OK);
        for (int i = 0; i < 40 && client.ended == 0; i++) Thread.sleep(50);
        // Even without a record, the connection ends exactly once after the read.
        assertEquals(1, client.ended);
    }
}
