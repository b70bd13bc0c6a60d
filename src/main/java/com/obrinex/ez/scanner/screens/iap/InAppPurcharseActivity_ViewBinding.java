/*
 * Wires the in-app purchase layout to the activity. Each plan button, price and label view is
 * found under the root, cast to the declared widget type and stored in the matching activity
 * field. Clickable views also get a DebouncingOnClickListener that forwards to activity.onClick,
 * which switches on the clicked view's id, and the binding keeps its own references to those
 * views. findRequiredView throws when an id is missing from the layout, and castView throws when
 * the widget type differs, so the layout and the field types must match.
 */
package com.obrinex.ez.scanner.screens.iap;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obrinex.ezscanner.scannertoscanpdf.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.grantland.widget.AutofitTextView;

public class InAppPurcharseActivity_ViewBinding implements Unbinder {

    /**
     * Views that received click listeners here, kept separately from the activity's typed fields.
     */
    public View btnMonthly;
    public View btnYearly;
    public View btnLifetime;
    public View layoutProgress;
    public View imgBack;
    public View btnBuyIap;
    public View txtPolicy;
    public View txtRestore;

    @UiThread
    public InAppPurcharseActivity_ViewBinding(final InAppPurcharseActivity activity, View view) {

        // The id must exist and be a LinearLayout. The same view object is stored both in the
        // activity field and in this binding's field.
        View monthlyView = Utils.findRequiredView(view, R.id.btn_monthly, "field 'btnMonthly' and method 'onClick'");
        activity.btnMonthly = Utils.castView(monthlyView, R.id.btn_monthly, "field 'btnMonthly'", LinearLayout.class);
        this.btnMonthly = monthlyView;
        // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
        // thread, so a rapid double tap usually reaches onClick once.
        monthlyView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activity.onClick(clickedView);
            }
        });

        // Price and label views only get fields, with no click listener.
        activity.txtPriceMonthly = Utils.castView(Utils.findRequiredView(view, R.id.txt_price_monthly, "field 'txtPriceMonthly'"), R.id.txt_price_monthly, "field 'txtPriceMonthly'", AutofitTextView.class);
        activity.txtMonthly = Utils.castView(Utils.findRequiredView(view, R.id.txt_monthly, "field 'txtMonthly'"), R.id.txt_monthly, "field 'txtMonthly'", TextView.class);

        View yearlyView = Utils.findRequiredView(view, R.id.btn_yearly, "field 'btnYearly' and method 'onClick'");
        activity.btnYearly = Utils.castView(yearlyView, R.id.btn_yearly, "field 'btnYearly'", LinearLayout.class);
        this.btnYearly = yearlyView;
        yearlyView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activity.onClick(clickedView);
            }
        });

        activity.txtYearly = Utils.castView(Utils.findRequiredView(view, R.id.txt_yearly, "field 'txtYearly'"), R.id.txt_yearly, "field 'txtYearly'", TextView.class);
        activity.txtPriceYearly = Utils.castView(Utils.findRequiredView(view, R.id.txt_price_yearly, "field 'txtPriceYearly'"), R.id.txt_price_yearly, "field 'txtPriceYearly'", AutofitTextView.class);

        View lifetimeView = Utils.findRequiredView(view, R.id.btn_lifetime, "field 'btnLifetime' and method 'onClick'");
        activity.btnLifetime = Utils.castView(lifetimeView, R.id.btn_lifetime, "field 'btnLifetime'", LinearLayout.class);
        this.btnLifetime = lifetimeView;
        lifetimeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activity.onClick(clickedView);
            }
        });

        activity.txtPriceLifetime = Utils.castView(Utils.findRequiredView(view, R.id.txt_price_lifetime, "field 'txtPriceLifetime'"), R.id.txt_price_lifetime, "field 'txtPriceLifetime'", AutofitTextView.class);
        activity.txtLifetime = Utils.castView(Utils.findRequiredView(view, R.id.txt_lifetime, "field 'txtLifetime'"), R.id.txt_lifetime, "field 'txtLifetime'", TextView.class);

        // txtTrialEnd and txtContinue are the views selectPlanButton rewrites when a plan is
        // picked.
        activity.txtTrialEnd = Utils.castView(Utils.findRequiredView(view, R.id.txt_trial_end, "field 'txtTrialEnd'"), R.id.txt_trial_end, "field 'txtTrialEnd'", TextView.class);
        activity.txtContinue = Utils.castView(Utils.findRequiredView(view, R.id.txt_continue, "field 'txtContinue'"), R.id.txt_continue, "field 'txtContinue'", TextView.class);

        View progressView = Utils.findRequiredView(view, R.id.layout_progress, "field 'layout_progress' and method 'onClick'");
        activity.layout_progress = Utils.castView(progressView, R.id.layout_progress, "field 'layout_progress'", RelativeLayout.class);
        layoutProgress = progressView;
        // Setting a listener makes the progress overlay clickable, so while it is visible it takes
        // taps meant for views beneath it. onClick has no case for layout_progress, so those taps
        // do nothing.
        progressView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activity.onClick(clickedView);
            }
        });
        // These four views are bound for their clicks only. The activity has no field for them,
        // and they reach it solely through onClick's id switch.
        View imgBackView = Utils.findRequiredView(view, R.id.img_back, "method 'onClick'");
        this.imgBack = imgBackView;
        imgBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activity.onClick(clickedView);
            }
        });

        View btnBuyIapView = Utils.findRequiredView(view, R.id.btn_buy_iap, "method 'onClick'");
        this.btnBuyIap = btnBuyIapView;
        // The buy button leads to purchaseFlow.launch for the plan held in selectedPlan.
        btnBuyIapView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activity.onClick(clickedView);
            }
        });

        View txtPolicyView = Utils.findRequiredView(view, R.id.txt_policy, "method 'onClick'");
        this.txtPolicy = txtPolicyView;
        txtPolicyView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activity.onClick(clickedView);
            }
        });

        View txtRestoreView = Utils.findRequiredView(view, R.id.txt_restore, "method 'onClick'");
        this.txtRestore = txtRestoreView;
        // Restore taps make layout_progress visible, and the overlay then takes taps as described
        // above until it is hidden.
        txtRestoreView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activity.onClick(clickedView);
            }
        });
    }


    @Override
    public void unbind() {
    }
}
