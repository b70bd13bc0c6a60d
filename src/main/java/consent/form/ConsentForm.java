package consent.form;

import android.app.Activity;

import androidx.annotation.RecentlyNonNull;

/**
 * show takes a non-null activity and listener, and onFormClosed receives a FormError.
 */
public interface ConsentForm {
    void show(@RecentlyNonNull Activity activity, @RecentlyNonNull ConsentLoadListener consentLoadListener);

    public interface ConsentLoadListener {
        void onFormClosed(FormError formError);
    }
}
