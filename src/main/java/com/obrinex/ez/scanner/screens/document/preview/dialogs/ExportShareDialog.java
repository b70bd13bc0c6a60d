/*
 * Bottom-sheet dialog for saving or sharing an exported PDF at best or compressed quality,
 * exporting it as images, renaming it, or opening it in a separate PDF reader app. A caller sets
 * document and callback, then calls showShareDialog, whose show() leads to onStart; onStart
 * reloads the billing state, resets quality, sets lock icons and shows the idle options. During
 * work the caller uses showProcessing, then showSuccessState or showDoneState. For non-premium
 * users, Hawk booleans that count as locked when never stored send taps to
 * IntentHelper.openPremium instead of the callback.
 */
package com.obrinex.ez.scanner.screens.document.preview.dialogs;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;

import anim.ViewScaleAnimator;

import base.BaseDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.obrinex.ads.nativead.EcoNativeAdView;
import com.obrinex.ez.scanner.billingclient.data.AppPreference;
import com.obrinex.ez.scanner.model.DocumentInfo;
import com.obrinex.ezscanner.scannertoscanpdf.R;
import com.orhanobut.hawk.Hawk;

import di.ComponentFactory;

import analytics.AnalyticsEvent;

import export.ExportCallback;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.io.File;

import com.bumptech.glide.request.RequestOptions;

import com.obrinex.ez.scanner.billingclient.ConsumeResponseAdapter;

import analytics.AnalyticsTracker;

import helpers.IntentHelper;

@SuppressLint({"NonConstantResourceId"})
public class ExportShareDialog extends BaseDialog {
    public final AnalyticsTracker analytics;
    public final Activity activity;
    // Receives rename, image export and save/share requests; must be set before those rows are
    // tapped, as onClick calls it without a null check.
    public ExportCallback callback;
    // PDF whose name is shown and opened; null hides the name row and makes openPdfFile return at
    // once.
    public DocumentInfo document;
    // Billing state copied in onStart; showShareDialog reads billing directly because it runs
    // before onStart.
    public boolean isPremium;
    // Set by showShareDialog; picks the button label, which Hawk lock key applies, and the flag
    // passed to onSaveOrShare.
    public boolean isShareMode;
    // 0 for best and 1 for compressed, as set by the quality rows and passed to the callback;
    // onStart resets it to 0.
    public int selectedQuality;
    @BindView
    LinearLayout btn_open_with_pdf_reader;
    @BindView
    ImageView icon_cross;
    @BindView
    ImageView imgBest;
    @BindView
    ImageView imgClose;
    @BindView
    ImageView imgCompressed;
    @BindView
    ImageView imgLock;
    @BindView
    ImageView imgLockImages;
    @BindView
    EcoNativeAdView layoutAds;
    @BindView
    LinearLayout layoutBest;
    @BindView
    LinearLayout layoutCompressed;
    @BindView
    View layoutContent;
    @BindView
    LinearLayout layoutExportImage;
    @BindView
    RelativeLayout layoutName;
    @BindView
    View layoutProcess;
    @BindView
    RelativeLayout layoutRemoveWatermark;
    @BindView
    LinearLayout layoutShare;
    @BindView
    ConstraintLayout layoutSuccess;
    @BindView
    ProgressBar progress_ads;
    @BindView
    TextView txNamePdf;
    @BindView
    TextView txtExportShare;
    @BindView
    TextView txtFileQuality;
    @BindView
    TextView txtInstall;
    @BindView
    TextView txtOpenWithPdfReader;
    @BindView
    TextView txtTitle;

    public ExportShareDialog(Activity activity) {
        super(activity);
        this.isShareMode = false;
        this.selectedQuality = 0;
        this.document = null;
        this.analytics = AnalyticsTracker.instance;
        this.activity = activity;
        Window window = getWindow();
        if (window != null) {
            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, and gravity 80 is
            // Gravity.BOTTOM, so the dialog spans the width along the bottom edge.
            window.setLayout(-1, -2);
            window.setGravity(80);
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.getAttributes().windowAnimations = R.style.DialogAnimation;
        }
    }

    public final void showShareDialog(String fromScreen, String typeShareSave, boolean isShareMode) {
        this.isShareMode = isShareMode;
        Activity hostActivity = this.activity;
        // For non-billing users the ad progress bar is hidden (8 is GONE) and the open-with-reader
        // promotion is shown, its image rounded by the _6sdp dimension.
        if (!AppPreference.getInstance(hostActivity).getStateBilling()) {
            this.progress_ads.setVisibility(8);
            this.btn_open_with_pdf_reader.setVisibility(0);
            RequestBuilder<Drawable> requestBuilder = Glide.with(hostActivity).load(R.drawable.img_pdf_cross_inter);
            RoundedCorners cornerTransform = new RoundedCorners(hostActivity.getResources().getDimensionPixelOffset(R.dimen._6sdp));
            requestBuilder.apply(new RequestOptions().transform(cornerTransform)).into(this.icon_cross);
        }
        AnalyticsTracker analyticsTracker = this.analytics;
        Bundle bundle = new Bundle();
        bundle.putString("from_screen", fromScreen);
        bundle.putString("type_share_save", typeShareSave);
        // Both caller strings are logged before show(), which leads to onStart.
        analyticsTracker.track(new AnalyticsEvent("ShareDlg_Show", bundle));
        show();
    }

    // Restores the option rows (0 is VISIBLE): the name row needs a document and the watermark row
    // a non-premium user, and the success panel becomes INVISIBLE (4) so it keeps its space.
    public final void showIdleState() {
        this.txtTitle.setVisibility(0);
        if (this.document != null) {
            this.layoutName.setVisibility(0);
        }
        if (!this.isPremium) {
            this.layoutRemoveWatermark.setVisibility(0);
        }
        this.txtFileQuality.setVisibility(0);
        this.layoutCompressed.setVisibility(0);
        this.layoutBest.setVisibility(0);
        this.layoutShare.setVisibility(0);
        this.layoutExportImage.setVisibility(0);
        this.layoutSuccess.setVisibility(4);
    }

    // Hides the options as INVISIBLE and fades the success panel from alpha 0 to 1 over 1000 ms;
    // premium users also lose the ad view (GONE), while others keep it.
    public final void showSaveSuccess() {
        this.analytics.getClass();
        AnalyticsTracker.logEvent("ShareDlg_SaveSuccess_Show");
        this.txtTitle.setVisibility(4);
        this.layoutName.setVisibility(4);
        if (!this.isPremium) {
            this.layoutRemoveWatermark.setVisibility(4);
        } else {
            this.layoutAds.setVisibility(8);
        }
        this.txtFileQuality.setVisibility(4);
        this.layoutCompressed.setVisibility(4);
        this.layoutBest.setVisibility(4);
        this.layoutShare.setVisibility(4);
        this.layoutExportImage.setVisibility(4);
        this.layoutSuccess.setVisibility(0);
        this.layoutSuccess.setAlpha(0.0f);
        this.layoutSuccess.animate().setDuration(1000).alpha(1.0f).setListener(new AnimatorListenerAdapter() {
            @Override
            public final void onAnimationEnd(Animator animator) {
                super.onAnimationEnd(animator);
                // View.animate() returns the same animator each time, so clearing the listener
                // stops it firing on later animations of this view.
                ExportShareDialog.this.layoutSuccess.animate().setListener(null);
            }
        });
    }

    public final void showProcessing() {
        // Not cancellable while work runs, so back or outside taps cannot dismiss mid-task;
        // showSuccessState and showDoneState allow cancelling again.
        setCancelable(false);
        this.layoutProcess.setVisibility(0);
        this.layoutContent.setVisibility(4);
    }

    @Override
    public final void dismiss() {
        // Logs the close event on every dismiss, including the one after a rename and any
        // programmatic dismiss.
        this.analytics.getClass();
        AnalyticsTracker.logEvent("ShareDlg_Close_Clicked");
        super.dismiss();
    }

    public final void onActionCancelled() {
    }

    public final void onActionDone() {
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_share;
    }

    @OnClick
    public void onClick(View view) {
        int id = view.getId();
        AnalyticsTracker analyticsTracker = this.analytics;
        Activity hostActivity = this.activity;

        switch (id) {
            case R.id.btn_open_with_pdf_reader:
                if (Hawk.get("CrossPdfReaderFromCrossApp", Boolean.TRUE).booleanValue()) {
                    openPdfFile();
                    return;
                } else {
                    openPdfFile();
                    return;
                }
            case R.id.img_close:
                dismiss();
                return;
            case R.id.img_edit:
                analyticsTracker.getClass();
                AnalyticsTracker.logEvent("ShareDlg_Rename_Clicked");
                // Rename goes to the callback, then the dialog closes, which also logs the close
                // event through dismiss().
                this.callback.onRename();
                dismiss();
                return;
            case R.id.layout_best:
                analyticsTracker.getClass();
                AnalyticsTracker.logEvent("ShareDlg_BestQuality_Clicked");
                this.selectedQuality = 0;
                updateQualityIcons();
                return;
            case R.id.layout_compressed:
                analyticsTracker.getClass();
                AnalyticsTracker.logEvent("ShareDlg_CompressQuality_Clicked");
                // Mirrors updateQualityIcons in reverse: imgBest unchecked, imgCompressed checked.
                this.selectedQuality = 1;
                Glide.with(hostActivity).load(R.drawable.ic_uncheck_circle).into(this.imgBest);
                Glide.with(hostActivity.getApplicationContext()).load(R.drawable.ic_check_circle).into(this.imgCompressed);
                return;
            case R.id.layout_export_image:
                analyticsTracker.getClass();
                AnalyticsTracker.logEvent("ShareDlg_ExportImage_Clicked");
                // Images are allowed for premium users, or for others once LockSaveImages is
                // stored as false; an absent key defaults to TRUE and opens the premium screen.
                if (this.isPremium || !Hawk.get("LockSaveImages", Boolean.TRUE).booleanValue()) {
                    this.callback.onExportImages(this.selectedQuality);
                    return;
                } else {
                    IntentHelper.openPremium(hostActivity, 3);
                    return;
                }
            case R.id.layout_remove_watermark:
                analyticsTracker.getClass();
                AnalyticsTracker.logEvent("ShareDlg_RemoveWatermark_Clicked");
                IntentHelper.openPremium(hostActivity, 6);
                return;
            case R.id.layout_share:
                analyticsTracker.getClass();
                AnalyticsTracker.logEvent("ShareDlg_SaveShare_Clicked");
                // Premium users always proceed; otherwise share mode checks LockShare and save
                // mode checks LockSave, each locked by default. For example, a non-premium user in
                // share mode with LockShare stored false gets onSaveOrShare(selectedQuality,
                // true).
                if (this.isPremium) {
                    this.callback.onSaveOrShare(this.selectedQuality, this.isShareMode);
                    return;
                } else if (this.isShareMode) {
                    if (Hawk.get("LockShare", Boolean.TRUE).booleanValue()) {
                        IntentHelper.openPremium(hostActivity, 3);
                        return;
                    }
                    this.callback.onSaveOrShare(this.selectedQuality, this.isShareMode);
                    return;
                } else if (Hawk.get("LockSave", Boolean.TRUE).booleanValue()) {
                    IntentHelper.openPremium(hostActivity, 3);
                    return;
                } else {
                    this.callback.onSaveOrShare(this.selectedQuality, this.isShareMode);
                    return;
                }
            case R.id.txt_install:
                openPdfFile();
                return;
            default:
                return;
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    public final void onStart() {
        super.onStart();
        // Runs on every start, so billing state and quality are refreshed rather than kept from an
        // earlier showing.
        this.isPremium = AppPreference.getInstance(this.activity).getStateBilling();
        this.selectedQuality = 0;
        updateQualityIcons();
        if (this.isShareMode) {
            this.txtExportShare.setText(R.string.share);
        } else {
            this.txtExportShare.setText(R.string.save_to_device);
        }
        if (this.isPremium) {
            this.imgLock.setVisibility(8);
            this.imgLockImages.setVisibility(8);
        } else {
            // Lock icons read the same Hawk keys and defaults as onClick, so an icon shows exactly
            // when the matching tap would open the premium screen.
            if (Hawk.get("LockSaveImages", Boolean.TRUE).booleanValue()) {
                this.imgLockImages.setVisibility(0);
            } else {
                this.imgLockImages.setVisibility(8);
            }
            if (this.isShareMode) {
                if (Hawk.get("LockShare", Boolean.TRUE).booleanValue()) {
                    this.imgLock.setVisibility(0);
                } else {
                    this.imgLock.setVisibility(8);
                }
            } else if (Hawk.get("LockSave", Boolean.TRUE).booleanValue()) {
                this.imgLock.setVisibility(0);
            } else {
                this.imgLock.setVisibility(8);
            }
        }
        // Resets to the content pane in case showProcessing ran during an earlier showing.
        this.layoutProcess.setVisibility(4);
        this.layoutContent.setVisibility(0);
        showIdleState();
        if (this.isPremium) {
            // showIdleState leaves the watermark row untouched for premium users, so it is removed
            // here.
            this.layoutRemoveWatermark.setVisibility(8);
        }
        if (this.document != null) {
            this.layoutName.setVisibility(0);
            // A name of "Scan 1" is shown as "Scan 1.pdf".
            this.txNamePdf.setText(this.document.name + ".pdf");
        } else {
            this.layoutName.setVisibility(8);
        }
        ViewScaleAnimator exportImageAnimator = ViewScaleAnimator.attach(this.layoutExportImage);
        exportImageAnimator.scaleX = 0.95f;
        exportImageAnimator.scaleY = 0.95f;
        exportImageAnimator.pressedScaleX = 0.95f;
        exportImageAnimator.pressedScaleY = 0.95f;
        ViewScaleAnimator shareAnimator = ViewScaleAnimator.attach(this.layoutShare);
        shareAnimator.scaleX = 0.95f;
        shareAnimator.scaleY = 0.95f;
        shareAnimator.pressedScaleX = 0.95f;
        shareAnimator.pressedScaleY = 0.95f;
    }

    public final void onStateUpdated(ComponentFactory.DialogComponent component) {
    }

    public final void updateQualityIcons() {
        Activity hostActivity = this.activity;
        // Marks best quality as selected: imgBest gets the checked icon and imgCompressed the
        // unchecked one.
        Glide.with(hostActivity).load(R.drawable.ic_check_circle).into(this.imgBest);
        Glide.with(hostActivity.getApplicationContext()).load(R.drawable.ic_uncheck_circle).into(this.imgCompressed);
    }

    public final void openPdfFile() {
        String str;
        if (this.document != null) {
            // The arguments are documentPath followed by a slash in a builder, then name and the
            // .pdf suffix.
            str = ConsumeResponseAdapter.appendAndBuild(new StringBuilder().append(this.document.documentPath).append("/"), this.document.name, ".pdf");
        } else {
            return;
        }
        File file = new File(str);
        // The authority is the package name plus .provider and must match a FileProvider declared
        // by the app; getUriForFile throws if the file lies outside its configured paths.
        Uri uri = FileProvider.getUriForFile(this.activity, this.activity.getPackageName() + ".provider", file);
        Intent intent = new Intent("android.intent.action.VIEW");
        PackageManager packageManager = this.activity.getPackageManager();
        Activity hostActivity = this.activity;
        // A non-null launch intent means the reader is installed: the VIEW intent is pinned to it
        // with the PDF MIME type and flag 1, FLAG_GRANT_READ_URI_PERMISSION, so it can read the
        // content URI.
        if (packageManager.getLaunchIntentForPackage("com.obrinex.pdfreader") != null) {
            intent.setPackage("com.obrinex.pdfreader");
            intent.setDataAndType(uri, "application/pdf");
            intent.addFlags(1);
            hostActivity.startActivity(Intent.createChooser(intent, "Open File"));
            return;
        }
        // Otherwise opens the reader's store listing; 268435456 is FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(268435456);
        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.obrinex.pdfreader&listing=crossfrompdfscanner"));
        hostActivity.startActivity(intent);
    }

    public final void showSuccessState() {
        setCancelable(true);
        this.layoutProcess.setVisibility(4);
        this.layoutContent.setVisibility(0);
        // Success always shows the saved panel, whatever the mode.
        showSaveSuccess();
    }

    public final void showDoneState() {
        setCancelable(true);
        this.layoutProcess.setVisibility(4);
        this.layoutContent.setVisibility(0);
        // After a save the success panel is shown; after a share the options return so the user
        // can act again.
        if (!this.isShareMode) {
            showSaveSuccess();
        } else {
            showIdleState();
        }
    }
}
