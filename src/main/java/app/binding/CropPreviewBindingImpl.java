/*
 * Builds CropPreviewBinding from an inflated layout. The public constructor has
 * ViewDataBinding.mapBindings fill a 29-slot array by the ids in viewIndexMap. The private
 * constructor casts sixteen slots into the superclass's fields, wraps slot 1 in a
 * BottomBarBinding, tags the root and requests a first rebind. Some slots, such as 13 and 14, are
 * filled but kept in no field. executeBindings sets no view values and only clears dirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.resources.ViewIds;

import com.obrinex.ez.scanner.customview.FloatDrawableView;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public final class CropPreviewBindingImpl extends CropPreviewBinding {

    /**
     * Slot numbers must stay below 29, the size given to mapBindings, or writing into the array
     * goes out of range; slot 0 is kept for the root.
     */
    public static final SparseIntArray viewIndexMap;
    /**
     * -1 marks the binding dirty from creation; invalidateAll in the constructor then sets it to
     * 1.
     */
    public long dirtyFlags = -1L;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(ViewIds.layout_limit_scan, 1);
        viewIndexMap.put(ViewIds.statusBarView, 2);
        viewIndexMap.put(ViewIds.app_bar, 3);
        viewIndexMap.put(ViewIds.img_back, 4);
        viewIndexMap.put(ViewIds.txtSkip, 5);
        viewIndexMap.put(ViewIds.viewPagerIndicator, 6);
        viewIndexMap.put(ViewIds.txtPage, 7);
        viewIndexMap.put(ViewIds.view_pager, 8);
        viewIndexMap.put(ViewIds.img_circle, 9);

        viewIndexMap.put(ViewIds.layout_footer, 10);
        viewIndexMap.put(ViewIds.layout_first, 11);
        viewIndexMap.put(ViewIds.btn_delete, 12);
        viewIndexMap.put(ViewIds.imgDelete, 13);
        viewIndexMap.put(ViewIds.txtDelete, 14);
        viewIndexMap.put(ViewIds.btn_retake, 15);
        viewIndexMap.put(ViewIds.img_retake, 16);
        viewIndexMap.put(ViewIds.txt_retake, 17);

        viewIndexMap.put(ViewIds.btn_rotate, 18);
        viewIndexMap.put(ViewIds.imgRotate, 19);
        viewIndexMap.put(ViewIds.txtRotate, 20);
        viewIndexMap.put(ViewIds.btn_re_crop, 21);
        viewIndexMap.put(ViewIds.imgRecrop, 22);
        viewIndexMap.put(ViewIds.txtRecrop, 23);

        viewIndexMap.put(ViewIds.layout_next, 24);
        viewIndexMap.put(ViewIds.layout_wrap_ads, 25);
        viewIndexMap.put(ViewIds.layout_ads, 26);
        viewIndexMap.put(ViewIds.loading_view, 27);

        viewIndexMap.put(ViewIds.bottomView, 28);
    }

    public CropPreviewBindingImpl(DataBindingComponent bindingComponent, View rootLayout) {
        this(bindingComponent, rootLayout, ViewDataBinding.mapBindings(bindingComponent, rootLayout, 29, null, viewIndexMap));
    }

    // Takes the views mapped once from the layout.
    private CropPreviewBindingImpl(DataBindingComponent bindingComponent, View rootLayout, Object[] bindings) {
        // Slots go in by CropPreviewBinding's parameter order; for example, slot 21 (btn_re_crop)
        // becomes reCropButton, and a view of the wrong class throws ClassCastException here. Slot
        // 1 is the included layout's root: BottomBarBinding.bind runs only if that view was found,
        // and otherwise includedBinding is null.
        super(bindingComponent
             , rootLayout
             , (View) bindings[28]
             , (LinearLayout)    bindings[12]
             , (LinearLayout)    bindings[21]
             , (LinearLayout)  bindings[15]
             , (LinearLayout)  bindings[18]
             , (AppCompatImageView) bindings[4]
             , (FloatDrawableView)  bindings[9]
             , (AppCompatImageView)  bindings[22]
             , (RelativeLayout)      bindings[26]

             , bindings[1] != null ?
        BottomBarBinding.bind((View) bindings[1]) : null

             , (LinearLayout)  bindings[24]
             , (LinearLayout)  bindings[27]
             , (AppCompatTextView) bindings[7]
             , (AppCompatTextView) bindings[23]
             , (AppCompatTextView)  bindings[5]
             , (ViewPager2)  bindings[8]
             , (ScrollingPagerIndicator) bindings[6]
        );

        RelativeLayout root = (RelativeLayout) bindings[0];
        // The root's layout tag has already served mapBindings; clearing it lets setRootTag attach
        // this binding to the root instead.
        root.setTag(null);

        this.setRootTag(rootLayout);
        // Sets dirtyFlags to 1 and asks ViewDataBinding to schedule executeBindings, so
        // hasPendingBindings is true until that runs.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        this.requestRebind();
    }
}
