/*
 * Adds nothing to BaseBinding; its constructor forwards all three arguments unchanged.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LottieBinding extends BaseBinding {

    public LottieBinding(final Object bindingComponent, final View root, final int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
