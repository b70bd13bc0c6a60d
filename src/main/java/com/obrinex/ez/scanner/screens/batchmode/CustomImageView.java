/*
 * An image view that draws its normal content first, then paints the app icon at the top-left and
 * five blue dots, one at each corner and one at the centre.
 */
package com.obrinex.ez.scanner.screens.batchmode;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.obrinex.ezscanner.scannertoscanpdf.R;

public class CustomImageView extends AppCompatImageView {
    public Paint pointPaint;
    public Bitmap iconBitmap;
    public RectF bounds;

    public CustomImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context);
    }
    public CustomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context);
    }
    /**
     * The icon is decoded once per view. drawPoint sizes each dot by the stroke width, so each dot
     * is 30 pixels across.
     */
    public void init(Context context) {
        pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        pointPaint.setColor(Color.BLUE);
        pointPaint.setStrokeWidth(30);

        iconBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.iconapp);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // bounds is rebuilt from the current size on every draw. A 200x100 view puts dots at
        // (0,0), (200,0), (200,100), (0,100) and the centre (100,50).
        bounds = new RectF(0, 0, getWidth(), getHeight());

        // Draw custom drawable
        canvas.drawBitmap(iconBitmap, 0, 0, null);

        // Draw the corner and center points
        if (bounds != null) {
            canvas.drawPoint(0, 0, pointPaint);
            canvas.drawPoint(bounds.width(), 0, pointPaint);
            canvas.drawPoint(bounds.width(), bounds.height(), pointPaint);
            canvas.drawPoint(0, bounds.height(), pointPaint);
            canvas.drawPoint(bounds.centerX(), bounds.centerY(), pointPaint);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Invalidating after a resize makes the next onDraw place the dots at the new size.
        invalidate();
    }
}
