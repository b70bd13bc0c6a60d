package util;

import android.content.Context;

/** App-wide helper for intents and device state; init keeps the application context it works on. */
public final class IntentHelper {
    public static Context context;

    public static void init(Context context) {
        IntentHelper.context = context.getApplicationContext();
    }
}
