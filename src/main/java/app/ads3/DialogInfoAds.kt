package app.ads3

import android.content.Context
import android.view.View
import ads.InfoAdsCallback
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.obrinex.ads.R
import com.obrinex.ads.openLink

/**
 * The "about this ad" sheet of the eco ad views, for hosts that have a Context but no fragment
 * manager (AdsInfoBottomSheet is the fragment form): about ads opens the policy page, remove ads
 * hands over to the app's callback.
 */
class DialogInfoAds(context: Context) : BottomSheetDialog(context) {
    var infoAdsCallback: InfoAdsCallback? = null

    init {
        setContentView(R.layout.bottom_sheet_info_ads)
        findViewById<View>(R.id.ivAboutAds)?.setOnClickListener {
            openLink(context, "https://policy.appvendor.example/inhouse-ads")
            dismiss()
        }
        findViewById<View>(R.id.ivRemoveAll)?.setOnClickListener {
            infoAdsCallback?.onRemoveAds()
            dismiss()
        }
    }
}
