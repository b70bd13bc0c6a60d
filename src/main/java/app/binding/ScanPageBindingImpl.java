/*
 * Builds the scan-page binding from a view tree. mapBindings() fills a 21-slot array from the ID
 * table, and the private constructor casts the slots into ScanPageBinding's fields, wrapping slot
 * 1 in a BottomBarBinding. With no bound variables, the only other work is the dirtyFlags word:
 * invalidateAll() sets it to 1 and requests a rebind, executeBindings() clears it and
 * hasPendingBindings() tests it, each under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import me.grantland.widget.AutofitTextView;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

import app.resources.ViewIds;

public final class ScanPageBindingImpl extends ScanPageBinding {

    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        // This static block fills the table once, before any instance is made. Twenty IDs take
        // slots 1 to 20, which leaves slot 0 for the root.
        SparseIntArray sviewsWithIds = new SparseIntArray();
        sViewsWithIds = sviewsWithIds;
        // The view found for layout_limit_scan is the one the constructor turns into a
        // BottomBarBinding.
        sviewsWithIds.put(ViewIds.layout_limit_scan, 1);
        ScanPageBindingImpl.sViewsWithIds.put(ViewIds.statusBarView, 2);
        ScanPageBindingImpl.sViewsWithIds.put(ViewIds.app_bar, 3);
        ScanPageBindingImpl.sViewsWithIds.put(ViewIds.btn_back, 4);
        ScanPageBindingImpl.sViewsWithIds.put(ViewIds.view_pager, 5);
        ScanPageBindingImpl.sViewsWithIds.put(ViewIds.viewPagerIndicator, 6);
        ScanPageBindingImpl.sViewsWithIds.put(ViewIds.txt_page, 7);
        ScanPageBindingImpl.sViewsWithIds.put(ViewIds.layout_filter, 8);
        ScanPageBindingImpl.sViewsWithIds.put(ViewIds.rcv_filter, 9);
        ScanPageBindingImpl.sViewsWithIds.put(ViewIds.btn_rotate, 10);
        ScanPageBindingImpl.sViewsWithIds.put(ViewIds.imgRotate, 11);
        ScanPageBindingImpl.sViewsWithIds.put(ViewIds.txtRotate, 12);
        ScanPageBindingImpl.sViewsWithIds.put(ViewIds.btn_save, 13);
        ScanPageBindingImpl.sViewsWithIds.put(ViewIds.layout_body, 14);
        ScanPageBindingImpl.sViewsWithIds.put(ViewIds.img_font_page, 15);
        ScanPageBindingImpl.sViewsWithIds.put(ViewIds.img_back_page, 16);
        ScanPageBindingImpl.sViewsWithIds.put(ViewIds.layout_ads, 17);
        ScanPageBindingImpl.sViewsWithIds.put(ViewIds.loading_view, 18);
        ScanPageBindingImpl.sViewsWithIds.put(ViewIds.progress_bar, 19);
        ScanPageBindingImpl.sViewsWithIds.put(ViewIds.bottomView, 20);
    }

    public ScanPageBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // The size 21 covers slots 0 to 20, and null means the layout has no include entries.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, ScanPageBindingImpl.sViewsWithIds));
    }

    private ScanPageBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] array) {
        // Slot trace: 20 bottomView, 4 btnBack, 10 btnRotate, 13 btnSave, 16 imgBackPage, 15
        // imgFontPage, 17 layoutAds, 14 layoutBody, 8 layoutFilter, 1 wrapped by
        // BottomBarBinding.bind() or null if absent, 18 loadingView, 9 rcvFilter, 7 txtPage, 5
        // viewPager and 6 viewPagerIndicator.
        super(bindingComponent, root, (View) array[20], (AppCompatImageView) array[4], (LinearLayout) array[10], (AutofitTextView) array[13], (AppCompatImageView) array[16], (AppCompatImageView) array[15], (RelativeLayout) array[17], (ConstraintLayout) array[14], (LinearLayout) array[8], (array[1] != null) ? BottomBarBinding.bind((View) array[1]) : null, (LinearLayout) array[18], (RecyclerView) array[9], (AppCompatTextView) array[7], (ViewPager2) array[5], (ScrollingPagerIndicator) array[6]);
        // Sets every bit for now. The invalidateAll() call below replaces the value with 1.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) array[0]).setTag((Object) null);
        // setRootTag(root) runs before invalidateAll(), so the flags are set only after setRootTag(root) has run.
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so clearing the word is the whole pass.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value counts as pending, whether it is -1 during construction or 1
            // afterwards.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets flag value 1, then calls requestRebind() outside the lock.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
}
