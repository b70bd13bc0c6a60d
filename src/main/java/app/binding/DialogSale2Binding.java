/*
 * Plain holder for nine views of the second sale sheet. It is not a ViewBinding, has no getRoot
 * and does no lookup itself, so whoever calls the constructor finds the views.
 */
package app.binding;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.makeramen.roundedimageview.RoundedImageView;

/** The second sale sheet (dialog_sale_2), built by SaleTwoDialog once its views are checked. */
public final class DialogSale2Binding {
    public final ConstraintLayout root;
    public final RoundedImageView imgBackground;
    public final AppCompatImageView imgClose;
    public final RelativeLayout layoutBuySale;
    public final NestedScrollView scrollView;
    public final TextView tvContent;
    public final TextView txtDesIapSale;
    public final TextView txtOff;
    public final TextView txtSaleOff;

    /**
     * Stores each argument as passed, with no null checks. The four TextView parameters share a
     * type, so passing them in the wrong order still compiles but binds each field to the wrong
     * view.
     */
    public DialogSale2Binding(ConstraintLayout root, RoundedImageView imgBackground, AppCompatImageView imgClose,
            RelativeLayout layoutBuySale, NestedScrollView scrollView, TextView tvContent, TextView txtDesIapSale,
            TextView txtOff, TextView txtSaleOff) {
        this.root = root;
        this.imgBackground = imgBackground;
        this.imgClose = imgClose;
        this.layoutBuySale = layoutBuySale;
        this.scrollView = scrollView;
        this.tvContent = tvContent;
        this.txtDesIapSale = txtDesIapSale;
        this.txtOff = txtOff;
        this.txtSaleOff = txtSaleOff;
    }
}
