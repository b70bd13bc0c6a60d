/*
 * Holds the views of the offer screen: inflate builds the layout with no parent and wraps its
 * root, and the constructor looks up the close button, price, purchase and policy views by id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obrinex.ezscanner.scannertoscanpdf.R;

/** The Black Friday offer screen (activity_bfoffer). */
public final class ActivityBfofferBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView btnClose;
    public final AppCompatTextView tvOriginalPrice;
    public final AppCompatTextView btnPurchase;
    public final AppCompatTextView tvPolicy;

    private ActivityBfofferBinding(View root) {
        // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
        this.root = (ConstraintLayout) root;
        btnClose = Views.require(root, R.id.btnClose);
        tvOriginalPrice = Views.require(root, R.id.tvOriginalPrice);
        btnPurchase = Views.require(root, R.id.btnPurchase);
        tvPolicy = Views.require(root, R.id.tvPolicy);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static ActivityBfofferBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the view comes back unattached, for the
        // caller to set as content.
        return new ActivityBfofferBinding(inflater.inflate(R.layout.activity_bfoffer, null, false));
    }
}
