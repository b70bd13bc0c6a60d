/*
 * Abstract binding that adds nothing and passes the component, root and local field count straight
 * to BaseBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class WelcomePageBinding extends BaseBinding {
    public WelcomePageBinding(Object _bindingComponent, View root, int localFieldCount) {
        super(_bindingComponent, root, localFieldCount);
    }
}
