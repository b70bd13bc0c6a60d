/*
 * Zero-argument provider of three navigation actions chosen by kind. From the share dialog it
 * opens the paywall at position 3. From the result screen it opens the app's system details page.
 * From the purchase screen it gets Wi-Fi turned on. Each branch returns Unit.
 */
package app.documentlist;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;

import com.obrinex.ez.scanner.screens.iap.all.InAppPurchaseActivity;
import com.obrinex.ez.scanner.screens.result.ResultActivity;
import com.obrinex.ez.scanner.utils.AppUtils;

import sharedialog.ShareDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsActionProvider implements Function0 {
    public final int kind;
    public final Object target;

    public SettingsActionProvider(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ShareDialog shareDialog = (ShareDialog) this.target;
                Intrinsics.checkNotNullParameter(shareDialog, "$this_apply");
                AppUtils.openPaywallAt(shareDialog.activity, 3);
                return Unit.INSTANCE;
            case 1:
                ResultActivity resultActivity = (ResultActivity) this.target;
                // The details-settings action needs a package: URI that names the app whose page
                // is opened.
                Intent settingsIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                settingsIntent.setData(Uri.parse("package:" + "com.obrinex.ezscanner.scannertoscanpdf"));
                resultActivity.startActivity(settingsIntent);
                return Unit.INSTANCE;
            default:
                InAppPurchaseActivity purchaseActivity = (InAppPurchaseActivity) this.target;
                int defaultValue = InAppPurchaseActivity.DEFAULT_VALUE;
                Object systemService = purchaseActivity.getApplicationContext().getSystemService("wifi");
                WifiManager wifiManager = (WifiManager) systemService;
                // Below Android 10 Wi-Fi can be switched on directly; otherwise open the Wi-Fi settings
                if (Build.VERSION.SDK_INT >= 29 || wifiManager.isWifiEnabled()) {
                    try {
                        // Targets the Wi-Fi screen of the system settings app by component name,
                        // with NEW_TASK set explicitly.
                        Intent intent = new Intent("android.intent.action.MAIN", null);
                        intent.addCategory("android.intent.category.LAUNCHER");
                        ComponentName cn = new ComponentName("com.android.settings", "com.android.settings.wifi.WifiSettings");
                        intent.setComponent(cn);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        purchaseActivity.startActivity(intent);
                    } catch (ActivityNotFoundException activityNotFoundException) {
                        // If that component is missing, it falls back to the generic Wi-Fi
                        // settings action. That fallback is not itself guarded.
                        purchaseActivity.startActivity(new Intent("android.settings.WIFI_SETTINGS"));
                    }
                } else {
                    // Reached only below API 29 with Wi-Fi off, where apps may still switch Wi-Fi
                    // on directly.
                    wifiManager.setWifiEnabled(true);
                }
                return Unit.INSTANCE;
        }
    }
}
