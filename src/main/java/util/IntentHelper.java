package util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** App-wide helper for intents and device state; init keeps the application context it works on. */
public final class IntentHelper {
    public static Context context;

    public static void init(Context context) {
        IntentHelper.context = context.getApplicationContext();
    }

    /** Opens the app of packageName when it is installed, else its store page at storeUrl. */
    public static void openAppOrStore(Activity activity, String storeUrl, String packageName) {
        Intent launchIntent = activity.getPackageManager().getLaunchIntentForPackage(packageName);
        if (launchIntent == null) {
            launchIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(storeUrl));
        }
        activity.startActivity(launchIntent);
    }
}
