/*
 * Binds a free-trial paywall screen: the public constructor maps the view tree into twenty-one
 * slots. The private constructor passes five of them to ItemCardBinding, type-checks the other
 * fifteen mapped views, clears the root's tag and marks the root with this binding. One dirty flag
 * then tracks rebinds: invalidateAll() raises it and posts a rebind, and executeBindings() clears
 * it without setting any view values.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

import com.obrinex.ez.scanner.customview.StatusBarView;

public final class TrialPaywallBinding extends ItemCardBinding {

    /**
     * Maps twenty ids to slots 1 to 20; slot 0 is left for the root RelativeLayout.
     */
    public static final SparseIntArray VIEW_IDS;

    // View ids mapped to their index in the bindings array.
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(ViewIds.statusBarView, 1);
        VIEW_IDS.put(ViewIds.app_bar, 2);
        VIEW_IDS.put(ViewIds.img_close, 3);
        VIEW_IDS.put(ViewIds.tv_title, 4);
        VIEW_IDS.put(ViewIds.layout_content, 5);
        VIEW_IDS.put(ViewIds.ic_vertical, 6);
        VIEW_IDS.put(ViewIds.img_lock, 7);
        VIEW_IDS.put(ViewIds.tv_today_start, 8);
        VIEW_IDS.put(ViewIds.guideline_1, 9);
        VIEW_IDS.put(ViewIds.img_noti, 10);
        VIEW_IDS.put(ViewIds.tv_day2_start, 11);
        VIEW_IDS.put(ViewIds.guideline_2, 12);
        VIEW_IDS.put(ViewIds.img_star, 13);
        VIEW_IDS.put(ViewIds.tv_day3_start, 14);
        VIEW_IDS.put(ViewIds.layout_no_payment, 15);
        VIEW_IDS.put(ViewIds.img_progruad, 16);
        VIEW_IDS.put(ViewIds.btn_start_trial, 17);
        VIEW_IDS.put(ViewIds.tv_content_price, 18);
        VIEW_IDS.put(ViewIds.tv_cancel_anytime, 19);
        VIEW_IDS.put(ViewIds.tv_content_iap, 20);
    }

    /**
     * All bits are set until the constructor's invalidateAll() call sets it to 1.
     */
    public long dirtyFlags = -1L;

    public TrialPaywallBinding(DataBindingComponent bindingComponent, View view) {
        // 21 is the array size: slot 0 for the root plus the twenty entries in VIEW_IDS; there are
        // no included layouts, so null is passed.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 21, null, VIEW_IDS));
    }

    private TrialPaywallBinding(DataBindingComponent bindingComponent, View view, Object[] os) {
        // Passes the start-trial button, close image, star image, IAP content text and price text,
        // in the order ItemCardBinding expects.
        super(bindingComponent, view,
                (RelativeLayout) os[17],
                (AppCompatImageView) os[3],
                (AppCompatImageView) os[13],
                (AppCompatTextView) os[20],
                (AppCompatTextView) os[18]);

        // Type-checks views that have no field here.
        RelativeLayout appBar = (RelativeLayout) os[2];
        // A ClassCastException here means the layout's view at that id has a different type; none
        // of these locals outlive the constructor.
        Guideline guidelineOne = (Guideline) os[9];
        Guideline guidelineTwo = (Guideline) os[12];
        AppCompatImageView verticalIcon = (AppCompatImageView) os[6];
        AppCompatImageView lockImage = (AppCompatImageView) os[7];
        AppCompatImageView notificationImage = (AppCompatImageView) os[10];
        AppCompatImageView progruadImage = (AppCompatImageView) os[16];
        ConstraintLayout contentLayout = (ConstraintLayout) os[5];
        LinearLayout noPaymentLayout = (LinearLayout) os[15];
        StatusBarView statusBarView = (StatusBarView) os[1];
        AppCompatTextView cancelAnytimeText = (AppCompatTextView) os[19];
        AppCompatTextView dayTwoStartText = (AppCompatTextView) os[11];
        AppCompatTextView dayThreeStartText = (AppCompatTextView) os[14];
        AppCompatTextView titleText = (AppCompatTextView) os[4];
        AppCompatTextView todayStartText = (AppCompatTextView) os[8];

        ((RelativeLayout) os[0]).setTag(null);

        // Runs after the root's tag is cleared and before invalidateAll().
        setRootTag(view);

        // Runs last, once every view is cast and the root is tagged, so the first rebind sees a
        // complete binding.
        invalidateAll();
    }

    /**
     * Only clears the flag; the fields inherited from ItemCardBinding are not touched here.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    /**
     * Reads the flag under the same lock that executeBindings() and invalidateAll() take.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // hasPendingBindings() reports true from here until executeBindings() resets the flags.
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
