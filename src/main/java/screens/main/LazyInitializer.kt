/*
 * Defers one of several actions until invoked, picking it by the type code set at construction.
 * The source is stored as Any and cast only inside invoke, so it must be the class that the chosen
 * type expects, or invoke throws ClassCastException. Every type other than 0 and 1 takes the Wi-Fi
 * branch.
 */
package screens.main

import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.wifi.WifiManager
import android.os.Build
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import app.dialog.OcrOptionsInflater
import com.obrinex.ez.scanner.screens.iap.paywall5.Paywall5Activity

/**
 * Function0 whose result depends on [type]:
 *  - type 0: MainViewModel.exportService.exportState
 *  - type 1: binding inflated by OcrOptionsInflater from the activity's layout inflater
 *  - type 2: Paywall5Activity "Open Wi-Fi settings" action
 */
internal class LazyInitializer : () -> Any? {
    private val type: Int
    private val source: Any

    constructor(type: Int, source: Any) {
        this.type = type
        this.source = source
    }

    /**
     * Fixes type 1, so the activity is later used only for its layout inflater.
     */
    constructor(activity: AppCompatActivity) {
        this.type = 1
        this.source = activity
        // Referencing the object initializes it now rather than at the first invoke.
        OcrOptionsInflater
    }

    override fun invoke(): Any? = when (type) {
        0 -> (source as MainViewModel).exportService.exportState
        1 -> OcrOptionsInflater.invoke((source as AppCompatActivity).layoutInflater)
        else -> {
            val activity = source as Paywall5Activity
            val wm = activity.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
            // Below API 29 a disabled Wi-Fi is switched on directly; otherwise, or when Wi-Fi is
            // already on, a settings screen opens.
            if (Build.VERSION.SDK_INT < 29 && !wm.isWifiEnabled) {
                wm.isWifiEnabled = true
            } else {
                try {
                    // Targets the Settings app's Wi-Fi activity explicitly; if no such activity
                    // exists, the generic Wi-Fi settings action is started instead.
                    val intent = Intent("android.intent.action.MAIN", null).apply {
                        addCategory(Intent.CATEGORY_LAUNCHER)
                        component = ComponentName("com.android.settings", "com.android.settings.wifi.WifiSettings")
                        setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    activity.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    activity.startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
                }
            }
            // The Wi-Fi branch gives Unit, so callers get no value back.
            Unit
        }
    }
}
