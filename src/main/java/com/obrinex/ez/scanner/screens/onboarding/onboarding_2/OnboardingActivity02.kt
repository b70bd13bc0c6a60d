/*
 * Hosts the onboarding pager layout and passes each Continue tap to a ViewActionHandler built with
 * this activity and 4. openNextScreen ends onboarding. It picks the next screen from the billing
 * state and a paywall number that a Hawk value supplier reads lazily, once, on first use. It then
 * passes two extras naming the source and closes this screen.
 */
package com.obrinex.ez.scanner.screens.onboarding.onboarding_2

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.base.BaseBindingActivity
import app.binding.OnboardingPagerBinding
import app.callback.ViewActionHandler
import app.extension.setOnSingleClickListener
import app.onboarding.settings.HawkValueSupplier
import com.obrinex.ez.scanner.billingclient.data.AppPreference
import com.obrinex.ez.scanner.screens.iap.paywall4.Paywall4Activity
import com.obrinex.ez.scanner.screens.iap.paywall_1.Paywall1Activity
import com.obrinex.ez.scanner.screens.iap.paywall_2.Paywall2Activity
import com.obrinex.ez.scanner.screens.iap.paywall_3.Paywall3Activity
import com.obrinex.ez.scanner.screens.main.MainActivity
import com.obrinex.ezscanner.scannertoscanpdf.R

/**
 * The four-step onboarding that the start screen opens when selected_onboarding is 2. Continue
 * steps through the pages; after the last one the onboarding paywall that
 * PaywallOnboardingSelected names (1 to 4) follows, or the main screen.
 */
class OnboardingActivity02 : BaseBindingActivity<OnboardingPagerBinding>({
    DataBindingUtil.inflate(it, R.layout.activity_onboarding_02, null, false)
}) {
    companion object {
        const val screenIndex = 0
        const val DEFAULT_INDEX = 0
    }

    // Starts at DEFAULT_INDEX, 0. @JvmField makes it a plain public field for Java callers.
    @JvmField var pageIndex = DEFAULT_INDEX
    private val paywallOnboarding by lazy(HawkValueSupplier())

    override fun readArguments(bundle: Bundle?) {}

    override fun initViews() {}

    override fun initObservers() {}

    override fun setupListeners() {
        // The tapped view goes to the handler along with this activity.
        binding.btnContinue.setOnSingleClickListener { ViewActionHandler(this, 4).invoke(it) }
    }

    override fun initCallbacks() {}

    fun openNextScreen() {
        val next = when {
            // A set billing state wins over every paywall branch, because the first matching
            // branch decides.
            AppPreference.getInstance(this).stateBilling -> MainActivity::class.java
            // The value is compared as a Long, so only 1L to 4L pick a paywall. Any other value,
            // such as 0 or 5, falls through to MainActivity.
            paywallOnboarding == 1L -> Paywall1Activity::class.java
            paywallOnboarding == 2L -> Paywall2Activity::class.java
            paywallOnboarding == 3L -> Paywall3Activity::class.java
            paywallOnboarding == 4L -> Paywall4Activity::class.java
            else -> MainActivity::class.java
        }
        // Both extras go with every destination, the main screen and each paywall alike.
        startActivity(Intent(this, next).putExtra("FROM_ACTIVITY", "OnboardingActivity02").putExtra("OPEN_MAIN", true))
        // Finishing removes onboarding from the back stack, so Back on the next screen does not
        // return here.
        finish()
    }
}
