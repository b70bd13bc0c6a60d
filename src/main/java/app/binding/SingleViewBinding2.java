package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract base that exposes just one content view besides the root.
 */
public abstract class SingleViewBinding2 extends ViewDataBinding {

    public final View contentView;

    public SingleViewBinding2(DataBindingComponent bindingComponent, View root_
            , View contentView) {
        // Reserves no observed field slots.
        super(bindingComponent, root_, 0);
        this.contentView = contentView;
    }
}
