/*
 * Binding holder with one public final view field, set by the constructor alongside the root,
 * which is passed to BaseBinding with a count of 0.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class SingleViewBinding extends BaseBinding {

    public final View rootView;

    public SingleViewBinding(DataBindingComponent bindingComponent, View root, View rootView) {
        super(bindingComponent, root, 0);
        this.rootView = rootView;
    }
}
