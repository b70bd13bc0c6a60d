/*
 * Holds consent state for the User Messaging Platform and starts a consent-information update.
 * requestConsent snapshots canRequestAds and builds request parameters from the activity. Results
 * go to ConsentSuccessListener, which sets status 1 and then runs the callback, or to
 * ConsentFailureListener, which sets status 2. ConsentAdListener sets consentObtained when the
 * form closes, so all state fields are public and written from those listeners.
 */
package com.obrinex.ez.scanner.utils;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import consent.form.ConsentHolder;
import consent.form.ConsentInfo;

import android.app.Activity;

/**
 * Helper xử lý các tương tác UMP (User Messaging Platform) Consent của Google.
 */
public final class ConsentHelper {
    
    public static ConsentHelper instance;
    public int consentStatus = 0; // 0: unknown, 1: success, 2: failed
    public boolean canRequestAds = false;
    public boolean consentObtained = false;
    public final ConsentInformation consentInformation;

    public interface ConsentCallback {
        void onComplete();
    }

    public  ConsentHelper(Activity activity) {
        consentInformation = UserMessagingPlatform.getConsentInformation(activity);
    }

    public final void requestConsent(Activity activity, ConsentCallback callback) {
        ConsentInformation information = consentInformation;
        // This is read before the update is requested, so it reflects the state known before this
        // request, not its result.
        canRequestAds = information.canRequestAds();

        ConsentInfo settings = new ConsentInfo.Builder(activity).build();
        ConsentHolder.Builder builder = new ConsentHolder.Builder();
        builder.consentInfo = settings;

        information.requestConsentInfoUpdate(activity, new ConsentHolder(builder),
                new ConsentSuccessListener(this, callback),
                new ConsentFailureListener(this));
    }

}
