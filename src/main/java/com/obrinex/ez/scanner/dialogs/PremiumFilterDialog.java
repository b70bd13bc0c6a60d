/*
 * Shows a bottom-anchored upsell dialog that cannot be cancelled, for a host activity implementing
 * FilterDialogListener. show() and each button post an analytics event built from a name only. Buy
 * starts a yearly subscription through the dialog's own BillingManager and then calls
 * onBuyPremium. See-more calls onSeeMore, and close only logs. Every button then dismisses. As the
 * manager's listener, the dialog saves updated purchases on a worker thread, then sets the premium
 * flag from whether any stored record is active, and releases billing.
 */
package com.obrinex.ez.scanner.dialogs;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;

import butterknife.OnClick;

import com.android.billingclient.api.Purchase;
import com.obrinex.ezscanner.scannertoscanpdf.R;

import e.c.a.a.h_2;
import lib.app.billing.client.BillingManager;
import lib.app.billing.client.PurchaseLauncher;
import lib.app.billing.errors.BillingError;
import lib.app.billing.model.products.SkuInfo;
import lib.app.billing.prefs.PremiumPrefs;
import lib.app.scanner.common.data.PurchaseStore;
import lib.app.scanner.common.dialogs.BaseDialog;
import lib.app.scanner.common.events.types.AppEvent;
import lib.app.scanner.common.events.types.EventTypes;
import lib.app.scanner.common.model.PurchaseRecord;
import lib.app.scanner.common.utils.PurchaseUtils;
import lib.tracking.analytics.core.AnalyticsEvent;
import lib.tracking.analytics.core.AnalyticsManager;

import java.util.ArrayList;
import java.util.List;

public class PremiumFilterDialog extends BaseDialog implements BillingManager.BillingListener {

    public AnalyticsManager tracker = AnalyticsManager.instance;
    /**
     * Set from the constructor's activity; the cast throws ClassCastException unless that activity
     * implements FilterDialogListener.
     */
    public FilterDialogListener listener;
    /**
     * Read in onPostExecute to get the PremiumPrefs instance.
     */
    public Activity activity;

    public PurchaseLauncher subscription;
    public BillingManager billing;

    public PremiumFilterDialog(@NonNull Activity activity) {
        super(activity);
        this.listener = (FilterDialogListener) activity;
        this.activity = activity;
        // Styling is skipped when the window is null. Otherwise the dialog is full width, content
        // height and bottom-aligned on a transparent background with DialogAnimation.
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
            window.getAttributes().windowAnimations = R.style.DialogAnimation;
        }
        // Back presses and touches outside the dialog do not dismiss it.
        setCancelable(false);

        // The dialog listens to its own manager, and the launcher uses the same manager, so
        // billing callbacks return to this class.
        this.billing = new BillingManager(activity, this);
        this.subscription = new PurchaseLauncher(activity, billing);
    }

    @Override
    public void show() {
        // Posted before super.show, using the AnalyticsEvent form that takes only a name and an
        // empty bundle.
        AnalyticsManager.eventSubject.onNext(new AnalyticsEvent("FilterSCR_RewardDialog_Show", new Bundle()));
        super.show();
    }

    @OnClick({R.id.img_close, R.id.txt_start_free_trial, R.id.txt_watch_ad})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txt_start_free_trial:
                AnalyticsManager.eventSubject.onNext(new AnalyticsEvent("FilterDilg_Original_Clicked", new Bundle()));
                // The subscription flow for "yearly_premium" (type "subs") starts first, then the
                // host's onBuyPremium runs, then the dialog closes without waiting for a result.
                subscription.launch("yearly_premium", "subs");
                listener.onBuyPremium();
                dismiss();
                break;
            case R.id.txt_watch_ad:
                AnalyticsManager.eventSubject.onNext(new AnalyticsEvent("FilterDilg_BW_Clicked", new Bundle()));
                // See-more is handed to the host activity, then the dialog closes.
                listener.onSeeMore();
                dismiss();
                break;
            case R.id.img_close:
                // Close logs and dismisses without calling the listener.
                AnalyticsManager.eventSubject.onNext(new AnalyticsEvent("FilterDilg_GrayMode_Clicked", new Bundle()));
                dismiss();
                break;
        }
    }


    @SuppressLint("StaticFieldLeak")
    @Override
    public void onPurchasesUpdated(List<Purchase> purchases) {
        // doInBackground saves on a worker thread; onPostExecute runs on the main thread only
        // after that save finishes.
        AsyncTask task = new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                PurchaseUtils.savePurchases(purchases);
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                // Premium is on while any stored purchase is active
                ArrayList<PurchaseRecord> list = PurchaseStore.getPurchases();
                boolean check = false;
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).active) {
                        check = true;
                        break;
                    }
                }
                PremiumPrefs.getInstance(activity).setPremium(check);
                super.onPostExecute(aVoid);
            }
        };
        task.execute();
        // Release runs immediately after the task is queued, so the save and the flag update
        // complete after it.
        billing.release();
    }

    @Override
    public void onPurchaseResult(h_2 billingResult, List<Purchase> purchases) {

    }

    @Override
    public void onEvent(AppEvent billingConnect) {
        // Any other event type throws ClassCastException at the cast, and a null event throws
        // NullPointerException at the switch, which has no cases.
        switch ((EventTypes.BillingConnect) billingConnect) {

        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_premium_filter;
    }

    @Override
    public void onError(BillingError e) {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initViews() {

    }

    @Override
    public void onDisconnected() {

    }

    @Override
    public void onProductsLoaded(List<SkuInfo> list) {

    }


    /**
     * Implemented by the host activity. onBuyPremium runs after the subscription flow has started,
     * and onSeeMore runs on its own, each before dismiss.
     */
    public interface FilterDialogListener {
        void onSeeMore();

        void onBuyPremium();
    }
}
