package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.resources.R;

/**
 * Forwards one ConstraintLayout to HowToWorkBinding. viewIds lists six ids, at indexes 1 to 6,
 * that are not held as fields here.
 */
public final class VideoPlayerBinding extends HowToWorkBinding  {

	public static final SparseIntArray viewIds;
	static {
		viewIds = new SparseIntArray();
		viewIds.put(R.ViewIds.statusBarView, 1);
		viewIds.put(R.ViewIds.img_back, 2);
		viewIds.put(R.ViewIds.youtube_player_view, 3);
		viewIds.put(R.ViewIds.layout_not_internet, 4);
		viewIds.put(R.ViewIds.img_thumnail, 5);
		viewIds.put(R.ViewIds.btnEnableCamera, 6);
	}
	public long dirtyFlags;
	public VideoPlayerBinding(DataBindingComponent bindingComponent, View view, ConstraintLayout layout) {
		super(bindingComponent, view, layout);
		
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
				// A nonzero value marks the binding dirty for hasPendingBindings() until executeBindings() resets it.
				this.dirtyFlags = 0x1;
		}
		requestRebind();
	}


	 
}
