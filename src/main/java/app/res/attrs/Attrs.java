/*
 * Copies ten attribute resource ids from the app's generated R.attr into static fields.
 * RecyclerViewStyleable reads them to build its RecyclerView attribute array.
 */
package app.res.attrs;

public final class Attrs {

    /**
     * These fields are not final, so other classes read them at runtime instead of inlining a
     * constant.
     */
    public static int fastScrollEnabled = com.obrinex.ezscanner.scannertoscanpdf.R.attr.fastScrollEnabled;

    public static int fastScrollHorizontalThumbDrawable = com.obrinex.ezscanner.scannertoscanpdf.R.attr.fastScrollHorizontalThumbDrawable;

    public static int fastScrollHorizontalTrackDrawable = com.obrinex.ezscanner.scannertoscanpdf.R.attr.fastScrollHorizontalTrackDrawable;

    public static int fastScrollVerticalThumbDrawable = com.obrinex.ezscanner.scannertoscanpdf.R.attr.fastScrollVerticalThumbDrawable;

    public static int fastScrollVerticalTrackDrawable = com.obrinex.ezscanner.scannertoscanpdf.R.attr.fastScrollVerticalTrackDrawable;

    public static int layoutManager = com.obrinex.ezscanner.scannertoscanpdf.R.attr.layoutManager;

    public static int recyclerViewStyle = com.obrinex.ezscanner.scannertoscanpdf.R.attr.recyclerViewStyle;

    public static int reverseLayout = com.obrinex.ezscanner.scannertoscanpdf.R.attr.reverseLayout;

    public static int spanCount = com.obrinex.ezscanner.scannertoscanpdf.R.attr.spanCount;

    public static int stackFromEnd = com.obrinex.ezscanner.scannertoscanpdf.R.attr.stackFromEnd;
}
