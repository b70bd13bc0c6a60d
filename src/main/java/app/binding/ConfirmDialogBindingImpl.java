/*
 * Concrete ConfirmDialogBinding that takes its four text views ready-made and sets nothing on
 * them. dirtyFlags starts at 0 and only records whether invalidateAll has asked for a rebind that
 * executeBindings has not yet run.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import app.resources.ViewIds;

public final class ConfirmDialogBindingImpl extends ConfirmDialogBinding{

    public static final SparseIntArray viewIndexMap;
    public long dirtyFlags;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(ViewIds.txt_question, 1);
        viewIndexMap.put(ViewIds.txtDescription, 2);
        viewIndexMap.put(ViewIds.txt_cancel, 3);
        viewIndexMap.put(ViewIds.txt_ok, 4);
    }

    public ConfirmDialogBindingImpl(DataBindingComponent bindingComponent, View rootLayout, AppCompatTextView questionText
            , AppCompatTextView descriptionText, AppCompatTextView cancelText, AppCompatTextView okText) {
        // The superclass takes these arguments by position: questionText fills txtCancel and
        // cancelText fills txtOk, while descriptionText and okText land in fields of the same
        // name.
        super(bindingComponent, rootLayout, questionText, descriptionText, cancelText, okText);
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
        // Sets the flag under the same lock that executeBindings and hasPendingBindings take, then
        // requestRebind schedules executeBindings.
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        this.requestRebind();
    }
}
