package successscreen;

import android.os.Handler;
import android.os.Looper;

import com.obrinex.ez.scanner.screens.success.SuccessActivity;

/** Counts the ID card's sides shown; once both are up, the screen captures them into one page. */
public final class IdCardSideLoaded {
    public static void onSideShown(SuccessActivity activity) {
        activity.capture++;
        if (activity.capture == 2) {
            // Posted so the second side is laid out before the capture.
            new Handler(Looper.getMainLooper()).post(activity::createIdCardPdf);
        }
    }
}
