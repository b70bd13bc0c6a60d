package app.util;

import android.util.Log;

/**
 * Debug output of one labelled value.
 */
public final class DebugLog {
    public static void log(String message, String tag, Object value) {
        Log.d(tag, message + value);
    }
}
