/*
 * Sets pending-intent background activity start mode 1, MODE_BACKGROUND_ACTIVITY_START_ALLOWED, on
 * the given options and returns them.
 */
package app.compat;

import android.app.ActivityOptions;

public final class ActivityOptionsHelper {
    public static ActivityOptions allowBackgroundActivityStart(ActivityOptions activityOptions) {
        return activityOptions.setPendingIntentBackgroundActivityStartMode(1);
    }
}
