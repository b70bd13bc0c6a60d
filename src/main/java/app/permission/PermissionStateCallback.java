/*
 * Consent-form listener that ignores onFormClosed, whatever error it reports.
 */
package app.permission;

import consent.form.ConsentForm;
import consent.form.FormError;

public final class PermissionStateCallback implements ConsentForm.ConsentLoadListener {
    @Override
    public final void onFormClosed(FormError error) {
        // Nothing to do here.
    }
}
