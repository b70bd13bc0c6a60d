/*
 * Callback that receives a FormError when a consent form fails to load.
 */
package consent.form;

import androidx.annotation.NonNull;

public interface OnFormLoadFailureListener {
    void onConsentFormLoadFailure(@NonNull FormError formError);
}
