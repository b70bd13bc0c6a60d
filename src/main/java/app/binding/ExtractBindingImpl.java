/*
 * Concrete ExtractBinding. A static table maps view ids to slots 1 to 19, the constructor hands
 * its views up to ExtractBinding's constructor, and a lock-guarded dirty flag records pending
 * work. invalidateAll() sets the flag to 1 and requests a rebind, executeBindings() sets it back
 * to 0 without changing any view, and hasPendingBindings() returns true while it is nonzero. The
 * flag starts at 0, so a new instance has nothing pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import app.resources.ViewIds;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;

public final class ExtractBindingImpl extends ExtractBinding {

    /**
     * Numbering starts at 1, with 0 left for the root as ExtractBinding.ROOT_INDEX states. For
     * example, view_pager sits at 16, loader at 17, img_loading at 18 and bottomView at 19.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        viewIdToIndex.put(ViewIds.statusBarView, 1);
        viewIdToIndex.put(ViewIds.relativeLayout, 2);
        viewIdToIndex.put(ViewIds.app_bar, 3);
        viewIdToIndex.put(ViewIds.img_back, 4);
        viewIdToIndex.put(ViewIds.layout_control_bottom, 5);
        viewIdToIndex.put(ViewIds.layout_extract, 6);
        viewIdToIndex.put(ViewIds.img_extract, 7);
        viewIdToIndex.put(ViewIds.tv_retract, 8);
        viewIdToIndex.put(ViewIds.layout_copy, 9);
        viewIdToIndex.put(ViewIds.img_copy, 10);
        viewIdToIndex.put(ViewIds.tv_copy, 11);
        viewIdToIndex.put(ViewIds.layout_share, 12);
        viewIdToIndex.put(ViewIds.img_share, 13);
        viewIdToIndex.put(ViewIds.tv_share, 14);
        viewIdToIndex.put(ViewIds.tab_layout, 15);
        viewIdToIndex.put(ViewIds.view_pager, 16);
        viewIdToIndex.put(ViewIds.loader, 17);
        viewIdToIndex.put(ViewIds.img_loading, 18);
        viewIdToIndex.put(ViewIds.bottomView, 19);
    }

    public long dirtyFlags;

    public ExtractBindingImpl(
            DataBindingComponent bindingComponent,
            View rootView,
            View bottomView,
            ConstraintLayout layoutControl,
            AppCompatImageView imgExtract,
            AppCompatImageView imgCopy,
            AppCompatImageView imgShare,
            LottieAnimationView imgLoading,
            AppCompatImageView imgBack,
            LinearLayout layoutExtract,
            LinearLayout layoutCopy,
            LinearLayout layoutShare,
            LinearLayout layoutRetract,
            RelativeLayout relativeLayout,
            TabLayout tabLayout,
            AppCompatTextView tvRetract,
            AppCompatTextView tvCopy,
            AppCompatTextView tvShare,
            ViewPager2 viewPager
    ) {
        // Forwards every argument in the order received and adds no views of its own.
        super(bindingComponent,
                rootView,
                bottomView,
                layoutControl,
                imgExtract,
                imgCopy,
                imgShare,
                imgLoading,
                imgBack,
                layoutExtract,
                layoutCopy,
                layoutShare,
                layoutRetract,
                relativeLayout,
                tabLayout,
                tvRetract,
                tvCopy,
                tvShare,
                viewPager
        );
    }

    /**
     * Only clears the flag; no view is updated here, so the views keep whatever state callers gave
     * them.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    /**
     * Reads the flag under the same lock that invalidateAll() uses to write it, so a value set on
     * one thread is visible on another.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Flag set under the lock; requestRebind() runs after the lock is released.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
