/*
 * Abstract binding holding a root ConstraintLayout, a RecyclerView and a done text, with a static
 * inflate that builds it from the dialog_default_process layout.
 */
package app.binding;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerSectionBinding extends BaseBinding {
    public static final int DEFAULT_VALUE;

    public final ConstraintLayout layoutRoot;

    public final RecyclerView recyclerView;

    public final AppCompatTextView txtDone;

    static {
        DEFAULT_VALUE = 0;
    }

    public RecyclerSectionBinding(DataBindingComponent bindingComponent, View root_
            , ConstraintLayout layoutRoot, RecyclerView recyclerView, AppCompatTextView txtDone) {
        super(bindingComponent, root_, 0);
        this.layoutRoot = layoutRoot;
        this.recyclerView = recyclerView;
        this.txtDone = txtDone;
    }

    public static RecyclerSectionBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root's XML layout params are not applied until the caller
        // adds the view. The result is cast to this type, so that layout must be bound by a
        // subclass of it.
        return DataBindingUtil.inflate(inflater, app.resources.R.LayoutRes.dialog_default_process, null, false);
    }
}
