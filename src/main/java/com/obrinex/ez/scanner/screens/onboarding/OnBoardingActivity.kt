/*
 * Runs a five-page onboarding pager and then sends the user on to the main screen or to a purchase
 * screen. onCreate starts billing setup, builds the pager, and hands the continue button and the
 * last page to helper objects that take code 1 or 2 and this activity. Routing starts at
 * navigateNext: if a stored camera flag is set it opens a purchase screen at once; otherwise it
 * checks the stored billing state and then premium status. The navigated and isResumed flags limit
 * navigation to a resumed activity and to one attempt.
 */
package com.obrinex.ez.scanner.screens.onboarding

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.viewpager2.widget.ViewPager2
import analytics.AnalyticsTracker
import app.actions.ScreenClickListener
import app.binding.IntroPagerBinding
import app.camera.ViewActionRunnable
import app.task.OnBoardingAdapter
import app.task.PageData
import com.obrinex.ez.scanner.billingclient.BillingHelper
import com.obrinex.ez.scanner.billingclient.BillingHelperListener
import com.obrinex.ez.scanner.billingclient.data.AppPreference
import com.obrinex.ez.scanner.screens.iap.all.InAppPurchaseActivity
import com.obrinex.ez.scanner.screens.iap.freetrial_2.HowTrialWorkActivity
import com.obrinex.ez.scanner.screens.main.MainActivity
import com.obrinex.ezscanner.scannertoscanpdf.R
import com.obrinex.ez.scanner.utils.AppUtils
import com.orhanobut.hawk.Hawk

class OnBoardingActivity : AppCompatActivity() {
    companion object {
        const val DEFAULT_INDEX = 0
        const val REQUEST_CODE = 0
    }

    lateinit var binding: IntroPagerBinding
    @JvmField var pagerAdapter: OnBoardingAdapter? = null
    /**
     * Set on the first navigation attempt and never cleared here, so later calls to
     * proceedToNextScreen or checkBillingAndProceed only make the content layout visible.
     */
    private var navigated = false
    /**
     * True from onResume until onStop; proceedToNextScreen and the purchased branch of
     * checkBillingAndProceed return early when it is false, so calls made while stopped are
     * dropped.
     */
    private var isResumed = false
    private val analytics = AnalyticsTracker.instance
    @JvmField var pageIndex = DEFAULT_INDEX

    /**
     * Back does not close onboarding; it follows the same forward route as navigateNext.
     */
    override fun onBackPressed() {
        navigateNext()
    }

    fun navigateNext() {
        if (Hawk.get("OnboardingRequestCamera", false)) {
            openCameraFlow()
        } else {
            checkBillingAndProceed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AnalyticsTracker.logEvent("OnboardingSCR_Show")

        // Starting billing here with a no-op listener gives product details a chance to load
        // before proceedToNextScreen checks productDetails.
        BillingHelper.getInstance(this).init(EmptyBillingListener())

        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_onboarding, null, false)
        setContentView(binding.root)

        pagerAdapter = OnBoardingAdapter(this, listOf(R.layout.layout_onboarding_1, R.layout.layout_onboarding_2,
            R.layout.layout_onboarding_3, R.layout.layout_onboarding_4, R.layout.layout_onboarding_5).map { PageData(it) })
        binding.viewPager.adapter = pagerAdapter
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                pageIndex = position
                // The last page leaves onboarding by itself once its entry animation has played.
                if (position == pagerAdapter!!.itemCount - 1) {
                    Handler(Looper.getMainLooper()).postDelayed(ViewActionRunnable(2, this@OnBoardingActivity), 2000)
                }
            }
        })
        binding.btnContinue.setOnClickListener(ScreenClickListener(1, this))
    }

    override fun onResume() {
        super.onResume()
        isResumed = true
        if (binding.contentLayout.visibility == View.VISIBLE && navigated) {
            proceedToNextScreen()
        }
    }

    override fun onStop() {
        super.onStop()
        isResumed = false
    }

    fun proceedToNextScreen() {
        if (!isResumed) return
        if (!navigated) {
            navigated = true
            // A non-premium result goes straight to MainActivity and finishes this activity.
            // Otherwise the content is hidden and a purchase screen opens while this activity
            // stays.
            if (!AppUtils.isPremiumUser(this)) {
                startActivity(Intent(this, MainActivity::class.java))
                finish()
            } else {
                binding.contentLayout.visibility = View.GONE
                val iapType = Hawk.get("Iap_Screen_Script", 0L)
                // Script type 2 opens the trial explanation when the yearly product has a free
                // trial. If no product details are loaded yet, billing is initialised again and
                // TrialCheckBillingListener makes that choice once setup completes.
                if (iapType == 2L) {
                    val billingHelper = BillingHelper.getInstance(this)
                    if (billingHelper.productDetails.size > 0) {
                        if (billingHelper.hasFreeTrial("global_yearly_19.99_30.05.2024")) {
                            openHowTrialWork()
                        } else {
                            openInAppPurchase(false)
                        }
                    } else {
                        billingHelper.init(
                            TrialCheckBillingListener(
                                billingHelper,
                                this
                            )
                        )
                    }
                } else {
                    openInAppPurchase(false)
                }
            }
        } else {
            binding.contentLayout.visibility = View.VISIBLE
        }
    }

    fun checkBillingAndProceed() {
        // A stored purchased state skips the premium and purchase-screen logic and opens
        // MainActivity directly.
        val isPurchased = AppPreference.getInstance(this).stateBilling
        if (isPurchased) {
            if (!isResumed) return
            if (!navigated) {
                navigated = true
                binding.contentLayout.visibility = View.GONE
                startActivity(Intent(this, MainActivity::class.java))
                finish()
            } else {
                binding.contentLayout.visibility = View.VISIBLE
            }
        } else {
            proceedToNextScreen()
        }
    }

    fun openCameraFlow() {
        // Ignores isResumed and navigated, so it can open a purchase screen each time it is
        // called. Script type 2 picks the trial screen; any other value, including the default 0,
        // picks the purchase screen with OPEN_CAMERA set.
        val iapType = Hawk.get("Iap_Screen_Script", 0L)
        if (iapType == 2L) {
            openHowTrialWork()
        } else {
            openInAppPurchase(true)
        }
    }

    fun openHowTrialWork() {
        val intent = Intent(this, HowTrialWorkActivity::class.java)
        // Both purchase screens get the same source tag and OPEN_MAIN flag; only
        // InAppPurchaseActivity also gets OPEN_CAMERA.
        intent.putExtra("FROM_ACTIVITY", "OnBoardingActivity")
        intent.putExtra("OPEN_MAIN", true)
        startActivity(intent)
    }

    fun openInAppPurchase(requestOpenCamera: Boolean) {
        val intent = Intent(this, InAppPurchaseActivity::class.java)
        intent.putExtra("FROM_ACTIVITY", "OnBoardingActivity")
        intent.putExtra("OPEN_MAIN", true)
        intent.putExtra("OPEN_CAMERA", requestOpenCamera)
        startActivity(intent)
    }

    /**
     * Makes the trial-or-purchase choice after a delayed billing setup. A setup failure falls back
     * to the plain purchase screen, and a user cancel does nothing.
     */
    class TrialCheckBillingListener(
        private val helper: BillingHelper,
        private val activity: OnBoardingActivity
    ) : BillingHelperListener {

        override fun onBillingFail() {
            activity.openInAppPurchase(false)
        }

        override fun onUserCanceled() {}

        override fun setupBillingDone(isPurchased: Boolean) {
            if (helper.hasFreeTrial("global_yearly_19.99_30.05.2024")) {
                activity.openHowTrialWork()
            } else {
                activity.openInAppPurchase(false)
            }
        }

    }

    /**
     * Used only to start billing setup in onCreate, where none of the callbacks need to act.
     */
    class EmptyBillingListener : BillingHelperListener {
        override fun onBillingFail() {}

        override fun onUserCanceled() {}

        override fun setupBillingDone(isPurchased: Boolean) {}
    }
}
