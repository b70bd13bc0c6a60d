/*
 * Shows the user's current premium plan with its renewal date and price, and offers cancel and
 * contact actions. On init it takes the first purchase from the shared BillingHelper, matches its
 * product id against the lifetime, yearly and monthly ids stored in Hawk, and fills two text
 * views. If billing is not connected, it starts setup and reruns the same update once setup
 * succeeds. The cancel action pushes a reason fragment onto the back stack, and back presses pop
 * such fragments before leaving the screen.
 */
package com.obrinex.ez.scanner.screens.sub;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.obrinex.ez.scanner.billingclient.BillingHelper;
import com.obrinex.ez.scanner.billingclient.BillingHelperListener;
import com.obrinex.ez.scanner.billingclient.BillingStatus;
import com.obrinex.ez.scanner.billingclient.BillingUtils;
import com.obrinex.ez.scanner.screens.sub.fragment.ReasonCancelFragment;
import com.obrinex.ezscanner.scannertoscanpdf.R;
import com.orhanobut.hawk.Hawk;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import analytics.AnalyticsEvent;
import base.BaseActivity;
import app.resources.R.AppConfig;
import contract.ActivityContract;
import subscription.ManageSubPresenter;
import helpers.IntentHelper;

@SuppressLint("NonConstantResourceId")
public class ManageSubActivity extends BaseActivity {
    @BindView(R.id.txt_cancel_sub)
    TextView txtCancelSub;
    @BindView(R.id.txt_time)
    TextView txtTime;
    @BindView(R.id.txt_time_end)
    TextView txtTimeEnd;
    /**
     * Created in setupViews, linked to this view in initData and released in onDestroy, so it must
     * not be used before setupViews or after onDestroy.
     */
    public ManageSubPresenter presenter;
    /**
     * Read once when the activity is constructed, falling back to the default monthly id when Hawk
     * has no stored value; only getRenewalDate reads it.
     */
    public final String monthProductId = Hawk.get("ProductIdMonth", "global_monthly_9.99_30.05.2024");
    public Purchase purchase;
    /**
     * Serves both as the size of an empty purchase list and as the index of the first purchase and
     * of its first product id.
     */
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void initData() {
        // Relies on setupViews having already created the presenter; otherwise this line fails
        // with a null reference.
        presenter.view = this;
        analyticsManager.logEvent(new AnalyticsEvent("oq7vgr", "ManageSubcriptionSCR_Show", new Bundle()));
        updateSubscriptionInfo();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        presenter.release();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_manage_sub;
    }

    @Override
    public final void setupViews() {
        presenter = new ManageSubPresenter();
    }

    /**
     * Adds one period (or three) of the given Calendar field to the purchase time and formats the
     * result for the default locale. For example, Calendar.MONTH with a purchase on 15 Jan 2024
     * gives "02-15-2024". Calendar clamps month ends, so 31 Jan 2024 plus one month becomes 29 Feb
     * 2024.
     */
    public final String getRenewalDate(int time, long purchaseTime) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date(purchaseTime));
        // Quarterly plans renew after three periods instead of one
        if ("quarterly_premium".equals(monthProductId)) {
            cal.add(time, 3);
        } else {
            cal.add(time, 1);
        }
        String reDate;
        // A Vietnamese default locale gets the day-first slash format, such as "15/02/2024". Every
        // other language gets the month-first dash format.
        if (Locale.getDefault().getLanguage().equals("vi")) {
            reDate = new SimpleDateFormat("dd/MM/yyyy").format(cal.getTime());
        } else {
            reDate = new SimpleDateFormat("MM-dd-yyyy").format(cal.getTime());
        }
        return reDate;

    }


    public final void updateSubscriptionInfo() {
        BillingHelper billingHelper = BillingHelper.getInstance(ManageSubActivity.this);
        if (billingHelper.getBillingStatus() == BillingStatus.CONNECTED) {
            // Both texts start empty, so the views are blanked when there is no purchase or no
            // product id matches.
            String timeBuy = "";
            String unSubTime = "";
            if (billingHelper.getPurchases().size() != DEFAULT_VALUE) {
                // Only the first purchase is shown, and only its first product id is compared
                // against the loaded details.
                purchase = billingHelper.getPurchases().get(DEFAULT_VALUE);
                // Picks the ProductDetails path or the older SkuDetails path. Both map the
                // lifetime, yearly and monthly ids the same way and differ only in where the price
                // comes from.
                if (billingHelper.isSupportNewFeature()) {
                    List<ProductDetails> productDetails = BillingHelper.getInstance(ManageSubActivity.this).getProductDetails();
                    for (ProductDetails details : productDetails) {
                        if (purchase.getProducts().get(DEFAULT_VALUE).equals(details.getProductId())) {
                            // Lifetime purchases show a thank-you line instead of a renewal date
                            // and price.
                            if (details.getProductId().equals(Hawk.get("ProductIdLifetime", "global_lifetime"))) {
                                timeBuy = getString(R.string.lifetime_premium);
                                unSubTime = getString(R.string.thanks_for_purchasing_pdf_scanner_premium_enjoy_our_exclusive_features);
                            } else if (details.getProductId().equals(Hawk.get("ProductIdYear", "global_yearly_19.99_30.05.2024"))) {
                                timeBuy = getString(R.string.yearly_premium);
                                String date = getRenewalDate(Calendar.YEAR, purchase.getPurchaseTime());
                                // The price is taken from the matched ProductDetails entry itself.
                                String price = IntentHelper.getFormattedPrice(details);
                                unSubTime = getString(R.string.your_sub_will_renew_on) + " " + date + ". " + getString(R.string.you_will_be_charged) + " " + price;
                            } else if (details.getProductId().equals(Hawk.get("ProductIdMonth", "global_monthly_9.99_30.05.2024"))) {
                                timeBuy = getString(R.string.monthly_premium);
                                String date = getRenewalDate(Calendar.MONTH, purchase.getPurchaseTime());
                                String price = IntentHelper.getFormattedPrice(details);
                                unSubTime = getString(R.string.your_sub_will_renew_on) + " " + date + ". " + getString(R.string.you_will_be_charged) + " " + price;
                            }
                        }
                    }
                } else {
                    List<SkuDetails> skuDetails = billingHelper.getSkuDetails();
                    for (SkuDetails details : skuDetails) {
                        if (purchase.getSkus().get(DEFAULT_VALUE).equals(details.getSku())) {
                            if (details.getSku().equals(Hawk.get("ProductIdLifetime", "global_lifetime"))) {
                                timeBuy = getString(R.string.lifetime_premium);
                                unSubTime = getString(R.string.thanks_for_purchasing_pdf_scanner_premium_enjoy_our_exclusive_features);
                            } else if (details.getSku().equals(Hawk.get("ProductIdYear", "global_yearly_19.99_30.05.2024"))) {
                                timeBuy = getString(R.string.yearly_premium);
                                String date = getRenewalDate(Calendar.YEAR, purchase.getPurchaseTime());
                                // On this path the price is looked up by product id through
                                // BillingUtils, not read from the matched SkuDetails.
                                String price = BillingUtils.getFormatPriceOldVersion(this, Hawk.get("ProductIdYear", "global_yearly_19.99_30.05.2024"));
                                unSubTime = getString(R.string.your_sub_will_renew_on) + " " + date + ". " + getString(R.string.you_will_be_charged) + " " + price;
                            } else if (details.getSku().equals(Hawk.get("ProductIdMonth", "global_monthly_9.99_30.05.2024"))) {
                                timeBuy = getString(R.string.monthly_premium);
                                String date = getRenewalDate(Calendar.MONTH, purchase.getPurchaseTime());
                                String price = BillingUtils.getFormatPriceOldVersion(this, Hawk.get("ProductIdMonth", "global_monthly_9.99_30.05.2024"));
                                unSubTime = getString(R.string.your_sub_will_renew_on) + " " + date + ". " + getString(R.string.you_will_be_charged) + " " + price;
                            }
                        }
                    }
                }
            }
            // These texts are set on every connected pass, even when empty, which replaces
            // whatever the views showed before.
            txtTime.setText(timeBuy);
            txtTimeEnd.setText(unSubTime);
        } else {
            // Setup runs asynchronously. Only a successful result triggers a retry, and that retry
            // takes the connected branch once the status is CONNECTED. Failure and user
            // cancellation leave the texts untouched.
            billingHelper.init();
            billingHelper.setListener(new BillingHelperListener() {
                @Override
                public void setupBillingDone(boolean isSetupSuccess) {
                    if (isSetupSuccess) {
                        // View updates must run on the UI thread, so the retry is posted there.
                        ManageSubActivity.this.runOnUiThread(() -> updateSubscriptionInfo());
                    }
                }

                @Override
                public void onBillingFail() {
                }

                @Override
                public void onUserCanceled() {

                }
            });
        }
    }

    @Override
    public final void onBackPressed() {
        // If either reason fragment is on screen, one back stack entry is popped instead of
        // closing the activity.
        if (getSupportFragmentManager().findFragmentByTag("ReasonKeepFragment") != null) {
            getSupportFragmentManager().popBackStack();
        } else if (getSupportFragmentManager().findFragmentByTag("ReasonCancelFragment") != null) {
            getSupportFragmentManager().popBackStack();
        } else {
            super.onBackPressed();
        }
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applied after super.onCreate so that the window already exists.
        IntentHelper.setStatusBarColor(this, R.color.colorHeader);
    }

    /**
     * A single handler serves all three views and branches on the clicked view's id.
     */
    @OnClick({R.id.img_back, R.id.txt_cancel_sub, R.id.txt_contact_us})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.img_back) {
            analyticsManager.logEvent(new AnalyticsEvent("mbkblh", "ManageSubcriptionSCR_Back_Clicked", new Bundle()));
            onBackPressed();
        } else if (id == R.id.txt_cancel_sub) {
            analyticsManager.logEvent(new AnalyticsEvent("7n3jzq", "ManageSubcriptionSCR_CancelSub_Clicked", new Bundle()));
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            // Adds the fragment over the frame container rather than replacing it. The tag lets
            // onBackPressed find it, and the back stack entry lets popBackStack remove it.
            ft.add(R.id.frame, new ReasonCancelFragment(), "ReasonCancelFragment");
            ft.addToBackStack("ReasonCancelFragment");
            ft.commit();
        } else if (id == R.id.txt_contact_us) {
            analyticsManager.logEvent(new AnalyticsEvent("9fa0ip", "ManageSubcriptionSCR_ContactUs_Clicked", new Bundle()));
            String message = getString(R.string.mail_subject);
            Intent email = new Intent(Intent.ACTION_SEND);
            email.setType("text/email");
            // The recipient list and subject are prefilled, and the body is left empty.
            email.putExtra(Intent.EXTRA_EMAIL, AppConfig.SUPPORT_EMAILS);
            email.putExtra(Intent.EXTRA_SUBJECT, message);
            email.putExtra(Intent.EXTRA_TEXT, "");
            // The Gmail package is pinned only when it has a launch intent. Otherwise the chooser
            // lists any app that can handle the send intent.
            if (getPackageManager().getLaunchIntentForPackage("com.google.android.gm") != null) {
                email.setPackage("com.google.android.gm");
            }
            // The chooser title is the mail subject followed by a colon.
            startActivity(Intent.createChooser(email, "" + message + ":"));
        }
    }

}
