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

import androidx.camera.lifecycle.LifecycleCamera;
import androidx.work.w_2;

import b0.i1_2;

import callback.FocusTapHandler;
import app.callback.FocusRetryTask;

import util.concurrent.b_2;

import f4.i_2;

import app.resources.DrawableIds;

import app.binding.CameraBinding;

import kotlin.jvm.internal.Intrinsics;

import y.a0_2;
import y.s0_2;
import y.t0_2;
import y.z_2;

/**
 * Shows a focus icon at the touch point. On release it starts focus and metering through the
 * camera control.
 */
public class FocusView extends View {
    public float touchX, touchY;
    public boolean touchDown , animating, focusDone;
    public final Bitmap focusIcon;
    public final Bitmap focusDoneIcon;

    public interface FocusListener {
    }

    public FocusListener focusListener;

    public FocusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        focusIcon = loadBitmap(context, DrawableIds.ic_focus);
        focusDoneIcon = loadBitmap(context, DrawableIds.ic_focus_done);
    }

    /**
     * Bitmap drawables are returned as they are. Vector drawables are drawn into a new bitmap at
     * their intrinsic size. Any other type throws.
     */
    public static Bitmap loadBitmap(Context context,int drawable){
        Drawable d = w_2.g(context, drawable);
        if(d instanceof BitmapDrawable){
            BitmapDrawable bitmapDrawable = (BitmapDrawable) d;
            return bitmapDrawable.getBitmap();
        } else if(d instanceof i_2||d instanceof VectorDrawable){
            Bitmap b = Bitmap.createBitmap(d.getIntrinsicWidth(), d.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(b);
            d.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            d.draw(canvas);
            return b;
        } else {
            throw new IllegalArgumentException("Unsupported drawable type");
        }
    }

    public final void showFocusDone(boolean success){
        focusDone = success;
        invalidate();
        // Each call posts its own 1.5 s task, and none are cancelled. The task sets animating so
        // the next draw hides the icon.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            animating = true;
            invalidate();
        }, 1500);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The icon is only drawn while the finger is down. The else branch clears both flags, so
        // one hidden frame resets the state.
        if (!animating && touchDown) {
            Bitmap bitmap = focusDone ? focusDoneIcon : focusIcon;
            // Subtracting half the bitmap size centres the icon on the touch point.
            canvas.drawBitmap(bitmap, touchX - bitmap.getWidth() / 2f, touchY - bitmap.getHeight() / 2f, null);
        } else {
            animating = false;
            focusDone = false;
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Returning false lets touches reach other views while this one is disabled.
        if (!isEnabled()) {
            return false;
        }
        touchX = event.getX();
        touchY = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchDown = true;
                invalidate();
                return true;
            // A second finger clears touchDown, so lifting the fingers after a multi-touch gesture
            // does not start focusing.
            case MotionEvent.ACTION_POINTER_DOWN:
                touchDown = false;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // ACTION_CANCEL also starts focusing if touchDown is still true.
                if (touchDown) {
                    if(focusListener!=null){
                        float tapCenterX = touchX;
                        float tapCenterY = touchY;
                        // The listener must be a FocusTapHandler; any other FocusListener
                        // implementation throws ClassCastException here.
                        FocusTapHandler focusTapHandler = (FocusTapHandler) focusListener;
                        CameraActivity cameraActivity = focusTapHandler.activity;
                        CameraBinding binding = focusTapHandler.binding;
                        LifecycleCamera lifecycleCamera = cameraActivity.lifecycleCamera;
                        if(lifecycleCamera!=null){
                            i1_2 cameraControl = lifecycleCamera.n.A;
                            if(cameraControl != null){
                                cameraControl.c();
                                t0_2 meteringPointFactory = binding.previewView.getMeteringPointFactory();
                                Intrinsics.checkNotNullExpressionValue(meteringPointFactory, "getMeteringPointFactory(...)");

                                // One point at the tap and two smaller ones on its diagonal
                                float tapRegionSizePx = 50.0f;
                                // For a tap at (400, 600) the extra points sit at (350, 550) and
                                // (450, 650).
                                s0_2 point = meteringPointFactory.a(tapCenterX, tapCenterY, 0.1f);
                                s0_2 meteringPoint1 = meteringPointFactory.a(tapCenterX - tapRegionSizePx, tapCenterY - tapRegionSizePx, 0.05f);
                                s0_2 meteringPoint2 = meteringPointFactory.a(tapCenterX + tapRegionSizePx, tapCenterY + tapRegionSizePx, 0.05f);

                                z_2.a_2 builder = new z_2.a_2(point, 7);
                                builder.a(meteringPoint1, 1);
                                builder.a(meteringPoint2, 1);
                                builder.d = 0;

                                z_2 meteringAction = new z_2(builder);

                                b_2<a0_2> result = cameraControl.g(meteringAction);
                                Intrinsics.checkNotNullExpressionValue(result, "startFocusAndMetering(...)");

                                // The listener runs on the activity's main executor. It receives
                                // the tap position and factory so it can act on the result.
                                result.addListener(new FocusRetryTask(result, binding, tapCenterX, tapCenterY, meteringPointFactory, cameraControl, cameraActivity),
                                        k1.a_2.getMainExecutor(cameraActivity));

                            }
                        }
                    }
                }
                // touchDown is cleared on every up or cancel, whether or not focusing started.
                touchDown = false;
                invalidate();
                return true;
            default:
                // Other actions, including moves, are not consumed here.
                return false;
        }
    }

    public void setFocusListener(FocusListener focusListener) {
        this.focusListener = focusListener;
    }
}
