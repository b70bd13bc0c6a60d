package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a layout made of one ConstraintLayout root and one text. Subclasses pass the root
 * before the text.
 */
public abstract class ConstraintTextBinding extends ViewDataBinding {
    public final AppCompatTextView actionText;
    public final ConstraintLayout rootLayout;

    public ConstraintTextBinding(androidx.databinding.d_2 bindingComponent, View root, ConstraintLayout rootLayout2, AppCompatTextView actionText2) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout2;
        this.actionText = actionText2;
    }
}
