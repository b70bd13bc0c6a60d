/*
 * A binding for the mode selection layout, which has no bound variables. sViewsWithIds maps twelve
 * view IDs to slots 1 to 12. dirtyFlags, guarded by the instance lock, is the state that
 * invalidateAll() sets, executeBindings() clears and hasPendingBindings() tests.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import app.resources.ViewIds;

public final class ModeSelectBindingImpl extends ModeSelectBinding {

    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        (sViewsWithIds = new SparseIntArray()).put(ViewIds.layoutHandWrite, 1);
        ModeSelectBindingImpl.sViewsWithIds.put(ViewIds.layoutImgAa, 2);
        ModeSelectBindingImpl.sViewsWithIds.put(ViewIds.txtHandWriting, 3);
        ModeSelectBindingImpl.sViewsWithIds.put(ViewIds.imgHandChoose, 4);
        ModeSelectBindingImpl.sViewsWithIds.put(ViewIds.imgBlink, 5);
        ModeSelectBindingImpl.sViewsWithIds.put(ViewIds.txtSmartAi, 6);
        ModeSelectBindingImpl.sViewsWithIds.put(ViewIds.layoutPrint, 7);
        ModeSelectBindingImpl.sViewsWithIds.put(ViewIds.layoutTT, 8);
        ModeSelectBindingImpl.sViewsWithIds.put(ViewIds.txtPrintWriting, 9);
        ModeSelectBindingImpl.sViewsWithIds.put(ViewIds.imgPrintChoose, 10);
        ModeSelectBindingImpl.sViewsWithIds.put(ViewIds.layout_extract, 11);
        ModeSelectBindingImpl.sViewsWithIds.put(ViewIds.txtExtract, 12);
    }

    /**
     * dirtyFlags starts at 0 because invalidateAll() is not called here.
     */
    public ModeSelectBindingImpl(final DataBindingComponent bindingComponent, final View root, final LinearLayout handWriteLayout, final AppCompatImageView imgAaIcon, final AppCompatImageView blinkImage, final LinearLayout printLayout, final RelativeLayout ttLayout, final RelativeLayout relativeLayout) {
        // Arguments reach ModeSelectBinding by position. printLayout is stored as layoutExtract,
        // ttLayout as layoutHandWrite and relativeLayout as layoutPrint.
        super(bindingComponent, root, handWriteLayout, imgAaIcon, blinkImage, printLayout, ttLayout, relativeLayout);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Resetting the word is the whole binding pass; no view is updated here.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The lock makes this 64-bit read see the latest write made by invalidateAll() or
            // executeBindings() on another thread.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        // Marks flag value 1 under the lock. requestRebind() runs after the lock has been released.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
}
