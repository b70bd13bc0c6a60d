/*
 * Tracks rebind state for a layout with one text view, passed to SingleTextBinding and indexed as
 * slot 1 in viewIds. invalidateAll() sets dirtyFlags and requests a rebind, and executeBindings()
 * clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import app.resources.R;

public final class ProcessBinding extends SingleTextBinding  {

	public static final SparseIntArray viewIds;
	static {
		viewIds = new SparseIntArray();
		viewIds.put(R.ViewIds.txt_process, 1);
	}
	/**
	 * Zero at construction, so hasPendingBindings() stays false until invalidateAll() sets it.
	 */
	public long dirtyFlags;
	public ProcessBinding(DataBindingComponent bindingComponent, View view, AppCompatTextView textView) {
		super(bindingComponent, view, textView);
		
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
	/**
	 * The flag is written under the lock before the rebind is requested, so the binding already
	 * reads as dirty when the request is made.
	 */
	public final void invalidateAll() {
		synchronized(this) {
				this.dirtyFlags = 0x1;
		}
		requestRebind();
	}


	 
}
