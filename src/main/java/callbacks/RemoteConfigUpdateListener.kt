/*
 * Listens for realtime config pushes. Each push activates the shared FirebaseRemoteConfig
 * instance, then hands control back to the navigation screen so it can apply the values.
 */
package callbacks

import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.obrinex.ez.scanner.screens.navigation.NavigationControl

/** Realtime remote-config listener: an update is activated and copied into Hawk again. */
class RemoteConfigUpdateListener(private val activity: NavigationControl) : ConfigUpdateListener {
    override fun onUpdate(configUpdate: ConfigUpdate) {
        // Runs on completion, whether activation succeeded or failed.
        FirebaseRemoteConfig.getInstance().activate().addOnCompleteListener { activity.applyRemoteConfig() }
    }

    override fun onError(error: FirebaseRemoteConfigException) {
    }
}
