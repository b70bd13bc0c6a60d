package callbacks

import android.view.View
import app.ads4.BannerAdManager
import request.AdRequest

/**
 * The fallback eco banner's outcome for BannerAdManager's container: shown, or, when no ad fills,
 * the container keeps what it holds (the main screen's upgrade banner, which its layout puts
 * there; an ad only ever replaces it on a fill) and shows it, or is hidden when it holds nothing.
 */
class EcoBannerListener(private val manager: BannerAdManager) : AdRequest() {
    override fun onSuccess() {
        manager.container.visibility = View.VISIBLE
    }

    override fun onFailure(error: String) {
        manager.container.visibility = if (manager.container.childCount > 0) View.VISIBLE else View.GONE
    }
}
