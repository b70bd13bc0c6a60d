package app.resources;

/**
 * Index constants into the attribute arrays below. Each value must equal the attribute's position
 * in its array. Fields with no initializer are 0, so RippleBackground_rb_color is 0 and rb_type is
 * 6 for the seven-entry array.
 */
public final class StyleableIds {
    public static int MaxHeightScrollView_maxHeight;
    public static int RippleBackground_rb_color;
    public static int RippleBackground_rb_duration = 1;
    public static int RippleBackground_rb_radius = 2;
    public static int RippleBackground_rb_rippleAmount = 3;
    public static int RippleBackground_rb_scale = 4;
    public static int RippleBackground_rb_strokeWidth = 5;
    public static int RippleBackground_rb_type = 6;
    public static int StickerView_borderAlpha;
    public static int StickerView_borderColor = 1;
    public static int StickerView_bringToFrontCurrentSticker = 2;
    public static int StickerView_showBorder = 3;
    public static int StickerView_showIcons = 4;
    public static int TutorialView_bg_color;
    public static int TutorialView_text_color = 1;
    public static int TutorialView_text_title = 2;
    /**
     * Array order fixes the meaning of each index constant above, so entries must not be reordered
     * without updating them.
     */
    public static int[] MaxHeightScrollView = {2130969542};
    public static int[] RippleBackground = {2130969714, 2130969715, 2130969716, 2130969717, 2130969718, 2130969719,
            2130969720};
    public static int[] StickerView = {2130968712, 2130968713, 2130968736, 2130969845, 2130969851};
    public static int[] TutorialView = {2130968710, 2130970065, 2130970066};
}
