// Stands in for CGENativeLibrary of org.wysaid gpuimage-plus (CGE, native GLES filters): runs a rule's
// @curve, @adjust level/contrast/saturation/brightness steps in plain Java; other steps leave the pixels as they are.
package org.wysaid.nativePort;

import android.graphics.Bitmap;
import android.graphics.ColorMatrix;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CGENativeLibrary {
    private static final Pattern STEP = Pattern.compile("@(\\w+)\\s*([^@]*)");
    private static final Pattern CURVE = Pattern.compile("(RGB|R|G|B)\\s*((?:\\(\\s*[\\d.]+\\s*,\\s*[\\d.]+\\s*\\)\\s*)+)");
    private static final Pattern POINT = Pattern.compile("\\(\\s*([\\d.]+)\\s*,\\s*([\\d.]+)\\s*\\)");

    public static Bitmap filterImage_MultipleEffects(Bitmap bmp, String config, float intensity) {
        int w = bmp.getWidth(), h = bmp.getHeight();
        int[] px = new int[w * h];
        bmp.getPixels(px, 0, w, 0, 0, w, h);
        int[] original = px.clone();
        Matcher step = STEP.matcher(config);
        while (step.find()) {
            String[] args = step.group(2).trim().split("\\s+");
            if (step.group(1).equals("curve")) {
                int[][] lut = {identity(), identity(), identity()};
                Matcher c = CURVE.matcher(step.group(2));
                while (c.find()) {
                    int[] table = curve(c.group(2));
                    for (int ch = 0; ch < 3; ch++) {
                        if (c.group(1).equals("RGB") || c.group(1).equals("RGB".substring(ch, ch + 1))) lut[ch] = table;
                    }
                }
                applyLut(px, lut);
            } else if (step.group(1).equals("adjust") && args.length > 1) {
                float v = Float.parseFloat(args[1]);
                ColorMatrix m = new ColorMatrix();
                switch (args[0]) {
                    case "saturation": m.setSaturation(v); break;
                    case "contrast": m.set(new float[]{v, 0, 0, 0, 128 * (1 - v), 0, v, 0, 0, 128 * (1 - v), 0, 0, v, 0, 128 * (1 - v), 0, 0, 0, 1, 0}); break;
                    case "brightness": m.set(new float[]{1, 0, 0, 0, 255 * v, 0, 1, 0, 0, 255 * v, 0, 0, 1, 0, 255 * v, 0, 0, 0, 1, 0}); break;
                    case "level":
                        int[] lut = new int[256];
                        float dark = v * 255, light = Float.parseFloat(args[2]) * 255, gamma = Float.parseFloat(args[3]);
                        for (int i = 0; i < 256; i++) lut[i] = clamp(255 * Math.pow(Math.max(0, Math.min(1, (i - dark) / Math.max(1, light - dark))), 1 / gamma));
                        applyLut(px, new int[][]{lut, lut, lut});
                        continue;
                    // Any other @adjust kind, such as sharpen or hsl, leaves the pixels unchanged
                    // in this stub, while CGE's own filter applies that adjustment to the image.
                    default: continue;
                }
                applyMatrix(px, m.getArray());
            }
        }
        for (int i = 0; i < px.length && intensity < 1f; i++) px[i] = mix(original[i], px[i], intensity);
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        out.setPixels(px, 0, w, 0, 0, w, h);
        return out;
    }

    private static int[] identity() {
        int[] lut = new int[256];
        for (int i = 0; i < 256; i++) lut[i] = i;
        return lut;
    }

    /** Piecewise-linear through the points; flat before the first and after the last. */
    private static int[] curve(String points) {
        Matcher p = POINT.matcher(points);
        float px = -1, py = 0;
        int[] lut = new int[256];
        while (p.find()) {
            float x = Float.parseFloat(p.group(1)), y = Float.parseFloat(p.group(2));
            for (int i = 0; i < 256; i++) {
                if (px < 0 ? i <= x : i > px && i <= x) lut[i] = clamp(px < 0 ? y : py + (y - py) * (i - px) / Math.max(1, x - px));
                else if (i > x) lut[i] = clamp(y);
            }
            px = x;
            py = y;
        }
        return lut;
    }

    private static void applyLut(int[] px, int[][] lut) {
        for (int i = 0; i < px.length; i++) {
            int c = px[i];
            px[i] = (c & 0xff000000) | lut[0][(c >> 16) & 0xff] << 16 | lut[1][(c >> 8) & 0xff] << 8 | lut[2][c & 0xff];
        }
    }

    private static void applyMatrix(int[] px, float[] m) {
        for (int i = 0; i < px.length; i++) {
            int c = px[i];
            int r = (c >> 16) & 0xff, g = (c >> 8) & 0xff, b = c & 0xff;
            px[i] = (c & 0xff000000) | clamp(m[0] * r + m[1] * g + m[2] * b + m[4]) << 16
                    | clamp(m[5] * r + m[6] * g + m[7] * b + m[9]) << 8 | clamp(m[10] * r + m[11] * g + m[12] * b + m[14]);
        }
    }

    private static int mix(int a, int b, float t) {
        int out = a & 0xff000000;
        for (int s = 0; s < 24; s += 8) out |= Math.round(((a >> s) & 0xff) * (1 - t) + ((b >> s) & 0xff) * t) << s;
        return out;
    }

    private static int clamp(double v) {
        return (int) Math.max(0, Math.min(255, Math.round(v)));
    }
}
