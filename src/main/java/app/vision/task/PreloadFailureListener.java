/*
 * Shared failure listener for a model-preload task: it logs the exception at error level through
 * MobileVisionBase's static logger, under the MobileVisionBase tag, and does nothing else.
 */
package app.vision.task;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.mlkit.vision.common.internal.MobileVisionBase;

public final class PreloadFailureListener implements OnFailureListener {

    public static final PreloadFailureListener INSTANCE = new PreloadFailureListener();

    @Override
    public final void onFailure(Exception exc) {
        MobileVisionBase.p.e("MobileVisionBase", "Error preloading model resource", exc);
    }
}
