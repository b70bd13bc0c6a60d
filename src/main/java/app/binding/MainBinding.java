/*
 * Abstract binding for the activity_main layout that keeps typed references to its bottom bar,
 * navigation view, floating button, paging view, banner host, spacer and divider views, plus the
 * binding of an included banner layout. Subclasses resolve these objects and pass them to the
 * constructor, which stores each unchanged. inflate() goes through DataBindingUtil, so the object
 * returned is the binding the library creates for that layout.
 */
package app.binding;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obrinex.ez.scanner.customview.ViewPagerDisableScroll;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class MainBinding extends BaseBinding {
    public static final int NONE;
    public final BottomAppBar bottomAppBar;
    public final BottomNavigationView bottomNavigationView;
    public final View dividerView;
    public final FloatingActionButton fab;
    public final ViewPagerDisableScroll viewPager;
    /**
     * Binding of an included layout rather than a view; MainBindingImpl forwards rebinds and the
     * lifecycle owner to it.
     */
    public final ConstraintTextBinding includedBanner;
    public final RelativeLayout layoutBannerIapAds;
    public final RootViews dividerLines;
    public final View spacerView;
    public final ConstraintLayout constraintLayout;

    static {
        NONE = 0;
    }

    /**
     * The parameter order differs from the field declaration order; each argument is stored in the
     * field of the same name, so callers must follow the parameter list.
     */
    public MainBinding(
        DataBindingComponent component,
        View root,
        BottomAppBar bottomAppBar,
        BottomNavigationView bottomNavigationView,
        View dividerView,
        FloatingActionButton fab,
        ConstraintTextBinding includedBanner,
        RelativeLayout layoutBannerIapAds,
        RootViews dividerLines,
        View spacerView,
        ConstraintLayout constraintLayout,
        ViewPagerDisableScroll viewPager
    ) {
        super(component, root, 1);
        this.bottomAppBar = bottomAppBar;
        this.bottomNavigationView = bottomNavigationView;
        this.dividerView = dividerView;
        this.fab = fab;
        this.includedBanner = includedBanner;
        this.layoutBannerIapAds = layoutBannerIapAds;
        this.dividerLines = dividerLines;
        this.spacerView = spacerView;
        this.constraintLayout = constraintLayout;
        this.viewPager = viewPager;
    }

    public static MainBinding inflate(LayoutInflater inflater) {
        // Passes null as parent and false for attaching, so the returned root has no parent and
        // the caller must add it to a window or view itself.
        return DataBindingUtil.inflate(inflater, app.resources.R.LayoutRes.activity_main, null, false);
    }
}
