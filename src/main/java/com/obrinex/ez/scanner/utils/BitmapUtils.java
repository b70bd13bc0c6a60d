/*
 * Loads images as Bitmaps turned upright according to their EXIF orientation tag.
 * decodeSampledBitmap checks the file, reads its pixel size and decodes at a power-of-two sample
 * size from calculateInSampleSize, trying up to three times with a smaller target each time.
 * fixImageOrientationInPlace decodes a file at full size, turns it with rotateBitmap and writes it
 * back through a temporary file. loadBitmapWithRotation returns a full-size upright Bitmap without
 * touching the file.
 */
package com.obrinex.ez.scanner.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class BitmapUtils {

    /**
     * maxRetryCount is the target width and height for the sample size and is halved after each
     * attempt. Returns null for a missing or unreadable file, or after three failed attempts.
     */
    public static Bitmap decodeSampledBitmap(int maxRetryCount, String imagePath) {
        File file = new File(imagePath);
        if (!file.exists() || !file.canRead()) return null;

        Bitmap finalBitmap = null;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, options);
        final int srcWidth = options.outWidth;
        final int srcHeight = options.outHeight;

        int retries = 0;
        while (retries < 3 && finalBitmap == null) {
            // Restored on each pass because a real decode overwrites outWidth and outHeight with
            // the sampled size, which would throw off the next sample size.
            options.outWidth = srcWidth;
            options.outHeight = srcHeight;
            // With a 4000×3000 file and 1024, the sample size is 2, giving 2000×1500. After a
            // failure, the target 512 gives 4, giving 1000×750.
            options.inSampleSize = calculateInSampleSize(options, maxRetryCount, maxRetryCount);
            options.inJustDecodeBounds = false;

            Bitmap rawBitmap = null;
            try {
                // Decode bitmap thô
                rawBitmap = BitmapFactory.decodeFile(imagePath, options);
                if (rawBitmap == null) {
                    // A null decode halves the target here, since continue skips the halving at
                    // the end of the loop.
                    maxRetryCount /= 2;
                    retries++;
                    continue;
                }
                Log.e("ZEKE", "decodeSampledBitmap2: "+rawBitmap.getWidth() + "##" + rawBitmap.getHeight() );

                // Đọc EXIF orientation
                int orientation = 0;
                try {
                    androidx.exifinterface.media.ExifInterface exif = new androidx.exifinterface.media.ExifInterface(imagePath);
                    orientation = exif.getAttributeInt("Orientation", orientation);
                } catch (Exception e) {
                     Log.e("ZEKE", "decodeSampledBitmap: Lỗi EXIF: " + e.getLocalizedMessage());
                }

                // Xoay pixel theo orientation (6 = 90°, 3 = 180°, 8 = 270°)
                Matrix matrix = new Matrix();
                switch (orientation) {
                    case 6:
                        matrix.preRotate(90);
                        break;
                    case 3:
                        matrix.preRotate(180);
                        break;
                    case 8:
                        matrix.preRotate(270);
                        break;
                }

                // Tạo bitmap đúng hướng thật sự
                if (orientation != 0) {
                    finalBitmap = Bitmap.createBitmap(rawBitmap, 0, 0, rawBitmap.getWidth(), rawBitmap.getHeight(), matrix, true);
                    // createBitmap can return the source itself when the transform leaves it
                    // unchanged, as orientation 1's identity matrix does. Recycling it then would
                    // destroy the result.
                    if (finalBitmap != rawBitmap) rawBitmap.recycle();
                } else {
                    finalBitmap = rawBitmap;
                }

            } catch (Exception | OutOfMemoryError e) {
                finalBitmap = rawBitmap;
                if (finalBitmap != null && !finalBitmap.isRecycled()) {
                    finalBitmap.recycle();
                }
                finalBitmap = null;
            }

            maxRetryCount /= 2;
            retries++;
        }

        return finalBitmap;
    }

    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {
            int halfHeight = height / 2;
            int halfWidth = width / 2;

            while ((halfHeight / inSampleSize) >= reqHeight && (halfWidth / inSampleSize) >= reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

    /**
     * Writes to path.tmp and renames it over the original only when compress reports success, so
     * the original is replaced only by a fully written file. The finally delete removes a leftover
     * temp file and finds nothing after a successful rename. Any exception, including a file that
     * does not decode, is swallowed.
     */
    public static void fixImageOrientationInPlace(String imagePath) {
        File imageFile = new File(imagePath);
        Bitmap originalBitmap = BitmapFactory.decodeFile(imagePath);

        try {
            androidx.exifinterface.media.ExifInterface exif = new androidx.exifinterface.media.ExifInterface(imageFile.getAbsolutePath());
            int orientation = exif.getAttributeInt("Orientation", 0);

            Bitmap fixedBitmap = rotateBitmap(originalBitmap, orientation);

            File tmpFile = new File(imagePath + ".tmp");
            try {
                boolean written;
                try (FileOutputStream out = new FileOutputStream(tmpFile, false)) {
                    // Uses JPEG at quality 85, so every call recompresses the image.
                    written = fixedBitmap.compress(Bitmap.CompressFormat.JPEG, 85, out);
                }
                if (written) tmpFile.renameTo(imageFile);
            } finally {
                tmpFile.delete();
            }

        } catch (Exception e) {
            // Nếu không sửa được thì giữ nguyên file gốc
        }
    }


    public static Bitmap rotateBitmap(Bitmap original, int orientation) {
        Matrix matrix = new Matrix();

        // EXIF orientation: 0 = undefined, 6 = 90°, 3 = 180°, 8 = 270°
        switch (orientation) {
            case 0:
                // With no tag, an image wider than tall is taken to lie on its side and is turned
                // 90° clockwise, so 4000×3000 becomes 3000×4000. Tag 1 and the other tags fall to
                // default.
                if (original.getWidth() > original.getHeight()) {
                    matrix.preRotate(90);
                    return Bitmap.createBitmap(original, 0, 0, original.getWidth(), original.getHeight(), matrix, true);
                }
                return original; // ảnh đã xoay đúng, không làm gì cả,
            case 6:
                matrix.preRotate(90);
                return Bitmap.createBitmap(original, 0, 0, original.getWidth(), original.getHeight(), matrix, true);
            case 3:
                matrix.preRotate(180);
                return Bitmap.createBitmap(original, 0, 0, original.getWidth(), original.getHeight(), matrix, true);
            case 8:
                matrix.preRotate(270);
                return Bitmap.createBitmap(original, 0, 0, original.getWidth(), original.getHeight(), matrix, true);
            default:
                return original; // nếu orientation không rõ ràng, không xoay
        }
    }


    /**
     * Unlike rotateBitmap, there is no landscape rule: an untagged or normal image (0 or 1) comes
     * back as decoded. Only an IOException from reading EXIF is caught.
     */
    public static Bitmap loadBitmapWithRotation(String path) {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        int orientation = 1;

        try {
            androidx.exifinterface.media.ExifInterface exif = new androidx.exifinterface.media.ExifInterface(path);
            orientation = exif.getAttributeInt("Orientation", 0);
        } catch (IOException e) {
            e.printStackTrace();
        }

        Matrix matrix = new Matrix();
        switch (orientation) {
            case 6:
                matrix.preRotate(90);
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                break;
            case 3:
                matrix.preRotate(180);
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                break;
            case 8:
                matrix.preRotate(270);
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                break;
        }

        return bitmap;
    }


}
