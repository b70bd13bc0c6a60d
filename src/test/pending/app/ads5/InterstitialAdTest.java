package app.ads5;

import static org.junit.Assert.assertFalse;

import com.obrinex.ez.scanner.screens.iap.paywall5.Paywall5Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class InterstitialAdTest {
    @Test
    public void theInterstitialNeverFillsSoItsCallerGoesOnItself() {
        Paywall5Activity activity = Robolectric.buildActivity(Paywall5Activity.class).setup().get();
        InterstitialAdManager ads = new InterstitialAdManager(activity, "unit");
        ads.loadAdmobInterAd();
        ShadowLooper.idleMainLooper();
        // Nothing to show: the paywall's close goes straight on to its next screen.
        assertFalse(ads.tryShowInterAd());
    }
}
