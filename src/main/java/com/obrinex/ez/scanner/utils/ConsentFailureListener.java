package com.obrinex.ez.scanner.utils;

/**
 * Sets status 2. The caller's callback is never invoked on failure.
 */
public final class ConsentFailureListener implements ie.c_2.a_2 {
    public final ConsentHelper helper;

    public ConsentFailureListener(ConsentHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void onConsentInfoUpdateFailure(ie.e_2 formError) {
        helper.consentStatus = 2;
    }
}
