/*
 * Holds six dimension resource ids as non-final static ints, so other classes read their values at
 * runtime.
 */
package app.res.attrs;

public final class ScrollDimens {

    public static int fastscroll_default_thickness = 0x7f07034d;

    public static int fastscroll_margin = 0x7f07034e;

    public static int fastscroll_minimum_range = 0x7f07034f;

    public static int item_touch_helper_max_drag_scroll_per_frame = 0x7f070357;

    public static int item_touch_helper_swipe_escape_max_velocity = 0x7f070358;

    public static int item_touch_helper_swipe_escape_velocity = 0x7f070359;
}
