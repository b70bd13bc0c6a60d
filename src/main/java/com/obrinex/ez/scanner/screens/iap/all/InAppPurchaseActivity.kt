/*
 * Paywall activity. setupViews connects the plan taps and policy links, starts the video and timed
 * fade-ins, prepares two sale sheets and attaches one BillingCallback to the BillingHelper
 * instance. If billing is already connected with product details, prices fill at once; otherwise
 * init() starts the connection and setupBillingDone fills them later on the UI thread. selectPlan
 * keeps selectedIndex, selectedProductId and the rows' selection in step, and updatePurchaseUi
 * ends by calling it again. A verified purchase opens the main screen through a launcher whose
 * result closes this screen.
 */
package com.obrinex.ez.scanner.screens.iap.all

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.animation.AnimationUtils
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import analytics.AnalyticsTracker
import app.actions.ActionClickListener2
import app.actions.NavigationClickListener
import app.actions.HappyNewYearSheet
import app.actions.SpecialDealSheet
import app.actions2.ClickActionListener
import app.binding.VideoTutorialBinding
import app.callbacks.BaseIapScreen
import app.camera.ViewActionRunnable
import app.recycler.decor.PolicyLinkSpan
import app.ui.listeners.ActivityClickListener
import app.ui.listeners.ActivityResultFinisher
import app.ui.listeners.ActivityResultReloader
import app.ui.listeners.AnimationTaskRunnable
import app.ui.listeners.DelayedBackClickListener
import app.ui.listeners.MultiTaskRunnable
import app.ui.listeners.ShowFirstViewOnAnimationEnd
import app.ui.listeners.ShowSecondViewOnAnimationEnd
import app.ui.listeners.ShowThirdViewOnAnimationEnd
import app.ui.listeners.VideoCompletionListener
import app.ui.listeners.VideoErrorListener
import app.ui.listeners.VideoPreparedListener
import app.ui.listeners.ViewTaskRunnable
import com.android.billingclient.api.BillingClient
import com.obrinex.ez.scanner.billingclient.BillingExtensions
import com.obrinex.ez.scanner.billingclient.BillingHelper
import com.obrinex.ez.scanner.billingclient.BillingHelperListener
import com.obrinex.ez.scanner.billingclient.BillingPurchaseListener
import com.obrinex.ez.scanner.billingclient.BillingStatus
import com.obrinex.ez.scanner.billingclient.BillingUtils
import com.obrinex.ez.scanner.billingclient.TokenCallbackRouter
import com.obrinex.ez.scanner.helper.HawkHelper
import com.obrinex.ez.scanner.model.IapModel
import com.obrinex.ez.scanner.screens.main.MainActivity
import com.obrinex.ezscanner.scannertoscanpdf.R
import com.orhanobut.hawk.Hawk

/**
 * The default paywall (paywall type other than 1 and 2): three plans from the IAP list, a muted
 * looping video and a buy button. Prices come from the billing answer; until then the loading row
 * stays. A sale sheet may follow once billing is ready.
 */
class InAppPurchaseActivity : BaseIapScreen<VideoTutorialBinding>() {
    companion object {
        const val DEFAULT_STATE = 0
        const val DEFAULT_FLAG = 0
        const val DEFAULT_MODE = 0
        const val DEFAULT_VALUE = 0
        const val REQUEST_CODE = 0
    }

    /**
     * Read once when the activity is created; at most the first three models get rows.
     */
    @JvmField var iapModels: ArrayList<IapModel> = HawkHelper.getListIapModel()
    @JvmField var selectedIndex = 0
    @JvmField var selectedProductId = ""
    /**
     * One slot per plan row, filled by updatePurchaseUi from offers that have an id, and left null
     * otherwise.
     */
    @JvmField var offerIds = arrayOfNulls<String>(3)
    /** Blocks a second buy tap until TrialRunnable clears it a second later. */
    @JvmField var isVideoPlaying = false
    @JvmField var fromSaleDialog = false
    /**
     * Replaced by a tracker for this screen in setupViews.
     */
    @JvmField var analytics: AnalyticsTracker = AnalyticsTracker.instance
    lateinit var billingHelper: BillingHelper
    @JvmField var isSaleScript = false
    @JvmField var saleDialog: Dialog? = null
    @JvmField var secondarySaleDialog: Dialog? = null
    /**
     * Holds the text "null" when the extra is missing, because toString on a null String? returns
     * that; back then falls through to the default action.
     */
    private var fromActivity = ""

    /** The next screen's result closes this one too. */
    private val nextScreenLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultFinisher(this) as ActivityResultCallback<ActivityResult>)
    /**
     * The main screen's result goes to ActivityResultReloader, not to the finisher.
     */
    private val mainLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultReloader(this) as ActivityResultCallback<ActivityResult>)

    override fun getLayoutId(): Int = R.layout.activity_in_app_purchase

    override fun setupViews() {
        fromActivity = intent.getStringExtra("FROM_ACTIVITY").toString()
        analytics = AnalyticsTracker(this, "InAppPurchaseActivity")
        AnalyticsTracker.logEvent("PaywallSCR_Show", "from_screen", fromActivity)
        // The sale script is on only when the stored value is exactly 1L; with nothing stored the
        // default 0L keeps it off.
        isSaleScript = Hawk.get("SaleScript", 0L) == 1L
        billingHelper = BillingHelper.getInstance(this)

        binding.layoutItemOne.setOnClickListener(ActivityClickListener(this, 0))
        binding.layoutItemTwo.setOnClickListener(ClickActionListener(2, this))
        binding.layoutItemThree.setOnClickListener(NavigationClickListener(3, this))
        binding.layoutHeader.setOnClickListener(ActionClickListener2(2, this))
        binding.imgIcon.setOnClickListener(DelayedBackClickListener(this))

        val privacyPolicy = getString(R.string.privacy_policy)
        val termsOfUse = getString(R.string.terms_of_use)
        val content = getString(R.string.content_iap, privacyPolicy, termsOfUse)
        val spannable = SpannableString(content)
        // content_iap must contain both labels, since each span starts at indexOf of its label and
        // covers the label's length; indexOf matches only the first occurrence.
        spannable.setSpan(PolicyLinkSpan().apply { this.privacyPolicy = true }, content.indexOf(privacyPolicy), content.indexOf(privacyPolicy) + privacyPolicy.length, 0)
        spannable.setSpan(PolicyLinkSpan().apply { this.privacyPolicy = false }, content.indexOf(termsOfUse), content.indexOf(termsOfUse) + termsOfUse.length, 0)
        binding.txtFifteenth.text = spannable
        // Without a movement method the text view does not pass taps to its spans.
        binding.txtFifteenth.movementMethod = LinkMovementMethod.getInstance()

        // The muted looping video (VideoPreparedListener) above the plans.
        binding.videoView.setVideoURI(Uri.parse("android.resource://$packageName/${R.raw.paywall}"))
        binding.videoView.setOnPreparedListener(VideoPreparedListener(this))
        binding.videoView.setOnErrorListener(VideoErrorListener(this))
        binding.videoView.setOnCompletionListener(VideoCompletionListener())
        binding.videoView.start()

        // The two feature rows and the plans come in one after another, as on the other paywalls.
        val handler = Handler(Looper.getMainLooper())
        val first = AnimationUtils.loadAnimation(this, android.R.anim.fade_in).apply { setAnimationListener(ShowFirstViewOnAnimationEnd(this@InAppPurchaseActivity)) }
        val second = AnimationUtils.loadAnimation(this, android.R.anim.fade_in).apply { setAnimationListener(ShowSecondViewOnAnimationEnd(this@InAppPurchaseActivity)) }
        val third = AnimationUtils.loadAnimation(this, android.R.anim.fade_in).apply { setAnimationListener(ShowThirdViewOnAnimationEnd(this@InAppPurchaseActivity)) }
        // The three fade-ins start 500 ms apart, at 500, 1000 and 1500 ms, each runnable given its
        // own animation.
        handler.postDelayed(ViewTaskRunnable(this, first, 0), 500L)
        handler.postDelayed(AnimationTaskRunnable(0, this, second), 1000L)
        handler.postDelayed(MultiTaskRunnable(0, this, third), 1500L)

        // The sale sheets buy the selected plan (TokenCallbackRouter) when their button is tapped.
        saleDialog = SpecialDealSheet(this).apply { dismissListener = TokenCallbackRouter(0, this@InAppPurchaseActivity) }
        // This sheet's dismiss goes to a new TokenCallbackRouter with the same kind 0 as the first
        // sheet's, so both sheets are handled alike.
        secondarySaleDialog = HappyNewYearSheet(this).apply {
            dismissListener = object : HappyNewYearSheet.Callback {
                override fun onDismiss() = TokenCallbackRouter(0, this@InAppPurchaseActivity).onDismiss()
            }
        }

        // One object serves as both the status listener and the purchase listener.
        val callback = BillingCallback()
        billingHelper.setListener(callback)
        billingHelper.setPurchaseListener(callback)
        // Connected but with no product details still calls init(), so prices come from a fresh
        // answer.
        if (billingHelper.billingStatus == BillingStatus.CONNECTED && billingHelper.productDetails.isNotEmpty()) {
            updatePurchaseUi()
        } else {
            billingHelper.init()
        }
        // Runs before any prices arrive; updatePurchaseUi calls selectPlan again later, so the buy
        // label is worked out again once details exist.
        selectPlan(0)
    }

    /** Highlights the plan at index and makes it the one Buy purchases. */
    fun selectPlan(index: Int) {
        // An index past the list changes nothing; for example, with two models, selectPlan(2)
        // returns and the old selection stays.
        if (index >= iapModels.size) return
        selectedIndex = index
        selectedProductId = iapModels[index].productId
        val plans = listOf(binding.layoutItemOne, binding.layoutItemTwo, binding.layoutItemThree)
        // Exactly one row is marked selected, the one at index.
        plans.forEachIndexed { i, plan -> plan.isSelected = i == index }
        binding.txtFourteenth.text = getString(
            if (billingHelper.hasFreeTrial(selectedProductId)) R.string.try_for_free else R.string.continues
        )
    }

    /** Buys the product with this id (the sale sheet's offer) like a Buy tap on its plan. */
    fun startPurchase(productId: String) {
        // An id not in the list gives -1, so the selection stays and the buy below still runs for
        // the plan already selected.
        val index = iapModels.indexOfFirst { it.productId == productId }
        if (index >= 0) selectPlan(index)
        // Reuses the Buy button's handler with the header view, so a sale-sheet purchase follows
        // the same path as a tap on Buy.
        ActionClickListener2(2, this).onClick(binding.layoutHeader)
    }

    /** Fills each plan from the billing answer: its price, its period and any trial or offer. */
    fun updatePurchaseUi() {
        // With no models or no details it returns before the loading rows are hidden.
        if (iapModels.isEmpty() || billingHelper.productDetails.isEmpty()) return
        binding.layoutActions.visibility = View.GONE
        binding.layoutOptions.visibility = View.GONE
        val times = listOf(binding.txtEighth, binding.txtNinth, binding.txtTenth)
        val prices = listOf(binding.txtFifth, binding.txtSixth, binding.txtSeventh)
        val descriptions = listOf(binding.txtSecond, binding.txtThird, binding.txtFourth)
        // Fills at most three rows; with fewer models the remaining rows keep their layout text.
        for (i in 0 until minOf(3, iapModels.size)) {
            val model = iapModels[i]
            // A model with no matching product details is skipped, and its row stays unfilled.
            val details = billingHelper.productDetails.firstOrNull { it.productId == model.productId } ?: continue
            times[i].text = when (model.time) {
                "lifetime" -> getString(R.string.lifetime)
                "year" -> getString(R.string.yearly)
                "month" -> getString(R.string.monthly)
                else -> getString(R.string.weekly)
            }
            // A lifetime plan is priced as a one-time product, with no offers or trial.
            if (model.time == "lifetime") {
                prices[i].text = BillingUtils.getFormatPrice(this, model.productId, BillingClient.ProductType.INAPP, null)
                descriptions[i].text = getString(R.string.use_forever)
                continue
            }
            prices[i].text = BillingUtils.getFormatPrice(this, model.productId, BillingClient.ProductType.SUBS, null)
            // An offer with an id stores it for this row, the last one winning; the base plan of a
            // yearly product sets the weekly price instead.
            details.subscriptionOfferDetails?.forEach { offer ->
                if (offer.offerId != null) offerIds[i] = offer.offerId
                else if (model.time == "year") {
                    // A year's price is also shown by the week: yearly / 52.
                    val phase = BillingExtensions.getPricingPhase(offer, 0)
                    // The division is on whole micros: for example, 52,000,000 micros a year gives
                    // 1,000,000 micros, shown as 1.00 in that currency.
                    descriptions[i].text = getString(R.string.only_s_per_s,
                        BillingUtils.formatPriceAmount(phase.priceAmountMicros / 52, phase.priceCurrencyCode), getString(R.string.week))
                }
            }
            // A free trial overrides any description set above, because it is written last.
            if (billingHelper.hasFreeTrial(model.productId)) descriptions[i].text = getString(R.string.try_for_free)
        }
        // Runs selection again so the buy label uses the trial data that has now arrived.
        selectPlan(selectedIndex)
    }

    /** A sale sheet shows once per app start, for users who have not bought. */
    fun canShowDialog(): Boolean = !fromSaleDialog && Hawk.get("OpenDialogSale", true) && !isFinishing && !isDestroyed

    /**
     * The flag is written before show(), so a sheet that is shown and then dismissed still counts
     * and canShowDialog turns false.
     */
    fun showSaleDialog(dialog: Dialog?, event: String?) {
        if (dialog == null) return
        Hawk.put("OpenDialogSale", false)
        if (event != null) AnalyticsTracker.logEvent(event)
        dialog.show()
    }

    fun openMainScreen() {
        // Marks this screen as the caller so the main screen can tell where it was opened from.
        mainLauncher.launch(Intent(this, MainActivity::class.java).putExtra("FROM_ACTIVITY", "InAppPurchaseActivity"))
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // From onboarding the app goes on to the main screen; otherwise back closes the paywall.
        if (fromActivity == "OnBoardingActivity" || fromActivity == "OnboardingActivity02") {
            // Returning skips super, so the paywall stays open beneath the main screen, and that
            // screen's result reaches ActivityResultReloader.
            openMainScreen()
            return
        }
        super.onBackPressed()
    }

    /** The billing answers for this screen: prices when ready, the main screen after a purchase. */
    inner class BillingCallback : BillingHelperListener, BillingPurchaseListener {
        /**
         * Exposes the outer activity to handlers given this callback, such as the
         * ViewActionRunnable below.
         */
        @JvmField val `this$0` = this@InAppPurchaseActivity

        /**
         * Both steps go through runOnUiThread, prices first and then ViewActionRunnable, so views
         * are touched on the main thread whichever thread calls back.
         */
        override fun setupBillingDone(isOfferTime: Boolean) {
            runOnUiThread { updatePurchaseUi() }
            runOnUiThread(ViewActionRunnable(3, this))
        }

        override fun onBillingFail() {
        }

        override fun onUserCanceled() {
        }

        override fun onVerifiedProduct() {
            // Logs the plan selected when the purchase is verified, which is not always the one
            // first tapped.
            AnalyticsTracker.logEvent("PaywallSCR_Subscribed", "product_id", selectedProductId)
            nextScreenLauncher.launch(Intent(this@InAppPurchaseActivity, MainActivity::class.java).putExtra("OPEN_MAIN", true))
        }
    }
}
