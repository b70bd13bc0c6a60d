/*
 * Function0 whose invoke returns the shared AnalyticsTracker.INSTANCE each time it is called.
 */
package app.start;

import com.obrinex.ez.scanner.screens.start.StartActivity;

import analytics.AnalyticsTracker;
import kotlin.jvm.functions.Function0;

public final class StartScreenProvider implements Function0 {

    @Override
    public Object invoke() {
        int i = StartActivity.initialValue;
        return AnalyticsTracker.INSTANCE;
    }
}
