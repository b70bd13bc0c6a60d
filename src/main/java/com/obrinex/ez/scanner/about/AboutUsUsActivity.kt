/*
 * Screen with a back button that forwards to the back-press dispatcher; in initViews it copies the
 * application's app-open manager into a field, and the other hooks the base class requires have
 * empty bodies.
 */
package com.obrinex.ez.scanner.about

import android.annotation.SuppressLint
import android.os.Bundle
import app.base.BaseBindingActivity
import com.obrinex.ez.scanner.MyApplication
import app.binding.AppIntroBinding
import com.obrinex.ez.scanner.utils.ads.SplashAppOpenManager

@SuppressLint("ClickableViewAccessibility")
class AboutUsUsActivity : BaseBindingActivity<AppIntroBinding>(AppIntroBinding::inflate) {
    /**
     * Null until initViews runs, then the same object the application holds.
     */
    var appOpenManager: SplashAppOpenManager? = null

    override fun setupListeners() {

    }

    override fun initCallbacks() {
    }

    override fun initViews() {
        // binding!! throws if the layout has not been inflated by the time initViews runs.
        binding!!.imgBack.setOnClickListener{
            onBackPressedDispatcher.onBackPressed()
        }
        // The cast throws unless the application is a MyApplication, and the !! throws unless its
        // appOpenManager is already set.
        appOpenManager = (application as MyApplication).appOpenManager!!

    }

    override fun initObservers() {
    }

    override fun readArguments(savedInstanceState: Bundle?) {
    }

    override fun onStart() {
        super.onStart()

    }
}
