package consent.form;

import androidx.annotation.RecentlyNonNull;

/**
 * Receives the loaded ConsentForm, which is non-null, when loading succeeds.
 */
public interface OnFormLoadSuccessListener {
    void onConsentFormLoadSuccess(@RecentlyNonNull ConsentForm consentForm);
}
