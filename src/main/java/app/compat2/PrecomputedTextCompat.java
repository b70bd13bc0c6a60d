/*
 * Builds a caller-supplied PrecomputedText.Params builder and discards the resulting params.
 */
package app.compat2;

import android.text.PrecomputedText;

public final class PrecomputedTextCompat {

    public static void build(PrecomputedText.Params.Builder builder) {
        builder.build();
    }
}
