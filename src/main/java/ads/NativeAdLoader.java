package ads;

import android.app.Activity;
import android.view.ViewGroup;

import banner.BannerAdView;

/** The older screens' native ad slot: an AdMob ad loaded into the screen's ad container. */
public class NativeAdLoader extends BannerAdView {
    public NativeAdLoader(Activity activity, String adUnitId, ViewGroup container) {
        super(activity, adUnitId, container);
    }
}
