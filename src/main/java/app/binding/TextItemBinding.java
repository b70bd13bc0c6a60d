/*
 * Holds the views of one date-header row inflated from item_list_date: the root layout and the
 * text view found by id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.obrinex.ezscanner.scannertoscanpdf.R;

public final class TextItemBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final AppCompatTextView text;

  public TextItemBinding(@NonNull RelativeLayout root, @NonNull AppCompatTextView text) {
    this.root = root;
    this.text = text;
  }

  /** The date header of the document list (item_list_date). */
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Inflates without attaching, then adds the row itself when asked. parent must therefore be
   * non-null whenever attachToParent is true.
   */
  public static TextItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_list_date, parent, false);
    if (attachToParent) parent.addView(root);
    return new TextItemBinding((RelativeLayout) root, Views.require(root, R.id.txtGroupTime));
  }
}
