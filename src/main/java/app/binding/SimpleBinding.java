/*
 * Adds nothing to BaseBinding; its constructor passes all three arguments through unchanged.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleBinding extends BaseBinding {

    public SimpleBinding(final Object o, final View view, final int n) {
        super(o, view, n);
    }
}
