/*
 * Shows a subscription paywall with a muted looping video, an auto-scrolling feature list, two
 * selectable plan cards and a terms/privacy text with tappable links, and decides where the user
 * goes on close. onViewsReady reads intent extras and Hawk-stored sale products, picks the IAP
 * model list by calling screen, wires the listeners, schedules a delayed sale dialog and, for
 * non-purchasers under startup script 4, preloads an interstitial ad. onBillingReady and
 * onConfigUpdate both hand off to PaywallHelper.setupProducts, and the pending plan fields are
 * what handleContinueAction passes to the purchase flow. onPostSetup sets subscribed, which
 * closeScreen turns into RESULT_OK, while onBackPressed routes the exit through an ordered chain
 * of checks.
 */
package com.obrinex.ez.scanner.screens.iap.paywall5

import app.ads5.InterstitialAdManager
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Handler
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.CheckBox
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.base2.BaseBillingActivity
import com.android.billingclient.api.ProductDetails
import com.obrinex.ez.scanner.MyApplication
import com.obrinex.ez.scanner.helper.HawkHelper
import com.obrinex.ez.scanner.model.ConfigManager
import com.obrinex.ez.scanner.model.ConfigObserver
import com.obrinex.ez.scanner.model.IapModel
import com.obrinex.ez.scanner.model.ProductSale
import com.obrinex.ez.scanner.screens.crop.DraroTraActivity
import com.obrinex.ez.scanner.screens.main.MainActivity
import com.obrinex.ez.scanner.utils.AppUtils
import com.obrinex.ez.scanner.utils.NetworkContext
import com.obrinex.ez.scanner.utils.PageStorage
import com.obrinex.ez.scanner.utils.PdfUtilsKt.delayMain
import com.orhanobut.hawk.Hawk
import app.binding.PaywallBaseBinding
import app.feature.Feature
import app.feature.FeatureAdapter
import app.feature.PaywallCountDownTimer
import app.feature.PaywallHelper
import app.feature.PaywallLinkSpan
import app.ui.listeners.VideoCompletionListener
import app.ui.listeners.VideoErrorListener
import app.ui.listeners.VideoPreparedListener
import callbacks.InternetCallback
import com.google.android.gms.ads.AdError
import analytics.AnalyticsTracker
import com.obrinex.ezscanner.scannertoscanpdf.R
import app.actions.SaleDialog3
import app.actions.SaleOneDialog
import app.actions.SaleTwoDialog
import com.obrinex.ez.scanner.screens.document.preview.dialogs.TurnOnInternetDialog

/** @noinspection ALL*/
class Paywall5Activity : BaseBillingActivity<PaywallBaseBinding>(),
    ConfigObserver, NetworkContext.NetworkListener {
    override fun getLayoutId(): Int = R.layout.activity_paywall5

    private var planId: String = "3"
    /**
     * Read from the OPEN_MAIN extra in onViewsReady; when true, a back press that gets past the
     * earlier checks opens MainActivity instead of just finishing.
     */
    private var openMain: Boolean = false
    /**
     * Read from the OPEN_CAMERA extra; startNextActivity then adds OPEN_MAIN = true to the
     * MainActivity intent.
     */
    private var openCamera: Boolean = false
    /**
     * Read from the LIMIT_PAGE extra and forwarded to DraroTraActivity when startupScript is 2,
     * together with fromGallery and captureMode.
     */
    private var limitPage: Boolean = false
    private var fromGallery: Boolean = false
    /**
     * Holds 0 until onViewsReady, where a missing CAPTURE_MODE extra gives -1 instead.
     */
    private var captureMode = 0
    var trialEnded: Boolean = false
    @JvmField
    var saleDialogOne: SaleOneDialog? = null
    @JvmField
    var saleDialogTwo: SaleTwoDialog? = null
    var saleDialogThree: SaleDialog3? = null
    /**
     * Created inside the try block in onViewsReady, so it stays null if that block throws; shown
     * on network loss or an offline onResume and dismissed when the network returns.
     */
    private var iapDialog: TurnOnInternetDialog? = null
    @JvmField
    var isReady: Boolean = false
    val isDefault: Boolean = true
    var hasFreeTrial: Boolean = false

    @JvmField
    var isPurchaseChecked: Boolean = false

    /**
     * Lets the delayed sale runnable show at most one of sale dialogs one and two.
     */
    private var isSaleShown: Boolean = false
    /**
     * Its pending sale runnable is removed in onDestroy with removeCallbacksAndMessages(null), so
     * it cannot show a dialog after the activity is gone.
     */
    private val saleHandler = Handler()
    /**
     * Replaced in onViewsReady by the Hawk value or a default ProductSale; turnOn gates whether
     * the matching sale dialog may appear.
     */
    var saleProduct1: ProductSale? = null
    @JvmField
    var saleProduct2: ProductSale? = null
    var saleProduct3: ProductSale? = null

    /**
     * True only when POSITION_PAGE is 6 or 3; a back press can open sale dialog three only in that
     * case.
     */
    private var openByShare: Boolean = false

    /**
     * Must be true together with saleProduct3.turnOn before onBackPressed considers sale dialog
     * three.
     */
    var saleEnabled: Boolean = false
    /**
     * Set by the close button and reset after a purchase launch, so handleOnboardingBackPress can
     * tell a close tap from a system back press.
     */
    private var clickClose: Boolean = false
    /**
     * True between onStart and onStop.
     */
    var isStarted: Boolean = false
    /**
     * Starts at 1 and is overwritten from HawkHelper.startupScript in onViewsReady; a value of 2
     * sends back presses to DraroTraActivity.
     */
    private var startupScript: Long = 1L

    /**
     * Replaced in onViewsReady and onConfigUpdate by the onboarding list when the caller is an
     * onboarding screen; the product id at index 1 decides whether handleContinueAction passes an
     * offer.
     */
    var iapModels: ArrayList<IapModel> = HawkHelper.getListIapToggle()
    private var featureAdapter: FeatureAdapter? = null
    /**
     * Both strokes are loaded in onViewsReady; the delayed sale runnable compares a plan card's
     * background with strokeBlue to find the highlighted card.
     */
    var strokeGray: Drawable? = null
    var strokeBlue: Drawable? = null
    /**
     * Set only by onPostSetup; closeScreen reports RESULT_OK only when it is true.
     */
    private var subscribed: Boolean = false
    @JvmField
    var sourceScreen: String? = ""
    var selectedPlanId: String = ""
    private var productTitle: String? = null

    /**
     * Lazy, so the ad manager is built on first access; that includes the adLoaded log line in
     * handleOnboardingBackPress, not only the startup-script-4 branch.
     */
    val viewModel by lazy {
        InterstitialAdManager(this, "ca-app-pub-0000000000000000/0000000000")
    }

    var selectedProductId: String = ""
    var selectedOfferId: String = ""
    var defaultProductId: String = ""
    /**
     * selectedPlanId and selectedPrice become part of the subscribe analytics event names in
     * handleContinueAction.
     */
    var selectedPrice: String = ""

    /** The plan to buy and its product type ("subs" or "inapp"), as PaywallHelper selects them. */
    @JvmField
    var pendingTag: String = ""
    /**
     * Passed as the first argument to launchPurchaseSubFlow, ahead of pendingTag, when the user
     * taps continue.
     */
    @JvmField
    var pendingSource: String = ""

    /**
     * Sets subscribed, then credits the purchase to the first showing sale dialog in the order
     * one, two, three, tracks its event and dismisses it. Each early return means the
     * paywall-level Subscribed event fires only when no sale dialog is showing and alive.
     */
    override fun onPostSetup() {
        subscribed = true

        if (saleDialogOne != null && saleDialogOne?.isShowing == true && isActivityAlive) {
            Log.d("LAM", "DialgSale_01_Subscribed: ")
            analyticsManager.track("DialgSale_01_Subscribed")
            saleDialogOne?.dismiss()
            return
        }
        if (saleDialogTwo != null && saleDialogTwo?.isShowing == true && isActivityAlive) {
            Log.d("LAM", "DialgSale_02_Subscribed: ")
            analyticsManager.track("DialgSale_02_Subscribed")
            saleDialogTwo?.dismiss()
            return
        }
        if (saleDialogThree != null && saleDialogThree?.isShowing == true && isActivityAlive) {
            Log.d("LAM", "DialgSale_03_Subscribed: ")
            analyticsManager.track("DialgSale_03_Subscribed")
            saleDialogThree?.dismiss()
            return
        }
        analyticsManager.track("OnboardingPaywall5_Subscribed")
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }

    /**
     * Never finishes the activity itself. Either it shows the ad loading dialog and starts
     * PaywallCountDownTimer, or it opens the next screen.
     */
    private fun handleOnboardingBackPress() {
        Log.d("LAM", "handleOnboardingBackPress:checkTrialEnd $trialEnded")
        Log.d("LAM", "handleOnboardingBackPress:hasFreeTrial $hasFreeTrial")
        Log.d("LAM", "handleOnboardingBackPress:hasFreeTrial:clickClose $clickClose")
        Log.d("LAM", "handleOnboardingBackPress:hasFreeTrial:SharedPreferencesUtil.isPurchase " + PageStorage.preference.getBoolean("IS_PURCHASE", false))
        Log.d("LAM", "handleOnboardingBackPress:hasFreeTrial:interstitialAdsManager.isAdmobLoaded ${viewModel.adLoaded}")
        // Example: tapping close (clickClose true) with IS_PURCHASE false and startup script 4
        // starts the countdown; a system back press leaves clickClose false and goes straight to
        // startNextActivity.
        if (clickClose && !PageStorage.preference.getBoolean("IS_PURCHASE", false) && HawkHelper.startupScript== 4L ) {
            viewModel.loadingDialog?.show()
            PaywallCountDownTimer(this).start()
            return
        }
        startNextActivity()
    }

    @SuppressLint("GestureBackNavigation")
    override fun onBackPressed() {
        analyticsManager.track("OnboardingPaywall5_Close_Clicked")
        Log.d("LAM", "onBackPressed:openByShare $openByShare")
        Log.d("LAM", "onBackPressed:startupScript ${startupScript}")
        Log.d("LAM", "onBackPressed:openMain $openMain")
        if (saleEnabled && saleProduct3?.turnOn == true) {
            // OpenDialogSale defaults to true and is set to false before the dialog shows, so sale
            // dialog three appears once and a later back press moves on.
            if (Hawk.get("OpenDialogSale", true) && openByShare && saleDialogThree != null && isActivityAlive) {
                Log.d("LAM", "onBackPressed:1")
                Hawk.put("OpenDialogSale", false)
                saleDialogThree?.show()
                return
            }
        }

        // This uses the field copied in onViewsReady, so before that copy runs the value is still
        // 1 and this branch is skipped.
        if (startupScript==2L) {
            val intent =Intent(this, DraroTraActivity::class.java)
            intent.putExtra("FROM_ACTIVITY",1)
            intent.putExtra("CAPTURE_MODE",captureMode)
            intent.putExtra("OPEN_BY_ADS",false)
            intent.putExtra("LIMIT_PAGE",limitPage)
            // True when the free document quota is used up by a non-purchaser; for example, 3
            // created with 3 free gives true.
            intent.putExtra("LIMIT_DOCUMENT",HawkHelper.documentCreated>=HawkHelper.documentCountFree&&PageStorage.preference.getBoolean(
                "IS_PURCHASE", false).not())
            intent.putExtra("StartupScript",startupScript)
            intent.putExtra("FROM_GALLERY",fromGallery)
            startActivity(intent)
            finish()
            return
        }
        Log.d("LAM", "onBackPressed: 123")
        // fromActivity comes from the base class; only the exact value OnBoardingActivity takes
        // this path.
        if ("OnBoardingActivity" == fromActivity) {
            handleOnboardingBackPress()
            return
        }
        if (openMain) {
            Log.d("LAM", "navigateToMainActivity: ")
            val intent = Intent(this, MainActivity::class.java)
            intent.putExtra("FROM_ACTIVITY", "InAppPurchaseActivity")
            startActivity(intent)
            finish()
            overridePendingTransition(R.anim.right_to_left_2, R.anim.left_to_right_2)
            return
        }

        // Every path through this block ends in closeScreen, with or without a matching limited
        // offer; the loop only decides whether it returns early from inside.
        if (fromActivity != "OnBoardingActivity" && fromActivity != "StartActivity" && billingHelper.isSupportNewFeature()) {
            val productDetails: MutableList<ProductDetails> = billingHelper.getProductDetails()
            for (productDetail in productDetails) {
                if (productDetail.productId == HawkHelper.iapLimitedOfferId) {
                    val offers = productDetail.subscriptionOfferDetails!!
                    for (offer in offers) {
                        if (offer.offerId != null) {
                            closeScreen()
                            return
                        }
                    }
                }
            }
        }
        Log.d("LAM", "handleBackFunction: ")
        closeScreen()

    }

    /**
     * Reports RESULT_OK only after a subscription, so the caller can tell a purchase from a plain
     * close; the slide animation is applied right after finish.
     */
    private fun closeScreen() {
        Log.d("LAM", "backFunction: $subscribed")
        if (subscribed) {
            setResult(RESULT_OK)
        }
        finish()
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left)
    }

    /**
     * Does not finish this activity; openCamera only adds the OPEN_MAIN extra, and the return
     * stops MainActivity from being started twice.
     */
    fun startNextActivity() {
        Log.d("LAM", "startNextActivity: ")
        val intent = Intent(this@Paywall5Activity, MainActivity::class.java)
        if (openCamera) {
            intent.putExtra("OPEN_MAIN", true)
            startActivity(intent)
            return
        }
        startActivity(intent)
    }

    override fun onNetworkRestored() {
        // runOnUiThread runs the block at once on the main thread and posts it from any other
        // thread, so the dialog is always touched on the UI thread.
        runOnUiThread {
            iapDialog?.dismiss()
        }
    }

    fun onNetworkLost() {
        runOnUiThread {
            iapDialog?.show()
        }
    }

    /**
     * Uses the same caller-based list choice as onViewsReady, so a config change does not switch
     * the paywall to the other product set.
     */
    override fun onConfigUpdate() {
        if (fromActivity == "OnBoardingActivity" || fromActivity == "OnboardingActivity02") {
            Log.d("LAM", "onConfigUpdate:12 ")
            iapModels = HawkHelper.getIapOnboarding()
        } else {
            Log.d("LAM", "onConfigUpdate: NONE")
            iapModels = HawkHelper.getListIapToggle()
        }
        // Product setup is skipped while the billing client is reconnecting; onBillingReady also
        // calls setupProducts.
        if (!billingHelper.isReConnecting()) {
            PaywallHelper.setupProducts(this)
        }
    }

    /**
     * The shared network callback is cleared only while it still points at this activity, so
     * another instance that registered later keeps its registration.
     */
    override fun onDestroy() {
        super.onDestroy()
        ConfigManager.unregisterObserver(this)
        saleHandler.removeCallbacksAndMessages(null)
        (application as MyApplication).networkCallback.let { if (it.activity === this) it.activity = null }
    }

    override fun onResume() {
        super.onResume()
        // The video is restarted on every resume unless the error listener has hidden it.
        if (binding.video.visibility == View.VISIBLE)
            binding.video.start()
        if (!AppUtils.isNetworkAvailable(this))
            iapDialog!!.show()
    }

    override fun onStart() {
        super.onStart()
        isStarted = true
    }

    override fun onStop() {
        super.onStop()
        isStarted = false
    }

    /**
     * Builds the plan cards through PaywallHelper once billing is connected.
     */
    override fun onBillingReady() {
        PaywallHelper.setupProducts(this@Paywall5Activity)
    }

    @JvmField
    var isFirstLoad: Boolean = false

    /**
     * Intent flags and the sale products are read before the sale timer is scheduled, while
     * fromGallery, captureMode, startupScript and limitPage are read only after the UI is wired.
     */
    override fun onViewsReady() {
        analyticsManager.track("OnboardingPaywall5_Show")
        openMain = intent.getBooleanExtra("OPEN_MAIN", false)
        openCamera = intent.getBooleanExtra("OPEN_CAMERA", false)
        val pagePosition = intent.getIntExtra("POSITION_PAGE", 0)
        if (pagePosition == 6 || pagePosition == 3) {
            openByShare = true
        }
        // Hawk.get returns the given default ProductSale when a key has never been stored, so all
        // three sale products always hold a value after this.
        saleProduct1 = Hawk.get("ProductDialogSale1", ProductSale("yearly_1499", true))
        saleProduct2 = Hawk.get("ProductDialogSale2", ProductSale("yearly_1499", true))
        saleProduct3 =
            Hawk.get("ProductDialogSale3", ProductSale("weekly_4.99_75discount_firstweek", true))

        iapModels = if (fromActivity == "OnBoardingActivity" || fromActivity == "OnboardingActivity02") {
            HawkHelper.getIapOnboarding()
        } else {
            HawkHelper.getListIapToggle()
        }
        PaywallHelper.initPurchaseListeners(this@Paywall5Activity)

        // The delay is TimeShowDialogSale seconds, 5 by default, giving 5000 ms. The runnable then
        // shows sale dialog one if card one is highlighted, or else sale dialog two if card two
        // is, provided no other sale dialog is showing and none was shown before.
        saleHandler.postDelayed({
            if (saleDialogOne != null && saleProduct1?.turnOn == true && strokeBlue == binding.includedPaywall.productP1.background
            ) {
                if (saleDialogOne != null && !(saleDialogTwo != null && saleDialogTwo?.isShowing == true) && !(saleDialogThree != null && saleDialogThree?.isShowing == true) && !isSaleShown) {
                    isSaleShown = true
                    saleDialogOne?.show()
                }
            } else {
                if (saleDialogTwo != null && saleProduct2?.turnOn == true && strokeBlue == binding.includedPaywall.productP2.background
                ) {
                    if (saleDialogTwo != null && !(saleDialogThree != null && saleDialogThree?.isShowing == true) && !isSaleShown) {
                        isSaleShown = true
                        saleDialogTwo?.show()
                    }
                }
            }
        }, Hawk.get("TimeShowDialogSale", 5) * 1000L)


        val isPurchase = PageStorage.preference.getBoolean("IS_PURCHASE", false)

        // This is the same non-purchaser, startup script 4 condition that makes
        // handleOnboardingBackPress start the countdown.
        if (isPurchase == false && HawkHelper.startupScript== 4L) {
            viewModel.loadAdmobInterAdDelayed()

            // A closed ad goes on to the next screen; an ad that could not show finishes here.
            viewModel.listener = object : InterstitialAdManager.AdCloseCallback() {
                override fun onAdClosed() {
                    startNextActivity()
                }

                override fun onAdFailedToShow(adError: AdError?) {
                    finish()
                }
            }
        }

        // Registering makes onConfigUpdate fire on config changes; onDestroy unregisters it.
        ConfigManager.registerObserver(this)
        initControl()
        // Builds an android.resource URI from the package name and the raw resource id of the
        // paywall video.
        val videoPath = "android.resource://" + packageName + "/" + R.raw.paywall
        binding.video.setMediaController(null)
        binding.video.setVideoURI(Uri.parse(videoPath))
        binding.video.setOnCompletionListener(VideoCompletionListener()) // on completion
        binding.video.setOnErrorListener { _, _, _ -> binding.video.visibility = android.view.View.GONE; false } // on error: hide the video
        binding.video.setOnPreparedListener { it.setVolume(0f, 0f); it.isLooping = true } // on prepared: muted loop


        // The feature list always holds these four entries, in this order.
        val list: ArrayList<Feature> = ArrayList()
        list.add(Feature(
                getString(R.string.batch_scan),
                R.drawable.ic_feature_document_scanner
            )
        )
        list.add(Feature(getString(R.string.smart_ai_pdf), R.drawable.ic_feature_scan))
        list.add(Feature(getString(R.string.quick_share), R.drawable.ic_feature_share))
        list.add(Feature(getString(R.string.no_ads), R.drawable.ic_feature_no_ads))

        featureAdapter = FeatureAdapter(this, list)
        binding.rcvFeatures.adapter = featureAdapter

        // Start scrolling forward at the current speed
        val autoScrollView = binding.rcvFeatures
        // The current speed is written back unchanged while reverse is forced to false.
        val speed = autoScrollView.speed
        autoScrollView.reverse = false
        autoScrollView.speed = speed
        autoScrollView.running = true
        val layoutManager = autoScrollView.layoutManager
        // The layout manager's reverseLayout is kept in step with the scroller's direction, and
        // the safe call skips a null manager.
        if (layoutManager is LinearLayoutManager) {
            layoutManager.reverseLayout = autoScrollView.reverse
        } else {
            (layoutManager as StaggeredGridLayoutManager?)?.reverseLayout = autoScrollView.reverse
        }
        autoScrollView.startScroll()

        binding.rcvFeatures.setLoopEnabled(true)

        val termsText = getString(R.string.terms)
        val privacyText = getString(R.string.privacy_policies)
        // description_iap is a format string that takes the terms and privacy labels as its two
        // arguments.
        val fullText = getString(R.string.description_iap, termsText, privacyText)

        val spannable = android.text.SpannableString(fullText)

        // Xác định vị trí của "Terms of Use" và "Privacy Policy"
        val termsStart = spannable.indexOf(termsText)
        val termsEnd = termsStart + termsText.length
        val privacyStart = spannable.indexOf(privacyText)
        val privacyEnd = privacyStart + privacyText.length

        // Áp dụng ClickableSpan thông qua PaywallLinkSpan đã tạo
        spannable.setSpan(PaywallLinkSpan {
            analyticsManager.track("OnboardingPaywall5_TermsOfUse_Clicked")
            // Records the tap, then delegates the terms link to PolicyLinkSpan clicked on
            // textTitle.
            app.recycler.decor.PolicyLinkSpan().onClick(binding.textTitle) // terms (the span opens the subscription terms)
        }, termsStart, termsEnd, android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        spannable.setSpan(PaywallLinkSpan {
            analyticsManager.track("OnboardingPaywall5_PrivacyPolicy_Clicked")
            // Same as the terms link, but with privacyPolicy set so PolicyLinkSpan opens the
            // privacy page instead.
            app.recycler.decor.PolicyLinkSpan().apply { privacyPolicy = true }.onClick(binding.textTitle)
        }, privacyStart, privacyEnd, android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.textTitle.text = spannable
        // Without LinkMovementMethod, taps on the ClickableSpans would not be delivered.
        binding.textTitle.movementMethod = android.text.method.LinkMovementMethod.getInstance()
        val intent = intent
        fromGallery = intent.getBooleanExtra("FROM_GALLERY", false)
        captureMode = intent.getIntExtra("CAPTURE_MODE", -1)
        startupScript = HawkHelper.startupScript
        limitPage = intent.getBooleanExtra("LIMIT_PAGE", false)

        strokeGray =
            ContextCompat.getDrawable(this@Paywall5Activity, R.drawable.bg_stroke_iap_gray)
        strokeBlue =
            ContextCompat.getDrawable(this@Paywall5Activity, R.drawable.bg_stroke_iap_blue)
        try {
            val networkContext = (application as MyApplication).networkCallback
            // Pointing the app-wide network callback at this activity is what lets onNetworkLost
            // and onNetworkRestored reach it; any exception here is swallowed.
            networkContext.activity = this@Paywall5Activity

            iapDialog = TurnOnInternetDialog(this@Paywall5Activity)
            iapDialog?.setCanceledOnTouchOutside(false)
            iapDialog?.callback = object : InternetCallback {
                override fun onTurnOn() {
                    startActivity(Intent(Settings.ACTION_WIRELESS_SETTINGS))
                }

                override fun onCancel() {
                    finish()
                }
            }
        } catch (ignored: java.lang.Exception) {
        }

        iapDialog?.let { dialog ->
            dialog.callback = object : InternetCallback {
                override fun onCancel() {
                    if (!AppUtils.isNetworkAvailable(this@Paywall5Activity)) finish()
                }

                override fun onTurnOn() {
                    Log.d("LAM", "show_settings: ")
                    dialog.dismiss()
                    startActivity(Intent(Settings.ACTION_WIRELESS_SETTINGS))
                }
            }
        }

        binding.includedPaywall.productP1.setOnClickListener {
            selectProduct(0)
        }

        binding.includedPaywall.productP2.setOnClickListener { // click 02
            selectProduct(1)
        }
        // clickClose is set before delegating to onBackPressed so the onboarding path can react to
        // the close button differently from a system back press.
        binding.imageClose.setOnClickListener {
            clickClose = true
            onBackPressed()
        }


        /** Xử lý sự kiện tích chọn hoặc không tích chọn checkbox **/
        val ckbP1: CheckBox = binding.includedPaywall.ckbPlan1
        // handleCheckboxChange acts only when the checkbox is pressed, so a check state set from
        // code does not re-run selectProduct.
        ckbP1.setOnCheckedChangeListener { _, isChecked ->
            handleCheckboxChange(
                isChecked,
                ckbP1,
                0
            ) // Kiểm tra checkbox 01
        }

        val ckbP2: CheckBox = binding.includedPaywall.ckbPlan2
        ckbP2.setOnCheckedChangeListener { _, isChecked ->
            handleCheckboxChange(
                isChecked,
                ckbP2,
                1
            ) // Kiểm tra checkbox 02
        }

        /**Su kien khi an Bat tat**/
        binding.switchToggle.setOnCheckedChangeListener { _, _ ->
        }

        // A tap anywhere on the root layout starts the purchase as the full subscribe button.
        binding.layoutRoot.setOnClickListener {
            isPurchaseChecked = true
            handleContinueAction(true)
        }

        AppUtils.playSnakeAnimation(binding.layoutRoot)

        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            // On RESULT_OK the interstitial is shown if already loaded; otherwise the loading
            // dialog and countdown are used.
            if (it.resultCode == RESULT_OK) {
                if (viewModel.adLoaded) {
                    viewModel.tryShowInterAd()
                } else {
                    viewModel.loadingDialog?.show()
                    PaywallCountDownTimer(this).start()
                }
            }
        }
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            // The click is posted so it runs on a later pass of the UI loop rather than inside the
            // result callback.
            binding.layoutRoot.post {
                binding.includedPaywall.productP1.performClick()
            }
        }

    }


    /**
     * Any caller other than OnBoardingActivity, including OnboardingActivity02, sees the top,
     * feature list and price frame at once; OnBoardingActivity reveals them 500, 1000 and 1500 ms
     * in.
     */
    private fun initControl() {
        val rootView = binding
        if (fromActivity != "OnBoardingActivity") {
            rootView.layoutTop.visibility = View.VISIBLE
            rootView.rcvFeatures.visibility = View.VISIBLE
            rootView.framePrice.visibility = View.VISIBLE
            return
        }
        delayMain(500L) {
            rootView.layoutTop.visibility = View.VISIBLE
        }
        delayMain(1000L) {
            rootView.rcvFeatures.visibility = View.VISIBLE
        }
        delayMain(1500L) {
            rootView.framePrice.visibility = View.VISIBLE
        }
    }


    /**Chức năng xử lý sự kiện khi chọn checkbox.**/
    private fun handleCheckboxChange(
        isChecked: Boolean,
        checkBox: CheckBox,
        position: Int
    ) {
        Log.d("LAM", "handleCheckboxChange:isCheck $isChecked - ${position} ")
        // isPressed separates a user tap from a programmatic setChecked, which would otherwise
        // loop back into selection.
        if (isChecked && checkBox.isPressed) {
            selectProduct(position)
        }
    }

    /** Xử lý sự kiện khi nhấn tiếp tục **/
    private fun handleContinueAction(fromFullButton: Boolean) {
        Log.d("LAM", "handleContinueAction:C1 ")
        // Returns without launching a purchase or tracking anything while the first plan card is
        // not visible.
        if (binding.includedPaywall.productP1.isVisible.not()) {
            Log.d("LAM", "handleContinueAction:C2 ")
            return
        }

        // The purchase uses the plan PaywallHelper selected; the second plan's offer (trial or
        // intro price) goes with it, the first plan buys its base plan.
        billingHelper.launchPurchaseSubFlow(this, pendingSource, pendingTag,
            if (pendingTag == iapModels.getOrNull(1)?.productId) sourceScreen else null)
        // Resetting clickClose means a later back press after a purchase attempt skips the
        // onboarding ad countdown.
        isReady = false
        clickClose = false
        // The only caller here, the root-layout click, passes true, so the subscribe events are
        // the ones recorded.
        if (fromFullButton) {
            analyticsManager.track("OnboardingPaywall5_Subscribe_Clicked")
            AnalyticsTracker.logEvent("OnboardingPaywall5_${selectedPlanId}_TapBuyFirst", "flow", "Purchase Flow")
            // Example: selectedPlanId "2" and selectedPrice "4.99" give
            // OnboardingPaywall5_2_Subscribe_4.99.
            analyticsManager.track("OnboardingPaywall5_${selectedPlanId}_Subscribe_${selectedPrice}")
        } else {
            analyticsManager.track("OnboardingPaywall5_Info_Clicked")
        }
    }

    /** Chọn sản phẩm **/
    private fun selectProduct(index: Int) {
        // Index 0 maps to plan 1 and index 1 to plan 2.
        if (index == 0) {
            // Analytics labels the cards Package2 and Package3 for indices 0 and 1.
            analyticsManager.track("OnboardingPaywall5_Package2_Clicked")
        } else {
            analyticsManager.track("OnboardingPaywall5_Package3_Clicked")
        }
        // The selection itself is done by PaywallHelper.selectProduct for the given index.
        PaywallHelper.selectProduct(this, index)
    }

}
