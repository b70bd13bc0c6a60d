package successscreen;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/** The success screen's banner: a failed load is only logged, the ad area stays empty. */
public final class BannerListener extends AdListener {
    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        Log.d("LAM", "banner failed: " + error.getMessage());
    }
}
