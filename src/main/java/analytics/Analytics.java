package analytics;

/** The older screens' static name for the app's one tracker: each call logs through AnalyticsTracker's instance. */
public final class Analytics {
    public static final Analytics INSTANCE = new Analytics();

    private Analytics() {
    }

    public static void logEvent(String name) {
        AnalyticsTracker.logEvent(name);
    }

    public static void logEvent(AnalyticsEvent event) {
        AnalyticsTracker.INSTANCE.logEvent(event);
    }

    public static void trackEvent(AnalyticsEvent event) {
        AnalyticsTracker.INSTANCE.logEvent(event);
    }
}
