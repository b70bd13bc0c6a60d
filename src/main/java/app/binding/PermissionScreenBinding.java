/*
 * Builds the permission screen binding from an inflated root. The public constructor asks the data
 * binding library to collect the views with listed ids into a 20-slot array, and the private
 * constructor casts the needed slots into the superclass's rows, texts and back button. It then
 * clears the root's tag, records the binding on the root and calls invalidateAll(), which sets one
 * dirty flag and requests a rebind. executeBindings() clears the flag and hasPendingBindings()
 * reports it, all under the instance lock.
 */
package app.binding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.obrinex.ez.scanner.customview.StatusBarView;

import app.resources.R;

public final class PermissionScreenBinding extends PermissionsBinding {
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        // Maps 19 ids to the distinct slots 1 to 19; the root occupies slot 0, so the array needs
        // 20 entries.
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.statusBarView, 1);
        sparseIntArray.put(R.id.app_bar, 2);
        sparseIntArray.put(R.id.btn_back, 3);
        sparseIntArray.put(R.id.txt_name_file, 4);
        sparseIntArray.put(R.id.scroll_view, 5);
        sparseIntArray.put(R.id.img_camera, 6);
        sparseIntArray.put(R.id.tv_allow_camera, 7);
        sparseIntArray.put(R.id.rlt_access_gallery, 8);
        sparseIntArray.put(R.id.img_gallery, 9);
        sparseIntArray.put(R.id.tv_allow_gallery, 10);
        sparseIntArray.put(R.id.rlt_access_storage, 11);
        sparseIntArray.put(R.id.img_storage, 12);
        sparseIntArray.put(R.id.tv_allow_storage, 13);
        sparseIntArray.put(R.id.rlt_send_notification, 14);
        sparseIntArray.put(R.id.img_notification, 15);
        sparseIntArray.put(R.id.tv_allow_notification, 16);
        sparseIntArray.put(R.id.rlt_consent, 17);
        sparseIntArray.put(R.id.img_consent, 18);
        sparseIntArray.put(R.id.tv_allow_consent, 19);
    }

    public PermissionScreenBinding(DataBindingComponent bindingComponent, View root) {
        // 20 is one more than the highest slot index, 19, and the includes argument is null
        // because this layout has no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, viewsWithIds));
    }

    private PermissionScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast throws ClassCastException if the view found for that id has another type, so a
        // layout change must keep these views' classes; the superclass parameter order fixes the
        // slot order 3, 8, 11, 17, 14, 7, 19, 16, 13.
        super(bindingComponent, root, (AppCompatImageView) bindings[3], (RelativeLayout) bindings[8], (RelativeLayout) bindings[11], (RelativeLayout) bindings[17], (RelativeLayout) bindings[14], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[19], (AppCompatTextView) bindings[16], (AppCompatTextView) bindings[13]);
        // All bits are set here, and invalidateAll() at the end of the constructor replaces the
        // value with 1.
        this.dirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        // The slots not handed to the superclass are cast into locals, so a type mismatch at those
        // ids also fails here at construction.
        RelativeLayout relativeLayout = (RelativeLayout) bindings[2];
        AppCompatImageView appCompatImageView = (AppCompatImageView) bindings[6];
        AppCompatImageView appCompatImageView2 = (AppCompatImageView) bindings[18];
        AppCompatImageView appCompatImageView3 = (AppCompatImageView) bindings[9];
        AppCompatImageView appCompatImageView4 = (AppCompatImageView) bindings[15];
        AppCompatImageView appCompatImageView5 = (AppCompatImageView) bindings[12];
        NestedScrollView nestedScrollView = (NestedScrollView) bindings[5];
        StatusBarView statusBarView = (StatusBarView) bindings[1];
        AppCompatTextView appCompatTextView = (AppCompatTextView) bindings[10];
        AppCompatTextView appCompatTextView2 = (AppCompatTextView) bindings[4];
        // Records this binding on the root view; invalidateAll() then marks it dirty so that the
        // library schedules the first executeBindings().
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // Cleared under the instance lock shared with hasPendingBindings() and invalidateAll().
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            long flags = this.dirtyFlags;
            // True from the end of construction until the first executeBindings(), because the
            // constructor ends with invalidateAll().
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
