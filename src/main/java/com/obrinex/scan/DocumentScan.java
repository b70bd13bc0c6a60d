/*
 * Wraps native routines that find a page's four corners in a bitmap, cut the enclosed
 * quadrilateral into a new bitmap, and apply one of three colour filters. detectCorners returns
 * points in the order cropDocument checks for: left-top, right-top, right-bottom, left-bottom.
 * Pixel work happens only in native methods. The Java side checks arguments, computes output sizes
 * and allocates the bitmaps the natives write into.
 */
package com.obrinex.scan;

import android.graphics.Bitmap;
import android.graphics.Point;

import app.scanner.base.core.util.GeometryUtils;

public class DocumentScan {
    /**
     * Matches case 0 of applyFilter; modes 1 and 2 have no named constants here.
     */
    public static final int MODE_BW = 0;

    // Scan and crop are stood in for by DocumentScanNative (stubs/); nothing calls the other natives.
    private static void nativeScan(Bitmap srcBmp, Point[] cropPoints, boolean minCrop) { DocumentScanNative.nativeScan(srcBmp, cropPoints, minCrop); }

    private static void nativeCrop(Bitmap srcBmp, Point[] cropPoints, Bitmap destBitmap) { DocumentScanNative.nativeCrop(srcBmp, cropPoints, destBitmap); }
    private static native void fullPoint(Bitmap srcBmp, Point[] cropPoints);

    /** The page's corners, left-top first and clockwise; the whole image when no page is found. */
    public static Point[] detectCorners(Bitmap srcBmp) {
        // The array starts with four null slots that nativeScan fills in place, so the same array
        // is returned.
        Point[] cropPoints = new Point[4];
        nativeScan(srcBmp, cropPoints, false);
        return cropPoints;
    }

    /**
     * requestWidth sets the scale as requestWidth divided by the source width, not the exact
     * output width. Null arguments or any length other than four throw IllegalArgumentException.
     */
    public static Bitmap cropDocument(Bitmap srcBmp, Point[] cropPoints, int requestWidth, int padding, boolean minCrop) {
        if (srcBmp == null || cropPoints == null)
            throw new IllegalArgumentException("srcBmp and cropPoints cannot be null");
        if (cropPoints.length != 4)
            throw new IllegalArgumentException("The length of cropPoints must be 4 , and sort by leftTop, rightTop, rightBottom, leftBottom");

        Point p1 = cropPoints[0];
        Point p2 = cropPoints[1];
        Point p3 = cropPoints[2];
        Point p4 = cropPoints[3];
        // The source bitmap is returned unchanged when the computed size is empty
        Bitmap destBmp = srcBmp;

        // Push the corners outward by the padding (only affects the output size)
        if (!minCrop) {
            p1 = new Point(p1.x - padding, p1.y - padding);
            p2 = new Point(p2.x + padding, p2.y - padding);
            p3 = new Point(p3.x + padding, p3.y + padding);
            p4 = new Point(p4.x - padding, p4.y + padding);
        }

        // The average of the top and bottom edge lengths, scaled. With corners (0,0), (1000,0),
        // (1000,1500), (0,1500), source width 2000, requestWidth 1000 and minCrop true:
        // (1000+1000)/2 × 1000/2000 = 500.
        int width = (int) (((GeometryUtils.distance(p1, p2) + GeometryUtils.distance(p4, p3)) / 2) * requestWidth * 1.0 / srcBmp.getWidth());
        // Scaled by the same ratio as width to keep the quadrilateral's proportions; the example
        // above gives (1500+1500)/2 × 0.5 = 750.
        int height = (int) (((GeometryUtils.distance(p1, p4) + GeometryUtils.distance(p2, p3)) / 2) * requestWidth * 1.0 / srcBmp.getWidth());
        // The int cast truncates, so any side shorter than one pixel after scaling, or a collapsed
        // quadrilateral, yields 0 and the source itself is returned.
        if (width == 0 || height == 0) {
            return destBmp;
        } else {
            destBmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            // nativeCrop writes into destBmp in place, so the size chosen above sets the output
            // resolution.
            nativeCrop(srcBmp, cropPoints, destBmp);
        }
        return destBmp;
    }

    public static Bitmap applyFilter(int mode, Bitmap bitmap) {
        // The result always has the input's size. For a mode other than 0, 1 or 2 it is returned
        // as freshly created, with no filter drawn.
        Bitmap result  = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        switch (mode) {
            case 0:
                getBWBitmap(bitmap, result);
                break;
            case 1:
                getGrayBitmap(bitmap, result);
                break;
            case 2:
                getMagicColorBitmap(bitmap, result);
                break;
        }
        return result;
    }

    /**
     * Each filter reads bitmap and writes into result, which the caller must allocate at the same
     * size.
     */
    public static native void getBWBitmap(Bitmap bitmap, Bitmap result);
    public static native void getGrayBitmap(Bitmap bitmap, Bitmap result);
    public static native void getMagicColorBitmap(Bitmap bitmap, Bitmap result);
}
