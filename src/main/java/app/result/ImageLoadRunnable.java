/*
 * A Runnable whose caseIndex picks one of two jobs for the three objects it holds. Case 0 loads an
 * image file into an ImageView for ResultActivity with Glide. Any other value executes a
 * TaskRunnable on an executor read from the object in the first slot. The field names follow case
 * 0; in the other case the slots hold different types.
 */
package app.result;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.obrinex.ez.scanner.screens.result.ResultActivity;

import kotlin.jvm.internal.Intrinsics;

import app.task.TaskRunnable;

public final class ImageLoadRunnable implements Runnable {
    public final int caseIndex;
    public final Object activity;
    public final Object filePath;
    public final Object target;

    public ImageLoadRunnable(Object obj, Object obj2, Object obj3, int i) {
        this.caseIndex = i;
        this.activity = obj;
        this.filePath = obj2;
        this.target = obj3;
    }

    @Override
    public final void run() {
        // Every value other than 0 takes the default branch, so the constructor's index must be 0
        // for image loading.
        switch (this.caseIndex) {
            case 0:
                ResultActivity this$0 = (ResultActivity) this.activity;
                String $filePath = (String) this.filePath;
                ImageView $imageView = (ImageView) this.target;
                Intrinsics.checkNotNullParameter($filePath, "$filePath");
                Intrinsics.checkNotNullParameter($imageView, "$imageView");
                // Glide is bound to the application context rather than the activity, and
                // RetryImageListener is attached as the request listener before loading into the
                // view.
                Glide.with(this$0.getApplicationContext()).load($filePath).apply(new j6.h_2().f(u5.j_2.b).s()).E(new RetryImageListener(this$0)).into($imageView);
                break;
            default:
                of.g executorHolder = (of.g) this.activity;
                // In this case the activity and filePath slots hold the executor holder and the
                // task, and the casts throw if the constructor received other types.
                Runnable $liveTask = (Runnable) this.filePath;
                Object $listener = (of.h_2.a) this.target;
                executorHolder.l.execute(new TaskRunnable(4, $liveTask, $listener));
                break;
        }
    }
}
