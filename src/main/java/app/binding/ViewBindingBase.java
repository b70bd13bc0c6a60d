/*
 * Thin subclass of BaseBinding that forwards its three constructor arguments unchanged and adds
 * nothing else.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewBindingBase extends BaseBinding {

    public ViewBindingBase(Object bindingComponent, View rootView, int localFieldCount) {
        super(bindingComponent, rootView, localFieldCount);
    }
}
