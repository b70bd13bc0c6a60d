/*
 * Shows a bottom sheet with three fixed actions (btn_save, btn_save_image, btn_send_email) and a
 * row of apps to share with. loadShareApps fills rcvApp with up to seven apps that answer a
 * text/plain ACTION_SEND_MULTIPLE query, plus a trailing More entry. Taps on those rows come back
 * through onShareTargetSelected, which relays them to the listener field. The buttons all land in
 * onClick, which logs an analytics event, then branches on the concrete type of the host activity
 * to reach that host's own fields and dialogs, and finally dismisses the sheet.
 */
package com.obrinex.ez.scanner.screens.document.preview.dialogs;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;

import androidx.camera.core.a0_2;
import androidx.camera.core.d0_2;
import androidx.camera.core.e1_2;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import presenter.FolderPresenter;

import com.applovin.exoplayer2.a.e0_2;
import com.applovin.exoplayer2.a.j0_2;
import com.applovin.exoplayer2.a.k0_2;
import com.applovin.exoplayer2.a.q_2;
import com.obrinex.ez.scanner.dialogs.ChooseQualityDialog;
import com.obrinex.ez.scanner.model.Image;
import com.obrinex.ez.scanner.screens.document.preview.ItemShareAdapter;
import com.obrinex.ez.scanner.screens.document.preview.PreviewPdfActivity;
import com.obrinex.ez.scanner.screens.folder.FolderActivity;
import com.obrinex.ez.scanner.screens.folder.fragment.FolderFragment;
import com.obrinex.ez.scanner.screens.fragments.main.MainFragment;
import com.obrinex.ez.scanner.screens.itempdfpreview.ItemPdfPreviewActivity;
import com.obrinex.ez.scanner.screens.main.MainActivity;
import com.obrinex.ez.scanner.screens.pdfview.PdfActivity;
import com.obrinex.ez.scanner.screens.success.SuccessActivity;
import com.obrinex.ezscanner.scannertoscanpdf.R;

import ga.d_2;
import ga.n_2;

import models.ShareApp;

import java.util.ArrayList;
import java.util.List;

import listeners.ShareListener;

import mappers.ImageMapper;

import oa.g_2;
import oa.i_2;
import oa.j_2;

import permissions.PermissionHelper;

import base.BaseDialog;

import analytics.Analytics;
import events.AnalyticsEvent;
import billing.BillingEvent;

/**
 * ItemShareAdapter reports row taps to this dialog as a ShareListener, and the dialog passes them
 * on to the ShareListener held in listener.
 */
public class ShareDialog extends BaseDialog implements ShareListener {

    /**
     * onClick tests the host with instanceof against each supported screen class. A host that
     * matches none of them gets only the analytics event and the dismiss.
     */
    public final Activity activity;
    /**
     * ShareDialog_ViewBinding fills this from the layout, so loadShareApps needs that binding to
     * have run first.
     */
    @BindView(R.id.rcv_app)
    RecyclerView rcvApp;
    /**
     * onShareTargetSelected calls this without a null check, so it must be assigned before any
     * share row can be tapped.
     */
    public ShareListener listener;
    /**
     * Rebuilt on each loadShareApps call and never longer than eight entries: seven resolved apps
     * plus the final More entry.
     */
    public ArrayList<ShareApp> shareItems;

    public final Analytics analytics = Analytics.instance;

    /**
     * Only sets up the window here; app rows are not loaded until loadShareApps runs.
     */
    public ShareDialog(Activity activity) {
        super(activity);
        this.activity = activity;
        Window window = getWindow();
        if (window != null) {
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the sheet spans the screen width and
            // is only as tall as its content. Bottom gravity pins it to the lower edge.
            window.setLayout(-1, -2);
            window.setGravity(Gravity.BOTTOM);
            // Color 0 is fully transparent, so the default dialog frame disappears and only the
            // inflated layout is drawn.
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.getAttributes().windowAnimations = R.style.DialogAnimation;
        }
    }

    @Override
    public final void onDismissed() {

    }

    @Override
    public final int getLayoutId() {
        // This layout must define rcv_app, btn_save, btn_save_image and btn_send_email, because
        // ShareDialog_ViewBinding requires all four ids.
        return R.layout.dialog_share;
    }

    /**
     * Rebuilds the share row. It queries the package manager with a throwaway intent, turns the
     * first seven matches into ShareApp entries, appends More, and installs a fresh
     * ItemShareAdapter. Example: with twelve matching apps the list holds the first seven in query
     * order plus More, eight rows in all; with no matches it holds only More.
     */
    @Override
    public final void loadShareApps() {
        // A new list on every call, so calling this twice does not duplicate rows.
        shareItems = new ArrayList<>();

        // The intent is never started. It only describes what to query for, and its extra plays no
        // part in which activities match.
        Intent targetShareIntent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        targetShareIntent.putExtra(Intent.EXTRA_TEXT, "Choose one");
        targetShareIntent.setType("text/plain");
        Activity ctx = (Activity) activity;
        List<ResolveInfo> resInfos = ctx.getPackageManager().queryIntentActivities(targetShareIntent, 0);
        if (resInfos != null) {
            for (ResolveInfo resInfo : resInfos) {
                // The loop keeps running past the cap but adds nothing once seven apps are in the
                // list.
                if (shareItems.size() < 7) {
                    ShareApp item = new ShareApp(
                            resInfo.loadLabel(ctx.getPackageManager()).toString(),
                            resInfo.loadIcon(ctx.getPackageManager()),
                            resInfo.activityInfo.packageName
                    );
                    shareItems.add(item);
                }
            }
        }
        Drawable drawable = ResourcesCompat.getDrawable(ctx.getResources(), R.drawable.ic_more_round, null);
        // The More entry is appended even when the query found nothing. Its empty package name is
        // how onShareTargetSelected tells it apart from real apps.
        ShareApp item = new ShareApp(ctx.getResources().getString(R.string.more), drawable, "");
        shareItems.add(item);

        // Passing this as the listener routes row taps back into onShareTargetSelected.
        ItemShareAdapter adapter = new ItemShareAdapter(ctx, shareItems, this);
        rcvApp.setAdapter(adapter);
        rcvApp.setHasFixedSize(true);
        // Eight matches the longest possible list, seven apps plus More, so every row can stay
        // cached.
        rcvApp.setItemViewCacheSize(8);
        rcvApp.setDrawingCacheEnabled(true);
        rcvApp.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
    }

    /**
     * Handles the three fixed buttons, reached through the listener objects set in
     * ShareDialog_ViewBinding. Each case logs its own event before acting on the host. The sheet
     * is dismissed after the switch whatever the id or host.
     */
    @OnClick({R.id.btn_save, R.id.btn_save_image, R.id.btn_send_email})
    public void onClick(View view) {
        switch (view.getId()) {
            // PreviewPdfActivity handles the whole save itself. The other hosts repeat the same
            // permission gate and flag setting on their own objects.
            case R.id.btn_save: {
                Bundle bundle = new Bundle();
                AnalyticsEvent event = new AnalyticsEvent("ShareDlg_SavePDF_Clicked", bundle);
                Analytics.logEvent(event);
                if (activity instanceof PreviewPdfActivity) {
                    ((PreviewPdfActivity) activity).onSavePdfClicked();
                } else if (activity instanceof PdfActivity) {
                    PdfActivity pdfActivity = (PdfActivity) activity;
                    // Example: on SDK 33 the second test is already true, so the quality dialog
                    // opens with no permission lookup. On SDK 28 the write-storage permission
                    // decides the branch.
                    int sdk = Build.VERSION.SDK_INT;
                    // Storage permission is only checked on API 23 to 29
                    if (sdk < 23 || sdk >= 30
                            || PermissionHelper.hasPermissions(pdfActivity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"})) {
                        // The host's isSharing and its ChooseQualityDialog's isSharing are always
                        // set together to the same value, false here and true in the send-email
                        // case.
                        pdfActivity.isSharing = false;
                        ChooseQualityDialog dialog = pdfActivity.chooseQualityDialog;
                        dialog.isSharing = false;
                        dialog.show();
                    } else {
                        pdfActivity.preparePdfSave();
                        pdfActivity.savePdfDialog.show();
                    }
                } else if (activity instanceof SuccessActivity) {
                    ((SuccessActivity) activity).saveAsPdf();
                } else if (activity instanceof MainActivity) {
                    // MainActivity and FolderActivity are reached through the fragment they hold,
                    // whose fields carry the sharing state and the dialogs.
                    MainFragment mainFragment = ((MainActivity) activity).mainFragment;
                    int sdk = Build.VERSION.SDK_INT;
                    if (sdk < 23 || sdk >= 30
                            || PermissionHelper.hasPermissions(mainFragment.mainActivity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"})) {
                        mainFragment.isSharing = false;
                        ChooseQualityDialog dialog = mainFragment.chooseQualityDialog;
                        dialog.isSharing = false;
                        dialog.show();
                    } else {
                        mainFragment.preparePdfSave();
                        mainFragment.savePdfDialog.show();
                    }
                } else if (activity instanceof FolderActivity) {
                    FolderFragment folderFragment = ((FolderActivity) activity).folderFragment;
                    // requireActivity on the next line throws IllegalStateException if
                    // folderFragment is not attached when the button is tapped.
                    int sdk = Build.VERSION.SDK_INT;
                    if (sdk < 23 || sdk >= 30
                            || PermissionHelper.hasPermissions(folderFragment.requireActivity(), new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"})) {
                        folderFragment.isSharing = false;
                        ChooseQualityDialog dialog = folderFragment.chooseQualityDialog;
                        dialog.isSharing = false;
                        dialog.show();
                    } else {
                        folderFragment.preparePdfSave();
                        folderFragment.savePdfDialog.show();
                    }
                } else if (activity instanceof ItemPdfPreviewActivity){
                    ItemPdfPreviewActivity itemActivity = (ItemPdfPreviewActivity) activity;
                    int sdk = Build.VERSION.SDK_INT;
                    if (sdk < 23 || sdk >= 30
                            || PermissionHelper.hasPermissions(itemActivity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"})) {
                        itemActivity.isSharing = false;
                        ChooseQualityDialog dialog = itemActivity.chooseQualityDialog;
                        dialog.isSharing = false;
                        dialog.show();
                    } else {
                        itemActivity.preparePdfSave();
                        itemActivity.savePdfDialog.show();
                    }
                }
            }
            break;
            // PreviewPdfActivity handles this through saveSelectedPages(false). Every other host
            // builds a chain over its images list.
            case R.id.btn_save_image: {
                Bundle bundle = new Bundle();
                AnalyticsEvent event = new AnalyticsEvent("ShareDlg_SaveImage_Clicked", bundle);
                Analytics.logEvent(event);
                if (activity instanceof PreviewPdfActivity) {
                    ((PreviewPdfActivity) activity).saveSelectedPages(false);
                } else if (activity instanceof PdfActivity) {
                    PdfActivity pdfActivity = (PdfActivity) activity;
                    // Every non-preview branch builds the same chain shape. The images list goes
                    // into d_2.c, then through a host-specific mapper and check object, is wrapped
                    // by j_2, and is started by g with an ma.e_2 observer built from a
                    // host-specific callback and ka.a.e. That observer is then added to the
                    // presenter. Only the callback class and the constructor arguments differ
                    // between branches.
                    FolderPresenter presenter = pdfActivity.presenter;
                    ArrayList images = pdfActivity.images;
                    // The subscription is kept with the presenter's disposables
                    i_2 source = d_2.c(images).h(ya.a.b);
                    androidx.camera.view.a mapper = new androidx.camera.view.a(pdfActivity, 11);
                    g_2 mapped = new g_2<>(source, mapper);
                    a0_2 check = new a0_2(11);
                    oa.d_2 filtered = new oa.d_2<>(mapped, check);
                    n_2 collected = new j_2<>(filtered);
                    com.applovin.exoplayer2.a.f_2 onDone = new com.applovin.exoplayer2.a.f_2(3, presenter, pdfActivity);
                    ma.e_2 observer = new ma.e_2<>(onDone, ka.a.e);
                    collected.g(observer);
                    ((ha.a) presenter.disposables).b(observer);
                } else if (activity instanceof SuccessActivity) {
                    SuccessActivity successActivity = (SuccessActivity) activity;
                    FolderPresenter presenter = successActivity.presenter;
                    ArrayList images = successActivity.images;
                    i_2 source = d_2.c(images).h(ya.a.b);
                    j0_2 mapper = new j0_2(successActivity, 9);
                    g_2 mapped = new g_2<>(source, mapper);
                    d0_2 check = new d0_2(9);
                    oa.d_2 filtered = new oa.d_2<>(mapped, check);
                    n_2 collected = new j_2<>(filtered);
                    q_2 onDone = new q_2(3, presenter, successActivity);
                    ma.e_2 observer = new ma.e_2<>(onDone, ka.a.e);
                    collected.g(observer);
                    ((ha.a) presenter.disposables).b(observer);
                } else if (activity instanceof MainActivity) {
                    MainFragment mainFragment = ((MainActivity) activity).mainFragment;
                    FolderPresenter presenter = mainFragment.presenter;
                    // The mapper and the callback get the fragment's mainActivity field rather
                    // than the cast host.
                    MainActivity mainActivity = mainFragment.mainActivity;
                    // mainFragment.images is cast to ArrayList, so it must really be one or this
                    // line throws ClassCastException; the same holds in the two branches below.
                    ArrayList<Image> images = (ArrayList) mainFragment.images;
                    i_2 source = d_2.c(images).h(ya.a.b);
                    e0_2 mapper = new e0_2(mainActivity, 5);
                    g_2 mapped = new g_2<>(source, mapper);
                    androidx.constraintlayout.core.state.d_2 check = new androidx.constraintlayout.core.state.d_2(9);
                    oa.d_2 filtered = new oa.d_2<>(mapped, check);
                    n_2 collected = new j_2<>(filtered);
                    e1_2 onDone = new e1_2(presenter, mainActivity);
                    ma.e_2 observer = new ma.e_2<>(onDone, ka.a.e);
                    collected.g(observer);
                    ((ha.a) presenter.disposables).b(observer);
                } else if (activity instanceof FolderActivity) {
                    FolderFragment folderFragment = ((FolderActivity) activity).folderFragment;
                    FolderPresenter presenter = folderFragment.presenter;
                    // requireActivity throws if the fragment is detached, so this branch needs
                    // FolderFragment attached when the button is tapped.
                    FragmentActivity fragmentActivity = folderFragment.requireActivity();
                    ArrayList<Image> images = (ArrayList) folderFragment.images;
                    i_2 source = d_2.c(images).h(ya.a.b);
                    ImageMapper mapper = new ImageMapper(fragmentActivity, 0);
                    g_2 mapped = new g_2<>(source, mapper);
                    androidx.constraintlayout.core.state.c_2 check = new androidx.constraintlayout.core.state.c_2(11);
                    oa.d_2 filtered = new oa.d_2<>(mapped, check);
                    n_2 collected = new j_2<>(filtered);
                    k0_2 onDone = new k0_2(4, presenter, fragmentActivity);
                    ma.e_2 observer = new ma.e_2<>(onDone, ka.a.e);
                    collected.g(observer);
                    ((ha.a) presenter.disposables).b(observer);
                } else if (activity instanceof ItemPdfPreviewActivity) {
                    ItemPdfPreviewActivity itemActivity = (ItemPdfPreviewActivity) activity;
                    FolderPresenter presenter = itemActivity.presenter;
                    ArrayList<Image> images = (ArrayList) itemActivity.images;
                    i_2 source = d_2.c(images).h(ya.a.b);
                    ImageMapper mapper = new ImageMapper(itemActivity, 1);
                    g_2 mapped = new g_2<>(source, mapper);
                    androidx.constraintlayout.core.state.c_2 check = new androidx.constraintlayout.core.state.c_2(13);
                    oa.d_2 filtered = new oa.d_2<>(mapped, check);
                    n_2 collected = new j_2<>(filtered);
                    k0_2 onDone = new k0_2(6, presenter, itemActivity);
                    ma.e_2 observer = new ma.e_2<>(onDone, ka.a.e);
                    collected.g(observer);
                    ((ha.a) presenter.disposables).b(observer);
                }
            }
            break;
            // Every host is pointed at the Gmail package and shown the quality dialog in sharing
            // mode. Unlike the save case, this path has no storage-permission check.
            case R.id.btn_send_email: {
                Bundle bundle = new Bundle();
                AnalyticsEvent event = new AnalyticsEvent("ShareDlg_SendEmail_Clicked", bundle);
                Analytics.logEvent(event);
                if (activity instanceof PreviewPdfActivity) {
                    PreviewPdfActivity previewPdfActivity = (PreviewPdfActivity) activity;
                    // With no pdf in pdfHolder this branch does nothing, yet the sheet still
                    // closes.
                    if (previewPdfActivity.pdfHolder.pdf != null) {
                        // PreviewPdfActivity keeps the target in pendingPath and qualityPending
                        // instead of the targetPackage and isSharing fields the other hosts use.
                        previewPdfActivity.pendingPath = "com.google.android.gm";
                        previewPdfActivity.qualityPending = true;
                        ChooseQualityDialog dialog = previewPdfActivity.chooseQualityDialog;
                        dialog.isSharing = true;
                        dialog.show();
                    }
                } else if (activity instanceof PdfActivity) {
                    PdfActivity pdfActivity = (PdfActivity) activity;
                    // The target is stored before show, so the host already holds it when the
                    // quality dialog appears.
                    pdfActivity.targetPackage = "com.google.android.gm";
                    pdfActivity.isSharing = true;
                    ChooseQualityDialog dialog = pdfActivity.chooseQualityDialog;
                    dialog.isSharing = true;
                    dialog.show();
                } else if (activity instanceof SuccessActivity) {
                    SuccessActivity successActivity = (SuccessActivity) activity;
                    successActivity.targetPackage = "com.google.android.gm";
                    successActivity.isSharing = true;
                    ChooseQualityDialog dialog = successActivity.chooseQualityDialog;
                    dialog.isSharing = true;
                    dialog.show();
                } else if (activity instanceof MainActivity) {
                    MainFragment mainFragment = ((MainActivity) activity).mainFragment;
                    mainFragment.targetPackage = "com.google.android.gm";
                    mainFragment.isSharing = true;
                    ChooseQualityDialog dialog = mainFragment.chooseQualityDialog;
                    dialog.isSharing = true;
                    dialog.show();
                } else if (activity instanceof ItemPdfPreviewActivity) {
                    ItemPdfPreviewActivity itemActivity = (ItemPdfPreviewActivity) activity;
                    itemActivity.targetPackage = "com.google.android.gm";
                    itemActivity.isSharing = true;
                    ChooseQualityDialog dialog = itemActivity.chooseQualityDialog;
                    dialog.isSharing = true;
                    dialog.show();
                } else if (activity instanceof FolderActivity){
                    FolderFragment folderFragment = ((FolderActivity) activity).folderFragment;
                    folderFragment.targetPackage = "com.google.android.gm";
                    folderFragment.isSharing = true;
                    ChooseQualityDialog dialog = folderFragment.chooseQualityDialog;
                    dialog.isSharing = true;
                    dialog.show();
                }

            }
            break;
        }
        // Runs after every case, including unknown ids and unmatched hosts. It closes only this
        // sheet, not the dialogs opened above.
        dismiss();
    }

    /**
     * ItemShareAdapter calls this when a row is tapped. The More entry, marked by the empty
     * package name set in loadShareApps, logs a different event from real apps. Both then go to
     * listener before the sheet closes.
     */
    @Override
    public final void onShareTargetSelected(ShareApp item) {
        if (item.packageName.equals("")) {
            Bundle bundle = new Bundle();
            AnalyticsEvent event = new AnalyticsEvent("ShareDlg_More_Clicked", bundle);
            Analytics.logEvent(event);
        } else {
            Bundle bundle = new Bundle();
            AnalyticsEvent event = new AnalyticsEvent("ShareDlg_App_Clicked", bundle);
            Analytics.logEvent(event);
        }
        listener.onShareTargetSelected(item);
        dismiss();
    }

    @Override
    public final void onSelectionChanged(BillingEvent.Update update) {

    }

    /**
     * Logs the open event and then shows the sheet; it does not call loadShareApps itself.
     */
    public final void showMoreOptions() {
        Bundle bundle = new Bundle();
        AnalyticsEvent event = new AnalyticsEvent("DocSCR_MoreOPT_Show", bundle);
        Analytics.logEvent(event);
        show();
    }
}
