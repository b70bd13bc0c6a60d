/*
 * Adds no views of its own; the constructor only forwards its three arguments to BaseBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutBinding extends BaseBinding {
    public LayoutBinding(Object component, View view, int localFieldCount) {
        super(component, view, localFieldCount);
    }
}
