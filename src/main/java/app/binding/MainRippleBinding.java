/*
 * Keeps one dirty flag for a layout built around a ripple background, whose three views are
 * indexed in viewIds from 1 to 3. invalidateAll() raises the flag and requests a rebind,
 * executeBindings() lowers it, and hasPendingBindings() reads it, each under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.obrinex.ez.scanner.customview.RippleBackground;

import app.resources.R;

public final class MainRippleBinding extends RippleBinding  {

	public static final SparseIntArray viewIds;
	static {
		viewIds = new SparseIntArray();
		viewIds.put(R.ViewIds.img_main, 1);
		viewIds.put(R.ViewIds.ripple_background, 2);
		viewIds.put(R.ViewIds.bottom, 3);
	}
	/**
	 * Zero at construction, so no rebind is pending until invalidateAll() runs.
	 */
	public long dirtyFlags;
	public MainRippleBinding(DataBindingComponent bindingComponent, View view, RippleBackground rippleBackground) {
		super(bindingComponent, view, rippleBackground);
		
	}
	public final void executeBindings() {
		synchronized(this) {
				this.dirtyFlags = 0;
		}
	}

	public final boolean hasPendingBindings() {
		synchronized(this) {
				if(this.dirtyFlags != 0) {
					return true;
				}
		}
		return false;
	}
	public final void invalidateAll() {
		synchronized(this) {
				// Any nonzero value makes hasPendingBindings() return true until executeBindings() clears it.
				this.dirtyFlags = 0x1;
		}
		requestRebind();
	}


	 
}
