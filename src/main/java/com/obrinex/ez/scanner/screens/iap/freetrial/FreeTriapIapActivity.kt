/*
 * Shows a free-trial subscription paywall for the second configured IAP product. setupViews
 * prepares billing, turns the legal text into two tappable links and wires the start-trial and
 * close controls. If billing is connected and product details are loaded, it calls loadTrialPrice
 * at once. Otherwise it starts billing and registers listeners built around this activity.
 * loadTrialPrice records offerId while it writes the trial length, price and period into the
 * subtitle.
 */
package com.obrinex.ez.scanner.screens.iap.freetrial

import android.content.Intent
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import app.callbacks.BaseIapScreen
import billing.BillingListener
import com.android.billingclient.api.BillingClient
import com.obrinex.ez.scanner.R
import com.obrinex.ez.scanner.billingclient.BillingHelper
import com.obrinex.ez.scanner.billingclient.BillingStatus
import com.obrinex.ez.scanner.billingclient.BillingUtils
import com.obrinex.ez.scanner.helper.HawkHelper
import com.obrinex.ez.scanner.model.IapModel
import com.obrinex.ez.scanner.screens.camera.CameraActivity
import com.obrinex.ez.scanner.utils.AppUtils
import app.binding.ItemCardBinding
import listener.ClosePaywallClickListener
import listener.StartTrialClickListener
import com.obrinex.ez.scanner.utils.AnimationEndListener
import purchase.PurchaseListener
import app.recycler.decor.PolicyLinkSpan

class FreeTriapIapActivity : BaseIapScreen<ItemCardBinding>() {

    /**
     * Read once when the activity object is built, from index 1 of the stored IAP model list;
     * construction throws if that entry is missing or is not an IapModel.
     */
    val productId: String = (HawkHelper.getListIapModel()[1] as IapModel).productId
    lateinit var billingHelper: BillingHelper
    var offerId: String? = null
    companion object {
        const val DEFAULT_STATE = 0
    }
    override fun getLayoutId(): Int = R.layout.activity_free_triap_iap

    /**
     * Does not call super. It logs the close event, opens CameraActivity with the startup script
     * and the OPEN_MAIN flag, and finishes this activity.
     */
    override fun onBackPressed() {
        eventTracker.logEvent("PaywallSCR_FreeTrial1_Close_Clicked")
        startActivity(Intent(this, CameraActivity::class.java).apply {
            putExtra("StartupScript", HawkHelper.getStartupScript())
            putExtra("OPEN_MAIN", true)
        })

        finish()
    }

    override fun setupViews() {
        eventTracker.logEvent("PaywallSCR_FreeTrial1_Show")
        billingHelper = BillingHelper.getInstance(this)
        // Prices are filled now only when both conditions hold. Otherwise the helper is
        // initialised and listeners are attached, and the subtitle is left unchanged here. On the
        // ready path this screen sets no listeners.
        if (billingHelper.billingStatus == BillingStatus.CONNECTED && billingHelper.productDetails.size > 0) {
            loadTrialPrice()
        } else {
            billingHelper.init()
            billingHelper.setListener(BillingListener(this@FreeTriapIapActivity))
            billingHelper.setPurchaseListener(PurchaseListener(this@FreeTriapIapActivity))
        }
        val privacyPolicy: String = getString(R.string.privacy_policy)
        val termsOfUse: String = getString(R.string.terms_of_use)
        val contentText = getString(R.string.content_iap, privacyPolicy, termsOfUse)
        val spannableString = SpannableString(contentText)


        // indexOf returns the first match, so the formatted text must contain the label. If it is
        // missing, the start is -1 and setSpan rejects the range. Example: a label of length 14
        // found at index 27 gives the span 27 to 41.
        val startPrivacy = contentText.indexOf(privacyPolicy)
        val endPrivacy = startPrivacy + privacyPolicy.length
        spannableString.setSpan(
            PolicyLinkSpan().apply { this.privacyPolicy = true },
            startPrivacy,
            endPrivacy,
            0
        )

        val startTerms = contentText.indexOf(termsOfUse)
        val endTerms = startTerms + termsOfUse.length
        spannableString.setSpan(
            PolicyLinkSpan().apply { this.privacyPolicy = false },
            startTerms,
            endTerms,
            0
        )

        binding.tvName.text = spannableString
        // Without LinkMovementMethod the PolicyLinkSpan ranges would be drawn but would not react
        // to taps.
        binding.tvName.movementMethod = LinkMovementMethod.getInstance()

        // The shake animation starts only if the button is already visible when the views are set
        // up.
        if (binding.btnStartTrial.visibility == View.VISIBLE) {
            binding.btnStartTrial.clearAnimation()
            val animation: Animation = AnimationUtils.loadAnimation(this, R.anim.snake_animation)
            binding.btnStartTrial.startAnimation(animation)
            binding.btnStartTrial.alpha = 1f
            animation.setAnimationListener(AnimationEndListener(binding.btnStartTrial, animation))
        }
        binding.btnStartTrial.setOnClickListener(
            StartTrialClickListener(
                this,
                0
            )
        )
        binding.imgIcon.setOnClickListener(ClosePaywallClickListener(this))
    }

    fun loadTrialPrice() {
        // Example: with details for products A and B and productId equal to B, A is skipped. B's
        // first offer id is stored and the subtitle is set, then the loop breaks. If nothing
        // matches, neither offerId nor the subtitle changes.
        for (productDetail in billingHelper.productDetails) {
            val productIdNew = productDetail.productId
            val isSameProduct = (productIdNew == productId)
            if (!isSameProduct) continue
            val offerDetailsList = productDetail.subscriptionOfferDetails ?: continue
            // Only the first offer of the matching product is used
            val offerIterator = offerDetailsList.iterator()
            if (!offerIterator.hasNext()) continue
            // The first offer must carry a non-null offerId, because the non-null assertion throws
            // otherwise.
            offerId = offerIterator.next().offerId!!
            val price = BillingUtils.getFormatPrice(this, productId, BillingClient.ProductType.SUBS, null)
            val description =
                AppUtils.getTrialDescription(this, productDetail)
            val time = AppUtils.getTimeLabel(this, HawkHelper.getListIapModel()[1] as IapModel)
            binding.tvSubtitle.text = getString(R.string._s_day_free_trial_then_s_per_s, description, price, time)
            break
        }
    }

}
