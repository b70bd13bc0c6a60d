package successscreen;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.obrinex.ez.scanner.screens.success.SuccessActivity;
import com.orhanobut.hawk.Hawk;

/**
 * The in-app review request of the success screen. Step 0: the request finished; on success the
 * review flow starts. Step 1: the flow ended; the prompt counts as shown, and quick share opens
 * when the screen was asked for it.
 */
public final class RateCompleteListener implements OnCompleteListener {
    public final SuccessActivity activity;
    public final ReviewManager manager;
    public final int step;

    public RateCompleteListener(SuccessActivity activity, ReviewManager manager, int step) {
        this.activity = activity;
        this.manager = manager;
        this.step = step;
    }

    @Override
    public void onComplete(Task task) {
        if (step == 0) {
            if (task.isSuccessful()) {
                manager.launchReviewFlow(activity, (ReviewInfo) task.getResult())
                        .addOnCompleteListener(new RateCompleteListener(activity, manager, 1));
            }
            return;
        }
        Hawk.put("IS_SHOWN_RATE", Boolean.TRUE);
        if (activity.quickShare) {
            new Handler(Looper.getMainLooper()).postDelayed(() -> activity.toggleQuickShare(true), 300);
        }
    }
}
