/*
 * Checks that the signature crop matches the bounds of the ink drawn on the pad. pad builds a 300
 * by 200 pad attached to a parent, and crop asks the view model for the bitmap, then idles the
 * main looper before reading the LiveData. The test draws one horizontal stroke, measures the
 * ink's bounding box pixel by pixel, and compares it with the cropped size.
 */
package app.signature

import android.graphics.Color
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import com.github.gcacace.signaturepad.views.SignaturePad
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

/** The signature is cut out of the pad to the box of its ink, last column and row included. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SignatureCropTest {
    private fun pad() = SignaturePad(RuntimeEnvironment.getApplication(), null).apply {
        FrameLayout(context).addView(this)
        // Measured and laid out at exactly 300 by 200, the pad has a drawing surface of known size
        // for the strokes.
        measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY))
        layout(0, 0, 300, 200)
    }

    private fun crop(pad: SignaturePad) = AddSignatureViewModel().run {
        getSignatureBitmap(pad)
        // The main looper is idled so that a value delivered there reaches signatureBitmap before
        // it is read.
        ShadowLooper.idleMainLooper()
        signatureBitmap.value
    }

    @Test
    fun aStrokeIsCroppedToItsInkAndAnEmptyPadGivesNothing() {
        // A pad with no strokes yields null.
        assertNull(crop(pad()))

        val pad = pad()
        val t = SystemClock.uptimeMillis()
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50f, 100f, 0))
        // Ten moves 20 px apart carry the stroke from x 50 to 250 along y 100, 20 ms apart.
        for (i in 1..10) pad.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20L, MotionEvent.ACTION_MOVE, 50f + i * 20, 100f, 0))
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 240, MotionEvent.ACTION_UP, 250f, 100f, 0))

        val ink = pad.transparentSignatureBitmap
        // xs holds, in ascending order, each column with any non-transparent pixel, so its first
        // and last give the ink's left and right edges.
        val xs = (0 until ink.width).filter { x -> (0 until ink.height).any { ink.getPixel(x, it) != Color.TRANSPARENT } }
        val ys = (0 until ink.height).filter { y -> (0 until ink.width).any { ink.getPixel(it, y) != Color.TRANSPARENT } }
        val signature = crop(pad)!!
        // The crop is the ink's box, its last column and row included.
        assertEquals(xs.last() - xs.first() + 1, signature.width)
        assertEquals(ys.last() - ys.first() + 1, signature.height)
        // The stroke spans 200 px, so a width above 150 shows that the crop kept the stroke.
        assertTrue(signature.width > 150)
    }
}
