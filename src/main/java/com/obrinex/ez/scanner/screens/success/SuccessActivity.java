/*
 * Shows a newly created or edited scanned document and offers the follow-up actions on it: add a
 * page, edit, sign, extract text, share or save, rename and delete. A normal document is rendered
 * as a PDF in a swipeable viewer, while an ID-card scan is first shown as two card images that can
 * be captured into a single JPEG page. The current document comes from the shared ScanSession
 * singleton; `images` caches its page files and `pageIndex` tracks the viewer page, and both are
 * re-read from the document's filter paths after any change. Child screens report back through
 * request codes 112 and 115 in onActivityResult and through AndroidX result launchers. Export and
 * rename run on RxJava io threads, return to the main thread, and are held in the presenter's
 * disposables; ads are loaded only for users who are not premium.
 */
package com.obrinex.ez.scanner.screens.success;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.transition.Slide;
import androidx.transition.TransitionManager;

import base.BaseActivity;
import app.resources.ScreenshotObserver;

import banner.BannerAdView;
import banner.DocumentActionListener;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.obrinex.ez.scanner.MyApplication;
import com.obrinex.ez.scanner.billingclient.data.AppPreference;
import com.obrinex.ez.scanner.dialogs.AskSettingDialog;
import com.obrinex.ez.scanner.dialogs.PermissionDialog;
import com.obrinex.ez.scanner.helper.HawkHelper;
import com.obrinex.ez.scanner.model.DocumentInfo;
import com.obrinex.ez.scanner.model.FolderInfo;
import com.obrinex.ez.scanner.model.Image;
import com.obrinex.ez.scanner.model.PdfWaterMarkState;
import com.obrinex.ez.scanner.model.ScanSession;
import com.obrinex.ez.scanner.model.UpdateEvent;
import com.obrinex.ez.scanner.screens.batchmode.BatchEditorActivity;
import com.obrinex.ez.scanner.screens.camera.CameraActivity;
import com.obrinex.ez.scanner.screens.document.preview.dialogs.ExportShareDialog;
import com.obrinex.ez.scanner.screens.editsignature.EditSignatureActivity;
import com.obrinex.ez.scanner.screens.fragments.main.dialogs.FilesOptionDialog;
import com.obrinex.ez.scanner.screens.iap.all.InAppPurchaseActivity;
import com.obrinex.ez.scanner.screens.iap.paywall5.Paywall5Activity;
import com.obrinex.ez.scanner.screens.iap.paywall6.Paywall6Activity;
import com.obrinex.ez.scanner.screens.main.MainActivity;
import com.obrinex.ez.scanner.screens.main.dialogs.ask.AskDialog;
import com.obrinex.ez.scanner.screens.main.dialogs.create.InputDialog;
import com.obrinex.ez.scanner.screens.signature.AddSignatureActivity;
import com.obrinex.ez.scanner.utils.ads.SplashAppOpenManager;
import com.obrinex.ezscanner.scannertoscanpdf.R;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.google.gson.Gson;
import com.orhanobut.hawk.Hawk;

import analytics.AnalyticsEvent;

import exportoptions.ExportRequestListener;

import di.AppComponent;

import interstitial.InterstitialAdManager;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.internal.operators.flowable.FlowableFilter;
import io.reactivex.internal.operators.flowable.FlowableFromIterable;
import io.reactivex.internal.operators.flowable.FlowableMap;
import io.reactivex.internal.operators.flowable.FlowableToListSingle;
import io.reactivex.internal.operators.maybe.MaybeCallbackObserver;
import io.reactivex.internal.operators.single.SingleMap;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

import com.bumptech.glide.request.RequestOptions;


import ocr.ExtractTextDialog;

import pdfexport.ExportCallback;


import sharing.AdEventListener;
import sharing.ShareFinishListener;

import successscreen.AddPageAdCallback;
import successscreen.BackImageListener;
import successscreen.BannerListener;
import successscreen.ExportFunction;
import successscreen.ExportPageMapper;
import successscreen.FrontBitmapTarget;
import successscreen.FrontImageListener;
import successscreen.ImageRequestListener;
import successscreen.MainAdCallback;
import successscreen.PermissionCallback;
import successscreen.RateCompleteListener;
import successscreen.RenameOnSubscribe;
import successscreen.ScrollAfterLoadRunnable;
import successscreen.SuccessPresenter;
import successscreen.SuccessView;

import utils.DocumentUtils;
import utils.ExportRunnable;
import helpers.IntentHelper;
import utils.PermissionHelper;
import utils.PermissionListener;
import utils.ShareRunnable;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * Implements many callback interfaces so that dialogs, ad managers, the PDF viewer and the export
 * and share runnables can all call straight back into this activity.
 */
@SuppressLint("NonConstantResourceId")
public class SuccessActivity extends BaseActivity implements SuccessView,
        DocumentActionListener, AskSettingDialog.Callback, OnLoadCompleteListener, ExportCallback,
        ExportRequestListener, AskDialog.AskListener, ShareFinishListener, AdEventListener, InputDialog.InputListener, PermissionListener {

    @BindView
    ImageView imgBackPage;
    @BindView
    ImageView imgFontPage;
    @BindView
    ImageView imgLockDrive;
    @BindView
    ImageView imgLockDropbox;
    @BindView
    ImageView imgLockGmail;
    @BindView
    ImageView imgLockOnedrive;

    /**
     * Shared session: `document` is the document on screen, `documents` is the list that contains
     * it, and `pathOrigin` is the page path handed to the editor and signature screens.
     */
    public ScanSession documentStore;
    @BindView
    LinearLayout btnAddPage;
    @BindView
    LinearLayout btnEdit;
    @BindView
    LinearLayout btnSignature;
    @BindView
    ImageView icBack;
    @BindView
    RelativeLayout layoutAds;
    @BindView
    LinearLayout layoutEdit;
    @BindView
    View loadingView;
    @BindView
    ConstraintLayout layoutBody;
    @BindView
    ConstraintLayout btnExtract;
    @BindView
    ConstraintLayout layoutBottom;
    @BindView
    ConstraintLayout container;
    @BindView
    PDFView pdfView;
    @BindView
    TextView txtName;
    @BindView
    TextView txtPage;
    @BindView
    TextView txtShare;

    /**
     * Page images of the current document, kept in page order and indexed by `pageIndex`; after an
     * ID-card capture this list is replaced by a single generated JPEG.
     */
    public List<Image> images;
    /**
     * When true, the bottom quick-share panel slides in 300 ms after the PDF loads, but only if no
     * rating prompt was requested first.
     */
    public boolean quickShare;
    public InterstitialAdManager addPageInterstitialAd;
    public InterstitialAdManager interstitialAd;
    public BannerAdView bannerAd;
    public PermissionDialog permissionDialog;

    public FilesOptionDialog filesOptionDialog;
    public AskDialog askDialog;
    public InputDialog inputDialog;
    public AskSettingDialog askSettingDialog;
    /**
     * 0 for a freshly created document; it is set to 1 when the screen is opened for editing or
     * when the batch editor returns 998, and in that mode `images` is always re-read from the
     * document.
     */
    public int documentEditMode;
    public ExtractTextDialog extractTextDialog;
    public String pdfPath;
    public ExportShareDialog exportShareDialog;
    /** Watches the image store for screenshots while the screen is in front; paused during export. */
    public ScreenshotObserver screenshotObserver;
    /**
     * Package that the next share is sent to; the top share icon resets it to an empty string
     * before opening the share dialog.
     */
    public String shareTarget = "";

    /**
     * Zero-based page currently shown in the viewer; the page counter displays this value plus
     * one.
     */
    public int pageIndex = 0;

    public FolderInfo folderInfo;

    public String apply = "";
    public String sample = "";
    public String label = "";
    public boolean idCardCrop = false;
    public int capture = 0;

    public boolean moveCamera = false;

    /**
     * Index of the document inside `documentStore.documents`, or -1 until it is found;
     * onDocumentUpdated writes the renamed document back at this index.
     */
    public int position = -1;
    public boolean hasSignatures = false;
    /**
     * initData overwrites this field with the intent extra, which defaults to -1; any other value
     * makes closing the screen open MainActivity.
     */
    public long startupScript = 1;
    public int action_export = 0;
    public boolean isExport = false;
    /**
     * The result launchers are registered as field initializers because AndroidX allows
     * registration only before the activity reaches the STARTED state.
     */
    public final ActivityResultLauncher<Intent> addSignatureLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), this::addSignatureResult);
    public final ActivityResultLauncher<Intent> editSignatureLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), this::editSignatureResult);
    public final ActivityResultLauncher<String> pickFileLauncher = registerForActivityResult(
            new ActivityResultContracts.GetContent(), this::pickFileResult);

    public SplashAppOpenManager appOpenManager;

    /** Opens the paywall; coming back, onResume drops the ads of a purchase made there. */
    public final ActivityResultLauncher<Intent> launcher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> { });

    public SuccessPresenter presenter;

    /**
     * Static helper used by the delayed runnable that re-enables the back icon 1.5 s after a tap.
     */
    public static void enableBackButton(SuccessActivity activity) {
        activity.icBack.setEnabled(true);
    }

    @Override
    public final void initData() {
        // Persisted flag recording that at least one PDF has been created.
        Hawk.put("IS_FIRST_CREATE_PDF", Boolean.TRUE);

        // Lets the presenter call back into this screen; this must happen before the presenter
        // delivers any results.
        presenter.view = this;


        Bundle params = new Bundle();
        analytics.trackEvent(new AnalyticsEvent("ReadSCR_Show", params));
        Bundle bundle1 = new Bundle();
        bundle1.putString("create_pdf_from", getIntent().getStringExtra("TYPE_CREATE_DOC"));

        analytics.trackEvent(new AnalyticsEvent("PDFCreatePDF_Success", bundle1));

        documentStore = ScanSession.getInstance();

        capture = 0;
        getIntent().getIntExtra("moveCamera", 1);
        folderInfo = getIntent().getParcelableExtra("folder_info");
        idCardCrop = getIntent().getBooleanExtra("ID_CARD", false);
        quickShare = getIntent().getBooleanExtra("QUICK_SHARE", false);
        documentEditMode = getIntent().getIntExtra("DOCUMENT_EDIT_MODE", 0);
        position = getIntent().getIntExtra("Position", -1);
        // A missing extra yields -1, which goToMain and onBackPressed treat as "do not open
        // MainActivity".
        startupScript = getIntent().getLongExtra("StartupScript", -1);
        // Premium users see the cloud-share targets without their lock badges.
        if (isPremium()) {
            imgLockGmail.setVisibility(View.GONE);
            imgLockDrive.setVisibility(View.GONE);
            imgLockDropbox.setVisibility(View.GONE);
            imgLockOnedrive.setVisibility(View.GONE);
        }
        Log.d("LAM", "initData:idCard " + idCardCrop);
        // When the ID card pages are missing, the activity finishes without a zoom listener but still sets up ads and dialogs
        setUpViews:
        {
            // Plain documents go straight to the PDF viewer. The card layout is used when the
            // intent marks the scan as an ID card or when the session document is already flagged
            // as one.
            if (!idCardCrop && (documentStore.document == null || !documentStore.document.idCard)) {
                btnAddPage.setVisibility(View.VISIBLE);
                loadPdfToView();
            } else {
                btnAddPage.setVisibility(View.GONE);
                loadingView.setVisibility(View.VISIBLE);
                // A new scan or an edit pass takes its two card sides from the intent; an existing
                // ID-card document without edit mode falls back to its PDF.
                if (documentEditMode == 1 || documentStore.document == null) {
                    images = getIntent().getParcelableArrayListExtra("images");
                    Log.d("LAM", "initData: " + images.size());
                    if (images.size() >= 2) {
                        // Derives the displayed file from the original. For example,
                        // ".../original_1.jpg" becomes ".../1.jpg", and if that file does not
                        // exist, ".../crop_1.jpg" is tried; every occurrence of "original_" in the
                        // path is replaced.
                        String pathIdCardBitmap = images.get(0).path.replace("original_", "");
                        File file1 = new File(pathIdCardBitmap);
                        if (!file1.exists()) {
                            file1 = new File(images.get(0).path.replace("original_", "crop_"));
                        }

                        // Disk and memory caches are both skipped so that a page rewritten under
                        // the same path is shown fresh rather than from a stale cache entry.
                        if (file1.exists()) {
                            Glide.with(getApplicationContext())
                                    .load(file1)
                                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true))
                                    .listener(new FrontImageListener(this, file1))
                                    .into(imgFontPage);
                        } else {
                            // If neither derived file exists, the original path itself is decoded
                            // as a bitmap into a custom target instead of being loaded directly
                            // into the view.
                            Glide.with(getApplicationContext())
                                    .asBitmap()
                                    .load(images.get(0).path)
                                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true))
                                    .into(new FrontBitmapTarget(this));
                        }

                        String pathIdCardBackBitmap = images.get(1).path.replace("original_", "");
                        File fileBack = new File(pathIdCardBackBitmap);
                        if (!fileBack.exists()) {
                            fileBack = new File(images.get(1).path.replace("original_", "crop_"));
                        }

                        if (fileBack.exists()) {
                            Glide.with(getApplicationContext())
                                    .load(fileBack)
                                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true))
                                    .listener(new BackImageListener(this, fileBack))
                                    .into(imgBackPage);
                        } else {
                            Glide.with(getApplicationContext())
                                    .asBitmap()
                                    .load(images.get(1).path)
                                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true))
                                    .listener(new ImageRequestListener())
                                    .into(new BackBitmapTarget(this));
                        }

                    } else {
                        // With fewer than two images there is no back side to show, so the screen
                        // finishes. Breaking out of the labelled block skips the zoom listener but
                        // still runs the ad and dialog setup below.
                        finish();
                        break setUpViews;
                    }
                } else {
                    loadPdfToView();
                }
            }

            // Hides the add-page button while the page is zoomed in past 1x and shows it again at
            // normal zoom.
            pdfView.setZoomListener(zoom -> btnAddPage.setVisibility(zoom > 1f ? View.GONE : View.VISIBLE));
        }
        // Registers this screen with the app-open ad manager; onResume re-claims the slot and
        // onDestroy releases it.
        appOpenManager = ((MyApplication) getApplication()).appOpenManager;
        appOpenManager.activity = this;
        interstitialAd = new InterstitialAdManager(
                this,
                "ca-app-pub-0000000000000000/0000000001"
        );
        addPageInterstitialAd = new InterstitialAdManager(
                this,
                "ca-app-pub-0000000000000000/0000000002"
        );
        interstitialAd.placement = "94";
        bannerAd = new BannerAdView(this, "ca-app-pub-0000000000000000/0000000003", layoutAds);
        bannerAd.listener = new BannerListener();
        // Non-premium users get the main interstitial and the banner. The add-page interstitial is
        // loaded only when the remotely stored AdsInterAddPage flag is true, and it is set to
        // auto-show.
        if (!isPremium()) {
            interstitialAd.load();
            interstitialAd.adListener = new MainAdCallback(this);

            bannerAd.placement = "97";
            bannerAd.load();
            boolean isAdsInterAddPage = Hawk.get("AdsInterAddPage", false);
            if (isAdsInterAddPage) {
                addPageInterstitialAd.load();
                addPageInterstitialAd.autoShow = true;
                addPageInterstitialAd.adListener = new AddPageAdCallback(this);
            }
        }

        extractTextDialog = new ExtractTextDialog(this);
        // exportShareDialog and askDialog are created in injectComponent, not here; only their
        // callbacks are set here, so injectComponent must have run before this point.
        exportShareDialog.callback = this;
        permissionDialog = new PermissionDialog(this);
        permissionDialog.callback = new PermissionCallback(this);
        filesOptionDialog = new FilesOptionDialog(this, this);
        askDialog.listener = this;
        inputDialog = new InputDialog(this);
        inputDialog.listener = this;
        // The text-extraction dialog routes its upgrade request to the paywall.
        extractTextDialog.listener = () -> openPaywall();
    }


    /**
     * No app component builds this screen's pieces: it builds its presenter and dialogs before its
     * base sets the views up, and starts the presenter after.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        injectComponent(null);
        super.onCreate(savedInstanceState);
        loadPresenter();
    }

    /** The viewer has loaded the PDF. */
    @Override
    public final void loadComplete(int nbPages) {
        onPdfCreated();
    }

    @Override
    public final void loadPresenter() {
        // Starts the presenter after super.onCreate, once the views and initData setup are in
        // place.
        presenter.start();
    }


    @Override
    public final int getLayoutId() {
        return R.layout.activity_success;
    }

    @Override
    public final void injectComponent(AppComponent appComponent) {
        // No component is used: the presenter and the dialogs that initData wires up are built
        // directly, before super.onCreate.
        presenter = new SuccessPresenter();
        exportShareDialog = new ExportShareDialog(this);
        askSettingDialog = new AskSettingDialog(this);
        askDialog = new AskDialog(this);
    }





    @OnClick
    public void onClick(View view) {
        // Every button acts on the session document, so all clicks are ignored until a document
        // exists.
        if (documentStore.document == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_share:
                analytics.logEvent("ReadSCR_QuickShare_Share_Clicked");
                exportShareDialog.showShareDialog("SuccessScreen", "Share", true);
                break;
            case R.id.btn_export:
                analytics.logEvent("ReadSCR_QuickShare_Save_Clicked");
                exportShareDialog.showShareDialog("SuccessScreen", "Save", false);
                break;
            case R.id.img_close_bottom:
                toggleQuickShare(false);
                break;

            case R.id.tv_upgrade:
                openPaywall();
                break;
            case R.id.btn_add_page:
                // The add-page button is disabled for 1.5 s to absorb double taps.
                view.setEnabled(false);
                new Handler().postDelayed(() -> view.setEnabled(true), 1500);
                analytics.logEvent("ReadSCR_AddPage_Clicked");
                Log.d("LAM", "onClick: " + addPageInterstitialAd.loaded);
                boolean isAdsInterAddPage = Hawk.get("AdsInterAddPage", false);
                // When the add-page ad is enabled and loaded, a successful show() returns early
                // and leaves the next step to the ad callback; if show() fails or no ad is ready,
                // the camera opens at once.
                if (isAdsInterAddPage && addPageInterstitialAd.loaded) {
                    if (addPageInterstitialAd.show())
                        return;
                    openCameraToAddPage();
                } else {
                    openCameraToAddPage();
                }
                break;
            case R.id.btn_edit:
                analytics.logEvent("ReadSCR_Edit_Clicked");
                // `hasSignatures` is recomputed on each tap. It becomes true only when the current
                // page's file path contains "_signature".
                hasSignatures = false;
                if (images == null || images.size() == 0)
                    images = DocumentUtils.toImages(documentStore.document.imagesFilterPath);
                // A signed page first asks for confirmation (askDialog mode 2); onConfirm then
                // opens the batch editor. Unsigned pages open the editor directly, again with a
                // 1.5 s debounce.
                if (pageIndex < images.size() && images.get(pageIndex).path.contains("_signature")) {
                    hasSignatures = true;
                }
                if (hasSignatures) {
                    askDialog.setQuestion(getString(R.string.remove_signature));
                    askDialog.setDescription(getString(R.string.this_action_will_clear_all_signatures_ndo_you_want_to_continue));
                    askDialog.setOkText(getString(R.string.remove));
                    askDialog.mode = 2;
                    askDialog.show();
                    return;
                }
                view.setEnabled(false);
                new Handler().postDelayed(() -> view.setEnabled(true), 1500);
                openBatchEditor();
                break;
            case R.id.btn_extract:
                // Text extraction and signing need a network connection, so both silently do
                // nothing while offline.
                if (!IntentHelper.isConnected()) {
                    return;
                }
                boolean isOCR = Hawk.get("IS_CLICK_OCR", false);
                if (!isOCR) {
                    Hawk.put("IS_CLICK_OCR", true);
                }
                extractTextDialog.show();
                analytics.logEvent("ReadSCR_ExtractText_Clicked");
                break;
            case R.id.btn_signature:
                if (!IntentHelper.isConnected()) {
                    return;
                }
                if (documentStore.document == null) return;
                analytics.logEvent("ReadSCR_Signature_Clicked");
                // Records the current page so that the signature screens, and later
                // addSignatureResult, know which page is being edited. The edit screen is used
                // once at least one signature has been saved; otherwise the add screen opens.
                documentStore.pathOrigin = images.get(pageIndex).path;
                if (HawkHelper.getSignatures().size() > 0) {
                    Intent intent = new Intent(this, EditSignatureActivity.class);
                    String json = new Gson().toJson(images.get(pageIndex));
                    intent.putExtra("image", json);
                    editSignatureLauncher.launch(intent);
                } else {
                    Intent intent = new Intent(this, AddSignatureActivity.class);
                    addSignatureLauncher.launch(intent);
                }
                break;
            // The quick-share targets are shown to premium users only; other users are sent to the
            // store helper instead of sharing.
            case R.id.layout_dropbox:
                analytics.logEvent("ReadSCR_QuickShare_Dropbox_Clicked");
                if (isPremium()) {
                    shareTarget = "com.dropbox.android";
                    shareToApp("com.dropbox.android");
                } else {
                    IntentHelper.openStore(this, 3);
                }
                break;
            case R.id.layout_gmail:
                analytics.logEvent("ReadSCR_QuickShare_Mail_Clicked");
                if (isPremium()) {
                    shareTarget = "com.google.android.gm";
                    shareToApp("com.google.android.gm");
                } else {
                    IntentHelper.openStore(this, 3);
                }
                break;

            case R.id.layout_onedrive:
                analytics.logEvent("ReadSCR_QuickShare_Onedrive_Clicked");
                if (isPremium()) {
                    shareTarget = "com.microsoft.skydrive";
                    shareToApp("com.microsoft.skydrive");
                } else {
                    IntentHelper.openStore(this, 3);
                }
                break;
            case R.id.layout_drive:
                analytics.logEvent("ReadSCR_QuickShare_Drive_Clicked");
                if (isPremium()) {
                    shareTarget = "com.google.android.apps.docs";
                    shareToApp("com.google.android.apps.docs");
                } else {
                    IntentHelper.openStore(this, 3);
                }
                break;
            case R.id.img_menu:
                analytics.logEvent("ReadSCR_MoreOPT_Clicked");
                filesOptionDialog.showWithAnalytics();
                break;
            case R.id.img_share:
                shareTarget = "";
                exportShareDialog.showShareDialog("SuccessScreen", "Share", true);
                analytics.logEvent("ReadSCR_Share_Clicked");
                break;
            case R.id.ic_back:
                icBack.setEnabled(false);
                new Handler().postDelayed(() -> enableBackButton(this), 1500);
                Bundle params = new Bundle();
                analytics.trackEvent(new AnalyticsEvent("ReadSCR_Back_Clicked", params));
                ((MyApplication) getApplication()).activeCount++;
                // activeCount is app-wide and incremented on each back tap, so the interstitial is
                // attempted on odd counts only. For example, going from 0 to 1 tries the ad, and
                // going from 1 to 2 goes to the main screen directly; a successful show() returns
                // here.
                if (((MyApplication) getApplication()).activeCount % 2 == 1 && this.interstitialAd.show()) {
                    return;
                }
                goToMain();
                break;
        }
    }

    @Override
    public final void exportPdf(int mode, boolean isQuickShare) {
        // The PDF is written on a plain background thread. Mode 0 passes 1f to ExportRunnable and
        // any other mode passes 0.7f, while the processing state stays visible until a callback
        // arrives.
        isExport = false;
        exportShareDialog.showProcessing();
        new Thread(new ExportRunnable(mode == 0 ? 1f : 0.7f, this, documentStore.document, this, isQuickShare)).start();
    }

    public final void goToMain() {
        // The main screen is opened only when a startup value was supplied; in every case this
        // screen finishes.
        if (startupScript != -1)
            startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    private void pickFileResult(Uri uri) {
    }

    private void addSignatureResult(ActivityResult result) {
        // The signature screen returning 998 closes this screen through the same path as the back
        // button.
        if (result.getResultCode() == 998) {
            onBackPressed();
            return;
        }
        Intent intent = result.getData();
        if (intent != null) {
            boolean reload = intent.getBooleanExtra(AddSignatureActivity.LOAD_DATA_AGAIN, false);
            if (reload) {
                List<Image> images = DocumentUtils.toImages(documentStore.document.imagesFilterPath);
                // If the edited page's path still matches the recorded origin, the PDF is just
                // reloaded; otherwise the presenter is asked to rebuild the document.
                if (pageIndex < images.size() && images.get(pageIndex).path.equals(documentStore.pathOrigin)) {
                    loadPdfToView();
                    return;
                }
                presenter.updateDocument(documentStore.document, null);
            }
        }
    }

    private void editSignatureResult(ActivityResult result) {
        if (result.getResultCode() != RESULT_OK) return;
        Intent intent = result.getData();
        if (intent != null) {
            // An action missing from the result defaults to 3; only action 2 reloads the viewer.
            int action = intent.getIntExtra("action", 3);
            if (action == 2) {
                loadPdfToView();
            }
        }
    }

    public final void shareToApp(String packageName) {
        // Remembers the target package so that onShareFinished sends the exported file to it once
        // the export completes.
        shareTarget = packageName;
        exportShareDialog.showShareDialog("SuccessScreen", "Share", true);
    }

    public final void toggleQuickShare(boolean show) {
        // Slides the bottom panel in or out over 500 ms; the transition must begin before the
        // visibility change so the change is animated.
        Slide slide = new Slide(Gravity.BOTTOM);
        slide.setDuration(500);
        slide.addTarget(layoutBottom);
        TransitionManager.beginDelayedTransition(container, slide);
        // INVISIBLE rather than GONE keeps the panel's space, so the layout does not shift; the
        // edit row is disabled while the panel is up, so its buttons cannot be tapped underneath.
        layoutBottom.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
        if (show) {
            analytics.logEvent("ReadSCR_QuickShare_Show");
            setViewEnabledRecursive(layoutEdit, false);
        } else {
            analytics.logEvent("ReadSCR_QuickShare_X_Clicked");
            setViewEnabledRecursive(layoutEdit, true);
        }
    }

    /**
     * Walks the view tree depth-first and applies the same enabled state to every descendant.
     */
    public static void setViewEnabledRecursive(View view, boolean enabled) {
        view.setEnabled(enabled);

        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View childView = viewGroup.getChildAt(i);
                setViewEnabledRecursive(childView, enabled);
            }
        }
    }


    public final void createIdCardPdf() {
        Log.d("LAM", "createIdCardPdf: ");
        // Renders the on-screen layout holding both card sides into one bitmap, which becomes the
        // document's single page.
        Bitmap mLayoutBitmap = DocumentUtils.captureView(layoutBody);
        String mOutputFile = new File(images.get(0).path).getParent() + "/idcard_" + System.currentTimeMillis() + ".jpeg";

        String pathDir = new File(images.get(0).path).getParent();
        File dirFile = new File(pathDir);
        // Before writing, the first file found in the pages folder whose name contains "idcard_"
        // is deleted, and the scan stops there. An unlisted folder (null) skips this step.
        File[] files1 = dirFile.listFiles();
        if (files1 != null) {
            for (int i = 0; i < files1.length; i++) {
                if (files1[i].getName().contains("idcard_")) {
                    files1[i].delete();
                    break;
                }
            }
        }

        // No capture or an unopenable output file ends the method without touching `images` or the
        // document.
        if (mLayoutBitmap == null)
            return;
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(mOutputFile);
        } catch (FileNotFoundException e) {
        }

        if (mLayoutBitmap == null || out == null)
            return;
        // JPEG at quality 100, which is the highest setting.
        mLayoutBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        Log.e("TAN", "createIdCardPdf: " + mOutputFile);
        try {
            out.close();
        } catch (IOException e) {
        }

        // `images` now holds only the generated card image, so later page indexing sees exactly
        // one page.
        images = new ArrayList<>();
        Image image = new Image();

        File file = new File(mOutputFile);

        image.name = file.getName();

        image.cropped = false;

        image.path = file.getAbsolutePath();

        images.add(image);


        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        File dir = new File(documentStore.getDocumentDir());
        // An ID-card scan with no session document gets a new one, dated with the dd/MM/yyyy
        // pattern, marked as an ID card with a page count of 1.
        if (documentStore.document == null) {
            documentStore.setCurrentDocument(DocumentUtils.createDocument(sdf, dir));
            documentStore.document.idCard = true;
            documentStore.document.pageNumber = 1;
        }
        presenter.showDocument(this, documentStore.document);

    }

    public final void exportImages(int action) {
        Log.d("LAM", "exportImages: " + action);

        // Pauses the screenshot observer for the duration of the export; onAdClosed re-enables it
        // 1.5 s later.
        action_export = action;
        if (screenshotObserver != null) {
            Log.d("LAM", "disableScreenshotObserver: ");
            screenshotObserver.setSaveInProgress(true);
        }
        exportShareDialog.showProcessing();
        SuccessPresenter successPresenter = presenter;
        // The cast requires `images` to be an ArrayList at this point, and requireNonNull fails
        // fast when it is null.
        ArrayList<Image> source = (ArrayList<Image>) images;
        int exportAction = action_export;
        Objects.requireNonNull(source, "source is null");
        // Pages are iterated on the io scheduler and each one is mapped by ExportPageMapper with
        // the chosen action. Null results are dropped, the rest are collected into one list, and
        // that list is passed to ExportFunction on the presenter.
        Flowable flowable = new FlowableFromIterable<>(source).subscribeOn(Schedulers.io());
        FlowableMap mapped = new FlowableMap<>(flowable, new ExportPageMapper(this, exportAction));
        FlowableFilter filtered = new FlowableFilter<>(mapped, item -> item != null);
        FlowableToListSingle collected = new FlowableToListSingle<>(filtered);
        SingleMap single = new SingleMap<>(collected, new ExportFunction(successPresenter));
        // On success the export is reported as a share so that onShareFinished runs; the observer
        // joins the presenter's disposables so the presenter can dispose it.
        ConsumerSingleObserver observer = new ConsumerSingleObserver<>(result -> onShareFinished(true), Functions.ON_ERROR_MISSING);
        single.subscribe(observer);
        ((CompositeDisposable) successPresenter.disposables).add(observer);
    }

    public final void openBatchEditor() {
        Intent intent = new Intent(this, BatchEditorActivity.class);
        intent.putExtra("DOCUMENT_EDIT_MODE", 1);
        intent.putExtra("Position", pageIndex);
        intent.putExtra("StartupScript", startupScript);
        // `images` must be non-empty and `pageIndex` in range, because the page path is read
        // before the editor opens.
        documentStore.pathOrigin = images.get(pageIndex).path;
        // ID-card documents open the editor in capture mode 2 and all others in mode 1; request
        // code 115 is matched in onActivityResult.
        if (idCardCrop || documentStore.document.idCard) {
            intent.putExtra("CAPTURE_MODE", 2);
        } else {
            intent.putExtra("CAPTURE_MODE", 1);
        }
        startActivityForResult(intent, 115);
    }

    public final void scrollAfterLoad() {
        loadingView.setVisibility(View.GONE);
        // After an added page (`moveCamera` set by the 112 result), the viewer jumps to the last
        // page with animation, and a follow-up runnable is posted 1.5 s later.
        if (moveCamera) {
            pdfView.jumpTo(pdfView.getPageCount() - 1, true);
            new Handler().postDelayed(new ScrollAfterLoadRunnable(this), 1500);
        }
    }

    public final void loadPdfToView() {
        loadingView.setVisibility(View.GONE);
        // Without a document nothing can be shown; an analytics event that includes the ID-card
        // flag is logged and the viewer stays empty.
        if (documentStore.document == null) {
            analytics.logEvent("CRASH_SUCCESS_ID_CARD" + idCardCrop);
            return;
        }
        if (idCardCrop || documentStore.document.idCard) {
            // Persists the ID-card marking on the document so later edits and the batch editor
            // treat it as a card.
            documentStore.document.idCard = true;
        }
        Log.e("TAN", "loadPdfToView: " + documentStore.document.name);
        // The PDF is expected at documentPath/name.pdf. For example, path "/docs/A" and name "Scan
        // 1" give "/docs/A/Scan 1.pdf".
        pdfPath = documentStore.document.documentPath + "/" + documentStore.document.name + ".pdf";
        txtShare.setSelected(true);
        // Pages are refreshed when the cache is empty or in edit mode, so pages changed by an
        // editor are picked up.
        if (images == null || images.size() <= 0 || documentEditMode == 1) {
            Log.d("LAM", "loadPdfToView:size " + documentStore.document.imagesFilterPath.size());
            images = DocumentUtils.toImages(documentStore.document.imagesFilterPath);
        }
        try {
            File file = new File(pdfPath);
            PDFView.Configurator configurator = pdfView.fromFile(file);
            configurator.swipeHorizontal(false);
            configurator.spacing(getResources().getDimensionPixelOffset(R.dimen._4sdp));
            configurator.enableSwipe(true);
            // onLoad leads to loadComplete, then onPdfCreated, then scrollAfterLoad, which hides
            // the loader and handles the jump to the last page.
            configurator.onLoad(this);
            configurator.pageSnap(true);
            configurator.pageFling(true);
            configurator.onPageChange((page, pageCount) -> onPageChanged(page));
            configurator.load();
            exportShareDialog.document = documentStore.document;
        } catch (NullPointerException e) {
            analytics.logEvent("CRASH_SUCCESS_CREATE_FILE_NULL");
            goToMain();
        }
        txtName.setText(documentStore.document.name);
        txtName.setSelected(true);
        EventBus.getDefault().post(new UpdateEvent());
        // Rating prompts apply only to a freshly created document. Rate mode 1 also needs the
        // prompt not yet shown and ShowInterFilter false, while mode 2 always asks. The
        // quick-share panel is the fallback when neither applies.
        if (documentEditMode == 0) {
            if (HawkHelper.getRateMode() == 1
                    && !Hawk.get("IS_SHOWN_RATE", false)
                    && !Hawk.get("ShowInterFilter", true)) {
                Log.d("LAM", "rateInApp: ");
                Context context = getApplicationContext();
                if (context == null) context = SuccessActivity.this;
                com.google.android.play.core.review.ReviewManager manager = com.google.android.play.core.review.ReviewManagerFactory.create(
                        context);
                manager.requestReviewFlow().addOnCompleteListener(new RateCompleteListener(this, manager, 0));
            } else if (HawkHelper.getRateMode() == 2) {
                Log.d("LAM", "rateInApp: ");
                Context context = getApplicationContext();
                if (context == null) context = SuccessActivity.this;
                com.google.android.play.core.review.ReviewManager manager = com.google.android.play.core.review.ReviewManagerFactory.create(
                        context);
                manager.requestReviewFlow().addOnCompleteListener(new RateCompleteListener(this, manager, 0));
            } else if (quickShare) {
                new Handler().postDelayed(() -> toggleQuickShare(true), 300);
            }
        }
        if (documentStore.document != null) {
            // Finds the document's list index only when the intent did not supply one, so a
            // passed-in position is kept.
            if (documentStore.documents != null && position < 0) {
                position = documentStore.documents.indexOf(documentStore.document);
            }
        }
    }

    public final void onPageChanged(int i) {
        // Moving to a higher page logs one event and moving to a lower page logs another; staying
        // on the same page logs nothing.
        if (i > pageIndex) {
            analytics.logEvent("ReadSCR_AddPage_Clicked");
        } else if (i < pageIndex) {
            analytics.logEvent("ReadSCR_SwipeLeft_Clicked");
        }
        txtPage.setText(String.valueOf(i + 1));
        pageIndex = i;
        // If the viewer shows more pages than are cached, pages are rebuilt from disk and the
        // index is clamped. For example, page 3 with 3 images after the refresh gives pageIndex 2.
        if (i >= images.size()) {
            DocumentUtils.updatePages(documentStore.document);
            images = DocumentUtils.toImages(documentStore.document.imagesFilterPath);
            if (pageIndex >= images.size())
                pageIndex = images.size() - 1;
        }
    }

    public final void openPaywall() {
        Intent intent = new Intent(this, InAppPurchaseActivity.class);
        // Paywall type 1 or 2 picks a specific paywall screen; any other value uses the general
        // purchase screen.
        if (HawkHelper.getPaywallType() == 1) {
            intent = new Intent(this, Paywall5Activity.class);
        } else if (HawkHelper.getPaywallType() == 2) {
            intent = new Intent(this, Paywall6Activity.class);
        }

        intent.putExtra("FROM_ACTIVITY", this.getClass().getSimpleName());
        launcher.launch(intent);
    }

    public final void openCameraToAddPage() {
        Intent intent = new Intent(SuccessActivity.this, CameraActivity.class);
        // Opens the camera in add-page mode for the current folder; request code 112 is matched in
        // onActivityResult.
        intent.putExtra("moveCamera", 2);
        intent.putExtra("folder_info", folderInfo);
        intent.putExtra("add_page", true);
        startActivityForResult(intent, 112);
    }


    @Override
    @SuppressLint("SetTextI18n")
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 112:
                // The camera may return RESULT_OK or 999; either one with data reloads pages and
                // the document. `moveCamera` makes the next load jump to the newly added last
                // page.
                if (resultCode == RESULT_OK || resultCode == 999) {
                    if (data != null) {
                        DocumentUtils.updatePages(documentStore.document);
                        images = DocumentUtils.toImages(documentStore.document.imagesFilterPath);
                        presenter.showDocument(this, documentStore.document);
                        moveCamera = true;
                    }
                }
                break;
            case 115:
                // Only 998 from the batch editor counts as an edit. It switches on edit mode, and
                // then either recaptures the ID-card layout or re-shows the document.
                if (resultCode == 998) {
                    documentEditMode = 1;
                    if (documentStore.document.idCard) {
                        createIdCardPdf();
                    } else {
                        presenter.showDocument(this, documentStore.document);
                    }
                }
                break;
        }
    }

    @Override
    public final void onDocumentUpdated(boolean isUpdated) {
        // After a successful rename the new name is shown, written back into the shared list at
        // `position` when known, pages are reloaded, and other screens are notified over EventBus.
        if (isUpdated) {
            txtName.setText(documentStore.document.name);
            if (position >= 0) {
                documentStore.documents.set(position, documentStore.document);
            }
            images = DocumentUtils.toImages(documentStore.document.imagesFilterPath);
            EventBus.getDefault().post(new UpdateEvent());
        }
    }

    @Override
    public final void onPdfCreated() {
        // Export callbacks can arrive on a worker thread, so the view work is posted to the UI
        // thread.
        runOnUiThread(this::scrollAfterLoad);
    }


    @Override
    public final void showInputDialog() {
        inputDialog.documentInfo = documentStore.document;
        // Dialog mode 2 marks the input as a rename of the current document, which onNameEntered
        // checks.
        inputDialog.dialogMode = 2;
        inputDialog.show();
    }

    @Override
    public final void onNameEntered(String name) {
        // Renaming runs on the io scheduler and returns on the main thread with a Boolean, which
        // is routed to onDocumentUpdated through the presenter's view reference.
        if (inputDialog.dialogMode == 2) {
            SuccessPresenter successPresenter = presenter;
            DocumentInfo document = documentStore.document;
            Maybe flowable = Maybe.create(new RenameOnSubscribe(successPresenter, document, name, this))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            MaybeCallbackObserver subscriber = new MaybeCallbackObserver<>(
                    result -> successPresenter.view.onDocumentUpdated((Boolean) result), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION);
            flowable.subscribe(subscriber);
            ((CompositeDisposable) successPresenter.disposables).add(subscriber);
        }
    }

    @Override
    public final void onFolderCreated(String name) {

    }

    @Override
    public final void requestExport(int exportMode) {
        isExport = true;
        boolean isPermission = true;
        // The storage permission is checked only from API 23 up to API 29; outside that range the
        // export proceeds as if the permission were granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            isPermission = PermissionHelper.checkPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE});
        }
        if (isPermission) {
            exportImages(exportMode);
            // `isExport` stays true only while the permission dialog is pending, which marks that
            // an export is waiting on the permission.
            isExport = false;
        } else {
            ((TextView) permissionDialog.findViewById(R.id.txt_title)).setText(getString(R.string.pdf_scanner_would_like_to_access_your_storage));
            ((TextView) permissionDialog.findViewById(R.id.txt_content1)).setText(getString(R.string.content_convert_image_and_save));
            permissionDialog.permissionDenied = false;
            ((TextView) permissionDialog.findViewById(R.id.txt_allow)).setText(getString(R.string.allow));
            permissionDialog.show();
        }
    }

    @Override
    public final void showDeleteDialog() {
        askDialog.setQuestion(getString(R.string.delete_this_file));
        askDialog.setDescription(getString(R.string.this_action_cannot));
        askDialog.setOkText(getString(R.string.delete));
        askDialog.mode = 1;
        askDialog.show();
    }

    @Override
    public final void onCreateRequested() {
        showInputDialog();
    }

    @Override
    public final void onShareFinished(boolean shareFile) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                exportShareDialog.showDoneState();

                // For a share, the dialog is dismissed and the file is sent to `shareTarget` on a
                // new thread; for a save, the dialog shows its done state and the page cache is
                // refilled if it is empty.
                if (!shareFile) {
                    if (images == null || images.size() == 0) {
                        images = DocumentUtils.toImages(documentStore.document.imagesFilterPath);
                    }
                } else {
                    exportShareDialog.dismiss();
                    new Thread(new ShareRunnable(SuccessActivity.this, documentStore.document, shareTarget)).start();
                }
            }
        });
    }

    @Override
    public final void onAdClosed() {
        // Non-premium users see the dialog's success state after the ad, while premium users have
        // the dialog closed.
        if (!isPremium()) {
            exportShareDialog.showSuccessState();
        } else {
            if (exportShareDialog != null && exportShareDialog.isShowing()) {
                exportShareDialog.dismiss();
            }
        }
        // Screenshot watching resumes 1.5 s after the ad closes, which ends the pause started in
        // exportImages.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (screenshotObserver != null) {
                    Log.d("LAM", "enableScreenshotObserver: ");
                    screenshotObserver.setSaveInProgress(false);
                }
            }
        }, 1500);
    }

    @Override
    public final void onConfirm() {
        // Mode 1 is the delete confirmation; any other mode comes from the remove-signature prompt
        // and opens the batch editor.
        if (askDialog.mode == 1) {
            if (!AppPreference.getInstance(this).getStateBilling()) {
                // For users without billing, the watermark-state entry whose image dir equals
                // documentPath + "/private/" is removed. Exceptions here are caught, so the delete
                // itself still goes ahead.
                String path = documentStore.document.documentPath + "/private/";
                try {
                    ArrayList<PdfWaterMarkState> savedFolders = HawkHelper.getListPdfWaterMarkState();
                    if (savedFolders != null) {
                        ArrayList<PdfWaterMarkState> updatedFolders = new ArrayList<>(savedFolders);
                        PdfWaterMarkState privateFolder = null;
                        for (PdfWaterMarkState folder : updatedFolders) {
                            if (Objects.equals(folder.getImageDir(), path)) {
                                privateFolder = folder;
                                break;
                            }
                        }
                        if (privateFolder != null) {
                            updatedFolders.remove(privateFolder);
                            HawkHelper.setListPdfWaterMarkState(updatedFolders);
                        }
                    }
                } catch (Exception e) {
                }
            }
            // Removes the document from the shared list and deletes its folder, then notifies
            // listeners and leaves; the list removal uses the document's equals.
            if (documentStore.documents != null && documentStore.document != null) {
                documentStore.documents.remove(documentStore.document);
                DocumentUtils.deleteFile(new File(documentStore.document.documentPath));
            }
            EventBus.getDefault().post(new UpdateEvent());
            goToMain();
        } else {
            openBatchEditor();
        }
    }

    @Override
    public final void onCancelled() {
        askSettingDialog.dismiss();
    }

    @Override
    public final void onOpenSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // Opens the system app-details page for the app's package, so the user can grant the
        // denied permission there.
        intent.setData(Uri.parse("package:com.obrinex.ezscanner.scannertoscanpdf"));
        startActivity(intent);
    }

    @Override
    public final void saveWithPermission() {
        // From API 30 the save dialog opens without a permission check. Below that, it opens when
        // storage permission is granted; otherwise the permission dialog is shown on API 23 and
        // up, and below API 23 nothing is shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            exportShareDialog.showShareDialog("SuccessScreen", "Save", false);
        } else if (PermissionHelper.checkPermissions(this, PermissionHelper.STORAGE_PERMISSIONS)) {
            exportShareDialog.showShareDialog("SuccessScreen", "Save", false);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            permissionDialog.show();
        }
    }

    @Override
    public final void onBackPressed() {
        // With a startup value, back returns to MainActivity, clearing activities above it,
        // instead of popping to whatever screen opened this one.
        if (startupScript != -1) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        } else
            super.onBackPressed();
    }

    @Override
    public final void onCancel3() {
    }

    @Override
    public final void onReloadRequested() {
        loadPdfToView();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clears the app-open manager's reference only if it still points here, so a newer screen
        // that took it over keeps it.
        if (appOpenManager.activity == this) appOpenManager.activity = null;
    }

    public final void registerScreenshotObserver(SuccessActivity screen) {
        // The observer is created once and registered on each resume; onPause unregisters it, so
        // registrations stay paired with the screen being in front.
        if (screenshotObserver == null) {
            screenshotObserver = new ScreenshotObserver(new Handler(Looper.getMainLooper()));
        }
        screen.getContentResolver().registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, screenshotObserver);
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (screenshotObserver != null) {
            getContentResolver().unregisterContentObserver(screenshotObserver);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Takes back the app-open slot if another screen released it while this one was in the
        // background.
        if (appOpenManager.activity == null) {
            appOpenManager.activity = this;
        }
        registerScreenshotObserver(this);
        // Hides the banner area when billing reports a purchase, for example one just made on the
        // paywall.
        if (AppPreference.getInstance(this).getStateBilling()) {
            layoutAds.setVisibility(View.GONE);
        }

    }
}
