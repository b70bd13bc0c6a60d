/*
 * Republishes the app's generated R.styleable entries under this package. The four int[] fields
 * hold the attribute sets of four custom views, and the int fields hold positions inside those
 * arrays. A view reading its XML attributes passes one array to obtainStyledAttributes and then
 * reads each attribute from the resulting TypedArray at the matching index, so an index field only
 * means something against the array whose name prefixes it. The fields are static and not final:
 * they are copied once when the class initialises, and any later assignment changes them for every
 * reader.
 */
package app.resources;

public final class StyleableIds {
    /**
     * An index into the MaxHeightScrollView array, not an attribute resource id.
     */
    public static int MaxHeightScrollView_maxHeight = com.obrinex.ezscanner.scannertoscanpdf.R.styleable.MaxHeightScrollView_maxHeight;
    public static int RippleBackground_rb_color = com.obrinex.ezscanner.scannertoscanpdf.R.styleable.RippleBackground_rb_color;
    public static int RippleBackground_rb_duration = com.obrinex.ezscanner.scannertoscanpdf.R.styleable.RippleBackground_rb_duration;
    public static int RippleBackground_rb_radius = com.obrinex.ezscanner.scannertoscanpdf.R.styleable.RippleBackground_rb_radius;
    public static int RippleBackground_rb_rippleAmount = com.obrinex.ezscanner.scannertoscanpdf.R.styleable.RippleBackground_rb_rippleAmount;
    public static int RippleBackground_rb_scale = com.obrinex.ezscanner.scannertoscanpdf.R.styleable.RippleBackground_rb_scale;
    public static int RippleBackground_rb_strokeWidth = com.obrinex.ezscanner.scannertoscanpdf.R.styleable.RippleBackground_rb_strokeWidth;
    public static int RippleBackground_rb_type = com.obrinex.ezscanner.scannertoscanpdf.R.styleable.RippleBackground_rb_type;
    public static int StickerView_borderAlpha = com.obrinex.ezscanner.scannertoscanpdf.R.styleable.StickerView_borderAlpha;
    public static int StickerView_borderColor = com.obrinex.ezscanner.scannertoscanpdf.R.styleable.StickerView_borderColor;
    public static int StickerView_bringToFrontCurrentSticker = com.obrinex.ezscanner.scannertoscanpdf.R.styleable.StickerView_bringToFrontCurrentSticker;
    public static int StickerView_showBorder = com.obrinex.ezscanner.scannertoscanpdf.R.styleable.StickerView_showBorder;
    public static int StickerView_showIcons = com.obrinex.ezscanner.scannertoscanpdf.R.styleable.StickerView_showIcons;
    public static int TutorialView_bg_color = com.obrinex.ezscanner.scannertoscanpdf.R.styleable.TutorialView_bg_color;
    public static int TutorialView_text_color = com.obrinex.ezscanner.scannertoscanpdf.R.styleable.TutorialView_text_color;
    public static int TutorialView_text_title = com.obrinex.ezscanner.scannertoscanpdf.R.styleable.TutorialView_text_title;
    /**
     * Attribute-id arrays to pass to obtainStyledAttributes; the index fields above point into
     * them.
     */
    public static int[] MaxHeightScrollView = com.obrinex.ezscanner.scannertoscanpdf.R.styleable.MaxHeightScrollView;
    public static int[] RippleBackground = com.obrinex.ezscanner.scannertoscanpdf.R.styleable.RippleBackground;
    public static int[] StickerView = com.obrinex.ezscanner.scannertoscanpdf.R.styleable.StickerView;
    public static int[] TutorialView = com.obrinex.ezscanner.scannertoscanpdf.R.styleable.TutorialView;
}
