/*
 * Shows a bottom-anchored upsell dialog that cannot be cancelled, with three buttons: buy,
 * see-more and close. Each button posts an analytics event and then dismisses the dialog. Buy
 * starts a yearly subscription through the dialog's own PurchaseLauncher. See-more opens
 * InAppPurcharseActivity from the host fragment. The dialog is also the listener of its own
 * BillingManager. When purchases update, it saves them on a worker thread, then sets the premium
 * flag from whether any stored record is active, and releases billing.
 */
package com.obrinex.ez.scanner.dialogs;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.OnClick;

import com.android.billingclient.api.Purchase;
import com.obrinex.ez.scanner.screens.fragments.main.MainFragment;
import com.obrinex.ez.scanner.screens.iap.InAppPurcharseActivity;
import com.obrinex.ezscanner.scannertoscanpdf.R;
import com.safedk.android.utils.Logger;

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

public class LimitFolderDialog extends BaseDialog implements BillingManager.BillingListener {
    /**
     * Read in onPostExecute to get the PremiumPrefs instance. It is assigned last in the
     * constructor, after billing has been built from the constructor argument.
     */
    public Activity activity;
    public PurchaseLauncher subscription;
    public BillingManager billing;
    /**
     * FolderDialogHost declares no methods, but the see-more button casts this to MainFragment, so
     * the host must be one.
     */
    public FolderDialogHost listener;
    public AnalyticsManager tracker = AnalyticsManager.instance;

    public LimitFolderDialog(@NonNull Activity activity, FolderDialogHost listener) {
        super(activity);
        this.listener = listener;
        // If getWindow returns null, styling is skipped. Otherwise the dialog spans the full
        // width, takes its content height, sits at the bottom on a transparent background and uses
        // DialogAnimation.
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
            window.getAttributes().windowAnimations = R.style.DialogAnimation;
        }
        // Back presses and touches outside the dialog do not dismiss it.
        setCancelable(false);
        // This dialog is the manager's listener, and the launcher wraps the same manager, so
        // billing callbacks for this launcher's flows come back to the methods below.
        this.billing = new BillingManager(activity, this);
        this.subscription = new PurchaseLauncher(activity, billing);
        this.activity = activity;
    }

    // Logs the call through SafeDK before starting the activity; a null intent is ignored
    public static void startActivitySafely(Fragment fragment, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        fragment.startActivity(intent);
    }

    @OnClick({R.id.img_close, R.id.txt_start_free_trial, R.id.txt_watch_ad})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txt_start_free_trial:
                // Starts the flow for product "yearly_premium" with Play Billing's subscription
                // type "subs", then closes at once without waiting for a result.
                AnalyticsManager.eventSubject.onNext(new AnalyticsEvent("g6yxp6", "MainSCR_RewardDialog_Buy_Clicked", new Bundle()));
                subscription.launch("yearly_premium", "subs");
                dismiss();
                break;
            case R.id.txt_watch_ad:
                AnalyticsManager.eventSubject.onNext(new AnalyticsEvent("lb75m1", "MainSCR_RewardDialog_SeeMore_Clicked", new Bundle()));
                // The cast throws ClassCastException if the host is not a MainFragment.
                // requireActivity throws IllegalStateException if the fragment is not attached.
                Fragment fragment = (MainFragment) listener;
                startActivitySafely(fragment, new Intent(fragment.requireActivity(), InAppPurcharseActivity.class));
                dismiss();
                break;
            case R.id.img_close:
                // Close notifies no one; it only logs and dismisses.
                AnalyticsManager.eventSubject.onNext(new AnalyticsEvent("eoanoc", "MainSCR_RewardDialog_Close_Clicked", new Bundle()));
                dismiss();
                break;
        }
    }

    @Override
    public void onProductsLoaded(List<SkuInfo> list) {

    }

    @SuppressLint("StaticFieldLeak")
    @Override
    public void onPurchasesUpdated(List<Purchase> list) {
        // doInBackground saves the new purchases on a worker thread. onPostExecute then runs on
        // the main thread, so the store is read only after the save has finished.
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
                // For example, records [inactive, active] stop the loop at index 1 and set premium
                // true. An empty store, or one with only inactive records, sets premium false.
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
        // Release runs right after the task is queued, not after it completes, so the save and the
        // flag update happen after this call returns.
        billing.release();
    }

    @Override
    public void onPurchaseResult(h_2 billingResult, List<Purchase> purchases) {

    }

    @Override
    public void onEvent(AppEvent billingConnect) {
        // Any other event type throws ClassCastException at the cast, and a null event throws
        // NullPointerException at the switch. The switch has no cases.
        switch ((EventTypes.BillingConnect) billingConnect) {
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_limit_folder;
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

    /**
     * Has no methods; onClick relies on the implementer also being a MainFragment.
     */
    public interface FolderDialogHost {
    }
}
