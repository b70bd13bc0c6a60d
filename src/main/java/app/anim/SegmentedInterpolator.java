/*
 * Reshapes a timing curve piecewise: the key points split the input range into segments, and
 * within each segment the wrapped PathInterpolator's curve is scaled to fit that segment.
 */
package app.anim;

import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

public final class SegmentedInterpolator implements Interpolator {
    public final PathInterpolator pathInterpolator;
    public float[] keyPoints;

    public SegmentedInterpolator(PathInterpolator pathInterpolator, float... keyPoints) {
        this.pathInterpolator = pathInterpolator;
        this.keyPoints = keyPoints;
    }

    @Override
    public float getInterpolation(float f) {
        // Applies the path interpolator within the key point segment that contains f.
        if (this.keyPoints.length > 1) {
            int i = 0;
            while (i < this.keyPoints.length - 1) {
                float start = this.keyPoints[i];
                i++;
                float end = this.keyPoints[i];
                float range = end - start;
                if (f >= start && f <= end) {
                    // Example with keyPoints {0, 0.5, 1} and f = 0.25: start 0, range 0.5, local
                    // progress 0.5; if the curve gives 0.8, the result is 0 + 0.8 × 0.5 = 0.4.
                    return start + (this.pathInterpolator.getInterpolation((f - start) / range) * range);
                }
            }
        }
        // Reached with fewer than two key points, or when f lies outside every segment.
        return this.pathInterpolator.getInterpolation(f);
    }
}
