/*
 * Abstract binding holding one title text view. inflate builds an instance from the
 * dialog_bought_premium layout through DataBindingUtil, detached from any parent, with a local
 * field count of zero.
 */
package app.binding;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarTitleBinding extends BaseBinding {
    public static final int NO_ID = 0;
    public final AppCompatTextView tvStart;

    public ToolbarTitleBinding(DataBindingComponent bindingComponent, View root, AppCompatTextView title) {
        super(bindingComponent, root, 0);
        this.tvStart = title;
    }

    public static ToolbarTitleBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToParent false means the caller must attach getRoot() to its
        // own hierarchy.
        return DataBindingUtil.inflate(inflater, app.resources.R.LayoutRes.dialog_bought_premium, null, false);
    }
}
