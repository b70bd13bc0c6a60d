/*
 * Draws a 40x40 PAPER page with an INK line on row 20 (x 5 to 34), runs ImageFilter.applyFilter on
 * it for modes 0 to 7, and checks pixel (10,20) on the line and (10,5) on the paper.
 */
package image.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The eight filters of the filter screens, on a page the test draws. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application.class)
public class ImageFilterTest {
    /**
     * Every INK channel is below PAPER's, so ink stays the darker pixel after greying.
     */
    private static final int INK = Color.rgb(40, 60, 150), PAPER = Color.rgb(230, 220, 190);

    private static Bitmap page() {
        Bitmap bmp = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        bmp.eraseColor(PAPER);
        for (int x = 5; x < 35; x++) bmp.setPixel(x, 20, INK);
        return bmp;
    }

    private static boolean grey(int c) {
        return Color.red(c) == Color.green(c) && Color.green(c) == Color.blue(c);
    }

    @Test
    public void greyFilterDropsTheColour() {
        Bitmap out = new ImageFilter(2, "Gray", 0).applyFilter(page());
        assertTrue(grey(out.getPixel(10, 20)) && grey(out.getPixel(10, 5)));
        // Grey channels are equal, so red alone compares the brightness of ink and paper.
        assertTrue(Color.red(out.getPixel(10, 20)) < Color.red(out.getPixel(10, 5)));
    }

    @Test
    public void blackAndWhiteFiltersMakeInkBlackAndPaperWhite() {
        for (int mode : new int[]{1, 7}) {
            Bitmap out = new ImageFilter(mode, "B&W", 0).applyFilter(page());
            // The thresholds 30 and 225 leave slack short of exact black 0 and white 255.
            assertTrue(Color.red(out.getPixel(10, 20)) < 30);
            assertTrue(Color.red(out.getPixel(10, 5)) > 225);
        }
    }

    @Test
    public void colourFiltersChangeThePixelsAndKeepTheSize() {
        for (int mode : new int[]{3, 4, 5, 6}) {
            Bitmap out = new ImageFilter(mode, "f" + mode, 0).applyFilter(page());
            assertEquals(40, out.getWidth());
            // The message names the failing mode; paper left as PAPER would mean the filter
            // changed nothing.
            assertNotEquals("mode " + mode, PAPER, out.getPixel(10, 5));
        }
        // Handwriting: contrast 2 then no saturation, so the ink turns a dark grey.
        int ink = new ImageFilter(6, "Handwriting", 0).applyFilter(page()).getPixel(10, 20);
        assertTrue(grey(ink) && Color.red(ink) < 60);
    }

    @Test
    public void originalFilterKeepsTheSameBitmap() {
        Bitmap src = page();
        // Mode 0 must return the input bitmap itself, not a copy.
        assertSame(src, new ImageFilter(0, "Original", 0).applyFilter(src));
    }
}
