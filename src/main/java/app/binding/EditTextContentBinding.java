/*
 * Binding that passes an edit text and a LinearLayout to SearchBaseBinding and keeps only a dirty
 * flag of its own. invalidateAll sets the flag to 1 and requests a rebind, hasPendingBindings
 * reports it, and executeBindings clears it without touching a view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import app.resources.R;

public final class EditTextContentBinding extends SearchBaseBinding {

    public static final SparseIntArray idIndexMap;

    public long dirtyFlags;

    static {
        idIndexMap = new SparseIntArray();
        idIndexMap.put(R.id.et_content, 1);
        idIndexMap.put(R.id.layout_empty, 2);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // The flag is read under the same lock that executeBindings and invalidateAll use to write
        // it.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public EditTextContentBinding(DataBindingComponent bindingComponent, View root, androidx.appcompat.widget.AppCompatEditText etContent, LinearLayout layoutEmpty) {
        super(bindingComponent, root, etContent, layoutEmpty);
    }

}
