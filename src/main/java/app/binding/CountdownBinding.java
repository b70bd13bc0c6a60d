/*
 * Holds the views of the countdown sale sheet. bind takes a root that is already inflated, and the
 * constructor looks up each child by id, so callers inflate the layout themselves. The four
 * countdown text views have field names that differ from their ids: days for tvDay, hours for
 * tvHour, minutes for tvMins and seconds for tvSecs.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obrinex.ezscanner.scannertoscanpdf.R;

/** The third sale sheet with its countdown offer (dialog_sale_3). */
public final class CountdownBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView imgBackground;
    public final AppCompatImageView imgClose;
    public final AppCompatTextView txtmerryChristmas;
    public final AppCompatTextView tvContent;
    public final AppCompatTextView txtDesIapSale;
    public final AppCompatTextView days;
    public final AppCompatTextView hours;
    public final AppCompatTextView minutes;
    public final AppCompatTextView seconds;
    public final RelativeLayout layoutBuySale;
    public final AppCompatTextView txtTitleCta;

    private CountdownBinding(View root) {
        // The root passed to bind must be a ConstraintLayout, or this cast throws
        // ClassCastException.
        this.root = (ConstraintLayout) root;
        imgBackground = Views.require(root, R.id.imgBackground);
        imgClose = Views.require(root, R.id.imgClose);
        txtmerryChristmas = Views.require(root, R.id.txtmerryChristmas);
        tvContent = Views.require(root, R.id.tv_content);
        txtDesIapSale = Views.require(root, R.id.txtDesIapSale);
        // Field and id names differ here and for tvContent, so a search by id name misses these
        // fields.
        days = Views.require(root, R.id.tvDay);
        hours = Views.require(root, R.id.tvHour);
        minutes = Views.require(root, R.id.tvMins);
        seconds = Views.require(root, R.id.tvSecs);
        layoutBuySale = Views.require(root, R.id.layoutBuySale);
        txtTitleCta = Views.require(root, R.id.txtTitleCta);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static CountdownBinding bind(View root) {
        return new CountdownBinding(root);
    }
}
