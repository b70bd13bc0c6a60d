/*
 * Draws a filled speech bubble with a downward tail and one line of centered text. The colors and
 * text come from styled attributes at construction. onSizeChanged rebuilds the bubble shape and
 * text position from the view's size, and onDraw paints them only once that has happened.
 */
package com.obrinex.ez.scanner.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import app.resources.StyleableIds;

public class TutorialView extends View {
    public Paint fillPaint;
    public float cornerRadius = 10f;
    public Path bubblePath;
    public float textSize = 10f;
    public String text = "Add new pages";
    public int textColor;
    public int fillColor;
    public RectF bubbleRect;
    public int textX;
    public int textY;
    public TextPaint textPaint;
    public Rect textBounds;

    public TutorialView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initAttributes(context, attrs);
    }

    /**
     * Reads the text from index 2, the fill color from index 0 and the text color from index 1; a
     * missing text keeps the field's default, and missing colors fall back to the parsed defaults.
     */
    public final void initAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(
                attrs, StyleableIds.TutorialView);
        if (typedArray.getString(2) != null) {
            text = typedArray.getString(2);
        }
        fillColor = typedArray.getColor(0,
                Color.parseColor("#206FE6"));
        textColor = typedArray.getColor(1,
                Color.parseColor("#ffffff"));

        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(fillColor);

        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(textColor);
    }

    public TutorialView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initAttributes(context, attrs);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Only onSizeChanged sets bubbleRect, so nothing is drawn before the first size is known.
        if (bubbleRect != null) {
            canvas.drawPath(bubblePath, fillPaint);
            canvas.drawText(text, textX, textY, textPaint);
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Everything scales with height. For a 200 by 100 view the radius is 20, text size 26 and
        // the body 200 by 78, and the tail runs from (90, 78) to the tip (100, 100) and back to
        // (110, 78).
        cornerRadius = 0.2f * h;
        textSize = 0.26f * h;
        bubbleRect = new RectF(0, 0, w, 0.78f * h);
        bubblePath = new Path();
        bubblePath.addRoundRect(bubbleRect, cornerRadius, cornerRadius, Path.Direction.CCW);
        bubblePath.moveTo(0.45f * w, 0.78f * h);
        bubblePath.lineTo(0.5f * w, h);
        bubblePath.lineTo(0.55f * w, 0.78f * h);
        bubblePath.lineTo(0.45f * w, 0.78f * h);
        bubblePath.close();

        textPaint.setTextSize(textSize);
        float textHeight = bubbleRect.height();
        textPaint.setTextAlign(Paint.Align.CENTER);
        // Center alignment puts the text at the body's horizontal middle. Subtracting half of
        // descent plus ascent, whose ascent is negative, centers the glyphs vertically in the
        // body.
        textX = (int) (bubbleRect.width() / 2f);
        textY = (int) ((bubbleRect.height() / 2f) - ((textPaint.descent() +
                textPaint.ascent()) / 2f));
        invalidate();
    }

    public void setText(String text) {
        // The new text appears at the next draw, still placed at textX and textY, which this
        // method leaves unchanged.
        this.text = text;
        textBounds = new Rect();
        textPaint.getTextBounds(text, 0, text.length(), textBounds);
        float textLeft = Math.abs((getWidth() - textBounds.width()) / 2f);
        this.invalidate();
    }
}
