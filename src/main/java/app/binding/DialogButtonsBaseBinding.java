package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogButtonsBaseBinding extends ViewDataBinding {
   public static final int NO_FLAGS;
   public final AppCompatTextView btnCancel;
   public final AppCompatTextView btnOk;

   static {
      NO_FLAGS = 0;
   }

   /**
    * Parameters come ok then cancel, the reverse of the field order, so callers must pass btnOk
    * first.
    */
   public DialogButtonsBaseBinding(DataBindingComponent _bindingComponent, View _root, AppCompatTextView btnOk, AppCompatTextView btnCancel) {
      super(_bindingComponent, _root, 0);
      this.btnOk = btnOk;
      this.btnCancel = btnCancel;
   }
}
