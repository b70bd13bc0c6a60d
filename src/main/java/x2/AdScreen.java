package x2;

import com.google.android.gms.ads.appopen.AppOpenAd;

/** A screen that an app-open ad can be shown over. */
public interface AdScreen {
    void onAdClosed();

    void onAppOpenAdReady(AppOpenAd ad);

    void onAppOpenDismissed();
}
