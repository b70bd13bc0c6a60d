/*
 * Plain holder for one folder row's root, icon and label, stored exactly as passed to the
 * constructor, with no lookup, null checks or getRoot.
 */
package app.binding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

/** One folder row of the move dialog (item_move_folder), built by MoveFolderAdapter. */
public final class ItemMoveFolderBinding {
    public final LinearLayout rootLayout;
    public final AppCompatImageView imgIcon;
    public final AppCompatTextView txtText;

    public ItemMoveFolderBinding(LinearLayout rootLayout, AppCompatImageView imgIcon, AppCompatTextView txtText) {
        this.rootLayout = rootLayout;
        this.imgIcon = imgIcon;
        this.txtText = txtText;
    }
}
