/*
 * Shows a bottom-anchored upsell dialog that cannot be cancelled, for an AddSignatureActivity
 * host. The buy button both starts a yearly subscription through the dialog's own BillingManager
 * and calls onBuyPremium on the host. See-more calls onSeeMore, and close only logs. Each button
 * dismisses afterwards. As the manager's listener, the dialog saves updated purchases on a worker
 * thread, then sets the premium flag from whether any stored record is active, and releases
 * billing.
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
import lib.app.scanner.common.screens.editor.signature.AddSignatureActivity;
import lib.app.scanner.common.utils.PurchaseUtils;
import lib.tracking.analytics.core.AnalyticsEvent;
import lib.tracking.analytics.core.AnalyticsManager;

import java.util.ArrayList;
import java.util.List;

public class LimitSignatureDialog extends BaseDialog implements BillingManager.BillingListener {
    /**
     * Read in onPostExecute to get the PremiumPrefs instance.
     */
    public Activity activity;
    public PurchaseLauncher subscription;
    public BillingManager billing;
    /**
     * The constructor's cast throws ClassCastException unless the activity is an
     * AddSignatureActivity.
     */
    public AddSignatureActivity listener;
    public AnalyticsManager tracker = AnalyticsManager.instance;

    public LimitSignatureDialog(@NonNull Activity activity) {
        super(activity);
        listener = ((AddSignatureActivity) activity);
        // If getWindow returns null, styling is skipped. Otherwise the dialog is full width,
        // content height and bottom-aligned on a transparent background.
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
            window.getAttributes().windowAnimations = R.style.DialogAnimation;
        }
        // Back presses and touches outside the dialog do not dismiss it.
        setCancelable(false);
        // This dialog is the manager's listener; the launcher shares that manager.
        this.billing = new BillingManager(activity, this);
        this.subscription = new PurchaseLauncher(activity, billing);
        this.activity = activity;

    }

    @OnClick({R.id.img_close, R.id.txt_start_free_trial, R.id.txt_watch_ad})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txt_start_free_trial:
                AnalyticsManager.eventSubject.onNext(new AnalyticsEvent("80ilu9", "AddSignatureSCR_RewardDialog_StartTrial_Clicked", new Bundle()));
                // The subscription flow for "yearly_premium" (type "subs") starts before the
                // host's onBuyPremium is called, so one click triggers both. The dialog then
                // closes without waiting for a result.
                subscription.launch("yearly_premium", "subs");
                listener.onBuyPremium();
                dismiss();
                break;
            case R.id.txt_watch_ad:
                AnalyticsManager.eventSubject.onNext(new AnalyticsEvent("ijujtg", "AddSignatureSCR_RewardDialog_WatchAd_Clicked", new Bundle()));
                // See-more is delegated entirely to the host activity.
                listener.onSeeMore();
                dismiss();
                break;
            case R.id.img_close:
                AnalyticsManager.eventSubject.onNext(new AnalyticsEvent("xx5wvz", "AddSignatureSCR_RewardDialog_Close_Clicked", new Bundle()));
                dismiss();
                break;
        }
    }

    @Override
    public void onEvent(AppEvent billingConnect) {
        // Any other event type throws ClassCastException at the cast; the switch has no cases.
        switch ((EventTypes.BillingConnect) billingConnect) {
        }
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
    public void onProductsLoaded(List<SkuInfo> list) {

    }

    @SuppressLint("StaticFieldLeak")
    @Override
    public void onPurchasesUpdated(List<Purchase> list) {
        // Saving runs in doInBackground on a worker thread, and onPostExecute runs on the main
        // thread afterwards, so the store is read only after the new purchases are saved.
        AsyncTask task = new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                PurchaseUtils.savePurchases(list);
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                // Premium is on while any stored purchase is active
                boolean check = false;
                // For example, records [active, inactive] stop the loop at index 0 and set premium
                // true. An empty or all-inactive store sets premium false.
                ArrayList<PurchaseRecord> arrayList = PurchaseStore.getPurchases();
                for (int i = 0; i < arrayList.size(); i++) {
                    if (arrayList.get(i).active) {
                        check = true;
                        break;
                    }
                }
                PremiumPrefs.getInstance(activity).setPremium(check);
                super.onPostExecute(aVoid);
            }

        };
        task.execute();
        // Called right after the task is queued, so the save and the flag update run after release
        // has returned.
        billing.release();
    }

    @Override
    public void onPurchaseResult(h_2 billingResult, List<Purchase> purchases) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_limit_signature;
    }

    @Override
    public void onDisconnected() {

    }
}
