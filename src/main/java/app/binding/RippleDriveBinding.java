/*
 * Binding that hands two RippleBackground views to RippleBaseBinding and keeps only a dirty flag.
 * invalidateAll sets the flag to 1 and then requests a rebind, hasPendingBindings reports whether
 * it is nonzero, and executeBindings clears it without writing to any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.resources.R;

import com.obrinex.ez.scanner.customview.RippleBackground;

public final class RippleDriveBinding extends RippleBaseBinding {

    /**
     * Four view ids map to slots 1 to 4, with the two ripple views at 2 and 3.
     */
    public static final SparseIntArray idIndexMap;

    public long dirtyFlags;

    static {
        idIndexMap = new SparseIntArray();
        idIndexMap.put(R.id.img_main, 1);
        idIndexMap.put(R.id.ripple_gmail, 2);
        idIndexMap.put(R.id.ripple_driver, 3);
        idIndexMap.put(R.id.bottom, 4);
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
            // requestRebind is called only after the lock is released.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public RippleDriveBinding(DataBindingComponent bindingComponent, View root, RippleBackground rippleGmail, RippleBackground rippleDriver) {
        super(bindingComponent, root, rippleGmail, rippleDriver);
    }

}
