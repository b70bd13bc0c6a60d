/*
 * Gives typed access to the views of an already inflated dialog_sale_4 tree. bind wraps the given
 * root, and the constructor resolves every child once, so code can read fields instead of
 * searching the tree.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obrinex.ezscanner.scannertoscanpdf.R;

/** The fourth sale sheet (dialog_sale_4). */
public final class SaleDialog4Binding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView bg;
    public final AppCompatImageView imgBackground;
    public final AppCompatImageView imgClose;
    public final AppCompatTextView tvMerryChismas;
    public final AppCompatTextView tvLastChange;
    public final AppCompatTextView tvContent;
    public final AppCompatTextView txtDesIapSale;
    public final AppCompatTextView tvDay;
    public final AppCompatTextView tvHour;
    public final AppCompatTextView tvMins;
    public final AppCompatTextView tvSecs;
    public final RelativeLayout layoutBuySale;
    public final androidx.core.widget.NestedScrollView scrollView;
    public final AppCompatTextView txtTitleCTA;

    private SaleDialog4Binding(View root) {
        // The cast assumes the layout's root is a ConstraintLayout. Any other root type throws
        // ClassCastException before any child is looked up.
        this.root = (ConstraintLayout) root;
        // Each lookup goes through Views.require, which throws NullPointerException naming the
        // missing id. The first absent view stops construction, so no partly filled binding is
        // returned.
        bg = Views.require(root, R.id.bg);
        imgBackground = Views.require(root, R.id.imgBackground);
        imgClose = Views.require(root, R.id.imgClose);
        tvMerryChismas = Views.require(root, R.id.tvMerryChismas);
        tvLastChange = Views.require(root, R.id.tvLastChange);
        tvContent = Views.require(root, R.id.tv_content);
        txtDesIapSale = Views.require(root, R.id.txtDesIapSale);
        tvDay = Views.require(root, R.id.tvDay);
        tvHour = Views.require(root, R.id.tvHour);
        tvMins = Views.require(root, R.id.tvMins);
        tvSecs = Views.require(root, R.id.tvSecs);
        layoutBuySale = Views.require(root, R.id.layoutBuySale);
        scrollView = Views.require(root, R.id.scroll_view);
        txtTitleCTA = Views.require(root, R.id.txtTitleCTA);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Nothing is inflated here. The caller supplies a root built from dialog_sale_4, and bind
     * attaches nothing to a parent.
     */
    public static SaleDialog4Binding bind(View root) {
        return new SaleDialog4Binding(root);
    }
}
