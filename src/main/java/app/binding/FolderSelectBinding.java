/*
 * Declares the view fields for the dialog_move layout: a cancel button, a folder list and an alert
 * text. It also has a factory that inflates the layout with no parent and without attaching. The
 * constructor only stores the three views a subclass passes in.
 */
package app.binding;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FolderSelectBinding extends BaseBinding {
  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final RecyclerView rcvFolder;

  @NonNull
  public final AppCompatTextView txtAlert;

  public FolderSelectBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatTextView btnCancel, RecyclerView rcvFolder, AppCompatTextView txtAlert) {
    super(_bindingComponent, _root, 0);
    this.btnCancel = btnCancel;
    this.rcvFolder = rcvFolder;
    this.txtAlert = txtAlert;
  }

    /**
     * The caller must attach the returned binding's root itself.
     */
    public static FolderSelectBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, app.resources.R.LayoutRes.dialog_move, null, false);
    }
}
