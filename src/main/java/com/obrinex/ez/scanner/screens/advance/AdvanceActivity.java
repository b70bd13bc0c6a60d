/*
 * Shows a scanned document's pages in a swipeable pager with a filter row, applies filters through
 * the presenter, and saves before moving to the success screen. initData reads intent extras and
 * the shared ScanSession, sets up ads for non-premium users and calls applyFilter, whose load
 * result flows through onPagesLoaded, initPages and setupPager. Presenter callbacks such as
 * loadFilteredPages, onProcessingDone and onPdfCreated drive the loading view. onPdfCreated starts
 * an AdLoadingTimer that, like the ad listener, ends in finishToSuccess, and hasNavigated lets
 * that run only once.
 */
package com.obrinex.ez.scanner.screens.advance;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.obrinex.ez.scanner.MyApplication;
import com.obrinex.ez.scanner.billingclient.data.AppPreference;
import com.obrinex.ez.scanner.dialogs.DialogDeleteDocument;
import com.obrinex.ez.scanner.dialogs.DialogDeletePages;
import com.obrinex.ez.scanner.helper.HawkHelper;
import com.obrinex.ez.scanner.model.DocumentInfo;
import com.obrinex.ez.scanner.model.FolderInfo;
import com.obrinex.ez.scanner.model.Image;
import com.obrinex.ez.scanner.model.ScanSession;
import com.obrinex.ez.scanner.model.ScanPage;
import com.obrinex.ez.scanner.screens.batchmode.BatchEditorActivity;
import com.obrinex.ez.scanner.screens.camera.CameraActivity;
import com.obrinex.ez.scanner.screens.iap.all.InAppPurchaseActivity;
import com.obrinex.ez.scanner.screens.iap.paywall5.Paywall5Activity;
import com.obrinex.ez.scanner.screens.iap.paywall6.Paywall6Activity;
import com.obrinex.ez.scanner.screens.success.SuccessActivity;
import com.obrinex.ez.scanner.utils.ads.SplashAppOpenManager;
import com.obrinex.ezscanner.scannertoscanpdf.R;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.orhanobut.hawk.Hawk;

import io.reactivex.Maybe;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.internal.operators.maybe.MaybeCallbackObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Timer;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import advance.AdvancePresenter;
import advance.AdvanceView;
import advance.DeleteDocumentTask;
import advance.DeleteResultHandler;
import advance.ExitEditHandler;
import advance.FilterWaitTask;
import advance.PageUpdateRunnable;
import advance.SavePagesTask;
import advance.SaveResultHandler;

import utils.FileUtils;
import utils.ScreenUtils;

import banner.AdsCallback;
import app.ads4.BannerAdManager;
import app.ads5.InterstitialAdManager;
import interstitial.InterstitialAdListener;

import filter.FilterItem;
import analytics.AnalyticsEvent;
import analytics.AnalyticsTracker;
import base.BaseActivity;
import callback.ResultCallback;
import helpers.ImageUtils;
import w2.DocumentStorage;
import app.recycler.decor.SpacingItemDecoration;

import me.pqpo.smartcropperlib.SmartCropper;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

import ru.tinkoff.scrollingpagerindicator.ViewPager2Attacher;

/**
 * Acts as the presenter's view, the listener for both delete dialogs and an ad callback. Most
 * state is public so AdLoadingTimer and the static helpers below can read and change it.
 */
@SuppressLint("NonConstantResourceId")
public class AdvanceActivity extends BaseActivity implements AdvanceView, DialogDeletePages.DeletePagesListener, DialogDeleteDocument.DeleteDocumentListener, AdsCallback {
    /**
     * Serves as the default for DOCUMENT_EDIT_MODE and as the paywall position passed from the
     * limit banner.
     */
    public static final int DEFAULT_CODE = 0;
    @BindView(R.id.txt_page)
    TextView txtPage;
    @BindView(R.id.img_back_page)
    ImageView imgBackPage;
    @BindView(R.id.img_font_page)
    ImageView imgFontPage;
    @BindView(R.id.layout_filter)
    View layoutFilter;
    @BindView(R.id.loading_view)
    View loadingView;
    @BindView(R.id.view_pager)
    ViewPager2 viewPager;
    @BindView(R.id.btn_save)
    TextView btnSave;
    @BindView(R.id.rcv_filter)
    RecyclerView rcvFilter;
    @BindView(R.id.layout_body)
    ConstraintLayout layoutBody;
    @BindView(R.id.viewPagerIndicator)
    ScrollingPagerIndicator viewPagerIndicator2;
    @BindView(R.id.layout_ads)
    RelativeLayout layoutAds;
    @BindView(R.id.layout_limit_scan)
    View layoutLimitScan;
    @BindView(R.id.txt_upgrade_now)
    TextView txtUpgradeNow;

    /**
     * Loaded pages, set in initPages and shrunk by onConfirm; setupPager is called again after a
     * removal so the adapter matches.
     */
    public List<ScanPage> pages;
    public PageAdapter pageAdapter;
    public ProcessAdapter processAdapter;
    public AdvancePresenter presenter;
    /**
     * Index of the shown page. initPages clamps it to the last page and onPageSelected keeps it in
     * step with the pager.
     */
    public int currentPosition = 0;
    /**
     * 1 means an existing document is being edited. Any other value makes finishToSuccess count a
     * newly created document.
     */
    public int editMode = 0;
    /**
     * Pages removed through the delete-page dialog; savePages and onConfirm delete their image
     * files.
     */
    public final ArrayList removedPages = new ArrayList<>();
    public ArrayList filters;
    /**
     * Assigned only in onPdfCreated, so non-null means the save has reached the ad wait; onResume,
     * onDestroy and finishToSuccess check it.
     */
    public CountDownTimer countDownTimer;
    public String documentPath;
    public int fromActivity;
    public BannerAdManager bannerAd;
    public ScanSession documentManager;
    /**
     * True between onStart and onStop; AdLoadingTimer reads it to choose whether to navigate.
     */
    public boolean isStarted = false;
    /**
     * Set once initPages has laid out pages; onClick ignores every button until then.
     */
    public boolean isReady = false;
    /**
     * Reset before a FilterWaitTask is scheduled in loadFilteredPages.
     */
    public int waitTicks = 0;
    public boolean pagesFilterPending = false;
    /**
     * Guards finishToSuccess so the ad listener and AdLoadingTimer cannot both open the success
     * screen.
     */
    public boolean hasNavigated = false;
    /**
     * Holds the signed copy's path when the session path contains _signature, so savePages can
     * delete that file.
     */
    public String signaturePath = "";
    public SplashAppOpenManager appOpenManager;
    public InterstitialAdManager interstitialAd;
    public FilterItem selectedFilter;
    public boolean isIdCard = false;
    public int loadCount = 0;
    /**
     * Overwritten in initData from the StartupScript extra (-1 when absent) and forwarded to the
     * success screen.
     */
    public long startupScript = 1L;
    public boolean limitPages;
    public boolean limitDocument;
    /**
     * Last position passed to openPaywall: 1 from the save button, DEFAULT_CODE from the limit
     * banner.
     */
    public int paywallPosition = -1;
    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the activity reaches the started state.
     */
    public final ActivityResultLauncher<Intent> paywallLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ResultCallback(7, this));

    /**
     * Builds the cropper's detector and enhancer, attaches this view to the presenter, reads
     * extras and the session, starts loading pages and sets up ads and limit banners. It relies on
     * presenter already existing, which setupViews creates.
     */
    @Override
    public final void initData() {
        SmartCropper.buildImageDetector(this);
        SmartCropper.buildImageEnhancer(this);
        presenter.view = this;
        loadCount = 0;
        appOpenManager = ((MyApplication) getApplication()).appOpenManager;
        appOpenManager.currentActivity = this;
        documentManager = ScanSession.getInstance();
        ScreenUtils.applyImmersive(this);

        // Made for every user; for premium users the ad container is hidden just below and
        // loadBanner is never called.
        bannerAd = new BannerAdManager(this, "YOUR_BANNER_AD_UNIT_ID", layoutAds);

        interstitialAd = new InterstitialAdManager(this, "YOUR_INTERSTITIAL_AD_UNIT_ID");
        interstitialAd.ecoAdUnitId = "103";
        filters = new ArrayList<>();

        // List order sets the order in the filter row. The first argument is the type stored in
        // ScanPage.filterType and compared with the default filter, so index and type differ:
        // index 1 holds type 3.
        filters.add(new FilterItem(0, getString(R.string.original), R.drawable.original));
        filters.add(new FilterItem(3, getString(R.string.magic_color), R.drawable.magic_color));
        filters.add(new FilterItem(7, getString(R.string.black_white_2), R.drawable.b_w2));
        filters.add(new FilterItem(1, getString(R.string.black_and_white), R.drawable.b_w));
        filters.add(new FilterItem(4, getString(R.string.vivid), R.drawable.vivid));
        filters.add(new FilterItem(5, getString(R.string.super_filter), R.drawable.super_filter));
        filters.add(new FilterItem(6, getString(R.string.handwriting), R.drawable.hand_writing));
        filters.add(new FilterItem(2, getString(R.string.gray_mode), R.drawable.gray_mode));

        // Defaults to 1; 1 selects the AdvSCR analytics event names and any other value the
        // PageSCR names.
        fromActivity = getIntent().getIntExtra("FROM_ACTIVITY", 1);
        editMode = getIntent().getIntExtra("DOCUMENT_EDIT_MODE", DEFAULT_CODE);
        isIdCard = getIntent().getBooleanExtra("ID_CARD", false);

        documentPath = documentManager.getDocumentPath();
        startupScript = getIntent().getLongExtra("StartupScript", -1L);
        limitPages = getIntent().getBooleanExtra("LIMIT_PAGE", false);
        limitDocument = getIntent().getBooleanExtra("LIMIT_DOCUMENT", false);

        // Replaced with an empty string so the File built from it below gets a non-null path.
        if (documentPath == null) {
            documentPath = "";
        }
        currentPosition = getIntent().getIntExtra("Position", 0);

        // Names the document with a dd/MM/yyyy date that FileUtils derives from the document file.
        @SuppressLint("SimpleDateFormat") SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        File file = new File(documentPath);
        documentManager.setName(FileUtils.formatDate(formatter, file));
        documentManager.documentInfo.documentPath = documentPath;
        documentManager.documentInfo.idCard = isIdCard;
        // A _signature path is a signed copy. Its path is kept for deletion on save, and
        // pathOrigin is set to the name without the suffix, so scan_signature.jpg becomes
        // scan.jpg.
        if (documentManager.getPath().contains("_signature")) {
            signaturePath = documentManager.getPath();
            documentManager.pathOrigin = documentManager.getPath().replace("_signature", "");
        }
        // Starts the page load; the result arrives in onPagesLoaded, and an empty first result is
        // retried there.
        applyFilter(documentManager.documentInfo, documentManager.getPath());
        Log.d("KAI", "attachView:idCard " + this.isIdCard);
        if (isPremium()) {
            layoutAds.setVisibility(View.GONE);
            layoutLimitScan.setVisibility(View.GONE);
        }
        if (!isPremium()) {
            // The document limit is checked first, so when both limits are set the banner shows
            // the free document count.
            if (limitDocument) {
                AnalyticsTracker.logEvent("FilterSCR_BannerLimit_Show");
                layoutLimitScan.setVisibility(View.VISIBLE);
                String text = getString(R.string.free_scans_are_limited_upgrade_now, String.valueOf(HawkHelper.getFreeDocumentLimit()));
                txtUpgradeNow.setText(text);
            } else if (limitPages) {
                AnalyticsTracker.logEvent("FilterSCR_BannerLimit_Show");
                layoutLimitScan.setVisibility(View.VISIBLE);
                String text = getString(R.string.free_pages_are_limited_upgrade_now, String.valueOf(HawkHelper.getFreePageLimit()));
                txtUpgradeNow.setText(text);
            }
            Log.d("KAI", "getSessionScript: " + HawkHelper.getSessionScript());
            Log.d("KAI", "getCountOpenApp: " + HawkHelper.getCountOpenApp());
            Log.d("KAI", "getShowInterFilter: " + Hawk.get("ShowInterFilter", true));

            // Once the app has been opened at least the session threshold's number of times, the
            // ad loads only when the stored ScreenShowInter names this class (it defaults to
            // CameraActivity). Below the threshold, a filter-screen manager replaces the current
            // one and loads unless ShowInterFilter is false.
            if (HawkHelper.getCountOpenApp() >= HawkHelper.getSessionScript()) {
                if (Hawk.get("ScreenShowInter", "CameraActivity").equals(this.getClass().getSimpleName())) {
                    interstitialAd.loadAdmobInterAd();
                }
            } else {
                interstitialAd = new InterstitialAdManager(this, "YOUR_FILTER_INTERSTITIAL_AD_UNIT_ID");
                interstitialAd.ecoAdUnitId = "100";
                if (Hawk.get("ShowInterFilter", true)) {
                    interstitialAd.loadAdmobInterAd();
                }
            }
            // Set after the possible replacement above, so the listener lands on the manager
            // actually in use. Dismissal and show failure both continue to the success screen.
            interstitialAd.listener = new InterstitialAdListener() {
                @Override
                public void onAdDismissed() {
                    Log.d("KAI", "onAdDismissedFullScreenContent: ");

                    finishToSuccess();
                }

                @Override
                public void onAdFailedToShow(AdError adError) {
                    Log.d("KAI", "onAdFailedToShowFullScreenContent: " + adError.getMessage());
                    finishToSuccess();
                }

                @Override
                public void onAdLoaded() {
                    Log.d("KAI", "onAdLoaded: ");
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    Log.d("KAI", "onAdFailedToLoad: " + loadAdError.getMessage());
                }
            };

            // The banner can be switched off through the stored ShowBannerFilter flag, which hides
            // its container.
            if (Hawk.get("ShowBannerFilter", true)) {
                bannerAd.adId = "99";
                bannerAd.loadBanner();
            } else {
                layoutAds.setVisibility(View.GONE);
            }
        }
        txtUpgradeNow.setSelected(true);
        tracker.trackEvent(new AnalyticsEvent("FilterScr_Show", new Bundle()));

    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    /**
     * Stores the chosen filter's type on the current page and asks the presenter to filter that
     * page's image; the loading view stays until a presenter callback hides it. Does nothing when
     * there are no pages.
     */
    @Override
    public final void onFilterSelected(FilterItem filter) {
        if (pages.size() == 0) {
            return;
        }
        selectedFilter = filter;


        // Only types 0 to 3 send an analytics event; the other filters send none.
        switch (filter.type) {
            case 0:
                if (fromActivity == 1) {
                    tracker.trackEvent(new AnalyticsEvent("h1n51b", "AdvSCR_ButtonOriginal_Clicked", new Bundle()));
                } else {
                    tracker.trackEvent(new AnalyticsEvent("avlcy4", "PageSCR_AdvSCR_Original_Clicked", new Bundle()));
                }
                break;
            case 1:
                if (fromActivity == 1) {
                    tracker.trackEvent(new AnalyticsEvent("9dsnm5", "AdvSCR_ButtonB&W_Clicked", new Bundle()));
                } else {
                    tracker.trackEvent(new AnalyticsEvent("1mv2l1", "PageSCR_AdvSCR_B&W_Clicked", new Bundle()));

                }
                break;
            case 2:
                if (fromActivity == 1) {
                    tracker.trackEvent(new AnalyticsEvent("6ks2if", "AdvSCR_ButtonGray_Clicked", new Bundle()));
                } else {
                    tracker.trackEvent(new AnalyticsEvent("4ol7rh", "PageSCR_AdvSCR_Gray_Clicked", new Bundle()));
                }
                break;
            case 3:
                if (fromActivity == 1) {
                    tracker.trackEvent(new AnalyticsEvent("om6x3i", "AdvSCR_ButtonMagic_Clicked", new Bundle()));
                } else {
                    tracker.trackEvent(new AnalyticsEvent("4ol7rh", "PageSCR_AdvSCR_Gray_Clicked", new Bundle()));
                }
                break;
        }

        loadingView.setVisibility(View.VISIBLE);
        pages.get(currentPosition).filterType = filter.type;
        presenter.applyFilter(pages.get(currentPosition).imagePath, filter, editMode);
    }

    /**
     * Hides ad and limit views if the user became premium, and once the ad wait has started
     * restores the loader and save button on return.
     */
    @Override
    public final void onResume() {
        super.onResume();
        if (isPremium()) {
            layoutAds.setVisibility(View.GONE);
            layoutLimitScan.setVisibility(View.GONE);

        }
        if (countDownTimer != null) {
            loadingView.setVisibility(View.INVISIBLE);
            resetSaveButton();
        }
    }

    /**
     * Runs on the UI thread from onPagesLoaded. It builds the filter adapter, picks the default
     * filter, stores the pages, lays out the pager and then starts filtering.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    public static void initPages(AdvanceActivity activity, List<ScanPage> pages) {
        activity.processAdapter = new ProcessAdapter(activity, activity.filters);

        // Item spacing is a twelfth of the screen width, for example 90 px on a 1080 px wide
        // screen.
        activity.rcvFilter.addItemDecoration(new SpacingItemDecoration(activity.getResources().getDisplayMetrics().widthPixels / 12));
        activity.rcvFilter.setAdapter(activity.processAdapter);
        // An ID card whose session path is empty gets a new idcard_ file name with a timestamp,
        // placed beside the first page.
        if ((activity.isIdCard || activity.documentManager.getPath().contains("idcard_")) && activity.documentManager.getPath().equals("")) {
            activity.documentManager.pathOrigin = new File(pages.get(0).filePath).getParent() + "/" + "idcard_" + System.currentTimeMillis() + ".jpg";
        }
        // Picks the filter whose type equals the saved default and scrolls the row to it; if none
        // matches, selectedFilter keeps its earlier value.
        for (FilterItem item : (ArrayList<FilterItem>) activity.filters) {
            if (item.type == HawkHelper.getDefaultFilter()) {
                activity.selectedFilter = item;
                activity.rcvFilter.scrollToPosition(activity.filters.indexOf(item));
                break;
            }
        }
        activity.pages = pages;
        // Clamps a stale position, for example 5 with 3 pages becomes 2. An empty list gives -1,
        // but the size check below skips every use of it.
        if (activity.currentPosition >= pages.size()) {
            activity.currentPosition = pages.size() - 1;
        }
        if (pages.size() > 0) {
            activity.setupPager(pages);
            activity.processAdapter.notifyDataSetChanged();
            activity.isReady = true;
            // A filterType of -1 means the page has no filter yet, so it takes the default and the
            // row highlight moves to that filter's index.
            if (pages.get(activity.currentPosition).filterType == -1) {
                pages.get(activity.currentPosition).filterType = HawkHelper.getDefaultFilter();
                for (int i = 0; i < activity.filters.size(); i++) {
                    if (((FilterItem) activity.filters.get(i)).type == pages.get(activity.currentPosition).filterType) {
                        ProcessAdapter adapter = activity.processAdapter;
                        int previous = adapter.selectedPosition;
                        adapter.selectedPosition = i;
                        adapter.notifyItemChanged(previous);
                        adapter.notifyItemChanged(i);
                    }
                }
            }

            // An edited document or a single page is filtered directly, otherwise all pages are processed
            if (activity.editMode == 1 || pages.size() == 1) {
                activity.loadingView.setVisibility(View.VISIBLE);
                activity.presenter.applyFilter(pages.get(activity.currentPosition).imagePath, new FilterItem(pages.get(activity.currentPosition).filterType), activity.editMode);
                activity.txtPage.setVisibility(View.GONE);
            } else {
                activity.loadingView.setVisibility(View.VISIBLE);
                // Passes the adapter's list, which setupPager has just built from pages, together
                // with the default filter.
                activity.presenter.processPages(activity.pageAdapter.pages, activity.selectedFilter);
            }
        }
    }

    /**
     * Shows the filtered front and back of an ID card (pages 0 and 1) in their own views, so it
     * needs at least two pages. Disk and memory caching are off so a file re-filtered at the same
     * path is loaded again.
     */
    public static void showIdCardImages(AdvanceActivity activity) {
        activity.loadingView.setVisibility(View.INVISIBLE);
        activity.pageAdapter.notifyDataSetChanged();
        com.bumptech.glide.RequestBuilder<Drawable> frontRequest = Glide.with(activity.getApplicationContext()).load(activity.pages.get(0).filteredPath);
        RequestOptions frontOptions = new RequestOptions();
        DiskCacheStrategy cacheStrategy = DiskCacheStrategy.NONE;
        frontRequest.apply(frontOptions.diskCacheStrategy(cacheStrategy).skipMemoryCache(true)).into(activity.imgFontPage);
        Glide.with(activity.getApplicationContext()).load(activity.pages.get(1).filteredPath).apply(new RequestOptions().diskCacheStrategy(cacheStrategy).skipMemoryCache(true))
                .into(activity.imgBackPage);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_advance;
    }

    @Override
    public final void setupViews() {
        // Creates the presenter that initData later wires to this view.
        presenter = new AdvancePresenter(this);
        new DialogDeletePages(this);
        new DialogDeleteDocument(this);
    }

    /**
     * Creates a new PageAdapter over the list, shows currentPosition, and attaches the dot
     * indicator with one dot per page.
     */
    public final void setupPager(List<ScanPage> pages) {
        pageAdapter = new PageAdapter(getApplicationContext(), pages);
        viewPager.setAdapter(pageAdapter);
        viewPager.setCurrentItem(currentPosition, true);
        // Keeps one neighbouring page on each side built so swipes show filtered images at once.
        viewPager.setOffscreenPageLimit(1);
        viewPagerIndicator2.attachToPager(viewPager, new ViewPager2Attacher());
        viewPagerIndicator2.setDotCount(pageAdapter.getItemCount());
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            // Compares the old currentPosition with the new one before overwriting it, so the
            // event records the swipe direction.
            @Override
            public void onPageSelected(int position) {
                if (currentPosition > position) {
                    if (fromActivity == 1) {
                        tracker.trackEvent(new AnalyticsEvent("eq0v1n", "AdvSCR_ButtonSwipeLeft_Clicked", new Bundle()));
                    } else {
                        tracker.trackEvent(new AnalyticsEvent("eq0v1n", "PageSCR_AdvSCR_SwipeLeft_Clicked", new Bundle()));
                    }
                } else if (currentPosition < position) {
                    if (fromActivity == 1) {
                        tracker.trackEvent(new AnalyticsEvent("dwqbli", "AdvSCR_ButtonSwipeRight_Clicked", new Bundle()));
                    } else {
                        tracker.trackEvent(new AnalyticsEvent("dwqbli", "PageSCR_AdvSCR_SwipeRight_Clicked", new Bundle()));
                    }
                }
                currentPosition = position;
                // A page reached while the filter row is visible but with no filter gets the
                // default type, so the row has an item to highlight.
                if (layoutFilter.getVisibility() == View.VISIBLE && pages.get(position).filterType == -1) {
                    pages.get(position).filterType = HawkHelper.getDefaultFilter();
                }
                for (int i = 0; i < filters.size(); i++) {
                    if (((FilterItem) filters.get(i)).type == pages.get(position).filterType) {
                        int previous = processAdapter.selectedPosition;
                        processAdapter.selectedPosition = i;
                        processAdapter.notifyItemChanged(previous);
                        processAdapter.notifyItemChanged(i);
                        break;
                    }
                }
                // Redraws every filter item after the highlight moves.
                processAdapter.notifyItemRangeChanged(0, processAdapter.getItemCount());
                updatePageCounter();
            }
        });
        updatePageCounter();
    }

    @SuppressLint("SetTextI18n")
    public final void updatePageCounter() {
        String texdPage = (currentPosition + 1) + " " + getString(R.string.of) + " " + pages.size();
        txtPage.setText(texdPage);
    }

    /**
     * Handles save, back, rotate and the limit banner, but only after initPages has set isReady.
     */
    @SuppressLint("DefaultLocale")
    @OnClick({R.id.btn_save, R.id.btn_back, R.id.btn_rotate, R.id.layout_limit_scan})
    public void onClick(View view) {
        if (!isReady) return;
        switch (view.getId()) {
            case R.id.btn_save -> {
                AnalyticsTracker.logEvent("FilterSCR_ButtonNext_Clicked");
                // Save is disabled for 1.5 s and then re-enabled by enableSave, which blocks
                // double taps from starting two saves.
                btnSave.setEnabled(false);
                Log.e("REX", "onClick: " + AppPreference.getInstance(this).getStateBilling());
                new Handler().postDelayed(() -> enableSave(AdvanceActivity.this), 1500L);
                if (!isPremium()) {
                    // Free users over a page or document limit are sent to the paywall instead of
                    // saving.
                    if (limitPages || limitDocument) {
                        openPaywall(1);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("Filter_Name", selectedFilter.name);
                        tracker.trackEvent(new AnalyticsEvent("le4miz", "FilterSCR_Filter_Apply", bundle));
                        savePages();
                    }
                } else {
                    savePages();
                }
            }
            case R.id.btn_rotate -> {
                AnalyticsTracker.logEvent("FilterSCR_ButtonRotate_Clicked");
                // Sets the adapter's rotate flag and redraws only the current page; the adapter
                // does the rotation.
                pageAdapter.rotate = true;
                pageAdapter.notifyItemChanged(currentPosition);
            }
            case R.id.btn_back -> {
                if (fromActivity == 1) {
                    tracker.trackEvent(new AnalyticsEvent("rt2q60", "AdvSCR_ButtonBack_Clicked", new Bundle()));
                } else {
                    tracker.trackEvent(new AnalyticsEvent("uxm1yx", "PageSCR_AdvSCR_Back_Clicked", new Bundle()));
                }
                onBackPressed();
            }
            case R.id.layout_limit_scan -> {
                AnalyticsTracker.logEvent("FilterSCR_BannerLimit_Clicked");
                openPaywall(DEFAULT_CODE);
            }
        }
    }

    /**
     * Shows the loader and deletes the signed copy and any removed pages' files. ID cards are
     * first rendered to one JPEG, then the pages are saved on an I/O thread. SaveResultHandler
     * gets the result on the main thread, and the presenter's disposables track the subscription.
     */
    public final void savePages() {
        loadingView.setVisibility(View.VISIBLE);
        if (signaturePath.contains("_signature")) {
            presenter.deleteFile(signaturePath);
        }
        if (removedPages.size() > 0) {
            for (ScanPage page : (ArrayList<ScanPage>) removedPages) {
                presenter.deleteFile(page.imagePath);
            }
        }
        if (documentManager.documentInfo != null) {
            if (isIdCard || documentManager.getPath().contains("idcard_")) {
                // Deletes the first idcard_ file found in the private folder so the new capture
                // replaces it.
                File fileOld = new File(documentPath + "//private/");
                File[] files = fileOld.listFiles();
                if (files != null) {
                    for (int i = 0; i < files.length; i++) {
                        if (files[i].getName().contains("idcard_")) {
                            files[i].delete();
                            break;
                        }
                    }
                }
                if (!documentManager.getPath().contains("idcard_")) {
                    documentManager.pathOrigin = new File(pages.get(0).filePath).getParent() + "/" + "idcard_" + System.currentTimeMillis() + ".jpg";
                }
                // Renders the on-screen body, with front and back laid out together, into one
                // bitmap that becomes the document's only filtered image.
                Bitmap bitmap = FileUtils.captureView(layoutBody);
                documentManager.documentInfo.imagesFilterPath.clear();
                documentManager.documentInfo.imagesFilterPath.add(documentManager.getPath());
                documentManager.documentInfo.idCard = true;
                // One page, because both card sides are in the single captured image.
                documentManager.documentInfo.pageNumber = 1;
                FileOutputStream fileOutputStream = null;
                try {
                    fileOutputStream = new FileOutputStream(documentManager.getPath());
                } catch (FileNotFoundException ignored) {
                }
                // Writes the capture as a JPEG at quality 100 to the session path.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                try {
                    fileOutputStream.close();
                } catch (IOException ignored) {
                }
            }
            Maybe source = Maybe.fromCallable(new SavePagesTask(presenter, pages, documentManager, documentManager.documentInfo)).subscribeOn(Schedulers.io());
            Maybe observable = source.observeOn(AndroidSchedulers.mainThread());
            MaybeCallbackObserver observer = new MaybeCallbackObserver<>(new SaveResultHandler(presenter, 1), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION);
            observable.subscribe(observer);
            presenter.disposables.add(observer);
        }
    }

    /**
     * Handles a page-load result. An empty first result retries: ID cards through saveIdCardInfo,
     * other documents by rebuilding imagesOriginPath from the private folder and calling
     * applyFilter again. A second empty result closes the screen, so loadCount 1 retries and 2
     * finishes.
     */
    @Override
    @SuppressLint({"NotifyDataSetChanged", "CheckResult"})
    public final void onPagesLoaded(List<ScanPage> pages) {
        loadCount++;
        if (pages.size() == 0) {
            if (loadCount < 2) {
                if (documentManager.getPath().contains("idcard_")) {
                    presenter.saveIdCardInfo(documentManager.documentInfo);
                } else {
                    Single imagesSource = Single.fromCallable(() -> ImageUtils.toImageList(DocumentStorage.listImages(new File(documentManager.documentInfo.documentPath, DocumentStorage.PRIVATE_DIR)))).subscribeOn(Schedulers.io());
                    Consumer onImagesLoaded = result -> {
                        List listImage = (List) result;
                        documentManager.documentInfo.imagesOriginPath.clear();
                        for (int i = 0; i < listImage.size(); i++) {
                            documentManager.documentInfo.imagesOriginPath.add(((Image) listImage.get(i)).path);
                        }
                    };
                    imagesSource.subscribe(new ConsumerSingleObserver<>(onImagesLoaded, Functions.ON_ERROR_MISSING));
                    applyFilter(documentManager.documentInfo, documentManager.getPath());
                }
            } else {
                finish();
            }
        } else {
            // The load callback runs on the I/O thread because applyFilter adds no observeOn, so
            // view work is posted to the UI thread.
            runOnUiThread(() -> initPages(this, pages));
        }
    }

    @Override
    public final void onPageUpdated(ScanPage page, int position) {
        // Posts the single-page update to the UI thread, since presenter callbacks may arrive on a
        // background thread.
        runOnUiThread(new PageUpdateRunnable(page, position));
    }

    @Override
    public final void onEmpty() {
    }

    @Override
    public final void onAdClosed() {
    }

    @Override
    public final void retryLoad() {
        presenter.loadData();
    }

    /**
     * Hides the loader and redraws every page once the presenter has finished processing.
     */
    @Override
    public final void onProcessingDone() {
        runOnUiThread(() -> { loadingView.setVisibility(View.GONE); pageAdapter.notifyDataSetChanged(); });
    }

    @Override
    public final void onShowError() {
        runOnUiThread(() -> loadingView.setVisibility(View.GONE));
    }

    /**
     * Restores the save button's text and background, for when the ad wait ends or the user
     * returns to the screen.
     */
    public final void resetSaveButton() {
        btnSave.setText(R.string.save);
        btnSave.setBackgroundResource(R.drawable.bg_button_next);
    }

    /**
     * Runs after a filter finishes. With one page it only hides the loader. With several pages,
     * any page still at type -1 starts a FilterWaitTask every 20 ms; otherwise every page is
     * processed with selectedFilter.
     */
    @Override
    @SuppressLint("NotifyDataSetChanged")
    public final void loadFilteredPages() {
        pageAdapter.notifyItemChanged(currentPosition);
        if (this.pages.size() == 1) {
            loadingView.setVisibility(View.GONE);
        } else {
            if (this.pages != null && this.pages.size() != 0) {
                // Hiện loading
                loadingView.setVisibility(View.VISIBLE);

                boolean allProcessed = true;
                for (int i = 0; i < this.pages.size(); i++) {
                    if (this.pages.get(i).filterType == -1) {
                        allProcessed = false;
                        break;
                    }
                }

                if (!allProcessed) {
                    pagesFilterPending = false;
                    Timer timer = new Timer();
                    waitTicks = 0;
                    timer.schedule(new FilterWaitTask(this, timer), 0L, 20L);
                } else {
                    presenter.processPages(pageAdapter.pages, selectedFilter);
                }
            }
        }
    }

    /**
     * Confirms a page delete. With no saved path the page is dropped in memory and the pager
     * rebuilt, for example deleting index 2 of 3 leaves 2 pages at position 1. A saved document
     * has the page's files deleted and returns RESULT_OK with edit mode 1.
     */
    @Override
    public final void onConfirm() {
        if (pages.size() > 0) {
            if (documentManager.getPath().isEmpty()) {
                removedPages.add(pages.get(currentPosition));
                pages.remove(currentPosition);
                if (currentPosition == pages.size()) {
                    currentPosition--;
                }
                setupPager(pages);
                viewPager.setCurrentItem(currentPosition, true);
            } else {
                removedPages.add(pages.get(currentPosition));
                removedPages.size();

                for (ScanPage page : (ArrayList<ScanPage>) removedPages) {
                    presenter.deleteFile(page.imagePath);
                }
                Intent returnIntent = new Intent();
                returnIntent.putExtra("DOCUMENT_EDIT_MODE", 1);
                setResult(Activity.RESULT_OK, returnIntent);
                finish();
            }
        }
    }

    @Override
    public final void onCancel() {
    }

    /**
     * Deletes the whole document on an I/O thread and hands the outcome to DeleteResultHandler,
     * tracked in the presenter's disposables.
     */
    @Override
    public final void onDeleteConfirmed() {
        Maybe observable = Maybe.fromCallable(new DeleteDocumentTask(documentManager.documentInfo)).subscribeOn(Schedulers.io());
        MaybeCallbackObserver observer = new MaybeCallbackObserver<>(new DeleteResultHandler(presenter, 1), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION);
        observable.subscribe(observer);
        presenter.disposables.add(observer);
    }

    @Override
    public final void onDiscard() {
        // Returns result code 996, the same code back uses when not editing.
        setResult(996);
        finish();
    }

    @Override
    public final void onDeleteCancelled() {
    }

    /**
     * In edit mode, deletes every page's filtered file on a computation thread and lets
     * ExitEditHandler finish the exit. Otherwise it returns 996 and closes at once.
     */
    @Override
    public final void onBackPressed() {
        if (editMode == 1) {
            DocumentInfo documentInfo = documentManager.documentInfo;
            if (documentInfo != null) {
                Maybe observable = Maybe.fromCallable(() -> { for (ScanPage page : pages) presenter.deleteFile(page.filteredPath); return documentInfo; }).subscribeOn(Schedulers.computation());
                MaybeCallbackObserver observer = new MaybeCallbackObserver<>(new ExitEditHandler(presenter), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION);
                observable.subscribe(observer);
                presenter.disposables.add(observer);
            }
        } else {
            setResult(996);
            finish();
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Restores this screen as the app-open manager's current activity if something cleared it.
        if (appOpenManager.currentActivity == null) {
            appOpenManager.currentActivity = this;
        }
        isStarted = true;
    }

    @Override
    public final void onStop() {
        isStarted = false;
        super.onStop();
    }

    /**
     * Loads the pages rather than filtering them. ID card paths go through saveIdCardInfo, and
     * other paths through presenter.loadPages on an I/O thread, whose result is passed to
     * onPagesLoaded.
     */
    public final void applyFilter(DocumentInfo documentInfo, String toPath) {
        if (toPath.contains("idcard_")) {
            presenter.saveIdCardInfo(documentInfo);
        } else {
            Maybe observable = Maybe.fromCallable(() -> presenter.loadPages(documentInfo, toPath)).subscribeOn(Schedulers.io());
            MaybeCallbackObserver observer = new MaybeCallbackObserver<>(pages -> onPagesLoaded((List<ScanPage>) pages), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION);
            observable.subscribe(observer);
            presenter.disposables.add(observer);
        }
    }

    @Override
    public final void onPdfCreated() {
        Log.e("REX", "onDeleteAndCreatePdfSuccess: 11111");
        // Tries to show the interstitial and starts the 4 s AdLoadingTimer on the UI thread.
        // Whichever of the timer or the ad listener reaches finishToSuccess first navigates, and
        // hasNavigated stops the other.
        runOnUiThread(() -> { interstitialAd.tryShowInterAd(); countDownTimer = new AdLoadingTimer(this).start(); });
    }

    @Override
    public final void onResultSaved() {
        // Returns result code 998 with edit mode 1 to the caller.
        runOnUiThread(() -> {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("DOCUMENT_EDIT_MODE", 1);
            setResult(998, returnIntent);
            finish();
        });
    }

    @Override
    public final void onDestroy() {
        // Cancels the ad wait so no tick or onFinish touches the views of a destroyed screen.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        ScreenUtils.applyImmersive(this);
    }

    /**
     * Static so the delayed save handler can re-enable the button.
     */
    public static void enableSave(AdvanceActivity activity) {
        activity.btnSave.setEnabled(true);
    }

    /**
     * Opens the success screen only once. It counts a created document unless editing, closes
     * other activities except camera, batch editor and success, and cancels the ad wait. Folder
     * info is built from the document's parent directory, or is null when the path is empty.
     */
    public final void finishToSuccess() {
        if (hasNavigated) return;
        hasNavigated = true;
        HashSet excludedActivities = new HashSet<>();
        excludedActivities.add(CameraActivity.class);
        excludedActivities.add(BatchEditorActivity.class);
        excludedActivities.add(SuccessActivity.class);
        // Reads the original intent extra, so only screens opened in a mode other than 1 add to
        // DocumentCreated.
        if (getIntent().getIntExtra("DOCUMENT_EDIT_MODE", DEFAULT_CODE) != 1) {
            Hawk.put("DocumentCreated", HawkHelper.getDocumentCreated() + 1);
        }
        ((MyApplication) getApplication()).finishActivitiesOf(excludedActivities);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        Intent intent = new Intent(this, SuccessActivity.class);
        intent.putExtra("OPEN_BY_ADS", false);
        intent.putExtra("TYPE_CREATE_DOC", getIntent().getStringExtra("TYPE_CREATE_DOC"));
        String folderPath = documentManager.documentInfo.documentPath;
        FolderInfo folderInfo;
        // For a document stored under a folder named Work, the folder info gets name Work and that
        // folder's absolute path and modification time.
        if (folderPath.isEmpty()) {
            folderInfo = null;
        } else {
            File parentFile = new File(folderPath).getParentFile();
            folderInfo = new FolderInfo();
            folderInfo.name = parentFile.getName();
            folderInfo.path = parentFile.getAbsolutePath();
            folderInfo.selected = false;
            folderInfo.lastModified = parentFile.lastModified();
        }
        intent.putExtra("QUICK_SHARE", true);
        intent.putExtra("folder_info", folderInfo);
        intent.putExtra("StartupScript", startupScript);
        // ID cards send the ID_CARD flag in place of the edit mode.
        if (isIdCard || documentManager.documentInfo.idCard) {
            intent.putExtra("ID_CARD", true);
        } else {
            intent.putExtra("DOCUMENT_EDIT_MODE", editMode);
        }
        startActivity(intent);
        finish();

    }

    /**
     * Records the requested position in paywallPosition and opens the paywall chosen by the stored
     * type: 1 opens Paywall5, 2 opens Paywall6, and any other value opens the general purchase
     * screen. The result returns through paywallLauncher.
     */
    public final void openPaywall(int pageToNavigate) {
        paywallPosition = pageToNavigate;
        Intent purchaseIntent = new Intent(AdvanceActivity.this, InAppPurchaseActivity.class);
        if (HawkHelper.getPaywallType() == 1L) {
            purchaseIntent = new Intent(AdvanceActivity.this, Paywall5Activity.class);
        } else if (HawkHelper.getPaywallType() == 2L) {
            purchaseIntent = new Intent(AdvanceActivity.this, Paywall6Activity.class);
        }
        purchaseIntent.putExtra("POSITION_PAGE", 5);
        purchaseIntent.putExtra("FROM_ACTIVITY", getClass().getSimpleName());
        paywallLauncher.launch(purchaseIntent);
    }


}
