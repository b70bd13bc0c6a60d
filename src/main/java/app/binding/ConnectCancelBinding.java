/*
 * Binding for a two-text layout whose own work is a single dirty flag: invalidateAll sets it to 1
 * and asks for a rebind, hasPendingBindings reports whether it is nonzero, and executeBindings
 * clears it without writing to any view. The two text views go straight to TextPairBaseBinding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.resources.R;

public final class ConnectCancelBinding extends TextPairBaseBinding {

    /**
     * Keys are view ids from R.id, and values are slots 1 to 4.
     */
    public static final SparseIntArray idIndexMap;

    public long dirtyFlags;

    static {
        idIndexMap = new SparseIntArray();
        idIndexMap.put(R.id.textView9, 1);
        idIndexMap.put(R.id.txt_content, 2);
        idIndexMap.put(R.id.txt_connect, 3);
        idIndexMap.put(R.id.txt_cancel, 4);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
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

    public ConnectCancelBinding(DataBindingComponent bindingComponent, View root, androidx.appcompat.widget.AppCompatTextView txtTitle, androidx.appcompat.widget.AppCompatTextView txtContent) {
        super(bindingComponent, root, txtTitle, txtContent);
    }

}
