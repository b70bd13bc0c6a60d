/*
 * Acts as a launch router: it sets up Firebase Remote Config, starts a fetch, makes sure billing
 * is initialised, then picks a destination screen from the notification extra, starts it and
 * finishes itself. Remote Config defaults are read from an XML resource with a pull-parser loop
 * and handed to setDefaultsAsync before fetchAndActivate is called. When the fetch completes,
 * whether it succeeds or fails, applyRemoteConfig copies many config values into Hawk storage,
 * turns some JSON strings into model objects with Gson, seeds the filter mode only when none is
 * stored, reconnects billing, marks the application ready and notifies ConfigManager. The fetch
 * callback is asynchronous, so it can run after the next screen has already been started.
 */
package com.obrinex.ez.scanner.screens.navigation

import android.content.Intent
import android.os.Bundle
import android.util.Log

import androidx.appcompat.app.AppCompatActivity

import app.resources.XmlResourceIds

import billing.BillingStateListener
import callbacks.RemoteConfigUpdateListener

import com.obrinex.ez.scanner.MyApplication
import com.obrinex.ez.scanner.billingclient.BillingHelper
import com.obrinex.ez.scanner.helper.HawkHelper
import com.obrinex.ez.scanner.model.ConfigManager
import com.obrinex.ez.scanner.model.IapModel
import com.obrinex.ez.scanner.model.ProductSale
import com.obrinex.ez.scanner.model.ProductSaleMain
import com.obrinex.ez.scanner.screens.camera.CameraActivity
import com.obrinex.ez.scanner.screens.main.MainActivity
import com.obrinex.ez.scanner.screens.start.StartActivity
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import com.orhanobut.hawk.Hawk

import java.io.IOException
import java.util.HashMap

import org.json.JSONException

import analytics.AnalyticsTracker

class NavigationControl : AppCompatActivity() {
    companion object {
        /**
         * Fallback for the notification extra; 0 matches no case in the routing switch, so a plain
         * launch goes to StartActivity.
         */
        const val defaultOpenFrom = 0
    }
    /**
     * Assigned in onCreate and dereferenced with !! in applyRemoteConfig, so applyRemoteConfig
     * must only run after onCreate has set it.
     */
    private var remoteConfig: FirebaseRemoteConfig? = null

    private var analytics: AnalyticsTracker? = null
    /**
     * Notification schedule code read from the launching intent; values 1 to 5 select a
     * destination and an analytics event, and anything else falls through to StartActivity.
     */
    private var openFromNotification: Int = Companion.defaultOpenFrom

    private var billingHelper: BillingHelper? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        analytics = AnalyticsTracker.instance
        // Missing extra yields defaultOpenFrom (0), which routes to StartActivity.
        openFromNotification = intent.getIntExtra("OpenFromNotificationSchedule", Companion.defaultOpenFrom)

        billingHelper = BillingHelper.getInstance(this)

        Log.d("DEV", "configFirebaseRemote: ")
        remoteConfig = FirebaseRemoteConfig.getInstance()
        // Minimum fetch interval of 10 seconds
        val configSettingsBuilder = FirebaseRemoteConfigSettings.Builder()
        configSettingsBuilder.setMinimumFetchIntervalInSeconds(10L)
        val configSettings = configSettingsBuilder.build()

        remoteConfig?.let {
            it.setConfigSettingsAsync(configSettings)
        }

        // Load the default values from the XML resource
        remoteConfig?.let { remoteConfigChild ->
            val remoteConfigDefaults = XmlResourceIds.remote_config_defaults
            // Collects key/value pairs from the defaults XML; it stays empty if resources are
            // missing, and it keeps whatever entries were read before a parse error.
            val map: MutableMap<String, String> = HashMap()
            applicationContext.let { context ->
                context.getResources().let { resources ->
                    if (resources == null) {
                        Log.e(
                            "FirebaseRemoteConfig",
                            "Could not find the resources of the current context while trying to set defaults from an XML."
                        )
                    } else {
                        try {
                            val xmlResourceParserAsXmlPullParser: org.xmlpull.v1.XmlPullParser =
                                resources.getXml(remoteConfigDefaults)
                            // tagName holds the name of the tag just opened and is reset at
                            // every closing tag. Text outside a key or value tag is therefore
                            // never taken as data.
                            var tagName: String? = null
                            var key: String? = null
                            var value: String? = null
                            var event = xmlResourceParserAsXmlPullParser.eventType
                            // Walks events until END_DOCUMENT. Expected shape: an entry element
                            // holding a key and a value element, e.g. entry/key "PageCountFree"
                            // and value "3" becomes map["PageCountFree"] = "3".
                            while (event != org.xmlpull.v1.XmlPullParser.END_DOCUMENT) {
                                if (event == org.xmlpull.v1.XmlPullParser.START_TAG) {
                                    tagName = xmlResourceParserAsXmlPullParser.name
                                } else if (event == org.xmlpull.v1.XmlPullParser.END_TAG) {
                                    // A pair is committed only when its enclosing entry closes. A
                                    // later entry with the same key overwrites the earlier one in
                                    // the map.
                                    if (xmlResourceParserAsXmlPullParser.name == "entry") {
                                        if (key != null && value != null) {
                                            map[key] = value
                                        } else {
                                            Log.w(
                                                "FirebaseRemoteConfig",
                                                "An entry in the defaults XML has an invalid key and/or value tag."
                                            )
                                        }
                                        // Together with the next line, this sets both key and
                                        // value to null, so a half-filled entry cannot leak into
                                        // the next one.
                                        value = null
                                        key = value
                                    }
                                    tagName = null
                                } else if (event == org.xmlpull.v1.XmlPullParser.TEXT && tagName != null) {
                                    // Text inside any tag other than key or value, the entry tag
                                    // included, is logged and dropped.
                                    when (tagName) {
                                        "key" -> {
                                            key = xmlResourceParserAsXmlPullParser.text
                                        }
                                        "value" -> {
                                            value = xmlResourceParserAsXmlPullParser.text
                                        }
                                        else -> {
                                            Log.w(
                                                "FirebaseRemoteConfig",
                                                "Encountered an unexpected tag while parsing the defaults XML."
                                            )
                                        }
                                    }
                                }
                                // The next event must be read at the end of every pass; otherwise
                                // the loop would never reach END_DOCUMENT.
                                event = xmlResourceParserAsXmlPullParser.next()
                            }
                        } catch (e: org.xmlpull.v1.XmlPullParserException) {
                            Log.e(
                                "FirebaseRemoteConfig",
                                "Encountered an error while parsing the defaults XML file.",
                                e
                            )
                        } catch (e: IOException) {
                            Log.e(
                                "FirebaseRemoteConfig",
                                "Encountered an error while parsing the defaults XML file.",
                                e
                            )
                        }
                    }

                }
            }
            try {
                // The map holds only strings. The cast lets it be passed as the Map<String, Any>
                // that setDefaultsAsync accepts. An empty map sets no defaults.
                remoteConfigChild.setDefaultsAsync(map as Map<String, Any>)
            } catch (e: JSONException) {
                Log.e(
                    "FirebaseRemoteConfig",
                    "The provided defaults map could not be processed.",
                    e
                )
                Tasks.forResult<Void>(null)
            }
        }

        Log.d("DEV", "fetchDataFromFirebase: ")
        // Both branches apply the config. On failure, the getters return the last activated values
        // or the defaults set above, so Hawk is still filled.
        remoteConfig!!.fetchAndActivate()
            .addOnCompleteListener(
                OnCompleteListener { task: Task<Boolean> ->
                    if (task.isSuccessful()) {
                        applyRemoteConfig()
                        val updated = task.result
                        Log.d(
                            "FirebaseLogs",
                            "Config params updated: " + updated
                        )
                    } else {
                        applyRemoteConfig()
                        Log.d("FirebaseLogs", "Config params updated fail " + task.exception)
                    }

                })

        // Register the realtime config update listener
        val configUpdateListener = RemoteConfigUpdateListener(this)
        // Realtime updates are handled by RemoteConfigUpdateListener, which receives this
        // activity.
        remoteConfig!!.addOnConfigUpdateListener(configUpdateListener)

        // Billing is initialised and given a listener only when the shared helper has no product
        // details yet, so a helper that already holds products is not set up again.
        if (billingHelper?.productDetails!!.isEmpty()) {
            billingHelper?.init()
            billingHelper?.setListener(BillingStateListener())
        }


        Log.d("DEV", "onCreate:openFromNotification ".plus(openFromNotification))
        // Picks the next screen. Cases 1, 3 and 4 open MainActivity; case 2 opens CameraActivity
        // with a recognize action; case 5 opens CameraActivity without an action. Each numbered
        // case logs its own event name before building the intent.
        val intent = when (openFromNotification) {

            1 -> {
                if (analytics != null) {
                    AnalyticsTracker.logEvent("NotificationSchedule_D1_Click")
                }
                Intent(
                    this,
                    MainActivity::class.java
                )
            }

            2 -> {
                if (analytics != null) {
                    AnalyticsTracker.logEvent("NotificationSchedule_D2_Click")
                }
                Intent(
                    this,
                    CameraActivity::class.java
                ).apply {
                    action = "ACTION_RECOGNIZE"
                }

            }

            3 -> {
                if (analytics != null) {
                    AnalyticsTracker.logEvent("NotificationSchedule_D3_Click")
                }
                Intent(
                    this,
                    MainActivity::class.java
                )

            }

            4 -> {
                if (analytics != null) {
                    AnalyticsTracker.logEvent("NotificationSchedule_D5_Click")
                }
                Intent(
                    this,
                    MainActivity::class.java
                )

            }

            5 -> {
                if (analytics != null) {
                    AnalyticsTracker.logEvent("NotificationSchedule_D7_Click")
                }
                Intent(
                    this,
                    CameraActivity::class.java
                )

            }

            else -> Intent(this, StartActivity::class.java)

        }
        // Every destination, StartActivity included, gets this flag.
        intent.putExtra("FROM_SCREEN_NAV", true)
        startActivity(intent)
        // Finishing removes this router from the back stack, so Back from the next screen does not
        // return here.
        finish()

    }

    /**
     * Copies the active Remote Config values into Hawk under mostly matching keys. For a key
     * absent from both the remote values and the defaults, getLong returns 0, getString returns an
     * empty string and getBoolean returns false.
     */
    fun applyRemoteConfig() {
        // The remote key name differs from the Hawk key here; readers of Hawk must use
        // TIME_LIMIT_ADS.
        Hawk.put("TIME_LIMIT_ADS", remoteConfig!!.getLong("time_ads_splash_inter"))
        Hawk.put("ProductIdYear", remoteConfig!!.getString("ProductIdYear"))
        // Gson returns null for an empty string. A malformed string throws JsonSyntaxException,
        // which is not caught here, so the remaining keys in this method would not be stored.
        Hawk.put(
            "IAP_SALE", Gson().fromJson(
                remoteConfig!!.getString("remote_special_deal"),
                IapModel::class.java
            )
        )

        //list iap model
        val listIapModel = remoteConfig!!.getString("IapItems")
        // The IapItems, IapToggles and IapOnboarding strings go to HawkHelper unparsed.
        HawkHelper.setListIapModel(listIapModel)

        val listIapToggle = remoteConfig!!.getString("IapToggles")
        HawkHelper.setListIapToggle(listIapToggle)

        val iapOnboarding = remoteConfig!!.getString("IapOnboarding")
        HawkHelper.setIapOnboarding(iapOnboarding)

        Hawk.put("ProductIdMonth", remoteConfig!!.getString("ProductIdMonth"))
        Hawk.put("ProductIdLifetime", remoteConfig!!.getString("ProductIdLifetime"))
        Hawk.put(
            "Link_Policy",
            remoteConfig!!.getString("Link_Policy")
        )
        Hawk.put(
            "Subscription_Term",
            remoteConfig!!.getString("Subscription_Term")
        )

        // getLong values are narrowed with toInt(), so a number outside the Int range wraps
        // instead of being rejected.
        Hawk.put("PageCountFree", remoteConfig!!.getLong("PageCountFree").toInt())
        Hawk.put("DocumentCountFree", remoteConfig!!.getLong("DocumentCountFree").toInt())

        Hawk.put("StartupScript", remoteConfig!!.getLong("StartupScript"))
        Hawk.put("IapFreeTrial", remoteConfig!!.getBoolean("IapFreeTrial"))
        Hawk.put("IapLimitedOfferId", remoteConfig!!.getString("IapLimitedOfferId"))
        Hawk.put("CrossPdfReaderFromCrossApp", remoteConfig!!.getBoolean("CrossPdfReaderFromCrossApp"))
        Hawk.put(
            "TIME_LIMIT_SHOW_INTER",
            remoteConfig!!.getLong("TIME_LIMIT_SHOW_INTER")
        )

        Hawk.put("SessionScript", remoteConfig!!.getLong("SessionScript"))
        Hawk.put("SaleScript", remoteConfig!!.getLong("SaleScript"))
        // Stored under ControlIapToggle, although the remote key is control_iap_toggle.
        Hawk.put("ControlIapToggle", remoteConfig!!.getLong("control_iap_toggle"))
        Hawk.put("ScreenShowInter", remoteConfig!!.getString("ScreenShowInter"))
        Hawk.put("ShowBannerCrop", remoteConfig!!.getBoolean("ShowBannerCrop"))
        Hawk.put("ShowBannerFilter", remoteConfig!!.getBoolean("ShowBannerFilter"))
        Hawk.put("ShowInterFilter", remoteConfig!!.getBoolean("ShowInterFilter"))
        Hawk.put("PaywallOnboardingSelected", remoteConfig!!.getLong("PaywallOnboardingSelected"))
        Hawk.put("selected_onboarding", remoteConfig!!.getLong("selected_onboarding"))
        Hawk.put("NewCameraPermission", remoteConfig!!.getBoolean("NewCameraPermission"))
        Hawk.put("AdsBannerCamera", remoteConfig!!.getBoolean("AdsBannerCamera"))
        Hawk.put("BannerMain", remoteConfig!!.getLong("BannerMain").toInt())
        Hawk.put("AdsInterAddPage", remoteConfig!!.getBoolean("AdsInterAddPage"))

        // One variable is reused for the three lock counts, and each value is logged before it is
        // stored.
        var low = remoteConfig!!.getLong("CountLockShare").toInt()
        Log.d("DEV", "setCountLockShare: $low")
        Hawk.put("CountLockShare", low)

        low = remoteConfig!!.getLong("CountLockSave").toInt()
        Log.d("DEV", "setCountLockSave: $low")
        Hawk.put("CountLockSave", low)

        low = remoteConfig!!.getLong("CountLockSaveImage").toInt()
        Log.d("DEV", "seCountLockSaveImage: $low")
        Hawk.put("CountLockSaveImage", low)


        Hawk.put(
            "ProductDialogSale1", Gson().fromJson(
                remoteConfig!!.getString("ProductDialogSale1"),
                ProductSale::class.java
            )
        )
        // Sale dialogs 1 to 4 are parsed as ProductSale, while dialog 5 below is parsed as
        // ProductSaleMain.
        val productSale2 = Gson().fromJson(
            remoteConfig!!.getString("ProductDialogSale2"),
            ProductSale::class.java
        )
        Log.d("DEV", "setProductSale2: ".plus(productSale2.toString()))
        Hawk.put("ProductDialogSale2", productSale2)

        val productSale3 = Gson().fromJson(
            remoteConfig!!.getString("ProductDialogSale3"),
            ProductSale::class.java
        )
        Log.d("DEV", "setProductSale3: ".plus(productSale3.toString()))
        Hawk.put("ProductDialogSale3", productSale3)

        Hawk.put(
            "ProductDialogSale4", Gson().fromJson(
                remoteConfig!!.getString("ProductDialogSale4"),
                ProductSale::class.java
            )
        )

        val productSale5 = Gson().fromJson(
            remoteConfig!!.getString("ProductDialogSale5"),
            ProductSaleMain::class.java
        )
        Log.d("DEV", "setProductSale5:value ".plus(productSale5))
        Hawk.put("ProductDialogSale5", productSale5)
        Hawk.put("TimeShowDialogSale", remoteConfig!!.getLong("TimeShowDialogSale").toInt())

        // Map the remote filter mode to the local one, only when none is stored yet
        if ((Hawk.get<Any?>("FilterMode") == null)) {
            val filterMode = remoteConfig!!.getLong("filter_mode")
            // Translates the remote code into the local filter code. For example, remote 1 becomes
            // local 7, remote 6 becomes 2, and any code outside 0 to 7 becomes 0.
            val finalFilterMode = when (filterMode) {
                0L -> 0
                1L -> 7
                2L -> 1
                3L -> 4
                4L -> 5
                5L -> 6
                6L -> 2
                7L -> 3
                else -> 0
            }
            Log.d("DEV", "setFilterMode: ".plus(finalFilterMode))
            Hawk.put("FilterMode", finalFilterMode)

            // The process label is chosen from HawkHelper.getFilterMode(). For local code 7 it is
            // the black_white_2 string, and unknown codes fall back to the original string.
            when (HawkHelper.getFilterMode()) {
                0 -> HawkHelper.setProcess(getString(app.resources.StringRes.original))
                2 -> HawkHelper.setProcess(getString(app.resources.StringRes.gray_mode))
                6 -> HawkHelper.setProcess(getString(app.resources.StringRes.handwriting))
                3 -> HawkHelper.setProcess(getString(app.resources.StringRes.magic_color))
                4 -> HawkHelper.setProcess(getString(app.resources.StringRes.vivid))
                5 -> HawkHelper.setProcess(getString(app.resources.StringRes.super_filter))
                7 -> HawkHelper.setProcess(getString(app.resources.StringRes.black_white_2))
                1 -> HawkHelper.setProcess(getString(app.resources.StringRes.black_and_white))
                else -> HawkHelper.setProcess(getString(app.resources.StringRes.original))
            }
        }
        // Runs after every config apply, both the initial fetch and the failure path.
        billingHelper!!.reConnect()
        (application as MyApplication).isReady = true  // Đánh dấu ready
        ConfigManager.notifyConfigUpdate()
    }
}
