/*
 * Serves two roles from four untyped fields. As a product-details listener it passes the
 * BillingHelper, two strings, the activity, the result and the list to
 * BillingHelper.onLaunchProductDetailsResponse. As an insets listener it derives top and bottom
 * insets, zeroes the view's own top and bottom padding, and hands the values to a PaddingApplier.
 * Across calls the insets role shares three tj objects: a flag and two saved values.
 */
package com.obrinex.ez.scanner.billingclient;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetailsResponseListener;

import insets.PaddingApplier;

import java.io.Serializable;
import java.util.List;

import v1.d1_2;

public final class WindowInsetsPaddingListener implements ProductDetailsResponseListener, v1.r_2 {
    public final Object owner;
    public final Serializable firstValue;
    public final Serializable secondValue;
    public final Object host;

    @Override
    public d1_2 onApplyWindowInsets(View view, d1_2 insets) {
        tj.r_2 initialized = (tj.r_2) owner;
        tj.s_2 savedTop = (tj.s_2) firstValue;
        tj.s_2 savedBottom = (tj.s_2) secondValue;
        PaddingApplier applier = (PaddingApplier) host;
        d1_2.k_2 impl = insets.a;
        int top;
        int bottom;
        // On API 30 and up, top comes from the b of impl.f(1) and bottom from the d of impl.f(2).
        // Older releases read the platform's system window insets, or use 0 when there are none.
        if (Build.VERSION.SDK_INT >= 30) {
            top = impl.f(1).b;
            bottom = impl.f(2).d;
        } else {
            WindowInsets platformInsets = insets.g();
            if (platformInsets != null) {
                top = platformInsets.getSystemWindowInsetTop();
                bottom = platformInsets.getSystemWindowInsetBottom();
            } else {
                top = 0;
                bottom = 0;
            }
        }
        // Remember the first non-empty insets so later empty ones fall back to them.
        if (!initialized.l && top > 0) {
            savedTop.l = top;
            savedBottom.l = bottom;
            initialized.l = true;
        }
        // Example: a first call with top 48 and bottom 96 saves both values. A later call with top
        // 0 and bottom 0 still pads by 48 and 96.
        int topPadding = top <= 0 ? savedTop.l : top;
        int bottomPadding = bottom <= 0 ? savedBottom.l : bottom;
        view.setPadding(view.getPaddingLeft(), 0, view.getPaddingRight(), 0);
        applier.applyInsets(topPadding, bottomPadding);
        return d1_2.b;
    }

    @Override
    public void onProductDetailsResponse(BillingResult result, List list) {
        BillingHelper.onLaunchProductDetailsResponse((BillingHelper) owner, (String) firstValue, (String) secondValue, (Activity) host, result, list);
    }

    public WindowInsetsPaddingListener(Object owner, Serializable firstValue, Serializable secondValue, Object host) {
        this.owner = owner;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.host = host;
    }
}
