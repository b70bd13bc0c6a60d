package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base holding the title, folder list and cancel button, all passed in by subclasses. 0 is passed
 * up as a single-layout binding.
 */
public abstract class FolderSelectBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final RecyclerView rcvFolder;

  @NonNull
  public final AppCompatTextView btnCancel;

  public FolderSelectBinding(androidx.databinding.d_2 _bindingComponent, View _root,
      AppCompatTextView txtTitle, RecyclerView rcvFolder, AppCompatTextView btnCancel) {
    super(_bindingComponent, _root, 0);
    this.txtTitle = txtTitle;
    this.rcvFolder = rcvFolder;
    this.btnCancel = btnCancel;
  }
}
