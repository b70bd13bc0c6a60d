/*
 * Turns an inflated layout into a typed binding. The static table assigns view ids to slots 1 to
 * 16, and mapBindings collects the views into a 17-slot array with the root at slot 0. The private
 * constructor then casts nine of those slots, including a SignaturePad and a LottieAnimationView,
 * into the parent's fields. One dirty flag, guarded by the instance lock, tracks pending work:
 * invalidateAll() sets it to 1 and requests a rebind, executeBindings() clears it to 0, and
 * hasPendingBindings() reports whether it is nonzero.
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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.ViewIds;

import com.airbnb.lottie.LottieAnimationView;
import com.github.gcacace.signaturepad.views.SignaturePad;

public final class AddSignatureBinding extends SignatureBinding {

    /**
     * Every slot number must stay below the 17 passed to mapBindings, since that count sizes the
     * array; adding an entry at 17 needs that count raised as well.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        viewIdToIndex.put(ViewIds.statusBarView, 1);
        viewIdToIndex.put(ViewIds.app_bar, 2);
        viewIdToIndex.put(ViewIds.img_back, 3);
        viewIdToIndex.put(ViewIds.txt_title, 4);
        viewIdToIndex.put(ViewIds.layout_guide, 5);
        viewIdToIndex.put(ViewIds.lottie_signing, 6);
        viewIdToIndex.put(ViewIds.signature_pad, 7);
        viewIdToIndex.put(ViewIds.rcvColor, 8);
        viewIdToIndex.put(ViewIds.layout_footer, 9);
        viewIdToIndex.put(ViewIds.layoutClear, 10);
        viewIdToIndex.put(ViewIds.imageView, 11);
        viewIdToIndex.put(ViewIds.txtClear, 12);
        viewIdToIndex.put(ViewIds.txt_next, 13);
        viewIdToIndex.put(ViewIds.layout_progress, 14);
        viewIdToIndex.put(ViewIds.progressBar, 15);
        viewIdToIndex.put(ViewIds.bottomView, 16);
    }

    /**
     * Starts at -1 so that hasPendingBindings() reports pending work before invalidateAll() runs, since any nonzero value
     * counts.
     */
    public long dirtyFlags = -1;

    /**
     * Hands off to the private constructor so the view array is built before super() runs; Java
     * allows a computed argument inside this(...) but no statement before it.
     */
    public AddSignatureBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 17, null, viewIdToIndex));
    }

    // views holds the layout's views at the indices given in viewIdToIndex, the root at 0
    private AddSignatureBinding(DataBindingComponent component, View view, Object[] views) {
        // Each index follows the table: views[7] is the view whose id maps to 7, signature_pad, so
        // it is cast to SignaturePad. Moving an id in the table means moving the matching index
        // here too.
        super(component, view,
                (View) views[16],
                (AppCompatImageView) views[3],
                (LinearLayout) views[10],
                (ConstraintLayout) views[5],
                (RelativeLayout) views[14],
                (LottieAnimationView) views[6],
                (RecyclerView) views[8],
                (SignaturePad) views[7],
                (AppCompatTextView) views[13]
        );
        ((ConstraintLayout) views[0]).setTag(null);
        // Links the root view to this binding after the root's own tag has been cleared.
        setRootTag(view);
        // Runs last, after every field is assigned and setRootTag(view) has run, leaving the flag at 1.
        invalidateAll();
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
