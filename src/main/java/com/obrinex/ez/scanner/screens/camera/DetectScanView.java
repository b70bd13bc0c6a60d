/*
 * Draws a translucent four-sided outline with a filled path from a list of detected corner points.
 * setPoint shifts the current points into drawnPoints, takes the new list, starts a 150 ms
 * animator and then refuses further points while ready is false. onDraw and setPoint share the
 * point lists under one lock, so drawing never sees a half-swapped list.
 */
package com.obrinex.ez.scanner.screens.camera;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.PathInterpolator;

import app.callback.AnimationUpdater;
import app.callback.DetectScanAnimatorListener;

import java.util.ArrayList;
import java.util.List;

public class DetectScanView extends View {
    public final Paint paint = new Paint();
    public final Paint fillPaint;
    public Path path;
    public List<PointF> drawnPoints;
    public List<PointF> previousPoints;
    public List<PointF> points;
    public final ValueAnimator animator;
    /**
     * Guards path and the three point lists, which setPoint replaces while onDraw reads them.
     */
    public final Object lock = new Object();
    /**
     * While false, setPoint drops incoming points; setPoint clears it itself each time it starts
     * the animator.
     */
    public boolean ready = true;
    /**
     * Length of the current run of consecutive empty detections.
     */
    public int emptyCount = 0;

    public DetectScanView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#4000FFE0"));
        paint.setAntiAlias(true);
        paint.setStrokeWidth(5f);

        fillPaint = new Paint();
        fillPaint.setColor(Color.parseColor("#4000FFE0"));
        points = new ArrayList<>();
        previousPoints = new ArrayList<>();
        drawnPoints = new ArrayList<>();

        // Runs from 0 to 1 over 150 ms with an eased curve, one run per accepted setPoint call.
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setInterpolator(new PathInterpolator(0.8f, 0.35f, 0f, 1f));
        animator.setDuration(150);
        animator.addUpdateListener(new AnimationUpdater(0, this));
        animator.addListener(new DetectScanAnimatorListener(this));
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        synchronized (lock) {
            // Nothing is drawn until some earlier call has moved a non-empty list into
            // drawnPoints.
            if (drawnPoints == null || drawnPoints.isEmpty()) {
                return;
            }
            // The edges join 0-1, 1-2, 2-3 and 3-0, so the points must go around the shape in
            // order, and any non-empty list must hold at least four points with path already set.
            canvas.drawLine(drawnPoints.get(0).x, drawnPoints.get(0).y, drawnPoints.get(1).x, drawnPoints.get(1).y, paint);
            canvas.drawLine(drawnPoints.get(0).x, drawnPoints.get(0).y, drawnPoints.get(3).x, drawnPoints.get(3).y, paint);
            canvas.drawLine(drawnPoints.get(1).x, drawnPoints.get(1).y, drawnPoints.get(2).x, drawnPoints.get(2).y, paint);
            canvas.drawLine(drawnPoints.get(2).x, drawnPoints.get(2).y, drawnPoints.get(3).x, drawnPoints.get(3).y, paint);
            canvas.drawPath(path, fillPaint);
        }
    }


    public void setPoint(List<PointF> newPoints) {
        synchronized (lock) {
            if (!ready) {
                return;
            }
            // The frame starts from the previously accepted outline, not from the new points.
            previousPoints = points;
            drawnPoints = previousPoints;
            // An empty detection only clears the outline after more than three in a row
            if (newPoints.isEmpty()) {
                emptyCount++;
                if (emptyCount > 3) {
                    points = newPoints;
                }
            } else {
                // Any detection resets the run, so three empty frames, one detection, then three
                // more empty frames never clear the outline.
                emptyCount = 0;
                points = newPoints;
            }
            // Started even when an empty list left points unchanged.
            animator.start();
            ready = false;
        }
    }
}
