/*
 * Shows the yearly subscription offer screen and sends the user either into the purchase flow or
 * on to MainActivity. setupViews fills the fixed parts (top image, headline, feature list,
 * continue-button effect) and hands updateContent to the billing helper. updateContent builds the
 * price text from the "yearly_premium" entry and adds the tappable privacy and terms links. The
 * view fields are filled by IapYearActivity_ViewBinding, whose listeners call onBuyIAP and
 * onClose; back and close both lead to openMainScreen, which finishes this activity.
 */
package com.obrinex.ez.scanner.screens.iap.year;

import analytics.AnalyticsTracker;

import spans.PrivacyPolicySpan;
import spans.SubscriptionTermsSpan;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import effects.PressScaleEffect;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.SkuDetails;
import com.obrinex.ez.scanner.dialogs.premium.PremiumAdapter;
import com.obrinex.ez.scanner.screens.main.MainActivity;
import com.obrinex.ezscanner.scannertoscanpdf.R;

import callbacks.PremiumCallback;

import events.BillingEvent;

import model.FeatureItem;

import java.util.ArrayList;

import com.bumptech.glide.Glide;

import pricing.PriceUtils;

import base.BaseActivity;

import com.obrinex.ez.scanner.billingclient.BillingHelper;

import billing.PriceHelper;

@SuppressLint("NonConstantResourceId")
public class IapYearActivity extends BaseActivity implements PremiumCallback {
    public static final int DEFAULT_VALUE = 0;

    @BindView(R.id.img_top)
    ImageView imgTop;
    @BindView(R.id.tv_get_full)
    TextView tvGetFull;
    @BindView(R.id.rcv_item)
    RecyclerView rcvItem;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.btn_continue)
    RelativeLayout btnContinue;
    @BindView(R.id.layout_top)
    View layoutTop;
    @BindView(R.id.img_close)
    ImageView imgClose;
    @BindView(R.id.txt_policy)
    TextView txtPolicy;

    /**
     * Shared analytics instance, also handed to PrivacyPolicySpan and used by updateContent to log
     * pricing errors.
     */
    public final AnalyticsTracker tracker = AnalyticsTracker.INSTANCE;
    /**
     * Null until setupViews assigns it; updateContent reads it through the activity, so it must be
     * set before that callback runs.
     */
    public BillingHelper premiumHelper;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_iap_year;
    }

    @Override
    public final void setupViews() {
        tracker.logEvent("IAPSplashSCR_Show");
        premiumHelper = BillingHelper.getInstance(this);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        Glide.with(this.getApplicationContext()).load(R.drawable.image_iap_top).into(imgTop);

        // HTML text whose second part is wrapped in a blue font tag; it is parsed by Html.fromHtml
        // only at the end of setupViews.
        String descFull = getString(R.string.unlock_all_features) + ". <font color='#206FE6'>" + getString(R.string.free_for_3_days) + "</font>";

        // Passes updateContent as a callback instead of calling it here; it reads premiumHelper,
        // which is why the helper is fetched first.
        premiumHelper.runWhenConnected(() -> updateContent(this));

        ArrayList<FeatureItem> list = new ArrayList<>();
        list.add(new FeatureItem(R.drawable.ic_advance_filter, getString(R.string.advance_filter)));
        list.add(new FeatureItem(R.drawable.ic_ocr_text, getString(R.string.text_recognize)));
        list.add(new FeatureItem(R.drawable.ic_high_export, getString(R.string.high_quality_export)));
        list.add(new FeatureItem(R.drawable.ic_add_signature, getString(R.string.digital_signature)));
        list.add(new FeatureItem(R.drawable.ic_remove_ads, getString(R.string.remove_all_ads)));
        list.add(new FeatureItem(R.drawable.ic_no_page_limit, getString(R.string.unlimited_pdf_pages)));
        PremiumAdapter adapter = new PremiumAdapter(this, list, this);
        adapter.infiniteScroll = false;
        rcvItem.setAdapter(adapter);

        PressScaleEffect pressAnimator = PressScaleEffect.attach(btnContinue);
        pressAnimator.startScaleX = 0.95F;
        pressAnimator.startScaleY = 0.95F;
        pressAnimator.endScaleX = 0.95F;
        pressAnimator.endScaleY = 0.95F;
        PriceUtils.animateButton(btnContinue);

        tvGetFull.setText(Html.fromHtml(descFull), TextView.BufferType.NORMAL);
    }

    /**
     * Static so it can run as the billing callback with the activity passed in. Picks the
     * ProductDetails list or the SkuDetails list by isSupportNewFeature, takes the first non-null
     * entry whose id is "yearly_premium", shows the three content views and sets tvContent to a
     * bold yearly price plus a monthly price. For example, entries [monthly, yearly_premium] skip
     * the first and stop after the second. If nothing matches, those views and texts are left
     * untouched.
     */
    public static void updateContent(IapYearActivity activity) {
        boolean useProductDetails = activity.premiumHelper.isSupportNewFeature();
        // Any exception from the price lookups only logs "Error_IAP"; the policy text below is
        // still built either way.
        try {
            if (useProductDetails) {
                for (ProductDetails skuDetails : activity.premiumHelper.getProductDetails()) {
                    if (skuDetails != null && "yearly_premium".equals(skuDetails.getProductId())) {
                        activity.tvContent.setVisibility(View.VISIBLE);
                        activity.rcvItem.setVisibility(View.VISIBLE);
                        activity.layoutTop.setVisibility(View.VISIBLE);

                        // The yearly price is looked up by product id and "subs" type, while the
                        // monthly figure is derived from the matched details.
                        String priceYear = PriceHelper.getPrice(activity, "yearly_premium", "subs",null);
                        String priceMonth = PriceUtils.getMonthlyPrice(skuDetails, null);

                        String descMessage = activity.getString(R.string.unlimited_access_for_3_days)
                                + " <b><font >" + activity.getString(R.string.per_year, priceYear) + "</font></b>"
                                + " " + activity.getString(R.string._per_month_cancel_anytime, priceMonth);

                        Spanned htmlSpan = Html.fromHtml(descMessage);
                        activity.tvContent.setText(htmlSpan);
                        break;
                    }
                }
            } else {
                // Same matching and text as the branch above, but through the SkuDetails lookups.
                for (SkuDetails skuDetails : activity.premiumHelper.getSkuDetails()) {
                    if (skuDetails != null && "yearly_premium".equals(skuDetails.getSku())) {
                        activity.tvContent.setVisibility(View.VISIBLE);
                        activity.rcvItem.setVisibility(View.VISIBLE);
                        activity.layoutTop.setVisibility(View.VISIBLE);

                        String priceYear = PriceHelper.getSkuPrice(activity, "yearly_premium");
                        String priceMonth = PriceUtils.getSkuMonthlyPrice(skuDetails);
                        String descMessage = activity.getString(R.string.unlimited_access_for_3_days) + " <b><font >" + activity.getString(R.string.per_year, priceYear) + "</font></b>" + " " + activity.getString(R.string._per_month_cancel_anytime, priceMonth);
                        Spanned htmlSpan = Html.fromHtml(descMessage);
                        activity.tvContent.setText(htmlSpan);
                        break;
                    }
                }
            }
        } catch (Exception ex) {
            activity.tracker.logEvent("Error_IAP");
        }
        // Runs whether or not a yearly entry was found.
        activity.txtPolicy.setVisibility(View.VISIBLE);
        String privacyPolicy = activity.getString(R.string.privacy_policy);
        String subscriptionTerms = activity.getString(R.string.subscription_terms);
        String text = activity.getString(R.string.our_subcribing_subscription_terms, privacyPolicy, subscriptionTerms);
        SpannableString ss = new SpannableString(text);
        // Each span runs from the label's first occurrence to that index plus its length, end
        // exclusive; a 14-character label at index 30 covers 30 to 44.
        int indexPrivacyPolicy = text.indexOf(privacyPolicy);
        int startIndexPrivacyPolicy = indexPrivacyPolicy + privacyPolicy.length();
        ss.setSpan(new PrivacyPolicySpan(activity.tracker), indexPrivacyPolicy, startIndexPrivacyPolicy, 0);

        int indexSubscription = text.indexOf(subscriptionTerms);
        int startIndexSubscription = indexSubscription + subscriptionTerms.length();
        ss.setSpan(new SubscriptionTermsSpan(), indexSubscription, startIndexSubscription, 0);

        activity.txtPolicy.setText(ss);
        // LinkMovementMethod makes taps on the clickable spans reach them.
        activity.txtPolicy.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Starts MainActivity with ShowAds set to true, then finishes this screen so it does not stay
     * on the back stack.
     */
    public final void openMainScreen() {
        Intent intent = new Intent(IapYearActivity.this, MainActivity.class);
        intent.putExtra("ShowAds", true);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    public final void onPurchaseCancelled() {

    }

    /**
     * Back leads to the main screen instead of only finishing, like the close button but without
     * its analytics event.
     */
    @Override
    public final void onBackPressed() {
        openMainScreen();
    }

    @Override
    public final void onBillingUpdate(BillingEvent.Update event) {
    }

    @Override
    public final void onBillingConnected() {
    }

    /**
     * Called by BuyClickListener; starts the "subs" purchase flow for "yearly_premium", looking
     * the helper up again rather than using the field.
     */
    @OnClick(R.id.btn_continue)
    public void onBuyIAP() {
        tracker.logEvent("IAPSplashSCR_Continue_Clicked");
        BillingHelper.getInstance(this).launchPurchaseSubFlow(this, "subs", "yearly_premium", null);
    }

    /**
     * Called by CloseClickListener. Disabling imgClose blocks repeat taps; the Handler, tied to
     * the calling thread's looper, re-enables it after 1500 ms, after openMainScreen has already
     * called finish.
     */
    @OnClick(R.id.img_close)
    public void onClose() {
        tracker.logEvent("IAPSplashSCR_Close_Clicked");
        imgClose.setEnabled(false);
        openMainScreen();
        new Handler().postDelayed(() -> imgClose.setEnabled(true), 1500L);
    }

    /**
     * No-op; prices are rendered by updateContent instead.
     */
    @Override
    public final void onPricesLoaded() {

    }
}
