/*
 * Tracks whether a binding with no bound variables needs a rebind. The binding is for a panel
 * whose five views are indexed in viewIds. invalidateAll() marks it dirty and requests a rebind,
 * executeBindings() clears the mark, and hasPendingBindings() reports it, each using the
 * instance's own lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import app.resources.R;

public final class CameraPermissionPanelBinding extends HeaderBinding  {

	/**
	 * Maps each view's resource id to a slot index from 1 to 5; slot 0 is not assigned here.
	 */
	public static final SparseIntArray viewIds;
	static {
		viewIds = new SparseIntArray();
		viewIds.put(R.ViewIds.img_icon, 1);
		viewIds.put(R.ViewIds.txt_allow_permission, 2);
		viewIds.put(R.ViewIds.txt_content1, 3);
		viewIds.put(R.ViewIds.txt_content2, 4);
		viewIds.put(R.ViewIds.txt_enable_access, 5);
	}
	/**
	 * Zero at construction. Only invalidateAll() sets it and only executeBindings() clears it.
	 */
	public long dirtyFlags;
	/**
	 * Forwards the image, the layout and the three text views to HeaderBinding in the same order.
	 */
	public CameraPermissionPanelBinding(DataBindingComponent bindingComponent, View view, AppCompatImageView icon, RelativeLayout layout, AppCompatTextView text1, AppCompatTextView text2, AppCompatTextView text3) {
		super(bindingComponent, view, icon, layout, text1, text2, text3);
		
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
				this.dirtyFlags = 0x1;
		}
		// The flag is written before the rebind is requested, so the binding already reads as
		// dirty when the request is made.
		requestRebind();
	}


	 
}
