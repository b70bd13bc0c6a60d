/*
 * Shows the screen that follows a saved PDF. setupViews reads the thumbnail and PDF path from the
 * launching intent, fills in the file name and size, and loads banner and interstitial ads for
 * users without a purchase. Back, open-with and share taps reach onClick through the generated
 * binding listeners. Leaving the screen opens MainActivity, either directly or after an
 * interstitial through onReadyToProceed. The activity also registers itself as the host of the
 * app-wide app-open ad manager and does not show an app-open ad while its own interstitial is on
 * screen.
 */
package com.obrinex.ez.scanner.screens.saved;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrinex.ez.scanner.MyApplication;
import com.obrinex.ez.scanner.screens.main.MainActivity;
import com.obrinex.ez.scanner.utils.ads.SplashAppOpenManager;
import com.obrinex.ezscanner.scannertoscanpdf.R;
import com.obrinex.ez.scanner.billingclient.data.AppPreference;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.makeramen.roundedimageview.RoundedImageView;
import com.safedk.android.utils.Logger;

import java.io.File;
import java.text.DecimalFormat;

import com.bumptech.glide.Glide;

import ads.AdScreen;
import ads.BannerAdLoader;
import ads.InterstitialAdLoader;
import ads.InterstitialManager;

import base.BaseActivity;

import flavor.BillingFlavor;
import adevents.AdEvent;
import adlisteners.SavedScreenAdCallback;
import analytics.AnalyticsEvent;

@SuppressLint("NonConstantResourceId")
public class SavedActivity extends BaseActivity implements AdScreen {
    /**
     * Compared with lastSlashIndex in setupViews; equal means filePath contains no '/', so the
     * name and size labels are left unset.
     */
    public static final int DEFAULT_FLAG = 0;
    @BindView
    RoundedImageView imgPreview;
    @BindView
    CardView cardView;

    /**
     * Both labels stay empty strings when the path has no '/'.
     */
    public String fileName = "";
    public String fileSize = "";
    public String filePath;
    /**
     * Shared from MyApplication; this screen writes itself into its activity slot so app-open ads
     * have a host.
     */
    public SplashAppOpenManager appOpenManager;
    public InterstitialAdLoader interstitialAd;
    @BindView
    TextView tvFileName;
    @BindView
    TextView tvFileSize;

    @Override
    public final void setupViews() {
        analytics.trackEvent(new AnalyticsEvent("SavedSCR_Show", new Bundle()));
        Intent intent = getIntent();
        Window window = getWindow();
        window.setStatusBarColor(
                ContextCompat.getColor(SavedActivity.this, R.color.white));
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        // The thumbnail may be any source Glide accepts; setupViews needs the PDF_INPUT_PATH extra
        // to be present, because filePath is searched for '/' below.
        String previewImage = intent.getStringExtra("PDF_PREVIEW_THUMB_PATH");
        filePath = intent.getStringExtra("PDF_INPUT_PATH");
        intent.getStringExtra("PDF_EXPORT_PATH");

        Glide.with(getApplicationContext()).load(previewImage).into(imgPreview);
        appOpenManager = ((MyApplication) getApplication()).appOpenManager;
        // Assigned unconditionally here, replacing any earlier host; onStart only fills an empty
        // slot.
        appOpenManager.activity = SavedActivity.this;

        // Start of the file name; 0 when the path has no '/'
        int lastSlashIndex = filePath.lastIndexOf('/') + 1;
        // Example: "/storage/docs/scan.pdf" has its last '/' at index 13, so lastSlashIndex is 14
        // and fileName becomes "scan.pdf".
        if (lastSlashIndex != DEFAULT_FLAG) {
            fileName = filePath.substring(lastSlashIndex);
            File file = new File(filePath);
            // File.length returns 0 for a missing file, which shows as "0.00 KB".
            double fileSize = (double) file.length() / 1024; // Unit "KB"
            DecimalFormat decimalFormat = new DecimalFormat("0.00");
            // Example: 2,621,440 bytes is 2560 KB, above 1024, so it becomes 2.5 and shows as
            // "2.50 MB"; 512,000 bytes shows as "500.00 KB", and exactly 1024 KB stays in KB.
            if (fileSize > 1024) {
                fileSize = fileSize / 1024;
                this.fileSize = decimalFormat.format(fileSize) + " MB";
            } else {
                this.fileSize = decimalFormat.format(fileSize) + " KB";
            }
            tvFileName.setText(fileName);
            tvFileSize.setText(this.fileSize);
        }
        interstitialAd = new InterstitialAdLoader(this, "YOUR_INTERSTITIAL_AD_UNIT_ID");
        // The banner needs both a non-IAP flavor and no purchase; the interstitial below depends
        // on the purchase only.
        if (!BillingFlavor.getFlavor().equals("IAP")) {
            if (!AppPreference.getInstance(this).isBilling()) {
                new BannerAdLoader(this, "YOUR_BANNER_AD_UNIT_ID", cardView).load();
            }
        }
        if (!AppPreference.getInstance(this).isBilling()) {
            interstitialAd.load();
            // The listener is attached after load is called, so a callback fired synchronously by
            // load would not reach it.
            interstitialAd.listener = new SavedScreenAdCallback(this);
        }
    }

    @Override
    public final void initData() {

    }

    @Override
    public final int getLayoutId() {
        // The two layouts must both contain every id that SavedActivity_ViewBinding requires.
        return BillingFlavor.getFlavor().equals("IAP") ? R.layout.activity_saved : R.layout.activity_saved_success;
    }

    @Override
    public final void onAdEvent(AdEvent event) {

    }

    @Override
    public final void onAdClosed() {

    }

    @Override
    public final void onReadyToProceed() {
        // The interstitial callback can arrive after the screen has started closing; navigating
        // then would open MainActivity a second time.
        if (!isFinishing() && !isDestroyed()) {
            proceed();
        }
    }

    @Override
    public final void onBackPressed() {
        // When showAd returns true, this method neither navigates nor finishes; leaving the screen
        // then goes through onReadyToProceed.
        if (!AppPreference.getInstance(this).isBilling() && interstitialAd.isLoaded) {
            if (!interstitialAd.showAd()) {
                startActivityFromContext(this, new Intent(this, MainActivity.class));
                finish();
            }
        } else {
            if (!AppPreference.getInstance(this).isBilling()) {
                // Lazily creates the shared InterstitialManager the first time any non-purchasing
                // user leaves this way; the main screen is opened right after show returns.
                if (InterstitialManager.instance == null) {
                    InterstitialManager.instance = new InterstitialManager(this);
                }
                InterstitialManager.instance.show();
            }
            startActivityFromContext(this, new Intent(this, MainActivity.class));
            finish();
        }
    }

    @OnClick
    public void onClick(View view) {
        // Disabled first so a second tap within 1500 ms is ignored, on top of the listener's own
        // debouncing.
        view.setEnabled(false);
        int id = view.getId();
        if (id == R.id.btn_back) {
            analytics.trackEvent(new AnalyticsEvent("SavedSCR_ButtonBack_Clicked", new Bundle()));
            onBackPressed();
        } else if (id == R.id.btn_open_with) {
            analytics.trackEvent(new AnalyticsEvent("SavedSCR_PDFReader_Clicked", new Bundle()));
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // NEW_TASK lets the store page open in its own task; if no app can handle the view
            // intent, the exception is swallowed and nothing happens.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.obrinex.documentreader.word.excel.pdf.ppt&referrer=utm_source%3Decocross%26utm_medium%3Ddirect_pdfscan%26utm_content%3Dnative_save_pdfreader%26anid%3Dadmob"));
            try {
                startActivityFromActivity(this, intent);
            } catch (ActivityNotFoundException e) {
            }
        }else if (id == R.id.btn_share) {
            analytics.trackEvent(new AnalyticsEvent("SavedSCR_ButtonShare_Clicked", new Bundle()));
            File file = new File(filePath);
            // Sharing is silently skipped when the PDF no longer exists.
            if (file.exists()) {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("application/pdf");
                // The authority is the package name plus ".provider" and has to match the provider
                // declared for this app, or getUriForFile throws.
                Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".provider", file);
                intent.putExtra(Intent.EXTRA_STREAM, uri);
                intent.putExtra(Intent.EXTRA_SUBJECT, "Sharing File from EzScanner");
                startActivityFromContext(this, Intent.createChooser(intent, "Select one"));
            }
        }
        // Re-enable the button after a short delay to block repeated taps
        new Handler().postDelayed(()->{
            view.setEnabled(true);
        }, 1500);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Cleared only if still this activity, so a newer screen that took the slot keeps it.
        if (appOpenManager.activity == this) {
            appOpenManager.activity = null;
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        if (appOpenManager.activity == null) {
            appOpenManager.activity = this;
        }
    }

    @Override
    public final void onAppOpenAdLoaded(AppOpenAd ad) {
        // Skipped while the interstitial is showing, so two full-screen ads never overlap.
        if (!isFinishing() && !isDestroyed() && !interstitialAd.isShowing) {
            prepareForAppOpenAd();
            ad.show(SavedActivity.this);
        }
    }

    /** After the interstitial: on to the main screen. */
    public final void proceed() {
        startActivityFromContext(this, new Intent(this, MainActivity.class));
        finish();
    }

    // Logs the call and starts the activity unless the intent is null
    public static void startActivityFromActivity(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        // The call is logged even when the intent is null.
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }

    // Logs the call and starts the activity unless the intent is null
    public static void startActivityFromContext(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
