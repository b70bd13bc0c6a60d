/*
 * Hosts the app's main screen: a two-page ViewPager with the document list and the settings page,
 * kept in step with a bottom navigation bar. It also shows a banner ad unless the user has
 * purchased, runs the consent check, and on a fresh start may go straight to the camera.
 * readArguments reuses any fragments the fragment manager recreated. setupViewPager then builds
 * only the fragments still missing. pageIndex, set by the page listener, tells the back handler
 * which page is showing.
 */
package com.obrinex.ez.scanner.screens.main

import app.ads4.BannerAdManager
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.viewpager.widget.ViewPager
import app.animation.ScaleButtonEffect
import app.base.BaseBindingActivity
import com.obrinex.ez.scanner.R
import app.binding.MainBinding
import com.obrinex.ez.scanner.helper.HawkHelper
import com.obrinex.ez.scanner.screens.camera.CameraActivity
import com.obrinex.ez.scanner.utils.ConsentHelper
import com.google.android.material.navigation.NavigationBarView
import com.orhanobut.hawk.Hawk
import app.extension.launchIoWithScope
import app.documentlist.MainFragment
import app.extension.gone
import app.extension.setOnClick
import app.util.DebugLog
import screens.main.BannerAdListener
import screens.main.ConsentCompleteListener
import screens.main.FragmentTabAdapter
import screens.main.MainViewModel
import com.obrinex.ez.scanner.utils.AppUtils
import me.pqpo.smartcropperlib.SmartCropper
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.settings.SettingFragment
import screens.main.MainScreenHelper
import u12bi.uefi.pk

class MainActivity : BaseBindingActivity<MainBinding>(MainBinding::inflate) {
    var menuItem: MenuItem? = null
    @JvmField
    var mainFragment: MainFragment? = null
    var settingFragment: SettingFragment? = null
    /**
     * Tracks the visible page: 0 is the document list and 1 is settings. It starts at
     * DEFAULT_MODE, the document list.
     */
    var pageIndex = DEFAULT_MODE
    /**
     * Lazy, so binding is only read when setupListeners first touches the value.
     */
    val bannerAdLazy = lazy { BannerAdManager(this, "ca-app-pub-0000000000000000/0000000000", binding.layoutBannerIapAds) }

    val viewModel: MainViewModel by viewModel()

    override fun initViews() {}

    override fun onResume() {
        pk.process(this)
        u12b.ueduec.SessionTracker.start(this)
        // Runs on every resume, so a purchase made while the activity was away hides the banner on
        // return.
        if (isPurchased()) binding.layoutBannerIapAds.gone()
        super.onResume()
    }

    override fun readArguments(intent: Bundle?) {
        if (!isPurchased()) {
            if (ConsentHelper.instance == null) {
                ConsentHelper.instance = ConsentHelper(this)
            }
            val con = ConsentHelper.instance!!
            // Status 0 starts a consent request and 1 loads the consent form; any other value does
            // nothing.
            when (con.consentStatus) {
                0 -> {
                    con.requestConsent(
                        this, ConsentCompleteListener(
                            this,
                            con
                        )
                    )
                }

                1 -> {
                    MainScreenHelper.loadConsentForm(this, con)
                }
            }
        }
        // Pick up the fragments the fragment manager recreated
        if (intent != null) {
            for (fragment in supportFragmentManager.fragments) {
                if (fragment is MainFragment) {
                    mainFragment = fragment
                    fragment.isRestored = true
                    // A MainFragment is never also a SettingFragment, so the second check is
                    // skipped. It is flagged as restored so it can tell it was recreated.
                    continue
                }
                if (fragment is SettingFragment) {
                    settingFragment = fragment
                }
            }
        }
        this.intent.getBooleanExtra("DATA_UPDATE", false)
        // The camera is launched only when no bundle was passed, so recreating the activity does
        // not reopen the camera. Either the stored StartWithCamera flag or the
        // HAVE_CAMERA_PERMISSION extra opens it with the same extras as the fab. Failing that,
        // START_CAMERA opens it with no extras.
        if (intent == null) {
            if (Hawk.get("StartWithCamera", false) || this.intent.getBooleanExtra(
                    "HAVE_CAMERA_PERMISSION",
                    false
                )
            ) {
                val newIntent = Intent(this, CameraActivity::class.java)
                newIntent.putExtra("moveCamera", 0)
                newIntent.putExtra("PageCamera", 1)
                startActivity(newIntent)
            } else if (this.intent.getBooleanExtra("START_CAMERA", false)) {
                startActivity(Intent(this, CameraActivity::class.java))
            }
        }
    }

    override fun setupListeners() {
        viewModel.launchIoWithScope { }
        bannerAdLazy.value.callback = BannerAdListener(this)
        // The banner loads only for unpurchased users whose stored banner type is 1; every other
        // case hides its container. The listener is attached first so it sees the load result.
        if (!isPurchased() && HawkHelper.getBannerType() == 1) {
            bannerAdLazy.value.apply {
                adId = "93"
                loadBanner()
            }
        } else {
            binding.layoutBannerIapAds.gone()
        }
        with(binding) {
            setupViewPager(viewPager, bottomNavigationView)
        }
        // Counts how many times the screen was set up; with the default 0, the first run stores 1.
        Hawk.put("OPEN_APP_IN_SECOND", Hawk.get("OPEN_APP_IN_SECOND", 0) + 1)
        // Always enabled, so the default back action never runs. From settings it returns to the
        // list, and from the list it closes the activity.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (pageIndex == 1) {
                    pageIndex = 0
                    binding.viewPager.currentItem = 0
                } else {
                    finish()
                }
            }
        }
        onBackPressedDispatcher.addCallback(callback)
        // Builds the cropper's image detector and enhancer once, before any scan is opened from
        // this screen.
        SmartCropper.buildImageDetector(this, null)
        SmartCropper.buildImageEnhancer(this)

        with(binding){
            fab.setOnClick {
                startActivity(Intent(this@MainActivity, CameraActivity::class.java).apply {
                    putExtra("moveCamera", 0)
                    putExtra("PageCamera", 1)
                })
            }
            includedBanner.tvUpgrade.setOnClick {
                AppUtils.launchPaywall(this@MainActivity)
            }
        }
        // Pressed and released scales are both 0.95, so the fab keeps that size in both states.
        ScaleButtonEffect.attach(binding.fab).apply {
            pressedScaleX = 0.95f
            pressedScaleY = 0.95f
            releasedScaleX = 0.95f
            releasedScaleY = 0.95f
        }
    }

    override fun initCallbacks() {

    }

    override fun initObservers() {
        appService.logEvent("MainSCR_Show")
        // Draw behind the system bars with dark status bar icons
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // On Android R and up the content draws edge to edge with dark status bar icons. From
            // M to Q the older light-status-bar flag is used, and below M nothing changes.
            WindowCompat.setDecorFitsSystemWindows(window, false)
            WindowInsetsControllerCompat(window, window.decorView).apply {
                isAppearanceLightStatusBars = true
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }

    /**
     * Fragments are created only when none were recovered, so restored ones are not duplicated.
     * The adding order fixes the page indexes: 0 for the list and 1 for settings, which the
     * navigation listener, pageIndex and the back handler all rely on.
     */
    private fun setupViewPager(viewPager: ViewPager, navigation: NavigationBarView) {
        DebugLog.log("setupViewPager:mainFragment == null ", "LAM", mainFragment == null)
        DebugLog.log("setupViewPager:settingFragment == null ", "LAM", settingFragment == null)
        if (mainFragment == null) {
            mainFragment = MainFragment()
        }
        if (settingFragment == null) {
            settingFragment = SettingFragment()
        }
        val adapter = FragmentTabAdapter(supportFragmentManager)
        adapter.addFragment(mainFragment!!)
        adapter.addFragment(settingFragment!!)
        viewPager.setAdapter(adapter)
        navigation.setOnItemSelectedListener { item ->
            // The files item shows page 0 and the settings item page 1.
            viewPager.currentItem = if (item.itemId == R.id.navigation_action_setting) 1 else 0
            true
        }
        listOf(R.id.navigation_action_folder, R.id.navigation_action_setting).forEach {
            // Returning true consumes the long press, so the navigation items do nothing on a long
            // click.
            findViewById<View>(it)?.setOnLongClickListener { true }
        }
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int,
            ) {
            }

            // Keeps pageIndex and the checked navigation item correct when the user swipes between
            // pages instead of tapping the bar.
            override fun onPageSelected(position: Int) {
                pageIndex = position
                if (position == 0) {
                    binding.bottomNavigationView.menu.findItem(R.id.navigation_action_folder).setChecked(true)
                } else {
                    binding.bottomNavigationView.menu.findItem(R.id.navigation_action_setting).setChecked(true)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })

        // A null tint list shows the navigation icons in their own colors rather than tinted.
        navigation.itemIconTintList = null
    }

    companion object {
        const val DEFAULT_MODE = 0
    }
}
