/*
 * Shows a paywall with three plans (monthly, yearly and lifetime), each drawn as two matching
 * cards, lets the user pick one and starts the store purchase flow for it. setupViews gets the
 * shared BillingHelper, marks the yearly plan as chosen and registers this screen as the purchase
 * listener. It then fills the prices either once billing connects or at once through updatePrices.
 * Both paths read prices from PriceHelper, switch each card between its price and a loading label,
 * and compute the yearly saving. selectPackage and updateCancelText keep the highlight, the start
 * button text and the cancel note in line with selectedPackage, which onClick changes. onResume
 * opens an internet dialog when offline, and onBackPressed can show a sale fragment on the second
 * close.
 */
package com.obrinex.ez.scanner.screens.iap.all;

import spans.PrivacyPolicySpan;

import spans.SubscriptionTermsSpan;

import analytics.AnalyticsEvent;

import base.BaseActivity;

import com.obrinex.ez.scanner.billingclient.BillingHelper;
import com.obrinex.ez.scanner.billingclient.BillingStatus;

import billing.PriceHelper;

import pricing.PriceUtils;

import purchase.PurchaseEventManager;

import flavor.BillingFlavor;

import analytics.AnalyticsTracker;

import callbacks.InternetCallback;

import com.bumptech.glide.Glide;

import effects.PressScaleEffect;

import autoscroll.AutoScroller;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.Html;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obrinex.ez.scanner.utils.AppUtils;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.SkuDetails;
import com.obrinex.ez.scanner.MyApplication;
import com.obrinex.ez.scanner.screens.document.preview.dialogs.TurnOnInternetDialog;
import com.obrinex.ez.scanner.screens.fragments.FragmentSaleIAP;
import com.obrinex.ez.scanner.screens.iap.adapter.HighlightCommentAdapter;
import com.obrinex.ezscanner.scannertoscanpdf.R;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;

/**
 * Resource ids are used as case labels in onClick and selectPackage's callers, which lint flags
 * because ids are not compile-time constants in library modules; this annotation silences that
 * check for the whole class.
 */
@SuppressLint("NonConstantResourceId")
public class NewInAppPurchaseActivity extends BaseActivity implements InternetCallback, PurchaseEventManager.Listener {

    public static final int DEFAULT_VALUE = 0;
    /**
     * The views below come in pairs suffixed 1 and 2, because each plan is shown on two cards;
     * every method here that updates one view of a pair writes the same value to the other.
     */
    @BindView
    ImageView imgTop;
    @BindView
    ImageView imgSelectMonth1;
    @BindView
    ImageView imgSelectYear1;
    @BindView
    ImageView imgSelectLife1;
    @BindView
    ImageView imgSelectMonth2;
    @BindView
    ImageView imgSelectYear2;
    @BindView
    ImageView imgSelectLife2;
    @BindView
    ViewGroup layoutMonth1;
    @BindView
    ViewGroup layoutYear1;
    @BindView
    ViewGroup layoutLife1;
    @BindView
    ViewGroup layoutMonth2;
    @BindView
    ViewGroup layoutYear2;
    @BindView
    ViewGroup layoutLife2;
    @BindView
    TextView tvPriceMonth1;
    @BindView
    TextView tvPriceYear1;
    @BindView
    TextView tvPriceLife1;
    @BindView
    TextView tvPriceMonth2;
    @BindView
    TextView tvPriceYear2;
    @BindView
    TextView tvPriceLife2;
    @BindView
    TextView tvContentMonth1;
    @BindView
    TextView tvContentYear1;
    @BindView
    TextView tvContentLife1;
    @BindView
    TextView tvContentMonth2;
    @BindView
    TextView tvContentYear2;
    @BindView
    TextView tvContentLife2;
    /**
     * Loading labels take the place of a plan's price layout while its price is null, empty or
     * "0"; the two are toggled with INVISIBLE rather than GONE so the card keeps its size while
     * prices arrive.
     */
    @BindView
    TextView tvLoaddingMonth1;
    @BindView
    TextView tvLoaddingYear1;
    @BindView
    TextView tvLoaddingLife1;
    @BindView
    TextView tvLoaddingMonth2;
    @BindView
    TextView tvLoaddingYear2;
    @BindView
    TextView tvLoaddingLife2;
    @BindView
    TextView tvCancel;
    @BindView
    TextView tvStart;
    @BindView
    TextView tvContent;
    @BindView
    RecyclerView rcvComment;
    @BindView
    RelativeLayout packageMonth1;
    @BindView
    RelativeLayout packageYear1;
    @BindView
    RelativeLayout packageLife1;
    @BindView
    RelativeLayout packageMonth2;
    @BindView
    RelativeLayout packageYear2;
    @BindView
    RelativeLayout packageLife2;
    /**
     * Show the yearly saving percentage; they keep their layout text when either price amount is
     * zero.
     */
    @BindView
    TextView tvSave1;
    @BindView
    TextView tvSave2;
    @BindView
    TextView tvGetFull;
    @BindView
    TextView tvSeeAllFeature;
    /**
     * Scroll container that accumulateOffset stops at when the see-all-features label is tapped.
     */
    @BindView
    NestedScrollView scrollView;

    /**
     * Chosen plan: 0 monthly, 1 yearly, 2 lifetime. It starts at 1 and is changed only through
     * selectPackage, while updateCancelText, the start button text and the purchase branch in
     * onClick all read it.
     */
    public int selectedPackage = 1;
    /**
     * Shared billing helper, assigned in setupViews before selectPackage first runs, because
     * selectPackage asks it whether the newer product API is supported.
     */
    public BillingHelper iapHelper;
    /**
     * Debounce flag for the start button: it stays true for one second after a tap, so a double
     * tap launches only one purchase flow.
     */
    public boolean purchaseClicked = false;

    /**
     * Last formatted prices that passed the null, empty and "0" check. They stay empty until then,
     * and updateCancelText writes a plan's cancel note only when its cached price is set.
     */
    public String monthlyPrice = "";
    public String yearlyPrice = "";

    /**
     * Created once in setupViews and shown from onResume whenever there is no network; its
     * callback is this activity, so onTurnOn and onCancel below handle its two actions.
     */
    public TurnOnInternetDialog internetDialog;

    // Adds the offset of view inside each parent until the scroll view is reached
    public static void accumulateOffset(NestedScrollView scrollView, ViewParent vp, View view, Point p) {
        // Walks up from view, adding its left and top to p at each level, and stops after adding
        // the offset of the scroll view's direct child, so p ends as the position inside the
        // scroll content. p must start at zero because values are added to it, and view must lie
        // inside scrollView because every parent is cast to ViewGroup. Example: a label 40 px down
        // in a card that sits 900 px down in a child at 0 gives p.y = 940.
        ViewGroup parent = (ViewGroup) vp;
        p.x += view.getLeft();
        p.y += view.getTop();
        if (parent.equals(scrollView)) return;
        accumulateOffset(scrollView, parent.getParent(), parent, p);
    }

    @Override
    public final void onPurchaseSuccess() {
        // runOnUiThread keeps finish on the main thread whichever thread delivers the purchase
        // event, so the paywall closes as soon as a purchase succeeds.
        runOnUiThread(this::finish);
    }

    @Override
    public final void onSetupDone() {

    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_new_in_app_purchase;
    }

    @SuppressLint("StringFormatInvalid")
    @Override
    public final void setupViews() {
        // Logged before any billing work, so the screen view is recorded even if billing never
        // connects.
        this.analytics.logEvent(new AnalyticsEvent("IAPScr_Show", new Bundle()));

        // Must be set before selectPackage(1) below, which queries the helper for the product API
        // in use.
        iapHelper = BillingHelper.getInstance(this);

        //load image
        Glide.with(getApplicationContext()).load(R.drawable.image_top_image_4).into(imgTop);

        //default select
        selectPackage(1);

        //anim
        PressScaleEffect pressAnimation = PressScaleEffect.attach(tvStart);
        pressAnimation.startScaleX = 0.95F;
        pressAnimation.startScaleY = 0.95F;
        pressAnimation.endScaleX = 0.95F;
        pressAnimation.endScaleY = 0.95F;
        PriceUtils.animateView(tvStart);

        //event purchase
        ((MyApplication) getApplication()).purchaseEventManager.listener = this;

        internetDialog = new TurnOnInternetDialog(this);
        // The user must pick one of the dialog's actions instead of dismissing it by tapping
        // outside.
        internetDialog.setCanceledOnTouchOutside(false);
        internetDialog.callback = this;

        // When billing is not connected yet, the whole price fill is deferred through
        // runWhenConnected; the inner runOnUiThread moves that work onto the main thread because
        // it writes to views.
        if (iapHelper.getBillingStatus() != BillingStatus.CONNECTED) {
            iapHelper.runWhenConnected(() -> runOnUiThread(() -> {

                // update Price (subscription)
                if (iapHelper.isSupportNewFeature()) {
                    for (ProductDetails details : iapHelper.getProductDetails()) {
                        if (details != null) {
                            // Each known product id fills both of its cards, and unknown ids pass
                            // through the switch untouched. Products are handled in list order, so
                            // tvStart and tvCancel end with whatever the last matched product
                            // wrote; updateCancelText at the end puts tvCancel back in line with
                            // the chosen plan.
                            switch (details.getProductId()) {
                                case "monthly_premium":
                                    String monthPrice = PriceHelper.getProductPrice(this, "monthly_premium", BillingClient.ProductType.SUBS, null);
                                    // A null, empty or "0" price counts as not loaded: the price
                                    // layout is hidden, the loading label shown, and the cached
                                    // monthlyPrice keeps its previous value.
                                    if (monthPrice == null || monthPrice.isEmpty() || monthPrice.equals("0")) {
                                        layoutMonth1.setVisibility(View.INVISIBLE);
                                        layoutMonth2.setVisibility(View.INVISIBLE);
                                        tvLoaddingMonth1.setVisibility(View.VISIBLE);
                                        tvLoaddingMonth2.setVisibility(View.VISIBLE);
                                    } else {
                                        layoutMonth1.setVisibility(View.VISIBLE);
                                        layoutMonth2.setVisibility(View.VISIBLE);
                                        tvLoaddingMonth1.setVisibility(View.INVISIBLE);
                                        tvLoaddingMonth2.setVisibility(View.INVISIBLE);

                                        // Both monthly cards use the per_month_iap format with the
                                        // store-formatted price string.
                                        tvPriceMonth1.setText(getString(R.string.per_month_iap, monthPrice));
                                        tvPriceMonth2.setText(getString(R.string.per_month_iap, monthPrice));
                                        tvCancel.setText(getString(R.string.txt_cancel_any_time_month, monthPrice));

                                        // Cached for updateCancelText, which rewrites tvCancel
                                        // whenever the user switches plans.
                                        monthlyPrice = monthPrice;

                                        tvStart.setText(getString(R.string.get_premium));
                                    }
                                    break;
                                case "yearly_premium":
                                    String yearPrice = PriceHelper.getProductPrice(this, "yearly_premium", BillingClient.ProductType.SUBS, null);
                                    if (yearPrice == null || yearPrice.isEmpty() || yearPrice.equals("0")) {
                                        layoutYear1.setVisibility(View.INVISIBLE);
                                        layoutYear2.setVisibility(View.INVISIBLE);
                                        tvLoaddingYear1.setVisibility(View.VISIBLE);
                                        tvLoaddingYear2.setVisibility(View.VISIBLE);
                                    } else {
                                        layoutYear1.setVisibility(View.VISIBLE);
                                        layoutYear2.setVisibility(View.VISIBLE);
                                        tvLoaddingYear1.setVisibility(View.INVISIBLE);
                                        tvLoaddingYear2.setVisibility(View.INVISIBLE);

                                        tvPriceYear1.setText(getString(R.string.per_year_iap, yearPrice));
                                        tvPriceYear2.setText(getString(R.string.per_year_iap, yearPrice));

                                        // Monthly equivalent of the yearly plan, computed by
                                        // PriceUtils from the product details and shown under both
                                        // yearly prices.
                                        String pricePerMonth = PriceUtils.getMonthlyPrice(details, null);
                                        tvContentYear1.setText(getString(R.string.only_per_month, pricePerMonth));
                                        tvContentYear2.setText(getString(R.string.only_per_month, pricePerMonth));

                                        yearlyPrice = yearPrice;
                                        tvCancel.setText(getString(R.string.txt_cancel_any_time_year, yearPrice));

                                        // The yearly plan is launched with the "freetrial"
                                        // argument in onClick, which is why the trial wording
                                        // appears on the button here and in selectPackage.
                                        tvStart.setText(getString(R.string.start_3_day_free_trial));
                                    }
                                    break;
                                case "lifetime_premium":
                                    // Lifetime is a one-time product, so its price is looked up as
                                    // INAPP rather than SUBS.
                                    String lifetimePrice = PriceHelper.getProductPrice(this, "lifetime_premium", BillingClient.ProductType.INAPP, null);
                                    if (lifetimePrice == null || lifetimePrice.isEmpty() || lifetimePrice.equals("0")) {
                                        layoutLife1.setVisibility(View.INVISIBLE);
                                        layoutLife2.setVisibility(View.INVISIBLE);
                                        tvLoaddingLife1.setVisibility(View.VISIBLE);
                                        tvLoaddingLife2.setVisibility(View.VISIBLE);
                                    } else {
                                        layoutLife1.setVisibility(View.VISIBLE);
                                        layoutLife2.setVisibility(View.VISIBLE);
                                        tvLoaddingLife1.setVisibility(View.INVISIBLE);
                                        tvLoaddingLife2.setVisibility(View.INVISIBLE);

                                        tvPriceLife1.setText(getString(R.string.per_life_iap, lifetimePrice));
                                        tvPriceLife2.setText(getString(R.string.per_life_iap, lifetimePrice));

                                        tvStart.setText(getString(R.string.get_premium));

                                    }
                                    break;
                            }
                        }
                    }
                } else {
                    // Same per-product handling through the older SkuDetails API: prices come from
                    // getSkuPrice, which takes only the id, and the yearly monthly equivalent from
                    // getSkuMonthlyPrice.
                    for (SkuDetails details : iapHelper.getSkuDetails()) {
                        if (details != null) {
                            switch (details.getSku()) {
                                case "monthly_premium":
                                    String monthPrice = PriceHelper.getSkuPrice(this, "monthly_premium");
                                    if (monthPrice == null || monthPrice.isEmpty() || monthPrice.equals("0")) {
                                        layoutMonth1.setVisibility(View.INVISIBLE);
                                        layoutMonth2.setVisibility(View.INVISIBLE);
                                        tvLoaddingMonth1.setVisibility(View.VISIBLE);
                                        tvLoaddingMonth2.setVisibility(View.VISIBLE);
                                    } else {
                                        layoutMonth1.setVisibility(View.VISIBLE);
                                        layoutMonth2.setVisibility(View.VISIBLE);
                                        tvLoaddingMonth1.setVisibility(View.INVISIBLE);
                                        tvLoaddingMonth2.setVisibility(View.INVISIBLE);

                                        tvPriceMonth1.setText(getString(R.string.per_month_iap, monthPrice));
                                        tvPriceMonth2.setText(getString(R.string.per_month_iap, monthPrice));
                                        tvCancel.setText(getString(R.string.txt_cancel_any_time_month, monthPrice));

                                        monthlyPrice = monthPrice;

                                        tvStart.setText(getString(R.string.get_premium));
                                    }
                                    break;
                                case "yearly_premium":
                                    String yearPrice = PriceHelper.getSkuPrice(this, "yearly_premium");
                                    if (yearPrice == null || yearPrice.isEmpty() || yearPrice.equals("0")) {
                                        layoutYear1.setVisibility(View.INVISIBLE);
                                        layoutYear2.setVisibility(View.INVISIBLE);
                                        tvLoaddingYear1.setVisibility(View.VISIBLE);
                                        tvLoaddingYear2.setVisibility(View.VISIBLE);
                                    } else {
                                        layoutYear1.setVisibility(View.VISIBLE);
                                        layoutYear2.setVisibility(View.VISIBLE);
                                        tvLoaddingYear1.setVisibility(View.INVISIBLE);
                                        tvLoaddingYear2.setVisibility(View.INVISIBLE);

                                        tvPriceYear1.setText(getString(R.string.per_year_iap, yearPrice));
                                        tvPriceYear2.setText(getString(R.string.per_year_iap, yearPrice));

                                        String pricePerMonth = PriceUtils.getSkuMonthlyPrice(details);
                                        tvContentYear1.setText(getString(R.string.only_per_month, pricePerMonth));
                                        tvContentYear2.setText(getString(R.string.only_per_month, pricePerMonth));

                                        yearlyPrice = yearPrice;
                                        tvCancel.setText(getString(R.string.txt_cancel_any_time_year, yearPrice));

                                        tvStart.setText(getString(R.string.start_3_day_free_trial));
                                    }
                                    break;
                                case "lifetime_premium":
                                    String lifetimePrice = PriceHelper.getSkuPrice(this, "lifetime_premium");
                                    if (lifetimePrice == null || lifetimePrice.isEmpty() || lifetimePrice.equals("0")) {
                                        layoutLife1.setVisibility(View.INVISIBLE);
                                        layoutLife2.setVisibility(View.INVISIBLE);
                                        tvLoaddingLife1.setVisibility(View.VISIBLE);
                                        tvLoaddingLife2.setVisibility(View.VISIBLE);
                                    } else {
                                        layoutLife1.setVisibility(View.VISIBLE);
                                        layoutLife2.setVisibility(View.VISIBLE);
                                        tvLoaddingLife1.setVisibility(View.INVISIBLE);
                                        tvLoaddingLife2.setVisibility(View.INVISIBLE);

                                        tvPriceLife1.setText(getString(R.string.per_life_iap, lifetimePrice));
                                        tvPriceLife2.setText(getString(R.string.per_life_iap, lifetimePrice));

                                        tvStart.setText(getString(R.string.get_premium));

                                    }
                                    break;
                            }
                        }
                    }
                }

                // savings of the yearly package compared to the monthly one
                float pricePerMonth = PriceHelper.getPriceAmount(this, "monthly_premium");
                float pricePerYear = PriceHelper.getPriceAmount(this, "yearly_premium") / 12;
                // Skipped when either amount is zero, which also avoids dividing by a zero monthly
                // price.
                if (pricePerMonth != 0 && pricePerYear != 0) {
                    int saves = (int) (10000 * (pricePerMonth - pricePerYear) / pricePerMonth);
                    String percent = saves / 100f + "%";
                    tvSave1.setText(getString(R.string.save_percent, percent));
                    tvSave2.setText(getString(R.string.save_percent, percent));
                }

                // Brings the cancel note back in line with selectedPackage, since the loop above
                // may have left it showing another plan's price.
                updateCancelText();

            }));
        } else {

            // update Price (subscription)

            if (iapHelper.getBillingStatus() == BillingStatus.CONNECTED) {
                // Billing is connected here, so the prices are filled straight from the details
                // iapHelper holds; the else branch defers the same method until connection.
                updatePrices();
            } else {
                iapHelper.runWhenConnected(this::updatePrices);
            }

            //terms
            setupTermsText();
        }

        // comments list
        rcvComment.setAdapter(new HighlightCommentAdapter(getApplicationContext()));
        AutoScroller autoScroller = new AutoScroller(rcvComment);
        // AutoScroller is marked running and its first scroll step is posted on its own handler
        // after 2.5 seconds; later steps are left to its runnable.
        autoScroller.isRunning = true;
        autoScroller.handler.postDelayed(autoScroller.scrollRunnable, 2500);
    }

    /**
     * Sets the note under the start button from selectedPackage and the cached prices. Yearly (1)
     * and monthly (0) make it visible and write their text only when the cached price is set,
     * otherwise leaving whatever text it had; lifetime (2) clears and hides it; any other value
     * changes nothing.
     */
    public final void updateCancelText() {
        switch (selectedPackage) {
            case 1:
                tvCancel.setVisibility(View.VISIBLE);
                if (yearlyPrice != null && !yearlyPrice.isEmpty() && !yearlyPrice.equals("0")) {
                    tvCancel.setText(getString(R.string.txt_cancel_any_time_year, yearlyPrice));
                }
                break;
            case 2:
                tvCancel.setText("");
                tvCancel.setVisibility(View.INVISIBLE);
                break;
            case 0:
                tvCancel.setVisibility(View.VISIBLE);
                if (monthlyPrice != null && !monthlyPrice.isEmpty() && !monthlyPrice.equals("0")) {
                    tvCancel.setText(getString(R.string.txt_cancel_any_time_month, monthlyPrice));
                }
                break;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Checked on every resume, so returning from Wi-Fi settings while still offline shows the
        // dialog again.
        if (!AppUtils.isNetworkAvailable(this)) {
            internetDialog.show();
        }
    }

    @Override
    public final void onTurnOn() {

        // Below API 29 with Wi-Fi off, Wi-Fi is switched on directly. From API 29 apps can no
        // longer toggle Wi-Fi this way, so there, and also when Wi-Fi is already on, the Wi-Fi
        // settings screen is opened instead.
        WifiManager wifiManager = (WifiManager) getApplicationContext()
                .getSystemService(Context.WIFI_SERVICE);

        if ((Build.VERSION.SDK_INT < 29) && !wifiManager.isWifiEnabled()) {
            wifiManager.setWifiEnabled(true);
        } else {
            try {
                // Tries the settings app's Wi-Fi activity by explicit component first; where that
                // activity does not exist, ActivityNotFoundException falls back to the generic
                // ACTION_WIFI_SETTINGS intent.
                final Intent intent =
                        new Intent(Intent.ACTION_MAIN, null);
                intent.addCategory(Intent.CATEGORY_LAUNCHER);
                final ComponentName cn =
                        new ComponentName("com.android.settings",
                                "com.android.settings.wifi.WifiSettings");
                intent.setComponent(cn);
                // Opens settings in its own task rather than stacking it on this activity's task.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
            }
        }
    }

    /**
     * Handles every bound click by view id. Plan cards map to selectPackage indices 0, 1 and 2,
     * and both copies of a card give the same index.
     */
    @OnClick
    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_close:
                this.analytics.logEvent(new AnalyticsEvent("IAPScr_ButtonBack_Clicked", new Bundle()));
                // Goes through this class's onBackPressed, so the close counter and the sale offer
                // also apply to the close button.
                onBackPressed();
                break;
            case R.id.package_month_1:
            case R.id.package_month_2:
                selectPackage(0);
                break;
            case R.id.package_year_1:
            case R.id.package_year_2:
                selectPackage(1);
                break;
            case R.id.package_life_1:
            case R.id.package_life_2:
                selectPackage(2);
                break;
            case R.id.tv_start:
                // Taps within a second of a launch are ignored. The Handler is created on the main
                // thread, so the flag is reset there after 1000 ms.
                if (!purchaseClicked) {
                    purchaseClicked = true;
                    new Handler().postDelayed(() -> purchaseClicked = false, 1000);

                    String selectedIAP;

                    // Index 0 buys monthly, 2 buys lifetime, and every other value, including the
                    // default 1, buys yearly with the "freetrial" argument; the analytics label
                    // matches the branch taken.
                    if (selectedPackage == 0) {
                        selectedIAP = "Monthly";
                        iapHelper.launchPurchaseSubFlow(this, BillingClient.ProductType.SUBS, "monthly_premium", null);
                    } else if (selectedPackage == 2) {
                        selectedIAP = "Lifetime";
                        iapHelper.launchPurchaseSubFlow(this, BillingClient.ProductType.INAPP, "lifetime_premium", null);
                    } else {
                        selectedIAP = "Yearly";
                        iapHelper.launchPurchaseSubFlow(this, BillingClient.ProductType.SUBS, "yearly_premium", "freetrial");
                    }

                    // Logged right after the flow is launched, whatever the outcome of the
                    // purchase.
                    AnalyticsTracker.logEvent("IAPScr_ButtonBuy_Clicked", "selected_iap", selectedIAP);
                }
                break;
            case R.id.tv_see_all_feature:
                // Scrolls so the see-all-features label sits 150 px below the top of the scroll
                // view. Example: a label whose accumulated top is 1200 px scrolls the view to
                // 1050.
                Point p = new Point();
                accumulateOffset(scrollView, tvSeeAllFeature.getParent(), tvSeeAllFeature, p);

                scrollView.smoothScrollTo(0, p.y - 150);
                break;
        }
    }

    /**
     * Resets all six cards to the unselected look, then highlights the two cards of the chosen
     * plan and refreshes the start button and the cancel note. The full reset is needed because
     * the previous selection is not kept anywhere else, so it is the only thing that clears the
     * old highlight.
     */
    public final void selectPackage(int position) {
        selectedPackage = position;

        //no select
        packageMonth1.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_layout_iap_package));
        packageYear1.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_layout_iap_package));
        packageLife1.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_layout_iap_package));
        packageMonth2.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_layout_iap_package));
        packageYear2.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_layout_iap_package));
        packageLife2.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_layout_iap_package));

        tvPriceMonth1.setTextColor(ContextCompat.getColor(this, R.color.color_99323232));
        tvPriceYear1.setTextColor(ContextCompat.getColor(this, R.color.color_99323232));
        tvPriceLife1.setTextColor(ContextCompat.getColor(this, R.color.color_99323232));
        tvPriceMonth2.setTextColor(ContextCompat.getColor(this, R.color.color_99323232));
        tvPriceYear2.setTextColor(ContextCompat.getColor(this, R.color.color_99323232));
        tvPriceLife2.setTextColor(ContextCompat.getColor(this, R.color.color_99323232));

        tvContentMonth1.setTextColor(ContextCompat.getColor(this, R.color.color_99323232));
        tvContentYear1.setTextColor(ContextCompat.getColor(this, R.color.color_99323232));
        tvContentLife1.setTextColor(ContextCompat.getColor(this, R.color.color_99323232));
        tvContentMonth2.setTextColor(ContextCompat.getColor(this, R.color.color_99323232));
        tvContentYear2.setTextColor(ContextCompat.getColor(this, R.color.color_99323232));
        tvContentLife2.setTextColor(ContextCompat.getColor(this, R.color.color_99323232));

        imgSelectMonth1.setImageResource(R.drawable.ic_choose_none_iap);
        imgSelectMonth2.setImageResource(R.drawable.ic_choose_none_iap);
        imgSelectYear1.setImageResource(R.drawable.ic_choose_none_iap);
        imgSelectYear2.setImageResource(R.drawable.ic_choose_none_iap);
        imgSelectLife1.setImageResource(R.drawable.ic_choose_none_iap);
        imgSelectLife2.setImageResource(R.drawable.ic_choose_none_iap);

        //select
        switch (selectedPackage) {
            case 0:
                packageMonth1.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_layout_iap_package_select));
                packageMonth2.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_layout_iap_package_select));

                tvPriceMonth1.setTextColor(ContextCompat.getColor(this, R.color.color_323232));
                tvPriceMonth2.setTextColor(ContextCompat.getColor(this, R.color.color_323232));

                tvContentMonth1.setTextColor(ContextCompat.getColor(this, R.color.color_323232));
                tvContentMonth2.setTextColor(ContextCompat.getColor(this, R.color.color_323232));

                imgSelectMonth1.setImageResource(R.drawable.ic_choose_rounded);
                imgSelectMonth2.setImageResource(R.drawable.ic_choose_rounded);
                break;
            case 1:
                packageYear1.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_layout_iap_package_select));
                packageYear2.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_layout_iap_package_select));

                tvPriceYear1.setTextColor(ContextCompat.getColor(this, R.color.color_323232));
                tvPriceYear2.setTextColor(ContextCompat.getColor(this, R.color.color_323232));

                tvContentYear1.setTextColor(ContextCompat.getColor(this, R.color.color_323232));
                tvContentYear2.setTextColor(ContextCompat.getColor(this, R.color.color_323232));

                imgSelectYear1.setImageResource(R.drawable.ic_choose_rounded);
                imgSelectYear2.setImageResource(R.drawable.ic_choose_rounded);
                break;
            case 2:
                packageLife1.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_layout_iap_package_select));
                packageLife2.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_layout_iap_package_select));

                tvPriceLife1.setTextColor(ContextCompat.getColor(this, R.color.color_323232));
                tvPriceLife2.setTextColor(ContextCompat.getColor(this, R.color.color_323232));

                tvContentLife1.setTextColor(ContextCompat.getColor(this, R.color.color_323232));
                tvContentLife2.setTextColor(ContextCompat.getColor(this, R.color.color_323232));

                imgSelectLife1.setImageResource(R.drawable.ic_choose_rounded);
                imgSelectLife2.setImageResource(R.drawable.ic_choose_rounded);
                break;
        }

        // The button reads the loading text until the chosen plan's price passes the null, empty
        // and "0" check, then offers the trial for yearly and the premium text otherwise. After 0
        // is excluded, the middle branch covers lifetime and any value other than 1.
        if (selectedPackage == 0) {
            final String prices = iapHelper.isSupportNewFeature() ? PriceHelper.getProductPrice(this, "monthly_premium", BillingClient.ProductType.SUBS, null) :
                    PriceHelper.getSkuPrice(this, "monthly_premium");
            if (prices != null && !prices.isEmpty() && !prices.equals("0")) {
                tvStart.setText(getString(R.string.get_premium));
            } else {
                tvStart.setText(getString(R.string.loading));
            }
        } else if (selectedPackage != 1) {
            final String prices = iapHelper.isSupportNewFeature() ? PriceHelper.getProductPrice(this, "lifetime_premium", BillingClient.ProductType.INAPP, null) :
                    PriceHelper.getSkuPrice(this, "lifetime_premium");
            if (prices != null && !prices.isEmpty() && !prices.equals("0")) {
                tvStart.setText(getString(R.string.get_premium));
            } else {
                tvStart.setText(getString(R.string.loading));
            }
        } else {
            final String prices = iapHelper.isSupportNewFeature() ? PriceHelper.getProductPrice(this, "yearly_premium", BillingClient.ProductType.SUBS, null) :
                    PriceHelper.getSkuPrice(this, "yearly_premium");
            if (prices != null && !prices.isEmpty() && !prices.equals("0")) {
                tvStart.setText(getString(R.string.start_3_day_free_trial));
            } else {
                tvStart.setText(getString(R.string.loading));
            }
        }

        // Runs last so the cancel note follows the new selection.
        updateCancelText();
    }

    /**
     * Formats the consent sentence with the privacy and terms labels as arguments, then finds each
     * label with indexOf and attaches its click span over exactly that range. indexOf takes the
     * first match, so the span lands on an earlier copy if the sentence already contains that
     * label's text, and a label missing from the sentence gives -1, which setSpan rejects.
     */
    public final void setupTermsText() {
        // Texts
        String privacyText = getString(R.string.privacy_policy);
        String termsText = getString(R.string.subscription_terms);

        String fullText = getString(R.string.by_subcribing_you_agree_to_our, privacyText, termsText);

        // Create SpannableString
        SpannableString spannableString = new SpannableString(fullText);

        // Highlight Privacy
        int privacyStartIndex = fullText.indexOf(privacyText);
        int privacyEndIndex = privacyStartIndex + privacyText.length();
        spannableString.setSpan(new PrivacyPolicySpan(analytics), privacyStartIndex, privacyEndIndex, 0);

        // Highlight Terms
        int termsStartIndex = fullText.indexOf(termsText);
        int termsEndIndex = termsStartIndex + termsText.length();
        spannableString.setSpan(new SubscriptionTermsSpan(), termsStartIndex, termsEndIndex, 0);

        //get full exp
        String htmlText = getString(R.string.get_the) + "<font color='#206FE6'>" + getString(R.string.full_experience) + "</font>";
        tvGetFull.setText(Html.fromHtml(htmlText), TextView.BufferType.NORMAL);

        tvContent.setText(spannableString);
        // LinkMovementMethod lets the click spans receive taps; without it the spans are drawn but
        // cannot be clicked.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Fills the cards from the details iapHelper already holds, with the same per-product steps as
     * the deferred path in setupViews. An exception anywhere in the loop is caught and logged as
     * "Error_IAP", and products after it are not handled, but the saving and the cancel note below
     * still run.
     */
    public final void updatePrices() {
        try {
            if (iapHelper.isSupportNewFeature()) {
                for (ProductDetails details : iapHelper.getProductDetails()) {
                    if (details != null) {
                        switch (details.getProductId()) {
                            case "monthly_premium":
                                String monthPrice = PriceHelper.getProductPrice(this, "monthly_premium", BillingClient.ProductType.SUBS, null);
                                if (monthPrice == null || monthPrice.isEmpty() || monthPrice.equals("0")) {
                                    layoutMonth1.setVisibility(View.INVISIBLE);
                                    layoutMonth2.setVisibility(View.INVISIBLE);
                                    tvLoaddingMonth1.setVisibility(View.VISIBLE);
                                    tvLoaddingMonth2.setVisibility(View.VISIBLE);
                                } else {
                                    layoutMonth1.setVisibility(View.VISIBLE);
                                    layoutMonth2.setVisibility(View.VISIBLE);
                                    tvLoaddingMonth1.setVisibility(View.INVISIBLE);
                                    tvLoaddingMonth2.setVisibility(View.INVISIBLE);

                                    tvPriceMonth1.setText(getString(R.string.per_month_iap, monthPrice));
                                    tvPriceMonth2.setText(getString(R.string.per_month_iap, monthPrice));
                                    tvCancel.setText(getString(R.string.txt_cancel_any_time_month, monthPrice));

                                    monthlyPrice = monthPrice;

                                    tvStart.setText(getString(R.string.get_premium));
                                }
                                break;
                            case "yearly_premium":
                                String yearPrice = PriceHelper.getProductPrice(this, "yearly_premium", BillingClient.ProductType.SUBS, null);
                                if (yearPrice == null || yearPrice.isEmpty() || yearPrice.equals("0")) {
                                    layoutYear1.setVisibility(View.INVISIBLE);
                                    layoutYear2.setVisibility(View.INVISIBLE);
                                    tvLoaddingYear1.setVisibility(View.VISIBLE);
                                    tvLoaddingYear2.setVisibility(View.VISIBLE);
                                } else {
                                    layoutYear1.setVisibility(View.VISIBLE);
                                    layoutYear2.setVisibility(View.VISIBLE);
                                    tvLoaddingYear1.setVisibility(View.INVISIBLE);
                                    tvLoaddingYear2.setVisibility(View.INVISIBLE);

                                    tvPriceYear1.setText(getString(R.string.per_year_iap, yearPrice));
                                    tvPriceYear2.setText(getString(R.string.per_year_iap, yearPrice));

                                    String pricePerMonth = PriceUtils.getMonthlyPrice(details, null);
                                    tvContentYear1.setText(getString(R.string.only_per_month, pricePerMonth));
                                    tvContentYear2.setText(getString(R.string.only_per_month, pricePerMonth));

                                    yearlyPrice = yearPrice;
                                    tvCancel.setText(getString(R.string.txt_cancel_any_time_year, yearPrice));

                                    tvStart.setText(getString(R.string.start_3_day_free_trial));
                                }
                                break;
                            case "lifetime_premium":
                                String lifetimePrice = PriceHelper.getProductPrice(this, "lifetime_premium", BillingClient.ProductType.INAPP, null);
                                if (lifetimePrice == null || lifetimePrice.isEmpty() || lifetimePrice.equals("0")) {
                                    layoutLife1.setVisibility(View.INVISIBLE);
                                    layoutLife2.setVisibility(View.INVISIBLE);
                                    tvLoaddingLife1.setVisibility(View.VISIBLE);
                                    tvLoaddingLife2.setVisibility(View.VISIBLE);
                                } else {
                                    layoutLife1.setVisibility(View.VISIBLE);
                                    layoutLife2.setVisibility(View.VISIBLE);
                                    tvLoaddingLife1.setVisibility(View.INVISIBLE);
                                    tvLoaddingLife2.setVisibility(View.INVISIBLE);

                                    tvPriceLife1.setText(getString(R.string.per_life_iap, lifetimePrice));
                                    tvPriceLife2.setText(getString(R.string.per_life_iap, lifetimePrice));

                                    tvStart.setText(getString(R.string.get_premium));

                                }
                                break;
                        }
                    }
                }
            } else {
                for (SkuDetails details : iapHelper.getSkuDetails()) {
                    if (details != null) {
                        switch (details.getSku()) {
                            case "monthly_premium":
                                String monthPrice = PriceHelper.getSkuPrice(this, "monthly_premium");
                                if (monthPrice == null || monthPrice.isEmpty() || monthPrice.equals("0")) {
                                    layoutMonth1.setVisibility(View.INVISIBLE);
                                    layoutMonth2.setVisibility(View.INVISIBLE);
                                    tvLoaddingMonth1.setVisibility(View.VISIBLE);
                                    tvLoaddingMonth2.setVisibility(View.VISIBLE);
                                } else {
                                    layoutMonth1.setVisibility(View.VISIBLE);
                                    layoutMonth2.setVisibility(View.VISIBLE);
                                    tvLoaddingMonth1.setVisibility(View.INVISIBLE);
                                    tvLoaddingMonth2.setVisibility(View.INVISIBLE);

                                    tvPriceMonth1.setText(getString(R.string.per_month_iap, monthPrice));
                                    tvPriceMonth2.setText(getString(R.string.per_month_iap, monthPrice));
                                    tvCancel.setText(getString(R.string.txt_cancel_any_time_month, monthPrice));

                                    monthlyPrice = monthPrice;

                                    tvStart.setText(getString(R.string.get_premium));
                                }
                                break;
                            case "yearly_premium":
                                String yearPrice = PriceHelper.getSkuPrice(this, "yearly_premium");
                                if (yearPrice == null || yearPrice.isEmpty() || yearPrice.equals("0")) {
                                    layoutYear1.setVisibility(View.INVISIBLE);
                                    layoutYear2.setVisibility(View.INVISIBLE);
                                    tvLoaddingYear1.setVisibility(View.VISIBLE);
                                    tvLoaddingYear2.setVisibility(View.VISIBLE);
                                } else {
                                    layoutYear1.setVisibility(View.VISIBLE);
                                    layoutYear2.setVisibility(View.VISIBLE);
                                    tvLoaddingYear1.setVisibility(View.INVISIBLE);
                                    tvLoaddingYear2.setVisibility(View.INVISIBLE);

                                    tvPriceYear1.setText(getString(R.string.per_year_iap, yearPrice));
                                    tvPriceYear2.setText(getString(R.string.per_year_iap, yearPrice));

                                    String pricePerMonth = PriceUtils.getSkuMonthlyPrice(details);
                                    tvContentYear1.setText(getString(R.string.only_per_month, pricePerMonth));
                                    tvContentYear2.setText(getString(R.string.only_per_month, pricePerMonth));

                                    yearlyPrice = yearPrice;
                                    tvCancel.setText(getString(R.string.txt_cancel_any_time_year, yearPrice));

                                    tvStart.setText(getString(R.string.start_3_day_free_trial));
                                }
                                break;
                            case "lifetime_premium":
                                String lifetimePrice = PriceHelper.getSkuPrice(this, "lifetime_premium");
                                if (lifetimePrice == null || lifetimePrice.isEmpty() || lifetimePrice.equals("0")) {
                                    layoutLife1.setVisibility(View.INVISIBLE);
                                    layoutLife2.setVisibility(View.INVISIBLE);
                                    tvLoaddingLife1.setVisibility(View.VISIBLE);
                                    tvLoaddingLife2.setVisibility(View.VISIBLE);
                                } else {
                                    layoutLife1.setVisibility(View.VISIBLE);
                                    layoutLife2.setVisibility(View.VISIBLE);
                                    tvLoaddingLife1.setVisibility(View.INVISIBLE);
                                    tvLoaddingLife2.setVisibility(View.INVISIBLE);

                                    tvPriceLife1.setText(getString(R.string.per_life_iap, lifetimePrice));
                                    tvPriceLife2.setText(getString(R.string.per_life_iap, lifetimePrice));

                                    tvStart.setText(getString(R.string.get_premium));

                                }
                                break;
                        }
                    }
                }
            }
        } catch (Exception ignored) {
            this.analytics.logEvent("Error_IAP");
        }

        // savings of the yearly package compared to the monthly one
        float pricePerMonth = PriceHelper.getPriceAmount(this, "monthly_premium");
        float pricePerYear = PriceHelper.getPriceAmount(this, "yearly_premium") / 12;
        if (pricePerMonth != 0 && pricePerYear != 0) {
            int saves = (int) (10000 * (pricePerMonth - pricePerYear) / pricePerMonth);
            String percent = saves / 100f + "%";
            tvSave1.setText(getString(R.string.save_percent, percent));
            tvSave2.setText(getString(R.string.save_percent, percent));
        }

        updateCancelText();
    }

    @Override
    public final void onCancel() {
        // Calls the superclass back handling directly, which skips this class's close counter and
        // sale fragment, so declining the internet dialog just leaves the screen.
        super.onBackPressed();
    }

    @Override
    public final void onBackPressed() {
        // The close counter and the sale offer apply only to the "IAP" flavor when the newer
        // product API is supported; otherwise the screen closes with the slide animation.
        if (BillingFlavor.getFlavor().equals("IAP") && iapHelper.isSupportNewFeature()) {
            // The counter is stored with Hawk, so it persists across launches. Trace: the first
            // close moves 0 to 1 and the screen closes; the second moves 1 to 2 and shows the sale
            // fragment instead; after that the value stays 2 and every close just leaves.
            if (Hawk.get("COUNT_CLOSE_IAP_SCREEN", 0) == 1) {
                Hawk.put("COUNT_CLOSE_IAP_SCREEN", 2);

                //show sale dialog
                FragmentSaleIAP dialog = new FragmentSaleIAP(this, () -> super.onBackPressed());

                // The activity stays open beneath the fragment, whose callback leaves through
                // super.onBackPressed and so bypasses the counter. The fragment is added without
                // addToBackStack, so a back press while it shows runs this method again with the
                // counter at 2 and closes the screen.
                getSupportFragmentManager()
                        .beginTransaction()
                        .add(R.id.container, dialog).commit();
            } else {
                if (Hawk.get("COUNT_CLOSE_IAP_SCREEN", 0) == 0) {
                    Hawk.put("COUNT_CLOSE_IAP_SCREEN", 1);
                }
                super.onBackPressed();
                // Replaces the default exit transition with the two slide animations.
                overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
            }
        } else {
            super.onBackPressed();
            overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
        }
    }

}
