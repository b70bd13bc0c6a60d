package app.base2

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.obrinex.ez.scanner.MyApplication
import com.obrinex.ez.scanner.billingclient.BillingHelper
import com.obrinex.ez.scanner.billingclient.BillingHelperListener
import com.obrinex.ez.scanner.billingclient.BillingStatus
import com.obrinex.ez.scanner.billingclient.PurchaseSuccessListener
import com.obrinex.ez.scanner.billingclient.SetupBillingListener
import com.obrinex.ez.scanner.utils.PageStorage
import com.obrinex.ez.scanner.screens.main.MainActivity
import app.dialog.StartPromptDialog
import app.dialog.BoughtPremiumInflater
import analytics.AnalyticsTracker

/**
 * Subclasses supply the layout id. onCreate sets up the window bars, then the binding, then calls
 * onViewsReady, then starts billing, so overrides of onViewsReady can already use binding.
 */
abstract class BaseBillingActivity<DB : ViewDataBinding> : AppCompatActivity() {

    lateinit var binding: DB
    var adsHelper: StartPromptDialog? = null
    lateinit var analyticsManager: AnalyticsTracker
    @JvmField
    var fromActivity: String = ""
    /**
     * The BillingHelper is fetched on first access of billingHelper. The first access happens in
     * setupBilling during onCreate.
     */
    private val billingHelperLazy = lazy { BillingHelper.getInstance(this) }

    val billingHelper: BillingHelper get() = billingHelperLazy.value

    abstract fun getLayoutId(): Int


    open fun onViewsReady() {}

    open fun onBillingReady() {}

    open fun onBillingCanceled() {}

    open fun onPostSetup() {

    }

    fun isFeatureEnabled(): Boolean = true

    /** The purchase state that billing keeps under IS_PURCHASE. */
    fun isPurchased(): Boolean = PageStorage.preference.getBoolean("IS_PURCHASE", false)

    fun isPremium(): Boolean = isPurchased()


    val isActivityAlive: Boolean get() = !isFinishing && !isDestroyed

    /** Connects billing with this screen's listeners (setupBilling, which onCreate runs again after onViewsReady). */
    fun initBilling() = setupBilling()

    /** This screen's tracker, made with its context so Firebase can be reached. */
    fun prepareTracking() {
        analyticsManager = AnalyticsTracker(this, javaClass.simpleName)
    }

    /** Runs after a verified purchase, before the subscribed event is logged. */
    open fun onSubscribed() {}

    fun onNav(navigation: () -> Unit) = navigation()

    /** After a verified purchase: the main screen, and this paywall closes. */
    fun openNextScreen() {
        startActivity(Intent(this, MainActivity::class.java).apply { putExtra("OPEN_MAIN", true) })
        finish()
    }

    /** A buy tap: the billing flow for the action's product and offer. */
    fun onAction(action: BillingController.BillingAction) {
        action.controller.launchPurchaseSubFlow(action.activity, action.productType, action.productId, action.offerId)
    }

    /** What a buy button hands the billing code. */
    class BillingController {
        data class BillingAction(
            val activity: Activity,
            val controller: BillingHelper,
            val productId: String,
            val productType: String,
            val offerId: String?,
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        adsHelper = StartPromptDialog(this, BoughtPremiumInflater)
        analyticsManager = AnalyticsTracker.instance
        if (window != null && window.decorView != null) {
            val decorView = window.decorView
            if (window != null) {
                try {
                    // Transparent system bars with content drawn behind them
                    window.statusBarColor = Color.TRANSPARENT
                    window.navigationBarColor = Color.TRANSPARENT
                    WindowCompat.setDecorFitsSystemWindows(window, false)
                    val controller = WindowCompat.getInsetsController(window, decorView)
                    controller.isAppearanceLightStatusBars = true
                    controller.hide(WindowInsetsCompat.Type.navigationBars())
                    controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                } catch (e: Exception) {
                    // A failure while styling the bars is reported, and onCreate goes on, so the
                    // content view is still set.
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
        }

        binding = DataBindingUtil.setContentView(this, getLayoutId())

        // A missing extra leaves the text "null" here rather than an empty string, since toString
        // on a null String? returns "null".
        fromActivity = intent.getStringExtra("FROM_ACTIVITY").toString()

        run {
            val app = application as MyApplication
            // This runs on every onCreate, including when the activity is recreated, so the
            // counter counts creations, not distinct screens.
            app.counter++
        }

        onViewsReady()
        setupBilling()

        // The content keeps clear of the status and navigation bars it is drawn behind.
        val insetsCallback = InsetsListener { top, bottom -> binding.root.setPadding(0, top, 0, bottom) }
        if (window != null) {
            try {
                val decorView = window.decorView
                ViewCompat.setOnApplyWindowInsetsListener(decorView, SetupBillingListener(this, insetsCallback))
            } catch (_: Exception) {
            }
        }
    }

    fun setupBilling() {
        billingHelper.setListener(object : BillingHelperListener {
            // onBillingReady runs whether isOk is true or false.
            override fun setupBillingDone(isOk: Boolean) {
                onBillingReady()
            }

            override fun onBillingFail() {
            }

            override fun onUserCanceled() {
                onBillingCanceled()
            }
        })


        val purchaseSuccessListener = PurchaseSuccessListener(this@BaseBillingActivity)
        billingHelper.setPurchaseListener(purchaseSuccessListener)

        // Listeners are attached before this check, so callbacks from init reach this activity.
        // When the helper is already connected and has product details, onBillingReady is called
        // directly and init is skipped.
        if (billingHelper.getBillingStatus() == BillingStatus.CONNECTED && billingHelper.getProductDetails().isNotEmpty()) {
             onBillingReady()
            return
        }

        billingHelper.init()
    }

    companion object {
        const val NO_FLAGS = 0
    }
}
