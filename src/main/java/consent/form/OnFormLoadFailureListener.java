package consent.form;

import androidx.annotation.RecentlyNonNull;

/**
 * Receives a non-null FormError when loading the consent form fails.
 */
public interface OnFormLoadFailureListener {
    void onConsentFormLoadFailure(@RecentlyNonNull FormError formError);
}
