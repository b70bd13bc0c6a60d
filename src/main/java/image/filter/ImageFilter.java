/*
 * Applies one of seven image filters to a Bitmap, chosen by filterMode, and keeps the latest
 * result in filteredImage. Modes 1, 2, 3 and 7 use SmartCropper filters, and modes 4 to 6 run
 * chained effect rules through CGENativeLibrary. Any other mode returns the input bitmap itself.
 */
package image.filter;

import android.graphics.Bitmap;

import me.pqpo.smartcropperlib.SmartCropper;

import org.wysaid.nativePort.CGENativeLibrary;

public final class ImageFilter {
    /**
     * Mode 0 is the default, so a filter built without a mode passes images through unchanged.
     */
    public int filterMode = 0;
    public String filterName;
    /**
     * Overwritten by each applyFilter call; for unknown modes it holds the caller's own bitmap,
     * not a copy.
     */
    public Bitmap filteredImage = null;
    public int level;

    public ImageFilter() {
    }

    public ImageFilter(int mode, String filterName, int level) {
        this.filterMode = mode;
        this.filterName = filterName;
        this.level = level;
    }

    // Keeps the default filter mode; the argument is not used.
    public ImageFilter(int ignored) {
    }

    public final Bitmap applyFilter(Bitmap source) {
        switch (this.filterMode) {
            case 1:
                this.filteredImage = SmartCropper.getBlackAndWhiteFilter(source);
                break;
            case 2:
                this.filteredImage = SmartCropper.getGreyScaleFilter(source);
                break;
            case 3:
                this.filteredImage = SmartCropper.getMagicColorFilter(source);
                break;
            case 4:
                // Each rule string is applied as one chain of @-prefixed steps, always with 1f as
                // the last argument.
                this.filteredImage = CGENativeLibrary.filterImage_MultipleEffects(source, "@adjust shadowhighlight -200 0 @style sketch 0.95 @adjust hsv 1 -1 1 -1 -1 1 @adjust saturation 10 @adjust level 0.7 0.9 2", 1f);
                break;
            case 5:
                this.filteredImage = CGENativeLibrary.filterImage_MultipleEffects(source, "@curve R(16, 0)(60, 45)(124, 124)(214, 255)G(18, 2)(91, 81)(156, 169)(213, 255)B(16, 0)(85, 74)(158, 171)(211, 255) @curve R(17, 0)(144, 150)(214, 255)G(16, 0)(61, 47)(160, 172)(215, 255)B(21, 2)(131, 135)(213, 255)", 1f);
                break;
            case 6:
                this.filteredImage = CGENativeLibrary.filterImage_MultipleEffects(source, "@adjust contrast 2 @adjust saturation 0 @adjust sharpen 4", 1f);
                break;
            case 7:
                this.filteredImage = SmartCropper.getBlackAndWhiteFilter2(source);
                break;
            default:
                this.filteredImage = source;
                break;
        }
        return this.filteredImage;
    }

    @Override
    public final String toString() {
        // Only the name and mode are printed; level and the cached bitmap are left out.
        return "Filter{filterName='" + this.filterName + "', filterMode=" + this.filterMode + '}';
    }
}
