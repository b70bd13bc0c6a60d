/*
 * Reacts to the app list loader: an app click logs an analytics event, and a loaded ad is shown in
 * listAppLite with a close handler that opens the paywall with the flag false.
 */
package app.settings

import android.view.View
import ads.InfoAdsCallback
import app.ads.ListAppLiteAd
import app.ads.model.AppLite
import app.camera.FolderViewUtils
import com.obrinex.ez.scanner.utils.AppUtils

class AppListCallback(private val fragment: SettingFragment) : FolderViewUtils() {

    override fun onAppClicked(appLite: AppLite) {
        fragment.getAppService().trackEvent("SettingSCR_Apps_Clicked")
    }

    override fun onAdLoaded(ad: ListAppLiteAd?) {
        fragment.binding.listAppLite.visibility = View.VISIBLE
        // ad!! throws if the loader ever reports a null ad.
        fragment.binding.listAppLite.setListAppLiteAd(ad!!)
        fragment.binding.listAppLite.setInfoAdsCallback(AdCloseCallback(fragment))
    }

    private class AdCloseCallback(private val fragment: SettingFragment) : InfoAdsCallback() {
        override fun onClose() {
            AppUtils.openPaywallFromMore(fragment.requireActivity(), false)
        }
    }

}
