/*
 * Each instance holds a vertex and two control points, and toString prints all six coordinates.
 */
package app.graphics;

import android.annotation.SuppressLint;
import android.graphics.PointF;

public final class CurvePoints {
    public final PointF controlPoint1;

    public final PointF controlPoint2;

    public final PointF vertex;

    /**
     * The constructor allocates three new points at the origin, so each instance owns its own.
     */
    public CurvePoints() {
        this.controlPoint1 = new PointF();
        this.controlPoint2 = new PointF();
        this.vertex = new PointF();
    }

    @Override
    @SuppressLint("DefaultLocale")
    public final String toString() {
        Object[] values = {this.vertex.x, this.vertex.y, this.controlPoint1.x, this.controlPoint1.y, this.controlPoint2.x, this.controlPoint2.y};
        // Each value is printed with two decimals in the default locale. A vertex at (1, 2) prints
        // v=1.00,2.00, and some locales use commas as the decimal separator.
        return String.format("v=%.2f,%.2f cp1=%.2f,%.2f cp2=%.2f,%.2f", values);
    }

    /**
     * The given points are stored themselves, so later changes to them show through here.
     */
    public CurvePoints(PointF controlPoint1, PointF controlPoint2, PointF vertex) {
        this.controlPoint1 = controlPoint1;
        this.controlPoint2 = controlPoint2;
        this.vertex = vertex;
    }
}
