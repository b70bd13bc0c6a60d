/*
 * Keeps one dirty flag, guarded by the instance lock, as the binding's whole state.
 * invalidateAll() sets the flag to 1 and requests a rebind, executeBindings() only clears it
 * without touching any view, and hasPendingBindings() reports whether it is nonzero.
 */
package app.binding;

import android.view.View;

public final class LayoutBindingImpl extends LayoutBinding {
    /**
     * Zero until invalidateAll() runs. The constructor does not call invalidateAll(), so hasPendingBindings() reports clean right after
     * construction.
     */
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public LayoutBindingImpl(Object bindingComponent, View view, int localFieldCount) {
        super(bindingComponent, view, localFieldCount);
    }
}
