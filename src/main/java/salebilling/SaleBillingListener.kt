package salebilling

import app.iap.offer.IapLimitedOfferUi
import com.obrinex.ez.scanner.billingclient.BillingHelperListener
import com.obrinex.ez.scanner.screens.iap.offer.IapLimitedOfferActivity

/** The limited offer's billing answer: once the products are there, its prices are shown. */
class SaleBillingListener(private val activity: IapLimitedOfferActivity) : BillingHelperListener {
    override fun setupBillingDone(isOfferTime: Boolean) = activity.runOnUiThread { IapLimitedOfferUi.updatePriceTexts(activity) }

    override fun onBillingFail() {}

    override fun onUserCanceled() {}
}
