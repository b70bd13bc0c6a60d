/*
 * Plain holder for eleven views of the new-year sale sheet, filled from the constructor with no
 * lookup or null checks of its own. Four extra fields are aliases. Each points at the same object
 * as one of the named views, so code can use either name, and a change made through one is seen
 * through the other.
 */
package app.binding;

import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

/** The new-year sale sheet (layout_dialog_sale_happy_new_year), built by HappyNewYearSheet. */
public final class HappyNewYearBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView bg;
    public final AppCompatImageView imgClose;
    public final RelativeLayout layoutBuySale;
    public final RelativeLayout layoutContent;
    public final NestedScrollView scrollView;
    public final AppCompatTextView tvContent;
    public final AppCompatTextView txtDesIapSale;
    public final AppCompatTextView txtOff;
    public final AppCompatTextView txtSaleOff;
    public final AppCompatTextView tvMerryChristmas;
    /** The names the sheet writes its texts under: the sale figure, its "off", the offer text, the buy button. */
    public final AppCompatTextView headline;
    public final AppCompatTextView percent;
    public final AppCompatTextView description;
    public final RelativeLayout cta;

    /**
     * Five AppCompatTextView parameters share a type, so a swapped argument still compiles, and
     * the mistake carries through to the aliases set at the end.
     */
    public HappyNewYearBinding(ConstraintLayout root, AppCompatImageView bg, AppCompatImageView imgClose,
            RelativeLayout layoutBuySale, RelativeLayout layoutContent, NestedScrollView scrollView,
            AppCompatTextView tvContent, AppCompatTextView txtDesIapSale, AppCompatTextView txtOff,
            AppCompatTextView txtSaleOff, AppCompatTextView tvMerryChristmas) {
        this.root = root;
        this.bg = bg;
        this.imgClose = imgClose;
        this.layoutBuySale = layoutBuySale;
        this.layoutContent = layoutContent;
        this.scrollView = scrollView;
        this.tvContent = tvContent;
        this.txtDesIapSale = txtDesIapSale;
        this.txtOff = txtOff;
        this.txtSaleOff = txtSaleOff;
        this.tvMerryChristmas = tvMerryChristmas;
        // The aliases copy references, so each one is null exactly when its source argument is.
        this.headline = txtSaleOff;
        this.percent = txtOff;
        this.description = txtDesIapSale;
        this.cta = layoutBuySale;
    }
}
