/*
 * Shows the front and back of a scanned ID card and lets the user filter, edit, retake or save
 * them as one picture. setupViews reads the scan session and the "images" extra, where index 0 is
 * the front and index 1 the back, and loads each side with Glide. It loads the processed copy when
 * one exists and otherwise decodes the original. Done captures the card area into an idcard_ JPEG
 * beside the images, creates the session document if there is none, and saves it through the
 * presenter on an IO thread. hasIdCard, fixed when the screen opens, decides what back and
 * navigateToSuccess do. Non-premium users get an interstitial loaded here, which
 * showAdThenNavigate shows before navigateToSuccess runs once.
 */
package com.obrinex.ez.scanner.screens.idcard;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.obrinex.ez.scanner.MyApplication;
import com.obrinex.ez.scanner.dialogs.BackDialog;
import com.obrinex.ez.scanner.model.DocumentInfo;
import com.obrinex.ez.scanner.model.FolderInfo;
import com.obrinex.ez.scanner.model.Image;
import com.obrinex.ez.scanner.screens.advance.AdvanceActivity;
import com.obrinex.ez.scanner.screens.batchmode.BatchEditorActivity;
import com.obrinex.ez.scanner.screens.camera.CameraActivity;
import com.obrinex.ez.scanner.screens.gallery.GalleryActivity;
import com.obrinex.ez.scanner.screens.success.SuccessActivity;
import com.obrinex.ez.scanner.utils.ads.SplashAppOpenManager;
import com.obrinex.ezscanner.scannertoscanpdf.R;
import com.obrinex.ez.scanner.billingclient.data.AppPreference;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.obrinex.ez.scanner.utils.ComponentFactory;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Locale;

import ads.AdScreen;
import ads.InterstitialAdLoader;
import analytics.AnalyticsTracker;
import base.BaseActivity;
import cardpreview.FrontPageTarget;
import cardpreview.IdCardView;
import cardpreview.InterstitialListener;
import cardpreview.ViewCallback;
import di.AppComponent;
import com.obrinex.ez.scanner.model.ScanSession;
import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.maybe.MaybeCallbackObserver;
import io.reactivex.internal.operators.maybe.MaybeFilter;
import io.reactivex.schedulers.Schedulers;
import kotlin.io.FilesKt;
import utils.DocumentUtils;

/**
 * Lint otherwise flags onClick's switch over R.id values as non-constant resource ids.
 */
@SuppressLint("NonConstantResourceId")
public class IdCardActivity extends BaseActivity implements IdCardView, BackDialog.Listener, AdScreen {

    /**
     * Value that setupViews resets counter to.
     */
    public static final int INITIAL_COUNT = 0;
    /**
     * This and the other view fields are assigned by the IdCardActivity_ViewBinding constructor,
     * whose findRequiredView throws if the layout lacks the id.
     */
    @BindView
    LinearLayout loadingView;
    @BindView
    LinearLayout layoutNext;
    @BindView
    LinearLayout btnFilter;
    @BindView
    LinearLayout btnEdit;
    @BindView
    ConstraintLayout layoutBody;
    @BindView
    TextView txtTitle;
    @BindView
    ImageView imgFontPage;
    @BindView
    ImageView imgBackPage;

    /**
     * From the "images" intent extra; index 0 is the front and index 1 the back, so at least two
     * entries are needed. The list is passed on unchanged to the edit and retake screens.
     */
    public ArrayList<Image> images;

    /**
     * Set on Done to the front image's folder plus "/idcard_", the current millis and ".jpg".
     */
    public String idCardFilePath;

    /**
     * Taken from the scan session. It sets the title, becomes the File handed to createDocument,
     * and is deleted recursively by startCameraFlow.
     */
    public String documentPath;

    /**
     * True when the front image's folder already held a file whose name contains "idcard_" as the
     * screen opened. Then back skips the dialog and navigateToSuccess only finishes; saving on
     * Done does not change it.
     */
    public boolean hasIdCard;

    /**
     * ScanSession singleton; its document stays null until the first Done creates one.
     */
    public ScanSession documentHolder;


    /**
     * Built in injectComponent; setupViews gives it this view, and its disposables hold the save
     * and delete subscriptions.
     */
    public ViewCallback presenter;
    /**
     * Shown on back while no ID card is saved; this activity is its listener, so Quit reaches
     * onIgnored.
     */
    public BackDialog backDialog;

    /**
     * Set by the first navigateToSuccess call so later calls return at once.
     */
    public boolean navigated = false;
    /**
     * Reset to INITIAL_COUNT in setupViews and raised only through incrementLoadedCount.
     */
    public int counter = INITIAL_COUNT;
    /**
     * Application-wide manager whose activity field points here while this screen is alive.
     */
    public SplashAppOpenManager appOpenManager;
    /**
     * Created in setupViews for every user but loaded only for non-premium ones.
     */
    public InterstitialAdLoader interstitialAd;

    @SuppressLint("CheckResult")
    @Override
    public final void setupViews() {
        presenter.view = this;
        // The loading view covers the screen from the start until hideAdLoading runs through
        // proceedIfAlive or runDelayedAction.
        loadingView.setVisibility(View.VISIBLE);
        AnalyticsTracker.logEvent("ScanIdSCR_Preview_Show");
        documentHolder = ScanSession.getInstance();
        documentPath = documentHolder.getDocumentPath();
        if (documentPath != null) {
            txtTitle.setText(new File(documentPath).getName());
        }
        counter = INITIAL_COUNT;
        hasIdCard = false;
        images = getIntent().getParcelableArrayListExtra("images");
        String paths = images.get(0).path;
        // Only the folder of the front image is searched for an earlier ID card.
        File[] listFile = new File(paths).getParentFile().listFiles();
        // An existing idcard_ image means this ID card was already saved once.
        if (listFile != null) {
            for (int i = 0; i < listFile.length; i++) {
                if (listFile[i].getName().contains("idcard_")) {
                    hasIdCard = true;
                    break;
                }
            }
        }
        if (images != null) {

            // The processed copy has the path with "original_" removed, e.g. /s/original_7.jpg
            // becomes /s/7.jpg. If it exists it goes into imgFontPage as a drawable with a
            // listener; otherwise the original is decoded into FrontPageTarget.
            String filePathFr = images.get(0).path.replace("original_", "");
            File file1 = new File(filePathFr);
            if (file1.exists()) {
                RequestManager requestManager = Glide.with(getApplicationContext());
                RequestBuilder builder = requestManager.asDrawable();
                builder = builder.load(file1);
                // Memory and disk caches are off, so every load reads the file as it is now
                // instead of a copy cached on an earlier visit.
                RequestBuilder request = builder.apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true));
                request.listener(new FrontPageLoadListener(this, file1));
                request.into(imgFontPage);

            } else {
                RequestBuilder builder = Glide.with(getApplicationContext()).asBitmap();
                builder = builder.load(images.get(0).path);
                RequestBuilder request = builder.apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true));
                FrontPageTarget target = new FrontPageTarget(this);
                request.into(target);
            }

            // The back side follows the same rule with images.get(1), using imgBackPage and
            // BackPageTarget.
            String filePathBack = images.get(1).path.replace("original_", "");
            File file2 = new File(filePathBack);
            if (file2.exists()) {
                RequestManager requestManager = Glide.with(getApplicationContext());
                RequestBuilder builder = requestManager.asDrawable();
                builder = builder.load(file2);
                RequestBuilder request = builder.apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true));
                request.listener(new BackPageLoadListener(this, file2));
                request.into(imgBackPage);

            } else {
                RequestBuilder builder = Glide.with(getApplicationContext()).asBitmap();
                builder = builder.load(images.get(1).path);
                RequestBuilder request = builder.apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true));
                BackPageTarget target = new BackPageTarget(this);
                request.into(target);

            }
        }
        appOpenManager = ((MyApplication) getApplication()).appOpenManager;
        // Lets the app-wide manager hand app-open ads to this screen through onAppOpenAdLoaded.
        appOpenManager.activity = this;
        interstitialAd = new InterstitialAdLoader(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        interstitialAd.listener = new InterstitialListener(this);
        // The returned instance is unused; the call comes before the static isPremium read.
        AppPreference.getInstance(this);
        if (!AppPreference.isPremium()) {
            interstitialAd.showLoading = true;
            interstitialAd.load();
        }
    }

    /**
     * Static helper that raises counter on the given screen.
     */
    public static void incrementLoadedCount(IdCardActivity context) {
        context.counter++;
    }

    /**
     * Runs at most once per screen because navigated is set before any work.
     */
    public static void navigateToSuccess(IdCardActivity context) {

        if (context.navigated) return;
        context.navigated = true;

        // Camera, batch editor and gallery classes go to the application's finishActivitiesOf
        // before this screen moves on.
        HashSet avoidSet = new HashSet<>();
        avoidSet.add(CameraActivity.class);
        avoidSet.add(BatchEditorActivity.class);
        avoidSet.add(GalleryActivity.class);
        ((MyApplication) context.getApplication()).finishActivitiesOf(avoidSet);

        // When the screen opened with no ID card saved, SuccessActivity opens with the document's
        // folder; otherwise the screen only finishes.
        if (!context.hasIdCard) {
            Intent intent = new Intent(context, SuccessActivity.class);
            intent.putExtra("OPEN_BY_ADS", false);
            intent.putExtra("TYPE_CREATE_DOC", context.getIntent().getStringExtra("TYPE_CREATE_DOC"));
            String documentFilePath = context.documentHolder.document.documentPath;
            FolderInfo folderInfo;
            // An empty document path sends a null "folder_info"; otherwise the parent is
            // described, e.g. /s/Scans/Card gives name "Scans" and path /s/Scans.
            if (documentFilePath.isEmpty()) {
                folderInfo = null;
            } else {
                File parentFile = new File(documentFilePath).getParentFile();
                folderInfo = new FolderInfo();
                folderInfo.name = parentFile.getName();
                folderInfo.path = parentFile.getAbsolutePath();
                folderInfo.selected = false;
                folderInfo.lastModified = parentFile.lastModified();
            }
            intent.putExtra("folder_info", folderInfo);
            context.startActivity(intent);
            context.finish();
        } else {
            context.finish();
        }
    }

    @Override
    public final void onIgnored() {
        // Quit in the back dialog: the unsaved card is dropped and the camera opens again.
        startCameraFlow();
    }

    @Override
    public final void showAdThenNavigate() {
        // Posted to the UI thread so it can be called from any thread. Without a loaded ad, or
        // when showAd returns false, it navigates at once.
        runOnUiThread(() -> {
            if (interstitialAd.isLoaded) {
                if (!interstitialAd.showAd()) {
                    navigateToSuccess(IdCardActivity.this);
                }
            } else {
                navigateToSuccess(IdCardActivity.this);
            }
        });
    }

    @Override
    public final void proceedIfAlive() {
        // Nothing is touched on a screen that is closing.
        if (isFinishing() || isDestroyed()) return;
        hideAdLoading();
    }

    @Override
    public final void proceedIfStillValid() {
    }

    @Override
    public final void injectComponent(AppComponent appComponent) {
        // The app component is ignored; onCreate passes null.
        presenter = new ViewCallback();
        backDialog = new BackDialog(this);
    }

    /**
     * No app component builds this screen's pieces: it builds its presenter and back dialog before
     * its base sets the views up.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        injectComponent(null);
        super.onCreate(savedInstanceState);
    }

    /** The loading view covers the screen while an ad is about to show. */
    public void showAdLoading() {
        loadingView.setVisibility(View.VISIBLE);
    }

    public void hideAdLoading() {
        loadingView.setVisibility(View.GONE);
    }

    @Override
    public final void onDismissed() {

    }

    @Override
    public final void onCanceled() {
    }

    @Override
    public final void onBackPressed() {
        // Before the first save the back dialog asks about discarding; once an ID card exists,
        // back behaves normally.
        if (!hasIdCard) {
            backDialog.show();
        } else super.onBackPressed();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Claims the manager again when it was cleared, for example by another screen's onDestroy,
        // leaving it alone while it points elsewhere.
        if (appOpenManager.activity == null) {
            appOpenManager.activity = this;
        }
    }

    @Override
    public final void onPreviewReady() {
        // Also reached from onDestroy, so the presenter is released when the screen goes away.
        presenter.release();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_id_card;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Cleared only while it still points here, so a screen that took the manager over keeps
        // it.
        if (appOpenManager.activity == this) appOpenManager.activity = null;
        onPreviewReady();
    }

    @OnClick
    public void onClick(View view) {
        // All five click listeners from the binding land here, split by view id.
        switch (view.getId()) {
            case R.id.btn_filter:
                AnalyticsTracker.logEvent("ScanIdSCR_Filter_Clicked");
                Intent intent = new Intent(this, AdvanceActivity.class);
                // The filter screen gets only the ID_CARD flag, not the images.
                intent.putExtra("ID_CARD", true);
                this.startActivity(intent);
                break;
            case R.id.btn_edit:
                AnalyticsTracker.logEvent("ScanIdSCR_Edit_Clicked");
                Intent intent1 = new Intent(this, BatchEditorActivity.class);
                intent1.putExtra("images", images);
                // The editor gets the images, capture mode 3 and the ID_CARD flag.
                intent1.putExtra("CAPTURE_MODE", 3);
                intent1.putExtra("ID_CARD", true);
                this.startActivity(intent1);
                break;
            case R.id.btn_retake:
                AnalyticsTracker.logEvent("ScanIdSCR_Retake_Clicked");
                Intent intnte2t = new Intent(IdCardActivity.this, CameraActivity.class);
                // Retake opens the camera on ComponentFactory.documentPath with "replace" set and
                // the current images.
                intnte2t.putExtra("folder_info", createFolderInfo(ComponentFactory.documentPath));
                intnte2t.putExtra("replace", true);
                intnte2t.putExtra("images", images);
                this.startActivity(intnte2t);
                break;
            case R.id.img_back:
                // The toolbar back icon behaves like the back key.
                onBackPressed();
                break;
            case R.id.layout_next:
                AnalyticsTracker.logEvent("ScanIdSCR_Done_Clicked");
                // The picture saved is what layoutBody shows, both sides as laid out on screen.
                Bitmap bitmap = DocumentUtils.captureView(layoutBody);
                // E.g. front /s/original_7.jpg at millis 12345 gives /s/idcard_12345.jpg.
                idCardFilePath = new File(images.get(0).path).getParent() + "/idcard_" + System.currentTimeMillis() + ".jpg";
                // The folder is listed before the new file is written, so the loop cannot delete
                // the file about to be saved.
                File[] listFile = new File(images.get(0).path).getParentFile().listFiles();
                // Replace a previously saved ID card image.
                if (listFile != null) {
                    for (int i = 0; i < listFile.length; i++) {
                        if (listFile[i].getName().contains("idcard_")) {
                            listFile[i].delete();
                            break;
                        }
                    }
                }

                if (bitmap == null) {
                    return;
                }

                FileOutputStream def = null;
                try {
                    def = new FileOutputStream(idCardFilePath);
                } catch (FileNotFoundException fileNotFoundException) {
                    return;
                }
                // JPEG at quality 100; the compress result is not checked and an error on close is
                // ignored.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, def);
                try {
                    def.close();
                } catch (IOException io) {

                }

                // Day/month/year pattern with a fixed US locale, passed with the document's File
                // to createDocument.
                SimpleDateFormat read = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
                File file = new File(documentPath);
                DocumentInfo doc;
                // The document is only created on the first save, where it is marked as an ID card
                // with one page. An existing document keeps its flags.
                if (documentHolder.document == null) {
                    documentHolder.setCurrentDocument(DocumentUtils.createDocument(read, file));
                    doc = documentHolder.document;
                    doc.idCard = true;
                    doc.pageNumber = 1;
                }
                // Both branches read the document back from the session, so doc is never a stale
                // local.
                doc = documentHolder.document;
                // saveDocument returns a callable run on the IO scheduler. With no observeOn,
                // onDocumentSaved also runs on that IO thread.
                Maybe observable = Maybe.fromCallable(presenter.saveDocument(doc)).subscribeOn(Schedulers.io());
                Predicate<Boolean> mapper = saved -> saved;
                // Only a true result passes, so onDocumentSaved runs only when the save reports
                // success; false completes with the empty action.
                Maybe source = new MaybeFilter<>(observable, mapper);
                Consumer<Boolean> onNext = presenter::onDocumentSaved;
                // A save error goes to RxJava's missing-error handler in RxJavaPlugins.
                Consumer<Throwable> onError = Functions.ON_ERROR_MISSING;
                Action onComplete = Functions.EMPTY_ACTION;
                MaybeCallbackObserver observer = new MaybeCallbackObserver<>(onNext, onError, onComplete);
                source.subscribe(observer);
                ((CompositeDisposable) presenter.disposables).add(observer);

                break;
            default:
                break;
        }
    }


    @Override
    public final void onAppOpenAdLoaded(AppOpenAd ad) {
        // An ad arriving while the screen closes is not shown.
        if (isFinishing() || isDestroyed()) return;
        // The loading view stays up until runDelayedAction or proceedIfAlive hides it again.
        showAdLoading();
        ad.show(this);
    }

    @Override
    public final void runDelayedAction() {
        // Hides the loading view on the UI thread whatever thread calls it.
        runOnUiThread(this::hideAdLoading);
    }

    @Override
    public final void startCameraFlow() {
        // The document folder is deleted on the IO scheduler and the result is delivered on the
        // main thread. onDocumentDeleted runs only when deleteRecursively returns true.
        if (documentPath != null) {
            Maybe observable = Maybe.fromCallable(() -> FilesKt.deleteRecursively(new File(documentPath))).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            Predicate<Boolean> filter = deleted -> deleted;
            Maybe source = new MaybeFilter<>(observable, filter);
            Consumer<Boolean> onNext = presenter::onDocumentDeleted;
            Consumer<Throwable> onError = Functions.ON_ERROR_MISSING;
            Action onComplete = Functions.EMPTY_ACTION;
            MaybeCallbackObserver observer = new MaybeCallbackObserver<>(onNext, onError, onComplete);
            source.subscribe(observer);
            ((CompositeDisposable) presenter.disposables).add(observer);
        }
        // The camera opens without waiting for the delete, with moveCamera 1, PageCamera 3 and the
        // ComponentFactory.documentPath folder, and this screen finishes.
        Intent intent = new Intent(IdCardActivity.this, CameraActivity.class);
        intent.putExtra("moveCamera", 1);
        intent.putExtra("PageCamera", 3);
        intent.putExtra("folder_info", createFolderInfo(ComponentFactory.documentPath));
        startActivity(intent);
        finish();
    }

    /**
     * Describes the given path as an unselected folder. File.lastModified gives 0 for a path that
     * does not exist.
     */
    public final FolderInfo createFolderInfo(String path) {
        File file = new File(path);
        FolderInfo folderInfo = new FolderInfo();
        folderInfo.name = file.getName();
        folderInfo.path = file.getAbsolutePath();
        folderInfo.selected = false;
        folderInfo.lastModified = file.lastModified();
        return folderInfo;
    }
}
