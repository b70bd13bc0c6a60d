package common.base.sdk.analytics;

import analytics.AnalyticsTracker;

/** The create-document screen's way to the app's one tracker. */
public final class AnalyticsManager {
    public static final AnalyticsTracker logger = AnalyticsTracker.instance;
}
