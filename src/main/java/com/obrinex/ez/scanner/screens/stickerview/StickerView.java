/*
 * Keeps an ordered list of stickers and paints them over its children in dispatchDraw, with later
 * ones on top. On a down event it selects the topmost sticker under the finger. Moves then
 * translate that sticker's matrix by the finger delta, or with two fingers scale it about their
 * midpoint by the ratio of finger distances. handlingSticker and currentIndex hold the selection
 * shared by drawing, touch and callers. stickersEnabled switches off both drawing and touch.
 */
package com.obrinex.ez.scanner.screens.stickerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import app.sticker.Sticker;

/**
 * The layer of signature stickers over the page: a touch picks the top sticker under the finger
 * (handlingSticker, outlined), one finger moves it, two fingers scale it and tell scaleListener.
 */
public class StickerView extends FrameLayout {
    public interface OnStickerScaleListener {
        void onStickerScaled(Sticker sticker);
    }

    public final ArrayList<Sticker> stickers = new ArrayList<>();
    public Sticker handlingSticker;
    public int currentIndex;
    public boolean stickersEnabled = true;
    public OnStickerScaleListener scaleListener;
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float lastX, lastY, lastDistance;
    private boolean scaled;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        borderPaint.setColor(Color.BLACK);
    }

    public List<Sticker> getStickers() {
        return stickers;
    }

    /** Adds the sticker at the middle of the view, at most half the view's width, and selects it. */
    public void addSticker(Sticker sticker) {
        // Example: a 1000 px sticker in an 800 px view gives min(1, 400/1000) = 0.4, while a 300
        // px sticker keeps scale 1. Math.max guards against a zero width.
        float scale = Math.min(1f, getWidth() / 2f / Math.max(1, sticker.getWidth()));
        // setScale replaces the whole matrix, so any earlier placement of the sticker is lost.
        sticker.matrix.setScale(scale, scale);
        // The offset uses the scaled size. In an 800×600 view, a 1000×500 sticker at 0.4 is
        // 400×200, so it sits at (200, 200).
        sticker.matrix.postTranslate((getWidth() - sticker.getWidth() * scale) / 2f, (getHeight() - sticker.getHeight() * scale) / 2f);
        stickers.add(sticker);
        handlingSticker = sticker;
        // The new sticker is last, so it draws on top and its index is size − 1.
        currentIndex = stickers.size() - 1;
        invalidate();
    }

    /** Draws every sticker, and an outline round the one being handled. */
    public void drawStickers(Canvas canvas) {
        for (Sticker sticker : stickers) {
            sticker.draw(canvas);
        }
        if (handlingSticker != null) {
            // The sticker's own 0,0 to width,height box is mapped through its matrix. mapRect
            // yields the axis-aligned bounds of the result.
            RectF bounds = new RectF(0, 0, handlingSticker.getWidth(), handlingSticker.getHeight());
            handlingSticker.matrix.mapRect(bounds);
            canvas.drawRect(bounds, borderPaint);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children draw first, so stickers and the outline sit over them.
        super.dispatchDraw(canvas);
        if (stickersEnabled) drawStickers(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false lets the touch reach views underneath.
        if (!stickersEnabled) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A touch on empty space clears the selection, and the outline disappears on the
                // next draw.
                handlingSticker = null;
                // Searching from the end makes the topmost sticker win where stickers overlap.
                for (int i = stickers.size() - 1; i >= 0; i--) {
                    if (stickers.get(i).contains(event.getX(), event.getY())) {
                        handlingSticker = stickers.get(i);
                        currentIndex = i;
                        break;
                    }
                }
                lastX = event.getX();
                lastY = event.getY();
                scaled = false;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // The distance is taken when the second finger lands, so the first two-finger move
                // has a base to compare against.
                lastDistance = distance(event);
                break;
            case MotionEvent.ACTION_MOVE:
                if (handlingSticker == null) break;
                if (event.getPointerCount() > 1) {
                    float distance = distance(event);
                    // Example: fingers going from 100 px to 120 px apart scale by 1.2. Math.max
                    // keeps a zero base distance from dividing by zero.
                    float scale = distance / Math.max(1f, lastDistance);
                    // Only pointers 0 and 1 count, so a third finger has no effect on scaling.
                    handlingSticker.matrix.postScale(scale, scale, (event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2);
                    lastDistance = distance;
                    scaled = true;
                } else {
                    // The delta since the last event moves the sticker, and the reference point
                    // then advances.
                    handlingSticker.matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    lastX = event.getX();
                    lastY = event.getY();
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // When a finger lifts, the pointer still down (index 1 if index 0 left, else 0)
                // becomes the drag origin, so the sticker does not jump on the next one-finger
                // move.
                int remaining = event.getActionIndex() == 0 ? 1 : 0;
                lastX = event.getX(remaining);
                lastY = event.getY(remaining);
                break;
            case MotionEvent.ACTION_UP:
                // The listener fires once per gesture, on the final lift, and only if two-finger
                // scaling took place.
                if (scaled && handlingSticker != null && scaleListener != null) {
                    scaleListener.onStickerScaled(handlingSticker);
                }
                break;
        }
        // Every handled event redraws, and returning true keeps the rest of the gesture coming to
        // this view.
        invalidate();
        return true;
    }

    private static float distance(MotionEvent event) {
        return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
    }
}
