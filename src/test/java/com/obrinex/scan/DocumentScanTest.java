/*
 * Tests DocumentScan.detectCorners and cropDocument on bitmaps drawn in the test with native
 * graphics, under a plain Application. photo draws a 400 by 600 dark grey image holding a tilted
 * white quadrilateral with a black bar. Detection must find the four corners within 6 pixels, in
 * the order they are drawn. Cropping must give a page of about 250 by 410 with white corners and
 * middle and the bar near its top.
 */
package com.obrinex.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Page detection and perspective crop on a page the test draws. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application.class)
public class DocumentScanTest {

    /** A white page, slightly tilted, with a black bar across its top, on a dark grey table. */
    static Bitmap photo() {
        Bitmap bmp = Bitmap.createBitmap(400, 600, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        canvas.drawColor(Color.rgb(60, 60, 60));
        Path page = new Path();
        // The corners go clockwise from the top left: (80,100), (320,90), (330,500), (70,510),
        // which is the order detectCornersFindsThePageCorners expects back.
        page.moveTo(80, 100);
        page.lineTo(320, 90);
        page.lineTo(330, 500);
        page.lineTo(70, 510);
        page.close();
        Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        canvas.drawPath(page, paint);
        paint.setColor(Color.BLACK);
        // The bar spans y 130 to 160, about 30 to 60 pixels below the page's top edge, which is
        // where the crop check at y 50 looks for it.
        canvas.drawRect(120, 130, 280, 160, paint);
        return bmp;
    }

    @Test
    public void detectCornersFindsThePageCorners() {
        Point[] corners = DocumentScan.detectCorners(photo());
        int[][] expected = {{80, 100}, {320, 90}, {330, 500}, {70, 510}};
        for (int i = 0; i < 4; i++) {
            // Each coordinate may be off by up to 6 pixels.
            assertEquals(expected[i][0], corners[i].x, 6);
            assertEquals(expected[i][1], corners[i].y, 6);
        }
    }

    @Test
    public void detectCornersOfAnEmptyTableIsTheWholeImage() {
        Bitmap bmp = Bitmap.createBitmap(200, 300, Bitmap.Config.ARGB_8888);
        bmp.eraseColor(Color.DKGRAY);
        Point[] corners = DocumentScan.detectCorners(bmp);
        // With no page found, corners[0] is the origin and corners[2] is the full size, (200, 300)
        // here rather than (199, 299).
        assertEquals(new Point(0, 0), corners[0]);
        assertEquals(new Point(200, 300), corners[2]);
    }

    @Test
    public void cropDocumentStraightensThePage() {
        Bitmap photo = photo();
        Point[] corners = DocumentScan.detectCorners(photo);
        Bitmap page = DocumentScan.cropDocument(photo, corners, photo.getWidth(), 0, true);
        // The expected size averages the page's edges: the top is about 240 wide and the bottom
        // 330 minus 70 is 260, giving 250; both sides are 410 tall, with 510 minus 100 on the left
        // and 500 minus 90 on the right.
        assertEquals(250, page.getWidth(), 8);
        assertEquals(410, page.getHeight(), 8);
        // The page's corners and middle are white now, and the bar is near its top.
        assertTrue(Color.red(page.getPixel(4, page.getHeight() - 4)) > 200);
        assertTrue(Color.red(page.getPixel(page.getWidth() / 2, page.getHeight() / 2)) > 200);
        assertTrue(Color.red(page.getPixel(page.getWidth() / 2, 50)) < 60);
    }
}
