/*
 * Shows a bitmap in an image view and lets the user adjust a four-sided region on it by dragging
 * four corner handles or the four side midpoints. Corner positions are kept in bitmap pixels in
 * the corners array, ordered top-left, top-right, bottom-right, bottom-left. On each frame, onDraw
 * reads the image matrix and maps the corners into view pixels, then draws a dimming shadow with
 * the region cut out, the outline and the handles. setImageAndPoints must run first, once the view
 * has been laid out: it stores the bitmap and corners, computes the view-to-bitmap scale and
 * builds the midpoints, and setListener comes after it. A finger-down picks a handle, each
 * single-pointer move shifts that handle by the scaled finger delta within bounds, spacing and
 * angle limits, and a finger-up copies the corners into originalPoints and reports them to the
 * Listener.
 */
package com.obrinex.ez.scanner.customview.detect;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Insets;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;


import java.util.ArrayList;


/**
 * Extends AppCompatImageView, so the superclass draws the bitmap itself and this class adds the
 * overlay and the touch handling on top of it.
 */
public class PolygonView extends AppCompatImageView {

    /**
     * Alpha, out of 255, of the black layer that dims the image outside the region; drawShadow
     * draws nothing when this is 0 or less.
     */
    public final int shadowAlpha = 200;

    /**
     * Set in initialize to a sixth of the smaller display side divided by 2.5, and handed out by
     * getHeightRect.
     */
    public float rectHeight;

    /**
     * Bitmap that is shown and that bounds every corner coordinate; while it is null, onTouchEvent
     * ignores all input.
     */
    public Bitmap bitmap;
    /**
     * Pointer-count state; moves are applied only while it is STATE_NONE, that is, with one
     * pointer on screen.
     */
    public int touchState = STATE_NONE;

    /**
     * Handle values that getTouchEdge returns and the move switch dispatches on. They are not
     * array indices: POINT_TOP_LEFT 1 moves corners[0], POINT_BOTTOM_LEFT 3 moves corners[3] and
     * POINT_BOTTOM_RIGHT 4 moves corners[2].
     */
    private static final int POINT_TOP_LEFT = 1;
    private static final int POINT_TOP_RIGHT = 2;
    private static final int POINT_BOTTOM_LEFT = 3;
    private static final int POINT_BOTTOM_RIGHT = 4;
    /**
     * Edge values drag a pair of corners along one axis: left and right shift x, top and bottom
     * shift y.
     */
    private static final int EDGE_LEFT = 5;
    private static final int EDGE_RIGHT = 6;
    private static final int EDGE_TOP = 7;
    private static final int EDGE_BOTTOM = 8;

    /**
     * Last finger position in view pixels; each move measures its delta from here and then updates
     * it.
     */
    public float lastTouchX = 0;
    public float lastTouchY = 0;
    public Context context;
    public Paint pointPaint, strokePaint;
    /**
     * Handle radius in view pixels, replaced in initialize; through the limit helpers it also sets
     * the minimum gap between corners.
     */
    public float pointRadius = 25.0F;
    /**
     * Display density, which scales the 50 dp touch radius in isTouchNear.
     */
    public float density;
    /**
     * Half of strokePaint's width, set in setImageAndPoints and subtracted from the positions
     * passed to onCornerTapped.
     */
    public double halfStrokeWidth;
    /**
     * The caller's array, stored without copying, in bitmap pixels; moves replace its entries with
     * new PointF objects instead of editing them.
     */
    public PointF[] corners;
    /**
     * Optional receiver of gesture events; every use outside setListener checks it for null first.
     */
    public Listener listener;
    /**
     * Bitmap pixels per displayed view pixel; finger deltas are multiplied by it so corners move
     * in bitmap space.
     */
    public float imageScale = 1.0F; // scale image gốc đã chia cho bao nhiêu để vẽ trên Imageview
    /**
     * Handle object hit on the last finger-down, compared by reference in getTouchEdge and cleared
     * on finger-up.
     */
    public PointF touchedPoint = null;
    /**
     * Handle kind for the current drag, set on each finger-down from getTouchEdge; its -1 matches
     * no case, so moves then change no corner.
     */
    public int touchEdge = EDGE_TOP;
    /**
     * Reused buffer for the image matrix values read in getDrawablePosition.
     */
    public final float[] matrixValues = new float[9];
    /**
     * Image matrix scale from bitmap to view pixels, refreshed every frame by getDrawablePosition.
     */
    public float scaleX, scaleY;
    /**
     * Top-left of the scaled drawable inside the view, assuming it is centred; view x is bitmap x
     * * scaleX + offsetX.
     */
    public int offsetX, offsetY;
    /**
     * Displayed drawable size in view pixels; it bounds the shadow layer.
     */
    public int scaledWidth, scaledHeight;
    /**
     * False when the starting corners matched the full-bitmap frame; it decides whether
     * notifyPointsChanged reports an unchanged region.
     */
    public boolean detected;
    public Paint linePaint;
    /**
     * Copies of the corner positions, appended in setImageAndPoints and overwritten in place on
     * each finger-up; this same list instance is passed to the listener.
     */
    public final ArrayList<PointF> originalPoints = new ArrayList<>();
    /**
     * Set when setImageAndPoints had no saved corners, so that setListener sends the initial
     * callbacks once.
     */
    public boolean needsInit = false;
    /**
     * Used both as the saveLayer paint and to fill and then cut the dimming layer in drawShadow.
     */
    public Paint shadowPaint;
    /**
     * Fill and ring colour of the handles.
     */
    public final int accentColor = Color.parseColor("#206FE6");

    /**
     * Single path reused by buildPath for both the shadow cut-out and the outline.
     */
    public final Path path = new Path();

    /**
     * Side midpoints in bitmap pixels, recreated by updateMidPoints and also stored in midPoints.
     */
    public PointF centerLeftPoint;
    public PointF centerRightPoint;
    public PointF centerTopPoint;
    public PointF centerBottomPoint;

    /**
     * Last accepted coordinates per corner, recorded while no angle guard fires and used as caps
     * once one does: maxX1/maxY1 for corners[0], minX2/minY2 for corners[1], minX3/minY3 for
     * corners[2] and maxX4/maxY4 for corners[3]. They start at 0.
     */
    public double maxX1;
    public double maxY1;
    public double minX2;
    public double minY2;
    public double minX3;
    public double minY3;
    public double maxX4;
    public double maxY4;

    /**
     * True only for a non-null array of exactly four non-null points; called on both corners and
     * midPoints before they are indexed.
     */
    public static boolean hasAllCorners(PointF[] corners) {
        return corners != null
                && corners.length == 4
                && corners[0] != null
                && corners[1] != null
                && corners[2] != null
                && corners[3] != null;
    }

    /**
     * Maps the handle hit on finger-down to a handle constant by comparing references, corners
     * before midpoints, and returns -1 when nothing was hit.
     */
    public int getTouchEdge() {
        int edgeType = 0;
        // corners map to the edge types 1-4, midpoints to 5-8; 0 is none
        search:
        if (touchedPoint != null) {
            if (hasAllCorners(corners)) {
                for (int i = 0; i < corners.length; i++) {
                    if (touchedPoint == corners[i]) {
                        edgeType = i + 1;
                        // Breaking the label leaves the whole if block, so a corner match never
                        // reaches the midpoint loop.
                        break search;
                    }
                }
            }
            if (hasAllCorners(midPoints)) {
                for (int i = 0; i < midPoints.length; i++) {
                    if (touchedPoint == midPoints[i]) {
                        // The midPoints order left, top, right, bottom yields 5, 6, 7 and 8.
                        edgeType = i + 5;
                        break;
                    }
                }
            }
        }
        if (edgeType != 0) {
            // Example: corners[2] gives edgeType 3, case 2 and so POINT_BOTTOM_RIGHT; midPoints[1]
            // gives 6, case 5 and so EDGE_TOP.
            switch (edgeType - 1) {
                case 0:
                    return POINT_TOP_LEFT;
                case 1:
                    return POINT_TOP_RIGHT;
                case 2:
                    return POINT_BOTTOM_RIGHT;
                case 3:
                    return POINT_BOTTOM_LEFT;
                case 4:
                    return EDGE_LEFT;
                case 5:
                    return EDGE_TOP;
                case 6:
                    return EDGE_RIGHT;
                case 7:
                    return EDGE_BOTTOM;
                default:
                    break;
            }
        }
        // Reached when nothing was hit; the move switch has no case for -1.
        return -1;
    }

    /**
     * Sets the sizes from the display and builds the paints; both constructors call it, so the
     * paints exist before the first draw or touch.
     */
    public final void initialize(Context context) {
        this.context = context;
        density = getResources().getDisplayMetrics().density;
        // xác định kích thước tương đối giữa các điểm có thể được xử lý trên màn hình
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // Example: a 1080 by 2340 display gives a size of 180, so pointRadius is about 27.7 and
        // rectHeight is 72.
        float size = Math.min(windowManager.getDefaultDisplay().getWidth(), windowManager.getDefaultDisplay().getHeight()) / 6f; // kích thước khu vực xử lý lớn nhất có thể trên màn hình

        pointRadius = size / 6.5F; // bán kính của điểm
        rectHeight = size / 2.5f;

        shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        shadowPaint.setColor(Color.BLACK);
        shadowPaint.setStyle(Paint.Style.FILL);

        // White 2 px outline of the region, drawn over the shadow.
        linePaint = new Paint();
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        linePaint.setAntiAlias(true);
        linePaint.setColor(Color.WHITE);
        linePaint.setStrokeWidth(2f);

        // vẽ điểm ngoài
        pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        pointPaint.setColor(accentColor);

        // vẽ viền cho điểm
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Its 1 px width also feeds the corner gap in the limit helpers and halfStrokeWidth.
        strokePaint.setColor(accentColor);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(1.0f);

        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setColor(Color.GREEN);
        fillPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * Overrides the flag computed in setImageAndPoints; it affects later notifyPointsChanged and
     * setListener calls.
     */
    public void setDetected(boolean detected) {
        this.detected = detected;
    }

    public Paint fillPaint;
    /**
     * Neither constructor sets a bitmap, so the view stays inert until setImageAndPoints is
     * called.
     */
    public PolygonView(final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context);
    }

    public PolygonView(final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    /**
     * Needs a laid-out view, four non-null points in bitmap pixels, and a non-null savedCorners
     * with at least four entries when it is not empty. It clamps the caller's points in place and
     * may overwrite them from savedCorners, then records copies and reference snapshots and builds
     * the midpoints.
     */
    public final void setImageAndPoints(@NonNull String path, @NonNull Bitmap image, PointF[] cornerPoint, ArrayList<PointF> savedCorners) {
        corners = cornerPoint;
        bitmap = image;
        setImageBitmap(image);
        // Lấy kích thước của ảnh bằng cách đọc file
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        options.inSampleSize = 1;
        // With inJustDecodeBounds set, only outWidth and outHeight of the file are filled in, and
        // no pixels are loaded.
        BitmapFactory.decodeFile(path, options);

        // imageviewWidth: chiều rộng tối đa
        // -> có 2 khả năng để vừa cả chiều rộng và cao trên màn
        int imageviewWidth = getWidth();
        int imageviewWidth2;
        // Example: a 1080 by 1200 view and a 3000 by 4000 file give 1200 * 0.75 = 900, which is
        // under 1080, so the displayed width is 900.
        if (1f * getHeight() * options.outWidth / options.outHeight < imageviewWidth) { // giả sử chiều cao đã vừa, tính chiều rộng theo tỉ lệ gốc của ảnh
            imageviewWidth2 = (int) (1f * getHeight() * options.outWidth / options.outHeight);
        } else {
            // Otherwise the image is bound by width, and its displayed width is taken as the view
            // width less a dimension resource.
            imageviewWidth2 = imageviewWidth - context.getResources().getDimensionPixelSize(com.obrinex.ezscanner.scannertoscanpdf.R.dimen._30sdp);
        }

        // Example: a bitmap 1800 px wide shown 900 px wide gives 2, so a 10 px finger move shifts
        // a corner by 20 bitmap pixels.
        imageScale = bitmap.getWidth() * 1f / imageviewWidth2;

        if (bitmap != null) {
            // Clamps every corner into 0..width by 0..height of the bitmap, editing the caller's
            // PointF objects.
            if (corners[0].x < 0) corners[0].x = 0;
            else if (corners[0].x > bitmap.getWidth())
                corners[0].x = bitmap.getWidth();
            if (corners[0].y < 0) corners[0].y = 0;
            else if (corners[0].y > bitmap.getHeight())
                corners[0].y = bitmap.getHeight();
            if (corners[1].x < 0) corners[1].x = 0;
            else if (corners[1].x > bitmap.getWidth())
                corners[1].x = bitmap.getWidth();
            if (corners[1].y < 0) corners[1].y = 0;
            else if (corners[1].y > bitmap.getHeight())
                corners[1].y = bitmap.getHeight();
            if (corners[2].x < 0) corners[2].x = 0;
            else if (corners[2].x > bitmap.getWidth())
                corners[2].x = bitmap.getWidth();
            if (corners[2].y < 0) corners[2].y = 0;
            else if (corners[2].y > bitmap.getHeight())
                corners[2].y = bitmap.getHeight();
            if (corners[3].x < 0) corners[3].x = 0;
            else if (corners[3].x > bitmap.getWidth())
                corners[3].x = bitmap.getWidth();
            if (corners[3].y < 0) corners[3].y = 0;
            else if (corners[3].y > bitmap.getHeight())
                corners[3].y = bitmap.getHeight();

            // Saved corners replace the given ones only when the given corners are the full-frame
            // default; otherwise the given corners stand and no initial callbacks are queued.
            if (savedCorners.size() > 0) {
                // Sums test for the frame. Within the clamped range, x+y==0 means (0,0) and
                // x+y==w+h means (w,h), while the other two corners are matched by their sum
                // alone, so any point on those diagonals also passes.
                if (corners[0].x + corners[0].y == 0
                        && corners[1].x + corners[1].y == bitmap.getWidth()
                        && corners[2].x + corners[2].y == bitmap.getWidth() + bitmap.getHeight()
                        && corners[3].x + corners[3].y == bitmap.getHeight()) {
                    corners[0].x = savedCorners.get(0).x;
                    corners[0].y = savedCorners.get(0).y;
                    corners[1].x = savedCorners.get(1).x;
                    corners[1].y = savedCorners.get(1).y;
                    corners[2].x = savedCorners.get(2).x;
                    corners[2].y = savedCorners.get(2).y;
                    corners[3].x = savedCorners.get(3).x;
                    corners[3].y = savedCorners.get(3).y;
                }
            } else {
                // Makes setListener report the starting corners and the detection state once.
                needsInit = true;
                int imgWidth = bitmap.getWidth();
                int imgHeight = bitmap.getHeight();
                PointF[] cornerPoint2 = new PointF[]{corners[0], corners[1], corners[2], corners[3]};

                detected = true;
                // Same sum test: starting corners equal to the full frame count as not detected.
                if (cornerPoint2[0].x + cornerPoint2[0].y == 0
                        && cornerPoint2[1].x + cornerPoint2[1].y == imgWidth
                        && cornerPoint2[2].x + cornerPoint2[2].y == imgWidth + imgHeight
                        && cornerPoint2[3].x + cornerPoint2[3].y == imgHeight) {
                    detected = false;
                }
            }
            // Copies rather than references, so later moves leave these values alone until the
            // next finger-up writes them.
            originalPoints.add(new PointF(corners[0].x, corners[0].y));
            originalPoints.add(new PointF(corners[1].x, corners[1].y));
            originalPoints.add(new PointF(corners[2].x, corners[2].y));
            originalPoints.add(new PointF(corners[3].x, corners[3].y));

            // With the 1 px stroke this is 0.5.
            halfStrokeWidth = strokePaint.getStrokeWidth() / 2;
            // Snapshots of the starting corner objects. Moves put new objects into corners instead
            // of editing these, so notifyPointsChanged can compare against the start.
            initialPoint0 = corners[0];
            initialPoint1 = corners[1];
            initialPoint2 = corners[2];
            initialPoint3 = corners[3];
            // Midpoints must exist before findTouchedPoint and getTouchEdge can match an edge.
            updateMidPoints();
            invalidate();
        }
    }


    /**
     * Recreates the four side midpoints as new objects from the current corners; all four corners
     * must be non-null.
     */
    public final void updateMidPoints() {
        centerLeftPoint = new PointF((corners[0].x + corners[3].x) / 2, (corners[0].y + corners[3].y) / 2);
        centerRightPoint = new PointF((corners[1].x + corners[2].x) / 2, (corners[1].y + corners[2].y) / 2);
        centerTopPoint = new PointF((corners[0].x + corners[1].x) / 2, (corners[0].y + corners[1].y) / 2);
        centerBottomPoint = new PointF((corners[3].x + corners[2].x) / 2, (corners[3].y + corners[2].y) / 2);
        // getTouchEdge turns this order, left, top, right, bottom, into EDGE_LEFT, EDGE_TOP,
        // EDGE_RIGHT and EDGE_BOTTOM.
        midPoints[0] = centerLeftPoint;
        midPoints[1] = centerTopPoint;
        midPoints[2] = centerRightPoint;
        midPoints[3] = centerBottomPoint;
    }

    /**
     * Caches the system gesture insets on API 29 and up for updateGestureExclusion, which runs on
     * the same API levels.
     */
    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            gestureInsets = getRootWindowInsets().getSystemGestureInsets();
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int margin = w / 8;
    }

    public PointF initialPoint0;
    public PointF initialPoint1;
    public PointF initialPoint2;
    public PointF initialPoint3;
    /**
     * Smallest interior angle, in degrees, that a neighbouring corner may have before the dragged
     * corner is capped at its last accepted position.
     */
    public final int minAngle = 8;
    /**
     * NONE means one pointer, MULTI_TOUCH_START is set on the first event with more than one, and
     * MULTI_TOUCH on the events after that.
     */
    private static final int STATE_NONE = 1;
    private static final int STATE_MULTI_TOUCH_START = 2;
    private static final int STATE_MULTI_TOUCH = 3;
    public boolean touchDisabled = false;

    /**
     * While this is true, dispatchTouchEvent returns true without calling the superclass, so
     * onTouchEvent receives nothing.
     */
    public void setDisableTouchEvent(boolean disableTouchEvent) {
        touchDisabled = disableTouchEvent;
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        return touchDisabled || super.dispatchTouchEvent(ev);
    }

    /**
     * Holds null entries until updateMidPoints first runs, so hasAllCorners rejects it before
     * setup.
     */
    public final PointF[] midPoints = new PointF[4];

    /**
     * Returns true on every path, so the view keeps receiving the rest of each gesture.
     */
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) return true;
        // Two or more pointers advance the state, and moves are ignored until an event arrives
        // with a single pointer.
        if (event.getPointerCount() > 1) {
            if (touchState == STATE_NONE) {
                touchState = STATE_MULTI_TOUCH_START;
            } else if (touchState == STATE_MULTI_TOUCH_START) {
                touchState = STATE_MULTI_TOUCH;
            }
        } else {
            // Leaving multi-touch re-bases the last position on the remaining finger, so the next
            // move does not jump by the distance between the fingers.
            if (touchState == STATE_MULTI_TOUCH_START || touchState == STATE_MULTI_TOUCH) {
                lastTouchX = event.getX();
                lastTouchY = event.getY();
            }
            touchState = STATE_NONE;
        }

        // getAction is compared without masking, so the pointer-up branch matches only when the
        // pointer at index 0 lifts.
        int action = event.getAction();
        if (action == MotionEvent.ACTION_POINTER_UP) {
            // Setting -1 stops further moves in this gesture, and the listener receives -1, -1 in
            // place of a position.
            touchEdge = -1;
            if (listener != null) {
                listener.onCornerTapped(-1.0, -1.0);
            }
            invalidate();
        } else if (action == MotionEvent.ACTION_DOWN) {
            lastTouchX = event.getX();
            lastTouchY = event.getY();
            // Corners are tested before midpoints, and the handle kind found here stays fixed for
            // the whole drag.
            touchedPoint = findTouchedPoint(event);
            touchEdge = getTouchEdge();
            if (touchedPoint != null && listener != null) {
                listener.onCornersCleared();
            }
        } else if (action == MotionEvent.ACTION_UP) {
            // Writes the final corners into the same list objects the listener has received
            // before.
            originalPoints.get(0).x = corners[0].x;
            originalPoints.get(0).y = corners[0].y;
            originalPoints.get(1).x = corners[1].x;
            originalPoints.get(1).y = corners[1].y;
            originalPoints.get(2).x = corners[2].x;
            originalPoints.get(2).y = corners[2].y;
            originalPoints.get(3).x = corners[3].x;
            originalPoints.get(3).y = corners[3].y;
            touchedPoint = null;
            if (listener != null) {
                listener.onCornersStarted();
                listener.onCornerTapped(-1.0, -1.0);
            }
            // Compares against the starting snapshot and tells the listener whether the region
            // moved or stayed the same.
            notifyPointsChanged();
            invalidate();
        } else if (action == MotionEvent.ACTION_MOVE && touchState == STATE_NONE) {
            // Deltas are converted to bitmap pixels: the view delta times imageScale.
            float deltaX = (event.getX() - lastTouchX) * imageScale; // dịch chuyển chiều ngang so với lần trước
            float deltaY = (event.getY() - lastTouchY) * imageScale; // dịch chuyển chiều dọc so với lần trước
            lastTouchX = event.getX();
            lastTouchY = event.getY();
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            // A zero delta leaves the shape unchanged and skips the redraw.
            if (deltaX != 0 || deltaY != 0) {
                switch (touchEdge) {
                    // Drags corners[0] freely in both x and y.
                    case POINT_TOP_LEFT: {
                        PointF pTopLeft = corners[0];
                        double newX = pTopLeft.x + deltaX;
                        double newY = pTopLeft.y + deltaY;
                        // First bound: the new position is kept inside the bitmap.
                        double x0 = Math.min(width, Math.max(0, newX));
                        double y0 = Math.min(height, Math.max(0, newY));
                        // Keeps corners[0] at least 2 * pointRadius + stroke width left of
                        // corners[1] and above corners[3]. With pointRadius 27.7 and a stroke of 1
                        // the gap is 56.4, so corners[1].x = 500 caps x0 at 443.6.
                        if (x0 > maxXLimit(corners[1].x)) {
                            x0 = maxXLimit(corners[1].x);
                        }
                        if (y0 > maxYLimit(corners[3].y)) {
                            y0 = maxYLimit(corners[3].y);
                        }
                        // Angles at corners[1] and corners[3] use the positions from before this
                        // move. If either is under minAngle, the new position may not pass maxX1
                        // and maxY1, so the corner can still move back left or up.
                        double angleP0P1P2 = computeAngle(corners[0], corners[1], corners[2]);
                        double angleP0P3P2 = computeAngle(corners[0], corners[3], corners[2]);
                        if (angleP0P1P2 < minAngle) {
                            if (x0 > maxX1) {
                                x0 = maxX1;
                            }
                            if (y0 > maxY1) {
                                y0 = maxY1;
                            }
                        } else if (angleP0P3P2 < minAngle) {
                            if (x0 > maxX1) {
                                x0 = maxX1;
                            }
                            if (y0 > maxY1) {
                                y0 = maxY1;
                            }
                        } else {
                            // No guard fired, so this position becomes the cap for later guarded
                            // moves.
                            maxX1 = x0;
                            maxY1 = y0;
                        }
                        clampedDistance(corners[1].x, x0, corners[1].y, y0);
                        getHeightRect();
                        clampedDistance(corners[3].x, x0, corners[3].y, y0);
                        getHeightRect();
                        // A new object is stored, which leaves initialPoint0 at the starting
                        // position.
                        corners[0] = new PointF((float) x0, (float) y0);
                        if (listener != null) {
                            listener.onCornerTapped(x0 - halfStrokeWidth, y0 - halfStrokeWidth);
                        }
                        break;
                    }
                    // Mirrors the top-left case for corners[1], which stays a gap right of
                    // corners[0] and above corners[2].
                    case POINT_TOP_RIGHT: {
                        PointF pTopRight = corners[1];
                        double newX = pTopRight.x + deltaX;
                        double newY = pTopRight.y + deltaY;
                        double x1 = Math.min(width, Math.max(0, newX));
                        double y1 = Math.min(height, Math.max(0, newY));
                        if (x1 < minXLimit(corners[0].x)) {
                            x1 = minXLimit(corners[0].x);
                        }
                        if (y1 > maxYLimit(corners[2].y)) {
                            y1 = maxYLimit(corners[2].y);
                        }
                        // Guard angles are taken at corners[0] and corners[2]; when either is
                        // small, x1 may not fall below minX2 and y1 may not rise above minY2.
                        double angleP1P0P3 = computeAngle(corners[1], corners[0], corners[3]);
                        double angleP1P2P3 = computeAngle(corners[1], corners[2], corners[3]);
                        if (angleP1P0P3 < minAngle) {
                            if (x1 < minX2) {
                                x1 = minX2;
                            }
                            if (y1 > minY2) {
                                y1 = minY2;
                            }
                        } else if (angleP1P2P3 < minAngle) {
                            if (x1 < minX2) {
                                x1 = minX2;
                            }
                            if (y1 > minY2) {
                                y1 = minY2;
                            }
                        } else {
                            minX2 = x1;
                            minY2 = y1;
                        }
                        corners[1] = new PointF((float) x1, (float) y1);
                        clampedDistance(corners[0].x, x1, corners[0].y, y1);
                        getHeightRect();
                        clampedDistance(corners[2].x, x1, corners[2].y, y1);
                        getHeightRect();
                        if (listener != null) {
                            listener.onCornerTapped(x1 - halfStrokeWidth, y1 - halfStrokeWidth);
                        }
                        break;
                    }
                    // corners[3] stays a gap left of corners[2] and below corners[0].
                    case POINT_BOTTOM_LEFT: {
                        PointF pBottomLeft = corners[3];
                        double newX = pBottomLeft.x + deltaX;
                        double newY = pBottomLeft.y + deltaY;
                        double x3 = Math.min(width, Math.max(0, newX));
                        double y3 = Math.min(height, Math.max(0, newY));
                        if (x3 > maxXLimit(corners[2].x)) {
                            x3 = maxXLimit(corners[2].x);
                        }
                        if (y3 < minYLimit(corners[0].y)) {
                            y3 = minYLimit(corners[0].y);
                        }
                        // Guard angles are taken at corners[2] and corners[0]; a small one keeps
                        // x3 at most maxX4 and y3 at least maxY4.
                        double angleP3P2P1 = computeAngle(corners[3], corners[2], corners[1]);
                        double angleP3P0P1 = computeAngle(corners[3], corners[0], corners[1]);
                        if (angleP3P2P1 < minAngle) {
                            if (x3 > maxX4) {
                                x3 = maxX4;
                            }
                            if (y3 < maxY4) {
                                y3 = maxY4;
                            }
                        } else if (angleP3P0P1 < minAngle) {
                            if (x3 > maxX4) {
                                x3 = maxX4;
                            }
                            if (y3 < maxY4) {
                                y3 = maxY4;
                            }
                        } else {
                            maxX4 = x3;
                            maxY4 = y3;
                        }
                        corners[3] = new PointF((float) x3, (float) y3);
                        clampedDistance(corners[0].x, x3, corners[0].y, y3);
                        getHeightRect();
                        clampedDistance(corners[2].x, x3, corners[2].y, y3);
                        getHeightRect();
                        if (listener != null) {
                            listener.onCornerTapped(x3 - halfStrokeWidth, y3 - halfStrokeWidth);
                        }
                        break;
                    }
                    // corners[2] stays a gap right of corners[3] and below corners[1].
                    case POINT_BOTTOM_RIGHT: {
                        PointF pBottomRight = corners[2];
                        double newX = pBottomRight.x + deltaX;
                        double newY = pBottomRight.y + deltaY;
                        // Đảm bảo giới hạn vị trí của điểm không vượt ra ngoài bức ảnh
                        double x2 = Math.min(width, Math.max(0, newX));
                        double y2 = Math.min(height, Math.max(0, newY));
                        if (x2 < minXLimit(corners[3].x)) {
                            x2 = minXLimit(corners[3].x);
                        }
                        if (y2 < minYLimit(corners[1].y)) {
                            y2 = minYLimit(corners[1].y);
                        }
                        // Guard angles are taken at corners[1] and corners[3]; a small one keeps
                        // x2 at least minX3 and y2 at least minY3.
                        double angleP2P1P0 = computeAngle(corners[2], corners[1], corners[0]);
                        double angleP2P3P0 = computeAngle(corners[2], corners[3], corners[0]);
                        if (angleP2P1P0 < minAngle) {
                            if (x2 < minX3) {
                                x2 = minX3;
                            }
                            if (y2 < minY3) {
                                y2 = minY3;
                            }
                        } else if (angleP2P3P0 < minAngle) {
                            if (x2 < minX3) {
                                x2 = minX3;
                            }
                            if (y2 < minY3) {
                                y2 = minY3;
                            }
                        } else {
                            minX3 = x2;
                            minY3 = y2;
                        }
                        corners[2] = new PointF((float) x2, (float) y2);
                        clampedDistance(corners[1].x, x2, corners[1].y, y2);
                        getHeightRect();
                        clampedDistance(corners[3].x, x2, corners[3].y, y2);
                        getHeightRect();
                        if (listener != null) {
                            listener.onCornerTapped(x2 - halfStrokeWidth, y2 - halfStrokeWidth);
                        }
                        break;
                    }
                    // Shifts corners[0] and corners[3] by the same x delta and keeps their y
                    // values.
                    case EDGE_LEFT: {
                        // move corners 0 and 3 horizontally
                        PointF pTopLeft = corners[0];
                        double newX0 = pTopLeft.x + deltaX;
                        double newY0 = pTopLeft.y;
                        double x0 = Math.min(width, Math.max(0, newX0));
                        double y0 = Math.min(height, Math.max(0, newY0));
                        // corners[0] stays a gap left of corners[1]; corners[3] is checked against
                        // corners[2] further down.
                        if (x0 > maxXLimit(corners[1].x)) {
                            x0 = maxXLimit(corners[1].x);
                        }
                        // Both angles are taken once, before either corner moves, and the same
                        // guard result caps both corners, against maxX1 and maxX4.
                        double angleP3P0P1 = computeAngle(corners[3], corners[0], corners[1]);
                        double angleP0P3P2 = computeAngle(corners[0], corners[3], corners[2]);
                        if (angleP3P0P1 < minAngle) {
                            if (x0 > maxX1) {
                                x0 = maxX1;
                            }
                        } else if (angleP0P3P2 < minAngle) {
                            if (x0 > maxX1) {
                                x0 = maxX1;
                            }
                        } else {
                            maxX1 = x0;
                        }
                        corners[0] = new PointF((float) x0, (float) y0);

                        // Read after corners[0] was replaced; corners[3] is still the old object
                        // at this point.
                        PointF pBottomLeft = corners[3];
                        double newX3 = pBottomLeft.x + deltaX;
                        double newY3 = pBottomLeft.y;
                        double x3 = Math.min(width, Math.max(0, newX3));
                        double y3 = Math.min(height, Math.max(0, newY3));
                        if (x3 > maxXLimit(corners[2].x)) {
                            x3 = maxXLimit(corners[2].x);
                        }
                        if (angleP3P0P1 < minAngle) {
                            if (x3 > maxX4) {
                                x3 = maxX4;
                            }
                        } else if (angleP0P3P2 < minAngle) {
                            if (x3 > maxX4) {
                                x3 = maxX4;
                            }
                        } else {
                            maxX4 = x3;
                        }
                        corners[3] = new PointF((float) x3, (float) y3);
                        clampedDistance(corners[1].x, x0, corners[1].y, y0);
                        getHeightRect();
                        clampedDistance(corners[2].x, x3, corners[2].y, y3);
                        getHeightRect();
                        clampedDistance(corners[0].x, corners[3].x, corners[0].y, corners[3].y);
                        getHeightRect();
                        if (listener != null) {
                            // The listener gets the average of the two new positions less
                            // halfStrokeWidth; for example, x0 100 and x3 120 with a half stroke
                            // of 0.5 give 109.5.
                            double strokeOffset = halfStrokeWidth * 2;
                            listener.onCornerTapped((x0 + x3 - strokeOffset) / 2, (y0 + y3 - strokeOffset) / 2);
                        }
                        break;
                    }
                    // Shifts corners[2] and then corners[1] in x. They stay a gap right of
                    // corners[3] and corners[0], and under a guard at corners[1] or corners[2]
                    // they may not go below minX3 and minX2.
                    case EDGE_RIGHT: {
                        // move corners 2 and 1 horizontally
                        PointF pBottomRight = corners[2];
                        double newX2 = pBottomRight.x + deltaX;
                        double newY2 = pBottomRight.y;
                        double x2 = Math.min(width, Math.max(0, newX2));
                        double y2 = Math.min(height, Math.max(0, newY2));
                        if (x2 < minXLimit(corners[3].x)) {
                            x2 = minXLimit(corners[3].x);
                        }
                        double angleP2P1P0 = computeAngle(corners[2], corners[1], corners[0]);
                        double angleP1P2P3 = computeAngle(corners[1], corners[2], corners[3]);
                        if (angleP2P1P0 < minAngle) {
                            if (x2 < minX3) {
                                x2 = minX3;
                            }
                        } else if (angleP1P2P3 < minAngle) {
                            if (x2 < minX3) {
                                x2 = minX3;
                            }
                        } else {
                            minX3 = x2;
                        }
                        corners[2] = new PointF((float) x2, (float) y2);

                        PointF pTopRight = corners[1];
                        double newX1 = pTopRight.x + deltaX;
                        double newY1 = pTopRight.y;
                        double x1 = Math.min(width, Math.max(0, newX1));
                        double y1 = Math.min(height, Math.max(0, newY1));
                        if (x1 < minXLimit(corners[0].x)) {
                            x1 = minXLimit(corners[0].x);
                        }
                        if (angleP2P1P0 < minAngle) {
                            if (x1 < minX2) {
                                x1 = minX2;
                            }
                        } else if (angleP1P2P3 < minAngle) {
                            if (x1 < minX2) {
                                x1 = minX2;
                            }
                        } else {
                            minX2 = x1;
                        }
                        corners[1] = new PointF((float) x1, (float) y1);
                        clampedDistance(corners[3].x, x2, corners[3].y, y2);
                        getHeightRect();
                        clampedDistance(corners[0].x, x1, corners[0].y, y1);
                        getHeightRect();
                        clampedDistance(corners[1].x, corners[2].x, corners[1].y, corners[2].y);
                        getHeightRect();
                        if (listener != null) {
                            double strokeOffset = halfStrokeWidth * 2;
                            listener.onCornerTapped((x1 + x2 - strokeOffset) / 2, (y1 + y2 - strokeOffset) / 2);
                        }
                        break;
                    }
                    // Shifts corners[0] and corners[1] in y. They stay a gap above corners[3] and
                    // corners[2], and a guard at corners[0] or corners[1] caps them at maxY1 and
                    // minY2.
                    case EDGE_TOP: {
                        // move corners 0 and 1 vertically
                        PointF pTopLeft = corners[0];
                        double newX0 = pTopLeft.x;
                        double newY0 = pTopLeft.y + deltaY;
                        double x0 = Math.min(width, Math.max(0, newX0));
                        double y0 = Math.min(height, Math.max(0, newY0));
                        if (y0 > maxYLimit(corners[3].y)) {
                            y0 = maxYLimit(corners[3].y);
                        }
                        double angleP1P0P3 = computeAngle(corners[1], corners[0], corners[3]);
                        double angleP0P1P2 = computeAngle(corners[0], corners[1], corners[2]);
                        if (angleP1P0P3 < minAngle) {
                            if (y0 > maxY1) {
                                y0 = maxY1;
                            }
                        } else if (angleP0P1P2 < minAngle) {
                            if (y0 > maxY1) {
                                y0 = maxY1;
                            }
                        } else {
                            maxY1 = y0;
                        }
                        corners[0] = new PointF((float) x0, (float) y0);

                        PointF pTopRight = corners[1];
                        double newX1 = pTopRight.x;
                        double newY1 = pTopRight.y + deltaY;
                        double x1 = Math.min(width, Math.max(0, newX1));
                        double y1 = Math.min(height, Math.max(0, newY1));
                        if (y1 > maxYLimit(corners[2].y)) {
                            y1 = maxYLimit(corners[2].y);
                        }
                        if (angleP1P0P3 < minAngle) {
                            if (y1 > minY2) {
                                y1 = minY2;
                            }
                        } else if (angleP0P1P2 < minAngle) {
                            if (y1 > minY2) {
                                y1 = minY2;
                            }
                        } else {
                            minY2 = y1;
                        }
                        corners[1] = new PointF((float) x1, (float) y1);
                        clampedDistance(corners[3].x, x0, corners[3].y, y0);
                        getHeightRect();
                        clampedDistance(corners[2].x, x1, corners[2].y, y1);
                        getHeightRect();
                        clampedDistance(corners[0].x, corners[1].x, corners[0].y, corners[1].y);
                        getHeightRect();
                        if (listener != null) {
                            double strokeOffset = halfStrokeWidth * 2;
                            listener.onCornerTapped((x0 + x1 - strokeOffset) / 2, (y0 + y1 - strokeOffset) / 2);
                        }
                        break;
                    }
                    // Shifts corners[2] and corners[3] in y. They stay a gap below corners[1] and
                    // corners[0], and a guard at corners[3] or corners[2] keeps them at least
                    // minY3 and maxY4.
                    case EDGE_BOTTOM: {
                        // move corners 2 and 3 vertically
                        PointF pBottomRight = corners[2];
                        double newX2 = pBottomRight.x;
                        double newY2 = pBottomRight.y + deltaY;
                        double x2 = Math.min(width, Math.max(0, newX2));
                        double y2 = Math.min(height, Math.max(0, newY2));
                        if (y2 < minYLimit(corners[1].y)) {
                            y2 = minYLimit(corners[1].y);
                        }
                        double angleP2P3P0 = computeAngle(corners[2], corners[3], corners[0]);
                        double angleP3P2P1 = computeAngle(corners[3], corners[2], corners[1]);
                        if (angleP2P3P0 < minAngle) {
                            if (y2 < minY3) {
                                y2 = minY3;
                            }
                        } else if (angleP3P2P1 < minAngle) {
                            if (y2 < minY3) {
                                y2 = minY3;
                            }
                        } else {
                            minY3 = y2;
                        }
                        corners[2] = new PointF((float) x2, (float) y2);

                        PointF pBottomLeft = corners[3];
                        double newX3 = pBottomLeft.x;
                        double newY3 = pBottomLeft.y + deltaY;
                        double x3 = Math.min(width, Math.max(0, newX3));
                        double y3 = Math.min(height, Math.max(0, newY3));
                        if (y3 < minYLimit(corners[0].y)) {
                            y3 = minYLimit(corners[0].y);
                        }
                        if (angleP2P3P0 < minAngle) {
                            if (y3 < maxY4) {
                                y3 = maxY4;
                            }
                        } else if (angleP3P2P1 < minAngle) {
                            if (y3 < maxY4) {
                                y3 = maxY4;
                            }
                        } else {
                            maxY4 = y3;
                        }
                        corners[3] = new PointF((float) x3, (float) y3);
                        clampedDistance(corners[1].x, x2, corners[1].y, y2);
                        getHeightRect();
                        clampedDistance(corners[0].x, x3, corners[0].y, y3);
                        getHeightRect();
                        clampedDistance(corners[3].x, corners[2].x, corners[3].y, corners[2].y);
                        getHeightRect();
                        if (listener != null) {
                            double strokeOffset = halfStrokeWidth * 2;
                            listener.onCornerTapped((x2 + x3 - strokeOffset) / 2, (y3 + y2 - strokeOffset) / 2);
                        }
                        break;
                    }
                    // Also reached for -1 when the finger-down hit no handle; the midpoints are
                    // still rebuilt and the view redrawn.
                    default:
                        break;
                }
                // Recreates the midpoints from the moved corners. Because the handle kind is held
                // in touchEdge, an edge drag keeps going even though the touched midpoint object
                // is replaced.
                updateMidPoints();
                invalidate();
            }
        }
        return true;
    }

    /**
     * Largest x allowed left of a neighbour at rightX: rightX minus two handle radii and the
     * stroke width.
     */
    public final double maxXLimit(float rightX) {
        return rightX - pointRadius * 2 - strokePaint.getStrokeWidth();
    }

    /**
     * Smallest x allowed right of a neighbour at leftX, using the same gap.
     */
    public final double minXLimit(float leftX) {
        return leftX + pointRadius * 2 + strokePaint.getStrokeWidth();
    }

    /**
     * Largest y allowed above the neighbour y that is passed in.
     */
    public final double maxYLimit(float rightY) {
        return rightY - pointRadius * 2 - strokePaint.getStrokeWidth();
    }


    /**
     * Smallest y allowed below the neighbour y that is passed in.
     */
    public final double minYLimit(float leftY) {
        return leftY + pointRadius * 2 + strokePaint.getStrokeWidth();
    }

    /**
     * Distance between (x1,y1) and (x2,y2) less the stroke width, raised to at least 4 *
     * pointRadius. For example, points 50 apart with a stroke of 1 give 49, which a pointRadius of
     * 27.7 lifts to 110.8.
     */
    public final double clampedDistance(double x1, double x2, double y1, double y2) {
        double distance = Math.sqrt(Math.pow(x1 - x2, 2) + Math.pow(y1 - y2, 2)) - strokePaint.getStrokeWidth();
        return distance < (pointRadius * 4) ? ((pointRadius * 4)) : distance;
    }

    // angle at p2 in degrees, between the sides towards p1 and p3
    public static float computeAngle(PointF p1, PointF p2, PointF p3) {

        // a and c are the sides that meet at p2 and b is the side opposite it; the law of cosines
        // then gives the angle.
        double a = Math.sqrt(Math.pow((p1.x - p2.x), 2) + Math.pow((p1.y - p2.y), 2));
        double b = Math.sqrt(Math.pow((p1.x - p3.x), 2) + Math.pow((p1.y - p3.y), 2));
        double c = Math.sqrt(Math.pow((p2.x - p3.x), 2) + Math.pow((p2.y - p3.y), 2));
        // Example: p1 (1,0), p2 (0,0) and p3 (0,1) give a=1, b=sqrt 2, c=1, a cosine of 0 and 90
        // degrees. If p2 equals p1 or p3 the divisor is 0 and the result is NaN, which a <
        // minAngle test never treats as small.
        double angle = Math.acos((c * c + a * a - b * b) / (c * 2 * a));
        angle = angle * (180 / Math.PI);

        return (float) angle;
    }

    /**
     * Reused list of rectangles handed to the system on each frame.
     */
    public final ArrayList<Rect> gestureExclusionRects = new ArrayList<Rect>();
    /**
     * Half the height, in view pixels, of each exclusion rectangle around a corner.
     */
    public final int gestureRadius = 70;
    /**
     * Null below API 29 and before the first layout.
     */
    public Insets gestureInsets;

    /**
     * Claims a strip as wide as the system gesture inset, on the left edge beside each left corner
     * and on the right edge beside each right corner, 140 px tall around the corner's view y, so
     * edge swipes there reach the view. gestureInsets must already be set.
     */
    public final void updateGestureExclusion() {
        if (corners == null) return;
        gestureExclusionRects.clear();
        // Example: corners[0] mapped to view y 400 gives a rectangle from x 0 to the left inset
        // and from y 330 to 470.
        Rect topLeft = new Rect(0, (int) mapPointY(corners[0]) - gestureRadius,
                gestureInsets.left, (int) mapPointY(corners[0]) + gestureRadius);
        Rect bottomLeft = new Rect(0, (int) mapPointY(corners[3]) - gestureRadius,
                gestureInsets.left, (int) mapPointY(corners[3]) + gestureRadius);
        Rect bottomRight = new Rect(getWidth() - gestureInsets.right, (int) mapPointY(corners[2]) - gestureRadius,
                getWidth(), (int) mapPointY(corners[2]) + gestureRadius);
        Rect topRight = new Rect(getWidth() - gestureInsets.right, (int) mapPointY(corners[1]) - gestureRadius,
                getWidth(), (int) mapPointY(corners[1]) + gestureRadius);

        gestureExclusionRects.add(topLeft);
        gestureExclusionRects.add(bottomLeft);
        gestureExclusionRects.add(topRight);
        gestureExclusionRects.add(bottomRight);

        setSystemGestureExclusionRects(gestureExclusionRects);
    }


    public float getHeightRect() {
        return rectHeight;
    }

    /**
     * Returns the first corner within the touch radius, then the first such midpoint, as the
     * stored object itself, or null. When a corner and a midpoint are both near, the corner wins.
     */
    @Nullable
    public final PointF findTouchedPoint(@NonNull MotionEvent event) {

        if (hasAllCorners(corners)) {
            for (PointF corner : corners) {
                if (isTouchNear(corner, event)) {
                    return corner;
                }
            }
        }

        if (hasAllCorners(midPoints)) {
            for (PointF midPoint : midPoints) {
                if (isTouchNear(midPoint, event)) {
                    return midPoint;
                }
            }
        }

        return null;
    }

    public final float mapPointY(PointF point) {
        return mapY(point.y);
    }

    /**
     * Maps bitmap y to view y using the values from the last getDrawablePosition; x is mapped
     * inline the same way with scaleX and offsetX.
     */
    public final float mapY(float y) {
        return y * scaleY + offsetY;
    }

    /**
     * Compares in view pixels: the point is mapped into the view, and the finger must be within 50
     * dp of it, for example 150 px at density 3.
     */
    public final boolean isTouchNear(PointF point, MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        float px = point.x * scaleX + offsetX;
        float py = mapY(point.y);
        return Math.sqrt(Math.pow(x - px, 2) + Math.pow(y - py, 2)) < 50f * density;
    }

    /**
     * Reads the scale from the image matrix and derives the offsets by centring the scaled
     * drawable, without using the matrix translation. Example: a drawable 1800 px wide at scaleX
     * 0.5 is 900 wide, so offsetX in a 1080 px view is 90.
     */
    private void getDrawablePosition() {
        Drawable drawable = getDrawable();
        // Without a drawable, the previous values stay.
        if (drawable == null) return;
        Matrix matrix = getImageMatrix();
        matrix.getValues(matrixValues);
        scaleX = matrixValues[Matrix.MSCALE_X];
        scaleY = matrixValues[Matrix.MSCALE_Y];
        int drawableW = drawable.getIntrinsicWidth(); // Chiều rộng gốc của bức ảnh
        int drawableH = drawable.getIntrinsicHeight(); // Chiều cao gốc của bức ảnh
        scaledWidth = Math.round(drawableW * scaleX);
        scaledHeight = Math.round(drawableH * scaleY);
        offsetX = (getWidth() - scaledWidth) / 2;
        offsetY = (getHeight() - scaledHeight) / 2;

    }

    public final void computeEdgeAngle(PointF a, PointF b) {
        double dy = (mapY(b.y) - mapY(a.y));
        double dx = (b.x * scaleX + offsetX) - (a.x * scaleX + offsetX);
        Math.atan2(dy, dx);
    }

    /**
     * If any corner is off its starting snapshot, onCornersMoved is sent. An unchanged shape sends
     * onCornersConfirmed when detection failed and nothing when it succeeded. Both callbacks pass
     * originalPoints.
     */
    public final void notifyPointsChanged() {
        if (initialPoint0.x != corners[0].x || initialPoint0.y != corners[0].y
                || initialPoint1.x != corners[1].x || initialPoint1.y != corners[1].y
                || initialPoint2.x != corners[2].x || initialPoint2.y != corners[2].y
                || initialPoint3.x != corners[3].x || initialPoint3.y != corners[3].y) {
            if (listener != null) {
                listener.onCornersMoved(originalPoints);
            }

        } else if (!detected && listener != null) {
            listener.onCornersConfirmed(originalPoints);
        }
    }

    /**
     * Draws the dimming shadow first, then the outline over it and the handles on top; positions
     * are refreshed from the matrix before any of these, so all three map with the same values.
     */
    @Override
    public final void onDraw(final Canvas canvas) {
        // Any exception thrown while drawing is caught and dropped, so a failed frame keeps only
        // what was drawn before the exception.
        try {
            super.onDraw(canvas);
            if (corners == null) return;
            getDrawablePosition();
            drawShadow(canvas);
            // vẽ quan hệ giữa các điểm
            Path path = buildPath();
            if (path != null) {
                canvas.drawPath(path, linePaint);
            }
            drawHandles(canvas);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                updateGestureExclusion();
            }
        } catch (Exception what) {

        }

    }


    /**
     * Each handle is a filled circle with a same-coloured 1 px ring, centred on the corner mapped
     * to view pixels; midpoints get no handle drawn.
     */
    public final void drawHandles(Canvas canvas) {
        if (!hasAllCorners(corners)) return;
        for (PointF corner : corners) {
            canvas.drawCircle(corner.x * scaleX + offsetX, mapY(corner.y), pointRadius, pointPaint);
            canvas.drawCircle(corner.x * scaleX + offsetX, mapY(corner.y), pointRadius, strokePaint);
        }

        computeEdgeAngle(corners[3], corners[0]);
        computeEdgeAngle(corners[0], corners[1]);
        computeEdgeAngle(corners[1], corners[2]);
        computeEdgeAngle(corners[2], corners[3]);

    }

    /**
     * Dims the image rectangle outside the region. An offscreen layer is filled black at
     * shadowAlpha, then the region path is drawn with DST_OUT at full alpha, which removes the
     * fill inside it before the layer is composited.
     */
    public final void drawShadow(Canvas canvas) {
        if (shadowAlpha <= 0) return;

        Path shadowPath = buildPath();
        if (shadowPath == null) return;

        // The layer covers only the displayed image, so the dimming stops at the image edges.
        int saveCount = canvas.saveLayer(offsetX, offsetY, offsetX + scaledWidth, offsetY + scaledHeight, shadowPaint, Canvas.ALL_SAVE_FLAG);
        shadowPaint.setAlpha(shadowAlpha);
        canvas.drawRect(offsetX, offsetY, offsetX + scaledWidth, offsetY + scaledHeight, shadowPaint);
        shadowPaint.setXfermode(clearXfermode);
        shadowPaint.setAlpha(255);
        canvas.drawPath(shadowPath, shadowPaint);
        // Resetting the alpha and the xfermode matters because the same paint is handed to
        // saveLayer on the next call.
        shadowPaint.setXfermode(null);
        canvas.restoreToCount(saveCount);
    }

    /**
     * DST_OUT keeps the destination only where the source is transparent, so an opaque path clears
     * the layer beneath it.
     */
    public final PorterDuffXfermode clearXfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_OUT);

    /**
     * Rebuilds the shared path on each call as the closed quad through the corners in array order,
     * mapped to view pixels, and returns null while any corner is missing. Every caller gets the
     * same Path object, so each call overwrites the previous result.
     */
    public final Path buildPath() {
        if (!hasAllCorners(corners)) return null;
        path.reset();
        PointF p0 = corners[0];
        PointF p1 = corners[1];
        PointF p2 = corners[2];
        PointF p3 = corners[3];
        path.moveTo(p0.x * scaleX + offsetX, mapPointY(p0));
        path.lineTo(p1.x * scaleX + offsetX, mapPointY(p1));
        path.lineTo(p2.x * scaleX + offsetX, mapPointY(p2));
        path.lineTo(p3.x * scaleX + offsetX, mapPointY(p3));
        path.close();
        return path;
    }


    /** Told when a handle is touched (cleared) or let go (started), moved or tapped, and of the detection. */
    public interface Listener {
        /**
         * Called from setListener after a setup without saved corners, with the detected flag.
         */
        void onDetectedChanged(boolean detected);

        /**
         * Called on each finger-up, just before onCornerTapped(-1, -1).
         */
        void onCornersStarted();

        /**
         * Receives the view's own originalPoints list, which later finger-ups overwrite in place.
         */
        void onCornersMoved(ArrayList<PointF> points);

        /**
         * Called on a finger-down that lands on a handle.
         */
        void onCornersCleared();

        /**
         * Called on finger-up when no corner moved and detection had failed.
         */
        void onCornersConfirmed(ArrayList<PointF> points);

        /**
         * Receives a handle position in bitmap pixels less halfStrokeWidth during moves, or -1, -1
         * on finger-up and on a pointer-up at index 0.
         */
        void onCornerTapped(double x, double y);
    }

    /**
     * This must follow setImageAndPoints, since corners and bitmap are read here.
     */
    public void setListener(final Listener listener) {
        this.listener = listener;
        if (corners[0].x + corners[0].y == 0 && corners[1].x + corners[1].y == bitmap.getWidth()
                && corners[2].x + corners[2].y == bitmap.getWidth() + bitmap.getHeight() && corners[3].x + corners[3].y == bitmap.getHeight()) {


        }
        // Runs once after a setup without saved corners: it reports the starting corners and the
        // detected flag, then clears the flag. The listener must be non-null here, since it is
        // called without a check.
        if (needsInit) {
            clampedDistance(corners[0].x, corners[3].x, corners[0].y, corners[3].y);
            getHeightRect();

            clampedDistance(corners[1].x, corners[0].x, corners[1].y, corners[0].y);
            getHeightRect();

            clampedDistance(corners[1].x, corners[2].x, corners[1].y, corners[2].y);
            getHeightRect();

            clampedDistance(corners[3].x, corners[2].x, corners[3].y, corners[2].y);
            getHeightRect();

            listener.onCornersMoved(originalPoints);
            listener.onDetectedChanged(detected);
            needsInit = false;
        }

    }

    /**
     * Returns a new list holding the current corner objects, not copies. Because later moves put
     * new objects into corners, the returned points keep the positions they had at this call.
     */
    public ArrayList<PointF> getPoint() {
        ArrayList<PointF> addPoint = new ArrayList<>();
        addPoint.add(corners[0]);
        addPoint.add(corners[1]);
        addPoint.add(corners[2]);
        addPoint.add(corners[3]);
        return addPoint;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    /**
     * The midpoint getters return the objects from the last updateMidPoints, which are null before
     * setImageAndPoints; each move replaces them.
     */
    public PointF getCenterLeftPoint() {
        return centerLeftPoint;
    }

    public PointF getCenterRightPoint() {
        return centerRightPoint;
    }

    public PointF getCenterTopPoint() {
        return centerTopPoint;
    }

    public PointF getCenterBottomPoint() {
        return centerBottomPoint;
    }
}
