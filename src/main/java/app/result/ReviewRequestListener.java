/*
 * Completes the first step of an in-app review. When the ReviewInfo request task succeeds, it
 * launches the review flow over the ResultActivity with that info and attaches RateAppTaskListener
 * to the flow's task. Both references are held as Object and cast in onComplete, so they must be a
 * ReviewManager and a ResultActivity.
 */
package app.result;

import com.obrinex.ez.scanner.billingclient.RateAppTaskListener;
import com.obrinex.ez.scanner.screens.result.ResultActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

import kotlin.jvm.internal.Intrinsics;

public final class ReviewRequestListener implements OnCompleteListener {
    public final Object activity;
    public final Object reviewManager;

    /**
     * The manager comes first and the activity second, the reverse of the field order.
     */
    public ReviewRequestListener(Object reviewManager, Object activity) {
        this.reviewManager = reviewManager;
        this.activity = activity;
    }

    @Override
    public final void onComplete(Task task) {
        ReviewManager manager = (ReviewManager) this.reviewManager;
        ResultActivity act = (ResultActivity) this.activity;
        Intrinsics.checkNotNullParameter(task, "task");
        // When the request fails nothing happens: the flow is not launched and no error is
        // surfaced.
        if (task.isSuccessful()) {
            manager.launchReviewFlow(act, (ReviewInfo) task.getResult()).addOnCompleteListener(new RateAppTaskListener(act));
        }
    }
}
