package ads;

import com.google.android.gms.ads.appopen.AppOpenAd;

import adevents.AdEvent;

/** A screen of the older generation that hosts ads: the app-open ad and its interstitial's callbacks reach it here. */
public interface AdScreen {
    /** An app-open ad loaded while this screen is in front: the screen shows it unless it is busy. */
    void onAppOpenAdLoaded(AppOpenAd appOpenAd);

    default void onAdEvent(AdEvent event) {
    }

    /** One of the screen's ads was seen. */
    default void onAdImpression() {
    }

    /** The screen's interstitial closed. */
    default void onAdClosed() {
    }

    /** The screen may go on where the interstitial held it. */
    default void onReadyToProceed() {
    }

    /** Gets the screen ready to be covered by the app-open ad; a plain screen needs nothing. */
    default void prepareForAppOpenAd() {
    }
}
