/*
 * Shows a bottom-anchored premium upsell dialog that offers three plans, monthly, yearly and
 * lifetime, over a list of premium features. It reads prices from the shared BillingHelper and
 * launches its purchase flow. The constructor sets up the window and the feature list. onStart
 * then picks the yearly plan and either starts billing or fills in prices. Plan taps go through
 * selectPackage, which repaints the three cards and calls updatePackageUi to set the buy button
 * and price line. The selectedPackage field ties these together, since the buy handler reads it to
 * choose the product id and product type.
 */
package com.obrinex.ez.scanner.dialogs.premium;

import analytics.AnalyticsTracker;

import spans.PrivacyPolicySpan;
import spans.SubscriptionTermsSpan;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import com.obrinex.ez.scanner.billingclient.BillingHelper;
import com.obrinex.ez.scanner.billingclient.BillingStatus;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.SkuDetails;
import com.obrinex.ezscanner.scannertoscanpdf.R;

import callbacks.PremiumCallback;
import callbacks.PremiumScrollListener;

import events.BillingEvent;

import model.FeatureItem;

import java.util.ArrayList;

import analytics.AnalyticsEvent;

import pricing.PriceUtils;

import base.BaseDialog;

import com.obrinex.ez.scanner.billingclient.BillingUtils;

@SuppressLint("NonConstantResourceId")
public class PremiumDialog extends BaseDialog implements PremiumCallback {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Shared tracker instance used for the show, buy-click and IAP-error events, and also handed
     * to the privacy-policy span.
     */
    public final AnalyticsTracker analytics = AnalyticsTracker.instance;

    public BillingHelper billingManager;
    public ArrayList<FeatureItem> features;
    public final Activity activity;
    /**
     * Simple class name of the host activity, sent as the "Screen" value each time the dialog is
     * shown.
     */
    public final String screenName;
    // 0 = monthly, 1 = yearly, 2 = lifetime
    public int selectedPackage = 1;

    @BindView(R.id.package_month) RelativeLayout packageMonth;
    @BindView(R.id.package_year) RelativeLayout packageYear;
    @BindView(R.id.package_life) RelativeLayout packageLife;
    @BindView(R.id.img_select_month) ImageView imgSelectMonth;
    @BindView(R.id.img_select_year) ImageView imgSelectYear;
    @BindView(R.id.img_select_life) ImageView imgSelectLife;
    @BindView(R.id.tv_price_month) TextView tvPriceMonth;
    @BindView(R.id.tv_price_year) TextView tvPriceYear;
    @BindView(R.id.tv_price_life) TextView tvPriceLife;
    @BindView(R.id.tv_start) TextView tvStart;
    @BindView(R.id.txt_price) TextView txtPrice;
    @BindView(R.id.rcv_premium) RecyclerView rcvPremium;
    @BindView(R.id.tv_content_month) TextView tvContentMonth;
    @BindView(R.id.tv_content_year) TextView tvContentYear;
    @BindView(R.id.tv_content_life) TextView tvContentLife;
    @BindView(R.id.tv_save) TextView tvSave;
    @BindView(R.id.tv_content) TextView tvContent;
    @BindView(R.id.tv_loading_month) TextView tvLoadingMonth;
    @BindView(R.id.tv_loading_year) TextView tvLoadingYear;
    @BindView(R.id.tv_loading_life) TextView tvLoadingLife;
    @BindView(R.id.layout_month) ViewGroup layoutMonth;
    @BindView(R.id.layout_year) ViewGroup layoutYear;
    @BindView(R.id.layout_life) ViewGroup layoutLife;

    /**
     * The constructor already uses rcvPremium, so the bound views must be ready by the time
     * super(activity) returns, or setAdapter would throw a NullPointerException.
     */
    public PremiumDialog(@NonNull Activity activity) {
        super(activity);
        this.activity = activity;
        this.screenName = activity.getClass().getSimpleName();
        Window window = getWindow();
        // The transparent background lets the layout's own drawable show through. Full width,
        // wrap-content height and bottom gravity make the dialog sit like a sheet at the bottom of
        // the screen.
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
            window.getAttributes().windowAnimations = R.style.DialogAnimation;
        }
        billingManager = BillingHelper.getInstance(activity);
        // The order of these adds is the order of the rows in the feature list. Each item pairs an
        // icon with a label resolved from the activity's resources at construction time.
        features = new ArrayList<>();
        features.add(new FeatureItem(R.drawable.ic_advance_filter, activity.getString(R.string.advance_filter)));
        features.add(new FeatureItem(R.drawable.ic_ocr_text, activity.getString(R.string.text_recognize)));
        features.add(new FeatureItem(R.drawable.ic_high_export, activity.getString(R.string.high_quality_export)));
        features.add(new FeatureItem(R.drawable.ic_add_signature, activity.getString(R.string.digital_signature)));
        features.add(new FeatureItem(R.drawable.ic_remove_ads, activity.getString(R.string.remove_all_ads)));
        features.add(new FeatureItem(R.drawable.ic_no_page_limit, activity.getString(R.string.unlimited_pdf_pages)));
        features.add(new FeatureItem(R.drawable.ic_no_folder_limit, activity.getString(R.string.unlimited_folders)));

        PremiumAdapter premiumAdapter = new PremiumAdapter(activity, features, this);
        rcvPremium.setAdapter(premiumAdapter);
        // This relies on the layout giving the RecyclerView a LinearLayoutManager. Any other
        // manager type makes this cast throw ClassCastException.
        LinearLayoutManager layoutManager = (LinearLayoutManager) rcvPremium.getLayoutManager();
        rcvPremium.addOnScrollListener(new PremiumScrollListener(this, layoutManager));
        // A no-argument Handler binds to the current thread's Looper. A delay of 0 runs the
        // runnable on a later loop pass, after the constructor returns. The handler is passed
        // along with the dialog.
        final Handler handler = new Handler();
        handler.postDelayed(new PremiumDialogRunnable(this, handler), 0);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_premium;
    }

    @Override
    public final void show() {
        // Every call logs DialogPremium_Show with the host screen name before the dialog becomes
        // visible.
        Bundle bundle = new Bundle();
        bundle.putString("Screen", screenName);
        analytics.logEvent(new AnalyticsEvent("DialogPremium_Show", bundle));
        super.show();
    }

    @Override
    public final void onStart() {
        // onStart runs each time the dialog starts, so the selection goes back to yearly on every
        // reopen.
        super.onStart();
        selectPackage(1);
        // When billing is not CONNECTED, this branch loads no prices. The cards keep whatever the
        // layout shows until refreshPrices runs on a later path.
        if (billingManager.getBillingStatus() != BillingStatus.CONNECTED) {
            billingManager.init(); // the loading state until billing answers
        } else {
            // The order here means updateYearlyPrice runs last and sets the button text for the
            // default yearly selection. loadPrices has already gone through updatePackageUi(1), so
            // the same result is written again.
            loadPrices();
            setupTermsText();
            updateYearlyPrice();
        }
    }

    /**
     * Taps on the three plan cards only change the selection. A tap on the buy layout acts on
     * whatever selectedPackage holds at that moment.
     */
    @OnClick({R.id.package_month, R.id.package_year, R.id.package_life, R.id.layout_buy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.package_month:
                selectPackage(0);
                break;
            case R.id.package_year:
                selectPackage(1);
                break;
            case R.id.package_life:
                selectPackage(2);
                break;
            // For the buy tap, the click is logged for the chosen plan even when billing is not
            // connected. The purchase flow only starts when the status is CONNECTED.
            case R.id.layout_buy:
                Bundle bundle = new Bundle();
                switch (selectedPackage) {
                    case 0:
                        bundle.putString("Iap", "monthly_premium");
                        analytics.logEvent(bundle, "DialogPremium_Buy_Clicked");
                        if (billingManager.getBillingStatus() == BillingStatus.CONNECTED) {
                            billingManager.launchPurchaseSubFlow(activity, BillingClient.SkuType.SUBS, "monthly_premium", null);
                        }
                        break;
                    case 1:
                        bundle.putString("Iap", "yearly_premium");
                        analytics.logEvent(bundle, "DialogPremium_Buy_Clicked");
                        if (billingManager.getBillingStatus() == BillingStatus.CONNECTED) {
                            // Only the yearly subscription passes "freetrial" as the last
                            // argument. Monthly and lifetime pass null.
                            billingManager.launchPurchaseSubFlow(activity, BillingClient.SkuType.SUBS, "yearly_premium", "freetrial");
                        }
                        break;
                    case 2:
                        bundle.putString("Iap", "lifetime_premium");
                        analytics.logEvent(bundle, "DialogPremium_Buy_Clicked");
                        if (billingManager.getBillingStatus() == BillingStatus.CONNECTED) {
                            // Lifetime is bought as a one-time INAPP product, while the other two
                            // are SUBS subscriptions.
                            billingManager.launchPurchaseSubFlow(activity, BillingClient.SkuType.INAPP, "lifetime_premium", null);
                        }
                        break;
                }
                // The dialog is dismissed after any buy tap, whether or not a purchase flow was
                // launched. A selectedPackage outside 0 to 2 logs nothing and still dismisses.
                dismiss();
                break;
        }
    }

    /**
     * Resets all three cards to the unselected drawable, colors and icon, then highlights only the
     * chosen one. A value other than 0, 1 or 2 leaves every card unselected, although
     * updatePackageUi still handles it like lifetime.
     */
    public final void selectPackage(int pkg) {
        selectedPackage = pkg;
        packageMonth.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_layout_iap_package));
        packageYear.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_layout_iap_package));
        packageLife.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_layout_iap_package));
        tvContentMonth.setTextColor(ContextCompat.getColor(activity, R.color.color_99323232));
        tvContentYear.setTextColor(ContextCompat.getColor(activity, R.color.color_99323232));
        tvContentLife.setTextColor(ContextCompat.getColor(activity, R.color.color_99323232));
        tvPriceMonth.setTextColor(ContextCompat.getColor(activity, R.color.color_99323232));
        tvPriceYear.setTextColor(ContextCompat.getColor(activity, R.color.color_99323232));
        tvPriceLife.setTextColor(ContextCompat.getColor(activity, R.color.color_99323232));
        imgSelectMonth.setImageResource(R.drawable.ic_choose_none_iap);
        imgSelectYear.setImageResource(R.drawable.ic_choose_none_iap);
        imgSelectLife.setImageResource(R.drawable.ic_choose_none_iap);
        // updatePackageUi runs between the reset and the highlight. It only touches the buy button
        // and price line, not the card views reset above.
        updatePackageUi(pkg);
        switch (selectedPackage) {
            case 0:
                packageMonth.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_layout_iap_package_select));
                tvPriceMonth.setTextColor(ContextCompat.getColor(activity, R.color.color_323232));
                tvContentMonth.setTextColor(ContextCompat.getColor(activity, R.color.color_323232));
                imgSelectMonth.setImageResource(R.drawable.ic_choose_rounded);
                break;
            case 1:
                packageYear.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_layout_iap_package_select));
                tvPriceYear.setTextColor(ContextCompat.getColor(activity, R.color.color_323232));
                tvContentYear.setTextColor(ContextCompat.getColor(activity, R.color.color_323232));
                imgSelectYear.setImageResource(R.drawable.ic_choose_rounded);
                break;
            case 2:
                packageLife.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_layout_iap_package_select));
                tvPriceLife.setTextColor(ContextCompat.getColor(activity, R.color.color_323232));
                tvContentLife.setTextColor(ContextCompat.getColor(activity, R.color.color_323232));
                imgSelectLife.setImageResource(R.drawable.ic_choose_rounded);
                break;
        }
    }

    // ── Terms text ─────────────────────────────────────────────────────────────

    public final void setupTermsText() {
        Context ctx = activity;
        String privacy = ctx.getString(R.string.privacy_policy);
        String subscription = ctx.getString(R.string.subscription_terms);
        // Both link labels are formatted into one sentence, and spans are then placed over the
        // labels by their position in the result.
        String fullText = ctx.getString(R.string.our_subcribing_subscription_terms, privacy, subscription);

        SpannableString spannable = new SpannableString(fullText);

        // indexOf finds the first match only. If the formatted sentence does not contain the
        // label, the index is -1 and setSpan throws IndexOutOfBoundsException, so the resource
        // must keep both placeholders.
        int privIdx = fullText.indexOf(privacy);
        spannable.setSpan(new PrivacyPolicySpan(analytics), privIdx, privIdx + privacy.length(), 0);

        int subIdx = fullText.indexOf(subscription);
        spannable.setSpan(new SubscriptionTermsSpan(), subIdx, subIdx + subscription.length(), 0);

        tvContent.setText(spannable);
        // Without LinkMovementMethod the TextView would not send taps to the clickable spans.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
    }

    // ── Load prices ────────────────────────────────────────────────────────────

    public final void loadPrices() {
        // When billing is connected, prices are read right away. Otherwise the only action is
        // starting the connection.
        if (billingManager.getBillingStatus() == BillingStatus.CONNECTED) {
            refreshPrices();
        } else {
            billingManager.init();
        }
    }
    public final void refreshPrices() {
        // isSupportNewFeature chooses the source of prices: ProductDetails and getFormatPrice on
        // the true path, SkuDetails and getFormatPriceOldVersion on the false path. The three
        // branches for each plan are the same on both paths.
        final boolean supported = billingManager.isSupportNewFeature();
        final Context ctx = activity;

        tvContent.setVisibility(View.VISIBLE);
        // The yearly card first gets a placeholder. The yearly branch replaces it only when a
        // usable price comes back.
        tvContentYear.setText(ctx.getString(R.string.only_per_month, "{loading...}"));

        try {
            if (supported) {
                BillingHelper mgr = BillingHelper.getInstance(ctx);
                java.util.List<ProductDetails> list = mgr.getProductDetails();
                // A price counts as usable only when it is non-null, non-empty and not "0".
                // Otherwise that plan's loading label is shown and its price layout is made
                // INVISIBLE, which hides it but keeps its space. Null entries in the list are
                // skipped.
                for (ProductDetails pd : list) {
                    if (pd == null) continue;
                    switch (pd.getProductId()) {
                        case "monthly_premium": {
                            String price = BillingUtils.getFormatPrice(ctx, "monthly_premium", BillingClient.SkuType.SUBS, null);
                            if (price != null && !price.isEmpty() && !price.equals("0")) {
                                tvLoadingMonth.setVisibility(View.INVISIBLE);
                                layoutMonth.setVisibility(View.VISIBLE);
                                tvPriceMonth.setText(ctx.getString(R.string.per_month_iap, price));
                                // txtPrice is written by each plan in list order, and lifetime
                                // clears it. The updatePackageUi call at the end rewrites it for
                                // the selected plan, so the order of the list does not decide what
                                // is shown.
                                txtPrice.setText(ctx.getString(R.string.txt_cancel_any_time_month, price));
                            } else {
                                tvLoadingMonth.setVisibility(View.VISIBLE);
                                layoutMonth.setVisibility(View.INVISIBLE);
                            }
                            break;
                        }
                        case "yearly_premium": {
                            String price = BillingUtils.getFormatPrice(ctx, "yearly_premium", BillingClient.SkuType.SUBS, null);
                            if (price != null && !price.isEmpty() && !price.equals("0")) {
                                tvLoadingYear.setVisibility(View.INVISIBLE);
                                layoutYear.setVisibility(View.VISIBLE);
                                tvPriceYear.setText(ctx.getString(R.string.per_year_iap, price));
                                // The per-month line for the yearly card takes its text from
                                // PriceUtils.formatPrice of this product. It is separate from the
                                // yearly price string used in tvPriceYear.
                                tvContentYear.setText(ctx.getString(R.string.only_per_month, PriceUtils.formatPrice(pd, null)));
                                txtPrice.setText(ctx.getString(R.string.only_s, ctx.getString(R.string.txt_cancel_any_time_year, price)));
                            } else {
                                tvLoadingYear.setVisibility(View.VISIBLE);
                                layoutYear.setVisibility(View.INVISIBLE);
                            }
                            break;
                        }
                        case "lifetime_premium": {
                            String price = BillingUtils.getFormatPrice(ctx, "lifetime_premium", BillingClient.SkuType.INAPP, null);
                            if (price != null && !price.isEmpty() && !price.equals("0")) {
                                tvLoadingLife.setVisibility(View.INVISIBLE);
                                layoutLife.setVisibility(View.VISIBLE);
                                tvPriceLife.setText(ctx.getString(R.string.per_life_iap, price));
                                txtPrice.setText("");
                            } else {
                                tvLoadingLife.setVisibility(View.VISIBLE);
                                layoutLife.setVisibility(View.INVISIBLE);
                            }
                            break;
                        }
                    }
                }
            } else {
                BillingHelper mgr = BillingHelper.getInstance(ctx);
                java.util.List<SkuDetails> skuList = mgr.getSkuDetails();
                for (SkuDetails sd : skuList) {
                    if (sd == null) continue;
                    switch (sd.getSku()) {
                        case "monthly_premium": {
                            String price = BillingUtils.getFormatPriceOldVersion(ctx, "monthly_premium");
                            if (price != null && !price.isEmpty() && !price.equals("0")) {
                                tvLoadingMonth.setVisibility(View.INVISIBLE);
                                layoutMonth.setVisibility(View.VISIBLE);
                                tvPriceMonth.setText(ctx.getString(R.string.per_month_iap, price));
                                txtPrice.setText(ctx.getString(R.string.txt_cancel_any_time_month, price));
                            } else {
                                tvLoadingMonth.setVisibility(View.VISIBLE);
                                layoutMonth.setVisibility(View.INVISIBLE);
                            }
                            break;
                        }
                        case "yearly_premium": {
                            String price = BillingUtils.getFormatPriceOldVersion(ctx, "yearly_premium");
                            if (price != null && !price.isEmpty() && !price.equals("0")) {
                                tvLoadingYear.setVisibility(View.INVISIBLE);
                                layoutYear.setVisibility(View.VISIBLE);
                                tvPriceYear.setText(ctx.getString(R.string.per_year_iap, price));
                                tvContentYear.setText(ctx.getString(R.string.only_per_month, PriceUtils.formatPrice(sd)));
                                txtPrice.setText(ctx.getString(R.string.only_s, ctx.getString(R.string.txt_cancel_any_time_year, price)));
                            } else {
                                tvLoadingYear.setVisibility(View.VISIBLE);
                                layoutYear.setVisibility(View.INVISIBLE);
                            }
                            break;
                        }
                        case "lifetime_premium": {
                            String price = BillingUtils.getFormatPriceOldVersion(ctx, "lifetime_premium");
                            if (price != null && !price.isEmpty() && !price.equals("0")) {
                                tvLoadingLife.setVisibility(View.INVISIBLE);
                                layoutLife.setVisibility(View.VISIBLE);
                                tvPriceLife.setText(ctx.getString(R.string.per_life_iap, price));
                                txtPrice.setText("");
                            } else {
                                tvLoadingLife.setVisibility(View.VISIBLE);
                                layoutLife.setVisibility(View.INVISIBLE);
                            }
                            break;
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any exception while filling the cards is only logged as Error_IAP. Execution still
            // goes on to the save percentage and the final UI update, so some cards may be left
            // half updated.
            analytics.logEvent("Error_IAP");
        }

        // Save % calculation
        float monthlyPrice = BillingUtils.getPriceAmountMicros(ctx, "monthly_premium", BillingClient.SkuType.SUBS) / 1_000_000f;
        float yearlyPrice = BillingUtils.getPriceAmountMicros(ctx, "yearly_premium", BillingClient.SkuType.SUBS) / 1_000_000f / 12;
        // The save label is only set when both amounts are nonzero. Otherwise it keeps its
        // previous text.
        if (monthlyPrice != 0 && yearlyPrice != 0) {
            float diff = monthlyPrice - yearlyPrice;
            // Truncates to two decimals. For example, monthly 9.99 and yearly 59.99 give 4.99917
            // per month, a difference of 4.99083, times 10000 divided by 9.99 is 4995.8, cast to
            // 4995, divided by 100 is 49.95, shown as "49.95%".
            float save = (int) (diff * 10000 / monthlyPrice) / 100.0f;
            tvSave.setText(ctx.getString(R.string.save_percent, save + "%"));
        }

        // Brings the button and price line back in line with the current selection, after the loop
        // above may have overwritten txtPrice.
        updatePackageUi(selectedPackage);
    }

    /**
     * Sets the buy button label and the cancel-any-time line for a plan. A usable price gives the
     * purchase label, and a missing price gives the loading label.
     */
    public final void updatePackageUi(int pkg) {
        switch (pkg) {
            case 0: {
                String price = billingManager.isSupportNewFeature()
                        ? BillingUtils.getFormatPrice(activity, "monthly_premium", BillingClient.SkuType.SUBS, null)
                        : BillingUtils.getFormatPriceOldVersion(activity, "monthly_premium");
                if (price != null && !price.isEmpty() && !price.equals("0")) {
                    txtPrice.setVisibility(View.VISIBLE);
                    txtPrice.setText(activity.getString(R.string.txt_cancel_any_time_month, price));
                    tvStart.setText(activity.getString(R.string.get_premium));
                } else {
                    txtPrice.setVisibility(View.INVISIBLE);
                    tvStart.setText(activity.getString(R.string.loading));
                }
                break;
            }
            // The default label shares this block with lifetime, so any value other than 0 or 1 is
            // treated as lifetime. The price line is always hidden and cleared here, since a
            // one-time purchase shows no recurring price.
            case 2:
            default: {
                txtPrice.setVisibility(View.INVISIBLE);
                txtPrice.setText("");
                String price = billingManager.isSupportNewFeature()
                        ? BillingUtils.getFormatPrice(activity, "lifetime_premium", BillingClient.SkuType.INAPP, null)
                        : BillingUtils.getFormatPriceOldVersion(activity, "lifetime_premium");
                if (price != null && !price.isEmpty() && !price.equals("0")) {
                    tvStart.setText(activity.getString(R.string.get_premium));
                } else {
                    tvStart.setText(activity.getString(R.string.loading));
                }
                break;
            }
            case 1:
                // The yearly case is delegated so that onStart and plan taps use the same
                // free-trial logic.
                updateYearlyPrice();
                break;
        }
    }

    /**
     * With a usable yearly price, the button shows the 3-day free trial label and the price line
     * shows the yearly price. Otherwise the price line is hidden and the button shows the loading
     * label.
     */
    public final void updateYearlyPrice() {
        String price = billingManager.isSupportNewFeature()
                ? BillingUtils.getFormatPrice(activity, "yearly_premium", BillingClient.SkuType.SUBS, null)
                : BillingUtils.getFormatPriceOldVersion(activity, "yearly_premium");
        if (price != null && !price.isEmpty() && !price.equals("0")) {
            txtPrice.setVisibility(View.VISIBLE);
            tvStart.setText(activity.getString(R.string.start_3_day_free_trial));
            txtPrice.setText(activity.getString(R.string.txt_cancel_any_time_year, price));
        } else {
            txtPrice.setVisibility(View.INVISIBLE);
            tvStart.setText(activity.getString(R.string.loading));
        }
    }

    /**
     * These four PremiumCallback methods have empty bodies, so billing events that reach the
     * dialog through this interface change nothing on screen.
     */
    @Override
    public final void onBillingConnected() {}

    @Override
    public final void onBillingUpdate(BillingEvent.Update event) {}

    @Override
    public final void onPricesLoaded() {}

    @Override
    public final void onPurchaseCancelled() {}
}
