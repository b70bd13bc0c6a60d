/*
 * Binds a premium dialog's views from an inflated layout into the dialog's fields and wires four
 * click targets to its onViewClicked handler. Each lookup fails at once if the id is absent or the
 * view has the wrong type, so the layout and the dialog's field types must stay in step with these
 * ids. The three package rows and the buy area share one handler, which gets the clicked view and
 * must tell them apart by its id. The views that carry listeners are also kept in this object's
 * own fields.
 */
package com.obrinex.ez.scanner.dialogs.premium;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinex.ezscanner.scannertoscanpdf.R;

/**
 * Holds the views that received click listeners, separate from the dialog's typed fields.
 */
public class PremiumDialog_ViewBinding implements Unbinder {
    /**
     * The month package row as a plain View; the same instance is stored in the dialog as a
     * RelativeLayout.
     */
    public final View packageMonthView;
    public final View packageYearView;
    public final View packageLifeView;
    /**
     * The buy area. It is only given a listener and is not stored on the dialog.
     */
    public final View layoutBuyView;

    /**
     * Must run on the main thread, after the dialog's layout has been inflated into view. The text
     * strings passed with each lookup only name the field or method in the exception raised when a
     * view is missing or of the wrong type.
     */
    @UiThread
    public PremiumDialog_ViewBinding(final PremiumDialog premiumDialog, View view) {
        premiumDialog.rcvPremium = Utils.castView(Utils.findRequiredView(view, R.id.rcv_premium, "field 'rcvPremium'"), R.id.rcv_premium, "field 'rcvPremium'", RecyclerView.class);
        premiumDialog.txtPrice = Utils.castView(Utils.findRequiredView(view, R.id.txt_price, "field 'txtPrice'"), R.id.txt_price, "field 'txtPrice'", TextView.class);
        // One lookup serves both the packageMonth field and its click binding, so the cast and the
        // listener act on the same view.
        View packageMonth = Utils.findRequiredView(view, R.id.package_month, "field 'packageMonth' and method 'onViewClicked'");
        premiumDialog.packageMonth = Utils.castView(packageMonth, R.id.package_month, "field 'packageMonth'", RelativeLayout.class);
        packageMonthView = packageMonth;
        // DebouncingOnClickListener drops repeat clicks that arrive before its reset runs on the
        // main thread, so a quick double tap calls onViewClicked once.
        packageMonthView.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public final void doClick(View view2) {
                premiumDialog.onViewClicked(view2);
            }
        });
        // Follows the same pattern as the month row: one lookup, a typed field on the dialog, and
        // a debounced click that goes to onViewClicked.
        View packageYear = Utils.findRequiredView(view, R.id.package_year, "field 'packageYear' and method 'onViewClicked'");
        premiumDialog.packageYear = Utils.castView(packageYear, R.id.package_year, "field 'packageYear'", RelativeLayout.class);
        packageYearView = packageYear;
        packageYearView.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public final void doClick(View view2) {
                premiumDialog.onViewClicked(view2);
            }
        });
        // The lifetime row is wired the same way. All three rows call one handler, so the handler
        // must branch on the view's id.
        View packageLife = Utils.findRequiredView(view, R.id.package_life, "field 'packageLife' and method 'onViewClicked'");
        premiumDialog.packageLife = Utils.castView(packageLife, R.id.package_life, "field 'packageLife'", RelativeLayout.class);
        packageLifeView = packageLife;
        packageLifeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public final void doClick(View view2) {
                premiumDialog.onViewClicked(view2);
            }
        });
        premiumDialog.tvPriceMonth = Utils.castView(Utils.findRequiredView(view, R.id.tv_price_month, "field 'tvPriceMonth'"), R.id.tv_price_month, "field 'tvPriceMonth'", TextView.class);
        premiumDialog.tvPriceYear = Utils.castView(Utils.findRequiredView(view, R.id.tv_price_year, "field 'tvPriceYear'"), R.id.tv_price_year, "field 'tvPriceYear'", TextView.class);
        premiumDialog.tvPriceLife = Utils.castView(Utils.findRequiredView(view, R.id.tv_price_life, "field 'tvPriceLife'"), R.id.tv_price_life, "field 'tvPriceLife'", TextView.class);
        premiumDialog.tvContent = Utils.castView(Utils.findRequiredView(view, R.id.tv_content, "field 'tvContent'"), R.id.tv_content, "field 'tvContent'", TextView.class);
        premiumDialog.tvContentMonth = Utils.castView(Utils.findRequiredView(view, R.id.tv_content_month, "field 'tvContentMonth'"), R.id.tv_content_month, "field 'tvContentMonth'", TextView.class);
        premiumDialog.tvContentYear = Utils.castView(Utils.findRequiredView(view, R.id.tv_content_year, "field 'tvContentYear'"), R.id.tv_content_year, "field 'tvContentYear'", TextView.class);
        premiumDialog.tvContentLife = Utils.castView(Utils.findRequiredView(view, R.id.tv_content_life, "field 'tvContentLife'"), R.id.tv_content_life, "field 'tvContentLife'", TextView.class);
        premiumDialog.imgSelectMonth = Utils.castView(Utils.findRequiredView(view, R.id.img_select_month, "field 'imgSelectMonth'"), R.id.img_select_month, "field 'imgSelectMonth'", ImageView.class);
        premiumDialog.imgSelectYear = Utils.castView(Utils.findRequiredView(view, R.id.img_select_year, "field 'imgSelectYear'"), R.id.img_select_year, "field 'imgSelectYear'", ImageView.class);
        premiumDialog.imgSelectLife = Utils.castView(Utils.findRequiredView(view, R.id.img_select_life, "field 'imgSelectLife'"), R.id.img_select_life, "field 'imgSelectLife'", ImageView.class);
        // The dialog field is named tvStart, but the view is found under the txt_start_free_trial
        // id.
        premiumDialog.tvStart = Utils.castView(Utils.findRequiredView(view, R.id.txt_start_free_trial, "field 'tvStart'"), R.id.txt_start_free_trial, "field 'tvStart'", TextView.class);
        premiumDialog.tvSave = Utils.castView(Utils.findRequiredView(view, R.id.tv_save, "field 'tvSave'"), R.id.tv_save, "field 'tvSave'", TextView.class);
        // The ids spell "loadding" while the fields spell "Loading". Keep the id spelling as it is
        // or the lookup will fail.
        premiumDialog.tvLoadingMonth = Utils.castView(Utils.findRequiredView(view, R.id.tv_loadding_month, "field 'tvLoadingMonth'"), R.id.tv_loadding_month, "field 'tvLoadingMonth'", TextView.class);
        premiumDialog.layoutMonth = Utils.castView(Utils.findRequiredView(view, R.id.layout_month, "field 'layoutMonth'"), R.id.layout_month, "field 'layoutMonth'", ViewGroup.class);
        premiumDialog.tvLoadingYear = Utils.castView(Utils.findRequiredView(view, R.id.tv_loadding_year, "field 'tvLoadingYear'"), R.id.tv_loadding_year, "field 'tvLoadingYear'", TextView.class);
        premiumDialog.layoutYear = Utils.castView(Utils.findRequiredView(view, R.id.layout_year, "field 'layoutYear'"), R.id.layout_year, "field 'layoutYear'", ViewGroup.class);
        premiumDialog.tvLoadingLife = Utils.castView(Utils.findRequiredView(view, R.id.tv_loadding_life, "field 'tvLoadingLife'"), R.id.tv_loadding_life, "field 'tvLoadingLife'", TextView.class);
        premiumDialog.layoutLife = Utils.castView(Utils.findRequiredView(view, R.id.layout_life, "field 'layoutLife'"), R.id.layout_life, "field 'layoutLife'", ViewGroup.class);
        // No field on the dialog receives this view; it is looked up only to attach the click
        // handler.
        layoutBuyView = Utils.findRequiredView(view, R.id.layout_buy, "method 'onViewClicked'");
        layoutBuyView.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public final void doClick(View view2) {
                premiumDialog.onViewClicked(view2);
            }
        });
    }

    /**
     * Part of ButterKnife's Unbinder contract. Neither the listeners nor the dialog's fields are
     * touched here.
     */
    @Override // butterknife.Unbinder
    public void unbind() {
    }
}
