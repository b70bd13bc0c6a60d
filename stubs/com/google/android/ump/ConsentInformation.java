// Stand-in for com.google.android.ump ConsentInformation (Google Maven only). The app's own copies of
// the UMP types live in consent.form. Consent is not required here: an update succeeds with NOT_REQUIRED,
// after which ads may be requested (they never fill), and no form is available.
package com.google.android.ump;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import consent.form.ConsentHolder;
import consent.form.FormError;

public final class ConsentInformation {
    public static final class ConsentStatus {
        public static final int UNKNOWN = 0;
        public static final int NOT_REQUIRED = 1;
        public static final int REQUIRED = 2;
        public static final int OBTAINED = 3;
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }

    static final ConsentInformation instance = new ConsentInformation();
    private int consentStatus = ConsentStatus.UNKNOWN;

    public void requestConsentInfoUpdate(Activity activity, ConsentHolder params,
                                         OnConsentInfoUpdateSuccessListener onSuccess,
                                         OnConsentInfoUpdateFailureListener onFailure) {
        new Handler(Looper.getMainLooper()).post(() -> {
            consentStatus = ConsentStatus.NOT_REQUIRED;
            onSuccess.onConsentInfoUpdateSuccess();
        });
    }

    public int getConsentStatus() { return consentStatus; }

    public boolean canRequestAds() {
        return consentStatus == ConsentStatus.NOT_REQUIRED || consentStatus == ConsentStatus.OBTAINED;
    }

    public boolean isConsentFormAvailable() { return false; }
}
