package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public final class SingleViewBindingImpl extends SingleViewBinding {

    public long dirtyFlags;

    public SingleViewBindingImpl(
            DataBindingComponent bindingComponent,
            View rootView,
            View tvNoData
    ) {
        // tvNoData becomes the superclass's rootView field.
        super(bindingComponent, rootView, tvNoData);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Sets the flag under the lock, then calls requestRebind() with the lock released. hasPendingBindings() stays true until
     * executeBindings() runs.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
