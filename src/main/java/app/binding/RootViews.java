/*
 * Bundles a ConstraintLayout root with two further views in final fields, each set once by the
 * constructor and never reassigned.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class RootViews {
    public final ConstraintLayout root;
    public final View bannerIap;
    public final View ad;

    public RootViews(ConstraintLayout root, View bannerIap, View ad) {
        this.root = root;
        this.bannerIap = bannerIap;
        this.ad = ad;
    }
}
