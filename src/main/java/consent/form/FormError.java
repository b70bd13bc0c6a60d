/*
 * Immutable holder of the message string handed to consent form callbacks.
 */
package consent.form;

import androidx.annotation.NonNull;

public final class FormError {
    public final String message;

    public FormError(@NonNull String str) {
        this.message = str;
    }
}
