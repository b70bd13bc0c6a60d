package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract base that exposes just one content view besides the root.
 */
public abstract class SingleViewBinding2 extends BaseBinding {

    public final View shimmer;

    public SingleViewBinding2(DataBindingComponent bindingComponent, View root_
            , View shimmer) {
        // Reserves no observed field slots.
        super(bindingComponent, root_, 0);
        this.shimmer = shimmer;
    }
}
