/*
 * Binds the fifth onboarding page. It uses the same ID table as page four except for the first
 * image, and the same dirty-state cycle: invalidateAll() sets dirtyFlags to 1, executeBindings()
 * clears it and hasPendingBindings() tests it, all under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import app.resources.ViewIds;

public final class OnboardingPage5BindingImpl extends ViewBindingBase {

    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        (sViewsWithIds = new SparseIntArray()).put(ViewIds.img_onboard_5, 1);
        OnboardingPage5BindingImpl.sViewsWithIds.put(ViewIds.title, 2);
        OnboardingPage5BindingImpl.sViewsWithIds.put(ViewIds.img_star, 3);
        OnboardingPage5BindingImpl.sViewsWithIds.put(ViewIds.tv_comment, 4);
        OnboardingPage5BindingImpl.sViewsWithIds.put(ViewIds.layoutRate, 5);
        OnboardingPage5BindingImpl.sViewsWithIds.put(ViewIds.left_leaf, 6);
        OnboardingPage5BindingImpl.sViewsWithIds.put(ViewIds.right_leaf, 7);
    }

    public OnboardingPage5BindingImpl(final Object bindingComponent, final View root, final int localFieldCount) {
        // dirtyFlags starts at 0, so nothing is pending until invalidateAll() runs.
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // After this, hasPendingBindings() returns false until the next invalidateAll().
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
            // Sets flag value 1, then calls requestRebind() after releasing the lock.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
}
