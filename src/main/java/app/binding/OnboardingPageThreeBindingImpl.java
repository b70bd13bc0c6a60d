/*
 * Binding for a layout with three mapped views; it extends SimpleBinding and sets nothing on those
 * views. dirtyFlags starts at 0, is raised to 1 by invalidateAll and is cleared by
 * executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import app.resources.ViewIds;

public final class OnboardingPageThreeBindingImpl extends SimpleBinding {

    public static final SparseIntArray viewIndexMap;
    public long dirtyFlags;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(ViewIds.img_onboard_3, 1);
        viewIndexMap.put(ViewIds.title_ob3, 2);
        viewIndexMap.put(ViewIds.des_on_boarding_3, 3);
    }

    /**
     * The third argument goes to SimpleBinding unchanged; this class never reads it.
     */
    public OnboardingPageThreeBindingImpl(Object bindingComponent, View rootLayout, int variableId) {
        super(bindingComponent, rootLayout, variableId);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        this.requestRebind();
    }
}
