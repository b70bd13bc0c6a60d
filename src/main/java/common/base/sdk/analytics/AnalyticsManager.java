package common.base.sdk.analytics;

import analytics.AnalyticsTracker;

/** The older screens' way to the app's one tracker, under the names they use. */
public final class AnalyticsManager {
    public static final AnalyticsManager instance = new AnalyticsManager();
    public static final AnalyticsTracker logger = AnalyticsTracker.instance;
    public static final AnalyticsTracker tracker = logger;
}
