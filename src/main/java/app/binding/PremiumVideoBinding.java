/*
 * Binds a premium video screen that has three price cards. The public constructor has the library
 * fill a 40-slot array from the 39 listed ids plus the root. The private constructor casts 30
 * slots into superclass arguments and the rest into locals, clears the root's tag, records the
 * binding on the root and calls invalidateAll(). Rebinds run on one dirty flag: invalidateAll()
 * sets it and requests a rebind, executeBindings() clears it, and hasPendingBindings() reads it,
 * each under the instance lock.
 */
package app.binding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.obrinex.ez.scanner.utils.view_utils.TextureVideoView;

import app.resources.R;

public final class PremiumVideoBinding extends VideoTutorialBinding {
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // Slots 14 to 28 are three price cards of five views each (background, price layout, time,
        // price, type), assigned in card order 2, 1, 3; slots 29 to 31 hold descriptions 3, 2, 1.
        sparseIntArray.put(R.id.layout_content, 1);
        sparseIntArray.put(R.id.video, 2);
        sparseIntArray.put(R.id.layout_view_top1, 3);
        sparseIntArray.put(R.id.img_no_limit, 4);
        sparseIntArray.put(R.id.img_unlimited, 5);
        sparseIntArray.put(R.id.img_no_watermark, 6);
        sparseIntArray.put(R.id.img_share_all_devices, 7);
        sparseIntArray.put(R.id.guideline1, 8);
        sparseIntArray.put(R.id.layout_view_top2, 9);
        sparseIntArray.put(R.id.layout_rate, 10);
        sparseIntArray.put(R.id.layout_loading_all, 11);
        sparseIntArray.put(R.id.layout_bottom, 12);
        sparseIntArray.put(R.id.layout_iap, 13);
        sparseIntArray.put(R.id.backgroundPremium2, 14);
        sparseIntArray.put(R.id.layoutPrice2, 15);
        sparseIntArray.put(R.id.tvTime2, 16);
        sparseIntArray.put(R.id.tvPrice2, 17);
        sparseIntArray.put(R.id.tvType2, 18);
        sparseIntArray.put(R.id.backgroundPremium1, 19);
        sparseIntArray.put(R.id.layoutPrice1, 20);
        sparseIntArray.put(R.id.tvTime1, 21);
        sparseIntArray.put(R.id.tvPrice1, 22);
        sparseIntArray.put(R.id.tvType1, 23);
        sparseIntArray.put(R.id.backgroundPremium3, 24);
        sparseIntArray.put(R.id.layoutPrice3, 25);
        sparseIntArray.put(R.id.tvTime3, 26);
        sparseIntArray.put(R.id.tvPrice3, 27);
        sparseIntArray.put(R.id.tvType3, 28);
        sparseIntArray.put(R.id.tvDescription3, 29);
        sparseIntArray.put(R.id.tvDescription2, 30);
        sparseIntArray.put(R.id.tvDescription1, 31);
        sparseIntArray.put(R.id.btn_buy, 32);
        sparseIntArray.put(R.id.txt_buy, 33);
        sparseIntArray.put(R.id.tv_cancel_anytime, 34);
        sparseIntArray.put(R.id.txt_content_iap, 35);
        sparseIntArray.put(R.id.layout_loading_price, 36);
        sparseIntArray.put(R.id.progress_bar, 37);
        sparseIntArray.put(R.id.img_close, 38);
        sparseIntArray.put(R.id.container, 39);
    }

    public PremiumVideoBinding(DataBindingComponent bindingComponent, View root) {
        // 40 is the slot count, slots 1 to 39 from the ids table plus slot 0 for the root; the
        // includes argument is null because there are no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 40, null, viewsWithIds));
    }

    private PremiumVideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments group views by kind rather than by slot: each card triple, such as
        // backgrounds 19, 14, 24 or prices 22, 17, 27, is passed in card order 1, 2, 3, and the
        // video view from slot 2 comes last. A ClassCastException here means a view at one of
        // these ids changed type.
        super(bindingComponent, root, (View) bindings[19], (View) bindings[14], (View) bindings[24], (RelativeLayout) bindings[32], (AppCompatImageView) bindings[38], (ConstraintLayout) bindings[12], (ConstraintLayout) bindings[13], (LinearLayout) bindings[11], (LinearLayout) bindings[36], (ConstraintLayout) bindings[20], (ConstraintLayout) bindings[15], (ConstraintLayout) bindings[25], (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[9], (AppCompatTextView) bindings[34], (AppCompatTextView) bindings[31], (AppCompatTextView) bindings[30], (AppCompatTextView) bindings[29], (AppCompatTextView) bindings[22], (AppCompatTextView) bindings[17], (AppCompatTextView) bindings[27], (AppCompatTextView) bindings[21], (AppCompatTextView) bindings[16], (AppCompatTextView) bindings[26], (AppCompatTextView) bindings[23], (AppCompatTextView) bindings[18], (AppCompatTextView) bindings[28], (AppCompatTextView) bindings[33], (AppCompatTextView) bindings[35], (TextureVideoView) bindings[2]);
        // All bits are set until invalidateAll() at the end of the constructor replaces the value
        // with 1.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) ((ConstraintLayout) bindings[0])).setTag(null);
        // The slots not handed to the superclass are cast into locals here, so a type change at
        // these ids also fails at construction; together with the superclass arguments and the
        // root, each of the 40 slots is cast once.
        FragmentContainerView fragmentContainerView = (FragmentContainerView) bindings[39];
        Guideline guideline = (Guideline) bindings[8];
        AppCompatImageView appCompatImageView = (AppCompatImageView) bindings[4];
        AppCompatImageView appCompatImageView2 = (AppCompatImageView) bindings[6];
        AppCompatImageView appCompatImageView3 = (AppCompatImageView) bindings[7];
        AppCompatImageView appCompatImageView4 = (AppCompatImageView) bindings[5];
        NestedScrollView nestedScrollView = (NestedScrollView) bindings[1];
        LinearLayout linearLayout = (LinearLayout) bindings[10];
        ProgressBar progressBar = (ProgressBar) bindings[37];
        // Registers the binding on the root view, and invalidateAll() then requests the first
        // rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // Cleared under the instance lock also held by hasPendingBindings() and invalidateAll().
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            long flags = this.dirtyFlags;
            // True from construction until the first executeBindings(), because the constructor
            // ends with invalidateAll().
            if (flags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Sets one flag under the lock, then calls requestRebind().
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
