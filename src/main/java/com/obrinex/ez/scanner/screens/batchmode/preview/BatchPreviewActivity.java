/*
 * Shows a batch of scanned images passed in as JSON and lets the user page through them, delete
 * them and hand the result back. The screen has a pager for the large view, a horizontal thumbnail
 * strip and previous/next buttons. setupViews creates the presenter and the delete dialog, and
 * initData then parses the list, builds both adapters and sets up ads according to billing state.
 * Deleting removes the image's files and its list entry and moves the pager so the same image, or
 * its neighbour, stays visible. Leaving through onBackPressed returns the edited list as JSON,
 * along with a flag saying whether the user chose to continue. App-open ad callbacks and an
 * in-app-purchase sale fragment are handled on the side.
 */
package com.obrinex.ez.scanner.screens.batchmode.preview;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrinex.ez.scanner.MyApplication;
import com.obrinex.ez.scanner.model.Image;
import com.obrinex.ez.scanner.screens.fragments.FragmentSaleIAP;
import com.obrinex.ez.scanner.screens.iap.all.NewInAppPurchaseActivity;
import com.obrinex.ez.scanner.screens.main.dialogs.delete.DeleteDialog;
import com.obrinex.ez.scanner.utils.ads.SplashAppOpenManager;
import com.obrinex.ezscanner.scannertoscanpdf.R;
import com.obrinex.ez.scanner.billingclient.data.AppPreference;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;

import ads.AdScreen;
import ads.BannerAdLoader;
import base.BaseActivity;
import app.recycler.decor.SpacingItemDecoration;
import com.obrinex.ez.scanner.utils.AppUtils;
import analytics.AnalyticsEvent;
import flavor.BillingFlavor;
import screen.ScreenCallback;
import analytics.Analytics;

public class BatchPreviewActivity extends BaseActivity implements ScreenCallback, ListBatchPreviewAdapter.PreviewCallback, DeleteDialog.Listener, AdScreen {

    @BindView
    View btnNextPage;

    @BindView
    View btnPre;
    /**
     * Set only by the continue button just before leaving, and returned as the ACTION_NEXT extra.
     */
    public boolean continueToNext;
    /**
     * Zero-based position of the image shown in the pager; the page label uses pageNumber instead,
     * which counts from one.
     */
    public int currentIndex;

    @BindView
    RelativeLayout layoutAds;

    @BindView
    ConstraintLayout layoutNormal;

    @BindView
    ConstraintLayout layoutSale;
    public LinearLayoutManager layoutManager;
    public ArrayList<Image> listImagePreview;

    @BindView
    RecyclerView rcvListImagePreview;

    @BindView
    TextView txtBlackFriday;

    @BindView
    TextView txtEnjoyAll;

    @BindView
    TextView txtPage;

    @BindView
    ViewPager2 vpImagePreview;
    public DeleteDialog deleteDialog;
    public BatchPreviewPresenter presenter;
    /**
     * Number of images left. onConfirm lowers it only after it has used the old value to place the
     * pager.
     */
    public int pageCount;
    public int pageNumber = 1;
    /**
     * Both stay at -1 until something outside this class sets them. onConfirm reads deleteIndex as
     * a list position, so it must be valid before the dialog is confirmed.
     */
    public int deleteIndex = -1;
    public int selectedIndex = -1;
    public ListBatchPreviewAdapter adapter;
    public ViewPagerAdapter adapterPager;
    public BannerAdLoader bannerAd;
    public SplashAppOpenManager appOpenManager;
    public FragmentSaleIAP fragmentSaleIAP;
    public final Analytics analytics = Analytics.INSTANCE;


    @SuppressLint("SetTextI18n")
    @Override
    public final void initData() {
        // presenter and deleteDialog are created in setupViews, so that has to run before
        // initData or these lines fail on null.
        this.presenter.view = this;
        // Users who have paid have the ad container hidden. Unpaid users get the banner unless the
        // build flavor is "IAP".
        bannerAd = new BannerAdLoader(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", layoutAds);
        appOpenManager = ((MyApplication) getApplication()).appOpenManager;
        appOpenManager.activity = this;
        if (!AppPreference.getInstance(this).isBilling()) {
            layoutSale.setVisibility(View.GONE);
            layoutNormal.setVisibility(View.VISIBLE);
            // The sale layout is hidden here for unpaid users, and the normal upsell layout is
            // shown instead.
            if (!BillingFlavor.getFlavor().equals("IAP")) {
                bannerAd.load();
            }
        } else {
            layoutAds.setVisibility(View.GONE);
        }
        deleteDialog.listener = this;
        deleteDialog.setQuestion(getString(R.string.delete_batch_preview_question));
        Gson gson = new Gson();
        Type type = new TypeToken<ArrayList<Image>>() {
        }.getType();
        // If the extra is missing, Gson returns null. The adapters are then never built, pageCount
        // stays 0, and onBackPressed falls through to the default back behaviour.
        listImagePreview = gson.fromJson(getIntent().getStringExtra("LIST_IMAGE_PREVIEW"), type);
        if (listImagePreview != null) {
            pageCount = listImagePreview.size();
            // The thumbnail strip and the pager are both built from listImagePreview, so each edit
            // to the list is followed by a notify on both adapters.
            adapter = new ListBatchPreviewAdapter(this, listImagePreview);
            adapterPager = new ViewPagerAdapter(this, listImagePreview);
            vpImagePreview.setAdapter(adapterPager);
            layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
            rcvListImagePreview.addItemDecoration(new SpacingItemDecoration(AppUtils.dpToPx(10)));
            rcvListImagePreview.setLayoutManager(layoutManager);
            rcvListImagePreview.setHasFixedSize(true);
            rcvListImagePreview.setAdapter(adapter);
            adapter.callback = this;
            adapter.notifyDataSetChanged();
            txtPage.setText(pageNumber + "/" + pageCount);
        }
        vpImagePreview.setOffscreenPageLimit(1);
        // Page changes go to PageChangeCallback, which is given this activity; that includes
        // swipes and the setCurrentItem calls from the buttons and from deletion.
        vpImagePreview.registerOnPageChangeCallback(new PageChangeCallback(this));
        // Called once here so the buttons match the first page before any swipe happens.
        updatePageButtons();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_batch_preview;
    }

    @Override
    public final void setupViews() {
        presenter = new BatchPreviewPresenter();
        deleteDialog = new DeleteDialog(this);
    }


    /**
     * Greys out (alpha 0.3) and disables whichever buttons would move past either end, based on
     * currentIndex. With 3 images: index 0 disables only previous, index 2 disables only next, and
     * index 1 enables both. With one image, both are disabled at index 0.
     */
    public final void updatePageButtons() {
        String pageText = pageNumber + "/" + pageCount;
        txtPage.setText(pageText);
        if (currentIndex == 0) {
            btnPre.setEnabled(false);
            btnPre.setAlpha(0.3f);
            if (pageCount == 1) {
                btnNextPage.setEnabled(false);
                btnNextPage.setAlpha(0.3f);
                return;
            } else {
                btnNextPage.setEnabled(true);
                btnNextPage.setAlpha(1.0f);
                return;
            }
        }
        // Reads listImagePreview directly, so this branch needs the list to be non-null whenever
        // currentIndex is above 0.
        if (currentIndex == listImagePreview.size() - 1) {
            btnNextPage.setEnabled(false);
            btnNextPage.setAlpha(0.3f);
            btnPre.setAlpha(1.0f);
            btnPre.setEnabled(true);
            return;
        }
        btnPre.setEnabled(true);
        btnNextPage.setEnabled(true);
        btnPre.setAlpha(1.0f);
        btnNextPage.setAlpha(1.0f);
    }

    @Override
    public final void onSetupDone() {
    }

    @OnClick
    public void onViewClicked(View view) {
        AnalyticsEvent event;
        switch (view.getId()) {
            // The back and next cases keep currentIndex within 0..size-1 and only ask the pager to
            // move. The button states are refreshed elsewhere.
            case R.id.btn_back_page:
                if (currentIndex > 0) {
                    currentIndex--;
                    vpImagePreview.setCurrentItem(currentIndex);
                    return;
                }
                return;
            case R.id.btn_next_page:
                if (currentIndex < listImagePreview.size() - 1) {
                    currentIndex++;
                    vpImagePreview.setCurrentItem(currentIndex);
                    return;
                }
                return;
            // onBackPressed finishes the activity, but the event below is still tracked because
            // finish() does not return early from this method.
            case R.id.img_back:
                onBackPressed();
                event = new AnalyticsEvent("PREVIEWCAMERASCR_BACK_CLICKED", new Bundle(), 0);
                analytics.getClass();
                Analytics.trackEvent(event);
                return;
            case R.id.layout_next:
                event = new AnalyticsEvent("PREVIEWCAMERASCR_CONTINUE_CLICKED", new Bundle(), 0);
                analytics.getClass();
                Analytics.trackEvent(event);
                // This must be set before onBackPressed so that ACTION_NEXT in the returned intent
                // is true.
                continueToNext = true;
                onBackPressed();
                return;
            case R.id.layout_normal:
                analytics.getClass();
                Analytics.logEvent("BannerIAP_CTA_Clicked");
                Intent intent = new Intent(this, NewInAppPurchaseActivity.class);
                intent.putExtra("FromScreen", "IAPScreen");
                startActivity(intent);
                overridePendingTransition(R.anim.right_to_left_2, R.anim.left_to_right_2);
                return;
            case R.id.layout_sale:
                analytics.getClass();
                Analytics.logEvent("BannerIAP_CTA_Clicked");
                // The fragment goes on the back stack, so the next back press pops it instead of
                // leaving the screen. The close listener is given this activity.
                fragmentSaleIAP = new FragmentSaleIAP(this);
                fragmentSaleIAP.closeListener = new CloseListener(this);
                if (!fragmentSaleIAP.isAdded()) {
                    getSupportFragmentManager()
                            .beginTransaction()
                            .add(R.id.container, fragmentSaleIAP)
                            .addToBackStack(null)
                            .commit();
                }
                overridePendingTransition(R.anim.right_to_left_2, R.anim.left_to_right_2);
                return;
            default:
        }
    }

    @Override
    public final void onAppOpenAdLoaded(AppOpenAd appOpenAd) {
        // Skips showing the ad when the activity is already going away, since the ad would be
        // shown over a dying window.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        prepareForAppOpenAd();
        appOpenAd.show(this);
    }

    @Override
    public final void onConfirm() {
        AnalyticsEvent event = new AnalyticsEvent("PREVIEWCAMERASCR_DIALOGDELETE_OK_CLICKED", new Bundle(), 0);
        analytics.getClass();
        Analytics.trackEvent(event);
        Analytics.trackEvent(new AnalyticsEvent("PREVIEWCAMERASCR_DELETE_CLICKED", new Bundle(), 0));
        // Deletes the image at deleteIndex, then its derived files, before changing the list. The
        // name must contain an underscore: split[1] is the text between the first and second
        // underscore. For example, "12_img.jpg" gives "img.jpg", which removes "img.jpg" and
        // "crop_img.jpg" from the same folder.
        File file = new File(listImagePreview.get(deleteIndex).path);
        if (file.exists()) {
            file.delete();
        }
        // also delete the source and crop_ files derived from this image's name
        String[] split = file.getName().split("_");
        File sourceFile = new File(file.getParent() + "/" + split[1]);
        if (sourceFile.exists()) {
            sourceFile.delete();
        }
        File cropFile = new File(file.getParent() + "/crop_" + split[1]);
        if (cropFile.exists()) {
            cropFile.delete();
        }
        try {
            listImagePreview.remove(deleteIndex);
            // Deleting the last image leaves at once and returns an empty list.
            if (listImagePreview.size() == 0) {
                onBackPressed();
            } else {
                int i = deleteIndex;
                int i2 = selectedIndex;
                // Moves the pager so it shows the right image after the removal. Take 4 pages with
                // page 3 selected. Deleting 3 moves to 2, because it was last. Deleting page 1
                // instead also moves to 2, because everything after it shifts left by one.
                // Deleting the selected middle page keeps the same index, which now holds the next
                // image. pageCount here is still the old count.
                if (i == i2) {
                    if (i2 == pageCount - 1) {
                        vpImagePreview.setCurrentItem(i - 1);
                    } else {
                        vpImagePreview.setCurrentItem(i);
                    }
                } else if (i < i2) {
                    vpImagePreview.setCurrentItem(i2 - 1);
                }
                pageCount--;
                adapterPager.notifyDataSetChanged();
                updatePageButtons();
                adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onCancel() {
        AnalyticsEvent event = new AnalyticsEvent("PREVIEWCAMERASCR_DIALOGDELETE_CANCEL_CLICKED", new Bundle(), 0);
        analytics.getClass();
        Analytics.trackEvent(event);
    }

    @Override
    public final void onAdImpression() {
    }


    /**
     * Carries on with the flow only if the activity is still alive when the ad is dismissed.
     */
    @Override
    public final void onAdClosed() {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        onReadyToProceed();
    }

    /**
     * An open sale fragment is popped first. Otherwise a parsed list is returned as JSON with
     * result code -1 (RESULT_OK), reusing the launch intent, and the activity finishes.
     */
    @Override // android.app.Activity
    public final void onBackPressed() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else if (listImagePreview != null) {
            Intent intent = getIntent();
            intent.putExtra("LIST_IMAGE_PREVIEW_RESULT", new Gson().toJson(listImagePreview));
            intent.putExtra("ACTION_NEXT", continueToNext);
            setResult(-1, intent);
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clears the shared manager's reference only if it still points here, so a newer activity
        // that took it over keeps it.
        if (appOpenManager.activity == this) appOpenManager.activity = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        AnalyticsEvent event = new AnalyticsEvent("PREVIEWCAMERASCR_SHOW", new Bundle(), 0);
        analytics.getClass();
        Analytics.trackEvent(event);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Takes the shared app-open manager back only when no other activity holds it, for example
        // after this activity's own onDestroy cleared it.
        if (appOpenManager.activity == null) {
            appOpenManager.activity = this;
        }
    }

}
