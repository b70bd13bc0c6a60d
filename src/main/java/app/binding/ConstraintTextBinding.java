/*
 * Holds a constraint root layout and one text view as public final fields, each set once by the
 * constructor.
 */
package app.binding;

import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintTextBinding extends BaseBinding {
    public final AppCompatTextView tvUpgrade;
    public final ConstraintLayout rootLayout;

    /**
     * No lookup or null check happens here, so the fields hold whatever views the caller passes;
     * actionText2 becomes tvUpgrade.
     */
    public ConstraintTextBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout rootLayout2, AppCompatTextView actionText2) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout2;
        this.tvUpgrade = actionText2;
    }
}
