/*
 * Completes a successful consent-information update. consentStatus is set to 1 before the caller's
 * callback runs, so the callback already sees the success value on the shared helper.
 */
package com.obrinex.ez.scanner.utils;

public final class ConsentSuccessListener implements com.google.android.ump.ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final ConsentHelper helper;
    public final ConsentHelper.ConsentCallback callback;

    public ConsentSuccessListener(ConsentHelper helper, ConsentHelper.ConsentCallback callback) {
        this.helper = helper;
        this.callback = callback;
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        helper.consentStatus = 1;
        callback.onComplete();
    }
}
