package app.base2

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.obrinex.ez.scanner.MyApplication
import com.obrinex.ez.scanner.billingclient.BillingHelper
import com.obrinex.ez.scanner.billingclient.BillingHelperListener
import com.obrinex.ez.scanner.billingclient.BillingStatus
import com.obrinex.ez.scanner.billingclient.DecorInsetsListener
import com.obrinex.ez.scanner.billingclient.PurchaseSuccessListener
import com.obrinex.ez.scanner.utils.PageStorage
import app.dialog.StartPromptDialog
import app.dialog.BoughtPremiumInflater
import analytics.AnalyticsTracker
import insets.SystemBarInsetsListener
import v1.i1_2
import v1.j0_2
import v1.w0_2
import v1.w_2

/**
 * Subclasses supply the layout id. onCreate sets up the window bars, then the binding, then calls
 * onViewsReady, then starts billing, so overrides of onViewsReady can already use binding.
 */
abstract class BaseBillingActivity<DB : ViewDataBinding> : AppCompatActivity() {

    lateinit var binding: DB
    private lateinit var adsHelper: StartPromptDialog
    lateinit var analyticsManager: AnalyticsTracker
    var fromActivity: String = ""
    /**
     * The BillingHelper is built on first access of billingHelper. The first access happens in
     * setupBilling during onCreate.
     */
    private val billingHelperLazy = lazy { BillingHelper(this) }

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


    fun isActivityAlive(): Boolean = !isFinishing && !isDestroyed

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
                    j0_2.d_2.u(decorView, SystemBarInsetsListener(6))
                    w0_2.a(window, false)
                    val activityWindow = window
                    val softwareKeyboardController = w_2(window.decorView)
                    val sdkInt = Build.VERSION.SDK_INT
                    // The controller is picked by SDK level: 30 and up, 26 to 29, 23 to 25, or
                    // below 23. Only the 30-and-up variant gets the window assigned to its c
                    // field.
                    val controller: i1_2.e_2 = if (sdkInt >= 30) {
                        i1_2.d_2(activityWindow.insetsController, softwareKeyboardController).also { it.c = activityWindow }
                    } else if (sdkInt >= 26) {
                        i1_2.c_2(activityWindow, softwareKeyboardController)
                    } else if (sdkInt >= 23) {
                        i1_2.b_2(activityWindow, softwareKeyboardController)
                    } else {
                        i1_2.a_2(activityWindow, softwareKeyboardController)
                    }
                    controller.d(true)
                    controller.e()
                    controller.a(2)
                } catch (e: Exception) {
                    // A failure while styling the bars is reported, and onCreate goes on, so the
                    // content view is still set.
                    pf.b_2.a().b(e)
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

        val insetsCallback = InsetsCallback(0)
        if (window != null) {
            try {
                val decorView = window.decorView
                j0_2.d_2.u(decorView, DecorInsetsListener(this, insetsCallback))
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
