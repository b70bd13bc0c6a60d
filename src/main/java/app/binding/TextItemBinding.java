package app.binding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Plain holder with no binding base. Both views are stored exactly as given.
 */
public final class TextItemBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final AppCompatTextView text;

  public TextItemBinding(@NonNull RelativeLayout root, @NonNull AppCompatTextView text) {
    this.root = root;
    this.text = text;
  }
}
