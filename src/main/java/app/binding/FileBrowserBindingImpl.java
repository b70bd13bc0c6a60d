/*
 * Concrete binding for the folder screen, with no bound variables. One dirty flag, guarded by the
 * instance lock, marks whether a rebind is pending: invalidateAll sets it and requests a rebind,
 * and executeBindings clears it. The static table pairs 28 view IDs with indexes 1 to 28 in the
 * order they are put.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.resources.R;

public final class FileBrowserBindingImpl extends FileBrowserBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Reads and writes of this long all take the instance lock, because Java does not make
     * unsynchronized long access atomic.
     */
    public long mDirtyFlags;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only bit 1 is used, and any nonzero value makes hasPendingBindings report true.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    /**
     * The arguments are forwarded by position, so FileBrowserBinding's parameter order, not the
     * names used here, decides which field each view ends up in.
     */
    public FileBrowserBindingImpl(DataBindingComponent bindingComponent, View root, View bottomView, RelativeLayout layoutBottomSelect, FloatingActionButton fabCamera, AppCompatImageView imgBack, AppCompatImageView imgCheckSync, AppCompatImageView imgTick, AppCompatImageView imgSelectAll, AppCompatImageView imgAddPdf, AppCompatImageView imgMore, RelativeLayout layoutSelect, ActionPanelBinding appBar, ConstraintLayout layoutLoadingSync, RelativeLayout layoutCreateNewFile, LottieAnimationView lottieCloud, RecyclerView rcvFile, AppCompatTextView txtLetScan, AppCompatTextView txtNameFolder, AppCompatTextView txtNumberSelect, AppCompatTextView txtSelectAll, View viewCenter) {
        super(bindingComponent, root, bottomView, layoutBottomSelect, fabCamera, imgBack, imgCheckSync, imgTick, imgSelectAll, imgAddPdf, imgMore, layoutSelect, appBar, layoutLoadingSync, layoutCreateNewFile, lottieCloud, rcvFile, txtLetScan, txtNameFolder, txtNumberSelect, txtSelectAll, viewCenter);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound to expressions, so clearing the flag is the whole rebind.
            this.mDirtyFlags = 0;
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The indexes run from 1 to 28 in put order, and each ID appears once.
        sparseIntArray.put(R.ViewIds.layout_bottom_select, 1);
        sViewsWithIds.put(R.ViewIds.statusBarView, 2);
        sViewsWithIds.put(R.ViewIds.app_bar, 3);
        sViewsWithIds.put(R.ViewIds.layout_app_bar, 4);
        sViewsWithIds.put(R.ViewIds.img_back, 5);
        sViewsWithIds.put(R.ViewIds.txt_name_folder, 6);
        sViewsWithIds.put(R.ViewIds.lottie_cloud, 7);
        sViewsWithIds.put(R.ViewIds.tv_number_sysn, 8);
        // Some listed IDs, such as this one, have a field in FileBrowserBinding and others do not;
        // the table covers both kinds.
        sViewsWithIds.put(R.ViewIds.img_check_sync, 9);
        sViewsWithIds.put(R.ViewIds.ic_more_folder, 10);
        sViewsWithIds.put(R.ViewIds.view_archor, 11);
        sViewsWithIds.put(R.ViewIds.layout_select, 12);
        sViewsWithIds.put(R.ViewIds.img_tick, 13);
        sViewsWithIds.put(R.ViewIds.txt_number_select, 14);
        sViewsWithIds.put(R.ViewIds.txt_select_all, 15);
        sViewsWithIds.put(R.ViewIds.img_select_all, 16);
        sViewsWithIds.put(R.ViewIds.layout_loadding_sync, 17);
        sViewsWithIds.put(R.ViewIds.tv_synchronizing, 18);
        sViewsWithIds.put(R.ViewIds.rcv_file, 19);
        sViewsWithIds.put(R.ViewIds.view_center, 20);
        sViewsWithIds.put(R.ViewIds.layout_create_new_file, 21);
        sViewsWithIds.put(R.ViewIds.txt_let_scan, 22);
        sViewsWithIds.put(R.ViewIds.img_add_pdf, 23);
        sViewsWithIds.put(R.ViewIds.loading_view, 24);
        sViewsWithIds.put(R.ViewIds.layoutCamera, 25);
        sViewsWithIds.put(R.ViewIds.ripple_view, 26);
        sViewsWithIds.put(R.ViewIds.fab_camera, 27);
        sViewsWithIds.put(R.ViewIds.bottomView, 28);
    }
}
