/*
 * Shows a document image under a sticker layer, with a horizontal strip of saved signatures below
 * it. The user can place signatures as stickers, delete selected ones and save the result.
 * setupViews wires everything in order: it reads the image from the intent's JSON extra, loads and
 * sorts the stored signatures into the adapter, then loads the image into the preview. Saving goes
 * through the presenter only when billing is active or the intent granted a reward signature;
 * otherwise a reward or premium dialog opens, depending on the billing flavor. returnSavedImage
 * sets the result once and closes the screen.
 */
package com.obrinex.ez.scanner.screens.itempdfpreview.editsignature;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import signature.SignaturesLoadedConsumer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import signature.DeleteSignaturesTask;
import signature.ImageLoadCallback;
import signature.RewardListener;
import app.screens.actions.SignatureTimeComparatorA;
import signature.SignaturePresenter;
import signature.SignatureView;
import signature.StickerListener;

import com.obrinex.ez.scanner.MyApplication;
import com.obrinex.ez.scanner.customview.ZoomLayout;
import com.obrinex.ez.scanner.dialogs.premium.PremiumDialog;
import com.obrinex.ez.scanner.model.Image;
import com.obrinex.ez.scanner.screens.stickerview.StickerView;
import com.obrinex.ez.scanner.screens.text_recognition.dialog.RewardDialog;
import com.obrinex.ez.scanner.utils.ads.SplashAppOpenManager;
import com.obrinex.ezscanner.scannertoscanpdf.R;
import com.obrinex.ez.scanner.billingclient.data.AppPreference;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.gson.Gson;
import com.orhanobut.hawk.Hawk;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import ads.AdScreen;
import ads.RewardedAdLoader;
import base.BaseActivity;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.signature.ObjectKey;
import callbacks.ResultCallback;
import di.AppComponent;
import com.obrinex.ez.scanner.helper.HawkHelper;
import io.reactivex.disposables.CompositeDisposable;
import analytics.AnalyticsEvent;
import kotlin.io.FilesKt;
import flavor.BillingFlavor;
import io.reactivex.internal.functions.Functions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.operators.maybe.MaybeCallbackObserver;
import io.reactivex.Maybe;
import io.reactivex.schedulers.Schedulers;
import com.obrinex.ez.scanner.model.Signature;
import signaturedata.SignatureSticker;
import app.callback.ColorRunnable;
import app.sticker.DrawableSticker;
import app.sticker.Sticker;

@SuppressLint("NonConstantResourceId")
public class EditSignatureActivity extends BaseActivity implements SignatureView, SignatureAdapter.SignatureListener, AdScreen {

    @BindView
    StickerView stickerView;

    @BindView
    ImageView img_preview;

    @BindView
    RecyclerView rcvSignature;

    @BindView
    LinearLayout layout_delete_signature;

    @BindView
    ZoomLayout layout_zoom;

    @BindView
    TextView txtSave;

    /**
     * Built in injectComponent before super.onCreate runs. setupViews points its view back at this
     * screen, and it handles saving and the background deletion.
     */
    public SignaturePresenter presenter;

    /**
     * adapter and data
     */
    public SignatureAdapter signatureAdapter;

    /**
     * Stored signatures, sorted by SignatureTimeComparatorA. The adapter keeps its own list with
     * an add entry in front, so adapter position p shows signatures.get(p - 1). onSignaturesLoaded
     * and clearAllSignatures replace this list as a whole.
     */
    public ArrayList<Signature> signatures;

    /**
     * One entry per sticker placed on this screen, pairing its file path with the sticker. It is
     * handed to the delete task together with the signature list.
     */
    public ArrayList<SignatureSticker> stickers;

    /**
     * data to send back
     */
    public Image image;

    /**
     * While this is set and signatures remain, back leaves selection mode instead of the screen.
     * exitSelectionMode clears it together with the adapter's copy.
     */
    public boolean selectionMode;

    public boolean isInitialized = false;

    /**
     * Lets returnSavedImage act only on its first call, so a repeated save callback cannot set the
     * result or finish twice.
     */
    public boolean resultDelivered = false;

    public SplashAppOpenManager appOpenManager;

    //reward
    public RewardDialog rewardDialog;
    public PremiumDialog premiumDialog;
    public RewardedAdLoader rewardedAd;
    public boolean rewardShown = false;
    /**
     * Read from the intent. When it is true, Save skips the paywall, and the flag is sent back
     * unchanged in the result.
     */
    public boolean hasRewardSignature = false;

    public final ActivityResultLauncher<Intent> signatureLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new SignatureResultCallback(this));
    public final ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ResultCallback(this, 1));

    public static final int DEFAULT_RESULT_CODE = 0;

    /**
     * The component argument is never read, so onCreate can pass null; the presenter is built
     * directly.
     */
    @Override
    public final void injectComponent(AppComponent component) {
        presenter = new SignaturePresenter(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // No component exists: the screen builds its presenter before the base sets up its views.
        injectComponent(null);
        super.onCreate(savedInstanceState);
    }

    /**
     * Order matters here. The presenter's view and the dialogs must be ready before any click, the
     * adapter must exist before the list is attached, and image must be parsed before Glide reads
     * image.fullPath.
     */
    @Override
    public final void setupViews() {
        presenter.view = this;
        rewardShown = false;

        analytics.logEvent(new AnalyticsEvent("AddSignatureSCR_Show", new Bundle(), 0));

        // Only the dialog for the current flavor is created and the other field stays null;
        // onClick repeats the same flavor check before using one.
        if (BillingFlavor.getFlavor().equals("IAA")) {
            rewardDialog = new RewardDialog(this);
        } else {
            premiumDialog = new PremiumDialog(this);
        }

        appOpenManager = ((MyApplication) getApplication()).appOpenManager;
        appOpenManager.activity = this;

        stickers = new ArrayList<>();

        signatures = HawkHelper.getSignatures();
        // If sorting throws, the error is printed and the list keeps its stored order.
        try {
            Collections.sort(signatures, new SignatureTimeComparatorA());
        } catch (Exception e) {
            e.printStackTrace();
        }

        signatureAdapter = new SignatureAdapter(this, signatures);
        signatureAdapter.itemListener = this;
        LinearLayoutManager signatureManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        rcvSignature.setLayoutManager(signatureManager);
        rcvSignature.setHasFixedSize(true);
        rcvSignature.setAdapter(signatureAdapter);

        stickerView.scaleListener = new StickerListener(this);

        // The image arrives as JSON in the "image" extra. Its fullPath is both the preview source
        // and the path handed to the presenter on save.
        image = new Gson().fromJson(getIntent().getStringExtra("image"), Image.class);
        hasRewardSignature = getIntent().getBooleanExtra("HAS_REWARD_SIGNATURE", false);

        layout_zoom.getViewTreeObserver().addOnGlobalLayoutListener(new ZoomLayoutListener(this));

        // Disk caching is off and the cache signature is the current time. Each load therefore
        // decodes the file afresh instead of reusing a cached bitmap of an older file at the same
        // path.
        RequestBuilder<Drawable> builder = Glide.with(getApplicationContext())
                .load(image.fullPath)
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE).dontAnimate())
                .signature(new ObjectKey(String.valueOf(System.currentTimeMillis())));

        builder.listener(new ImageLoadCallback(this));

        builder.into(img_preview);
    }

    @Override
    public final void onSetupComplete() {

    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_item_edit_pdf_signature;
    }

    /**
     * Decodes the file into a drawable and posts a ColorRunnable holding the view and sticker to
     * the sticker view's queue. The path and sticker pair is recorded in stickers right away,
     * before that runnable runs.
     */
    public final void addStickerFromPath(String path) {
        analytics.logEvent(new AnalyticsEvent("AddSignatureSCR_Sticker_Added", new Bundle(), 0));

        Drawable drawable = Drawable.createFromPath(path);
        DrawableSticker sticker = new DrawableSticker(drawable);
        stickerView.post(new ColorRunnable(stickerView, sticker));
        stickers.add(new SignatureSticker(path, sticker));
    }

    /**
     * Takes a new signature list. When it is empty, the delete control is hidden and Save is shown
     * again; the adapter is rebuilt in either case.
     */
    @Override
    public final void onSignaturesLoaded(ArrayList<Signature> list) {
        this.signatures = list;

        if (signatures.size() == 0) {
            layout_delete_signature.setVisibility(View.GONE);
            txtSave.setVisibility(View.VISIBLE);
        }
        refreshAdapter();
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void refreshAdapter() {
        // the first item is the "add new" entry
        signatureAdapter.items = new ArrayList<>();
        signatureAdapter.items.add(new Signature("", false, 0L));
        signatureAdapter.items.addAll(signatures);
        signatureAdapter.notifyDataSetChanged();
    }

    @Override
    public final void onAppOpenAdLoaded(AppOpenAd appOpenAd) {
        // An ad that arrives after the screen has started closing is dropped rather than shown on
        // a dying activity.
        if (isFinishing() || isDestroyed()) return;
        prepareForAppOpenAd();

        appOpenAd.show(this);
    }

    @Override
    public final void returnSavedImage(String path) {
        if (resultDelivered) return;
        resultDelivered = true;

        // The result carries edit mode 1, the reward flag as received, and the image with fullPath
        // replaced by the saved file's path.
        Intent intent = new Intent();
        intent.putExtra("DOCUMENT_EDIT_MODE", 1);
        intent.putExtra("HAS_REWARD_SIGNATURE", hasRewardSignature);
        image.fullPath = path;
        intent.putExtra("image", image);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 111 with RESULT_OK closes an open premium dialog and runs the same save as
        // an allowed Save click.
        if (resultCode == RESULT_OK && requestCode == 111) {
            if (premiumDialog.isShowing()) {
                premiumDialog.dismiss();
            }
            presenter.saveSignature(stickerView, image.fullPath);
        }
    }

    @Override
    public final void onBackPressed() {
        // With selectionMode set and two signatures, the first back press only leaves selection
        // mode. With no signatures, back closes the screen even in selection mode.
        if (selectionMode && signatures.size() > 0) {
            exitSelectionMode();
        } else {
            super.onBackPressed();
        }
    }

    public final void exitSelectionMode() {
        // Does nothing unless selection mode is on.
        if (selectionMode) {
            selectionMode = false;
            signatureAdapter.selectionMode = false;

            for (Signature item : signatures) {
                item.setSelect(false);
            }
            // Redraws positions 0 through signatures.size(), which covers the add entry plus every
            // signature; for example, 4 signatures give 5 positions.
            signatureAdapter.notifyItemRangeChanged(0, signatures.size() + 1);

            layout_delete_signature.setVisibility(View.INVISIBLE);
            txtSave.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clears the shared reference only if it still points here, so another screen that has
        // taken it over is left alone.
        if (appOpenManager.activity == this) appOpenManager.activity = null;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Reclaims the manager only when no other activity holds it.
        if (appOpenManager.activity == null) appOpenManager.activity = this;
    }

    @Override
    public final void onAdDismissed() {

    }

    @OnClick
    public void onClick(View v) {
        // A single handler for the three bound click views (back, save and delete), chosen by view
        // id.
        final int id = v.getId();
        if (id == R.id.img_back) {
            analytics.logEvent(new AnalyticsEvent("AddSignatureSCR_Back_Clicked", new Bundle(), 0));
            onBackPressed();
        } else if (id == R.id.txtSave) {

            // Save runs directly when billing is active or a reward signature was granted;
            // otherwise the paywall for the current flavor opens.
            if (AppPreference.getInstance(this).getStateBilling() || hasRewardSignature) {
                analytics.logEvent(new AnalyticsEvent("AddSignatureSCR_Save_Clicked", new Bundle(), 0));
                presenter.saveSignature(stickerView, image.fullPath);

            } else {
                analytics.logEvent(new AnalyticsEvent("AddSignatureSCR_RewardDialog_Show", new Bundle(), 0));

                if (BillingFlavor.getFlavor().equals("IAA")) {
                    // The IAA flavor starts loading a rewarded ad and shows the reward dialog at
                    // the same time.
                    rewardedAd = new RewardedAdLoader(this, "YOUR_AD_UNIT_ID");
                    rewardedAd.adLoadCallback = new RewardAdLoadCallback(this);
                    rewardedAd.load();

                    rewardDialog.listener = new RewardListener(this);
                    rewardDialog.showRewardType(6);
                } else {
                    premiumDialog.show();
                }
            }
        } else if (id == R.id.layout_delete_signature) {
            analytics.logEvent(new AnalyticsEvent("AddSignatureSCR_DeleteSignature_Clicked", new Bundle(), 0));

            // Counts the marked signatures to choose one of three paths: all, some or none.
            int selectedCount = 0;
            for (Signature item : signatures) {
                if (item.isSelect()) {
                    selectedCount++;
                }
            }

            // This branch is also taken when the list is empty, since both counts are 0; the toast
            // is not shown in that case.
            if (selectedCount == signatures.size()) {
                // every signature is selected: remove the whole folder
                String folderPath = getFilesDir() + "/Signature";
                if (!folderPath.isEmpty()) {
                    File folder = new File(folderPath);
                    // When the folder does not exist, nothing is deleted or cleared.
                    if (folder.exists()) {
                        FilesKt.deleteRecursively(folder);
                        Hawk.put("list_signature", new ArrayList<>());
                        ((SignatureView) presenter.view).clearAllSignatures();
                    }
                }
            } else if (selectedCount > 0) {
                // The delete task runs on the io scheduler and delivers its result on the main
                // thread to SignaturesLoadedConsumer. The observer joins the presenter's
                // disposables so it can be disposed along with them.
                Maybe source = Maybe.fromCallable(new DeleteSignaturesTask(presenter, signatures, stickers, stickerView))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
                SignaturesLoadedConsumer onSuccess = new SignaturesLoadedConsumer(presenter);
                MaybeCallbackObserver observer = new MaybeCallbackObserver<>(onSuccess, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION);
                source.subscribe(observer);
                ((CompositeDisposable) presenter.disposables).add(observer);
            } else {
                // Reached only when nothing is selected in a non-empty list.
                Toast.makeText(
                        this,
                        R.string.no_item_select,
                        Toast.LENGTH_SHORT
                ).show();
            }
        }
    }

    @Override
    public final void proceedAfterAd() {
        if (isFinishing() || isDestroyed()) return;
        onReadyToProceed();
    }

    @Override
    public final void clearAllSignatures() {
        layout_delete_signature.setVisibility(View.GONE);
        txtSave.setVisibility(View.VISIBLE);
        signatures = new ArrayList<>();

        StickerView stickerView = this.stickerView;
        stickerView.stickers.clear();
        Sticker handlingSticker = stickerView.handlingSticker;
        if (handlingSticker != null) {
            handlingSticker.release();
            stickerView.handlingSticker = null;
        }
        stickerView.invalidate();

        exitSelectionMode();
        refreshAdapter();
    }
}
