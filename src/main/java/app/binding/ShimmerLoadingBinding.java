/*
 * Abstract binding holding a LinearLayout and a ShimmerFrameLayout, with a static inflate that
 * builds it from the item_ads_inline layout.
 */
package app.binding;

import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerLoadingBinding extends BaseBinding {
    public static final int DEFAULT_VALUE;

    public final LinearLayout layoutContainer;

    public final ShimmerFrameLayout shimmerLayout;

    static {
        DEFAULT_VALUE = 0;
    }

    public ShimmerLoadingBinding(DataBindingComponent bindingComponent, View root_
            , LinearLayout layoutContainer, ShimmerFrameLayout shimmerLayout) {
        super(bindingComponent, root_, 0);
        this.layoutContainer = layoutContainer;
        this.shimmerLayout = shimmerLayout;
    }

    public static ShimmerLoadingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent and attachToParent go straight to DataBindingUtil, so with attachToParent false
        // the root is sized against parent but not added to it. The result is cast to this type,
        // so that layout must be bound by a subclass.
        return DataBindingUtil.inflate(inflater, app.resources.R.LayoutRes.item_ads_inline, parent, attachToParent);
    }
}
