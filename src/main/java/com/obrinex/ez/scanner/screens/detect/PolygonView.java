/*
 * Shows a bitmap at its natural pixel size with an editable four-point outline drawn over it, and
 * lets the user drag single corners or whole edges with one finger. The PolygonModel in polygon
 * holds the live corner points; updateHandles turns them into square touch zones, ACTION_DOWN
 * picks a zone, ACTION_MOVE shifts the matching points inside the bitmap bounds, and ACTION_UP
 * tidies the model and reports the result. The points list is a separate copy of the corners that
 * is only written back when a gesture ends, and the original* fields keep the constructor's
 * corners for change detection. The bitmap constructor must be used, and setListener must be
 * called after it, before touch reporting works, because every report casts the listener to
 * BatchEditorPageController.
 */
package com.obrinex.ez.scanner.screens.detect;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.obrinex.ez.scanner.screens.batchmode.BatchEditorPageFragment;

import app.scanner.core.ui.screens.batch.BatchEditorPageController;

import app.scanner.core.ui.screens.detect.PolygonModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * Lớp để hiển thị đa giác (một hình có nhiều cạnh) trên một bitmap.
 * Lớp này kế thừa từ lớp View.
 */
public class PolygonView extends View {


    /**
     * Đa giác thực tế được vẽ trên canvas, được tạo từ bốn điểm đã truyền vào.
     */
    public PolygonModel polygon;

    /**
     * Bitmap được sử dụng làm nền.
     */
    public Bitmap bitmap;
    /**
     * Vùng chạm quanh điểm bên trái của đa giác.
     */
    public Rect leftHandle;
    /**
     * Vùng chạm quanh điểm trên cùng của đa giác.
     */
    public Rect topHandle;

    /**
     * Vùng chạm quanh điểm dưới cùng của đa giác.
     */
    public Rect bottomHandle;
    /**
     * Vùng chạm quanh điểm bên phải của đa giác.
     */
    public Rect rightHandle;

    /**
     * Vùng chạm quanh các cạnh của đa giác.
     */
    public Rect leftBottomEdge;

    /**
     * Like the other zones, updateHandles rebuilds it as a square reaching handleSize pixels each
     * way from the model's midpoint of that edge.
     */
    public Rect topRightEdge;

    public Rect bottomRightEdge;

    public Rect topLeftEdge;

    /**
     * Copies of the four corners in the order left, top, right, bottom; ACTION_UP overwrites the
     * coordinates of these same Point objects, so any holder of this list sees the latest corners.
     */
    public List<Point> points = new ArrayList<>();

    /**
     * Returns the live model itself, not a copy, so changes made through it show on the next draw.
     */
    public PolygonModel getmFloatDrawable() {
        return polygon;
    }

    /**
     * Chế độ chạm: điểm hoặc cạnh đang được kéo (-1 nếu không có).
     */
    public int touchMode = 7;

    /**
     * TouchPoint sẽ di chuyển, nếu chế độ chạm là từ 1 -> 4.
     */
    private static final int TOUCH_POINT_LEFT = 1;
    /**
     * Corner modes are tested in this order on ACTION_DOWN (left, top, bottom, right), so when
     * zones overlap the earlier corner wins.
     */
    private static final int TOUCH_POINT_TOP = 2;
    private static final int TOUCH_POINT_BOTTOM = 3;
    private static final int TOUCH_POINT_RIGHT = 4;

    /**
     * Đường cạnh sẽ di chuyển khi chế độ chạm là từ 5 -> 8.
     */
    private static final int TOUCH_POINT_LEFT_BOTTOM = 5;
    /**
     * Edge modes move two corners together along one axis and are only checked after all corner
     * zones miss, so a corner beats an edge when both zones contain the finger.
     */
    private static final int TOUCH_POINT_RIGHT_TOP = 6;
    private static final int TOUCH_POINT_TOP_LEFT = 7;
    private static final int TOUCH_POINT_BOTTOM_RIGHT = 8;





    /**
     * State for single or multi touch
     */
    public int pointerState = 1;
    /**
     * pointerState is 1 for one finger, MULTI_TOUCH on the first event with several fingers, and
     * MULTI_TOUCH_NEW for every later one until a single finger remains.
     */
    private final static int MULTI_TOUCH = 2;
    private final static int MULTI_TOUCH_NEW = 3;

    /**
     * Tọa độ x và y khi chạm vào một điểm
     */
    public float touchX = (float) 0;
    /**
     * Last finger position used for drags; it advances by whole pixels only, so it can lag the
     * real finger by less than one pixel.
     */
    public float touchY = (float) 0;

    /**
     * Kích thước của tay cầm đa giác đường vẽ
     */
    public int handleSize = 0;

    /**
     * Đối tượng lắng nghe thay đổi của đa giác.
     */
    public PolygonListener listener;


    /**
     * Kept because it is passed on to the PolygonModel built in the bitmap constructor.
     */
    public Context context;


    /**
     * Các điểm ban đầu, dùng để so sánh khi thả tay.
     */

    public Point originalLeft;
    /**
     * The bitmap constructor sets these to the same Point objects it gives the model; the drag
     * code here replaces the model's points with new objects, so these keep the starting corners
     * that ACTION_UP compares against.
     */
    public Point originalTop;

    public Point originalRight;
    public Point originalBottom;

    /**
     * Needs a non-null bitmap to set anything; with null, bitmap and polygon stay null and the
     * view draws nothing and measures like a plain View.
     */
    public PolygonView(Context context, Bitmap bitmap, Point pointLeft, Point pointTop, Point pointRight, Point pointBottom, List<Point> mPoints) {
        super(context);

        if (bitmap != null) {
            this.context = context;
            this.bitmap = bitmap;
            // Clamps every corner into 0..width by 0..height, changing the caller's Point objects
            // in place; on an 800x600 bitmap, (-5, 650) becomes (0, 600).
            if (pointLeft.x < 0) {
                pointLeft.x = 0;
            } else if (pointLeft.x > bitmap.getWidth()) {
                pointLeft.x = bitmap.getWidth();
            }
            if (pointLeft.y < 0) {
                pointLeft.y = 0;
            } else if (pointLeft.y > bitmap.getHeight()) {
                pointLeft.y = bitmap.getHeight();
            }
            if (pointTop.x < 0) {
                pointTop.x = 0;
            } else if (pointTop.x > bitmap.getWidth()) {
                pointTop.x = bitmap.getWidth();
            }
            if (pointTop.y < 0) {
                pointTop.y = 0;
            } else if (pointTop.y > bitmap.getHeight()) {
                pointTop.y = bitmap.getHeight();
            }

            if (pointRight.x < 0) {
                pointRight.x = 0;
            } else if (pointRight.x > bitmap.getWidth()) {
                pointRight.x = bitmap.getWidth();
            }
            if (pointRight.y < 0) {
                pointRight.y = 0;
            } else if (pointRight.y > bitmap.getHeight()) {
                pointRight.y = bitmap.getHeight();
            }

            if (pointBottom.x < 0) {
                pointBottom.x = 0;
            } else if (pointBottom.x > bitmap.getWidth()) {
                pointBottom.x = bitmap.getWidth();
            }
            if (pointBottom.y < 0) {
                pointBottom.y = 0;
            } else if (pointBottom.y > bitmap.getHeight()) {
                pointBottom.y = bitmap.getHeight();
            }

            // Draws this view with a software layer instead of hardware acceleration.
            setLayerType(LAYER_TYPE_SOFTWARE, null);

            // A non-empty mPoints list can replace the corners; an empty one marks the polygon for
            // a first report through setListener.
            if (mPoints.size() > 0) {
                // The sums x+y match the full-bitmap frame: on 800x600 these are left (0,0)=0, top
                // (800,0)=800, right (800,600)=1400, bottom (0,600)=600; only then are the corners
                // taken from mPoints.
                if (pointLeft.x + pointLeft.y == 0 && pointTop.x + pointTop.y == bitmap.getWidth() && pointRight.x + pointRight.y == bitmap.getWidth() + bitmap.getHeight() && pointBottom.x + pointBottom.y == bitmap.getHeight()) {
                    // mPoints must hold at least four points in the order left, top, right,
                    // bottom, or get throws IndexOutOfBoundsException.
                    pointLeft.x = (mPoints.get(0).x);
                    pointLeft.y = (mPoints.get(0).y);
                    pointTop.x = (mPoints.get(1).x);
                    pointTop.y = (mPoints.get(1).y);
                    pointRight.x = (mPoints.get(2).x);
                    pointRight.y = (mPoints.get(2).y);
                    pointBottom.x = (mPoints.get(3).x);
                    pointBottom.y = (mPoints.get(3).y);
                }
            } else {
                // Tells setListener to send these first points to the controller once, since no
                // saved points came in.
                pendingInit = true;
                // This local list hides the points field and is used only for the frame test on
                // the next line.
                List<Point> points = Arrays.asList(pointLeft, pointTop, pointRight, pointBottom);
                // detected is true when the corners differ from the full-bitmap frame, using the
                // same sum test as above.
                detected = (!(points.get(0).x + points.get(0).y == 0 && points.get(1).x + points.get(1).y == this.bitmap.getWidth() && points.get(2).x + points.get(2).y == this.bitmap.getWidth() + this.bitmap.getHeight() && points.get(3).x + points.get(3).y == this.bitmap.getHeight()));
            }

            // New Point objects, so drags that change the model's corners leave this list alone
            // until ACTION_UP copies the values in.
            this.points.add(new Point(pointLeft.x, pointLeft.y));
            this.points.add(new Point(pointTop.x, pointTop.y));
            this.points.add(new Point(pointRight.x, pointRight.y));
            this.points.add(new Point(pointBottom.x, pointBottom.y));
            // The model and the original* fields start from the same four Point objects.
            polygon = new PolygonModel(this.context, pointLeft, pointTop, pointRight, pointBottom, this.bitmap);
            originalLeft = pointLeft;
            originalTop = pointTop;
            originalRight = pointRight;
            originalBottom = pointBottom;
            invalidate();
        }
    }

    /**
     * Gives the sign of point (x, y) relative to the line through u and v; points on opposite
     * sides get opposite signs and a point on the line gives 0. With u=(0,0) and v=(10,0), (5,5)
     * gives 5*0 - 10*5 = -50 and (5,-5) gives 0 - 10*(-5) = 50.
     */
    public final double crossProduct(Point u, Point v, double x, double y) {
        return (x - u.x) * (v.y - u.y) - (v.x - u.x) * (y - u.y);
    }

    /**
     * Same test with a Point, used to learn which side of a line the other corners lie on so the
     * finger can be compared against it.
     */
    public final double orientation(Point u, Point v, Point w) {
        return crossProduct(u, v, w.x, w.y);
    }


    /**
     * Hàm để tính toán vùng xử lý để vẽ trên đa giác.
     */
    public final void updateHandles() {
        // Each zone is a square from point-handleSize to point+handleSize on both axes; with
        // handleSize 100 and the left corner at (40, 300), leftHandle is (-60, 200) to (140, 400).
        // handleSize is 0 until onSizeChanged runs, giving empty zones.
        this.leftHandle = new Rect(
                this.polygon.pointLeft.x - this.handleSize,
                this.polygon.pointLeft.y - this.handleSize,
                this.polygon.pointLeft.x + this.handleSize,
                this.polygon.pointLeft.y + this.handleSize);
        this.topHandle = new Rect(
                this.polygon.pointTop.x - this.handleSize,
                this.polygon.pointTop.y - this.handleSize,
                this.polygon.pointTop.x + this.handleSize,
                this.polygon.pointTop.y + this.handleSize);
        this.bottomHandle = new Rect(
                this.polygon.pointBottom.x - this.handleSize,
                this.polygon.pointBottom.y - this.handleSize,
                this.polygon.pointBottom.x + this.handleSize,
                this.polygon.pointBottom.y + this.handleSize);
        this.rightHandle = new Rect(
                this.polygon.pointRight.x - this.handleSize,
                this.polygon.pointRight.y - this.handleSize,
                this.polygon.pointRight.x + this.handleSize,
                this.polygon.pointRight.y + this.handleSize);
        // The four edge zones are centred on the model's midpoint fields and use the same
        // half-size as the corner zones.
        this.leftBottomEdge = new Rect(
                this.polygon.leftBottomMid.x - this.handleSize,
                this.polygon.leftBottomMid.y - this.handleSize,
                this.polygon.leftBottomMid.x + this.handleSize,
                this.polygon.leftBottomMid.y + this.handleSize);
        this.topRightEdge = new Rect(
                this.polygon.topRightMid.x - this.handleSize,
                this.polygon.topRightMid.y - this.handleSize,
                this.polygon.topRightMid.x + this.handleSize,
                this.polygon.topRightMid.y + this.handleSize);
        this.topLeftEdge = new Rect(
                this.polygon.topLeftMid.x - this.handleSize,
                this.polygon.topLeftMid.y - this.handleSize,
                this.polygon.topLeftMid.x + this.handleSize,
                this.polygon.topLeftMid.y + this.handleSize);
        this.bottomRightEdge = new Rect(
                this.polygon.bottomRightMid.x - this.handleSize,
                this.polygon.bottomRightMid.y - this.handleSize,
                this.polygon.bottomRightMid.x + this.handleSize,
                this.polygon.bottomRightMid.y + this.handleSize);
    }


    /**
     * Khởi tạo lớp này.
     */
    public PolygonView(Context context, AttributeSet attrs) {
        // Stores only the context; bitmap and polygon stay null, so drawing, measuring and touch
        // handling that need them have nothing to work on.
        super(context, attrs);
        this.context = context;
    }

    /**
     * Khởi tạo lớp này.
     */
    public PolygonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    /**
     * Cờ báo cần gửi các điểm cho listener khi được gán, và cờ báo đa giác đã được phát hiện tự động.
     */

    public boolean pendingInit = false;
    public boolean detected = false;

    /**
     * Only changes this view's flag; it affects the fragment only through setListener's first
     * report and through ACTION_UP's unchanged case.
     */
    public void setDetected(boolean detected) {
        this.detected = detected;
    }

    /**
     * Phương thức nhận đối tượng PolygonListener đang lắng nghe nó.
     *
     * @param listener Đối tượng PolygonListener.
     */
    public void setListener(PolygonListener listener) {
        // The listener must be a BatchEditorPageController, since both the first report and every
        // touch report cast it to that type, and it must not be null, or the check at the end of
        // this method throws NullPointerException.
        this.listener = listener;


        if ((polygon.pointLeft.x + polygon.pointLeft.y) != 0
                || (polygon.pointTop.x + polygon.pointTop.y) != this.bitmap.getWidth()
                || (polygon.pointRight.x + polygon.pointRight.y) != this.bitmap.getWidth() + this.bitmap.getHeight()
                || (polygon.pointBottom.x + polygon.pointBottom.y) != this.bitmap.getHeight()
        ) {
        }

        // Runs only when the constructor got an empty mPoints list, and only once, because the
        // flag is cleared afterwards.
        if (pendingInit) {
            BatchEditorPageController controller = (BatchEditorPageController) listener;
            controller.onPointsChanged(points);
            BatchEditorPageFragment fragment = controller.fragment;
            // The fragment's flag is only raised, never lowered: a fragment already marked
            // detected stays marked even when this view's detected is false.
            if (!fragment.detected) {
                fragment.detected = detected;
            }
            pendingInit = false;
        }

        Objects.requireNonNull((BatchEditorPageController) listener);

    }

    /**
     * Phương thức để đặt các điểm của đa giác.
     *
     * @param pointLeft   Điểm bên trái.
     * @param pointTop    Điểm trên cùng.
     * @param pointRight  Điểm bên phải.
     * @param pointBottom Điểm dưới cùng.
     */
    public void setPoints(Point pointLeft, Point pointTop, Point pointRight, Point pointBottom) {
        // The model keeps the caller's own Point objects rather than copies; the points list and
        // the touch zones are not updated here, and zones are rebuilt on the next ACTION_DOWN or
        // ACTION_UP.
        this.polygon.pointLeft = pointLeft;
        this.polygon.pointTop = pointTop;
        this.polygon.pointRight = pointRight;
        this.polygon.pointBottom = pointBottom;
        // The model is refreshed before invalidate so the redraw uses the new corners.
        polygon.refresh();
        invalidate();
    }

    /**
     * Trả về danh sách các đối tượng android.graphics.Point trong đa giác và trả về nó.
     *
     * @return Danh sách các đối tượng android.graphics.Point trong đa giác.
     */
    public ArrayList<Point> getPoint() {
        // arrangePoints runs on the model first; the returned list then holds the model's own
        // Point objects, so changing them changes the polygon.
        this.polygon.arrangePoints();
        ArrayList<Point> mArrayList = new ArrayList<>();
        mArrayList.add(this.polygon.pointLeft);
        mArrayList.add(this.polygon.pointTop);
        mArrayList.add(this.polygon.pointRight);
        mArrayList.add(this.polygon.pointBottom);
        return mArrayList;
    }

    /**
     * Trả về mảng tọa độ x, y của bốn điểm trong đa giác.
     *
     * @return Mảng gồm 8 tọa độ của các điểm trái, trên, phải, dưới.
     */
    public double[] getPoint1() {
        this.polygon.arrangePoints();
        // Layout is x then y per corner in the order left, top, right, bottom: corners (0,0),
        // (800,0), (800,600), (0,600) give {0, 0, 800, 0, 800, 600, 0, 600}.
        double[] pointsArray = new double[8];
        pointsArray[0] = this.polygon.pointLeft.x;
        pointsArray[1] = this.polygon.pointLeft.y;
        pointsArray[2] = this.polygon.pointTop.x;
        pointsArray[3] = this.polygon.pointTop.y;
        pointsArray[4] = this.polygon.pointRight.x;
        pointsArray[5] = this.polygon.pointRight.y;
        pointsArray[6] = this.polygon.pointBottom.x;
        pointsArray[7] = this.polygon.pointBottom.y;
        return pointsArray;
    }

    /**
     * @return Trả về điểm bên trái của đa giác.
     */
    public Point getPointLeft() {
        // These getters return the model's live Point objects, not copies.
        return this.polygon.pointLeft;
    }

    /**
     * @return Trả về điểm trên cùng của đa giác.
     */
    public Point getPointTop() {
        return this.polygon.pointTop;
    }

    /**
     * @return Trả về điểm bên phải của đa giác.
     */
    public Point getPointRight() {
        return this.polygon.pointRight;
    }

    /**
     * @return Trả về điểm dưới cùng của đa giác.
     */
    public Point getPointBottom() {
        return this.polygon.pointBottom;
    }


    @Override
    public void onDraw(Canvas canvas) {
        // With no bitmap nothing is drawn, not even the outline.
        if (bitmap != null) {
            try {
                // Drawn at the view's origin without scaling, matching onMeasure, which sizes the
                // view to the bitmap.
                canvas.drawBitmap(this.bitmap, 0, 0, null);


            } catch (Exception e) {
                e.printStackTrace();
            }
            // Runs even if drawing the bitmap threw, since the exception is only printed.
            this.polygon.draw(canvas);
        }
    }


    /**
     * Hàm này được sử dụng để đặt chiều rộng và chiều cao của View khớp với của bitmap.
     *
     * @param widthMeasureSpec Một int tương ứng với contract khi phương thức onMeasure được gọi.
     * @param heightMeasureSpec Một int tương ứng với contract khi phương thức onMeasure được gọi.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        try {
            // The view always asks for exactly the bitmap's size and ignores the parent's specs;
            // an 800x600 bitmap measures 800x600 whatever space is offered.
            if (bitmap != null)
                setMeasuredDimension(bitmap.getWidth(), bitmap.getHeight());
            else
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Được gọi khi kích thước của lớp được thay đổi.
     *
     * @param width    Chiều rộng hiện tại.
     * @param height   Chiều cao hiện tại.
     * @param oldWidth Chiều rộng ban đầu.
     * @param oldHeight Chiều cao ban đầu.
     */
    @Override
    public void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        // Touch zones scale with the view width: an 800-pixel-wide view gives handleSize 100, so
        // each zone is a 200x200 square.
        this.handleSize = width / 8;
        updateHandles();
    }

    /**
     * Được gọi khi sự kiện chạm xảy ra trong màn hình.
     * Phương thức này cập nhật tọa độ của đa giác.
     *
     * @param event Sự kiện chạm.
     * @return 'true' nếu sự kiện được tiêu thụ.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The state is updated on every event before the action switch, so ACTION_MOVE below sees
        // whether more than one finger is down.
        if (event.getPointerCount() > 1) {
            if (pointerState == 1) {
                pointerState = MULTI_TOUCH;
            } else if (pointerState == MULTI_TOUCH) {
                pointerState = MULTI_TOUCH_NEW;
            }
        } else {
            // When going back to one finger after a multi-touch phase, the last position is reset
            // to the current finger, so the next move starts from there; a finger that slid from x
            // 100 to 150 during two-finger touch yields deltaX 0, not 50.
            if (pointerState == MULTI_TOUCH || pointerState == MULTI_TOUCH_NEW) {
                touchX = event.getX();
                touchY = event.getY();
            }
            pointerState = 1;
        }

        // Drag coordinates are cleared on each event and set again only by an accepted move below,
        // so they hold a value only for the event that moved a point.
        if (this.polygon != null) {
            this.polygon.dragX = -1;
            this.polygon.dragY = -1;
        }
        switch (event.getAction()) {
            // getAction() keeps the pointer-index bits, so this case matches only when the pointer
            // at index 0 lifts; other pointer-up events reach the default case.
            case MotionEvent.ACTION_POINTER_UP:
                this.touchMode = -1;
                this.polygon.dragX = -1;
                this.polygon.dragY = -1;
                // Ends any drag without reporting to the listener or copying into the points list;
                // that happens only on ACTION_UP or ACTION_CANCEL.
                this.polygon.arrangePoints();
                invalidate();
                break;
            case MotionEvent.ACTION_DOWN:
                // Stores the touch as the starting position that later moves measure their deltas
                // from.
                touchX = event.getX();
                touchY = event.getY();
                int x = (int) this.touchX;
                int y = (int) this.touchY;
                // Zones are rebuilt from the current corners, so a hit test never uses zones left
                // over from an earlier layout or setPoints call.
                updateHandles();

                if (this.leftHandle.contains(x, y))
                    this.touchMode = TOUCH_POINT_LEFT;
                else if (this.topHandle.contains(x, y))
                    this.touchMode = TOUCH_POINT_TOP;
                else if (this.bottomHandle.contains(x, y))
                    this.touchMode = TOUCH_POINT_BOTTOM;
                else if (this.rightHandle.contains(x, y))
                    this.touchMode = TOUCH_POINT_RIGHT;
                else if (this.leftBottomEdge.contains(x, y))
                    this.touchMode = TOUCH_POINT_LEFT_BOTTOM;
                else if (this.topRightEdge.contains(x, y))
                    this.touchMode = TOUCH_POINT_RIGHT_TOP;
                else if (this.topLeftEdge.contains(x, y))
                    this.touchMode = TOUCH_POINT_TOP_LEFT;
                else if (this.bottomRightEdge.contains(x, y))
                    this.touchMode = TOUCH_POINT_BOTTOM_RIGHT;
                else
                    this.touchMode = -1;
                // Stops page swiping while a handle is held. Only ACTION_UP or ACTION_CANCEL turns
                // it back on.
                if (this.touchMode > -1 && listener != null) {
                    ((BatchEditorPageController) this.listener).fragment.activity.viewPager.setUserInputEnabled(false);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Moves with more than one finger are ignored, and the position is not advanced,
                // which is why it is reset when one finger remains.
                if (pointerState == 1) {
                    int deltaY, deltaX;
                    // The cast drops the fraction, and touchX/touchY advance only by the whole
                    // pixels used, so the remainder carries over to the next move.
                    deltaX = (int) (event.getX() - this.touchX);
                    deltaY = (int) (event.getY() - this.touchY);
                    // Updated before the switch, because the side tests below read the finger
                    // position (within one pixel).
                    this.touchX += deltaX;
                    this.touchY += deltaY;
                    // Corners are kept within 0..width and 0..height of the bitmap, both ends
                    // included.
                    int maxX = bitmap.getWidth();
                    int maxY = bitmap.getHeight();
                    // Example: touchX 100.0 and a move to 103.7 give deltaX 3 and touchX 103.0; a
                    // move to 104.2 then gives deltaX 1. A move under one pixel changes nothing
                    // and skips refresh and redraw.
                    if (deltaX != 0 || deltaY != 0) {
                        switch (touchMode) {
                            // The left corner may move only while the finger stays on the far side
                            // of the top-bottom diagonal from the right corner, and on the same
                            // side as the opposite corner for both edges that meet at the right
                            // corner; a finger exactly on one of these lines (cross product 0)
                            // passes.
                            case TOUCH_POINT_LEFT:
                                boolean checkX = true;

                                double crossX;
                                crossX = crossProduct(this.polygon.pointTop, this.polygon.pointBottom, touchX, touchY);

                                // A positive product means the finger and the right corner are on
                                // the same side of the top-bottom diagonal, so the move is
                                // refused.
                                if (crossX * orientation(this.polygon.pointTop, this.polygon.pointBottom, polygon.pointRight) > 0) {

                                    checkX = false;
                                }

                                // A negative product means the finger lies across the top-right
                                // edge from the bottom corner, so the move is refused.
                                crossX = crossProduct(this.polygon.pointTop, this.polygon.pointRight, touchX, touchY);
                                if (crossX * orientation(this.polygon.pointTop, this.polygon.pointRight, polygon.pointBottom) < 0) {

                                    checkX = false;
                                }

                                // A negative product means the finger lies across the bottom-right
                                // edge from the top corner, so the move is refused.
                                crossX = crossProduct(this.polygon.pointBottom, this.polygon.pointRight, touchX, touchY);
                                if (crossX * orientation(this.polygon.pointBottom, this.polygon.pointRight, polygon.pointTop) < 0) {
                                    checkX = false;

                                }
                                // The side tests use the finger position but the corner moves by
                                // the delta, so a corner grabbed off-centre keeps its offset from
                                // the finger.
                                if (checkX) {
                                    double mPointX = this.polygon.pointLeft.x + deltaX;
                                    double mPointY = this.polygon.pointLeft.y + deltaY;
                                    // Example on an 800x600 bitmap: left at (5, 300) with deltaX
                                    // -12 gives -7, clamped to 0, so the new corner is (0, 300).
                                    double mX = Math.min(maxX, Math.max(0, mPointX));
                                    double mY = Math.min(maxY, Math.max(0, mPointY));

                                    this.polygon.pointLeft = new Point((int) mX, (int) mY);
                                    // Doubles before the int cast, so they can differ from the
                                    // stored corner when clamping is not involved only by the
                                    // cast, which here gives the same whole number.
                                    this.polygon.dragX = mX;
                                    this.polygon.dragY = mY;
                                    // The controller is told on every accepted step, not only at
                                    // the end of the gesture.
                                    if (this.listener != null) {
                                        ((BatchEditorPageController) this.listener).onPointMoved();

                                    }
                                }

                                break;
                            // Same three side tests as the left corner, with the left-right
                            // diagonal and the two edges meeting at the bottom corner.
                            case TOUCH_POINT_TOP:
                                boolean checkY = true;
                                double crosY;
                                crosY = crossProduct(this.polygon.pointLeft, this.polygon.pointRight, touchX, touchY);
                                if (crosY * orientation(this.polygon.pointLeft, this.polygon.pointRight, polygon.pointBottom) > 0) {

                                    checkY = false;
                                }

                                crosY = crossProduct(this.polygon.pointLeft, this.polygon.pointBottom, touchX, touchY);
                                if (crosY * orientation(this.polygon.pointLeft, this.polygon.pointBottom, polygon.pointRight) < 0) {

                                    checkY = false;
                                }

                                crosY = crossProduct(this.polygon.pointBottom, this.polygon.pointRight, touchX, touchY);
                                if (crosY * orientation(this.polygon.pointBottom, this.polygon.pointRight, polygon.pointLeft) < 0) {
                                    checkY = false;

                                }
                                if (checkY) {
                                    double mPointX = this.polygon.pointTop.x + deltaX;
                                    double mPointY = this.polygon.pointTop.y + deltaY;
                                    double mX = Math.min(maxX, Math.max(0, mPointX));
                                    double mY = Math.min(maxY, Math.max(0, mPointY));

                                    this.polygon.pointTop = new Point((int) mX, (int) mY);
                                    this.polygon.dragX = mX;
                                    this.polygon.dragY = mY;
                                    if (this.listener != null) {
                                        ((BatchEditorPageController) this.listener).onPointMoved();
                                    }
                                }

                                break;
                            // Same pattern: the finger must stay across the left-right diagonal
                            // from the top corner and inside the two edges meeting at the top
                            // corner.
                            case TOUCH_POINT_BOTTOM:
                                boolean checkR = true;
                                double crosR;

                                crosR = crossProduct(this.polygon.pointLeft, this.polygon.pointRight, touchX, touchY);

                                if (crosR * orientation(this.polygon.pointLeft, this.polygon.pointRight, polygon.pointTop) > 0) {

                                    checkR = false;
                                }

                                crosR = crossProduct(this.polygon.pointLeft, this.polygon.pointTop, touchX, touchY);
                                if (crosR * orientation(this.polygon.pointLeft, this.polygon.pointTop, polygon.pointRight) < 0) {

                                    checkR = false;
                                }

                                crosR = crossProduct(this.polygon.pointTop, this.polygon.pointRight, touchX, touchY);
                                if (crosR * orientation(this.polygon.pointTop, this.polygon.pointRight, polygon.pointLeft) < 0) {
                                    checkR = false;

                                }
                                if (checkR) {
                                    double mPointX = this.polygon.pointBottom.x + deltaX;
                                    double mPointY = this.polygon.pointBottom.y + deltaY;
                                    double mX = Math.min(maxX, Math.max(0, mPointX));
                                    double mY = Math.min(maxY, Math.max(0, mPointY));

                                    this.polygon.pointBottom = new Point((int) mX, (int) mY);
                                    this.polygon.dragX = mX;
                                    this.polygon.dragY = mY;
                                    if (this.listener != null) {
                                        ((BatchEditorPageController) this.listener).onPointMoved();
                                    }
                                }
                                break;
                            // Same pattern: the finger must stay across the top-bottom diagonal
                            // from the left corner and inside the two edges meeting at the left
                            // corner.
                            case TOUCH_POINT_RIGHT:
                                boolean checkB = true;
                                double crosB;

                                crosB = crossProduct(this.polygon.pointTop, this.polygon.pointBottom, touchX, touchY);

                                if (crosB * orientation(this.polygon.pointTop, this.polygon.pointBottom, polygon.pointLeft) > 0) {

                                    checkB = false;
                                }

                                crosB = crossProduct(this.polygon.pointLeft, this.polygon.pointTop, touchX, touchY);
                                if (crosB * orientation(this.polygon.pointLeft, this.polygon.pointTop, polygon.pointBottom) < 0) {

                                    checkB = false;
                                }

                                crosB = crossProduct(this.polygon.pointLeft, this.polygon.pointBottom, touchX, touchY);
                                if (crosB * orientation(this.polygon.pointLeft, this.polygon.pointBottom, polygon.pointTop) < 0) {
                                    checkB = false;

                                }
                                if (checkB) {
                                    double mPointX = this.polygon.pointRight.x + deltaX;
                                    double mPointY = this.polygon.pointRight.y + deltaY;
                                    double mX = Math.min(maxX, Math.max(0, mPointX));
                                    double mY = Math.min(maxY, Math.max(0, mPointY));

                                    this.polygon.pointRight = new Point((int) mX, (int) mY);
                                    this.polygon.dragX = mX;
                                    this.polygon.dragY = mY;
                                    if (this.listener != null) {
                                        ((BatchEditorPageController) this.listener).onPointMoved();

                                    }
                                }
                                break;
                            // Edge drags skip the side tests and shift only x: the left and bottom
                            // corners both move by deltaX, each clamped on its own, so one can
                            // stop at the border while the other keeps moving.
                            case TOUCH_POINT_LEFT_BOTTOM:
                                double mPointLeftX = this.polygon.pointLeft.x + deltaX;
                                double mPointLeftY = this.polygon.pointLeft.y;
                                double mLeftX = Math.min(maxX, Math.max(0, mPointLeftX));
                                double mLeftY = Math.min(maxY, Math.max(0, mPointLeftY));
                                this.polygon.pointLeft = new Point((int) mLeftX, (int) mLeftY);
                                this.polygon.dragX = mLeftX;
                                this.polygon.dragY = mLeftY;
                                double mPointBottomX = this.polygon.pointBottom.x + deltaX;
                                double mPointBottomY = this.polygon.pointBottom.y;
                                double mBottomX = Math.min(maxX, Math.max(0, mPointBottomX));
                                double mBottomY = Math.min(maxY, Math.max(0, mPointBottomY));
                                this.polygon.pointBottom = new Point((int) mBottomX, (int) mBottomY);
                                // These overwrite the values set a few lines above, so after an
                                // edge drag the drag coordinates hold the second corner's
                                // position.
                                this.polygon.dragX = mBottomX;
                                this.polygon.dragY = mBottomY;
                                if (this.listener != null) {
                                    ((BatchEditorPageController) this.listener).onPointMoved();
                                }
                                break;
                            // Shifts the right and top corners by deltaX only, with their y values
                            // kept.
                            case TOUCH_POINT_RIGHT_TOP:
                                double mPointRightX = this.polygon.pointRight.x + deltaX;
                                double mPointRightY = this.polygon.pointRight.y;
                                double mRightX = Math.min(maxX, Math.max(0, mPointRightX));
                                double mRightY = Math.min(maxY, Math.max(0, mPointRightY));
                                this.polygon.pointRight = new Point((int) mRightX, (int) mRightY);
                                this.polygon.dragX = mRightX;
                                this.polygon.dragY = mRightY;
                                double mPointTopX = this.polygon.pointTop.x + deltaX;
                                double mPointTopY = this.polygon.pointTop.y;
                                double mTopX = Math.min(maxX, Math.max(0, mPointTopX));
                                double mTopY = Math.min(maxY, Math.max(0, mPointTopY));
                                this.polygon.pointTop = new Point((int) mTopX, (int) mTopY);
                                this.polygon.dragX = mTopX;
                                this.polygon.dragY = mTopY;
                                if (this.listener != null) {
                                    ((BatchEditorPageController) this.listener).onPointMoved();
                                }
                                break;
                            // Shifts the left and top corners by deltaY only, with their x values
                            // kept.
                            case TOUCH_POINT_TOP_LEFT:
                                double mPointLeftX1 = this.polygon.pointLeft.x;
                                double mPointLeftY1 = this.polygon.pointLeft.y + deltaY;
                                double mLeftX1 = Math.min(maxX, Math.max(0, mPointLeftX1));
                                double mLeftY1 = Math.min(maxY, Math.max(0, mPointLeftY1));
                                this.polygon.pointLeft = new Point((int) mLeftX1, (int) mLeftY1);
                                this.polygon.dragX = mLeftX1;
                                this.polygon.dragY = mLeftY1;
                                double mPointTopX1 = this.polygon.pointTop.x;
                                double mPointTopY1 = this.polygon.pointTop.y + deltaY;
                                double mTopX1 = Math.min(maxX, Math.max(0, mPointTopX1));
                                double mTopY1 = Math.min(maxY, Math.max(0, mPointTopY1));
                                this.polygon.pointTop = new Point((int) mTopX1, (int) mTopY1);
                                this.polygon.dragX = mTopX1;
                                this.polygon.dragY = mTopY1;
                                if (this.listener != null) {
                                    ((BatchEditorPageController) this.listener).onPointMoved();
                                }
                                break;
                            // Shifts the right and bottom corners by deltaY only, with their x
                            // values kept.
                            case TOUCH_POINT_BOTTOM_RIGHT:
                                double mPointRightX1 = this.polygon.pointRight.x;
                                double mPointRightY1 = this.polygon.pointRight.y + deltaY;
                                double mRightX1 = Math.min(maxX, Math.max(0, mPointRightX1));
                                double mRightY1 = Math.min(maxY, Math.max(0, mPointRightY1));
                                this.polygon.pointRight = new Point((int) mRightX1, (int) mRightY1);
                                this.polygon.dragX = mRightX1;
                                this.polygon.dragY = mRightY1;
                                double mPointBottomX1 = this.polygon.pointBottom.x;
                                double mPointBottomY1 = this.polygon.pointBottom.y + deltaY;
                                double mBottomX1 = Math.min(maxX, Math.max(0, mPointBottomX1));
                                double mBottomY1 = Math.min(maxY, Math.max(0, mPointBottomY1));
                                this.polygon.pointBottom = new Point((int) mBottomX1, (int) mBottomY1);
                                this.polygon.dragX = mBottomX1;
                                this.polygon.dragY = mBottomY1;
                                if (this.listener != null) {
                                    ((BatchEditorPageController) this.listener).onPointMoved();
                                }
                                break;
                        }

                        // Runs whenever the finger moved at least a whole pixel, even if touchMode
                        // matched no case, such as -1 after a press outside every zone.
                        this.polygon.refresh();
                        invalidate();
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // Zones are rebuilt from the final corners before the model is tidied with
                // arrangePoints and refresh.
                updateHandles();
                this.polygon.dragX = -1;
                this.polygon.dragY = -1;
                this.polygon.arrangePoints();
                polygon.refresh();
                // Writes into the existing Point objects of the points list instead of replacing
                // them, so a list handed earlier to onPointsChanged also holds the new values.
                this.points.get(0).x = this.polygon.pointLeft.x;
                this.points.get(0).y = this.polygon.pointLeft.y;
                this.points.get(1).x = this.polygon.pointTop.x;
                this.points.get(1).y = this.polygon.pointTop.y;
                this.points.get(2).x = this.polygon.pointRight.x;
                this.points.get(2).y = this.polygon.pointRight.y;
                this.points.get(3).x = this.polygon.pointBottom.x;
                this.points.get(3).y = this.polygon.pointBottom.y;
                // Turns page swiping back on, which the ACTION_DOWN branch turned off when a zone
                // was hit.
                if (listener != null) {
                    ((BatchEditorPageController) listener).fragment.activity.viewPager.setUserInputEnabled(true);
                }
                // Compares with the constructor's corners, not with the end of the last gesture:
                // dragging away and later back to exactly the starting corners counts as
                // unchanged, and every gesture after a real change reports again.
                if (!(originalLeft.x == polygon.pointLeft.x
                        && originalLeft.y == polygon.pointLeft.y
                        && originalTop.x == polygon.pointTop.x
                        && originalTop.y == polygon.pointTop.y
                        && originalRight.x == polygon.pointRight.x
                        && originalRight.y == polygon.pointRight.y
                        && originalBottom.x == polygon.pointBottom.x
                        && originalBottom.y == polygon.pointBottom.y)) {

                    if (this.listener != null) {
                        ((BatchEditorPageController) this.listener).onPointsChanged(this.points);
                    }
                } else {
                    // For an undetected polygon left at its starting corners, the fragment is
                    // marked as having unchanged points; a detected one sets nothing here.
                    if (!this.detected) {
                        if (this.listener != null) {

                            ((BatchEditorPageController) this.listener).fragment.pointsUnchanged = true;
                        }
                    }
                }
                invalidate();
                break;

            default:
                break;

        }
        // Every event is consumed, including touches outside all zones, so parents get no
        // ACTION_MOVE or ACTION_UP from this view.
        return true;
    }


    /**
     * This view never calls onDragDone; it reports through the BatchEditorPageController methods
     * it casts the listener to, so an implementation must be that class.
     */
    public interface PolygonListener {
        void onDragDone(int count, int maxPoint);
    }
}
