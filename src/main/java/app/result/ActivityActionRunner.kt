/*
 * Runs one of three activity actions, chosen by actionId, when called as a no-argument function.
 * Id 0 builds an InterstitialAdManager for a ResultActivity, and 1 starts the image picker of a
 * TextRecognitionActivity. Any other value handles Wi-Fi from a Paywall5Activity. Each branch
 * casts activity to its own screen type, so pairing an id with the wrong activity throws
 * ClassCastException.
 */
package app.result

import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.wifi.WifiManager
import android.os.Build
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import app.ads5.InterstitialAdManager
import com.obrinex.ez.scanner.screens.iap.paywall5.Paywall5Activity
import com.obrinex.ez.scanner.screens.result.ResultActivity
import com.obrinex.ez.scanner.screens.text_recognition.TextRecognitionActivity

class ActivityActionRunner(
    @JvmField
    public val activity: AppCompatActivity,
    @JvmField
    public val actionId: Int
) :
    Function0<Object> {
    override fun invoke(): Object {

        when (actionId) {
            0 -> {
                return InterstitialAdManager(
                    activity as ResultActivity,
                    "ca-app-pub-0000000000000000/0000000000"
                ) as Object
            }

            1 -> {
                // Opens a picker limited to images, and the launcher's Unit result is
                // returned.
                return (activity as TextRecognitionActivity).openAlbumLauncher.launch(
                    Intent().apply {
                        type = "image/*"
                        action = Intent.ACTION_GET_CONTENT
                    },
                    null
                ) as Object
            }

            else -> {
                activity as Paywall5Activity
                val applicationContext = activity.applicationContext
                val wifiManager =
                    applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
                // Below API 29, Wi-Fi that is off is switched on directly. From API 29, where apps
                // can no longer toggle Wi-Fi this way, the settings screen opens instead, and it
                // also opens when Wi-Fi is already on. So API 28 with Wi-Fi off enables it, while
                // API 28 with it on opens settings.
                if (Build.VERSION.SDK_INT < 29 && !wifiManager.isWifiEnabled) {
                    wifiManager.isWifiEnabled = true
                } else {
                    try {
                        val intent = Intent(Intent.ACTION_MAIN, null)
                        intent.addCategory(Intent.CATEGORY_LAUNCHER)
                        intent.setComponent(
                            ComponentName(
                                "com.android.settings",
                                "com.android.settings.wifi.WifiSettings"
                            )
                        )
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        activity.startActivity(intent)
                    } catch (error: ActivityNotFoundException) {
                        activity.startActivity(
                            Intent(
                                Settings.ACTION_WIFI_SETTINGS
                            )
                        )
                    }
                }
                // This branch returns Unit so every path gives an Object.
                return Unit as Object
            }
        }
    }
}
