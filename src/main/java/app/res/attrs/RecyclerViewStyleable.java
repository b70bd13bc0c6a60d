package app.res.attrs;

/**
 * Attribute constants for the styleable resource <code>RecyclerView</code>.
 */
public final class RecyclerViewStyleable {

    /**
     * <p>Attribute resources:</p>
     * <pre>
     * <attr name="android:orientation" />
     * <attr name="android:clipToPadding" />
     * <attr name="android:descendantFocusability" />
     * <attr name="fastScrollEnabled" />
     * <attr name="fastScrollHorizontalThumbDrawable" />
     * <attr name="fastScrollHorizontalTrackDrawable" />
     * <attr name="fastScrollVerticalThumbDrawable" />
     * <attr name="fastScrollVerticalTrackDrawable" />
     * <attr name="layoutManager" />
     * <attr name="reverseLayout" />
     * <attr name="spanCount" />
     * <attr name="stackFromEnd" />
     * </pre>
     */
    public static int[] RecyclerView;

    /**
     * Index of the <code>android:orientation</code> attribute.
     */
    public static int RecyclerView_android_orientation;

    /**
     * Index of the <code>android:clipToPadding</code> attribute.
     */
    public static int RecyclerView_android_clipToPadding;

    /**
     * Index of the <code>android:descendantFocusability</code> attribute.
     */
    public static int RecyclerView_android_descendantFocusability;

    /**
     * Index of the <code>fastScrollEnabled</code> attribute.
     */
    public static int RecyclerView_fastScrollEnabled;

    /**
     * Index of the <code>fastScrollHorizontalThumbDrawable</code> attribute.
     */
    public static int RecyclerView_fastScrollHorizontalThumbDrawable;

    /**
     * Index of the <code>fastScrollHorizontalTrackDrawable</code> attribute.
     */
    public static int RecyclerView_fastScrollHorizontalTrackDrawable;

    /**
     * Index of the <code>fastScrollVerticalThumbDrawable</code> attribute.
     */
    public static int RecyclerView_fastScrollVerticalThumbDrawable;

    /**
     * Index of the <code>fastScrollVerticalTrackDrawable</code> attribute.
     */
    public static int RecyclerView_fastScrollVerticalTrackDrawable;

    /**
     * Index of the <code>layoutManager</code> attribute.
     */
    public static int RecyclerView_layoutManager;

    /**
     * Index of the <code>reverseLayout</code> attribute.
     */
    public static int RecyclerView_reverseLayout;

    /**
     * Index of the <code>spanCount</code> attribute.
     */
    public static int RecyclerView_spanCount;

    /**
     * Index of the <code>stackFromEnd</code> attribute.
     */
    public static int RecyclerView_stackFromEnd;
    static {
        // Each index is the position of its attribute in the RecyclerView array built below, so
        // attributes resolved from that array are read at these positions. For example, spanCount
        // is 10, the eleventh entry. Inserting, removing or moving an attribute means renumbering
        // every index after it.
        RecyclerView_android_orientation = 0;
        RecyclerView_android_clipToPadding = 1;
        RecyclerView_android_descendantFocusability = 2;
        RecyclerView_fastScrollEnabled = 3;
        RecyclerView_fastScrollHorizontalThumbDrawable = 4;
        RecyclerView_fastScrollHorizontalTrackDrawable = 5;
        RecyclerView_fastScrollVerticalThumbDrawable = 6;
        RecyclerView_fastScrollVerticalTrackDrawable = 7;
        RecyclerView_layoutManager = 8;
        RecyclerView_reverseLayout = 9;
        RecyclerView_spanCount = 10;
        RecyclerView_stackFromEnd = 11;
        // The order must match the indices above one to one: three framework attributes at 0 to 2,
        // then the nine attributes from Attrs at 3 to 11. With twelve entries, valid indices run
        // from 0 to 11. The Attrs ids appear here in ascending order.
        RecyclerView = new int[] {
            android.R.attr.orientation,
            android.R.attr.clipToPadding,
            android.R.attr.descendantFocusability,
            app.res.attrs.Attrs.fastScrollEnabled,
            app.res.attrs.Attrs.fastScrollHorizontalThumbDrawable,
            app.res.attrs.Attrs.fastScrollHorizontalTrackDrawable,
            app.res.attrs.Attrs.fastScrollVerticalThumbDrawable,
            app.res.attrs.Attrs.fastScrollVerticalTrackDrawable,
            app.res.attrs.Attrs.layoutManager,
            app.res.attrs.Attrs.reverseLayout,
            app.res.attrs.Attrs.spanCount,
            app.res.attrs.Attrs.stackFromEnd
        };
    }
}
