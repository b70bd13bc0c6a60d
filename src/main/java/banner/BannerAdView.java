package banner;

import android.app.Activity;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

/** An AdMob banner loaded into the screen's ad container; listener hears how the load went. */
public class BannerAdView {
    public final Activity activity;
    public final String adUnitId;
    public final ViewGroup container;
    public AdListener listener;
    /** The placement id the ad request is reported under. */
    public String placement = "";

    public BannerAdView(Activity activity, String adUnitId, ViewGroup container) {
        this.activity = activity;
        this.adUnitId = adUnitId;
        this.container = container;
    }

    public void load() {
        AdView adView = new AdView(activity);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(adUnitId);
        if (listener != null) adView.setAdListener(listener);
        container.removeAllViews();
        container.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }
}
