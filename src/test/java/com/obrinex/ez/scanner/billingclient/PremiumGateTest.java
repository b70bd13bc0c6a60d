package com.obrinex.ez.scanner.billingclient;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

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

@RunWith(RobolectricTestRunner.class)
public class PremiumGateTest {
    @After
    public void free() {
        PageStorage.preference.edit().putBoolean("IS_PURCHASE", false).commit();
    }

    @Test
    public void aPurchaseTheTestRecordsIsSeenByTheGates() {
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
}
