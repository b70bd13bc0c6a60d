/*
 * Holds a single RelativeLayout as a public final field, set by the constructor, which passes 0 as
 * the count to BaseBinding.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class CrossBannerBinding extends BaseBinding {

    // @formatter:off
    public final RelativeLayout layoutBanner;
    // @formatter:on

    public CrossBannerBinding(
            DataBindingComponent bindingComponent,
            View root,
            RelativeLayout layoutBanner
    ) {
        super(bindingComponent, root, 0);
        this.layoutBanner = layoutBanner;
    }
}
