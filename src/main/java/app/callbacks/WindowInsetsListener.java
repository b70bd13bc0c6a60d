/*
 * Applies window insets in one of two ways chosen by the mode. Mode 0 passes CONSUMED insets to
 * the view's default handling, so no inset space reaches it. Every other mode pads the view by the
 * insets read with type mask 7 and returns the insets unchanged.
 */
package app.callbacks;

import android.view.View;

import androidx.core.graphics.Insets;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public final class WindowInsetsListener implements OnApplyWindowInsetsListener {
    public final int mode;

    public WindowInsetsListener(int mode) {
        this.mode = mode;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        switch (mode) {
            case 0: // from BaseBindingActivity
                return ViewCompat.onApplyWindowInsets(v, WindowInsetsCompat.CONSUMED);
            default: // from EcoAppOpenAdActivity
                Intrinsics.checkNotNullParameter(v, "v");
                Insets bars = insets.getInsets(7);
                Intrinsics.checkNotNullExpressionValue(bars, "getInsets(...)");
                // This replaces any earlier padding on all four sides with the inset sizes.
                v.setPadding(bars.left, bars.top, bars.right, bars.bottom);
                return insets;
        }
    }
}
