/*
 * Presents the sale50 offer on the yearly_premium subscription with its prices, a policy line with
 * two spans, and a countdown that ends by replacing the count text with the close button. Price
 * filling starts from onStart through loadIap and from onSetupDone. setupPrices then re-queues
 * itself through runWhenConnected until billing reports CONNECTED, and each retry runs on the UI
 * thread. initData starts the countdown, builds the no-internet dialog that onResume shows when
 * offline, and registers this fragment as the purchase listener. Buy and close taps reach onBuyIAP
 * and onClose through the bound click listeners.
 */
package com.obrinex.ez.scanner.screens.fragments;

import spans.PrivacyPolicySpan;

import spans.SubscriptionTermsSpan;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.text.Html;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.android.billingclient.api.ProductDetails;
import com.obrinex.ez.scanner.MyApplication;
import com.obrinex.ez.scanner.screens.document.preview.dialogs.TurnOnInternetDialog;
import com.obrinex.ezscanner.scannertoscanpdf.R;
import com.safedk.android.utils.Logger;

import java.util.List;
import java.util.concurrent.TimeUnit;

import callbacks.InternetCallback;

import effects.PressScaleEffect;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.functions.Functions;

import io.reactivex.internal.observers.LambdaObserver;

import pricing.PriceUtils;

import purchase.PurchaseEventManager;
import com.obrinex.ez.scanner.billingclient.BillingStatus;
import com.obrinex.ez.scanner.utils.AppUtils;
import com.bumptech.glide.Glide;

import base.BaseFragment;

import com.obrinex.ez.scanner.billingclient.BillingHelper;

import com.obrinex.ez.scanner.billingclient.BillingUtils;

@SuppressLint("NonConstantResourceId")
public class FragmentSaleIAP extends BaseFragment implements InternetCallback, PurchaseEventManager.Listener {
    public static final int DEFAULT_MODE = 0;
    /**
     * Set only by the two-argument constructor; onClose calls it, so any screen whose close button
     * can be tapped needs that constructor.
     */
    public CloseListener closeListener;
    @BindView(R.id.img_close)
    ImageView imgClose;
    @BindView(R.id.img_top)
    ImageView imgTop;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.lottieAnimation)
    LottieAnimationView lottieAnimation;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_price_per_month)
    TextView tvPricePerMonth;
    @BindView(R.id.tv_renew)
    TextView tvRenew;
    @BindView(R.id.btn_continue)
    RelativeLayout btnContinue;
    @BindView(R.id.loader)
    RelativeLayout loader;
    @BindView(R.id.txt_buy)
    TextView txtBuy;
    @BindView(R.id.txt_policy)
    TextView txtPolicy;

    public BillingHelper billingManager;
    public TurnOnInternetDialog internetDialog;
    /**
     * Used for resources, billing, UI-thread posts and dialogs; the no-argument constructor leaves
     * it null, which makes initData stop after logging and onStart skip the image load.
     */
    public Activity activity;
    /**
     * Holds the countdown subscription; cleared when the view is destroyed and disposed when the
     * countdown reaches its end.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    public interface CloseListener {
        void onClose();
    }

    public FragmentSaleIAP() {
    }

    public FragmentSaleIAP(Activity activity, CloseListener listener) {
        this.closeListener = listener;
        this.activity = activity;
    }

    public FragmentSaleIAP(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSetupDone() {
        // Posts the price check to the activity's UI thread instead of running it on the caller's
        // thread.
        activity.runOnUiThread(() -> setupPrices(this));
    }

    @Override
    public final void onCancel() {

    }

    /**
     * Fills prices only while billing is CONNECTED; otherwise it registers with runWhenConnected,
     * whose callback reposts to the UI thread and reruns the whole check, view test included, so a
     * screen closed in the meantime is skipped.
     */
    public static void setupPrices(FragmentSaleIAP iap) {
        // Billing may connect after the view is gone and unbound; then there is nothing to fill.
        if (iap.getView() == null) return;
        BillingHelper billingManager = iap.billingManager;
        if (billingManager.getBillingStatus() == BillingStatus.CONNECTED) {
            iap.setupPriceTexts();
            iap.setupPolicyText();
        } else {
            billingManager.runWhenConnected(() -> iap.activity.runOnUiThread(() -> setupPrices(iap)));
        }
    }

    /**
     * Runs on every onStart; the try covers only the status read and the posting, not exceptions
     * raised later inside the started thread or the posted runnable.
     */
    public final void loadIap() {
        // initView normally assigns the helper already; it is fetched here only if still null.
        if (billingManager == null) {
            billingManager = BillingHelper.getInstance(activity);
        }
        if (billingManager != null) {
            try {
               if (billingManager.getBillingStatus() != BillingStatus.CONNECTED) {
                    // While billing is not connected, the check starts on a new thread instead of
                    // the UI thread; from there setupPrices hands the view work to
                    // runWhenConnected, which posts back to the UI thread.
                    new Thread(() -> setupPrices(this)).start();
                } else {
                    activity.runOnUiThread(() -> setupPrices(this));
                }
            } catch (NullPointerException e) {
                Log.e("IapLog", "loadIap: " + e);
            }
        }
    }

    public final void setupPolicyText() {
        txtPolicy.setVisibility(View.VISIBLE);
        Context mContext = activity;

        String privacyStr = mContext.getString(R.string.privacy_policy);
        String subTerms = mContext.getString(R.string.subscription_terms);

        // Both link labels are inserted into the sentence and then found again with indexOf, so
        // each must appear verbatim; the first occurrence gets the span, and a -1 start would make
        // setSpan throw.
        String text = mContext.getString(R.string.our_subcribing_subscription_terms, privacyStr, subTerms);
        SpannableString ss = new SpannableString(text);

        int priStart = text.indexOf(privacyStr);
        int priEnd = priStart + privacyStr.length();
        ss.setSpan(new PrivacyPolicySpan(analytics), priStart, priEnd, 0);

        int termStart = text.indexOf(subTerms);
        int termEnd = termStart + subTerms.length();
        ss.setSpan(new SubscriptionTermsSpan(), termStart, termEnd, 0);

        txtPolicy.setText(ss);
        // LinkMovementMethod makes the TextView pass taps on its text to clickable spans.
        txtPolicy.setMovementMethod(LinkMovementMethod.getInstance());
    }

    // sale50
    public final void setupPriceTexts() {
        // Both prices use the same product and subscription type and differ only in the offer,
        // null versus sale50; onBuyIAP buys with the same sale50 offer.
        final String normalPrice = BillingUtils.getFormatPrice(activity, "yearly_premium", "subs", null);
        final String newPrice = BillingUtils.getFormatPrice(activity, "yearly_premium", "subs", "sale50");

        StringBuilder builder = new StringBuilder();
        // Html.fromHtml renders the regular price line struck through in grey, then a line break,
        // then the sale price line; both lines end with the per-first-year text.
        builder.append("<s><font color='#B1B1B1'>")
                .append(getString(R.string.normal_price))
                .append(" ").append(normalPrice)
                .append(" ").append(getString(R.string.per_first_year))
                .append("</font></s> <br/>")
                .append(getString(R.string.new_price)).append(" ")
                .append(newPrice).append(" ").append(getString(R.string.per_first_year));

        tvContent.setText(Html.fromHtml(builder.toString()), TextView.BufferType.NORMAL);
        // The renewal notice is formatted with the regular price, not the sale one.
        tvRenew.setText(getString(R.string.your_plan_will_automatically, normalPrice));

        List<ProductDetails> prods = billingManager.getProductDetails();
        // Each yearly_premium entry overwrites the per-month text, so the last match wins; with no
        // match the view keeps the text it already had.
        for (ProductDetails details : prods) {
            if (details.getProductId().equals("yearly_premium")) {
                final String monthlyPrice = PriceUtils.formatPrice(details, "sale50");
                tvPricePerMonth.setText(getString(R.string.that_only_per_month, monthlyPrice));
            }
        }
        txtBuy.setText(R.string.get_my_discount);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.layout_splash_sale_iap;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public final void initView() {
        billingManager = BillingHelper.getInstance(activity);
        PressScaleEffect effect = PressScaleEffect.attach(btnContinue);
        effect.startScaleX = 0.95f;
        effect.startScaleY = 0.95f;
        effect.endScaleX = 0.95f;
        effect.endScaleY = 0.95f;
    }

    @Override
    public void onDestroyView() {
        // The countdown writes to views that unbind clears; initData starts it again with a new view.
        disposables.clear();
        super.onDestroyView();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Called on every start, so the prices are filled again each time the fragment starts.
        loadIap();
        if (activity != null) {
            Glide.with(activity).load(R.drawable.image_splash_sale_iap).into(imgTop);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Relies on initData having created internetDialog first; the dialog is shown on each
        // resume while no network is available.
        if (activity != null && isAdded() && !AppUtils.isNetworkAvailable(activity)) {
            internetDialog.show();
        }
    }

    @Override
    public final void initData() {
        // Logged before the activity check, so the show event is tracked even when setup stops
        // there.
        analytics.trackEvent("IAPSale50_Show");
        if (activity == null) return;

        // interval emits 0, 1, 2 and so on, once a second, starting one second after subscribe and
        // off the main thread; observeOn moves each tick to the UI thread, where updateCountdown
        // touches views.
        Observable<Long> countdown = Observable.interval(1L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread());
        LambdaObserver<Long> observer = new LambdaObserver<>((Long second) -> updateCountdown(this, second), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        countdown.subscribe(observer);
        // Added to disposables so onDestroyView stops the countdown along with the view.
        disposables.add(observer);

        // Touching outside the dialog does not cancel it.
        internetDialog = new TurnOnInternetDialog(activity);
        internetDialog.setCanceledOnTouchOutside(false);
        internetDialog.callback = this;
        ((MyApplication) activity.getApplication()).purchaseEventManager.listener = this;
    }

    public static void updateCountdown(FragmentSaleIAP iap, Long second) {
        // Ticks 0 to 4 show 5 down to 1; tick 5 arrives about six seconds after subscribing, sets
        // the text to 0 and hides it at once, shows the close image and disposes the countdown so
        // no more ticks arrive.
        iap.tvCount.setText(String.valueOf(5L - second));
        if (second == 5L) {
            iap.tvCount.setVisibility(View.GONE);
            iap.imgClose.setVisibility(View.VISIBLE);
            iap.disposables.dispose();
        }
    }

    @Override
    public final void onTurnOn() {
        WifiManager wifiManager = (WifiManager) activity.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // Below Android Q with Wi-Fi off, Wi-Fi is switched on directly; every other case,
        // including Q and later or Wi-Fi already on, opens the system Wi-Fi settings screen
        // instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && !wifiManager.isWifiEnabled()) {
            wifiManager.setWifiEnabled(true);
        } else {
            try {
                Intent intent = new Intent(Intent.ACTION_MAIN, null);
                intent.addCategory(Intent.CATEGORY_LAUNCHER);
                // The explicit settings component is tried first; if no activity matches,
                // startActivity throws ActivityNotFoundException and the generic
                // ACTION_WIFI_SETTINGS intent is started instead.
                ComponentName cn = new ComponentName("com.android.settings", "com.android.settings.wifi.WifiSettings");
                intent.setComponent(cn);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                safeStartActivity(this, intent);
            } catch (ActivityNotFoundException e) {
                safeStartActivity(this, new Intent(Settings.ACTION_WIFI_SETTINGS));
            }
        }
    }

    public final void setupListeners() {

    }

    @Override
    public final void onPurchaseSuccess() {
    }

    @OnClick
    public void onClose() {
        // Logs the close tap, then leaves the rest to closeListener.
        analytics.trackEvent("IAPSale50_Close_Clicked");
        closeListener.onClose();
    }

    @OnClick
    public void onBuyIAP() {
        analytics.trackEvent("IAPSale50_CTA_Clicked");
        // Uses the same subscription type, product id and offer id that setupPriceTexts prices.
        billingManager.launchPurchaseSubFlow(activity, "subs", "yearly_premium", "sale50");
    }

    public static void safeStartActivity(Fragment fragment, Intent intent) {
        // Logs, ignores a null intent, and otherwise lets fragment.startActivity throw, which the
        // catch in onTurnOn depends on to fall back.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        fragment.startActivity(intent);
    }
}
