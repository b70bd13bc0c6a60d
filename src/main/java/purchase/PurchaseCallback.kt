package purchase

import callback.PurchaseCompleteCallback
import com.obrinex.ez.scanner.billingclient.BillingPurchaseListener
import com.obrinex.ez.scanner.screens.iap.offer.BFOfferActivity

/** The listener the offer screen sets while billing connects (kind 10); it is replaced at once by PurchaseCompleteCallback and does the same. */
class PurchaseCallback(kind: Int, activity: BFOfferActivity) : BillingPurchaseListener by PurchaseCompleteCallback(kind, activity)
