package consent.form;

import androidx.annotation.RecentlyNonNull;

/**
 * Holds an error message; the constructor expects a non-null string.
 */
public final class FormError {
    public final String message;

    public FormError(@RecentlyNonNull String str) {
        this.message = str;
    }
}
