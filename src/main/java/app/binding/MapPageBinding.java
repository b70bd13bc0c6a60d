/*
 * Abstract binding base that keeps one View, shimmer, and passes 0 as the third argument to
 * BaseBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class MapPageBinding extends BaseBinding {

    public final View shimmer;

    public MapPageBinding(DataBindingComponent bindingComponent, View root_
            , View shimmer) {
        super(bindingComponent, root_, 0);
        this.shimmer = shimmer;
    }
}
