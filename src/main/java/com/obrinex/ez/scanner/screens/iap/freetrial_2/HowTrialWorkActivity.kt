/*
 * Shows a second free-trial paywall, where a tap on either of two layouts starts the subscription
 * purchase for the second configured IAP product. setupViews reads the intent extras, registers
 * with ConfigManager, loads the header image, prepares billing with both listeners, links the
 * legal text and wires the buy and back controls. The observer registration lasts until onDestroy,
 * and onConfigUpdate re-reads productId in the meantime. A purchase started after a config change
 * therefore uses the new id. This class never assigns offerId, so purchases pass whatever value
 * other code stored there, or null.
 */
package com.obrinex.ez.scanner.screens.iap.freetrial_2

import android.content.Intent
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import app.callbacks.BaseIapScreen
import com.bumptech.glide.Glide
import com.obrinex.ez.scanner.R
import com.obrinex.ez.scanner.billingclient.BillingHelper
import com.obrinex.ez.scanner.billingclient.BillingStatus
import com.obrinex.ez.scanner.helper.HawkHelper
import com.obrinex.ez.scanner.model.ConfigManager
import com.obrinex.ez.scanner.model.ConfigObserver
import com.obrinex.ez.scanner.model.IapModel
import com.obrinex.ez.scanner.screens.camera.CameraActivity
import com.obrinex.ez.scanner.screens.main.MainActivity
import com.obrinex.ez.scanner.utils.AppUtils
import app.binding.ScanBaseBinding
import app.dialog.BoughtPremiumInflater
import app.dialog.StartPromptDialog
import app.recycler.decor.PolicyLinkSpan
import app.trial.updateTrialPrices
import trialbilling.BillingResultListener
import trialpurchase.PurchaseResultListener

class HowTrialWorkActivity : BaseIapScreen<ScanBaseBinding>(), ConfigObserver {
    /**
     * Read from index 1 at construction, which throws if that entry is absent or is not an
     * IapModel. It is replaced by onConfigUpdate.
     */
    var productId: String = (HawkHelper.getListIapModel()[1] as IapModel).productId
    lateinit var startPromptDialog: StartPromptDialog
    lateinit var billingHelper: BillingHelper
    /**
     * Holds the FROM_ACTIVITY extra. A missing extra becomes the text "null", because toString on
     * a null String? returns that text.
     */
    var fromActivity = ""
    var offerId: String? = null
    var fromMainScreen = false
    var viewBinding: ScanBaseBinding? = null
    override fun getLayoutId(): Int = R.layout.activity_how_trial_work

    /**
     * Does not call super. From the main screen it opens MainActivity and does not finish.
     * Otherwise it opens CameraActivity with the startup script, finishes, and then applies the
     * two transition animations to this exit.
     */
    override fun onBackPressed() {
        if (fromMainScreen) {
            startActivity(Intent(this@HowTrialWorkActivity, MainActivity::class.java))
        } else {
            startActivity(Intent(this@HowTrialWorkActivity, CameraActivity::class.java).apply {
                putExtra("StartupScript", HawkHelper.getStartupScript())
                putExtra("OPEN_MAIN", true)
            })
            finish()
            overridePendingTransition(R.anim.right_to_left_2, R.anim.left_to_right_2)
        }
    }

    override fun setupViews() {
        viewBinding = binding
        fromMainScreen = intent.getBooleanExtra("FROM_SCREEN_NAV", false)
        eventTracker.logEvent("PaywallSCR_FreeTrial2_Show")
        fromActivity = intent.getStringExtra("FROM_ACTIVITY").toString()
        startPromptDialog = StartPromptDialog(this, BoughtPremiumInflater)
        ConfigManager.registerObserver(this)
        viewBinding?.imageIcon?.let { image ->
            Glide.with(applicationContext).load(R.drawable.ic_app_bar_trial).into(image)
        }
        billingHelper = BillingHelper.getInstance(this)
        // When billing is ready, prices are filled at once through updateTrialPrices; otherwise
        // billing is initialised. In both cases the two listeners below are registered.
        if (billingHelper.billingStatus == BillingStatus.CONNECTED && billingHelper.productDetails.size > 0) {
            updateTrialPrices()
        } else {
            billingHelper.init()
        }
        billingHelper.setListener(BillingResultListener(this@HowTrialWorkActivity))
        billingHelper.setPurchaseListener(PurchaseResultListener(this@HowTrialWorkActivity))

        viewBinding?.let { binding ->
            val privacyPolicy: String = getString(R.string.privacy_policy)
            val termsOfUse: String = getString(R.string.terms_of_use)
            val contentText = getString(R.string.content_iap, privacyPolicy, termsOfUse)
            val spannableString = SpannableString(contentText)


            // indexOf must find each label in the formatted text. A start of -1 makes setSpan
            // reject the range.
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

            binding.textSubtitle.text = spannableString
            // LinkMovementMethod lets the link spans receive taps.
            binding.textSubtitle.movementMethod = LinkMovementMethod.getInstance()
        }



        viewBinding?.let { binding ->
            AppUtils.playSnakeAnimation(binding.layoutRelative)
            // Both layouts start the same purchase with tag "2". productId is read at tap time, so
            // a config update made before the tap is picked up.
            binding.layoutRelative.setOnClickListener {
                startPaywallDialog(
                    productId,
                    offerId,
                    fromActivity,
                    "2"
                )
            }
            binding.layoutLeft.setOnClickListener {
                startPaywallDialog(
                    productId,
                    offerId,
                    fromActivity,
                    "2"
                )
            }
            // onBackPressed runs first, and finish is then called on either branch.
            binding.imageArrow.setOnClickListener {
                onBackPressed()
                finish()
            }
        }
    }

    /**
     * Only productId is refreshed here; the price text already shown is not rebuilt.
     */
    override fun onConfigUpdate() {
        productId = (HawkHelper.getListIapModel()[1] as IapModel).productId
    }

    override fun onDestroy() {
        // Pairs with registerObserver in setupViews.
        ConfigManager.unregisterObserver(this)
        super.onDestroy()
    }
    /** A buy tap: the subscription flow for this product and offer; from and tag name where it came from. */
    private fun startPaywallDialog(productId: String, offerId: String?, from: String, tag: String) {
        android.util.Log.d("LAM", "startPaywallDialog: $productId from $from ($tag)")
        billingHelper.launchPurchaseSubFlow(this, com.android.billingclient.api.BillingClient.ProductType.SUBS, productId, offerId)
    }
}
