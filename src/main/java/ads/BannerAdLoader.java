package ads;

import android.app.Activity;
import android.view.ViewGroup;

import banner.BannerAdView;

/** The older screens' name for the AdMob banner loaded into their ad container. */
public class BannerAdLoader extends BannerAdView {
    public BannerAdLoader(Activity activity, String adUnitId, ViewGroup container) {
        super(activity, adUnitId, container);
    }
}
