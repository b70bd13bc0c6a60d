/*
 * Shows a limited-time sale paywall with a running countdown, where tapping the main layout buys
 * the stored limited-offer product as a subscription. The countdown runs in a coroutine job that
 * onResume starts and that onPause and onDestroy cancel, so it restarts on every return to the
 * screen. setupViews runs its steps in a fixed order, and those steps share viewBinding,
 * startPromptDialog and billingHelper through fields. IapLimitedOfferUi writes the price and
 * countdown text. Back or close returns to MainActivity when the screen was opened from the main
 * screen.
 */
package com.obrinex.ez.scanner.screens.iap.offer

import analytics.AnalyticsTracker
import android.content.Intent
import android.graphics.Paint
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import app.callbacks.BaseIapScreen
import com.obrinex.ez.scanner.R
import com.obrinex.ez.scanner.billingclient.BillingHelper
import com.obrinex.ez.scanner.billingclient.BillingStatus
import com.obrinex.ez.scanner.billingclient.TokenCallbackRouter
import com.obrinex.ez.scanner.helper.HawkHelper
import com.obrinex.ez.scanner.screens.main.MainActivity
import com.obrinex.ez.scanner.utils.AppUtils
import app.binding.PanelBaseBinding
import app.dialog.BoughtPremiumInflater
import app.dialog.StartPromptDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.iap.offer.IapLimitedOfferCountdown
import app.iap.offer.IapLimitedOfferUi
import salebilling.SaleBillingListener
import salebilling.SalePurchaseListener

/**
 * Pantalla de oferta limitada.
 *
 * Flujo general:
 * 1. Lee los extras del intent, crea el startPromptDialog y actualiza el countdown.
 * 2. Refresca precios cuando Billing ya está conectado; si no, lo inicializa.
 * 3. Aplica los enlaces legales y los listeners de click.
 * 4. Registra el evento analítico de apertura.
 */
class IapLimitedOfferActivity : BaseIapScreen<PanelBaseBinding>() {

    @JvmField
    val offerId: String = HawkHelper.getIapLimitedOfferId()
    @JvmField
    val analytics: AnalyticsTracker = AnalyticsTracker.getInstance()
    /**
     * Assigned only in onResume. Cancelling a job that is already cancelled does nothing, so the
     * cancel in onDestroy after onPause is harmless.
     */
    lateinit var job: Job

    var viewBinding: PanelBaseBinding? = null

    lateinit var billingHelper: BillingHelper

    lateinit var startPromptDialog: StartPromptDialog

    @JvmField
    var pendingSource: String? = null
    @JvmField
    var fromMainScreen = false
    var fromActivity = ""

    /**
     * The reference is fixed, but the three elements can still be changed in place.
     */
    val countdownSeconds = arrayOf(1, 59, 59)

    /** The countdown runs while this screen's job does (it stops on pause and destroy). */
    fun isCountdownActive(): Boolean = ::job.isInitialized && job.isActive

    override fun getLayoutId(): Int = R.layout.activity_limited_offer

    /**
     * On the main-screen path the default back handling is skipped. MainActivity opens and this
     * activity finishes.
     */
    override fun onBackPressed() {
        analytics.logEvent("PaywallSCR_Sale_Close_Clicked")
        if (fromMainScreen) {
            startActivity(Intent(this@IapLimitedOfferActivity, MainActivity::class.java))
            finish()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        job.cancel()
    }

    override fun onPause() {
        super.onPause()
        job.cancel()
    }

    override fun onResume() {
        super.onResume()
        // A scope created here is not tied to the activity lifecycle, so the cancel calls in
        // onPause and onDestroy are what stop the countdown. Each resume replaces job with a new
        // coroutine.
        job =
            CoroutineScope(Dispatchers.Main).launch {
                IapLimitedOfferCountdown(this@IapLimitedOfferActivity).start()
            }
    }

    /**
     * The order matters. setupCountdownUi assigns viewBinding and startPromptDialog, which the policy text
     * and click listeners need. Those steps do nothing if viewBinding is null.
     */
    override fun setupViews() {
        setupCountdownUi()
        setupBillingClient()
        setupPolicyText()
        setupClickListeners()
        logScreenShow()
    }

    private fun setupCountdownUi() {
        viewBinding = binding
        fromMainScreen = intent.getBooleanExtra("FROM_SCREEN_NAV", false)
        // A missing FROM_ACTIVITY extra becomes the text "null".
        fromActivity = intent.getStringExtra("FROM_ACTIVITY").toString()
        startPromptDialog = StartPromptDialog(this, BoughtPremiumInflater)
        IapLimitedOfferUi.updateCountdownText(this)
    }



    private fun setupBillingClient() {
        billingHelper = BillingHelper.getInstance(this)
        // With billing ready, only the price texts are refreshed. Otherwise the helper is
        // initialised and the sale listeners are attached.
        if (billingHelper.billingStatus == BillingStatus.CONNECTED && billingHelper.productDetails.size > 0) {
            IapLimitedOfferUi.updatePriceTexts(this)
        } else {
            billingHelper.init()
            billingHelper.setListener(SaleBillingListener(this@IapLimitedOfferActivity))
            billingHelper.setPurchaseListener(TokenCallbackRouter(5, this@IapLimitedOfferActivity))
        }
        // Runs on both branches and after the else branch's purchase listener call, so
        // SalePurchaseListener is the one passed last.
        billingHelper.setPurchaseListener(SalePurchaseListener(this@IapLimitedOfferActivity))
    }

    private fun setupPolicyText() {
        viewBinding?.let { bd ->
            val txtContinue = bd.txtFirst
            val txtPrice = bd.txtFifth
            // Strikes through the text of txtFifth, which is held here as txtPrice.
            txtPrice.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
            val privacy = getString(R.string.privacy_policy)
            val terms = getString(R.string.terms_of_use)
            val rawText = getString(R.string.content_iap, privacy, terms)
            val spannable = SpannableString(rawText)
            // Each call places one legal link span in the shared SpannableString, once for privacy
            // and once for terms.
            IapLimitedOfferUi.applyStyledSpan(spannable, rawText, privacy, isPrivacy = true)
            IapLimitedOfferUi.applyStyledSpan(spannable, rawText, terms, isPrivacy = false)
            txtContinue.text = spannable
            // Needed for the link spans to react to taps.
            txtContinue.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    private fun setupClickListeners() {
        viewBinding?.let {
            val layoutMain = it.layoutRoot
            // A tap on the root passes offerId as the product id, null as the offer id, and tag
            // "3".
            layoutMain.setOnClickListener {
                startPaywallDialog(
                    offerId,
                    null,
                    fromActivity,
                    "3"
                )
            }
            // onBackPressed runs first, then finish; on the main-screen path onBackPressed has
            // already called finish.
            it.imgIcon.setOnClickListener {
                onBackPressed()
                finish()
            }
            // The shake animation plays after the listener is set, and only when viewBinding is
            // present.
            AppUtils.playSnakeAnimation(layoutMain)
        }
    }

    private fun logScreenShow() {
        analytics.logEvent("PaywallSCR_Sale_Show")
    }
    /** A buy tap: the subscription flow for this product and offer; from and tag name where it came from. */
    private fun startPaywallDialog(productId: String, offerId: String?, from: String, tag: String) {
        android.util.Log.d("LAM", "startPaywallDialog: $productId from $from ($tag)")
        billingHelper.launchPurchaseSubFlow(this, com.android.billingclient.api.BillingClient.ProductType.SUBS, productId, offerId)
    }
}
