/*
 * Callback that receives the loaded ConsentForm once loading succeeds, ready for show.
 */
package consent.form;

import androidx.annotation.NonNull;

public interface OnFormLoadSuccessListener {
    void onConsentFormLoadSuccess(@NonNull ConsentForm consentForm);
}
