/*
 * Runs the premium purchase screen, where the user picks a monthly, yearly or lifetime plan and
 * then buys, restores or opens the policy page. onCreate builds one BillingManager with this
 * activity as its listener and shares it between restorer and purchaseFlow. setupViews creates the
 * presenter, and initData then points that presenter back at this activity. Billing callbacks keep
 * the loaded prices in skuDetails for display and save loaded or updated purchases off the main
 * thread. They then record in AppPreference whether any stored purchase is marked as purchased.
 */
package com.obrinex.ez.scanner.screens.iap;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.billingclient.api.Purchase;
import com.obrinex.ez.scanner.dialogs.RestoreDialog;
import com.obrinex.ezscanner.scannertoscanpdf.R;

import com.android.billingclient.api.BillingResult;

import java.util.ArrayList;
import java.util.List;

import me.grantland.widget.AutofitTextView;

import modules.suite.billing.client.BillingManager;
import modules.suite.billing.client.PurchaseLauncher;
import modules.suite.billing.model.sku.SkuInfo;
import com.obrinex.ez.scanner.billingclient.data.AppPreference;
import modules.suite.billing.state.BillingState;
import base.BaseActivity;
import modules.suite.scanner.core.data.PurchaseRepository;
import modules.suite.scanner.core.model.PurchaseInfo;
import modules.suite.scanner.core.screens.iap.InAppPurchasePresenter;
import modules.suite.scanner.core.screens.iap.RestoreTimeoutTask;
import modules.suite.scanner.core.screens.iap.ShowPricesTask;
import com.obrinex.ez.scanner.utils.AppUtils;
import modules.suite.scanner.core.utils.PurchaseSyncTask;
import analytics.AnalyticsEvent;
import analytics.AnalyticsTracker;

public class InAppPurcharseActivity extends BaseActivity implements BillingManager.Listener {

    @BindView
    public LinearLayout btnLifetime;
    @BindView
    public LinearLayout btnMonthly;
    @BindView
    public LinearLayout btnYearly;
    @BindView
    public RelativeLayout layout_progress;
    @BindView
    public TextView txtMonthly, txtLifetime, txtYearly, txtContinue, txtTrialEnd;
    @BindView
    public AutofitTextView txtPriceMonthly, txtPriceYearly, txtPriceLifetime;
    /**
     * Set only by the buy button. onBillingStateChanged checks it so the offline toast appears
     * only after the user has tried to buy.
     */
    public boolean buyClicked = false;
    // 0 = monthly, 1 = yearly, 2 = lifetime
    public int selectedPlan = 1;
    public String fromScreen = "IAPScreen";

    public AnalyticsTracker eventTracker;
    /**
     * purchaseCallCount stops at 1, so initialPurchaseCount holds the size of the first purchase
     * list loaded, while currentPurchaseCount tracks the latest list.
     */
    public int purchaseCallCount = 0;
    public int initialPurchaseCount;
    public int currentPurchaseCount;
    /**
     * ARGB strings: unselected plan text is white with alpha 0x33, and selected text is opaque
     * white.
     */
    public String inactiveColor = "#33FFFFFF";
    public String activeColor = "#FFFFFF";
    public List<SkuInfo> skuDetails = new ArrayList<>();
    public BillingManager restorer;
    public PurchaseLauncher purchaseFlow;
    /**
     * Created in setupViews. initData and onDestroy both dereference it, so setupViews must run
     * before either of them.
     */
    public InAppPurchasePresenter billingHelper;
    public String productId;

    public RestoreDialog restoreDialog;

    public InAppPurcharseActivity() {
        this.eventTracker = AnalyticsTracker.instance;
    }

    @Override
    public void initData() {
        billingHelper.listener = this;
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
        // The new thread gets the skuDetails list held at this moment. A later onSkuListLoaded
        // replaces the field but not the list already handed to the thread.
        AppUtils.savePurchases(list);
        List<SkuInfo> skuList = skuDetails;
        new Thread(new PurchaseSyncTask(list, skuList, this)).start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        billingHelper.detach();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_in_app_purcharse;
    }

    @Override
    public void setupViews() {
        billingHelper = new InAppPurchasePresenter();
        restoreDialog = new RestoreDialog(this);
    }

    /**
     * Highlights the first button and resets the other two. The continue text shows the free-trial
     * wording only when the highlighted button is the yearly one, and the trial-end label is
     * hidden in both cases.
     */
    public final void selectPlanButton(LinearLayout btnPlanSelect, LinearLayout btnPlanSubscribe1, LinearLayout btnPlanSubscribe2) {
        btnPlanSelect.setBackgroundResource(R.drawable.bg_btn_iap_choose);
        btnPlanSubscribe1.setBackgroundResource(R.drawable.bg_btn_iap);
        btnPlanSubscribe2.setBackgroundResource(R.drawable.bg_btn_iap);
        if (btnPlanSelect.getId() == R.id.btn_yearly) {
            txtContinue.setText(R.string.start_3_free_day);
            txtTrialEnd.setVisibility(View.GONE);
        } else {
            txtContinue.setText(R.string.continues);
            txtTrialEnd.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSkuListLoaded(List<SkuInfo> list) {
        // Prices are applied through runOnUiThread, so the view updates run on the main thread
        // whichever thread delivers the list.
        skuDetails = list;
        runOnUiThread(new ShowPricesTask(this, list));
    }

    @OnClick
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_buy_iap:
                buyClicked = true;
                eventTracker.logEvent(new AnalyticsEvent("mq0qwf", "IAPScr_ButtonBuy_Clicked", new Bundle()));

                // Maps the plan to a product id and type. 2 buys lifetime_premium as a one-time
                // inapp item, 0 buys monthly_premium as a subscription, and any other value,
                // including the default 1, buys yearly_premium.
                if (selectedPlan == 2) {
                    purchaseFlow.launch("lifetime_premium", "inapp");
                } else if (selectedPlan == 0) {
                    purchaseFlow.launch("monthly_premium", "subs");
                } else {
                    purchaseFlow.launch("yearly_premium", "subs");
                }
                break;
            case R.id.btn_lifetime:
                eventTracker.logEvent(new AnalyticsEvent("tt8cmz", "IAPScr_ButtonLifetime_Clicked", new Bundle()));
                selectedPlan = 2;
                selectPlanButton(btnLifetime, btnMonthly, btnYearly);

                // Each plan case also recolors the labels so that only the chosen plan's name and
                // price use activeColor.
                billingHelper.setItemColor(inactiveColor, txtMonthly, txtPriceMonthly);
                billingHelper.setItemColor(inactiveColor, txtYearly, txtPriceYearly);
                billingHelper.setItemColor(activeColor, txtLifetime, txtPriceLifetime);
                break;
            case R.id.btn_monthly:
                eventTracker.logEvent(new AnalyticsEvent("8hs9vv", "IAPScr_ButtonMonthly_Clicked", new Bundle()));
                selectedPlan = 0;
                selectPlanButton(btnMonthly, btnLifetime, btnYearly);

                billingHelper.setItemColor(inactiveColor, txtYearly, txtPriceYearly);
                billingHelper.setItemColor(inactiveColor, txtLifetime, txtPriceLifetime);
                billingHelper.setItemColor(activeColor, txtMonthly, txtPriceMonthly);
                break;
            case R.id.btn_yearly:
                eventTracker.logEvent(new AnalyticsEvent("IAPScr_ButtonYearly_Clicked", new Bundle()));
                selectedPlan = 1;
                selectPlanButton(btnYearly, btnLifetime, btnMonthly);

                billingHelper.setItemColor(inactiveColor, txtMonthly, txtPriceMonthly);
                billingHelper.setItemColor(inactiveColor, txtLifetime, txtPriceLifetime);
                billingHelper.setItemColor(activeColor, txtYearly, txtPriceYearly);
                break;
            case R.id.img_back:
                eventTracker.logEvent(new AnalyticsEvent("hrxjh3", "IAPScr_ButtonBack_Clicked", new Bundle()));
                onBackPressed();
                break;
            case R.id.txt_policy:
                eventTracker.logEvent(new AnalyticsEvent("qsnrje", "IAPScr_ButtonPolicy_Clicked", new Bundle()));
                // If no app can open the link, startActivity throws ActivityNotFoundException. It
                // is only logged, so the tap does nothing visible.
                try {
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                    browserIntent.setData(Uri.parse("https://policy.example/privacy-policy/app-privacy-policy"));
                    startActivity(browserIntent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }

                break;
            case R.id.txt_restore:
                eventTracker.logEvent(new AnalyticsEvent("5fe8pg", "IAPScr_ButtonRestore_Clicked", new Bundle()));
                restorer.queryPurchases();
                // The progress overlay is shown while the query runs, and RestoreTimeoutTask is
                // posted to run on this thread's looper after 500 ms.
                layout_progress.setVisibility(View.VISIBLE);
                new Handler().postDelayed(new RestoreTimeoutTask(this), 500);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ButterKnife.bind(this, getWindow().getDecorView());
        AppUtils.setStatusBarColor(this, R.color.colorHeader);
        // Passing this twice makes the activity both the context and the listener for billing
        // callbacks.
        BillingManager manager = new BillingManager(this, this);
        restorer = manager;
        purchaseFlow = new PurchaseLauncher(this, manager);
        // A missing or empty FromScreen extra falls back to the default label, so fromScreen is
        // never left null or empty.
        String stringExtra = getIntent().getStringExtra("FromScreen");
        this.fromScreen = stringExtra;
        if (stringExtra == null || stringExtra.isEmpty()) {
            this.fromScreen = "IAPScreen";
        }
    }

    @Override
    public void onBillingSetupFinished() {
    }

    @Override
    public void onBillingStateChanged(BillingState subscriptionState) {
        // The toast is shown only when the state code is 3 after a buy tap, and either no network
        // is available or the activity is finishing.
        if (subscriptionState.code == 3 && buyClicked) {
            if (!AppUtils.isNetworkAvailable(this) || isFinishing()) {
                Toast.makeText(this, R.string.please_turn_on_internet, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    @SuppressLint("StaticFieldLeak")
    public void onPurchasesLoaded(List<Purchase> list) {
        currentPurchaseCount = list.size();
        if (purchaseCallCount == 0) {
            initialPurchaseCount = list.size();
            purchaseCallCount++;
        }
        final List<Purchase> purchaseList = list;
        new AsyncTask<Void, Void, Void>() {
            @Override
            public Void doInBackground(Void... voids) {
                AppUtils.savePurchases(purchaseList);
                return null;
            }

            @Override
            public void onPostExecute(Void result) {
                // Runs on the main thread after the save. The loop stops at the first entry marked
                // purchased, so an empty repository stores false.
                boolean purchased = false;
                Context context = InAppPurcharseActivity.this;
                ArrayList<PurchaseInfo> purchaseInfos = PurchaseRepository.getPurchases();
                int i = 0;
                while (true) {
                    if (i >= purchaseInfos.size()) {
                        break;
                    } else if (purchaseInfos.get(i).purchased) {
                        purchased = true;
                        break;
                    } else {
                        i++;
                    }
                }
                AppPreference.getInstance(context).pushStateBilling(purchased);
                super.onPostExecute(result);
            }
        }.execute(new Void[0]);
        // This query is issued right after the save task is scheduled, not after the save
        // finishes.
        restorer.queryPurchases();
    }
}
