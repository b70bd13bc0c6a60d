/*
 * Lets the user review and adjust one or more page images before they are saved as a scanned
 * document, with each page shown as a fragment in a ViewPager2. initData reads the launch extras
 * and builds the image list, then takes one of three routes: it builds two pages directly, saves a
 * batch document first, or asks the presenter to load a single page. Each route ends in
 * setPageFragments, which posts onPagesLoaded to the UI thread to attach the adapter and set
 * isReady, and onClick ignores taps until then. One AskDialog serves the quit, skip and delete
 * prompts; dialogAction records which button opened it, so onConfirm knows which action to run.
 * Results go back to the caller through setResult, using RESULT_OK, 998 or a finish.
 */
package com.obrinex.ez.scanner.screens.batchmode;

import batcheditor.AskDismissListener;
import batcheditor.BatchEditorPagerAdapter;
import batcheditor.BatchEditorPresenter;
import batcheditor.BatchEditorView;
import batcheditor.DocumentSaveConsumer;
import batcheditor.InterstitialListener;
import batcheditor.PageChangeCallback;
import batcheditor.SaveDocumentCallable;
import batcheditor.SavePagesObserver;
import batcheditor.SkipCropObserver;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.activity.result.ActivityResult;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.obrinex.ez.scanner.MyApplication;
import com.obrinex.ez.scanner.customview.FloatDrawableView;
import com.obrinex.ez.scanner.customview.detect.PolygonView;
import com.obrinex.ez.scanner.dialogs.ProcessDialog;
import com.obrinex.ez.scanner.helper.HawkHelper;
import com.obrinex.ez.scanner.model.Image;
import com.obrinex.ez.scanner.model.ScanSession;
import com.obrinex.ez.scanner.screens.advance.AdvanceActivity;
import com.obrinex.ez.scanner.screens.camera.CameraActivity;
import com.obrinex.ez.scanner.screens.main.dialogs.ask.AskDialog;
import com.obrinex.ez.scanner.screens.success.SuccessActivity;
import com.obrinex.ez.scanner.screens.text_recognition.TextRecognitionActivity;
import com.obrinex.ez.scanner.utils.ads.SplashAppOpenManager;
import com.obrinex.ezscanner.scannertoscanpdf.R;
import com.orhanobut.hawk.Hawk;

import app.ads4.BannerAdManager;
import ads.OnShowAdCompleteListener;

import analytics.AnalyticsEvent;

import base.BaseActivity;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.maybe.MaybeCallbackObserver;
import io.reactivex.schedulers.Schedulers;

import helpers.ImageUtils;
import helpers.IntentHelper;


import app.ads5.InterstitialAdManager;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import me.grantland.widget.AutofitTextView;
import me.pqpo.smartcropperlib.SmartCropper;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;
import ru.tinkoff.scrollingpagerindicator.ViewPager2Attacher;


/**
 * The activity is the BatchEditorView that the presenter drives and the ad-complete listener. Most
 * of its fields are public so that the helper observers and callbacks in the batcheditor package
 * can read and change them.
 */
@SuppressLint("NonConstantResourceId")
public class BatchEditorActivity extends BaseActivity implements BatchEditorView, OnShowAdCompleteListener {
  /**
   * documentEditMode is compared with 0 (this constant, where pages come from a capture) and 1
   * (editing one page of an existing document at editPosition).
   */
  public static final int DEFAULT_MODE = 0;
  /**
   * The index of the page being edited. In edit mode initData clamps it into the image range, and
   * the delete paths and onPageDeleted use it to pick which file and path entries to remove.
   */
  public int editPosition = 0;

  @BindView(R.id.img_circle)
  FloatDrawableView imgCircle;
  @BindView(R.id.imgRecrop)
  ImageView imgRecrop;
  @BindView(R.id.btn_retake)
  LinearLayout btnRetake;
  @BindView(R.id.btn_delete)
  LinearLayout btnDelete;
  @BindView(R.id.view_pager)
  public ViewPager2 viewPager;
  @BindView(R.id.layout_next)
  View btnNext;
  @BindView(R.id.btn_rotate)
  View btnRotate;

  @BindView(R.id.layout_ads)
  RelativeLayout layoutAds;
  @BindView(R.id.layout_limit_scan)
  View layoutLimitScan;
  @BindView(R.id.loading_view)
  View loadingView;

  @BindView(R.id.txtSkip)
  TextView txtSkip;
  @BindView(R.id.txt_page)
  TextView txtPage;

  public boolean isIdCard = false;
  public boolean recognizeText = false;
  public String dataDir = "";
  public String imagePath = "";
  public String imageName = "";
  public int fromActivity;
  public int captureMode;
  /**
   * Set to true only at the end of onPagesLoaded, once the adapter is attached. Until then every
   * button click is ignored.
   */
  public boolean isReady = false;
  /**
   * Set when a page is rotated or deleted. When true, back shows the quit confirmation instead of
   * leaving at once.
   */
  public boolean isChanged = false;
  public boolean openByAds = false;
  public boolean fromGallery = false;
  public ProcessDialog processDialog;
  public BatchEditorPresenter presenter;
  public AskDialog askDialog;
  public Image currentImage;
  public SplashAppOpenManager appOpenManager;
  /**
   * Collects the pager positions removed by the delete dialog. setResultAndPages returns them as
   * LIST_POSITION_REMOVE.
   */
  public ArrayList<Integer> removedPositions;
  public ScanSession documentManager;
  public InterstitialAdManager interstitialAd;
  public boolean actionConfirmed = false;
  public boolean limitPage = false;
  public boolean limitDocument = false;
  public boolean isRecrop = false;
  public long startupScript = 1L;
  public int documentEditMode = DEFAULT_MODE;
  @BindView(R.id.txtRecrop)
  TextView txtRecrop;
  /**
   * Selects what onConfirm does: 0 quits, 1 skips cropping and 2 deletes. Each button sets it just
   * before showing askDialog.
   */
  public int dialogAction = 0;
  @BindView(R.id.txt_upgrade_now)
  TextView txtUpgradeNow;


  @BindView(R.id.viewPagerIndicator)
  ScrollingPagerIndicator viewPagerIndicator2;

  public List<BatchEditorPageFragment> pageFragments;
  public BatchEditorPagerAdapter pagerAdapter;

  public BannerAdManager bannerAd;

  /**
   * The page shown in the counter and the page that rotate, retake, delete and next act on. The
   * next button advances it here.
   */
  public int currentPosition = 0;
  public ArrayList<Image> images = new ArrayList<>();

  /**
   * The launcher is registered in the constructor because androidx requires registration before
   * the activity reaches STARTED. A RESULT_OK from the launched screen hides the limit banner.
   */
  public BatchEditorActivity() {
    registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onUpgradeResult(this, result));
  }

  public static void hideLoading(BatchEditorActivity activity) {
    activity.loadingView.setVisibility(View.GONE);
  }

  public static void onUpgradeResult(BatchEditorActivity activity, ActivityResult result) {
    if (result.getResultCode() == RESULT_OK) {
      activity.layoutLimitScan.setVisibility(View.GONE);
    }
  }

  /**
   * Opens the advanced screen with request code 115, the same code retake uses, so
   * onActivityResult handles both. captureMode 2 forces ID_CARD to true before it is sent.
   */
  public static void openAdvance(BatchEditorActivity activity) {
    Intent intent = new Intent(activity, AdvanceActivity.class);
    intent.putExtra("single_camera", activity.getIntent().getBooleanExtra("single_camera", false));
    intent.putExtra("FROM_ACTIVITY", activity.fromActivity);
    intent.putExtra("OPEN_BY_ADS", activity.openByAds);
    intent.putExtra("DOCUMENT_EDIT_MODE", activity.documentEditMode);
    intent.putExtra("LIMIT_PAGE", activity.limitPage);
    intent.putExtra("LIMIT_DOCUMENT", activity.limitDocument);
    intent.putExtra("StartupScript", activity.startupScript);
    if (activity.captureMode == 2) {
      activity.isIdCard = true;
    }
    intent.putExtra("ID_CARD", activity.isIdCard);
    intent.putExtra("Position", 0);
    activity.startActivityForResult(intent, 115);
  }

  /**
   * Starts text recognition on imagePath, closes any open CameraActivity through MyApplication,
   * and then finishes this screen.
   */
  public static void openTextRecognition(BatchEditorActivity activity) {
    Intent intent = new Intent(activity, TextRecognitionActivity.class);
    intent.putExtra("DATA_PATH", activity.imagePath);
    intent.putExtra("DATA_DIR", activity.dataDir);
    intent.putExtra("IMAGE_NAME", activity.imageName);
    intent.putExtra("NO_CACHE", true);
    activity.startActivity(intent);
    var activityLaunch = new HashSet<Class<?>>();
    activityLaunch.add(CameraActivity.class);
    ((MyApplication) activity.getApplication()).finishActivitiesOf(activityLaunch);
    activity.finish();
  }

  /**
   * Creates the presenter and both dialogs. initData uses all three, so these must exist before it
   * runs.
   */
  @Override
  public final void setupViews() {
    presenter = new BatchEditorPresenter();
    processDialog = new ProcessDialog(this);
    askDialog = new AskDialog(this);
  }

  @Override
  public final int getLayoutId() {
    return R.layout.activity_batch_editor;
  }

  /**
   * Runs the setup steps in order: session and cropper setup, ads, reading the launch extras,
   * building the pages, wiring the dialog listener, and finally the limit banner.
   */
  @Override
  public final void initData() {
    removedPositions = new ArrayList<>();
    documentManager = ScanSession.getInstance();
    presenter.view = this;
    SmartCropper.buildImageDetector(this);
    SmartCropper.buildImageEnhancer(this);
    IntentHelper.setupFullScreen(this);
    appOpenManager = ((MyApplication) getApplication()).appOpenManager;
    // Registers this screen with the app-open manager. onStart puts it back if another screen
    // cleared it.
    appOpenManager.currentActivity = this;

    bannerAd = new BannerAdManager(this, "YOUR_BANNER_AD_UNIT_ID", layoutAds);

    interstitialAd = new InterstitialAdManager(this, "YOUR_INTERSTITIAL_AD_UNIT_ID");

    // Ads load only for non-premium users. The banner also depends on the Hawk flag
    // ShowBannerCrop, which defaults to true, and the ad area is hidden in every other case.
    if (!isPremium()) {
      interstitialAd.loadAdmobInterAd();
      interstitialAd.listener = new InterstitialListener(this);
      var showBanner = Hawk.get("ShowBannerCrop", true);
      if (showBanner) {
        bannerAd.adId = "98";
        bannerAd.loadBanner();
      } else {
        layoutAds.setVisibility(View.GONE);
      }
    } else {
      layoutAds.setVisibility(View.GONE);
    }

    var intent = getIntent();
    // The defaults used when extras are missing are fromActivity 1, captureMode -1, no gallery,
    // not opened by ads, and DEFAULT_MODE.
    fromActivity = intent.getIntExtra("FROM_ACTIVITY", 1);
    fromGallery = intent.getBooleanExtra("FROM_GALLERY", false);
    captureMode = intent.getIntExtra("CAPTURE_MODE", -1);
    openByAds = intent.getBooleanExtra("OPEN_BY_ADS", false);
    documentEditMode = intent.getIntExtra("DOCUMENT_EDIT_MODE", DEFAULT_MODE);

    editPosition = intent.getIntExtra("Position", 0);

    Log.d("LAM", "attachView:captureMode " + captureMode);
    Log.d("LAM", "attachView:editPosition " + editPosition);

    isIdCard = intent.getBooleanExtra("ID_CARD", false);
    startupScript = intent.getLongExtra("StartupScript", -1L);
    // The caller may pass no images. In that case the list is rebuilt below from the session's
    // original image paths, or starts empty.
    images = intent.getParcelableArrayListExtra("images");
    limitPage = intent.getBooleanExtra("LIMIT_PAGE", false);
    limitDocument = intent.getBooleanExtra("LIMIT_DOCUMENT", false);
    // fromActivity 1 selects the CropSCR event names and any other value selects the PageSCR
    // variants. The same split appears in several click handlers.
    if (fromActivity == 1) {
      analyticsTracker.logEvent(new AnalyticsEvent("779xov", "CropSCR_Show", new Bundle()));
    } else {
      analyticsTracker.logEvent(new AnalyticsEvent("idgncd", "PageSCR_CropSCR_Show", new Bundle()));
    }

    if (images == null) {
      if (documentManager.documentInfo != null) {
        images = ImageUtils.toImageList(documentManager.documentInfo.imagesOriginPath);
      } else {
        images = new ArrayList<>();
      }
    }

    // In captureMode 2 the list must hold at least two images, because indexes 0 and 1 are read
    // without checks. Two fragments are built here directly, and retake is offered instead of
    // delete.
    if (captureMode == 2) {
      loadingView.setVisibility(View.VISIBLE);
      btnRetake.setVisibility(View.VISIBLE);
      btnDelete.setVisibility(View.GONE);
      pageFragments = new ArrayList<>();

      Image image1 = images.get(0);
      images.size();
      var pageFragment1 = new BatchEditorPageFragment(BatchEditorActivity.this, 0, image1);
      Image image2 = images.get(1);
      images.size();
      var pageFragment2 = new BatchEditorPageFragment(BatchEditorActivity.this, 1, image2);
      pageFragments.add(pageFragment1);
      pageFragments.add(pageFragment2);
      setPageFragments(pageFragments);
    } else {
      btnRetake.setVisibility(View.GONE);
      btnDelete.setVisibility(View.VISIBLE);
      if (documentEditMode == DEFAULT_MODE) {
        // Batch capture with an empty list finishes at once. Otherwise SaveDocumentCallable runs
        // on the io scheduler, and DocumentSaveConsumer gets the result on the main thread. The
        // observer is added to the presenter's compositeDisposable so the presenter can dispose of
        // it.
        if (captureMode == 1) {
          analyticsTracker.logEvent(new AnalyticsEvent("l3glzl", "BatchClicked_CreateDocScr_Show", new Bundle()));
          loadingView.setVisibility(View.VISIBLE);
          if (images.isEmpty()) {
            finish();
            return;
          }
          String documentName = documentManager.getDocumentName();
          Maybe subscribed = Maybe.fromCallable(new SaveDocumentCallable(BatchEditorActivity.this, documentName, images))
              .subscribeOn(Schedulers.io());
          Maybe mapped = subscribed.observeOn(AndroidSchedulers.mainThread());
          MaybeCallbackObserver observer = new MaybeCallbackObserver<>(new DocumentSaveConsumer(presenter, 0), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION);
          mapped.subscribe(observer);
          presenter.compositeDisposable.add(observer);
        } else {
          // Single-capture path: the page from the "image" extra is appended to the list, and the
          // presenter loads just that page.
          currentImage = getIntent().getParcelableExtra("image");
          images.add(currentImage);
          loadingView.setVisibility(View.VISIBLE);
          presenter.loadPage(BatchEditorActivity.this, currentImage);
        }
      } else {
        // Edit mode: an empty list finishes, and otherwise editPosition is clamped. For example,
        // with 3 images a position of 5 becomes 2 and a position of -1 becomes 0.
        if (images.isEmpty()) {
          finish();
          return;
        }
        if (editPosition > images.size() - 1) {
          editPosition = images.size() - 1;
        } else if (editPosition < 0) {
          editPosition = 0;
        }
        currentImage = images.get(editPosition);
        loadingView.setVisibility(View.VISIBLE);
        presenter.loadPage(BatchEditorActivity.this, currentImage);
      }

    }

    recognizeText = intent.getBooleanExtra("RecognizeText", false);
    // Text recognition output goes under the session's document directory plus "/ocr/". imageName
    // stays empty unless image_path was supplied.
    dataDir = documentManager.getDocumentDir() + "/ocr/";
    imagePath = intent.getStringExtra("image_path");

    if (imagePath != null) {
      imageName = new File(imagePath).getName();
    }
    askDialog.setOnDismissListener(new AskDismissListener(this, 0));
    // The listener reads dialogAction at confirm time. actionConfirmed is set first, so code that
    // runs when the dialog is dismissed can tell a confirm from a cancel.
    askDialog.listener = new AskDialog.AskListener() {
      @Override
      public void onConfirm() {
        actionConfirmed = true;
        if (dialogAction == 0) {
          analyticsTracker.trackEvent("CropSCR_QuitDlg_OK_Clicked");
          handleBack();
        } else if (dialogAction == 1) {
          analyticsTracker.trackEvent("CropSCR_SkipDlg_OK_Clicked");
          loadingView.setVisibility(View.VISIBLE);
          // Skip: every page fragment is emitted on the io scheduler to SkipCropObserver, which
          // handles them in the current edit mode.
          Observable.fromIterable(pageFragments).subscribeOn(Schedulers.io())
              .subscribe(new SkipCropObserver(presenter, documentEditMode, BatchEditorActivity.this));
        } else if (dialogAction == 2) {
          analyticsTracker.trackEvent("CropSCR_DeleteDlg_OK_Clicked");
          // Delete with more than one image removes a single page. Deleting the only remaining
          // image removes the whole document instead (the else branch).
          if (images.size() > 1) {
            if (pageFragments.size() > 0) {
              // For a named document the presenter deletes the file at editPosition. The pager and
              // list entries at currentPosition are dropped only while more than one page remains,
              // and currentPosition is first moved to the last fragment index when editPosition is
              // past it.
              if (!documentManager.getDocumentName().isEmpty()) {
                if (editPosition > pageFragments.size() - 1) {
                  currentPosition = pageFragments.size() - 1;
                }
                presenter.deleteImage(images.get(editPosition).path);
                if (pagerAdapter.getItemCount() > 1) {
                  pagerAdapter.pages.remove(currentPosition);
                  pagerAdapter.notifyItemRemoved(currentPosition);
                  images.remove(currentPosition);
                }
                viewPagerIndicator2.reattach();
                removedPositions.add(currentPosition);
              } else {
                // For an unnamed document the file at currentPosition is deleted, both through the
                // presenter and directly, and then removed from the adapter and the list.
                presenter.deleteImage(images.get(currentPosition).path);
                new File(images.get(currentPosition).path).delete();
                pagerAdapter.pages.remove(currentPosition);
                pagerAdapter.notifyItemRemoved(currentPosition);
                images.remove(currentPosition);
                if (pagerAdapter.getItemCount() > 0) {
                  // A position that now equals the fragment count would point past the end, so it
                  // moves back one. For example, position 2 with 2 fragments becomes 1.
                  if (currentPosition == pageFragments.size()) {
                    currentPosition--;
                  }
                  viewPager.setCurrentItem(currentPosition, true);
                  updatePageIndicator();
                  viewPagerIndicator2.reattach();
                }
                removedPositions.add(currentPosition);
              }
              // The page-limit banner goes away once the remaining pages fit the free page limit.
              if (images.size() <= HawkHelper.getFreePageLimit()) {
                limitPage = false;
                layoutLimitScan.setVisibility(View.GONE);
              }
            }
          } else {
            // Deleting the last page deletes the whole document folder on the io scheduler and
            // clears the session document. In edit mode the result is 998.
            isChanged = true;
            if (documentEditMode == 1) {
              Intent data2 = new Intent();
              data2.putExtra("DOCUMENT_EDIT_MODE", documentEditMode);
              setResult(998, data2);
            }
            String documentDir = documentManager.getDocumentDir();
            if (documentDir != null) {
              Maybe subscribed = Maybe.fromCallable(() -> BatchEditorPresenter.deleteFolder(new File(documentDir))).subscribeOn(Schedulers.io());
              MaybeCallbackObserver observer = new MaybeCallbackObserver<>(Functions.emptyConsumer(), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION);
              subscribed.subscribe(observer);
              presenter.compositeDisposable.add(observer);
            }
            documentManager.document = null;
            if (!documentManager.getDocumentName().isEmpty()) {
              Toast.makeText(BatchEditorActivity.this, getString(R.string.doc_deleted), Toast.LENGTH_SHORT).show();
            }
            // A default batch capture hands an empty image list back to its caller. Any open
            // SuccessActivity is then closed along with this screen.
            if (documentEditMode == 0 && captureMode == 1) {
              images = new ArrayList<>();
              setResultAndPages();
            }
            var activityLaunch = new HashSet<Class<?>>();
            activityLaunch.add(SuccessActivity.class);
            ((MyApplication) getApplication()).finishActivitiesOf(activityLaunch);
            finish();
          }
        }
      }

      @Override
      public void onCancel3() {
        askDialog.dismiss();
      }
    };
    // Premium hides the limit banner. For free users a document limit takes precedence over a page
    // limit, and each shows its own count in the upgrade text.
    if (isPremium()) {
      layoutLimitScan.setVisibility(View.GONE);
    }
    if (!isPremium()) {
      if (limitDocument) {
        analyticsTracker.trackEvent("CropSCR_BannerLimit_Show");
        layoutLimitScan.setVisibility(View.VISIBLE);
        txtUpgradeNow.setText(getString(R.string.free_scans_are_limited_upgrade_now,
            String.valueOf(HawkHelper.getFreeScanLimit())));
      } else if (limitPage) {
        analyticsTracker.trackEvent("CropSCR_BannerLimit_Show");
        layoutLimitScan.setVisibility(View.VISIBLE);
        txtUpgradeNow.setText(getString(R.string.free_pages_are_limited_upgrade_now,
            String.valueOf(HawkHelper.getFreePageLimit())));
      }
    }
    txtUpgradeNow.setSelected(true);
  }

  /**
   * Shows loading and emits every page fragment on the io scheduler to SavePagesObserver, which
   * saves them in the current edit mode.
   */
  public final void submitPages() {
    loadingView.setVisibility(View.VISIBLE);
    Observable.fromIterable(pageFragments).subscribeOn(Schedulers.io())
        .subscribe(new SavePagesObserver(presenter, documentEditMode, BatchEditorActivity.this));
  }

  /**
   * Writes the pages, the gallery flag and the removed positions into the launching intent and
   * returns that intent as RESULT_OK. It does not finish the activity.
   */
  public final void setResultAndPages() {
    var intent = getIntent();
    intent.putExtra("images", images);
    intent.putExtra("FROM_GALLERY", fromGallery);
    intent.putExtra("LIST_POSITION_REMOVE", removedPositions);
    setResult(RESULT_OK, intent);
  }

  @Override
  public final void detachView() {

  }

  /**
   * In default mode a result is always set and the screen finishes. Batch capture (captureMode 1)
   * with fromActivity 2, and any other mode, get the full result from setResultAndPages. Otherwise
   * batch capture and captureMode 2 return only the images and the gallery flag. Edit mode goes
   * back only while no loading is showing, and any other documentEditMode does nothing.
   */
  public final void handleBack() {
    if (documentEditMode == 0) {
      if (captureMode == 1 && fromActivity == 2) {
        setResultAndPages();
      } else if (captureMode == 2 || captureMode == 1) {
        var intent = getIntent();
        intent.putExtra("FROM_GALLERY", fromGallery);
        intent.putExtra("images", images);
        setResult(RESULT_OK, intent);
      } else {
        setResultAndPages();
      }
      finish();
    } else if (documentEditMode == 1 && loadingView.getVisibility() != View.VISIBLE) {
      super.onBackPressed();
    }
  }

  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == 115) {
      if (resultCode == 996) {
        loadingView.setVisibility(View.VISIBLE);
        viewPager.setCurrentItem(0);
        runOnUiThread(() -> hideLoading(this));
      } else if (resultCode == RESULT_OK && data != null && data.getBooleanExtra("is_finish_screen", false)) {
        this.setResult(RESULT_OK);
        finish();
      }
    }
  }

  /**
   * Runs only when the current fragment exists and its crop view has a bitmap. It then passes that
   * bitmap and the fragment's rotation to imgCircle.
   */
  public final void updateCircleImage() {
    if (pageFragments.get(viewPager.getCurrentItem()) != null) {
      var mCropImage = pageFragments.get(viewPager.getCurrentItem()).mCropImage;
      Bitmap mCropImageFilter;
      if (mCropImage != null) {
        mCropImageFilter = pageFragments.get(viewPager.getCurrentItem()).mCropImage.getBitmap();
      } else {
        mCropImageFilter = null;
      }
      if (mCropImageFilter != null) {
        mCropImage = pageFragments.get(viewPager.getCurrentItem()).mCropImage;
        Bitmap bitmap;
        if (mCropImage != null) {
          bitmap = mCropImage.getBitmap();
        } else {
          bitmap = null;
        }
        imgCircle.setBitmapAndDegrees(bitmap, pageFragments.get(viewPager.getCurrentItem()).getRotation());
      }
    }
  }

  /**
   * A page using full bounds shows the recrop icon and text and sets isRecrop. Otherwise the
   * no-crop pair is shown. The re-crop click reads isRecrop to choose its analytics event.
   */
  public final void updateRecropState() {
    if (pageFragments.size() > 0) {
      if (pageFragments.get(currentPosition).useFullBounds) {
        isRecrop = true;
        Glide.with(getApplicationContext()).load(R.drawable.ic_recrop).into(imgRecrop);
        txtRecrop.setText(R.string.recrop);
      } else {
        isRecrop = false;
        Glide.with(getApplicationContext()).load(R.drawable.ic_full).into(imgRecrop);
        txtRecrop.setText(R.string.nocrop);
      }
    }
  }

  /**
   * Shows a 1-based counter. For example, currentPosition 1 with 5 fragments shows "2 of 5". It
   * then refreshes the recrop button for that page.
   */
  public final void updatePageIndicator() {
    var pageCurrent = (currentPosition + 1) + " " + getString(R.string.of) + " " + pageFragments.size();
    txtPage.setText(pageCurrent);
    updateRecropState();
  }

  /**
   * Taps before the pages are ready are dropped. While btnRotate stays disabled after a rotation
   * starts, every button shows the rotating toast instead of acting.
   */
  @OnClick({R.id.btn_delete, R.id.btn_re_crop, R.id.btn_retake, R.id.btn_rotate, R.id.img_back,
      R.id.layout_limit_scan, R.id.layout_next, R.id.txtSkip})
  public void onClick(View view) {
    if (!isReady) {
      return;
    }
    String message = "";
    pageFragments.size();
    if (!btnRotate.isEnabled()) {
      message = getString(R.string.rotating);
    }
    if (!message.isEmpty()) {
      Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
      return;
    }
    switch (view.getId()) {
      case R.id.img_back:
        if (fromActivity == 1) {
          analyticsTracker.logEvent(new AnalyticsEvent("roi4ax", "CropSCR_ButtonBack_Clicked", new Bundle()));
        } else {
          analyticsTracker.logEvent(new AnalyticsEvent("rrnwtr", "PageSCR_CropSCR_Back_Clicked", new Bundle()));
        }
        onBackPressed();
        break;
      case R.id.btn_re_crop:
        if (fromActivity == 1) {
          analyticsTracker.logEvent(new AnalyticsEvent("sbkhey", "CropSCR_ButtonFit_Clicked", new Bundle()));
        } else {
          analyticsTracker.logEvent(new AnalyticsEvent("61d7ak", "PageSCR_CropSCR_Fit_Clicked", new Bundle()));
        }
        // Toggles the current page's crop. When leaving full bounds, the stored corners are put
        // back on the polygon, its mid points are recomputed and it is redrawn. Otherwise the crop
        // is reset to the whole bitmap.
        if (pageFragments.size() > 0) {
          var fragment = pageFragments.get(viewPager.getCurrentItem());
          if (fragment.useFullBounds) {
            fragment.useFullBounds = false;
            PolygonView mCropImage = fragment.mCropImage;
            PointF[] corners = fragment.corners;
            mCropImage.getHeightRect();
            mCropImage.getHeightRect();
            mCropImage.getHeightRect();
            mCropImage.getHeightRect();
            mCropImage.corners = corners;
            mCropImage.updateMidPoints();
            mCropImage.invalidate();
          } else {
            fragment.useFullBounds = true;
            fragment.resetCropToBitmap();
          }
        }
        updateRecropState();
        if (isRecrop) {
          analyticsTracker.trackEvent("CropSCR_ButtonReCrop_Clicked");
        } else {
          analyticsTracker.trackEvent("CropSCR_ButtonNoCrop_Clicked");
        }
        break;
      case R.id.btn_retake:
        // Retake opens the camera in capture mode 3 and asks it to replace the image at
        // currentPosition. The result comes back under request code 115.
        Intent intent = new Intent(BatchEditorActivity.this, CameraActivity.class);
        intent.putExtra("images", images);
        intent.putExtra("CAPTURE_MODE", 3);
        intent.putExtra("replace", true);
        intent.putExtra("Position", currentPosition);
        startActivityForResult(intent, 115);
        break;
      case R.id.btn_rotate:
        isChanged = true;
        if (fromActivity == 1) {
          analyticsTracker.logEvent(new AnalyticsEvent("ohm9pe", "CropSCR_ButtonRotate_Clicked", new Bundle()));
        }else {
          analyticsTracker.logEvent(new AnalyticsEvent("2iqntd", "PageSCR_CropSCR_Rotate_Clicked", new Bundle()));
        }

        // The rotate button is disabled before rotating, which also blocks every other button
        // through the check at the top of this method.
        btnRotate.setEnabled(false);
        pageFragments.get(currentPosition).rotateImage(true);
        break;
      case R.id.layout_next:
        // When text recognition was requested, next saves all pages at once without paging.
        if (recognizeText) {
          submitPages();
          break;
        }
        // The swipe tutorial appears once, only for multi-page sets, and the flag is cleared so it
        // is not shown again.
        if (Hawk.get("TutorialSwipe", true) && pageFragments.size() > 1) {
          final Dialog dialog = new Dialog(BatchEditorActivity.this, android.R.style.Theme_Light);
          dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
          dialog.setContentView(R.layout.layout_guide_crop);
          dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
          dialog.setCancelable(false);
          final AutofitTextView btnGotIt =  dialog.findViewById(R.id.txtGotit);
          btnGotIt.setOnClickListener(view1 -> dialog.dismiss());
          analyticsTracker.logEvent(new AnalyticsEvent("CropSCR_SwipeTooltip_Show", new Bundle()));
          dialog.show();
          if (!recognizeText) {
            Hawk.put("TutorialSwipe", false);
          }
        }
        // On the last page, next saves every page and is re-enabled after 1500 ms. On an earlier
        // page it advances one page, and the break above skips the 100 ms re-enable that follows.
        if (currentPosition == pageFragments.size() - 1) {
          btnNext.setEnabled(false);
          new Handler().postDelayed(() -> enableNextAfterSave(this), 1500L);
          if (fromActivity == 1) {
            analyticsTracker.logEvent(new AnalyticsEvent("3ivpnc", "CropSCR_ButtonNext_Clicked", new Bundle()));
          } else {
            analyticsTracker.logEvent(new AnalyticsEvent("ki3ng4", "PageSCR_CropSCR_Next_Clicked", new Bundle()));
          }
          submitPages();
          break;
        } else if (currentPosition < (pageFragments.size() - 1)) {
          if (fromActivity == 1) {
            analyticsTracker.logEvent(new AnalyticsEvent("osx44d", "CropSCR_ButtonNextPage_Clicked", new Bundle()));
          } else {
            analyticsTracker.logEvent(new AnalyticsEvent("x0meiq", "PageSCR_CropSCR_NextPage_Clicked", new Bundle()));
          }
          currentPosition++;
          viewPager.setCurrentItem(currentPosition);
        }
        btnNext.setEnabled(false);
        new Handler().postDelayed(() -> enableNextAfterLoad(this), 100L);
        break;
      case R.id.btn_delete:
        if (fromActivity == 1) {
          analyticsTracker.logEvent(new AnalyticsEvent("4kbr4a", "CropSCR_ButtonDel_Clicked", new Bundle()));
        } else {
          analyticsTracker.logEvent(new AnalyticsEvent("2k28qg", "PageSCR_ButtonDel_Clicked", new Bundle()));
        }
        // Delete, skip and quit share askDialog. Only dialogAction and the texts differ, and
        // onConfirm runs the matching action.
        dialogAction = 2;
        askDialog.setQuestion(getString(R.string.delete_this_page));
        askDialog.setDescription(getString(R.string.this_action_cannot));
        askDialog.setOkText(getString(R.string.delete));
        askDialog.getTxt_ok().setBackground(getResources().getDrawable(R.drawable.bg_dialog_round_red));
        askDialog.show();
        analyticsTracker.trackEvent("CropSCR_DeleteDlg_Show");
        break;
      case R.id.txtSkip:
        analyticsTracker.logEvent(new AnalyticsEvent("CropSCR_ButtonSkip_Clicked", new Bundle()));
        analyticsTracker.logEvent(new AnalyticsEvent("CropSCR_DialogSkip_Show", new Bundle()));
        dialogAction = 1;
        askDialog.setDescription(getString(R.string.skip_crop_question));
        askDialog.setQuestion(getString(R.string.title_skip_crop));
        askDialog.setOkText(getString(R.string.skip));
        askDialog.getTxt_ok().setBackground(getResources().getDrawable(R.drawable.bg_border_blue_radius_8));
        askDialog.show();
        analyticsTracker.trackEvent("CropSCR_SkipDlg_Show");
        break;
      case R.id.layout_limit_scan:
        analyticsTracker.trackEvent("CropSCR_BannerLimit_Clicked");
        // Opens the premium screen with source code 5.
        IntentHelper.openPremium(this, 5);
        break;
    }

  }

  @Override
  public final void onBackPressed() {
    analyticsTracker.logEvent(new AnalyticsEvent("ymgbpb", "CROPSCR_DIALOGBACK_SHOW", new Bundle()));
    if (captureMode == 3) {
      setResult(RESULT_OK);
      finish();
    } else if (isChanged || fromGallery) {
      dialogAction = 0;
      askDialog.setQuestion(getString(R.string.quit_this_page));
      askDialog.setOkText(getString(R.string.quit));
      askDialog.setDescription(getString(R.string.all_change_not_be_save));
      askDialog.getTxt_ok().setBackground(getResources().getDrawable(R.drawable.bg_dialog_round_red));
      askDialog.show();
      analyticsTracker.trackEvent("CropSCR_QuitDlg_Show");
    } else {
      handleBack();
    }
  }

  @Override
  public final void onResume() {
    super.onResume();
    // Hides the limit banner again after a return from a purchase that made the user premium.
    if (isPremium()) {
      layoutLimitScan.setVisibility(View.GONE);
    }
  }

  @Override
  public final void onStart() {
    super.onStart();
    // Restores this screen as the app-open manager's current activity only if it was cleared while
    // the screen was away.
    if (appOpenManager.currentActivity == null) {
      appOpenManager.currentActivity = this;
    }
  }

  /**
   * The analytics bucket is 1–4 pages, 5–19 pages, or otherwise, and the last bucket also covers 0
   * and 20 or more. A single page hides skip and the counter.
   */
  public static void onPagesLoaded(BatchEditorActivity activity, List<BatchEditorPageFragment> pageFragments) {
    if (pageFragments.size() > 0 && pageFragments.size() < 5) {
      activity.analyticsTracker.logEvent(
          new AnalyticsEvent("yoqn9x", "CropSCR_PageShowed_Smallerthan5", new Bundle()));
    } else if (pageFragments.size() >= 5 && pageFragments.size() < 20) {
      activity.analyticsTracker.logEvent(
          new AnalyticsEvent("orhi41", "CropSCR_PageShowed_From5to20", new Bundle()));
    } else {
      activity.analyticsTracker.logEvent(
          new AnalyticsEvent("pdff1j", "CropSCR_PageShowed_From20to50", new Bundle()));
    }
    if (pageFragments.size() == 1) {
      activity.txtSkip.setVisibility(View.GONE);
      activity.txtPage.setVisibility(View.GONE);
    }

    // Keeps every page as offscreen so all fragments stay alive for saving. The pager is not
    // attached if there are no pages or the activity is finishing, and isReady is set only after
    // the adapter and callbacks are in place.
    if (pageFragments.size() > 0 && !activity.isFinishing()) {
      activity.processDialog.setProcessText(
          "1 " + activity.getString(R.string.of) + " " + pageFragments.size());
      activity.pagerAdapter = new BatchEditorPagerAdapter(activity.getSupportFragmentManager(), activity, pageFragments);
      activity.viewPager.setAdapter(activity.pagerAdapter);
      activity.viewPager.setOffscreenPageLimit(pageFragments.size());
      activity.viewPagerIndicator2.attachToPager(activity.viewPager, new ViewPager2Attacher());
      activity.viewPagerIndicator2.setDotCount(activity.pagerAdapter.getItemCount());
      activity.viewPager.registerOnPageChangeCallback(new PageChangeCallback(activity));
      activity.updatePageIndicator();
      activity.isReady = true;
    }
  }

  /**
   * Posted 1500 ms after next is clicked on the last page, so that repeated taps don't start
   * another save.
   */
  public static void enableNextAfterSave(BatchEditorActivity activity) {
    activity.btnNext.setEnabled(true);
  }

  /**
   * Posted 100 ms after next advances a page, to debounce quick repeated taps.
   */
  public static void enableNextAfterLoad(BatchEditorActivity activity) {
    activity.btnNext.setEnabled(true);
  }

  @Override
  public final void onFinishCrop() {

  }

  @Override
  public final void setPageFragments(List<BatchEditorPageFragment> pageFragments) {
    this.pageFragments = pageFragments;
    runOnUiThread(() -> onPagesLoaded(this, pageFragments));
  }

  @Override
  public final void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
    IntentHelper.setupFullScreen(this);
  }

  @Override
  public final void onPageDeleted() {
    isChanged = true;
    runOnUiThread(new Runnable() {
      @Override
      public void run() {
        if (documentManager.documentInfo != null) {
          if (documentManager.documentInfo.imagesOriginPath.size() > 0) {
            documentManager.documentInfo.imagesOriginPath.remove(editPosition);
          }
          if (documentManager.documentInfo.imagesFilterPath.size() > 0) {
            documentManager.documentInfo.imagesFilterPath.remove(editPosition);
          }
        }
        if (!documentManager.getDocumentName().isEmpty()) {
          Intent data2 = new Intent();
          data2.putExtra("DOCUMENT_EDIT_MODE", documentEditMode);
          setResult(998, data2);
          Toast.makeText(BatchEditorActivity.this, getString(R.string.page_deleted), Toast.LENGTH_SHORT).show();
          finish();
        }
      }
    });
  }
}
