/*
 * Checks the stored keys that HawkHelper's getters read for the free limits, the paywall choice,
 * the purchase lists, the last sync time and the auto-sync rule. Each test writes raw keys with
 * Hawk.put and reads them back through HawkHelper, so a renamed key or a changed default fails
 * here. setUp empties the store first, which is why defaults such as 3 free scans and 5 free pages
 * are seen before anything is written.
 */
package com.obrinex.ez.scanner.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import com.obrinex.ez.scanner.model.IapModel;
import com.obrinex.ez.scanner.utils.AppConstants;
import com.orhanobut.hawk.Hawk;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import static org.robolectric.Shadows.shadowOf;

/** The Hawk rules that the limits, paywalls and sync jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class HawkHelperTest {
    /**
     * Application context from Robolectric, needed only where HawkHelper asks the system for
     * network state.
     */
    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // Wiping every key makes each test start from HawkHelper's defaults; without it, a value
        // put by one test could leak into the next.
        Hawk.deleteAll();
    }

    @Test
    public void freeLimitsComeFromRemoteConfigAndCountCreatedDocuments() {
        // Before remote config has run, the defaults hold.
        assertEquals(3, HawkHelper.getFreeScanLimit());
        assertEquals(5, HawkHelper.getFreePageLimit());
        // applyRemoteConfig writes these two keys; every name of each limit reads them.
        Hawk.put("DocumentCountFree", 2);
        Hawk.put("PageCountFree", 8);
        assertEquals(2, HawkHelper.getFreeScanCount());
        assertEquals(2, HawkHelper.getFreeDocumentLimit());
        assertEquals(8, HawkHelper.getPageCountFree());
        // AdvanceActivity counts each created document; the scan count is that counter.
        Hawk.put("DocumentCreated", HawkHelper.getDocumentCreated() + 1);
        Hawk.put("DocumentCreated", HawkHelper.getDocumentCreated() + 1);
        // Two increments from the empty store leave the counter at 2, which equals the free limit
        // of 2 set above, so the user is exactly at the limit.
        assertEquals(2, HawkHelper.getScanCount());
        assertTrue(HawkHelper.getNumberScanned() >= HawkHelper.getFreeScanCount());
    }

    @Test
    public void paywallChoiceAndSaleBannerReadTheRemoteLongs() {
        assertEquals(0L, HawkHelper.getPaywallType());
        Hawk.put("ControlIapToggle", 2L);
        // The paywall version getter reads the long stored under ControlIapToggle.
        assertEquals(2L, HawkHelper.getPaywallVersion());
        Hawk.put("SaleScript", 1L);
        // SaleScript is stored as a long, but the banner state comes back as an int.
        assertEquals(1, HawkHelper.getBannerSaleState());
    }

    @Test
    public void iapListsAreParsedFromTheRemoteJson() {
        assertTrue(HawkHelper.getListIapModel().isEmpty());
        // The purchase list is stored as a JSON array string, and each object's productId, typeIap
        // and time fill one IapModel.
        HawkHelper.setListIapModel("[{\"productId\":\"weekly\",\"typeIap\":\"sub\",\"time\":\"week\"},"
                + "{\"productId\":\"forever\",\"typeIap\":\"inapp\",\"time\":\"lifetime\"}]");
        ArrayList<IapModel> models = HawkHelper.getListIapModel();
        // Index 1 is the second JSON object, so parsing keeps the array order.
        assertEquals("forever", models.get(1).getProductId());
        assertEquals("inapp", models.get(1).getTypeIap());
        // An empty remote value leaves an empty list.
        HawkHelper.setListIapToggle("");
        assertTrue(HawkHelper.getListIapToggle().isEmpty());
    }

    @Test
    public void lastSyncTimeIsReadBackFromTheStoredLabel() throws Exception {
        assertEquals(0L, HawkHelper.getLastSyncTime());
        // Uses the same pattern and locale the app uses for the label, so the test can parse the
        // label back itself.
        SimpleDateFormat format = new SimpleDateFormat(AppConstants.FORMAT_DATE_DETAIL, AppConstants.LOCALE_FORMAT);
        String label = format.format(new Date());
        HawkHelper.setLastSync(label);
        // The expected time is parsed from the label rather than taken from the Date, because the
        // label keeps only what the pattern prints.
        assertEquals(format.parse(label).getTime(), HawkHelper.getLastSyncTime());
    }

    @Test
    public void autoSyncNeedsTheLoginAndANetworkTheOptionAllows() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities cellular = ShadowNetworkCapabilities.newInstance();
        shadowOf(cellular).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR);
        // Marks the active network as cellular, so only the sync option decides whether mobile
        // data may be used.
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), cellular);

        // The user is not logged in, so there is no auto sync even with a network.
        assertFalse(HawkHelper.canAutoSync(context));
        Hawk.put("KEY_LOGIN", true);
        // With the login set and the Wi-Fi option never written, cellular is allowed.
        assertTrue(HawkHelper.canAutoSync(context));
        // "Wi-Fi only" keeps a cellular network from syncing.
        Hawk.put("SYNC_WIFI_AND_DATA", false);
        assertFalse(HawkHelper.isAutoSyncEnabled(context));
    }
}
