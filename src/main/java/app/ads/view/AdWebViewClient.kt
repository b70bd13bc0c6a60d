package app.ads.view

import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.lifecycleScope
import com.obrinex.ads.appopen.EcoAppOpenAdActivity
import kotlinx.coroutines.launch
import utils.hide
import utils.show

 class AdWebViewClient(private val activity: EcoAppOpenAdActivity) : WebViewClient() {

     override fun onPageCommitVisible(view: WebView?, url: String?) {
         super.onPageCommitVisible(view, url)
         activity.webLoadingBar?.hide()
         // With no URL there is no countdown, so skip is offered at once.
         if (url == null) {
             activity.loadingBar?.hide()
             activity.skipImage?.show()
         } else {
             activity.loadingBar?.hide()
             if (activity.skipCountdown > 0) {
                 // Cancel any earlier countdown job so a repeat commit never runs two.
                 activity.job?.cancel()

                 activity.job = activity.lifecycleScope.launch {
                     // hasShown limits the countdown to once per activity, even across commits.
                     if (!activity.hasShown) {
                         activity.hasShown = true
                         activity.countdown()
                     }
                 }
             } else {
                 activity.skipImage?.show()
             }
         }
     }
 }
