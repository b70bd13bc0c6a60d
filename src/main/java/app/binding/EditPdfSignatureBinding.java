/*
 * Binds the PDF signature-editing screen. The public constructor has ViewDataBinding.mapBindings
 * walk the root's view tree into a 15-slot array using viewIndexById. The private constructor then
 * casts selected slots for StickerEditBinding, clears the root's tag, sets the root tag and calls
 * invalidateAll, so every instance starts with a pending rebind.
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

import com.obrinex.ez.scanner.customview.ZoomLayout;
import com.obrinex.ez.scanner.screens.stickerview.StickerView;

import app.resources.ViewIds;

public final class EditPdfSignatureBinding extends StickerEditBinding {
   /**
    * Maps fourteen child view ids to slots 1 to 14, and slot 0 of the mapBindings array holds the
    * root itself.
    */
   public static final SparseIntArray viewIndexById = new SparseIntArray();
   /**
    * Nonzero as soon as field initializers run. The constructor's invalidateAll() then sets it to 1.
    */
   public long mDirtyFlags = -1L;

   static {
      viewIndexById.put(ViewIds.statusBarView, 1);
      viewIndexById.put(ViewIds.app_bar, 2);
      viewIndexById.put(ViewIds.img_back, 3);
      viewIndexById.put(ViewIds.txt_title, 4);
      viewIndexById.put(ViewIds.layout_guide, 5);
      viewIndexById.put(ViewIds.layout_zoom, 6);
      viewIndexById.put(ViewIds.sticker_view, 7);
      viewIndexById.put(ViewIds.img_preview, 8);
      viewIndexById.put(ViewIds.layout_bottom, 9);
      viewIndexById.put(ViewIds.layoutSignature, 10);
      viewIndexById.put(ViewIds.imageView, 11);
      viewIndexById.put(ViewIds.txtSignature, 12);
      viewIndexById.put(ViewIds.txtSave, 13);
      viewIndexById.put(ViewIds.bottomView, 14);
   }

   public EditPdfSignatureBinding(DataBindingComponent component, View root) {
      // The count 15 is one more than the highest slot index in viewIndexById, which leaves room
      // for the root at slot 0.
      this(component, root, ViewDataBinding.mapBindings(component, root, 15, null, viewIndexById));
   }

   private EditPdfSignatureBinding(DataBindingComponent component, View root, Object[] bindings) {
      // The slots passed to the superclass are 14 bottomView, 3 img_back, 8 img_preview, 10
      // layoutSignature, 6 layout_zoom, 7 sticker_view and 13 txtSave, each cast to the type its
      // parameter expects.
      super(component, root, (View)bindings[14], (AppCompatImageView)bindings[3], (AppCompatImageView)bindings[8], (LinearLayout)bindings[10], (ZoomLayout)bindings[6], (StickerView)bindings[7], (AppCompatTextView)bindings[13]);
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      setRootTag(root);
      // Runs last, so the flag is set and requestRebind() called only after the super call, the tag reset and
      // setRootTag(root).
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         return this.mDirtyFlags != 0L;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }
}
