/*
 * Shows a subscription paywall with an auto-scrolling feature banner, two plan rows, a buy button
 * and links to the terms and privacy pages, and decides where the user goes when it closes.
 * onViewsReady reads the launch extras and stored flags, builds the views, and registers the
 * config observer, the app network callback and the result launchers. Billing readiness, config
 * updates, a restored network and the internet dialog all rebuild the plans through setupPaywall.
 * onPostSetup records a purchase. onBackPressed uses that record and stored counters to choose the
 * crop screen, the main screen, a one-time offer screen, or finishing with RESULT_OK.
 */
package com.obrinex.ez.scanner.screens.iap.paywall6

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import app.base2.BaseBillingActivity
import com.obrinex.ez.scanner.MyApplication
import com.obrinex.ez.scanner.R
import app.actions.ProviderSupplier
import com.obrinex.ez.scanner.helper.HawkHelper
import com.obrinex.ez.scanner.model.ConfigManager
import com.obrinex.ez.scanner.model.ConfigObserver
import com.obrinex.ez.scanner.model.IapModel
import com.obrinex.ez.scanner.model.ImageIap
import com.obrinex.ez.scanner.screens.crop.DraroTraActivity
import com.obrinex.ez.scanner.screens.iap.offer.IapLimitedOfferActivity
import com.obrinex.ez.scanner.screens.iap.paywall_new_year.PaywallNewYearActivity
import screens.main.ActionRouter
import com.obrinex.ez.scanner.screens.main.MainActivity
import com.obrinex.ez.scanner.utils.AppUtils
import com.obrinex.ez.scanner.utils.NetworkContext
import com.obrinex.ez.scanner.utils.PageStorage
import app.paywall.PaywallText
import com.obrinex.ez.scanner.utils.PdfUtilsKt.delayMain
import com.obrinex.ez.scanner.screens.document.preview.dialogs.TurnOnInternetDialog
import callbacks.InternetCallback
import ru.tinkoff.scrollingpagerindicator.ViewPager2Attacher
import com.orhanobut.hawk.Hawk
import app.binding.PaywallSixBinding
import app.extension.gone
import paywall.IapLimitedResultCallback
import paywall.PaywallBannerAdapter
import paywall.PaywallCloseListener
import paywall.ui.selectProduct
import paywall.ui.setupPaywall
import paywall.ui.setupPurchaseCallbacks
import paywall.PurchaseResultCallback
import app.actions.HappyNewYearSheet
import app.actions.PurchaseClickListener
import app.actions.SpecialDealSheet
import app.feature.PaywallLinkSpan
import tasks.CropPageChangeListener

/**
 * ConfigManager calls onConfigUpdate from its registration in onViewsReady until onDestroy
 * unregisters it. onNetworkRestored goes through runOnUiThread before it rebuilds the plans.
 */
class Paywall6Activity : BaseBillingActivity<PaywallSixBinding>(), ConfigObserver,
    NetworkContext.NetworkListener {
    /**
     * Read from the OPEN_MAIN and OPEN_CAMERA extras in onViewsReady. openMain sends a back press
     * to MainActivity, and openCamera makes openMainScreen ask MainActivity to start the camera.
     */
    private var openMain: Boolean = false
    private var openCamera: Boolean = false

    /**
     * Assigned in onViewsReady. onBackPressed launches the limited or New Year offer through it,
     * so it has to be set before the first back press.
     */
    private lateinit var iapLimitedResult: ActivityResultLauncher<Intent>

    var paywallDialog: SpecialDealSheet? = null

    var newYearDialog: HappyNewYearSheet? = null

    private lateinit var bannerAdapter: PaywallBannerAdapter
    private var bannerImages: ArrayList<ImageIap> = arrayListOf()
    private val mainHandler = Handler(Looper.getMainLooper())
    private var autoScrollTask: CropPageChangeListener? = null
    var startPosition: Int = 0
    /**
     * These start from HawkHelper. iapModels is replaced by the onboarding list when fromActivity
     * is OnBoardingActivity, both in onViewsReady and in onConfigUpdate.
     */
    var iapList: ArrayList<IapModel> = HawkHelper.listIapModel
    var iapModels: ArrayList<IapModel> = HawkHelper.listIapToggle
    /**
     * Set by onPostSetup. When it is true, closing the screen reports RESULT_OK to the caller.
     */
    private var isSubscribed: Boolean = false
    /**
     * Holds HawkHelper.startupScript after onViewsReady. The value 2 makes a back press open
     * DraroTraActivity instead of closing normally, and the value is passed on as the
     * StartupScript extra.
     */
    private var cropMaskImageView: Long = 1
    var priceText: String = ""
    @JvmField
    var titleText: String = ""
    @JvmField
    var subtitleText: String = ""
    var buttonText: String = ""
    var footerText: String = ""
    var noteText: String = ""
    var isLoaded: Boolean = false
    private var isPending: Boolean = false
    /**
     * Backgrounds for the plan rows, loaded in onViewsReady.
     */
    var grayStrokeDrawable: Drawable? = null
    var blueStrokeDrawable: Drawable? = null
    private var cropParams: String? = null
    @JvmField
    var networkDialog: TurnOnInternetDialog? = null
    var isSaleScript = false

    /** The sale product's offer id (the sale sheet buys it) and the second plan's offer id (Buy). */
    var pendingSource: String? = null
    @JvmField
    var lastSource: String? = null
    /** Set when the sale sheet has a sale to show; isOfferShown once one was bought from it. */
    var isFirstLaunch = false
    var isOfferShown = false

    /** The sale sheet is offered only to users who have not bought. */
    fun canShowSale(): Boolean = !isPurchased()

    /** Reloads the plans, as when billing becomes ready (the network came back). */
    fun refreshViews() = onBillingReady()

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * With openCamera, MainActivity gets OPEN_MAIN and START_CAMERA plus a slide animation;
     * otherwise it starts with no extras. This activity is not finished here.
     */
    private fun openMainScreen() {
        val mainIntent =
            Intent(this, MainActivity::class.java)
        if (openCamera) {
            mainIntent.putExtra("OPEN_MAIN", true)
            mainIntent.putExtra("START_CAMERA", true)
            startActivity(mainIntent)
            overridePendingTransition(
                R.anim.right_to_left_2,
                R.anim.left_to_right_2
            )
        } else {
            startActivity(mainIntent)
        }
    }

    private var titleIap: String? = null
    var cropPages: Boolean = true

    /**
     * Launch extras copied in onViewsReady and forwarded to DraroTraActivity on a back press.
     * captureMode is -1 when its extra is absent.
     */
    private var fromGallery = false
    private var captureMode = 0
    private var limitPage = false

    override fun onNetworkRestored() {
        runOnUiThread(this::onBillingReady)
    }

    /**
     * Checks run in order and the first match returns: the crop screen when cropMaskImageView is
     * 2, then the main screen for onboarding or openMain, then the limited-offer branch, and last
     * a plain finish.
     */
    override fun onBackPressed() {
        analyticsManager.logEvent("OnboardingPaywall6_Close_Clicked")

        if (cropMaskImageView == 2L) {
            val intent = Intent(this, DraroTraActivity::class.java)
            intent.putExtra("FROM_ACTIVITY", 1)
            intent.putExtra("CAPTURE_MODE", captureMode)
            intent.putExtra("OPEN_BY_ADS", false)
            intent.putExtra("LIMIT_PAGE", limitPage)
            // True when the free document quota is used up and no purchase is stored. For example,
            // 5 documents created with 5 free gives true unless IS_PURCHASE is set.
            intent.putExtra(
                "LIMIT_DOCUMENT",
                HawkHelper.documentCreated >= HawkHelper.documentCountFree && !PageStorage.preference.getBoolean(
                    "IS_PURCHASE",
                    false
                )
            )
            intent.putExtra("StartupScript", cropMaskImageView)
            intent.putExtra("FROM_GALLERY", fromGallery)
            startActivity(intent)
            finish()
            return
        }

        // Opens MainActivity without finishing this screen or setting a result.
        if (fromActivity == "OnBoardingActivity") {
            openMainScreen()
            return
        }
        if (openMain) {
            val intent = Intent(this, MainActivity::class.java)
            intent.putExtra("FROM_ACTIVITY", "InAppPurchaseActivity")
            startActivity(intent)
            finish()
            overridePendingTransition(
                R.anim.right_to_left_2,
                R.anim.left_to_right_2
            )
            return
        }

        // Only the first offer with an offerId in the ID_IAP_LIMITED product decides what happens.
        // If there is no such offer, control falls through to the default close below.
        if ((fromActivity != "OnBoardingActivity") && (fromActivity != "StartActivity") &&
            billingHelper.isSupportNewFeature
        ) {
            billingHelper.productDetails.forEach { offer ->
                if (offer.productId == HawkHelper.ID_IAP_LIMITED) {
                    offer.subscriptionOfferDetails!!.forEach { orderDetail ->
                        orderDetail.offerId?.let {
                            // A stored purchase skips the offer and closes the screen. RESULT_OK
                            // is set only if this session's purchase was confirmed through
                            // onPostSetup.
                            if (PageStorage.preference.getBoolean("IS_PURCHASE", false) == true) {
                                if (isSubscribed) {
                                    setResult(RESULT_OK)
                                }
                                finish()
                                overridePendingTransition(
                                    R.anim.left_to_right,
                                    R.anim.right_to_left
                                )
                                return
                            }
                            // The limited offer is shown only the first time this screen is closed
                            var count = Hawk.get("COUNT_SHOW_LIMITED_OFFER", 0)
                            if (fromActivity != "OnBoardingActivity") {
                                count++
                                Hawk.put("COUNT_SHOW_LIMITED_OFFER", count)
                            }
                            // The offer needs count == 1, MyApplication.isReady and the stored
                            // isHasYourLimitedOffer flag. For example, a stored count of 0 becomes
                            // 1 and the offer opens, while a stored 1 becomes 2 and the screen
                            // closes.
                            val limitedOffer =
                                Hawk.get<Boolean>("isHasYourLimitedOffer", false)
                            if ((count == 1) && (application as MyApplication).isReady && limitedOffer) {
                                // A SaleScript value of 1 picks the New Year paywall, and any
                                // other value picks the limited offer. The launch result reaches
                                // IapLimitedResultCallback, and this screen stays open.
                                val newYear = Hawk.get<Long?>("SaleScript", 0L)
                                val targetActivity =
                                    if (newYear == 1L) PaywallNewYearActivity::class.java else IapLimitedOfferActivity::class.java

                                Intent(this, targetActivity).also {
                                    it.putExtra(
                                        "FROM_ACTIVITY", "InAppPurchaseActivity"
                                    )
                                    iapLimitedResult.launch(it, null)
                                }
                                return
                            } else {
                                finish()
                                overridePendingTransition(
                                    R.anim.left_to_right,
                                    R.anim.right_to_left
                                )
                            }
                            return
                        }
                    }
                }
            }
        }
        // Default close, reached when no earlier branch returned.
        if (isSubscribed) {
            setResult(RESULT_OK)
        }
        finish()
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left)
    }

    /**
     * Re-reads the plan lists after a config change. setupPaywall is skipped while billing is
     * reconnecting.
     */
    override fun onConfigUpdate() {
        iapModels =
            if (fromActivity == "OnBoardingActivity") HawkHelper.iapOnboarding else HawkHelper.listIapToggle
        iapList = HawkHelper.listIapModel
        if (!billingHelper.isReConnecting) {
            setupPaywall(this)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_paywall6

    /**
     * Clears the app-wide network callback only if it still points to this instance, so a newer
     * paywall that registered itself is left alone.
     */
    override fun onDestroy() {
        super.onDestroy()
        ConfigManager.unregisterObserver(this)
        val appNetworkCallback = (application as MyApplication).networkCallback
        if (appNetworkCallback.activity === this) {
            appNetworkCallback.activity = null
        }
    }

    /**
     * Removes pending auto-scroll posts so the banner does not advance while paused; onResume
     * posts the task again.
     */
    override fun onPause() {
        super.onPause()
        autoScrollTask?.let { mainHandler.removeCallbacks(it) }
    }

    override fun onResume() {
        super.onResume()

        // Shows the internet dialog when offline. Its cancel finishes the screen and its turn-on
        // action rebuilds the plans.
        if (!AppUtils.isNetworkAvailable(this)) {
            networkDialog!!.show()
        }

        // The first call only creates the auto-scroll task; later calls schedule it
        autoScrollTask?.let { mainHandler.postDelayed(it, 5000) } ?: run {
            autoScrollTask = CropPageChangeListener(1, this)
        }
    }

    override fun onBillingReady() {
        setupPaywall(this)
    }

    /**
     * When a purchase flow is canceled, the plans are rebuilt on the UI thread.
     */
    override fun onBillingCanceled() {
        runOnUiThread(this::onBillingReady)
    }

    /**
     * Records the purchase, then dismisses whichever sheet made it: the New Year sheet when the
     * sale script is on (with its own event), otherwise the special deal sheet. The onboarding
     * subscribe event is logged when no sheet was dismissed.
     */
    override fun onPostSetup() {
        isSubscribed = true
        Log.d("LAM", "purchased: ")
        if (isSaleScript) {
            if (newYearDialog?.isShowing == true && isActivityAlive) {
                analyticsManager.logEvent("NYBotSheetPaywall_Subscribed")
                newYearDialog?.dismiss()
                return
            }
        }
        if (paywallDialog?.isShowing == true && isActivityAlive) {
            paywallDialog?.dismiss()
            return
        }
        analyticsManager.logEvent("OnboardingPaywall6_Subscribed")
    }

    /**
     * Reads the launch extras and stored flags before building the views. It then registers the
     * purchase callbacks and the config observer, and wires up the links, banner, dialog and click
     * handlers.
     */
    override fun onViewsReady() {
        analyticsManager.logEvent("OnboardingPaywall6_Show")
        openMain = intent.getBooleanExtra("OPEN_MAIN", false)
        openCamera = intent.getBooleanExtra("OPEN_CAMERA", false)
        isSaleScript = Hawk.get("SaleScript", 0L) == 1L
        iapModels =
            if (fromActivity == "OnBoardingActivity") HawkHelper.iapOnboarding else HawkHelper.listIapToggle
        startPosition = intent.getIntExtra("POSITION_PAGE", 0)
        setupPurchaseCallbacks(this)
        ConfigManager.registerObserver(this)

        binding.run {
            val terms = getString(R.string.terms)
            val privacyPolicy = getString(R.string.privacy_policies)

            val text = getString(R.string.description_iap, terms, privacyPolicy)

            val spannable = SpannableString(text)

            // Each span covers [start, start + length) of the formatted text. For example, terms
            // found at index 20 with length 5 covers 20 to 25.
            val termsStart = spannable.indexOf(terms)
            val termsEnd = termsStart + terms.length

            val privacyStart = spannable.indexOf(privacyPolicy)
            val privacyEnd = privacyStart + privacyPolicy.length


            spannable.setSpan(
                PaywallLinkSpan {
                    ProviderSupplier(4, this@Paywall6Activity).invoke()
                },
                termsStart,
                termsEnd,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            spannable.setSpan(
                PaywallLinkSpan {
                    ActionRouter(3, this@Paywall6Activity).invoke()
                },
                privacyStart,
                privacyEnd,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            textOne.text =
                PaywallText.normalizeSpaces(textOne.text.toString())


            textTwo.text = spannable
            textTwo.movementMethod = LinkMovementMethod.getInstance()

            fromGallery = intent.getBooleanExtra("FROM_GALLERY", false)

            captureMode = intent.getIntExtra("CAPTURE_MODE", -1)

            cropMaskImageView = HawkHelper.startupScript
            limitPage = intent.getBooleanExtra("LIMIT_PAGE", false)

            // Outside onboarding the top block and price frame stay hidden. During onboarding they
            // appear after 500 ms and 1000 ms.
            if (fromActivity != "OnBoardingActivity") {
                layoutTop.gone()
                framePrice.gone()
            } else {
                delayMain(500L) {
                    layoutTop.visibility = View.VISIBLE
                }
                delayMain(1000L) {
                    framePrice.visibility = View.VISIBLE
                }
            }
            grayStrokeDrawable = ContextCompat.getDrawable(
                this@Paywall6Activity,
                R.drawable.bg_stroke_iap_gray
            )
            blueStrokeDrawable = ContextCompat.getDrawable(
                this@Paywall6Activity,
                R.drawable.bg_stroke_iap_blue
            )
            layoutProduct.tvPriceOne.text =
                PaywallText.normalizeSpaces(layoutProduct.tvPriceOne.text.toString())
            // Seven banner pages, each a drawable with its caption. The pager opens at
            // POSITION_PAGE, which defaults to 0.
            bannerImages = arrayListOf()

            bannerImages.add(
                ImageIap(
                    R.drawable.banner_iap1,
                    getString(R.string.scan_your_documents_to_pdf_in_one_tap)
                )
            )
            bannerImages.add(
                ImageIap(
                    R.drawable.banner_iap2,
                    getString(R.string.image_to_text_in_a_flash)
                )
            )
            bannerImages.add(
                ImageIap(
                    R.drawable.banner_iap3,
                    getString(R.string.say_no_to_ads_forever)
                )
            )
            bannerImages.add(
                ImageIap(
                    R.drawable.banner_iap4,
                    getString(R.string.save_share_sync_nwithout_limits)
                )
            )
            bannerImages.add(
                ImageIap(
                    R.drawable.banner_iap5,
                    getString(R.string.ready_to_sign_remotely)
                )
            )
            bannerImages.add(
                ImageIap(
                    R.drawable.banner_iap6,
                    getString(R.string.say_goodbye_to_scan_limits)
                )
            )
            bannerImages.add(
                ImageIap(
                    R.drawable.banner_iap7,
                    getString(R.string.make_your_pdfs_look_clean)
                )
            )

            bannerAdapter = PaywallBannerAdapter(bannerImages)
            pager.adapter = bannerAdapter

            pageIndicator.attachToPager(pager, ViewPager2Attacher())

            pager.currentItem = startPosition

            // Same create-or-schedule step as in onResume: whichever of the two runs first creates
            // the task, and the next one posts it 5000 ms later.
            autoScrollTask?.let { mainHandler.postDelayed(it, 5000) } ?: run {
                autoScrollTask = CropPageChangeListener(1, this@Paywall6Activity)
            }

            // Registering with the app network callback lets that callback reach this activity,
            // and onDestroy clears it. The dialog cannot be dismissed by a tap outside it.
            try {
                (application as MyApplication).networkCallback.activity = this@Paywall6Activity

                networkDialog = TurnOnInternetDialog(this@Paywall6Activity).apply {
                    setCanceledOnTouchOutside(false)
                    callback = object : InternetCallback {
                        override fun onCancel() {
                            finish()
                        }

                        override fun onTurnOn() {
                            setupPaywall(this@Paywall6Activity)
                        }
                    }
                }

            } catch (e: Exception) {
            }

            // The plan rows select index 0 and 1. Close goes through PaywallCloseListener and the
            // buy button through PurchaseClickListener.
            layoutProduct.layoutPriceOne.setOnClickListener { selectProduct(this@Paywall6Activity, 0) }
            layoutProduct.layoutPriceTwo.setOnClickListener { selectProduct(this@Paywall6Activity, 1) }
            imgClose.setOnClickListener(PaywallCloseListener(this@Paywall6Activity))
            btnGetPremium.setOnClickListener(PurchaseClickListener(2, this@Paywall6Activity))
            AppUtils.playSnakeAnimation(btnGetPremium)

            registerForActivityResult(
                ActivityResultContracts.StartActivityForResult(),
                PurchaseResultCallback(this@Paywall6Activity)
            )

            // The launcher onBackPressed uses for the limited or New Year offer screens.
            iapLimitedResult = registerForActivityResult(
                ActivityResultContracts.StartActivityForResult(),
                IapLimitedResultCallback(this@Paywall6Activity)
            )
        }

    }
}
