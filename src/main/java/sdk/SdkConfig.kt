package sdk

import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import java.io.File

/** Settings of the cross-promotion SDK, filled in by the application at start. */
object SdkConfig {
    var appVersion = ""
    var packageName = ""
    var isDebug = false
    lateinit var packageManager: PackageManager
    lateinit var connectivityManager: ConnectivityManager
    lateinit var cacheDir: File
    lateinit var sharedPreferences: SharedPreferences
}
