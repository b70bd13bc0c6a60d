package callbacks

import android.view.View
import app.ads4.BannerAdManager
import request.AdRequest

/** The fallback eco banner's outcome for BannerAdManager's container: shown, or emptied and hidden. */
class EcoBannerListener(private val manager: BannerAdManager) : AdRequest() {
    override fun onSuccess() {
        manager.container.visibility = View.VISIBLE
    }

    override fun onFailure(error: String) {
        manager.container.removeAllViews()
        manager.container.visibility = View.GONE
    }
}
