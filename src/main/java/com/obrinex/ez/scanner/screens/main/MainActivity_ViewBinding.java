/*
 * Binds twelve of MainActivity's view fields from the given root view, requiring each id and
 * casting to a concrete type where one is needed. unbind reverses this by clearing the stored
 * target and nulling those same twelve fields. No listeners are attached, so unbind only has to
 * release references, which lets the activity drop its views.
 */
package com.obrinex.ez.scanner.screens.main;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.ez.scanner.customview.RippleBackground;
import com.obrinex.ez.scanner.customview.ViewPagerDisableScroll;
import com.obrinex.ezscanner.scannertoscanpdf.R;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class MainActivity_ViewBinding implements Unbinder {
    /**
     * Kept so that unbind can reach the activity; unbind sets it to null first, so this object
     * stops holding the activity.
     */
    private MainActivity target;

    public MainActivity_ViewBinding(MainActivity mainActivity, View view) {
        this.target = mainActivity;
        mainActivity.bottomNavigationView = Utils.castView(Utils.findRequiredView(view, R.id.bottom_navigation_view, "field 'bottomNavigationView'"), R.id.bottom_navigation_view, "field 'bottomNavigationView'", BottomNavigationView.class);
        // viewLine and layout_temp are kept as plain View, so only their presence is checked, not
        // their type.
        mainActivity.viewLine = Utils.findRequiredView(view, R.id.view_line, "field 'viewLine'");
        mainActivity.guideline1 = Utils.castView(Utils.findRequiredView(view, R.id.guideline1, "field 'guideline1'"), R.id.guideline1, "field 'guideline1'", Guideline.class);
        mainActivity.guideline2 = Utils.castView(Utils.findRequiredView(view, R.id.guideline2, "field 'guideline2'"), R.id.guideline2, "field 'guideline2'", Guideline.class);
        // The cast targets here include the app's own view classes, so the layout must declare
        // these ids with exactly these types or a subclass.
        mainActivity.viewPager = Utils.castView(Utils.findRequiredView(view, R.id.view_pager, "field 'viewPager'"), R.id.view_pager, "field 'viewPager'", ViewPagerDisableScroll.class);
        mainActivity.bottomAppBar = Utils.castView(Utils.findRequiredView(view, R.id.bottom_app_bar, "field 'bottomAppBar'"), R.id.bottom_app_bar, "field 'bottomAppBar'", BottomAppBar.class);
        mainActivity.fab = Utils.castView(Utils.findRequiredView(view, R.id.fab, "field 'fab'"), R.id.fab, "field 'fab'", FloatingActionButton.class);
        mainActivity.layoutBottom = Utils.castView(Utils.findRequiredView(view, R.id.layout_bottom, "field 'layoutBottom'"), R.id.layout_bottom, "field 'layoutBottom'", ConstraintLayout.class);
        mainActivity.rippleView = Utils.castView(Utils.findRequiredView(view, R.id.ripple_view, "field 'rippleView'"), R.id.ripple_view, "field 'rippleView'", RippleBackground.class);
        mainActivity.layoutAds = Utils.castView(Utils.findRequiredView(view, R.id.layout_banner_iap_ads, "field 'layoutAds'"), R.id.layout_banner_iap_ads, "field 'layoutAds'", RelativeLayout.class);
        mainActivity.layout_temp = Utils.findRequiredView(view, R.id.layout_temp, "field 'layout_temp'");
        mainActivity.tvUpgrade = Utils.castView(Utils.findRequiredView(view, R.id.tv_upgrade, "field 'tvUpgrade'"), R.id.tv_upgrade, "field 'tvUpgrade'", TextView.class);
    }

    @Override
    public void unbind() {
        // The target is read into a local before the field is cleared, so its fields can still be
        // nulled after the binding lets go of it.
        MainActivity mainActivity = this.target;
        this.target = null;
        mainActivity.bottomNavigationView = null;
        mainActivity.viewLine = null;
        mainActivity.guideline1 = null;
        mainActivity.guideline2 = null;
        mainActivity.viewPager = null;
        mainActivity.bottomAppBar = null;
        mainActivity.fab = null;
        mainActivity.layoutBottom = null;
        mainActivity.rippleView = null;
        mainActivity.layoutAds = null;
        mainActivity.layout_temp = null;
        mainActivity.tvUpgrade = null;
    }
}
