package ads;

import android.app.Activity;

/**
 * The app-wide interstitial a screen falls back on when its own is not loaded: made once, it loads
 * an ad, and show() puts it up when one is there (and loads the next).
 */
public class InterstitialManager {
    public static InterstitialManager instance;
    public final InterstitialAdLoader loader;

    public InterstitialManager(Activity activity) {
        loader = new InterstitialAdLoader(activity, "ca-app-pub-0000000000000000/0000000003");
        loader.load();
    }

    public boolean show() {
        boolean shown = loader.showAd();
        loader.load();
        return shown;
    }
}
