/*
 * Styleable attribute ids for the player view, with index fields pointing into that array;
 * autoPlay defaults to index 0.
 */
package youtubeplayer;

public final class YouTubePlayerStyleable {
    public static int[] YouTubePlayerView = new int[]{2130968652, 2130969073, 2130969219, 2130970178};
    public static int YouTubePlayerView_autoPlay;
    public static int YouTubePlayerView_enableAutomaticInitialization = 1;
    public static int YouTubePlayerView_handleNetworkEvents = 2;
    public static int YouTubePlayerView_videoId = 3;
}
