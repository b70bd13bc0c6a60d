/*
 * Wraps one inflated item_list_folder row and four of its views without data binding; inflate
 * finds the views with Views.require and keeps them in public final fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.obrinex.ezscanner.scannertoscanpdf.R;

public final class ItemViews {
    public final RelativeLayout leftLayout;
    public final RelativeLayout rightLayout;
    public final AppCompatTextView leftText;
    public final AppCompatTextView rightText;

    public ItemViews(RelativeLayout leftLayout, RelativeLayout rightLayout, AppCompatTextView leftText, AppCompatTextView rightText) {
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.leftText = leftText;
        this.rightText = rightText;
    }

    /** The folder row (item_list_folder): leftLayout is the row, rightLayout its name box. */
    public RelativeLayout getRoot() {
        return leftLayout;
    }

    /**
     * Inflating against parent without attaching gives the root layout params from parent; with
     * attachToParent true, parent must not be null, or addView throws NullPointerException.
     */
    public static ItemViews inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_list_folder, parent, false);
        if (attachToParent) parent.addView(root);
        // The root must be a RelativeLayout or the cast throws; txt_number_files goes to leftText
        // and txt_text to rightText.
        return new ItemViews((RelativeLayout) root, Views.require(root, R.id.right_layout),
                Views.require(root, R.id.txt_number_files), Views.require(root, R.id.txt_text));
    }
}
