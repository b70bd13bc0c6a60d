/*
 * Abstract binding for a signature-list dialog that holds its close image, add container and
 * MaxHeightRecyclerView, and registers zero local fields with BaseBinding. Its static inflate
 * builds the tree from the dialog_signature layout without a parent.
 */
package app.binding;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obrinex.ez.scanner.customview.MaxHeightRecyclerView;

public abstract class SignatureListBaseBinding extends BaseBinding {
   public static final int NO_FLAGS;
   public final AppCompatImageView imgClose;
   public final ConstraintLayout layoutAdd;
   public final MaxHeightRecyclerView rcvSignature;

   static {
      NO_FLAGS = 0;
   }

   public SignatureListBaseBinding(DataBindingComponent _bindingComponent, View _root, AppCompatImageView imgClose, ConstraintLayout layoutAdd, MaxHeightRecyclerView rcvSignature) {
      super(_bindingComponent, _root, 0);
      this.imgClose = imgClose;
      this.layoutAdd = layoutAdd;
      this.rcvSignature = rcvSignature;
   }

    /**
     * Passes a null parent and false for attachToParent, so the returned root is detached and the
     * caller must add it to its dialog.
     */
    public static SignatureListBaseBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, app.resources.R.LayoutRes.dialog_signature, null, false);
    }
}
