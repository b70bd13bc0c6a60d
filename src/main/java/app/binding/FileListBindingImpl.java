/*
 * Concrete FileListBinding that receives every view ready-made through its constructor and
 * forwards them to the superclass. Unlike CropPreviewBindingImpl and CameraPermissionBinding, it
 * calls neither mapBindings, setRootTag nor invalidateAll. dirtyFlags therefore starts at 0, and
 * hasPendingBindings reports false until some caller invalidates the binding. executeBindings
 * assigns nothing to the views and only clears the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import viewbinding.NoDocumentBinding;

import app.resources.ViewIds;

import com.airbnb.lottie.LottieAnimationView;

public final class FileListBindingImpl extends FileListBinding {

    /**
     * Assigns slots 2 through 34 to view ids; no id takes slot 1.
     */
    public static final SparseIntArray viewIndexMap;
    /**
     * Left at the default 0, so a new instance has no pending bindings until invalidateAll sets it
     * to 1.
     */
    public long dirtyFlags;


    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(ViewIds.layout_no_files, 2);
        viewIndexMap.put(ViewIds.layout_bottom_select, 3);
        viewIndexMap.put(ViewIds.app_bar, 4);
        viewIndexMap.put(ViewIds.layout_none_select, 5);
        viewIndexMap.put(ViewIds.txt_title, 6);
        viewIndexMap.put(ViewIds.lottie_cloud, 7);
        viewIndexMap.put(ViewIds.tv_number_sysn, 8);
        viewIndexMap.put(ViewIds.img_check_sync, 9);
        viewIndexMap.put(ViewIds.searchView, 10);
        viewIndexMap.put(ViewIds.ic_menu, 11);
        viewIndexMap.put(ViewIds.img_back, 12);
        viewIndexMap.put(ViewIds.layout_select, 13);
        viewIndexMap.put(ViewIds.btn_cancel, 14);
        viewIndexMap.put(ViewIds.txt_number_select, 15);
        viewIndexMap.put(ViewIds.txt_select_all, 16);
        viewIndexMap.put(ViewIds.img_select_all, 17);

        viewIndexMap.put(ViewIds.view_line_full, 18);
        viewIndexMap.put(ViewIds.view_line, 19);

        viewIndexMap.put(ViewIds.layout_top, 20);
        viewIndexMap.put(ViewIds.progress_indicator, 21);
        viewIndexMap.put(ViewIds.tv_synchronizing, 22);
        viewIndexMap.put(ViewIds.layout_banner_iap, 23);
        viewIndexMap.put(ViewIds.tvOff, 24);
        viewIndexMap.put(ViewIds.tvJustPrice, 25);
        viewIndexMap.put(ViewIds.tvClaimNow, 26);
        viewIndexMap.put(ViewIds.rcv_file, 27);
        viewIndexMap.put(ViewIds.rcv_search_document, 28);
        viewIndexMap.put(ViewIds.layout_create_new_file, 29);
        viewIndexMap.put(ViewIds.txt_let_scan, 30);
        viewIndexMap.put(ViewIds.img_add_pdf, 31);
        viewIndexMap.put(ViewIds.layout_enable_access, 32);
        viewIndexMap.put(ViewIds.txt_enable_access, 33);
        viewIndexMap.put(ViewIds.loading_view, 34);
    }

    public FileListBindingImpl(DataBindingComponent bindingComponent
            , View rootLayout
            , AppCompatImageView menuIcon
            , ConstraintLayout noFilesLayout
            , AppCompatImageView syncIcon
            , AppCompatImageView backIcon
            , AppCompatImageView selectAllIcon
            , AppCompatImageView addPdfIcon
            , AppCompatImageView  createFileIcon
            , ConstraintLayout enableAccessLayout
            , ActionPanelBinding bottomSelectBarBinding
            , LinearLayout selectLayout

            , NoDocumentBinding bannerIapBinding
            , RelativeLayout noneSelectLayout
            , RelativeLayout createNewFileLayout
            , ConstraintLayout cloudLayout
            , LottieAnimationView cloudAnimation
            , RecyclerView fileList

            , RecyclerView searchResultList

            , SearchView searchView
            , TextView titleText
            , AppCompatTextView selectCountText
            , AppCompatTextView selectAllText
            , AppCompatTextView syncingText
            , AppCompatTextView iapOffText
            , AppCompatTextView iapPriceText
            , AppCompatTextView claimText

            , View viewLineFull
            , View viewLine

    ) {
        // The superclass takes these arguments by position, not by name: syncIcon fills icMenu,
        // selectAllIcon fills imgBack, createFileIcon fills imgSelectAll, enableAccessLayout fills
        // layoutBannerIap, cloudAnimation fills lottieCloud, fileList fills rcvFile,
        // searchResultList fills rcvSearchDocument and claimText fills txtTitle. The last two,
        // viewLineFull then viewLine, fill viewLine then viewLineFull. Reordering either parameter
        // list changes which field gets which view.
        super(bindingComponent, rootLayout, menuIcon, noFilesLayout, syncIcon, backIcon, selectAllIcon, addPdfIcon, createFileIcon
                , enableAccessLayout, bottomSelectBarBinding, selectLayout, bannerIapBinding, noneSelectLayout, createNewFileLayout
                , cloudLayout, cloudAnimation, fileList, searchResultList, searchView, titleText ,
                selectCountText, selectAllText, syncingText, iapOffText, iapPriceText, claimText, viewLineFull, viewLine);
    }


    @Override
    public final void executeBindings() {
        // Takes the same monitor as hasPendingBindings and invalidateAll, so a read of the flag on
        // another thread sees this reset.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, whether it is the 1 set by invalidateAll or the
            // -1 that other bindings start with.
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
        // The flag is set before requestRebind, so hasPendingBindings is already true when
        // executeBindings gets scheduled.
        this.requestRebind();
    }
}
