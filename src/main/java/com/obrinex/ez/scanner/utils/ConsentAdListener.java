/*
 * Runs when the consent form closes. It first marks consent as obtained on the shared
 * ConsentHelper. Then it starts the main screen's banner ad, but only for a user who has not
 * purchased and whose stored main-banner setting is on.
 */
package com.obrinex.ez.scanner.utils;

import com.obrinex.ez.scanner.helper.HawkHelper;
import com.obrinex.ez.scanner.screens.main.MainActivity;

import app.ads4.BannerAdManager;
import screens.main.MainConsentCallback;

public final class ConsentAdListener implements consent.form.ConsentForm.ConsentLoadListener {
    public final ConsentHelper helper;
    public final MainConsentCallback activityRef;

    public ConsentAdListener(ConsentHelper helper, MainConsentCallback activityRef) {
        this.helper = helper;
        this.activityRef = activityRef;
    }

    @Override
    public final void onFormClosed(consent.form.FormError formError) {
        helper.consentObtained = true;
        
        MainActivity activity = activityRef.val$a;

        // The banner loads only when HawkHelper's main-banner value is exactly 1. adId is set
        // before loadBanner so that this load uses it.
        if (!activity.isPurchased() && HawkHelper.getBannerMain() == 1) {
            BannerAdManager bannerAdManager = activity.getBannerAdLazy().getValue();
            bannerAdManager.adId = "93";
            bannerAdManager.loadBanner();
        }
    }
}
