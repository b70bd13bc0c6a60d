/*
 * Shows a promotional paywall and wires it to the shared billing helper. If the helper is already
 * connected and has product details, the helper is reused at once; otherwise billing is started
 * and the screen waits for a listener. setupViews records where the screen was opened from, builds
 * the bought-premium dialog, sets up the policy links and the struck-through old price, starts a
 * gradient animator once the content text is laid out, and attaches the buy and close listeners.
 * onSubscribed logs a purchase event with the app's paywall counter and the source screen, then
 * shows the dialog, whose Start action calls onBackPressed. offerText is lateinit, so reading it
 * before it is assigned throws, and isOfferTextReady exists to check that first.
 */
package com.obrinex.ez.scanner.screens.iap.paywall_new_year


import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.text.SpannableString
import android.text.method.LinkMovementMethod

import app.newyear.OfferGradientAnimator
import app.newyear.PaywallBillingListener
import app.newyear.PaywallClickListener
import app.newyear.PaywallCloseListener
import app.newyear.PaywallHelper


import com.obrinex.ez.scanner.billingclient.BillingHelper
import com.obrinex.ez.scanner.billingclient.BillingStatus
import com.obrinex.ez.scanner.helper.HawkHelper
import com.obrinex.ez.scanner.screens.main.MainActivity
import com.obrinex.ez.scanner.utils.AppUtils

import com.obrinex.ezscanner.scannertoscanpdf.R
import app.binding.PromoBinding
import app.callbacks.BaseIapScreen
import app.dialog.BoughtPremiumInflater
import app.dialog.StartPromptDialog
import analytics.AnalyticsTracker

class PaywallNewYearActivity : BaseIapScreen<PromoBinding>() {
    /**
     * Taken from the base class in setupViews; it is nullable, so each use passes a null check.
     */
    var binding: PromoBinding? = null
    /**
     * Comes from the FROM_SCREEN_NAV extra and decides both the back behaviour and the from_screen
     * value logged on purchase.
     */
    var fromScreenNav = false
    lateinit var billingHelper: BillingHelper
    lateinit var offerText: String
    val analytics: AnalyticsTracker = AnalyticsTracker.getInstance()
    /**
     * Read once, when the activity object is created.
     */
    val limitedOfferId: String = HawkHelper.getIapLimitedOfferId()
    var adapter: StartPromptDialog? = null
    /**
     * When the FROM_ACTIVITY extra is missing, calling toString on the null string gives the text
     * "null".
     */
    var fromActivity: String = ""


    override fun getLayoutId(): Int {
        return R.layout.activity_merry_christmas
    }

    override fun setupViews() {
        binding = super.getBinding()
        fromScreenNav = intent.getBooleanExtra("FROM_SCREEN_NAV", false)
        fromActivity = intent.getStringExtra("FROM_ACTIVITY").toString()
        adapter = StartPromptDialog(this, BoughtPremiumInflater)
        val viewBinding = binding
        if (viewBinding != null) {
            billingHelper = BillingHelper.getInstance(this)
            // The helper is reused only when it is connected and holds at least one product
            // detail; PaywallHelper.onBillingReady then runs right away instead of waiting for the
            // listener.
            if (!(billingHelper.getBillingStatus() == BillingStatus.CONNECTED && billingHelper.productDetails.size > 0)) {
                billingHelper.init()
                billingHelper.setListener(PaywallBillingListener(this))
                // Purchase callbacks may not arrive on the main thread, so onSubscribed, which
                // shows a dialog, is posted to the UI thread.
                billingHelper.setPurchaseListener { runOnUiThread { onSubscribed() } }
            } else {
                PaywallHelper.onBillingReady(this)
            }

            billingHelper.setPurchaseListener { AnalyticsTracker.logEvent("NYPaywall_Subscribed") }


            binding?.let { binding ->
                binding.policyText.apply {
                    binding.renewText.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG // the old price (tv_old_price)

                    val privacy = getString(R.string.privacy_policy)
                    val terms = getString(R.string.terms_of_use)
                    val policy = getString(R.string.content_iap, privacy, terms)
                    val spannable = SpannableString(policy)
                    PaywallHelper.applySpan(spannable, policy, privacy, true)
                    PaywallHelper.applySpan(spannable, policy, terms, false)

                    text = spannable
                    movementMethod = LinkMovementMethod.getInstance()
                }
            }

            AppUtils.playSnakeAnimation(viewBinding.buyLayout)
            val colorPrimary = intArrayOf(
                Color.parseColor("#A97726"),
                Color.parseColor("#BB923D"),
                Color.parseColor("#E7BF40"),

                Color.parseColor("#8A5F27"),
                Color.parseColor("#E7BF40"),
                Color.parseColor("#8A5F27")
            )
            // As a global layout listener, the animator runs after the content text has been
            // measured and laid out, so its size is known.
            viewBinding.contentText.viewTreeObserver.addOnGlobalLayoutListener(
                OfferGradientAnimator(
                    viewBinding,
                    colorPrimary
                )
            )
        }

        binding?.buyLayout?.setOnClickListener(PaywallClickListener(0, this))

        binding?.closeImage?.setOnClickListener(PaywallCloseListener(this))

        analytics.logEvent("NYPaywall_Show")
    }

    /** Whether billing has given the offer id yet. */
    fun isOfferTextReady() = ::offerText.isInitialized

    override fun onBackPressed() {
        analytics.logEvent("NYPaywall_Close_Clicked")
        // Opened from navigation, back goes to MainActivity and finishes this screen; otherwise
        // normal back handling applies.
        if (fromScreenNav) {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        } else super.onBackPressed()
    }

    /** A purchase is verified: the subscribed event, then the bought-premium dialog. */
    fun onSubscribed() {
        val activity = this
        // A dialog cannot be attached to the window of a finishing or destroyed activity, so the
        // method returns early in that case.
        if (activity.isFinishing || activity.isDestroyed) return
        val bundle = android.os.Bundle().apply {
            putString("paywall_count", ((activity.application as com.obrinex.ez.scanner.MyApplication).counter).toString())
            if (activity.fromScreenNav) {
                // This overwrites the fromActivity field itself, not just the logged value, so the
                // change lasts beyond this call.
                activity.fromActivity = "Notification_Activity"
            }
            putString("from_screen", activity.fromActivity)
        }
        AnalyticsTracker.instance.logEvent("PaywallSCR_Subscribed", bundle)
        // The bought-premium dialog shows once (when not already showing); Start leaves the paywall.
        activity.adapter?.takeIf { !it.isShowing }?.apply { confirmAction = { activity.onBackPressed() } }?.show()
    }
}
