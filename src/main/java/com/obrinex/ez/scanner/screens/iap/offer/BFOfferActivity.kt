/*
 * Shows a limited-offer paywall screen. onCreate inflates the binding and reads the navigation
 * extras. If billing is already connected and has products, it binds the product details
 * immediately; otherwise it starts billing init and attaches listeners. It then sets a
 * purchase-complete listener and builds the policy and terms text with link spans. Finally it
 * animates the purchase button, wires the purchase and close buttons, and logs the show event. The
 * close button and system back both go through onBackPressed, which logs an event and, when the
 * screen was opened from screen navigation, opens MainActivity instead of doing the default back.
 */
package com.obrinex.ez.scanner.screens.iap.offer

import analytics.AnalyticsTracker
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import base.BaseActivity
import app.binding.ActivityBfofferBinding
import callback.PurchaseCompleteCallback
import click.ClickCallback
import com.obrinex.ez.scanner.billingclient.BillingHelper
import com.obrinex.ez.scanner.billingclient.BillingStatus
import com.obrinex.ez.scanner.dialogs.PurcharseSucessDialog
import com.obrinex.ez.scanner.helper.HawkHelper
import com.obrinex.ez.scanner.screens.main.MainActivity
import com.obrinex.ezscanner.scannertoscanpdf.R
import listeners.ListenerHelper
import offerui.InsetsListener
import offerui.OfferBillingListener
import offerui.OfferViewUtils
import purchase.PurchaseCallback
import com.obrinex.ez.scanner.utils.AppUtils

class BFOfferActivity : BaseActivity() {
    val analytics: AnalyticsTracker = AnalyticsTracker.getInstance()
    /**
     * Read once when the activity is constructed; this relies on Hawk having been built in the
     * application's onCreate before any activity exists.
     */
    val iapLimitedOfferId: String = HawkHelper.getIapLimitedOfferId()
    var fromActivity: String = ""
    var pendingSource: String? = null
    var fromScreenNav: Boolean = false
    lateinit var binding: ActivityBfofferBinding
    lateinit var billingHelper: BillingHelper
    lateinit var successDialog: PurcharseSucessDialog

    override fun initData() {
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_bfoffer
    }

    override fun onBackPressed() {
        analytics.logEvent("BFPaywall_Close_Clicked")
        // When FROM_SCREEN_NAV was true, this explicitly starts MainActivity and then finishes the
        // screen rather than using the default back handling.
        if (fromScreenNav) {
            startActivity(Intent(this@BFOfferActivity, MainActivity::class.java))
            finish()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        binding = ActivityBfofferBinding.inflate(layoutInflater)
        setContentView(binding.root)

        fromScreenNav = intent.getBooleanExtra("FROM_SCREEN_NAV", false)
        // If the extra is missing, toString on the null String? yields the four-letter text "null"
        // rather than an empty string.
        fromActivity = intent.getStringExtra("FROM_ACTIVITY").toString()
        successDialog = PurcharseSucessDialog(this)
        val listenerHelper = ListenerHelper(1)
        ViewCompat.setOnApplyWindowInsetsListener(window.decorView, InsetsListener(this, listenerHelper))

        billingHelper = BillingHelper.getInstance(this)
        // Fast path: with a connected client and at least one loaded product, the details are
        // bound right away; otherwise init runs and the listener passed to setListener receives
        // later billing events.
        if (billingHelper.getBillingStatus() == BillingStatus.CONNECTED && billingHelper.getProductDetails().size > 0) {
            OfferViewUtils.bindProductDetails(this)
        } else {
            billingHelper.init()
            billingHelper.setListener(OfferBillingListener(this))
            billingHelper.setPurchaseListener(PurchaseCallback(10, this))
        }
        // Runs on both branches, so in the else branch it comes after that branch's own
        // setPurchaseListener call.
        billingHelper.setPurchaseListener(PurchaseCompleteCallback(12, this))
        binding.tvOriginalPrice.setPaintFlags(16)
        val privacyPolicy: String = getString(R.string.privacy_policy)
        val termOfUse: String = getString(R.string.terms_of_use)
        // content_iap is formatted with both link words, and the SpannableString wraps the result
        // so each applyLinkSpan call can span the range of its word; the two calls differ only in
        // the word and the boolean.
        val spannableString: String = getString(R.string.content_iap, privacyPolicy, termOfUse)
        val spannableString2 = SpannableString(spannableString)
        OfferViewUtils.applyLinkSpan(this, spannableString2, spannableString, privacyPolicy, true)
        OfferViewUtils.applyLinkSpan(this, spannableString2, spannableString, termOfUse, false)
        binding.tvPolicy.text = spannableString2
        // Clickable spans only receive taps when the TextView uses LinkMovementMethod.
        binding.tvPolicy.movementMethod = LinkMovementMethod.getInstance()

        AppUtils.playSnakeAnimation(binding.btnPurchase)
        
        binding.btnPurchase.setOnClickListener(ClickCallback(6,this))
        // The close button reuses onBackPressed, so it logs the same event and takes the same
        // navigation path as system back.
        binding.btnClose.setOnClickListener { onBackPressed() }
        analytics.logEvent("BFPaywall_Show")
    }
}
