/*
 * Crops the signature pad's transparent bitmap to the smallest rectangle that holds every
 * non-transparent pixel. It posts the result to mutableBitmap, or null when the pad is empty. Four
 * scans run in order, and each one narrows the range the next one searches.
 */
package app.signature

import android.graphics.Bitmap
import android.graphics.Color
import com.github.gcacace.signaturepad.views.SignaturePad

fun AddSignatureViewModel.getSignatureBitmap(signaturePad: SignaturePad)
{
    val bitmap: Bitmap? = run {
        val bmp = signaturePad.transparentSignatureBitmap
        val height = bmp.height
        val width = bmp.width
        var foundLeft = false
        var left = Int.MAX_VALUE

        // Find leftmost pixel
        loop@ for (x in 0 until width) {
            for (y in 0 until height) {
                if (bmp.getPixel(x, y) != Color.TRANSPARENT) {
                    left = x
                    foundLeft = true
                    break@loop
                }
            }
        }
        // No inked pixel in any column means the pad is empty, so the remaining scans are skipped
        // and null is posted.
        if (!foundLeft)
            return@run null


        // Find topmost pixel
        var top = Int.MAX_VALUE
        loop@ for (y in 0 until height) {
            // Columns left of left hold no ink, so the scan starts there. Column left contains
            // ink, so a top row is always found.
            for (x in left until width) {
                if (bmp.getPixel(x, y) != Color.TRANSPARENT) {
                    top = y
                    break@loop
                }
            }
        }


        // Find rightmost pixel
        var right = Int.MIN_VALUE
        loop@ for (x in width - 1 downTo left) {
            // Rows above top hold no ink. Column left has ink at or below top, so right ends up at
            // least equal to left.
            for (y in top until height) {
                if (bmp.getPixel(x, y) != Color.TRANSPARENT) {
                    right = x
                    break@loop
                }
            }
        }

        // Find bottom pixel
        var bottom = Int.MIN_VALUE
        loop@ for (y in height - 1 downTo top) {
            // The pixel on row top guarantees that bottom is at least top, so both crop sizes
            // below are at least 1.
            for (x in left..right) {
                if (bmp.getPixel(x, y) != Color.TRANSPARENT) {
                    bottom = y
                    break@loop
                }
            }
        }

        // For example, ink spanning x 10..59 and y 5..24 gives left 10, top 5, width 50 and height
        // 20.
        return@run Bitmap.createBitmap(bmp, left, top, right - left + 1, bottom - top + 1)
    }
    // postValue lets this run off the main thread; observers receive the value later on the main
    // thread.
    mutableBitmap.postValue(bitmap)
}
