/*
 * Sets up process-wide services once at startup and keeps a set of live activities. onCreate
 * builds Hawk storage and analytics, starts Koin, launches a background thread, registers itself
 * for activity lifecycle callbacks, and creates the splash app-open manager and the UI handler. It
 * then connects to the install referrer service if the referrer has not yet been posted, fills
 * SdkConfig and the storage paths, and registers a default-network callback. The lifecycle
 * callbacks add activities to liveActivities and remove them, and finishActivitiesOf reads that
 * set, so it only sees activities created after registration in onCreate.
 */
package com.obrinex.ez.scanner

import android.app.Activity
import android.app.Application
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import app.crop.editor.ActionListener
import analytics.AnalyticsTracker
import app.referrer.ReferrerStateListener
import app.referrer.ReferrerTracker
import com.android.installreferrer.api.InstallReferrerClient
import com.obrinex.ez.scanner.utils.ComponentFactory
import com.obrinex.ez.scanner.utils.NetworkChangeCallback
import com.obrinex.ez.scanner.utils.NetworkContext
import com.obrinex.ez.scanner.utils.PageStorage
import com.obrinex.ez.scanner.utils.ads.SplashAppOpenManager
import com.orhanobut.hawk.Hawk
import di.Injector
import handlers.UiHandler
import injection.AppInjector
import org.koin.core.KoinApplication
import org.koin.core.context.startKoin
import sdk.SdkConfig
import tasks.TaskRunnable
import util.IntentHelper
import util.SdkHelper

open class MyApplication : Application(), Application.ActivityLifecycleCallbacks {
    @JvmField var pending = false
    @JvmField
    var activeCount = 0
    var counter = 0
    var isReady = false
    val networkCallback = NetworkContext()
    @JvmField val purchaseEventManager = purchase.PurchaseEventManager()

    companion object {
        @JvmField
        val DEFAULT_VALUE = 0
    }

    lateinit var appOpenManager: SplashAppOpenManager
    /** Set to let the next back press close the page preview without its exit ad (read once). */
    var skipExitAd = false
    lateinit var uiHandler: UiHandler
    
    lateinit var sdkHelper: SdkHelper
    var initialized = false
    var helper: AppInjector? = null
    /**
     * Holds each activity from onActivityCreated until onActivityDestroyed; as a HashSet it
     * ignores a repeated add of the same instance.
     */
    val liveActivities = HashSet<Activity>()
    
    /**
     * Creates the AppInjector on the first call, then returns that same instance as an Injector on
     * later calls; the non-null assertion holds because the field was just set.
     */
    fun getOrCreateHelper(): Injector {
        if (helper == null) helper = AppInjector()
        return helper!!
    }

    /**
     * Matches on exact runtime class equality, so subclasses of a listed class are not finished;
     * for example, passing MainActivity::class.java finishes every tracked MainActivity instance.
     */
    fun finishActivitiesOf(classes: Collection<Class<*>>) {
        // Iterating a copy keeps the loop valid even if the set changes while the activities are
        // being finished.
        val snapshot = ArrayList(liveActivities)
        for (activity in snapshot) {
            if (classes.contains(activity.javaClass)) {
                activity.finish()
            }
        }
    }
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        liveActivities.add(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        liveActivities.remove(activity)
    }
    /**
     * The remaining lifecycle callbacks are required by the interface and are left empty.
     */
    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }
    override fun onCreate() {
        super.onCreate()
       
        // Hawk is built first so that later Hawk reads in this process find it initialized,
        // including reads made by activities.
        Hawk.init(applicationContext).build()
        // The analytics tracker logs through this application's context.
        AnalyticsTracker(this)
        IntentHelper.init(this)
        // Koin's starter: fragment factory, application context, then ModuleRegistry's modules.
        @Suppress("UNCHECKED_CAST")
        startKoin(ActionListener(3, this) as KoinApplication.() -> Unit)
        counter = 0
        Thread(TaskRunnable(14, this)).start()
        // Activities created from this point on are recorded in liveActivities.
        registerActivityLifecycleCallbacks(this)
        appOpenManager = SplashAppOpenManager(this)
        // Handler() without a Looper binds to the calling thread's looper, which is the main
        // thread here because onCreate runs on it.
        uiHandler = UiHandler(Handler())
        
        // Query the install referrer once until it has been posted
        val referrerHelper = ReferrerTracker(this)
        if (!referrerHelper.preferences.value.getBoolean("key_install_referrer_posted", false)) {
            val client = InstallReferrerClient.newBuilder(applicationContext).build()
            client.startConnection(ReferrerStateListener(client, referrerHelper))
            // The client is also kept on referrerHelper, alongside the copy given to the state
            // listener.
            referrerHelper.installReferrerClient = client
        }
        
        SdkConfig.appVersion = "9"
        SdkConfig.packageManager = getPackageManager()
        SdkConfig.packageName = getPackageName()
        // The connectivity manager stored here is reused at the end of onCreate to register the
        // network callback, so this assignment must come first.
        SdkConfig.connectivityManager = applicationContext.getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        SdkConfig.cacheDir = getCacheDir()
        SdkConfig.sharedPreferences = getSharedPreferences("EcoCrossSDK", 0)
        SdkConfig.isDebug = false
        PageStorage.preference = getSharedPreferences("PixScanPrefs", MODE_PRIVATE)
        // Documents without a folder are stored under PDFScanner, folders under PDFScanner/Folders.
        ComponentFactory.documentPath = "$filesDir/PDFScanner/"
        // Images share the document root, while pdfPath is a subfolder of it.
        ComponentFactory.imagePath = ComponentFactory.documentPath
        ComponentFactory.pdfPath = "${ComponentFactory.documentPath}Folders/"
        // The context is set before registration so that it is already in place when the system
        // starts delivering network events.
        networkCallback.context = this
        SdkConfig.connectivityManager.registerDefaultNetworkCallback(NetworkChangeCallback(networkCallback))
    }

}
