/*
 * Listens for changes under the shared external image collection and decides whether to react for
 * the screen registered last. The activity extension keeps one observer per activity on the main
 * looper. It caches that observer in the activity's screenshotObserver property and records the
 * reporting screen before registering it with the content resolver. Two flags gate the reaction:
 * once screenshotHandled is true, onChange only logs, and saveInProgress holds the reaction off
 * while it is set.
 */
package app.resources

import android.annotation.SuppressLint
import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import analytics.AnalyticsTracker
import app.base.BaseBindingActivity
import app.util.DebugLog
import com.obrinex.ez.scanner.utils.PageStorage
import com.obrinex.ez.scanner.utils.AppUtils

class ScreenshotObserver(handler: Handler?) : ContentObserver(handler) {
    var saveInProgress = false
    var screenshotHandled = false
    /**
     * Names the screen in analytics and is the activity the paywall and preview launch from; each
     * registration replaces it.
     */
    var lastScreen: BaseBindingActivity<*>? = null
    @SuppressLint("Range")
    override fun onChange(selfChange: Boolean, uri: Uri?) {
        super.onChange(selfChange, uri)
        DebugLog.log("onChange:saveImage ","LAM",saveInProgress)
        if (!screenshotHandled) {
            val isPurchase = PageStorage.preference.getBoolean("IS_PURCHASE", false)

            // The screenshot flow is switched off: this condition is always false
            if (false && !isPurchase) {
                if (!saveInProgress) {
                    if (lastScreen != null) {
                        AnalyticsTracker.logEvent("ScreenShot_Clicked", "from_screen", lastScreen!!.javaClass.simpleName)
                        screenshotHandled = true
                        AppUtils.launchPaywall(lastScreen!!)
                        Handler().postDelayed({
                            AppUtils.launchPreview(lastScreen!!)
                        }, 1000)
                    }
                }
            }

        }
    }
}

/** Watches the image store for screenshots while the screen is in front (screen is the one it reports). */
fun BaseBindingActivity<*>.registerScreenshotObserver(screen: BaseBindingActivity<*>) {
    // Reuses the observer cached on the activity, so repeated registration keeps one instance; the
    // safe cast yields null for anything else, which is then replaced.
    val observer = screenshotObserver as? ScreenshotObserver
        ?: ScreenshotObserver(Handler(Looper.getMainLooper())).also { screenshotObserver = it }
    observer.lastScreen = screen
    // Passing true also delivers changes reported under child URIs of the image collection, such
    // as single inserted images.
    contentResolver.registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, observer)
}

/**
 * Same as registerScreenshotObserver.
 */
fun BaseBindingActivity<*>.initScreenshotObserver(screen: BaseBindingActivity<*>) = registerScreenshotObserver(screen)
