package ui;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.internal.ViewUtils;

public final class InsetPaddingListener implements ViewUtils.OnApplyWindowInsetsListener {
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets, ViewUtils.RelativePadding initialPadding) {
        int systemWindowInsetLeft = insets.getSystemWindowInsetLeft();
        int systemWindowInsetRight = insets.getSystemWindowInsetRight();
        int paddingBottom = initialPadding.bottom;
        // Insets are added to initialPadding, not to the view's current padding. Example: bottom
        // 16 plus inset 48 gives 64.
        initialPadding.bottom = insets.getSystemWindowInsetBottom() + paddingBottom; // Apply to the bottom padding

        boolean isRtl = view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        // In RTL the start edge takes the right inset and the end edge the left one
        initialPadding.start += isRtl ? systemWindowInsetRight : systemWindowInsetLeft;
        initialPadding.end += isRtl ? systemWindowInsetLeft : systemWindowInsetRight;

        // Apply all the paddings.
        view.setPaddingRelative(
                initialPadding.start, initialPadding.top, initialPadding.end, initialPadding.bottom);

        // The insets are returned unchanged.
        return insets;
    }
}
