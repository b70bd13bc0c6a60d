/*
 * Shows a consent form on an activity and reports its closing by passing a FormError to the
 * listener's onFormClosed.
 */
package consent.form;

import android.app.Activity;

import androidx.annotation.NonNull;

public interface ConsentForm {
    void show(@NonNull Activity activity, @NonNull ConsentLoadListener consentLoadListener);

    public interface ConsentLoadListener {
        void onFormClosed(FormError formError);
    }
}
