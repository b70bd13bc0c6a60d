/*
 * Copies attribute resource identifiers from the application's generated R.attr class into static
 * ints under the same names. The values are read once, when this class is initialized, and the
 * fields are not final. The entries come from libraries in use here: AndroidX core font and
 * font-provider attributes, RecyclerView layout attributes, and the styling attributes of the
 * ScrollingPagerIndicator view.
 */
package app.pager;

public final class AttrIds {

    public static int alpha = com.obrinex.ezscanner.scannertoscanpdf.R.attr.alpha;

    /**
     * The fastScroll entries pair the enable flag with a thumb drawable and a track drawable for
     * each axis; RecyclerView reads them from layout XML.
     */
    public static int fastScrollEnabled = com.obrinex.ezscanner.scannertoscanpdf.R.attr.fastScrollEnabled;

    public static int fastScrollHorizontalThumbDrawable = com.obrinex.ezscanner.scannertoscanpdf.R.attr.fastScrollHorizontalThumbDrawable;

    public static int fastScrollHorizontalTrackDrawable = com.obrinex.ezscanner.scannertoscanpdf.R.attr.fastScrollHorizontalTrackDrawable;

    public static int fastScrollVerticalThumbDrawable = com.obrinex.ezscanner.scannertoscanpdf.R.attr.fastScrollVerticalThumbDrawable;

    public static int fastScrollVerticalTrackDrawable = com.obrinex.ezscanner.scannertoscanpdf.R.attr.fastScrollVerticalTrackDrawable;

    /**
     * The font and fontProvider entries, together with ttcIndex, are the AndroidX core attributes
     * for declaring font resources and downloadable font providers.
     */
    public static int font = com.obrinex.ezscanner.scannertoscanpdf.R.attr.font;

    public static int fontProviderAuthority = com.obrinex.ezscanner.scannertoscanpdf.R.attr.fontProviderAuthority;

    public static int fontProviderCerts = com.obrinex.ezscanner.scannertoscanpdf.R.attr.fontProviderCerts;

    public static int fontProviderFetchStrategy = com.obrinex.ezscanner.scannertoscanpdf.R.attr.fontProviderFetchStrategy;

    public static int fontProviderFetchTimeout = com.obrinex.ezscanner.scannertoscanpdf.R.attr.fontProviderFetchTimeout;

    public static int fontProviderPackage = com.obrinex.ezscanner.scannertoscanpdf.R.attr.fontProviderPackage;

    public static int fontProviderQuery = com.obrinex.ezscanner.scannertoscanpdf.R.attr.fontProviderQuery;

    public static int fontProviderSystemFontFamily = com.obrinex.ezscanner.scannertoscanpdf.R.attr.fontProviderSystemFontFamily;

    public static int fontStyle = com.obrinex.ezscanner.scannertoscanpdf.R.attr.fontStyle;

    public static int fontVariationSettings = com.obrinex.ezscanner.scannertoscanpdf.R.attr.fontVariationSettings;

    public static int fontWeight = com.obrinex.ezscanner.scannertoscanpdf.R.attr.fontWeight;

    public static int lStar = com.obrinex.ezscanner.scannertoscanpdf.R.attr.lStar;

    /**
     * layoutManager, reverseLayout, spanCount and stackFromEnd, along with recyclerViewStyle, are
     * the attributes RecyclerView accepts in XML to choose and configure its layout manager.
     */
    public static int layoutManager = com.obrinex.ezscanner.scannertoscanpdf.R.attr.layoutManager;

    public static int nestedScrollViewStyle = com.obrinex.ezscanner.scannertoscanpdf.R.attr.nestedScrollViewStyle;

    public static int queryPatterns = com.obrinex.ezscanner.scannertoscanpdf.R.attr.queryPatterns;

    public static int recyclerViewStyle = com.obrinex.ezscanner.scannertoscanpdf.R.attr.recyclerViewStyle;

    public static int reverseLayout = com.obrinex.ezscanner.scannertoscanpdf.R.attr.reverseLayout;

    public static int scrollingPagerIndicatorStyle = com.obrinex.ezscanner.scannertoscanpdf.R.attr.scrollingPagerIndicatorStyle;

    public static int shortcutMatchRequired = com.obrinex.ezscanner.scannertoscanpdf.R.attr.shortcutMatchRequired;

    public static int spanCount = com.obrinex.ezscanner.scannertoscanpdf.R.attr.spanCount;

    /**
     * The spi_ entries configure the ScrollingPagerIndicator view, covering dot colors, sizes,
     * spacing, end drawables, looping, orientation and visible dot limits.
     */
    public static int spi_dotColor = com.obrinex.ezscanner.scannertoscanpdf.R.attr.spi_dotColor;

    public static int spi_dotMinimumSize = com.obrinex.ezscanner.scannertoscanpdf.R.attr.spi_dotMinimumSize;

    public static int spi_dotSelectedColor = com.obrinex.ezscanner.scannertoscanpdf.R.attr.spi_dotSelectedColor;

    public static int spi_dotSelectedSize = com.obrinex.ezscanner.scannertoscanpdf.R.attr.spi_dotSelectedSize;

    public static int spi_dotSize = com.obrinex.ezscanner.scannertoscanpdf.R.attr.spi_dotSize;

    public static int spi_dotSpacing = com.obrinex.ezscanner.scannertoscanpdf.R.attr.spi_dotSpacing;

    public static int spi_firstDotDrawable = com.obrinex.ezscanner.scannertoscanpdf.R.attr.spi_firstDotDrawable;

    public static int spi_lastDotDrawable = com.obrinex.ezscanner.scannertoscanpdf.R.attr.spi_lastDotDrawable;

    public static int spi_looped = com.obrinex.ezscanner.scannertoscanpdf.R.attr.spi_looped;

    public static int spi_orientation = com.obrinex.ezscanner.scannertoscanpdf.R.attr.spi_orientation;

    public static int spi_visibleDotCount = com.obrinex.ezscanner.scannertoscanpdf.R.attr.spi_visibleDotCount;

    public static int spi_visibleDotThreshold = com.obrinex.ezscanner.scannertoscanpdf.R.attr.spi_visibleDotThreshold;

    public static int stackFromEnd = com.obrinex.ezscanner.scannertoscanpdf.R.attr.stackFromEnd;

    public static int ttcIndex = com.obrinex.ezscanner.scannertoscanpdf.R.attr.ttcIndex;
}
