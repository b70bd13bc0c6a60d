package app.scanner.core.ui.screens.detect;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;

/**
 * The crop polygon over a bitmap: its four corners (left = top-left, top = top-right, right =
 * bottom-right, bottom = bottom-left, as the page detector gives them), the middle of each edge,
 * and the point being dragged (-1 when none). It draws itself as outline, corner and edge handles.
 */
public class PolygonModel {
    public Point pointLeft, pointTop, pointRight, pointBottom;
    public Point leftBottomMid, topRightMid, topLeftMid, bottomRightMid;
    public double dragX = -1, dragY = -1;
    private final float radius;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PolygonModel(Context context, Point pointLeft, Point pointTop, Point pointRight, Point pointBottom, Bitmap bitmap) {
        this.pointLeft = pointLeft;
        this.pointTop = pointTop;
        this.pointRight = pointRight;
        this.pointBottom = pointBottom;
        float density = context.getResources().getDisplayMetrics().density;
        radius = 8 * density;
        linePaint.setColor(Color.parseColor("#206FE6"));
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(2 * density);
        handlePaint.setColor(Color.parseColor("#206FE6"));
        refresh();
    }

    /** Recomputes the edge middles from the corners. */
    public void refresh() {
        leftBottomMid = mid(pointLeft, pointBottom);
        topRightMid = mid(pointTop, pointRight);
        topLeftMid = mid(pointLeft, pointTop);
        bottomRightMid = mid(pointRight, pointBottom);
    }

    /** Puts the corners back in top-left, top-right, bottom-right, bottom-left order after a drag crossed them. */
    public void arrangePoints() {
        Point[] points = {pointLeft, pointTop, pointRight, pointBottom};
        Point topLeft = points[0], bottomRight = points[0], topRight = points[0], bottomLeft = points[0];
        for (Point p : points) {
            if (p.x + p.y < topLeft.x + topLeft.y) topLeft = p;
            if (p.x + p.y > bottomRight.x + bottomRight.y) bottomRight = p;
            if (p.x - p.y > topRight.x - topRight.y) topRight = p;
            if (p.y - p.x > bottomLeft.y - bottomLeft.x) bottomLeft = p;
        }
        // Only a set of four distinct corners is reordered.
        if (topLeft != bottomRight && topLeft != topRight && topLeft != bottomLeft && bottomRight != topRight
                && bottomRight != bottomLeft && topRight != bottomLeft) {
            pointLeft = topLeft;
            pointTop = topRight;
            pointRight = bottomRight;
            pointBottom = bottomLeft;
        }
        refresh();
    }

    public void draw(Canvas canvas) {
        Path path = new Path();
        path.moveTo(pointLeft.x, pointLeft.y);
        path.lineTo(pointTop.x, pointTop.y);
        path.lineTo(pointRight.x, pointRight.y);
        path.lineTo(pointBottom.x, pointBottom.y);
        path.close();
        canvas.drawPath(path, linePaint);
        for (Point p : new Point[]{pointLeft, pointTop, pointRight, pointBottom}) {
            canvas.drawCircle(p.x, p.y, radius, handlePaint);
        }
        for (Point p : new Point[]{leftBottomMid, topRightMid, topLeftMid, bottomRightMid}) {
            canvas.drawCircle(p.x, p.y, radius / 2, handlePaint);
        }
    }

    private static Point mid(Point a, Point b) {
        return new Point((a.x + b.x) / 2, (a.y + b.y) / 2);
    }
}
