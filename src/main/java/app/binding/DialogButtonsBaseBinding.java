/*
 * Abstract binding for a dialog's OK and Cancel text buttons that registers no local fields with
 * BaseBinding. Its static inflate builds the view tree from the dialog_delete_pages layout through
 * DataBindingUtil, without attaching it to a parent.
 */
package app.binding;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogButtonsBaseBinding extends BaseBinding {
   public static final int NO_FLAGS;
   public final AppCompatTextView btnOk;
   public final AppCompatTextView btnCancel;

   static {
      NO_FLAGS = 0;
   }

   /**
    * Parameters come ok then cancel, the reverse of the field order, so callers must pass btnCancel
    * first.
    */
   public DialogButtonsBaseBinding(DataBindingComponent _bindingComponent, View _root, AppCompatTextView btnCancel, AppCompatTextView btnOk) {
      super(_bindingComponent, _root, 0);
      this.btnCancel = btnCancel;
      this.btnOk = btnOk;
   }

    /**
     * Passes a null parent and false for attachToParent, so the caller must add the returned
     * binding's root to a dialog or window itself.
     */
    public static DialogButtonsBaseBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, app.resources.R.LayoutRes.dialog_delete_pages, null, false);
    }
}
