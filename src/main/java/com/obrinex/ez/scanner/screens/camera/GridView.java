/*
 * Overlays a rule-of-thirds grid of thin white lines on the view, drawn only while showGrid is
 * true. setDrawGrid changes the flag and requests a redraw, so the grid appears or disappears on
 * the next frame.
 */
package com.obrinex.ez.scanner.screens.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class GridView extends View {
    public final Paint gridPaint = new Paint();
    public boolean showGrid;

    public GridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gridPaint.setColor(androidx.core.content.ContextCompat.getColor(context, android.R.color.white));
        gridPaint.setStrokeWidth(1f);
        showGrid = false;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (showGrid) {
            int width = getWidth();
            int height = getHeight();

            int gridRows = 3, gridColumns = 3;
            // Float division keeps lines evenly spaced when the size is not divisible by three; a
            // width of 1000 gives lines at 333.33 and 666.67.
            float rowSpacing = (float) height / gridRows;
            float columnSpacing = (float) width / gridColumns;

            // Starting at 1 and stopping before 3 skips both edges, leaving two inner lines; a
            // height of 900 gives lines at 300 and 600.
            for (int i = 1; i < gridRows; i++) {
                float y = rowSpacing * i;
                canvas.drawLine(0, y, width, y, gridPaint);
            }

            for (int j = 1; j < gridColumns; j++) {
                float x = columnSpacing * j;
                canvas.drawLine(x, 0, x, height, gridPaint);
            }
        }
    }

    public void setDrawGrid(boolean showGrid) {
        this.showGrid = showGrid;
        invalidate();
    }
}
