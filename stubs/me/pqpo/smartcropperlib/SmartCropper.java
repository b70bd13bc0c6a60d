// Stands in for SmartCropper (me.pqpo.smartcropperlib, native OpenCV page detection, crop and filters): the same jobs in plain Java, computed from the image.
package me.pqpo.smartcropperlib;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;

public class SmartCropper {
    private static final int SCAN_SIZE = 300;

    public static void buildImageDetector(Context context) {
    }

    public static void buildImageDetector(Context context, String modelFile) {
    }

    /** The enhancer's model is not shipped; nothing is built. */
    public static void buildImageEnhancer(Context context) {
    }

    /** The key is no longer compiled into a native library; none is set here. */
    public static String getApiKey() {
        return "";
    }

    /**
     * Finds the page against its background: the background is the average colour of the image
     * border, the page is every pixel far from it, and the corners are the page pixels furthest
     * along the two diagonals. Order: left-top, right-top, right-bottom, left-bottom. With no page
     * found, the image's own corners are returned.
     */
    public static PointF[] scan(Bitmap src) {
        int w = src.getWidth(), h = src.getHeight();
        float scale = Math.min(1f, (float) SCAN_SIZE / Math.max(w, h));
        int sw = Math.max(1, Math.round(w * scale)), sh = Math.max(1, Math.round(h * scale));
        Bitmap small = scale < 1f ? Bitmap.createScaledBitmap(src, sw, sh, true) : src;
        int[] px = new int[sw * sh];
        small.getPixels(px, 0, sw, 0, 0, sw, sh);
        long r = 0, g = 0, b = 0, n = 0;
        for (int y = 0; y < sh; y++) {
            for (int x = 0; x < sw; x++) {
                if (y != 0 && y != sh - 1 && x != 0 && x != sw - 1) continue;
                int c = px[y * sw + x];
                r += (c >> 16) & 0xff; g += (c >> 8) & 0xff; b += c & 0xff; n++;
            }
        }
        int br = (int) (r / n), bg = (int) (g / n), bb = (int) (b / n);
        int[] best = null; // min x+y, max x-y, max x+y, min x-y
        int[] at = new int[8];
        for (int y = 0; y < sh; y++) {
            for (int x = 0; x < sw; x++) {
                int c = px[y * sw + x];
                int d = Math.abs(((c >> 16) & 0xff) - br) + Math.abs(((c >> 8) & 0xff) - bg) + Math.abs((c & 0xff) - bb);
                if (d < 90) continue;
                int s = x + y, t = x - y;
                if (best == null) {
                    best = new int[]{s, t, s, t};
                    at = new int[]{x, y, x, y, x, y, x, y};
                }
                if (s < best[0]) { best[0] = s; at[0] = x; at[1] = y; }
                if (t > best[1]) { best[1] = t; at[2] = x; at[3] = y; }
                if (s > best[2]) { best[2] = s; at[4] = x; at[5] = y; }
                if (t < best[3]) { best[3] = t; at[6] = x; at[7] = y; }
            }
        }
        if (best == null || best[2] - best[0] < 4) {
            return new PointF[]{new PointF(0, 0), new PointF(w, 0), new PointF(w, h), new PointF(0, h)};
        }
        PointF[] corners = new PointF[4];
        for (int i = 0; i < 4; i++) {
            corners[i] = new PointF(Math.min(w, at[2 * i] / scale), Math.min(h, at[2 * i + 1] / scale));
        }
        return corners;
    }

    /** Perspective crop: maps the four points (left-top, right-top, right-bottom, left-bottom) onto a rectangle. */
    public static Bitmap crop(Bitmap src, PointF[] points) {
        if (src == null || points == null || points.length != 4) {
            throw new IllegalArgumentException("srcBmp and cropPoints (4 points) cannot be null");
        }
        int width = Math.round((dist(points[0], points[1]) + dist(points[3], points[2])) / 2);
        int height = Math.round((dist(points[0], points[3]) + dist(points[1], points[2])) / 2);
        if (width <= 0 || height <= 0) return src;
        float[] from = {points[0].x, points[0].y, points[1].x, points[1].y, points[2].x, points[2].y, points[3].x, points[3].y};
        float[] to = {0, 0, width, 0, width, height, 0, height};
        Matrix matrix = new Matrix();
        matrix.setPolyToPoly(from, 0, to, 0, 4);
        Bitmap out = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        new Canvas(out).drawBitmap(src, matrix, new Paint(Paint.FILTER_BITMAP_FLAG));
        return out;
    }

    public static Bitmap getGreyScaleFilter(Bitmap src) {
        ColorMatrix m = new ColorMatrix();
        m.setSaturation(0);
        return apply(src, m);
    }

    public static Bitmap getBlackAndWhiteFilter(Bitmap src) {
        return apply(src, threshold(12f, 128));
    }

    /** A softer black and white that keeps some grey. */
    public static Bitmap getBlackAndWhiteFilter2(Bitmap src) {
        return apply(src, threshold(3f, 140));
    }

    /** Brighter paper and stronger colours. */
    public static Bitmap getMagicColorFilter(Bitmap src) {
        ColorMatrix m = new ColorMatrix();
        m.setSaturation(1.3f);
        m.postConcat(new ColorMatrix(new float[]{
                1.4f, 0, 0, 0, -30,
                0, 1.4f, 0, 0, -30,
                0, 0, 1.4f, 0, -30,
                0, 0, 0, 1, 0}));
        return apply(src, m);
    }

    /** Grey, then a steep contrast around the given level: k = 12 is close to two tones. */
    private static ColorMatrix threshold(float k, int level) {
        float r = 0.299f * k, g = 0.587f * k, b = 0.114f * k, o = -level * k + 128;
        return new ColorMatrix(new float[]{r, g, b, 0, o, r, g, b, 0, o, r, g, b, 0, o, 0, 0, 0, 1, 0});
    }

    private static Bitmap apply(Bitmap src, ColorMatrix m) {
        Bitmap out = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(m));
        new Canvas(out).drawBitmap(src, 0, 0, paint);
        return out;
    }

    private static float dist(PointF a, PointF b) {
        return (float) Math.hypot(a.x - b.x, a.y - b.y);
    }
}
