package app.sticker;

import android.graphics.Canvas;
import android.graphics.Matrix;

/** One image placed over the page; its matrix maps it from its own size into the sticker view. */
public abstract class Sticker {
    public final Matrix matrix = new Matrix();

    public abstract int getWidth();

    public abstract int getHeight();

    public abstract void draw(Canvas canvas);

    /** Whether the view point (x, y) falls on this sticker. */
    public boolean contains(float x, float y) {
        Matrix inverse = new Matrix();
        if (!matrix.invert(inverse)) return false;
        float[] point = {x, y};
        inverse.mapPoints(point);
        return point[0] >= 0 && point[1] >= 0 && point[0] <= getWidth() && point[1] <= getHeight();
    }

    /** Lets go of what the sticker holds once it leaves the view; a plain sticker holds nothing. */
    public void release() {
    }
}
