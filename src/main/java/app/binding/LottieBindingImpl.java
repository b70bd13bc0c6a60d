/*
 * A binding for a layout whose only mapped view is lottie_view at slot 1. Its dirtyFlags word is
 * set by invalidateAll(), cleared by executeBindings() and tested by hasPendingBindings(), each
 * under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import app.resources.ViewIds;

public final class LottieBindingImpl extends LottieBinding {

    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        (sViewsWithIds = new SparseIntArray()).put(ViewIds.lottie_view, 1);
    }

    public LottieBindingImpl(final Object bindingComponent, final View root, final int localFieldCount) {
        // The constructor leaves dirtyFlags at 0, so hasPendingBindings() returns false until
        // invalidateAll() runs.
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        // Uses flag value 1 and calls requestRebind() outside the lock.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
}
