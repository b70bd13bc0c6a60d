package com.obrinex.ez.scanner.screens.start

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.binding.LoadingBaseBinding
import app.start.BackPressCallback
import app.start.StartViewModel
import app.start.checkPageEdit
import app.start.checkRemoteAndNavigateToOnboarding
import app.start.cleanDataApp
import app.start.cleanPageAdd
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.obrinex.ez.scanner.screens.main.MainActivity
import com.obrinex.ez.scanner.screens.onboarding.OnBoardingActivity
import com.obrinex.ez.scanner.screens.onboarding.onboarding_2.OnboardingActivity02
import com.obrinex.ezscanner.scannertoscanpdf.R
import com.obrinex.ez.scanner.helper.HawkHelper
import com.orhanobut.hawk.Hawk
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject
import org.koin.androidx.scope.ScopeActivity

/**
 * The start screen that the launcher opens. A first run goes on to onboarding once the remote
 * config is ready; a later run tidies the stored pages and documents, fills the progress bar and
 * opens the main screen.
 */
class StartActivity : ScopeActivity() {
    companion object {
        const val initialValue = 0
    }

    private val viewModel: StartViewModel by inject()
    lateinit var binding: LoadingBaseBinding
    // Activity already has a setProgress(int), so the accessors get their own JVM names.
    @get:JvmName("getLoadProgress") @set:JvmName("setLoadProgress")
    var progress = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash)
        onBackPressedDispatcher.addCallback(this, BackPressCallback(this))
        // Read before the check runs: on a first run it sets the flag at once when the config is ready.
        val laterRun = Hawk.get("IS_SHOW_ONBOARDING", false)
        // Each launch is counted as the splash screen counts it (the sale banner and sheets read it).
        val countOpenApp = HawkHelper.getCountOpenApp()
        if (countOpenApp == 0) HawkHelper.saveOpenTime(System.currentTimeMillis())
        Hawk.put("COUNT_OPEN_APP", countOpenApp + 1)
        lifecycleScope.launch { checkRemoteAndNavigateToOnboarding() }
        if (laterRun) {
            lifecycleScope.launch {
                withContext(Dispatchers.IO) {
                    checkPageEdit(viewModel)
                    cleanDataApp(viewModel)
                    cleanPageAdd(viewModel)
                }
                val seekbar = findViewById<LinearProgressIndicator>(R.id.seekbar)
                while (progress < 100) {
                    progress += 10
                    seekbar?.progress = progress
                    delay(100)
                }
                navigateToMain()
            }
        }
    }

    fun navigateToMain() {
        startActivity(Intent(this, MainActivity::class.java))
        finishSplash()
    }

    /** The first run's next screen: the onboarding that selected_onboarding picks (2, the default, is OnboardingActivity02). */
    fun launchNextScreen() {
        val onboarding = if (Hawk.get("selected_onboarding", 2L) == 2L) OnboardingActivity02::class.java else OnBoardingActivity::class.java
        startActivity(Intent(this, onboarding))
        // Later launches take the returning-user path.
        Hawk.put("IS_SHOW_ONBOARDING", true)
    }

    fun finishSplash() {
        finish()
    }
}
