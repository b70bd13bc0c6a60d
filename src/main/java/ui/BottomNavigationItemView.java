/*
 * Bottom navigation item that only supplies its own item layout and default margin resources to
 * NavigationBarItemView, which inflates and spaces the item from them.
 */
package ui;

import android.content.Context;

import com.google.android.material.navigation.NavigationBarItemView;

import app.resources2.DimenIds;
import com.obrinex.ez.scanner.app.resources2.LayoutIds;

public final class BottomNavigationItemView extends NavigationBarItemView {

    @Override
    public int getItemLayoutResId() {
        return LayoutIds.design_bottom_navigation_item;
    }

    @Override
    public int getItemDefaultMarginResId() {
        return DimenIds.design_bottom_navigation_margin;
    }

    public BottomNavigationItemView(Context context) {
        super(context);
    }
}
