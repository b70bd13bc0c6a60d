package app.start;

import com.obrinex.ez.scanner.screens.start.StartActivity;

import app.analytics.AnalyticsTracker;

public final class StartScreenProvider implements sj.a_2 {

    /**
     * Always returns the shared AnalyticsTracker instance, whatever StartActivity.initialValue
     * holds.
     */
    @Override
    public Object b() {
        int i = StartActivity.initialValue;
        return AnalyticsTracker.INSTANCE;
    }
}
