/*
 * Concrete GridItemBinding for an item layout. The constructor passes six views (imgCheck,
 * imgFilterPreview, imgPro, layoutImage, selectView and txtFilterName) straight to the parent. One
 * dirty flag tracks pending bindings: invalidateAll() sets it to 1 and requests a rebind,
 * executeBindings() clears it, and hasPendingBindings() reports whether it is nonzero, all under
 * the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import app.resources.ViewIds;

import com.obrinex.ez.scanner.customview.RoundSquareImageView;
import com.obrinex.ez.scanner.customview.SquareImageView;

import me.grantland.widget.AutofitTextView;

public final class FilterItemBinding extends GridItemBinding {

    /**
     * Maps six ids to slots 1 to 6, root at 0. The table's order differs from the constructor's
     * parameter order, so a slot number says nothing about a parameter's position.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        viewIdToIndex.put(ViewIds.layout_image, 1);
        viewIdToIndex.put(ViewIds.img_filter_preview, 2);
        viewIdToIndex.put(ViewIds.img_check, 3);
        viewIdToIndex.put(ViewIds.txt_filter_name, 4);
        viewIdToIndex.put(ViewIds.select_view, 5);
        viewIdToIndex.put(ViewIds.img_pro, 6);
    }

    /**
     * Starts at 0, so a new item reports nothing pending until invalidateAll().
     */
    public long dirtyFlags;

    public FilterItemBinding(
            DataBindingComponent bindingComponent,
            View rootView,
            AppCompatImageView imgCheck,
            RoundSquareImageView imgFilterPreview,
            AppCompatImageView imgPro,
            RelativeLayout layoutImage,
            SquareImageView selectView,
            AutofitTextView txtFilterName
    ) {
        super(bindingComponent, rootView, imgCheck, imgFilterPreview, imgPro, layoutImage, selectView, txtFilterName);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
