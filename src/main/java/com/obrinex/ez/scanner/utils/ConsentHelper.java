package com.obrinex.ez.scanner.utils;

import com.google.android.gms.internal.consent_sdk.zza;
import com.google.android.gms.internal.consent_sdk.zzj;

import app.base.BaseBindingActivity;

/**
 * Helper xử lý các tương tác UMP (User Messaging Platform) Consent của Google.
 */
public final class ConsentHelper {
    
    public static ConsentHelper instance;
    public int consentStatus = 0; // 0: unknown, 1: success, 2: failed
    public boolean canRequestAds = false;
    public boolean consentObtained = false;
    public final zzj consentInformation;

    public interface ConsentCallback {
        void onComplete();
    }

    public  ConsentHelper(BaseBindingActivity activity) {
        consentInformation = zza.zza(activity).zzb();
    }

    /**
     * canRequestAds is read before the update request, so it holds the previously stored state.
     * The update result arrives later through the two listeners.
     */
    public final void requestConsent(BaseBindingActivity activity, ConsentCallback callback) {
        ie.c_2 information = consentInformation;
        canRequestAds = information.canRequestAds();

        ie.a_2 settings = new ie.a_2.a_3(activity).a();
        ie.d_2.a_2 builder = new ie.d_2.a_2();
        builder.a = settings;

        information.requestConsentInfoUpdate(activity, new ie.d_2(builder),
                new ConsentSuccessListener(this, callback),
                new ConsentFailureListener(this));
    }

}
