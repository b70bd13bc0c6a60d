/*
 * Euclidean distance between two integer points: (0,0) to (3,4) gives 5.0.
 */
package app.scanner.base.core.util;

import android.graphics.Point;

public final class GeometryUtils {
    public static double distance(Point a, Point b) {
        return Math.hypot(a.x - b.x, a.y - b.y);
    }
}
