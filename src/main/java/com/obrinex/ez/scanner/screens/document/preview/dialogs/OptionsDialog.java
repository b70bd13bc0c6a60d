/*
 * Bottom-anchored menu of actions for the document shown in PreviewPdfActivity. Each button tap
 * logs an analytics event and then calls back into the activity. The activity owns the share and
 * delete dialogs, the page count, the images list, select mode and the reward-ad flow. The dialog
 * closes after every tap. Gallery import is gated by premium status and page count, and callers
 * can show or hide that button.
 */
package com.obrinex.ez.scanner.screens.document.preview.dialogs;

import analytics.AnalyticsTracker;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;

import base.BaseDialog;

import events.BillingEvent;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrinex.ez.scanner.screens.document.preview.PreviewPdfActivity;
import com.obrinex.ez.scanner.screens.pdfview.PdfActivity;
import com.obrinex.ezscanner.scannertoscanpdf.R;
import com.obrinex.ez.scanner.billingclient.data.AppPreference;
import com.safedk.android.utils.Logger;

import analytics.AnalyticsEvent;

import java.util.ArrayList;

@SuppressLint("NonConstantResourceId")
public class OptionsDialog extends BaseDialog {

    @BindView(R.id.btn_import_gallery)
    View btnImportGallery;


    public final PreviewPdfActivity previewActivity;
    public final AnalyticsTracker analytics = AnalyticsTracker.INSTANCE;

    /**
     * The context must be a PreviewPdfActivity; any other Activity makes this cast throw
     * ClassCastException.
     */
    public OptionsDialog(Activity context) {
        super(context);
        previewActivity = (PreviewPdfActivity) context;

        // Full width (-1 is MATCH_PARENT) and wrapped height (-2 is WRAP_CONTENT). The window is
        // pinned to the bottom with a transparent background and uses the DialogAnimation style
        // for its enter and exit animations.
        Window window = getWindow();
        if (window != null) {
            window.setLayout(-1, -2);
            window.setGravity(Gravity.BOTTOM);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.getAttributes().windowAnimations = R.style.DialogAnimation;
        }
    }


    public final void onInit() {

    }

    public final void onShow() {

    }

    @OnClick
    public void onClick(View view) {
        // Each known button logs its event before acting. The dismiss() after the switch closes
        // the dialog on every tap, including ids that match no case.
        switch (view.getId()) {
            case R.id.btn_save_pdf: {
                AnalyticsEvent event = new AnalyticsEvent("DocSCR_MoreOPT_SavePDF_Clicked", new Bundle());
                analytics.logEvent(event);
                previewActivity.onSavePdfClicked();
                break;
            }
            case R.id.btn_share_pdf: {
                AnalyticsEvent event = new AnalyticsEvent("DocSCR_ButtonSave_Clicked", new Bundle(), 0);
                analytics.logEvent(event);
                previewActivity.shareDialog.showDialog("DocSCR", "Share", true);
                break;
            }
            case R.id.btn_import_gallery: {
                AnalyticsEvent event = new AnalyticsEvent("DocSCR_MoreOPT_ImportGallery_Clicked", new Bundle());
                analytics.logEvent(event);

                AppPreference.getInstance(previewActivity);
                // Non-premium users with 30 or more pages and no earlier reward are sent to the
                // reward ad, and the break skips the gallery. With 29 pages, or as a premium user,
                // the gallery opens directly.
                if (!AppPreference.isPremium() && previewActivity.documentSession.document.getPageCount() >= 30 && !previewActivity.getRewardedBefore()) {
                    previewActivity.setShowRewardFirst(false);
                    previewActivity.showRewardAd(2);
                    break;
                }
                previewActivity.openGalleryToAddPage();
                break;
            }
            case R.id.btn_rename: {
                AnalyticsEvent event = new AnalyticsEvent("DocSCR_MoreOPT_Rename_Clicked", new Bundle());
                analytics.logEvent(event);
                previewActivity.showRenameDialog();
                break;
            }
            case R.id.btn_preview_pdf: {
                AnalyticsEvent event = new AnalyticsEvent("DocSCR_MoreOPT_PreviewPDF_Clicked", new Bundle());
                analytics.logEvent(event);
                Intent intent = new Intent(previewActivity, PdfActivity.class);
                // Casting to a raw ArrayList picks putExtra's Serializable overload. The
                // activity's images must be an ArrayList at runtime, or the cast throws, and its
                // Image elements must be serializable for the extra to be written.
                intent.putExtra("images", (ArrayList) previewActivity.images);
                safeStartActivity(previewActivity, intent);
                break;
            }
            case R.id.btn_delete: {
                AnalyticsEvent event = new AnalyticsEvent("DocSCR_MoreOPT_Del_Clicked", new Bundle());
                analytics.logEvent(event);
                previewActivity.deleteDocumentDialog.show();
                break;
            }
            case R.id.btn_select: {
                AnalyticsEvent event = new AnalyticsEvent("DocSCR_MoreOPT_Select_Clicked", new Bundle());
                analytics.logEvent(event);
                previewActivity.toggleSelectMode();
                break;
            }
            default:
                break;
        }
        dismiss();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_preview_pdf_options;
    }

    public final void onEvent(BillingEvent.Update event) {

    }

    /**
     * btnImportGallery is filled by view binding and stays null until then, so these toggles work
     * only once the views are bound. GONE also removes the button's space from the layout.
     */
    public final void showCameraOptions() {
        btnImportGallery.setVisibility(View.VISIBLE);
    }

    public final void hideCameraOptions() {
        btnImportGallery.setVisibility(View.GONE);
    }

    /**
     * Logs a fixed message, then starts the activity unless the intent is null; a null intent is
     * silently ignored.
     */
    public static void safeStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
