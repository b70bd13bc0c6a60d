/*
 * Concrete InputDialogBinding that takes its four views ready-made and passes them on in matching
 * order. executeBindings sets nothing, and dirtyFlags, which starts at 0, only records whether
 * invalidateAll has asked for a rebind that has not yet run.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import app.resources.ViewIds;

public final class InputDialogBindingImpl extends InputDialogBinding {

    /**
     * The slots put the input at 2 and cancel at 3, an order unlike the constructor's, so slots
     * and parameters cannot be matched by position.
     */
    public static final SparseIntArray viewIndexMap;
    public long dirtyFlags;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(ViewIds.txtTitle, 1);
        viewIndexMap.put(ViewIds.edt_value_input, 2);
        viewIndexMap.put(ViewIds.btn_cancel, 3);
        viewIndexMap.put(ViewIds.btn_ok, 4);
    }

    public InputDialogBindingImpl(DataBindingComponent bindingComponent, View view
            , AppCompatTextView titleText
            , AppCompatTextView cancelButton
            , AppCompatEditText valueInput
            , AppCompatTextView okButton) {
        super(bindingComponent, view, titleText, cancelButton, valueInput, okButton);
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
