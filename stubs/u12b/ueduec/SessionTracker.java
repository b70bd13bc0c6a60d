// Stand-in for outside code that MainActivity.onResume calls and no file or package here holds; it does nothing.
package u12b.ueduec;

import android.app.Activity;

public final class SessionTracker {
    public static void start(Activity activity) {
    }
}
