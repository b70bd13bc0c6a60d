/*
 * Every tracker forwards to one shared FirebaseAnalytics, and most of its method names are aliases
 * of logEvent(name, params). The companion's instance has no context. So a tracker built with a
 * Context must exist before the first event is logged, or appContext!! throws.
 */
package analytics

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Logs the app's events to Firebase Analytics. Every tracker logs to the one FirebaseAnalytics of
 * the application context that the first tracker made with a context gives.
 */
class AnalyticsTracker @JvmOverloads constructor(context: Context? = null, val screen: String? = null) {

    init {
        // Only the first non-null context is kept. Storing its application context means no
        // activity is held.
        if (context != null && appContext == null) appContext = context.applicationContext
    }

    /**
     * This is built on first access from whatever appContext holds at that moment.
     */
    val firebaseAnalytics: FirebaseAnalytics get() = lazyAnalytics.value

    val analytics: FirebaseAnalytics get() = firebaseAnalytics

    fun logEvent(name: String, params: Bundle? = null) {
        // A null params becomes an empty Bundle.
        firebaseAnalytics.logEvent(name, params ?: Bundle())
    }

    fun logEvent(params: Bundle, name: String) = logEvent(name, params)

    fun logEvent(event: AnalyticsEvent) = logEvent(event.name, event.params)

    fun logBundle(params: Bundle, name: String) = logEvent(name, params)

    fun logEventByName(name: String) = logEvent(name, null)

    fun trackEvent(name: String, params: Bundle? = null) = logEvent(name, params)

    fun trackEvent(event: AnalyticsEvent) = logEvent(event)

    fun track(name: String, params: Bundle? = null) = logEvent(name, params)

    fun track(event: AnalyticsEvent) = logEvent(event)

    fun postEvent(event: AnalyticsEvent) = logEvent(event)

    fun sendEvent(event: AnalyticsEvent) = logEvent(event)

    fun log(event: AnalyticsEvent) = logEvent(event)

    companion object {
        private var appContext: Context? = null

        @JvmField
        val lazyAnalytics: Lazy<FirebaseAnalytics> = lazy { FirebaseAnalytics.getInstance(appContext!!) }

        @JvmField
        val instance = AnalyticsTracker()

        // This is the same object as instance; Java callers such as Analytics reach it by this
        // name.
        @JvmField
        val INSTANCE = instance

        @JvmStatic
        fun getInstance(): AnalyticsTracker = instance

        // Each static helper logs through instance. The name-only helpers send an empty Bundle.
        @JvmStatic
        fun logEvent(name: String) = instance.logEvent(name, null)

        /** Logs the event with one string parameter. */
        @JvmStatic
        fun logEvent(name: String, key: String, value: String) =
            instance.logEvent(name, Bundle().apply { putString(key, value) })

        @JvmStatic
        fun logScreenEvent(name: String, key: String, value: String) = logEvent(name, key, value)

        @JvmStatic
        fun logEventWithParam(name: String, key: String, value: String) = logEvent(name, key, value)

        @JvmStatic
        fun trackEvent(name: String) = instance.logEvent(name, null)

        @JvmStatic
        fun trackEvent(name: String, key: String, value: String) = logEvent(name, key, value)

        @JvmStatic
        fun track(name: String) = instance.logEvent(name, null)

        @JvmStatic
        fun logSimpleEvent(name: String) = instance.logEvent(name, null)

        @JvmStatic
        fun logEventName(name: String) = instance.logEvent(name, null)

        /** The older Kotlin screens log events through the class (Java callers use instance). */
        fun logEvent(event: AnalyticsEvent) = instance.logEvent(event)

        @JvmStatic
        fun logBundleEvent(params: Bundle, name: String) = instance.logEvent(name, params)
    }
}
