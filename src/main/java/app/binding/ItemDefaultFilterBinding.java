/*
 * Holds the views of one filter row. bind wraps a row that is already inflated, and the
 * constructor looks up the origin layout, preview, label, pro badge and radio icon by id.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.obrinex.ezscanner.scannertoscanpdf.R;

/** One filter row of the default-filter dialog (item_default_filter). */
public final class ItemDefaultFilterBinding implements ViewBinding {
    public final RelativeLayout root;
    public final RelativeLayout layoutOrigin;
    public final AppCompatImageView imgPreview;
    public final AppCompatTextView txtOrigin;
    public final AppCompatImageView imgPro;
    public final AppCompatImageView imgIconRadioOrigin;

    private ItemDefaultFilterBinding(View root) {
        // The row's root must be a RelativeLayout, or this cast throws ClassCastException.
        // layoutOrigin is a separate RelativeLayout found inside it.
        this.root = (RelativeLayout) root;
        layoutOrigin = Views.require(root, R.id.layout_origin);
        imgPreview = Views.require(root, R.id.img_preview);
        txtOrigin = Views.require(root, R.id.txt_origin);
        imgPro = Views.require(root, R.id.img_pro);
        imgIconRadioOrigin = Views.require(root, R.id.img_icon_radio_origin);
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * Does no inflation, so pass a view already inflated from item_default_filter.
     */
    public static ItemDefaultFilterBinding bind(View root) {
        return new ItemDefaultFilterBinding(root);
    }
}
