/*
 * Binds the fourth onboarding page, whose layout maps seven view IDs to slots 1 to 7 but exposes
 * none of them as fields. Its dirtyFlags word is guarded by the instance lock: invalidateAll()
 * sets it to 1, executeBindings() clears it and hasPendingBindings() tests it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import app.resources.ViewIds;

public final class OnboardingPage4BindingImpl extends ViewBindingBase {

    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        (sViewsWithIds = new SparseIntArray()).put(ViewIds.img_onboard_4, 1);
        OnboardingPage4BindingImpl.sViewsWithIds.put(ViewIds.title, 2);
        OnboardingPage4BindingImpl.sViewsWithIds.put(ViewIds.img_star, 3);
        OnboardingPage4BindingImpl.sViewsWithIds.put(ViewIds.tv_comment, 4);
        OnboardingPage4BindingImpl.sViewsWithIds.put(ViewIds.layoutRate, 5);
        OnboardingPage4BindingImpl.sViewsWithIds.put(ViewIds.left_leaf, 6);
        OnboardingPage4BindingImpl.sViewsWithIds.put(ViewIds.right_leaf, 7);
    }

    public OnboardingPage4BindingImpl(final Object bindingComponent, final View root, final int localFieldCount) {
        // The constructor does not call invalidateAll(). dirtyFlags therefore starts at 0, and
        // hasPendingBindings() stays false until a caller invalidates the binding.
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
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // This call comes after the synchronized block ends, so the lock is not held during the
        // rebind request.
        this.requestRebind();
    }
}
