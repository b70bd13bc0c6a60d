/*
 * Builds the main screen binding from an inflated view tree: ViewDataBinding.mapBindings fills 14
 * slots, using viewIdIndexes for views found by id and includedLayouts for the banner include, and
 * the private constructor casts the slots into MainBinding's fields. The included bottom layout is
 * checked by bindDividerLines, which throws if any of its four required children is absent. After
 * construction the banner binding is registered as contained, tags are cleared and invalidateAll()
 * marks both bindings dirty; later calls to executeBindings(), hasPendingBindings(),
 * invalidateAll() and setLifecycleOwner act on this binding and then on the banner.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;

import com.obrinex.ez.scanner.customview.RippleBackground;
import com.obrinex.ez.scanner.customview.StatusBarView;
import com.obrinex.ez.scanner.customview.ViewPagerDisableScroll;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.resources.R.LayoutRes;
import app.resources.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class MainBindingImpl extends MainBinding {
    /**
     * Size 14 equals the slot count passed to mapBindings in the public constructor.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(14);
    public static final SparseIntArray viewIdIndexes;
    /**
     * Starts with all bits set. The constructor's invalidateAll() call then sets it to 2.
     */
    public long mDirtyFlags = -1L;

    static {
        // Slot 2 (layoutBannerIapAds) contains one include of layout_banner_iap, whose binding is stored
        // in slot 4.
        includedLayouts.setIncludes(2, new String[]{"layout_banner_iap"}, new int[]{4}, new int[]{LayoutRes.layout_banner_iap});
        // Slots 3 and 5 to 13 are looked up by id; slots 0, 1 and 2 have no id entry, and slot 4
        // is filled by the include.
        viewIdIndexes = new SparseIntArray();
        // The object in slot 3 is not cast to a view type directly but is handed to
        // bindDividerLines.
        viewIdIndexes.put(ViewIds.layout_bottom, 3);
        viewIdIndexes.put(ViewIds.statusBarView, 5);
        viewIdIndexes.put(ViewIds.view_pager, 6);
        viewIdIndexes.put(ViewIds.bottom_app_bar, 7);
        viewIdIndexes.put(ViewIds.bottom_navigation_view, 8);
        viewIdIndexes.put(ViewIds.ripple_view, 9);
        viewIdIndexes.put(ViewIds.fab, 10);
        viewIdIndexes.put(ViewIds.container, 11);
        viewIdIndexes.put(ViewIds.layout_temp, 12);
        viewIdIndexes.put(ViewIds.bottomView, 13);
    }

    public MainBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includedLayouts, viewIdIndexes));
    }

    private MainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 7 bottom bar, 8 navigation, 13 divider, 10 fab, 4 banner binding, 2 banner
        // host, 3 bottom layout, 12 spacer, 0 constraint layout, 6 pager; a slot holding another
        // type throws ClassCastException during construction.
        super(bindingComponent, root, (BottomAppBar) bindings[7], (BottomNavigationView) bindings[8], (View) bindings[13], (FloatingActionButton) bindings[10], (ConstraintTextBinding) bindings[4], (RelativeLayout) bindings[2], bindDividerLines(bindings[3]), (View) bindings[12], (ConstraintLayout) bindings[0], (ViewPagerDisableScroll) bindings[6]);
        // Type checks for views the base binding keeps no field for
        FragmentContainerView container = (FragmentContainerView) bindings[11];
        RippleBackground rippleView = (RippleBackground) bindings[9];
        StatusBarView statusBarView = (StatusBarView) bindings[5];
        // The null check guards only this assignment. executeBindings(), hasPendingBindings(), invalidateAll() and setLifecycleOwner still
        // require includedBanner to be non-null.
        ViewDataBinding banner = this.includedBanner;
        if (banner != null) {
            // Marks this binding as the banner's container before invalidateAll() at the end of
            // the constructor reaches the banner.
            setContainedBinding(banner);
        }
        // Tags on slots 2, 1 and 0 are reset to null once those views are resolved.
        this.layoutBannerIapAds.setTag(null);
        ((CoordinatorLayout) bindings[1]).setTag(null);
        this.constraintLayout.setTag(null);
        // Attaches this binding to the root view only after every field is set.
        setRootTag(root);
        // Runs last, once includedBanner is assigned, because invalidateAll() dereferences it.
        invalidateAll();
    }

    // Binds the included bottom layout, failing when one of its required views is missing
    private static RootViews bindDividerLines(Object included) {
        // An absent include yields a null dividerLines field instead of an exception.
        if (included == null) {
            return null;
        }
        View root = (View) included;
        // id always holds the id being checked, so a failed lookup names that one; e.g. if
        // guideline1 and guideline2 exist but view_line does not, the error names view_line and
        // view_line_full is never looked up.
        int id = ViewIds.guideline1;
        if (ViewBindings.findChildViewById(root, id) != null) {
            id = ViewIds.guideline2;
            if (ViewBindings.findChildViewById(root, id) != null) {
                id = ViewIds.view_line;
                View target = ViewBindings.findChildViewById(root, id);
                if (target != null) {
                    id = ViewIds.view_line_full;
                    View target2 = ViewBindings.findChildViewById(root, id);
                    if (target2 != null) {
                        // The guidelines only have to exist; RootViews receives the root cast to
                        // ConstraintLayout plus the view_line and view_line_full views.
                        return new RootViews((ConstraintLayout) root, target, target2);
                    }
                }
            }
        }
        String resourceName = root.getResources().getResourceName(id);
        // Thrown as NullPointerException, so a caller that handles a missing view must catch that
        // type.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // The banner must be non-null, because executeBindingsOn() is called on it without a check.
        executeBindingsOn(this.includedBanner);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Reached only when this binding's own flag is 0; the banner then decides, so flag 0 with
        // a dirty banner still returns true.
        if (this.includedBanner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The banner is marked as well, before requestRebind() runs.
            this.mDirtyFlags = 2L;
        }
        this.includedBanner.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded after the base class call, so the banner gets the same owner, null included.
        this.includedBanner.setLifecycleOwner(lifecycleOwner);
    }
}
