/*
 * Binds the export-success screen. Its constructor passes twenty-four views (containers, images,
 * text fields, a progress bar and a native ad view) straight to NativeAdBinding in the same order.
 * Pending work is tracked by one long flag: invalidateAll sets it under this instance's lock and
 * then requests a rebind, hasPendingBindings reads it under the lock, and executeBindings clears
 * it without touching any view. The flag starts at 0 because the constructor never calls
 * invalidateAll.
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

import com.obrinex.ads.nativead.EcoNativeAdView;

import app.resources.ViewIds;

public final class ExportSuccessBinding extends NativeAdBinding {
   /**
    * Maps twenty-nine child view ids, in the order listed, to slots 1 to 29. The native ad view
    * passed in as layoutCustomNative has no entry here.
    */
   public static final SparseIntArray viewIndexById = new SparseIntArray();
   /**
    * Read and written only inside synchronized blocks in g, j and k. Zero makes hasPendingBindings() return false.
    */
   public long dirtyFlags;

   static {
      viewIndexById.put(ViewIds.layout_content, 1);
      viewIndexById.put(ViewIds.txt_title, 2);
      viewIndexById.put(ViewIds.img_close, 3);
      viewIndexById.put(ViewIds.layout_name, 4);
      viewIndexById.put(ViewIds.txt_file_name, 5);
      viewIndexById.put(ViewIds.txt_name_pdf, 6);
      viewIndexById.put(ViewIds.img_edit, 7);
      viewIndexById.put(ViewIds.layout_remove_watermark, 8);
      viewIndexById.put(ViewIds.txt_file_quality, 9);
      viewIndexById.put(ViewIds.layout_compressed, 10);
      viewIndexById.put(ViewIds.img_compressed, 11);
      viewIndexById.put(ViewIds.layout_best, 12);
      viewIndexById.put(ViewIds.img_best, 13);
      viewIndexById.put(ViewIds.layout_share, 14);
      viewIndexById.put(ViewIds.img_lock, 15);
      viewIndexById.put(ViewIds.txt_export_share, 16);
      viewIndexById.put(ViewIds.layout_export_image, 17);
      viewIndexById.put(ViewIds.img_lock_images, 18);
      viewIndexById.put(ViewIds.txt_export_image, 19);
      viewIndexById.put(ViewIds.layoutSuccess, 20);
      viewIndexById.put(ViewIds.img_done, 21);
      viewIndexById.put(ViewIds.txt_content_exported, 22);
      viewIndexById.put(ViewIds.layoutAds, 23);
      viewIndexById.put(ViewIds.btn_open_with_pdf_reader, 24);
      viewIndexById.put(ViewIds.icon_cross, 25);
      viewIndexById.put(ViewIds.txt_open_with_pdf_reader, 26);
      viewIndexById.put(ViewIds.txt_install, 27);
      viewIndexById.put(ViewIds.progress_ads, 28);
      viewIndexById.put(ViewIds.layout_process, 29);
   }

   /**
    * Does no view lookups itself, so the caller must supply each view already resolved. The
    * argument order must match NativeAdBinding's, because many parameters share a type and a swap
    * would still compile.
    */
   public ExportSuccessBinding(DataBindingComponent component, View root, LinearLayout layoutContent, AppCompatImageView imgClose, AppCompatImageView imgEdit, AppCompatImageView imgCompressed, AppCompatImageView imgBest, AppCompatImageView imgLock, AppCompatImageView imgLockImages, AppCompatImageView imgDone, EcoNativeAdView layoutCustomNative, LinearLayout layoutName, LinearLayout layoutRemoveWatermark, ConstraintLayout layoutCompressed, LinearLayout layoutBest, RelativeLayout layoutShare, LinearLayout layoutExportImage, RelativeLayout layoutSuccess, LinearLayout layoutAds, ConstraintLayout layoutProcess, ProgressBar progressAds, AppCompatTextView txtFileName, AppCompatTextView txtNamePdf, AppCompatTextView txtFileQuality, AppCompatTextView txtExportShare, AppCompatTextView txtContentExported) {
      super(component, root, layoutContent, imgClose, imgEdit, imgCompressed, imgBest, imgLock, imgLockImages, imgDone, layoutCustomNative, layoutName, layoutRemoveWatermark, layoutCompressed, layoutBest, layoutShare, layoutExportImage, layoutSuccess, layoutAds, layoutProcess, progressAds, txtFileName, txtNamePdf, txtFileQuality, txtExportShare, txtContentExported);
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         // Resetting to 0 is the whole of a rebind here. After it, hasPendingBindings returns
         // false until the next invalidateAll.
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         // Reads under the same lock the writers hold, so the value seen is the latest one set by
         // invalidateAll or executeBindings on any thread.
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 1L;
      }

      // Called outside the lock, so requestRebind() never runs while invalidateAll() holds this instance's monitor.
      this.requestRebind();
   }
}
