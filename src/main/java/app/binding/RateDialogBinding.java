/*
 * Abstract binding for a dialog layout that keeps a content ConstraintLayout and three text views,
 * each passed in already resolved and stored as given.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class RateDialogBinding extends BaseBinding {
    public static final int NONE;
    public final ConstraintLayout contentLayout;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView actionText;

    static {
        NONE = 0;
    }

    public RateDialogBinding(DataBindingComponent component, View root, ConstraintLayout contentView, AppCompatTextView titleView, AppCompatTextView subtitleView, AppCompatTextView actionView) {
        // Reports 0 local fields to BaseBinding, unlike MainBinding and PdfViewerBinding, which
        // carry an included banner and pass 1.
        super(component, root, 0);
        this.contentLayout = contentView;
        this.titleText = titleView;
        this.subtitleText = subtitleView;
        this.actionText = actionView;
    }
}
