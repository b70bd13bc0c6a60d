package app.res.attrs;

/**
 * Attribute ids used as entries of RecyclerViewStyleable.RecyclerView. The fields are non-final,
 * so readers never get a compile-time inlined copy. The values here ascend in the same order as
 * the array uses them.
 */
public final class Attrs {

    public static int fastScrollEnabled = 0x7f040235;

    public static int fastScrollHorizontalThumbDrawable = 0x7f040236;

    public static int fastScrollHorizontalTrackDrawable = 0x7f040237;

    public static int fastScrollVerticalThumbDrawable = 0x7f040238;

    public static int fastScrollVerticalTrackDrawable = 0x7f040239;

    public static int layoutManager = 0x7f0402fa;

    public static int recyclerViewStyle = 0x7f04047d;

    public static int reverseLayout = 0x7f040485;

    public static int spanCount = 0x7f04051c;

    public static int stackFromEnd = 0x7f040533;
}
