/*
 * Binds the home screen layout: the public constructor has androidx data binding map the inflated
 * view tree into a ten-slot array, and the private constructor type-checks those slots, keeps the
 * root FrameLayout and registers this binding on the root. The three overrides then track one
 * dirty flag that invalidateAll() raises and executeBindings() clears. executeBindings() sets no
 * view values, so a rebind only resets the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

public final class HomeBinding extends WelcomePageBinding {

    public static final SparseIntArray VIEW_IDS;

    // View ids mapped to their index in the bindings array.
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(ViewIds.imgLineCenter, 1);
        VIEW_IDS.put(ViewIds.welcome, 2);
        VIEW_IDS.put(ViewIds.scan_now, 3);
        VIEW_IDS.put(ViewIds.linearLayout, 4);
        VIEW_IDS.put(ViewIds.left_leaf, 5);
        VIEW_IDS.put(ViewIds.document_count, 6);
        VIEW_IDS.put(ViewIds.document_text, 7);
        VIEW_IDS.put(ViewIds.rating_value, 8);
        VIEW_IDS.put(ViewIds.right_leaf, 9);
    }

    public final FrameLayout containerLayout;
    /**
     * All bits are set, so the binding reads as dirty until the constructor's invalidateAll() call sets it to
     * 1.
     */
    public long dirtyFlags = -1L;

    public HomeBinding(DataBindingComponent bindingComponent, View view) {
        // Mapping happens inside the this(...) argument because a delegating constructor call must
        // come first; slot 0 is the root and slots 1 to 9 follow VIEW_IDS.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, VIEW_IDS));
    }

    private HomeBinding(DataBindingComponent bindingComponent, View view, Object[] os) {
        super(bindingComponent, view, 0);

        // Type-checks views that have no field here.
        AppCompatTextView documentCount = (AppCompatTextView) os[6];
        AppCompatTextView documentText = (AppCompatTextView) os[7];
        AppCompatImageView lineCenterImage = (AppCompatImageView) os[1];
        AppCompatImageView leftLeaf = (AppCompatImageView) os[5];
        LinearLayout linearLayout = (LinearLayout) os[4];
        AppCompatTextView ratingValue = (AppCompatTextView) os[8];
        AppCompatImageView rightLeaf = (AppCompatImageView) os[9];
        AppCompatTextView scanNow = (AppCompatTextView) os[3];
        AppCompatTextView welcome = (AppCompatTextView) os[2];

        // Slot 0 holds the root view, which VIEW_IDS does not list; a cast failure here means the
        // layout's root is not a FrameLayout.
        this.containerLayout = (FrameLayout) os[0];
        this.containerLayout.setTag(null);

        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(view);

        // Posts the first rebind through requestRebind(); from here the binding counts as pending.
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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
