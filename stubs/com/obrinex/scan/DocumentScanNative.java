// Stands in for libdocument_scan.so, the native half of com.obrinex.scan.DocumentScan: page detection
// and perspective crop, done by the plain-Java SmartCropper stand-in.
package com.obrinex.scan;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;

import me.pqpo.smartcropperlib.SmartCropper;

final class DocumentScanNative {
    static void nativeScan(Bitmap srcBmp, Point[] cropPoints, boolean minCrop) {
        PointF[] found = SmartCropper.scan(srcBmp);
        for (int i = 0; i < 4; i++) cropPoints[i] = new Point(Math.round(found[i].x), Math.round(found[i].y));
    }

    static void nativeCrop(Bitmap srcBmp, Point[] cropPoints, Bitmap destBitmap) {
        PointF[] points = new PointF[4];
        for (int i = 0; i < 4; i++) points[i] = new PointF(cropPoints[i]);
        copy(SmartCropper.crop(srcBmp, points), destBitmap);
    }

    private static void copy(Bitmap from, Bitmap into) {
        new Canvas(into).drawBitmap(from, null, new Rect(0, 0, into.getWidth(), into.getHeight()), null);
    }
}
