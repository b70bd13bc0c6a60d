/*
 * A plain View that, once sized, draws a translucent dark layer over its whole area and then
 * erases the top-left quarter, leaving a see-through hole there. onSizeChanged derives both
 * rectangles, and onDraw paints them with one shared paint.
 */
package com.obrinex.ez.scanner.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public class RoundedConstraintLayout extends View {
    public Paint paint;
    public RectF bounds;
    public RectF innerBounds;

    public RoundedConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }
    /**
     * Sets up an anti-aliased fill paint in opaque black; onDraw resets its alpha and transfer
     * mode on every draw.
     */
    public final void initPaints() {
        this.paint = new Paint();
        Paint paint2 = new Paint(1);
        this.paint = paint2;
        paint2.setColor(-16777216);
        this.paint.setStyle(Paint.Style.FILL);
        Paint paint3 = new Paint();
        paint3.setColor(-65536);

    }

    @Override // android.view.View
    public final void dispatchDraw(Canvas canvas) {
        Log.d("DEV", "dispatchDraw: "+this.bounds);
        super.dispatchDraw(canvas);
    }

    @Override // android.view.View
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        this.paint.setXfermode(null);
        // First pass uses normal blending at alpha 86 of 255, about a third opaque.
        this.paint.setAlpha(86);
        canvas.drawRect(this.bounds, this.paint);
        // DST_OUT erases what is already drawn wherever the second rectangle lands, and alpha 255
        // makes that erase complete.
        this.paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        this.paint.setAlpha(255);
        canvas.drawRect(this.innerBounds, this.paint);
        Log.d("DEV", "onDraw: "+this.bounds);
    }

    @Override // android.view.View
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float f = w;
        float f2 = h;
        this.bounds = new RectF(0.0f, 0.0f, f, f2);
        // Integer division halves the size before it becomes a float, so a 101 by 51 view gets an
        // inner rectangle of 50 by 25.
        this.innerBounds = new RectF(0.0f, 0.0f, w / 2, h / 2);
    }

    public RoundedConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }
}
