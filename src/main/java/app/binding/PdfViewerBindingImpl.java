/*
 * Concrete binding for the PDFView screen whose only live state is a dirty flag plus the included
 * banner binding. invalidateAll() marks both and requests a rebind, executeBindings() clears its
 * own flag and then runs the banner's pending bindings, hasPendingBindings() is true if either
 * side is dirty, and the lifecycle owner is passed down to the banner as well. The static tables
 * give each view id a slot index and place the banner include, in the form
 * ViewDataBinding.mapBindings takes. The constructor shown receives its views already resolved
 * instead of reading them from the tables.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.github.barteksc.pdfviewer.PDFView;

import app.resources.R.LayoutRes;
import app.resources.ViewIds;

public final class PdfViewerBindingImpl extends PdfViewerBinding {
    /**
     * Table size 47; the highest slot used below is 46.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(47);
    public static final SparseIntArray viewIdIndexes;
    /**
     * Zero by default. invalidateAll() sets it to 2, and executeBindings() clears every bit.
     */
    public long mDirtyFlags;

    static {
        // Slot 1 holds one include of layout_banner_iap whose binding takes slot 2, the same
        // layout MainBindingImpl includes.
        includedLayouts.setIncludes(1, new String[]{"layout_banner_iap"}, new int[]{2}, new int[]{LayoutRes.layout_banner_iap});
        viewIdIndexes = new SparseIntArray();
        // Ids fill slots 3 to 46 in this order, one slot each; slots 0, 1 and 2 have no id entry.
        viewIdIndexes.put(ViewIds.statusBarView, 3);
        viewIdIndexes.put(ViewIds.app_bar, 4);
        viewIdIndexes.put(ViewIds.ic_back, 5);
        viewIdIndexes.put(ViewIds.txt_name, 6);
        viewIdIndexes.put(ViewIds.img_share, 7);
        viewIdIndexes.put(ViewIds.img_menu, 8);
        viewIdIndexes.put(ViewIds.constraintLayout, 9);
        viewIdIndexes.put(ViewIds.layout_body, 10);
        viewIdIndexes.put(ViewIds.img_font_page, 11);
        viewIdIndexes.put(ViewIds.img_back_page, 12);
        viewIdIndexes.put(ViewIds.pdfView, 13);
        viewIdIndexes.put(ViewIds.progress, 14);
        viewIdIndexes.put(ViewIds.txt_page, 15);
        viewIdIndexes.put(ViewIds.layout_edit, 16);
        viewIdIndexes.put(ViewIds.btn_signature, 17);
        viewIdIndexes.put(ViewIds.btn_extract, 18);
        viewIdIndexes.put(ViewIds.imgOcr, 19);
        viewIdIndexes.put(ViewIds.txtOcr, 20);
        viewIdIndexes.put(ViewIds.btn_edit, 21);
        viewIdIndexes.put(ViewIds.btn_add_page, 22);
        viewIdIndexes.put(ViewIds.layout_bottom, 23);
        viewIdIndexes.put(ViewIds.img_close_bottom, 24);
        viewIdIndexes.put(ViewIds.txt_clound_sync, 25);
        viewIdIndexes.put(ViewIds.layout_cloud_sync, 26);
        viewIdIndexes.put(ViewIds.img_cloud_sync, 27);
        viewIdIndexes.put(ViewIds.txt_sysn, 28);
        viewIdIndexes.put(ViewIds.txt_share_via, 29);
        viewIdIndexes.put(ViewIds.layout_gmail, 30);
        viewIdIndexes.put(ViewIds.img_gmail, 31);
        viewIdIndexes.put(ViewIds.img_lock_gmail, 32);
        viewIdIndexes.put(ViewIds.layout_drive, 33);
        viewIdIndexes.put(ViewIds.img_drive, 34);
        viewIdIndexes.put(ViewIds.img_lock_drive, 35);
        viewIdIndexes.put(ViewIds.layout_dropbox, 36);
        viewIdIndexes.put(ViewIds.img_dropbox, 37);
        viewIdIndexes.put(ViewIds.img_lock_dropbox, 38);
        viewIdIndexes.put(ViewIds.layout_onedrive, 39);
        viewIdIndexes.put(ViewIds.img_onedrive, 40);
        viewIdIndexes.put(ViewIds.img_lock_onedrive, 41);
        viewIdIndexes.put(ViewIds.btn_export, 42);
        viewIdIndexes.put(ViewIds.txt_export, 43);
        viewIdIndexes.put(ViewIds.btn_share, 44);
        viewIdIndexes.put(ViewIds.txt_share, 45);
        viewIdIndexes.put(ViewIds.bottomView, 46);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // After its own flags are cleared, executeBindings() calls executeBindingsOn() on the banner, which must be non-null.
        executeBindingsOn(this.bannerIap);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Reached only when this binding's own flag is 0; e.g. own flag 0 with a dirty banner
        // still returns true.
        if (this.bannerIap.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sets the flag to 2 whatever it held before, so two calls in a row leave the same state.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Both this binding and the banner are marked before requestRebind() runs.
            this.mDirtyFlags = 2L;
        }
        this.bannerIap.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The banner gets the same owner after the base class has taken it, so both bindings
        // follow one lifecycle; null is forwarded as is.
        this.bannerIap.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Takes views already resolved. It neither tags the root nor calls invalidateAll(), so the flags stay 0
     * until invalidateAll() is called.
     */
    public PdfViewerBindingImpl(DataBindingComponent bindingComponent, View view, View statusBar, LinearLayout topContainer, LinearLayout centerContainer, LinearLayout bottomContainer, ConstraintLayout infoContainer, LinearLayout editContainer, LinearLayout shareContainer, ConstraintLayout cloudContainer, AppCompatImageView backImage, AppCompatImageView fontImage, AppCompatImageView closeImage, AppCompatImageView shareImage, AppCompatImageView menuImage, AppCompatImageView ocrImage, AppCompatImageView editImage, AppCompatImageView signImage, AppCompatImageView addImage, AppCompatImageView rotateImage, ConstraintTextBinding bannerBinding, RelativeLayout gmailContainer, ConstraintLayout driveContainer, ConstraintLayout dropboxContainer, RelativeLayout oneDriveContainer, RelativeLayout exportContainer, RelativeLayout shareViaContainer, LinearLayout signatureContainer, RelativeLayout pageContainer, RelativeLayout bottomContainerBar, PDFView pdfViewer, ProgressBar progress, AppCompatTextView titleTextView, AppCompatTextView pageTextView, AppCompatTextView exportTextView, AppCompatTextView shareTextView, AppCompatTextView syncTextView) {
        // Passes all 37 arguments unchanged and in order; swapping two arguments of the same type
        // still compiles but binds the wrong view.
        super(bindingComponent, view, statusBar, topContainer, centerContainer, bottomContainer, infoContainer, editContainer, shareContainer, cloudContainer, backImage, fontImage, closeImage, shareImage, menuImage, ocrImage, editImage, signImage, addImage, rotateImage, bannerBinding, gmailContainer, driveContainer, dropboxContainer, oneDriveContainer, exportContainer, shareViaContainer, signatureContainer, pageContainer, bottomContainerBar, pdfViewer, progress, titleTextView, pageTextView, exportTextView, shareTextView, syncTextView);
    }
}
