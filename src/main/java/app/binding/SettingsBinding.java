/*
 * Tracks rebind state for a settings screen binding. Its constructor forwards 21 views to
 * MainScreenBinding, while viewIds indexes 42 view ids. With no variables to bind,
 * executeBindings() only clears dirtyFlags and invalidateAll() sets it and requests a rebind.
 * hasPendingBindings() reports whether the flag is nonzero, and all three use the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.gridlayout.widget.GridLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinex.ads.listapplite.EcoListAppLiteView;
import com.makeramen.roundedimageview.RoundedImageView;

import app.resources.R;

public final class SettingsBinding extends MainScreenBinding  {

	/**
	 * Resource id to slot index, numbered 1 to 42 in declaration order; it has 42 entries while
	 * the constructor takes 21 views.
	 */
	public static final SparseIntArray viewIds;
	static {
		viewIds = new SparseIntArray();
		viewIds.put(R.ViewIds.app_bar, 1);
		viewIds.put(R.ViewIds.txt_name_file, 2);
		viewIds.put(R.ViewIds.scroll_view, 3);
		viewIds.put(R.ViewIds.txt_sync_account, 4);
		viewIds.put(R.ViewIds.layout_sync, 5);
		viewIds.put(R.ViewIds.layout_info_user, 6);
		viewIds.put(R.ViewIds.ic_drive, 7);
		viewIds.put(R.ViewIds.txt_gmail_name, 8);
		viewIds.put(R.ViewIds.txt_gmail, 9);
		viewIds.put(R.ViewIds.layout_login, 10);
		viewIds.put(R.ViewIds.txt_login, 11);
		viewIds.put(R.ViewIds.ic_back_sync, 12);
		viewIds.put(R.ViewIds.layout_keep_files_safe, 13);
		viewIds.put(R.ViewIds.txt_keep_your_files, 14);
		viewIds.put(R.ViewIds.txt_sync_save, 15);
		viewIds.put(R.ViewIds.img_keep_files_save, 16);
		viewIds.put(R.ViewIds.txt_sync_your_data, 17);
		viewIds.put(R.ViewIds.txt_general, 18);
		viewIds.put(R.ViewIds.layout_general, 19);
		viewIds.put(R.ViewIds.item_manage_sub, 20);
		viewIds.put(R.ViewIds.layout_manage_sub, 21);
		viewIds.put(R.ViewIds.ic_crown, 22);
		viewIds.put(R.ViewIds.txt_manage_sub, 23);
		viewIds.put(R.ViewIds.layout_page_size, 24);
		viewIds.put(R.ViewIds.ic_size_setting, 25);
		viewIds.put(R.ViewIds.txt_default_page_size_title, 26);
		viewIds.put(R.ViewIds.txt_default_page_size, 27);
		viewIds.put(R.ViewIds.layout_default_process, 28);
		viewIds.put(R.ViewIds.ic_process_setting, 29);
		viewIds.put(R.ViewIds.txt_default_process_title, 30);
		viewIds.put(R.ViewIds.txt_default_process, 31);
		viewIds.put(R.ViewIds.layout_camera, 32);
		viewIds.put(R.ViewIds.ic_camera_setting, 33);
		viewIds.put(R.ViewIds.txt_start_with_camera, 34);
		viewIds.put(R.ViewIds.sw_camera, 35);
		viewIds.put(R.ViewIds.txt_support, 36);
		viewIds.put(R.ViewIds.rcv_support, 37);
		viewIds.put(R.ViewIds.layoutCross, 38);
		viewIds.put(R.ViewIds.txt_more_app, 39);
		viewIds.put(R.ViewIds.txtSeeAll, 40);
		viewIds.put(R.ViewIds.ic_arrow_more_app, 41);
		viewIds.put(R.ViewIds.listAppLite, 42);
	}
	/**
	 * Zero until invalidateAll() runs; executeBindings() sets it back to zero.
	 */
	public long dirtyFlags;
	/**
	 * Forwards all 21 views in the same order. The same-typed runs layout1 to layout8 and text1 to
	 * text6 are matched only by position, so reordering them changes which view each superclass
	 * field receives.
	 */
	public SettingsBinding(DataBindingComponent bindingComponent, View view, AppCompatImageView image1, AppCompatImageView image2, RoundedImageView roundedImage, ConstraintLayout layout1, ConstraintLayout layout2, ConstraintLayout layout3, GridLayout gridLayout, ConstraintLayout layout4, ConstraintLayout layout5, ConstraintLayout layout6, ConstraintLayout layout7, ConstraintLayout layout8, EcoListAppLiteView appLiteView, RecyclerView recyclerView, SwitchCompat switchCompat, AppCompatTextView text1, AppCompatTextView text2, AppCompatTextView text3, AppCompatTextView text4, AppCompatTextView text5, AppCompatTextView text6) {
		super(bindingComponent, view, image1, image2, roundedImage, layout1, layout2, layout3, gridLayout, layout4, layout5, layout6, layout7, layout8, appLiteView, recyclerView, switchCompat, text1, text2, text3, text4, text5, text6);
		
	}
	/**
	 * No variables are bound, so a rebind only resets the flag and leaves the views as callers set
	 * them.
	 */
	public final void executeBindings() {
		synchronized(this) {
				this.dirtyFlags = 0;
		}
	}

	/**
	 * Reads the flag under the lock; a binding that was built but never invalidated reports false.
	 */
	public final boolean hasPendingBindings() {
		synchronized(this) {
				if(this.dirtyFlags != 0) {
					return true;
				}
		}
		return false;
	}
	/**
	 * Sets bit 0x1, then requests the rebind outside the lock; calling it twice before a rebind
	 * still leaves the flag at 0x1.
	 */
	public final void invalidateAll() {
		synchronized(this) {
				this.dirtyFlags = 0x1;
		}
		// The flag is already set here, so the rebind this requests finds the binding dirty.
		requestRebind();
	}


	 
}
