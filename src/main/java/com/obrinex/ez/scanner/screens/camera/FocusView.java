/*
 * Shows a focus icon at the touch point and, when a single-finger tap lifts, starts tap-to-focus
 * metering on the camera reached through the listener. onTouchEvent records the position on every
 * action: a first finger shows the icon, a second finger cancels the tap, and lift or cancel
 * issues the metering request and then hides the icon. showFocusDone switches to the done icon
 * and, 1.5 s later, sets animating so that the next onDraw hides the icon and resets both flags.
 * Touch handling, drawing and the delayed reset all run on the main thread.
 */
package com.obrinex.ez.scanner.screens.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import android.app.Activity;
import androidx.camera.lifecycle.LifecycleCamera;
import androidx.core.content.ContextCompat;

import androidx.camera.core.CameraControl;

import callback.FocusTapHandler;
import app.callback.FocusRetryTask;

import com.google.common.util.concurrent.ListenableFuture;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import app.resources.DrawableIds;

import app.binding.CameraBinding;

import kotlin.jvm.internal.Intrinsics;

import androidx.camera.core.FocusMeteringResult;
import androidx.camera.core.MeteringPoint;
import androidx.camera.core.MeteringPointFactory;
import androidx.camera.core.FocusMeteringAction;

public class FocusView extends View {
    public float touchX, touchY;
    /**
     * touchDown is true only between a single-finger down and its lift; a second finger clears it,
     * so that lift starts no focus.
     */
    public boolean touchDown , animating, focusDone;
    public final Bitmap focusIcon;
    public final Bitmap focusDoneIcon;

    /**
     * Has no methods; onTouchEvent casts any listener to FocusTapHandler, so any other
     * implementation throws ClassCastException on the first tap.
     */
    public interface FocusListener {
    }

    public FocusListener focusListener;

    public FocusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        focusIcon = loadBitmap(context, DrawableIds.ic_focus);
        focusDoneIcon = loadBitmap(context, DrawableIds.ic_focus_done);
    }

    /**
     * A bitmap drawable returns its bitmap as is, and a vector drawable is rasterised at its
     * intrinsic size into a new ARGB_8888 bitmap. Any other type, or a missing resource, throws
     * IllegalArgumentException.
     */
    public static Bitmap loadBitmap(Context context,int drawable){
        Drawable d = ContextCompat.getDrawable(context, drawable);
        if(d instanceof BitmapDrawable){
            BitmapDrawable bitmapDrawable = (BitmapDrawable) d;
            return bitmapDrawable.getBitmap();
        } else if(d instanceof VectorDrawableCompat||d instanceof VectorDrawable){
            Bitmap b = Bitmap.createBitmap(d.getIntrinsicWidth(), d.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(b);
            d.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            d.draw(canvas);
            return b;
        } else {
            throw new IllegalArgumentException("Unsupported drawable type");
        }
    }

    /**
     * With success true, the done icon stays at the last touch point for 1500 ms. With false, the
     * icon stays only while a finger is down.
     */
    public final void showFocusDone(boolean success){
        focusDone = success;
        invalidate();
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            animating = true;
            invalidate();
        }, 1500);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The icon is drawn while the finger is down or a completed focus is shown. The else
        // branch clears both flags, so one hidden frame resets the state.
        if (!animating && (touchDown || focusDone)) {
            Bitmap bitmap = focusDone ? focusDoneIcon : focusIcon;
            // Centered by half-size offsets: a 48 px icon at touch (200, 300) is drawn from (176,
            // 276).
            canvas.drawBitmap(bitmap, touchX - bitmap.getWidth() / 2f, touchY - bitmap.getHeight() / 2f, null);
        } else {
            animating = false;
            focusDone = false;
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Returning false lets touches pass through to views underneath while the view is
        // disabled.
        if (!isEnabled()) {
            return false;
        }
        // These are also updated on lift, so focus is aimed at where the finger left the screen.
        touchX = event.getX();
        touchY = event.getY();
        switch (event.getActionMasked()) {
            // Returning true claims the gesture, so its later events reach this view.
            case MotionEvent.ACTION_DOWN:
                touchDown = true;
                invalidate();
                return true;
            case MotionEvent.ACTION_POINTER_DOWN:
                touchDown = false;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Focus runs only for a tap that began with one finger and never gained a second
                // one.
                if (touchDown) {
                    if(focusListener!=null){
                        float tapCenterX = touchX;
                        float tapCenterY = touchY;
                        FocusTapHandler focusTapHandler = (FocusTapHandler) focusListener;
                        Activity cameraActivity = focusTapHandler.activity;
                        CameraBinding binding = focusTapHandler.binding;
                        // If no camera is bound yet, only the icon state is reset below.
                        LifecycleCamera lifecycleCamera = focusTapHandler.getLifecycleCamera();
                        if(lifecycleCamera!=null){
                            CameraControl cameraControl = lifecycleCamera.getCameraControl();
                            if(cameraControl != null){
                                // Each action has auto-cancel disabled and so stays active until
                                // cancelled, so the previous one is stopped first.
                                cameraControl.cancelFocusAndMetering();
                                // Converts view coordinates to metering points whose size is a
                                // fraction of the preview.
                                MeteringPointFactory meteringPointFactory = binding.viewFinder.getMeteringPointFactory();
                                Intrinsics.checkNotNullExpressionValue(meteringPointFactory, "getMeteringPointFactory(...)");

                                // One point at the tap and two smaller ones on its diagonal
                                float tapRegionSizePx = 50.0f;
                                MeteringPoint point = meteringPointFactory.createPoint(tapCenterX, tapCenterY, 0.1f);
                                // With the 50 px offset, a tap at (400, 600) adds points at (350,
                                // 550) and (450, 650).
                                MeteringPoint meteringPoint1 = meteringPointFactory.createPoint(tapCenterX - tapRegionSizePx, tapCenterY - tapRegionSizePx, 0.05f);
                                MeteringPoint meteringPoint2 = meteringPointFactory.createPoint(tapCenterX + tapRegionSizePx, tapCenterY + tapRegionSizePx, 0.05f);

                                // Mode 7 is AF, AE and AWB together (1 | 2 | 4), and the side
                                // points use 1, autofocus only.
                                FocusMeteringAction.Builder builder = new FocusMeteringAction.Builder(point, 7);
                                builder.addPoint(meteringPoint1, 1);
                                builder.addPoint(meteringPoint2, 1);
                                builder.disableAutoCancel();

                                FocusMeteringAction meteringAction = builder.build();

                                ListenableFuture<FocusMeteringResult> result = cameraControl.startFocusAndMetering(meteringAction);
                                Intrinsics.checkNotNullExpressionValue(result, "startFocusAndMetering(...)");

                                // The result is handled on the main thread by FocusRetryTask,
                                // which receives the same factory, control and tap center as the
                                // first request.
                                result.addListener(new FocusRetryTask(result, binding, tapCenterX, tapCenterY, meteringPointFactory, cameraControl, cameraActivity),
                                        ContextCompat.getMainExecutor(cameraActivity));

                            }
                        }
                    }
                }
                // Both lift and cancel hide the icon, whether or not a focus request was sent.
                touchDown = false;
                invalidate();
                return true;
            // Move events still update touchX and touchY but trigger no redraw, so the icon stays
            // put until the next invalidate.
            default:
                return false;
        }
    }

    public void setFocusListener(FocusListener focusListener) {
        this.focusListener = focusListener;
    }
}
