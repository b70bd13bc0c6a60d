package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import app.resources.R;

/**
 * Binding with no variables. dirtyFlags only records whether invalidateAll() has run since the last executeBindings().
 */
public final class FeatureTourBinding extends LinearPairBinding  {

	public static final SparseIntArray viewIds;
	static {
		viewIds = new SparseIntArray();
		viewIds.put(R.ViewIds.layout_content, 1);
		viewIds.put(R.ViewIds.layout_top, 2);
		viewIds.put(R.ViewIds.layout_new_feature, 3);
		viewIds.put(R.ViewIds.title_backup, 4);
		viewIds.put(R.ViewIds.content_backup, 5);
		viewIds.put(R.ViewIds.layout_try_now, 6);
		viewIds.put(R.ViewIds.txt_export_share, 7);
		viewIds.put(R.ViewIds.layout_maybe_later, 8);
		viewIds.put(R.ViewIds.txt_export_image, 9);
	}
	/**
	 * Defaults to 0, so hasPendingBindings() stays false until invalidateAll() is called.
	 */
	public long dirtyFlags;
	public FeatureTourBinding(DataBindingComponent bindingComponent, View view, LinearLayout firstLayout, LinearLayout secondLayout) {
		super(bindingComponent, view, firstLayout, secondLayout);
		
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
