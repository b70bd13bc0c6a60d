/*
 * Runs one of three deferred actions picked by type, casting target to the class that action
 * needs: 0 wires up the camera screen, 1 clears a screenshot observer's save flag, and any other
 * value completes a subscription on a billing activity. A target of the wrong class throws
 * ClassCastException when run.
 */
package app.callback

import android.os.Bundle
import androidx.camera.lifecycle.ProcessCameraProvider
import analytics.AnalyticsTracker
import app.base2.BaseBillingActivity
import com.obrinex.ez.scanner.screens.camera.CameraActions
import callback.FocusTapHandler
import app.resources.ScreenshotObserver
import com.obrinex.ez.scanner.MyApplication
import com.obrinex.ez.scanner.screens.camera.CameraActivity
import com.google.firebase.analytics.FirebaseAnalytics
import screens.main.ActionRouter

class ActionRunner2(private val type: Int, private val target: Any) : Runnable {
    override fun run() {
        when (type) {
            0 -> (target as CameraActivity).apply {
                runCatching {
                    val mainExecutor = androidx.core.content.ContextCompat.getMainExecutor(this)
                    // The lambda lets the tap handler read lifecycleCamera at each tap instead of
                    // once now.
                    binding.focusView.setFocusListener(FocusTapHandler(this@apply, binding) { lifecycleCamera })
                    val cameraProviderFuture = ProcessCameraProvider.getInstance(this@apply)
                    // Binding runs later on the main executor, once the provider is ready, so
                    // errors inside it escape this runCatching.
                    cameraProviderFuture.addListener(
                        { CameraActions.bindCamera(this@apply, cameraProviderFuture) },
                        mainExecutor
                    )
                    binding.viewFinder.post(
                        SwitchRunnable(0, binding)
                    )
                }.onFailure { (it.printStackTrace()) }
            }

            1 -> {
                (target as ScreenshotObserver).saveInProgress = false
            }
            else -> (target as BaseBillingActivity<*>).apply billing@{
                // Since apply is inline, this returns from run() itself, skipping logging and ads
                // for a closing activity.
                if (isFinishing || isDestroyed) return
                val bundle = Bundle()
                bundle.putString("from_screen", fromActivity)
                if (billingHelper.purchases.isNotEmpty()) {
                    // Takes the first product of the newest purchase; with three purchases it
                    // reads index 2.
                    bundle.putString(
                        "product_id",
                        billingHelper.purchases[billingHelper.purchases.size - 1].products[0]
                    )
                }
                bundle.putString("paywall_count", (application as MyApplication).counter.toString())
                bundle.putString("from_screen", fromActivity)
                onSubscribed()
                (AnalyticsTracker.instance.firebaseAnalytics as FirebaseAnalytics).logEvent(
                    "PaywallSCR_Subscribed",
                    bundle
                )

                onPostSetup()

                // Only an existing ad helper that is not already showing gets shown.
                adsHelper?.takeIf { !it.isShowing }?.apply {
                    confirmAction = { ActionRouter(2, this@billing).invoke() }
                    show()
                }
            }
        }
    }
}
