/*
 * Holds the fixed parameters of one still-capture request, plus a sequence number that can change,
 * and builds a list with one placeholder entry for each stage of the capture bundle.
 */
package app.camera;

import android.graphics.Matrix;
import android.graphics.Rect;

import j$.util.Objects;

import java.util.ArrayList;
import java.util.List;

public final class CaptureRequest {
    public final y.k0_2.g processor;
    public final df.b_2<Void> completion;
    public final CaptureSession session;
    public final int frameCount;
    public final Rect cropRect;
    public final String requestKey;
    public final Matrix transform;
    public final int format;
    public final int rotation;
    public final ArrayList pendingImages;
    /**
     * Starts at -1 and is the only non-final field, so any real value is assigned after
     * construction.
     */
    public int sequence = -1;

    public CaptureRequest(b0.f0_2 bundle, y.k0_2.g processor, Rect rect, int format, int rotation, Matrix matrix, CaptureSession captureSession, df.b_2 completion, int frameCount) {
        this.frameCount = frameCount;
        this.processor = processor;
        this.cropRect = rect;
        this.format = format;
        this.rotation = rotation;
        this.transform = matrix;
        this.session = captureSession;
        // The key is the bundle's hash code as text, so two bundles with equal hash codes get the
        // same key.
        this.requestKey = String.valueOf(bundle.hashCode());
        this.pendingImages = new ArrayList();
        List<androidx.camera.core.impl.j_2> stages = bundle.a();
        // Fails fast with NullPointerException if the bundle returns no stage list.
        Objects.requireNonNull(stages);
        for (androidx.camera.core.impl.j_2 stage : stages) {
            stage.getClass();
            // Adds one 0 per stage, so a bundle with three stages gives [0, 0, 0]; getClass()
            // above only null-checks each stage.
            this.pendingImages.add(0);
        }
        this.completion = completion;
    }
}
