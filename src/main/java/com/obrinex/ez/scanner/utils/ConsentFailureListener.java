/*
 * Records a failed consent-information update by setting the shared helper's consentStatus to 2,
 * the failed value. The form error itself is ignored.
 */
package com.obrinex.ez.scanner.utils;

public final class ConsentFailureListener implements com.google.android.ump.ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final ConsentHelper helper;

    public ConsentFailureListener(ConsentHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void onConsentInfoUpdateFailure(consent.form.FormError formError) {
        helper.consentStatus = 2;
    }
}
