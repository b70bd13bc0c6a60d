/*
 * Holds final references to four views of a dialog layout, picked out of the ten views passed to
 * the constructor.
 */
package app.binding;

import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class DialogContentBinding {

    public final RelativeLayout contentLayout;

    public final androidx.core.widget.NestedScrollView scrollView;

    public final androidx.appcompat.widget.AppCompatTextView textPrimary;

    public final androidx.appcompat.widget.AppCompatTextView textSecondary;

    /**
     * Arguments are positional and several share a type, such as three image views and three text
     * views, so a caller that swaps two of them still compiles. Only contentLayout, scrollView,
     * textPrimary and textSecondary are kept.
     */
    public DialogContentBinding(ConstraintLayout rootView, androidx.appcompat.widget.AppCompatImageView backgroundImage, androidx.appcompat.widget.AppCompatImageView leftImage, androidx.appcompat.widget.AppCompatImageView rightImage, RelativeLayout centerLayout, RelativeLayout contentLayout, androidx.core.widget.NestedScrollView scrollView, androidx.appcompat.widget.AppCompatTextView textHighlight, androidx.appcompat.widget.AppCompatTextView textPrimary, androidx.appcompat.widget.AppCompatTextView textSecondary) {
        this.contentLayout = contentLayout;
        this.scrollView = scrollView;
        this.textPrimary = textPrimary;
        this.textSecondary = textSecondary;
    }
}
