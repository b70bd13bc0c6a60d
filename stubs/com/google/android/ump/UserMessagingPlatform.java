// Stand-in for com.google.android.ump UserMessagingPlatform: one ConsentInformation for the process; the
// consent form is a no-op that closes at once with no error.
package com.google.android.ump;

import android.content.Context;

import consent.form.OnFormLoadFailureListener;
import consent.form.OnFormLoadSuccessListener;

public final class UserMessagingPlatform {
    private UserMessagingPlatform() {}

    public static ConsentInformation getConsentInformation(Context context) {
        return ConsentInformation.instance;
    }

    public static void loadConsentForm(Context context, OnFormLoadSuccessListener onSuccess,
                                       OnFormLoadFailureListener onFailure) {
        onSuccess.onConsentFormLoadSuccess((activity, listener) -> listener.onFormClosed(null));
    }
}
