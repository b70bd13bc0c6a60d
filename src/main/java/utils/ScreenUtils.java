package utils;

import android.app.Activity;

import helpers.IntentHelper;

public final class ScreenUtils {
    /** Full screen with sticky immersive bars (IntentHelper.setupFullScreen). */
    public static void applyImmersive(Activity activity) {
        IntentHelper.setupFullScreen(activity);
    }
}
