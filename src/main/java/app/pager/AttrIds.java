package app.pager;

/**
 * Attribute resource ids. The fields are non-final, so callers read the current value at run time
 * instead of a compiled-in constant, and any code can reassign them.
 */
public final class AttrIds {

    public static int alpha = 2130968633;

    public static int fastScrollEnabled = 2130969141;

    public static int fastScrollHorizontalThumbDrawable = 2130969142;

    public static int fastScrollHorizontalTrackDrawable = 2130969143;

    public static int fastScrollVerticalThumbDrawable = 2130969144;

    public static int fastScrollVerticalTrackDrawable = 2130969145;

    public static int font = 2130969186;

    public static int fontProviderAuthority = 2130969188;

    public static int fontProviderCerts = 2130969189;

    public static int fontProviderFetchStrategy = 2130969190;

    public static int fontProviderFetchTimeout = 2130969191;

    public static int fontProviderPackage = 2130969192;

    public static int fontProviderQuery = 2130969193;

    public static int fontProviderSystemFontFamily = 2130969194;

    public static int fontStyle = 2130969195;

    public static int fontVariationSettings = 2130969196;

    public static int fontWeight = 2130969197;

    public static int lStar = 2130969325;

    public static int layoutManager = 2130969338;

    public static int nestedScrollViewStyle = 2130969639;

    public static int queryPatterns = 2130969708;

    public static int recyclerViewStyle = 2130969725;

    public static int reverseLayout = 2130969733;

    public static int scrollingPagerIndicatorStyle = 2130969764;

    public static int shortcutMatchRequired = 2130969841;

    public static int spanCount = 2130969884;

    /**
     * Ids here run in ascending order. The spi_ block is consecutive, from spi_dotColor through
     * spi_visibleDotThreshold.
     */
    public static int spi_dotColor = 2130969885;

    public static int spi_dotMinimumSize = 2130969886;

    public static int spi_dotSelectedColor = 2130969887;

    public static int spi_dotSelectedSize = 2130969888;

    public static int spi_dotSize = 2130969889;

    public static int spi_dotSpacing = 2130969890;

    public static int spi_firstDotDrawable = 2130969891;

    public static int spi_lastDotDrawable = 2130969892;

    public static int spi_looped = 2130969893;

    public static int spi_orientation = 2130969894;

    public static int spi_visibleDotCount = 2130969895;

    public static int spi_visibleDotThreshold = 2130969896;

    public static int stackFromEnd = 2130969907;

    public static int ttcIndex = 2130970165;
}
