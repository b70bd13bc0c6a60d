package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseBinding2 extends BaseBinding {
    /**
     * Declares no views. The component and local field count pass through unchanged.
     */
    public BaseBinding2(Object _bindingComponent, View root, int localFieldCount) {
        super(_bindingComponent, root, localFieldCount);
    }
}
