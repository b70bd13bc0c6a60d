/*
 * Abstract binding for the dialog_process layout that keeps one text view, txtProcess; inflate()
 * builds the layout with DataBindingUtil, attached to no parent, and returns it as this type.
 */
package app.binding;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding extends BaseBinding {

    public static final int NO_FLAGS;
    /**
     * Stored as the subclass gives it, with no null check.
     */
    public final AppCompatTextView txtProcess;

    static {
        NO_FLAGS = 0;
    }

    public SingleTextBinding(DataBindingComponent bindingComponent,
                             View root,
                             AppCompatTextView txtProcess) {
        super(bindingComponent, root, NO_FLAGS);
        this.txtProcess = txtProcess;
    }

    public static SingleTextBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, app.resources.R.LayoutRes.dialog_process, null, false);
    }
}
