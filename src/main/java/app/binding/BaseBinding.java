package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Thin pass-through to ViewDataBinding. localFieldCount is the number of observable fields the
 * subclass tracks.
 */
public abstract class BaseBinding extends ViewDataBinding {
    public BaseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
