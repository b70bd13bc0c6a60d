/*
 * Holds the single text view tvOk. inflate() builds the binding from the dialog_info layout
 * through DataBindingUtil with no parent and without attaching it, so the caller must place the
 * root view.
 */
package app.binding;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTextBinding extends BaseBinding {
    public static final int ROOT_INDEX = 0;

    public final AppCompatTextView tvOk;

    public ItemTextBinding(DataBindingComponent bindingComponent, View root, AppCompatTextView tvOk) {
        super(bindingComponent, root, 0);
        this.tvOk = tvOk;
    }

    public static ItemTextBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, app.resources.R.LayoutRes.dialog_info, null, false);
    }
}
