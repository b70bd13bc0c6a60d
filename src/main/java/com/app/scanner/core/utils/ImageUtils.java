package com.app.scanner.core.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.obrinex.ez.scanner.utils.BitmapUtils;

public final class ImageUtils {
    /** The image at path, sampled down to about reqWidth pixels wide; null when it can't be read. */
    public static Bitmap decodeBitmap(String path, int reqWidth) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        if (options.outWidth <= 0) return null;
        options.inSampleSize = BitmapUtils.calculateInSampleSize(options, reqWidth, options.outHeight * reqWidth / options.outWidth);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }
}
