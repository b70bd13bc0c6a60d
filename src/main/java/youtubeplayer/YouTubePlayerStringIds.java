/*
 * Exposes one mutable static resource identifier for the player string.
 */
package youtubeplayer;

public final class YouTubePlayerStringIds {
    public static int ayp_youtube_player = 2131886082;
}
