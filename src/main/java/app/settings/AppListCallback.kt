package app.settings

import android.view.View
import app.adkit.InfoAdsCallback
import app.ads.ListAppLiteAd
import app.ads.model.AppLite
import app.camera.FolderViewUtils
import com.obrinex.ez.scanner.utils.AppUtils

/**
 * Sends app-list ad events to the fragment. The ad view stays hidden until an ad loads, and
 * closing the ad opens the paywall.
 */
class AppListCallback(private val fragment: SettingFragment) : FolderViewUtils() {

    override fun onAppClicked(appLite: AppLite) {
        fragment.getAppService().trackEvent("SettingSCR_Apps_Clicked")
    }

    override fun onAdLoaded(ad: ListAppLiteAd?) {
        fragment.binding.adView.visibility = View.VISIBLE
        fragment.binding.adView.setListAppLiteAd(ad)
        // The close callback holds the fragment and calls requireActivity, so it must only fire
        // while the fragment is attached.
        fragment.binding.adView.setInfoAdsCallback(AdCloseCallback(fragment))
    }

    private class AdCloseCallback(private val fragment: SettingFragment) : InfoAdsCallback() {
        override fun onClose() {
            AppUtils.openPaywallFromMore(fragment.requireActivity(), false)
        }
    }

}
