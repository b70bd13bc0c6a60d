/*
 * Fills IapDialog's free-trial text field and banner image field from the inflated layout. It then
 * attaches click listeners to the close, try-free and see-more views, all routed to
 * IapDialog.onClick, and keeps each clickable view in a public field.
 */
package com.obrinex.ez.scanner.screens.main.dialogs.iap;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinex.ezscanner.scannertoscanpdf.R;

import me.grantland.widget.AutofitTextView;

public class IapDialog_ViewBinding implements Unbinder {

    public View btnClose;
    public View btnTryFree;
    public View btnSeeMore;

    @UiThread
    public IapDialog_ViewBinding(final IapDialog target, View source) {
        // castView throws if the view at this id has the wrong type, so the layout must use an
        // AutofitTextView here and an ImageView for the banner.
        target.txtFreeTrial = Utils.castView(Utils.findRequiredView(source, R.id.txt_free_trial, "field 'txtFreeTrial'"), R.id.txt_free_trial, "field 'txtFreeTrial'", AutofitTextView.class);
        target.imgBannerTop = Utils.castView(Utils.findRequiredView(source, R.id.img_banner_top, "field 'imgBannerTop'"), R.id.img_banner_top, "field 'imgBannerTop'", ImageView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.img_close, "method 'onClick'");
        btnClose = view;
        // ButterKnife's debouncing listener drops clicks that arrive before it is re-enabled on
        // the main thread after the first one, so a quick double tap runs onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_try_free, "method 'onClick'");
        btnTryFree = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_see_more, "method 'onClick'");
        btnSeeMore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Leaves the bound fields and click listeners in place.
     */
    @Override
    public void unbind() {
    }
}
