package app.ads4;

import com.google.android.gms.ads.LoadAdError;

/** Told how a banner load of BannerAdManager ended: e when it is shown, d with the error when it failed. */
public interface BannerCallback {
    void e();

    void d(LoadAdError error);
}
