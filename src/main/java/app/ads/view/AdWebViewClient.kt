/*
 * Once the web page is first drawn, the loading indicators on the activity are hidden. The skip
 * icon is then shown straight away, or the skip countdown is started.
 */
package app.ads.view

import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.lifecycleScope
import com.obrinex.ads.appopen.EcoAppOpenAdActivity
import kotlinx.coroutines.launch
import android.view.View

 class AdWebViewClient(private val activity: EcoAppOpenAdActivity) : WebViewClient() {

     override fun onPageCommitVisible(view: WebView?, url: String?) {
         super.onPageCommitVisible(view, url)
         activity.webLoadingBar?.visibility = View.GONE
         // With a null URL, the skip icon is shown at once and no countdown is started.
         if (url == null) {
             activity.loadingBar?.visibility = View.GONE
             activity.skipImage?.visibility = View.VISIBLE
         } else {
             activity.loadingBar?.visibility = View.GONE
             // A positive skipCountdown starts the countdown, while zero or less shows the skip
             // icon at once.
             if (activity.skipCountdown > 0) {
                 // hasShown is checked before the launch and again inside the coroutine, and any
                 // earlier job is cancelled first.
                 if (!activity.hasShown) {
                     activity.job?.cancel()

                     activity.job = activity.lifecycleScope.launch {
                         if (!activity.hasShown) {
                             activity.hasShown = true
                             activity.runCountdown(activity)
                         }
                     }
                 }
             } else {
                 activity.skipImage?.visibility = View.VISIBLE
             }
         }
     }
 }
