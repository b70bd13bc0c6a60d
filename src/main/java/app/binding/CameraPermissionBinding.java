/*
 * Binds the views of one inflated layout. The public constructor has ViewDataBinding.mapBindings
 * collect the views into a 15-slot array by the ids in viewIndexMap. The private constructor
 * passes five of those slots to ScanRippleBinding, tags the root and requests a first rebind.
 * executeBindings sets no view values; dirtyFlags only records whether a rebind is pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

import com.obrinex.ez.scanner.customview.RippleBackground;

public final class CameraPermissionBinding extends ScanRippleBinding {

    /**
     * Slot 0 is read as the root, so view ids take slots 1 to 14; any index of 15 or more would
     * fall outside the array mapBindings is asked to fill.
     */
    public static final SparseIntArray viewIndexMap;
    public long dirtyFlags = -1L;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(ViewIds.statusBarView, 1);
        viewIndexMap.put(ViewIds.img_back, 2);
        viewIndexMap.put(ViewIds.ripple_view, 3);
        viewIndexMap.put(ViewIds.imgCameraIcon, 4);
        viewIndexMap.put(ViewIds.tvTitle, 5);
        viewIndexMap.put(ViewIds.imgShieldIcon, 6);
        viewIndexMap.put(ViewIds.tvScanningInfo, 7);
        viewIndexMap.put(ViewIds.tvScanningContent, 8);
        viewIndexMap.put(ViewIds.imgPrivacyIcon, 9);
        viewIndexMap.put(ViewIds.tvPrivacyInfoContent, 10);
        viewIndexMap.put(ViewIds.tvPrivacyInfo, 11);
        viewIndexMap.put(ViewIds.btnEnableCamera, 12);
        viewIndexMap.put(ViewIds.tv_permission, 13);
        viewIndexMap.put(ViewIds.tvSeeHowItWorks, 14);
    }

    public CameraPermissionBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 15, null, viewIndexMap));
    }

    // Takes the views mapped once from the layout.
    private CameraPermissionBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // If the view in slot 12 is not a LinearLayout, the cast throws ClassCastException; an id
        // missing from the layout leaves its slot null, and null passes through unchecked.
        super(bindingComponent, view
                , (LinearLayout) bindings[12]
                , (AppCompatImageView) bindings[2]
                , (RippleBackground) bindings[3]
                , (AppCompatTextView) bindings[13]
                , (AppCompatTextView) bindings[14]);
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's layout tag, which mapBindings has already read, before setRootTag
        // marks the root with this binding.
        rootLayout.setTag(null);
        this.setRootTag(view);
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
