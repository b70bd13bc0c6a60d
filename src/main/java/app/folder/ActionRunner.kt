/*
 * Runs one of four UI actions picked by fieldId, each on an object of the type that action needs:
 * entering document selection mode on a folder screen, asking for storage write permission,
 * starting a feature list's auto scroll, or getting Wi-Fi turned on from a paywall screen. Because
 * the class is a no-argument function, it can be passed wherever a () -> Unit callback is
 * expected, and the action is fixed when the object is built.
 */
package app.folder

import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.wifi.WifiManager
import android.os.Build
import android.provider.Settings
import app.binding.PaywallBaseBinding
import com.obrinex.ez.scanner.screens.iap.paywall5.AutoScrollRecyclerView
import com.obrinex.ez.scanner.screens.folder.FolderActivity
import com.obrinex.ez.scanner.screens.iap.paywall6.Paywall6Activity
import com.obrinex.ez.scanner.screens.text_recognition.TextRecognitionActivity

/**
 * fieldId picks the branch in invoke, and instance must be the type that branch casts to; a
 * mismatch fails with ClassCastException only when invoked, not when constructed.
 */
class ActionRunner(
    val fieldId: Int,
    val instance: Any
) : () -> Unit {

    override fun invoke() {
        when (fieldId) {
            0 -> {
                val activity = instance as FolderActivity
                activity.appService.logEvent("FolderSCR_More_Select_Clicked")
                activity.enterSelectionMode()
                activity.isLoading = true
                activity.enterSelectionMode()
                // If the adapter is null, the flag and refresh are skipped but updateSelectionUi
                // still runs.
                activity.documentAdapter?.selectionMode = true
                activity.documentAdapter?.notifyDataSetChanged()
                activity.updateSelectionUi()
            }
            1 -> {
                val activity = instance as TextRecognitionActivity
                // Runtime permission requests exist only from API 23 (M), so older devices make no
                // request here.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    activity.storagePermissionLauncher.launch("android.permission.WRITE_EXTERNAL_STORAGE")
                }
            }
            2 -> {
                val scrollView = (instance as PaywallBaseBinding).rcvFeatures
                scrollView.startAutoScroll()
            }
            else -> {
                val activity = instance as Paywall6Activity
                val wifiManager = activity.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager

                // From Android 10 on, or whenever Wi-Fi is already on, the user is sent to the
                // Wi-Fi settings screen; only below Android 10 with Wi-Fi off is it switched on
                // directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || wifiManager.isWifiEnabled) {
                    try {
                        Intent(Intent.ACTION_MAIN, null).run {
                            addCategory(Intent.CATEGORY_LAUNCHER)
                            component = ComponentName("com.android.settings", "com.android.settings.wifi.WifiSettings")
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            activity.startActivity(this)
                        }
                    } catch (e: ActivityNotFoundException) {
                        // Used when the explicit settings component cannot be started.
                        activity.startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
                    }
                } else {
                    wifiManager.isWifiEnabled = true
                }
            }
        }
    }
}
