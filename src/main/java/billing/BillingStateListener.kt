package billing

import com.obrinex.ez.scanner.billingclient.BillingHelperListener

/**
 * Listener that the launcher hands to billing when it starts it. The launcher is gone by the time
 * billing answers, so nothing is left to update.
 */
class BillingStateListener : BillingHelperListener {
    override fun setupBillingDone(isOfferTime: Boolean) {
    }

    override fun onBillingFail() {
    }

    override fun onUserCanceled() {
    }
}
