package app.session

import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import com.obrinex.ads.listapp.EcoListAppActivity

/** The more-apps list page's client: the list's progress bar goes once the page has loaded. */
class EcoWebViewClient(private val activity: EcoListAppActivity) : WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        activity.progressBar?.visibility = View.GONE
    }
}
