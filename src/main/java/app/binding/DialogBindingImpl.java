/*
 * Gives a dialog binding with no bound variables its dirty-state handling, with dirtyFlags as its
 * only state. All three overrides read or write that word under the instance lock: invalidateAll()
 * makes it non-zero and asks for a rebind, executeBindings() resets it to 0 without touching any
 * view, and hasPendingBindings() reports whether it is still non-zero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import app.resources.ViewIds;

public final class DialogBindingImpl extends AskSettingDialogBinding {

    /**
     * Maps four view IDs to binding slots 1 to 4, which leaves slot 0 for the root as the data
     * binding library's mapBindings() expects.
     */
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        (sViewsWithIds = new SparseIntArray()).put(ViewIds.textView9, 1);
        DialogBindingImpl.sViewsWithIds.put(ViewIds.txt_content, 2);
        DialogBindingImpl.sViewsWithIds.put(ViewIds.txt_setting, 3);
        DialogBindingImpl.sViewsWithIds.put(ViewIds.txt_cancel, 4);
    }

    /**
     * Views are supplied directly. No invalidateAll() call is made here, so dirtyFlags stays 0 until invalidateAll() is
     * called.
     */
    public DialogBindingImpl(final DataBindingComponent bindingComponent, final View root, final TextView txtSetting, final AppCompatTextView txtCancel) {
        super(bindingComponent, root, txtSetting, txtCancel);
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
