/*
 * Reads and writes settings, counters and remote-config values in Hawk, each under a fixed string
 * key, with the given default returned when nothing is stored. Many functions are aliases that
 * read the same key, so changing a key's default changes every alias at once. IAP lists are kept
 * as JSON text and parsed with Gson on each read, while signatures and watermark states are stored
 * as objects. The sync checks combine stored flags with the live network and running services.
 */
package com.obrinex.ez.scanner.helper

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.obrinex.ez.scanner.model.IapModel
import com.obrinex.ez.scanner.model.PdfWaterMarkState
import com.obrinex.ez.scanner.model.ProductSale
import com.obrinex.ez.scanner.model.ProductSaleMain
import com.obrinex.ez.scanner.model.Signature
import com.obrinex.ez.scanner.utils.AppConstants
import com.orhanobut.hawk.Hawk
import java.text.SimpleDateFormat

/**
 * Typed access to the values kept in Hawk. The keys are the ones NavigationControl.applyRemoteConfig
 * and the screens write; a value never written reads as the default given here.
 */
object HawkHelper {

    // Opens and sessions

    @JvmStatic
    fun getCountOpenApp(): Int = Hawk.get("COUNT_OPEN_APP", 0)

    /**
     * Its default getter, getCountOpenApp, would have the same JVM signature as the function
     * above, so it is renamed. Java reaches it as countOpenApp() on the object instance. The other
     * renamed properties below follow the same rule.
     */
    @get:JvmName("countOpenApp")
    val countOpenApp: Int get() = getCountOpenApp()

    @JvmStatic
    fun getOpenCount(): Int = getCountOpenApp()

    /**
     * Reads the same COUNT_OPEN_APP counter as getOpenCount; nothing here counts camera opens
     * separately.
     */
    @JvmStatic
    fun getCameraOpenCount(): Int = getCountOpenApp()

    @JvmStatic
    fun saveOpenTime(time: Long) {
        Hawk.put("LAST_OPEN_TIME", time)
    }

    @JvmStatic
    fun getLastOpenTime(): Long = Hawk.get("LAST_OPEN_TIME", 0L)

    @JvmStatic
    fun getCountForShowPaywall(): Long = Hawk.get("CountForShowPaywall", 2L)

    /** The open count from which interstitials load. */
    @JvmStatic
    fun getSessionScript(): Long = Hawk.get("SessionScript", 0L)

    /**
     * This and getInterstitialCameraThreshold both return SessionScript, so the two thresholds can
     * never differ.
     */
    @JvmStatic
    fun getInterAdMinOpenCount(): Long = getSessionScript()

    @JvmStatic
    fun getInterstitialCameraThreshold(): Long = getSessionScript()

    @JvmStatic
    fun setInterstitialAdsShowing(showing: Boolean) {
        Hawk.put("IS_INTERSTITIAL_ADS_SHOWING", showing)
    }

    @JvmStatic
    fun getStartupScript(): Long = Hawk.get("StartupScript", 1L)

    @get:JvmName("startupScript")
    val startupScript: Long get() = getStartupScript()

    /**
     * getNumScan and getFileSize both return StartupScript (default 1), not a scan count or a file
     * size.
     */
    @JvmStatic
    fun getNumScan(): Long = getStartupScript()

    @JvmStatic
    fun getFileSize(): Long = getStartupScript()

    /** The onboarding paywall chosen by remote config. */
    @JvmStatic
    fun getSavedValue(): Long = Hawk.get("PaywallOnboardingSelected", 0L)

    // Free limits and counters

    @JvmStatic
    fun getDocumentCreated(): Int = Hawk.get("DocumentCreated", 0)

    @get:JvmName("documentCreated")
    val documentCreated: Int get() = getDocumentCreated()

    @JvmStatic
    fun getNumberScanned(): Int = getDocumentCreated()

    @JvmStatic
    fun getScanCount(): Int = getDocumentCreated()

    /**
     * Three free documents unless a stored value says otherwise; the three aliases below return
     * this same limit.
     */
    @JvmStatic
    fun getDocumentCountFree(): Int = Hawk.get("DocumentCountFree", 3)

    @get:JvmName("documentCountFree")
    val documentCountFree: Int get() = getDocumentCountFree()

    @JvmStatic
    fun getFreeScanLimit(): Int = getDocumentCountFree()

    @JvmStatic
    fun getFreeScanCount(): Int = getDocumentCountFree()

    @JvmStatic
    fun getFreeDocumentLimit(): Int = getDocumentCountFree()

    /**
     * Five free pages by default, also returned by getFreePageLimit.
     */
    @JvmStatic
    fun getPageCountFree(): Int = Hawk.get("PageCountFree", 5)

    @JvmStatic
    fun getFreePageLimit(): Int = getPageCountFree()

    @JvmStatic
    val countShare: Int get() = Hawk.get("CountShare", 0)

    @JvmStatic
    var pageNumber: Int
        get() = Hawk.get("PageNumber", 0)
        set(value) {
            Hawk.put("PageNumber", value)
        }

    // Locks

    @JvmStatic
    fun isLockShare(): Boolean = Hawk.get("LockShare", true)

    @JvmStatic
    fun isLockSave(): Boolean = Hawk.get("LockSave", true)

    /** Image export stays locked for a free user. */
    @JvmStatic
    fun isFreeUser(): Boolean = Hawk.get("LockSaveImages", true)

    // Paywalls and products

    /** 1 opens Paywall5, 2 Paywall6, any other value InAppPurchaseActivity. */
    @JvmStatic
    fun getControlIapToggle(): Long = Hawk.get("ControlIapToggle", 0L)

    /**
     * getPaywallType and getPaywallVersion both return ControlIapToggle, so they always agree.
     */
    @JvmStatic
    fun getPaywallType(): Long = getControlIapToggle()

    @JvmStatic
    fun getPaywallVersion(): Long = getControlIapToggle()

    @JvmStatic
    fun getRateMode(): Long = Hawk.get("RateMode", 0L)

    @JvmStatic
    fun getIapFreeTrial(): Boolean = Hawk.get("IapFreeTrial", false)

    @JvmStatic
    fun getIsIapFreeTrial(): Boolean = getIapFreeTrial()

    @JvmStatic
    fun getIapLimitedOfferId(): String = Hawk.get("IapLimitedOfferId", "")

    @get:JvmName("iapLimitedOfferId")
    val iapLimitedOfferId: String get() = getIapLimitedOfferId()

    val ID_IAP_LIMITED: String get() = getIapLimitedOfferId()

    @JvmStatic
    val iapSale: IapModel get() = Hawk.get("IAP_SALE")

    @JvmStatic
    fun getProductDialogSale4(): ProductSale = Hawk.get("ProductDialogSale4")

    @JvmStatic
    fun getProductDialogSale5(): ProductSaleMain = Hawk.get("ProductDialogSale5")

    @JvmStatic
    fun getBannerSaleConfig(): ProductSaleMain = getProductDialogSale5()

    @JvmStatic
    fun getBannerSaleState(): Int = Hawk.get("SaleScript", 0L).toInt()

    @JvmStatic
    val bannerMain: Int get() = Hawk.get("BannerMain", 0)

    @JvmStatic
    fun getBannerType(): Int = bannerMain

    // IAP lists, kept as the JSON text remote config gives

    @JvmStatic
    fun setListIapModel(json: String?) {
        Hawk.put("IapItems", json)
    }

    @JvmStatic
    fun getListIapModel(): ArrayList<IapModel> = readIapList("IapItems")

    @get:JvmName("listIapModel")
    val listIapModel: ArrayList<IapModel> get() = getListIapModel()

    @JvmStatic
    fun getIapModels(): List<IapModel> = getListIapModel()

    @JvmStatic
    fun setListIapToggle(json: String?) {
        Hawk.put("IapToggles", json)
    }

    @JvmStatic
    fun getListIapToggle(): ArrayList<IapModel> = readIapList("IapToggles")

    @get:JvmName("listIapToggle")
    val listIapToggle: ArrayList<IapModel> get() = getListIapToggle()

    @JvmStatic
    fun setIapOnboarding(json: String?) {
        Hawk.put("IapOnboarding", json)
    }

    @JvmStatic
    fun getIapOnboarding(): ArrayList<IapModel> = readIapList("IapOnboarding")

    @get:JvmName("iapOnboarding")
    val iapOnboarding: ArrayList<IapModel> get() = getIapOnboarding()

    /**
     * Gives a new empty list when the key holds no text, and also when the text parses to null, as
     * the JSON literal null does, so a caller never receives null.
     */
    private fun readIapList(key: String): ArrayList<IapModel> {
        val json = Hawk.get<String>(key, null)
        // The anonymous subclass keeps ArrayList<IapModel> in its superclass, so Gson fills the
        // list with IapModel objects rather than maps.
        val type = object : TypeToken<ArrayList<IapModel>>() {}.type
        return Gson().fromJson<ArrayList<IapModel>>(json ?: return ArrayList(), type) ?: ArrayList()
    }

    // Signatures and watermark-free exports

    @JvmStatic
    fun getListSignature(): ArrayList<Signature> = Hawk.get("list_signature", ArrayList())

    @JvmStatic
    fun getSignatures(): ArrayList<Signature> = getListSignature()

    @JvmStatic
    var listPdfWaterMarkState: ArrayList<PdfWaterMarkState>
        get() = Hawk.get("ListPdfWaterMarkState", ArrayList())
        set(value) {
            Hawk.put("ListPdfWaterMarkState", value)
        }

    // Filter and page size

    @JvmStatic
    fun getFilterMode(): Int = Hawk.get("FilterMode", 0)

    @JvmStatic
    fun getDefaultFilter(): Int = getFilterMode()

    /** Stores the label of the default filter. */
    @JvmStatic
    fun setProcess(process: String) {
        Hawk.put("Process", process)
    }

    @JvmStatic
    fun saveProcess(process: String) = setProcess(process)

    @JvmStatic
    fun setFilterText(process: String) = setProcess(process)

    /** 0 A3, 1 A4, 2 A5, 3 Letter, 4 card. */
    @JvmStatic
    fun getPageSizeMode(): Int = Hawk.get("PageSizeMode", 1)

    // Google account and Drive sync

    @JvmStatic
    fun isLogin(): Boolean = Hawk.get("KEY_LOGIN", false)

    /**
     * Sync counts as on whenever the user is signed in; the AutoSync switch and the network are
     * checked only in canAutoSync.
     */
    @JvmStatic
    fun isSyncEnabled(): Boolean = isLogin()

    @JvmStatic
    fun setEmail(email: String) {
        Hawk.put("KEY_EMAIL", email)
    }

    @JvmStatic
    fun setName(name: String) {
        Hawk.put("KEY_NAME", name)
    }

    /** Whether every local change has reached Drive. */
    @JvmStatic
    fun setSync(synced: Boolean) {
        Hawk.put("IS_SYNC", synced)
    }

    /** The time of the last sync, written in AppConstants.FORMAT_DATE_DETAIL. */
    @JvmStatic
    fun setLastSync(time: String) {
        Hawk.put("LAST_SYNC", time)
    }

    /** The last sync time in milliseconds, 0 when there was none. */
    @JvmStatic
    fun getLastSyncTime(): Long {
        val time = Hawk.get<String>("LAST_SYNC", null) ?: return 0L
        // Parses with the pattern and locale that setLastSync's text is written in. Text in any
        // other form makes parse throw ParseException, which is not caught here.
        return SimpleDateFormat(AppConstants.FORMAT_DATE_DETAIL, AppConstants.LOCALE_FORMAT).parse(time)?.time ?: 0L
    }

    /**
     * Signed in, auto sync on (it is unless switched off), and on a network the sync option allows:
     * any network with "Wi-Fi and data", else Wi-Fi only.
     */
    @JvmStatic
    fun canAutoSync(context: Context): Boolean {
        // Being signed out, or having AutoSync switched off, returns false before any network
        // lookup.
        if (!isLogin() || !Hawk.get("AutoSync", true)) return false
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // No active network gives null capabilities, which means no sync.
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        // With SYNC_WIFI_AND_DATA on, its default, mobile data passes as well; with it switched
        // off, only a network with a Wi-Fi transport does.
        return Hawk.get("SYNC_WIFI_AND_DATA", true) ||
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
    }

    @JvmStatic
    fun isAutoSyncEnabled(context: Context?): Boolean = canAutoSync(context!!)

    /** Whether the Drive sync service is running. */
    @JvmStatic
    fun isSyncing(context: Context): Boolean {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as android.app.ActivityManager
        @Suppress("DEPRECATION")
        return manager.getRunningServices(Int.MAX_VALUE).any {
            it.service.className == "com.obrinex.ez.scanner.service.SyncForegroundService"
        }
    }
}
