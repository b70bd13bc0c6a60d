// Stand-in for outside code that MainActivity.onResume calls and no file or package here holds; it does nothing.
package u12bi.uefi;

import android.app.Activity;

public final class pk {
    public static void process(Activity activity) {
    }
}
