/*
 * Shows one page bitmap for editing, lets the user rotate it or pick a filter, and hands the
 * result on through EventBus. After setupViews registers the activity, a sticky ImageLoadEvent
 * delivers the image, its position and its source. FilterPresenter does the rotate, filter and
 * save work on RxJava streams and calls back into showFilter, showRotated, onSaved or
 * onImagesReady. The bitmap field is set only in showPreview, so Done saves what was last shown.
 * In preview mode a finished save shows a progress bar, starts an AdTimer and loads an
 * interstitial instead of posting the result at once; otherwise sendResultAndFinish posts a
 * PreviewResultEvent and closes.
 */
package com.obrinex.ez.scanner.screens.editor.photo;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import analytics.AnalyticsEvent;
import common.base.sdk.analytics.AnalyticsManager;
import base.BaseActivity;
import common.scanner.app.internal.di.component.ActivityComponent;
import com.docscanner.app.core.events.ImageLoadEvent;
import com.docscanner.app.core.events.ImagePositionEvent;
import com.docscanner.app.core.events.PdfCreateEvent;
import com.docscanner.app.core.events.PdfStartEvent;
import com.docscanner.app.core.events.PreviewResultEvent;
import com.docscanner.app.core.events.SaveDoneEvent;
import common.scanner.app.internal.prefs.AppPrefs;
import com.docscanner.app.core.screens.editor.photo.AdTimer;
import com.docscanner.app.core.screens.editor.photo.FilterPresenter;
import com.docscanner.app.core.screens.editor.photo.InterstitialListener;
import com.docscanner.app.core.screens.editor.photo.PhotoEditorView;
import app.scanner.core.ui.screens.editor.photo.dialogs.FilterController;
import common.scanner.app.internal.utils.FileUtils;
import com.obrinex.ez.scanner.model.Image;
import com.obrinex.ez.scanner.screens.document.create.CreatePdfActivity;
import com.obrinex.ez.scanner.screens.editor.photo.dialogs.FilterDialog;
import com.obrinex.ezscanner.scannertoscanpdf.R;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.jsibbold.zoomage.ZoomageView;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public class PhotoEditorActivity extends BaseActivity implements PhotoEditorView {

    @BindView(R.id.img_preview)
    public ZoomageView imgPreview;
    @BindView(R.id.txt_filter_name)
    public TextView txtFilterName;
    @BindView(R.id.lock_view)
    public View lockView;
    @BindView(R.id.progress_bar)
    public View progress_bar;
    /**
     * Created in inject; its view, bitmap and source fields are filled from this class, and its
     * compositeDisposable collects each stream started here so release can dispose them.
     */
    public FilterPresenter presenter;
    /**
     * Page index taken from ImageLoadEvent and sent back in ImagePositionEvent and
     * PreviewResultEvent.
     */
    public int imagePosition;
    /**
     * Set only when Done saves a new image, from the source's file name, and used in the
     * PdfCreateEvent.
     */
    public String pdfName;
    public Image image;
    public Bitmap bitmap;
    public FilterDialog filterDialog;
    /**
     * Read from the is_screen_preview extra; decides whether onSaved takes the ad path or finishes
     * right away.
     */
    public boolean previewMode;
    /**
     * True from onResume until onStop.
     */
    public boolean isVisible;
    public PublisherInterstitialAd adInterstitial;
    /**
     * Both this and progressInterval are handed to AdTimer when a preview save starts.
     */
    public long adDelay = 4000L;
    public long progressInterval = 100L;
    public CountDownTimer countDownTimer;
    /**
     * When true and no loaded interstitial is waiting, the next onResume posts the result and
     * finishes.
     */
    public boolean closeOnResume = false ;

    @Override
    public void setupViews() {
        // No component builds this screen's pieces: it builds them once its views are bound.
        inject(null);
        AnalyticsManager.tracker.logEvent(new AnalyticsEvent("FilterScr_Show", new Bundle()));
        // Must come after inject, which creates presenter; the presenter calls back through this
        // view.
        presenter.view = this;
        previewMode = getIntent().getBooleanExtra("is_screen_preview", false);
        // Registering delivers any pending sticky ImageLoadEvent to onImageEvent at once, so the
        // presenter and dialog must already exist.
        EventBus.getDefault().register(this);
    }

    @Override
    public void inject(ActivityComponent component) {
        // Builds the presenter and the filter dialog that shares it; the component argument is
        // ignored, and setupViews passes null.
        presenter = new FilterPresenter(this);
        FilterDialog dialog = new FilterDialog(this, presenter);
        dialog.controller = new FilterController();
        filterDialog = dialog;
    }

    @Override
    protected void onDestroy() {
        // Disposes presenter streams and unregisters from EventBus before the activity is torn
        // down.
        release();
        super.onDestroy();
    }

    /**
     * Bound to the back, done, rotate and filter buttons and to lock_view; lock_view's id matches
     * no case, so its clicks do nothing.
     */
    @OnClick
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.btn_back:
                AnalyticsManager.tracker.logEvent(new AnalyticsEvent("FilterScr_ButtomBack_Clicked", new Bundle()));
                finish();
                break;
            case R.id.btn_done:
                AnalyticsManager.tracker.logEvent(new AnalyticsEvent("FilterScr_ButtomOK_Clicked", new Bundle()));
                // No existing Image means a new page, which is saved and then goes on to PDF
                // creation; otherwise the existing page file is overwritten.
                if (image == null) {
                    String filePath = pdfName = FileUtils.getFileName(presenter.source);
                    // Taken into a local now, so a later showPreview does not change what this
                    // save writes.
                    Bitmap currentBitmap = bitmap;
                    // With no subscribeOn, saveImage runs on the subscribing thread, here the main
                    // thread; results are delivered back on the main thread.
                    Disposable saveDisposable = Flowable.<List<Image>>create(emitter -> presenter.saveImage(filePath, currentBitmap, emitter), BackpressureStrategy.BUFFER)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(images -> presenter.onImagesSaved(images));
                    presenter.compositeDisposable.add(saveDisposable);
                } else {
                    // Overwrite the existing page file with the edited bitmap
                    try (FileOutputStream outputStream = new FileOutputStream(image.path)) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                        ((PhotoEditorView) presenter.view).onSaved();
                    } catch (IOException e) {
                        // On failure, onSaved is skipped, and the position and SaveDoneEvent are
                        // not posted.
                        e.printStackTrace();
                        return;
                    }
                    ImagePositionEvent positionEvent = new ImagePositionEvent();
                    positionEvent.position = imagePosition;
                    EventBus.getDefault().post(positionEvent);
                }
                // Reached by both paths unless the overwrite failed.
                EventBus.getDefault().post(new SaveDoneEvent());
                break;
            case R.id.btn_rotate:
                AnalyticsManager.tracker.logEvent(new AnalyticsEvent("FilterScr_ButtomRotate_Clicked", new Bundle()));
                // Shown here and hidden again in showRotated once the rotated bitmap is on screen.
                lockView.setVisibility(View.VISIBLE);
                Bitmap temp = Bitmap.createBitmap(bitmap);
                // The rotate by 90 degrees runs on the computation scheduler, and onRotated
                // receives the result on the main thread.
                Disposable rotateDisposable = Observable.<Bitmap>create(emitter -> presenter.rotate(90, temp, emitter))
                        .subscribeOn(Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(rotated -> presenter.onRotated(rotated));
                presenter.compositeDisposable.add(rotateDisposable);
                break;
            case R.id.btn_filter:
                AnalyticsManager.tracker.logEvent(new AnalyticsEvent("FilterScr_ButtomFilter_Clicked", new Bundle()));
                AnalyticsManager.tracker.logEvent(new AnalyticsEvent("FilterDilg_Show", new Bundle()));
                filterDialog.show();
                break;
        }
    }

    /**
     * Sticky, so an event posted before this activity registered still arrives during setupViews.
     */
    @Subscribe(sticky = true)
    public void onImageEvent(ImageLoadEvent event) {
        image = event.image;
        imagePosition = event.position;
        String filterName = AppPrefs.getInstance(this).getFilterName();
        txtFilterName.setText(filterName);
        // This local shadows the field; the field is updated by showPreview below.
        Bitmap bitmap = event.bitmap;
        presenter.bitmap = bitmap;
        presenter.source = event.source;
        // Re-apply the last used filter, if one was saved
        int filterId = AppPrefs.getInstance(presenter.context).getFilterId();
        // A filter id of 0 means no filter is reapplied; any other id starts applyFilter, whose
        // result reaches onFilterApplied with the saved filter name.
        if (filterId != 0) {
            Disposable filterDisposable = Flowable.<Bitmap>create(emitter -> presenter.applyFilter(filterId, emitter), BackpressureStrategy.BUFFER)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(filtered -> presenter.onFilterApplied(filterName, filtered));
            presenter.compositeDisposable.add(filterDisposable);
        }
        // The unfiltered bitmap is shown first; because observeOn posts to the main thread, a
        // filtered result arrives after this and replaces it.
        showPreview(bitmap);
        int selectedFilterId = AppPrefs.getInstance(filterDialog.getContext()).getFilterId();
        // Each radio button's tag holds its filter id as a numeric string; the button whose id
        // equals the saved one is checked.
        for (RadioButton button : filterDialog.radioButtonList) {
            if (Integer.parseInt((String) button.getTag()) == selectedFilterId) {
                button.setChecked(true);
            }
        }
        // Clears every sticky event on the bus, not only ImageLoadEvent, so a later registration
        // does not replay this image.
        EventBus.getDefault().removeAllStickyEvents();
    }

    @Override
    public void onSaved() {
        if (previewMode) {
            progress_bar.setVisibility(View.VISIBLE);
            createCountDownTimer();
            setupAds();
        } else {
            sendResultAndFinish();
        }
    }

    private void createCountDownTimer(){
        countDownTimer = new AdTimer(this , adDelay , progressInterval).start();
    }

    private void setupAds() {
        adInterstitial = new PublisherInterstitialAd(this);
        adInterstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        PublisherAdRequest.Builder builder = new PublisherAdRequest.Builder();
        // Each id in the google_test_device resource array is added as a test device before the
        // request is built.
        String[] testDevice = getResources().getStringArray(R.array.google_test_device);
        for (String device : testDevice) {
            builder.addTestDevice(device);
        }
        PublisherAdRequest adRequest = builder.build();
        adInterstitial.loadAd(adRequest);
        adInterstitial.setAdListener(new InterstitialListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        isVisible = true ;
        // A loaded interstitial is shown half a second after resuming; otherwise closeOnResume
        // decides whether to post the result and finish.
        if (adInterstitial != null && adInterstitial.isLoaded()) {
            Handler handler = new Handler();
            handler.postDelayed(() -> {
                adInterstitial.show();
            }, 500L);
        } else {
            if (closeOnResume) sendResultAndFinish();
        }
    }

    @Override
    public void onStop() {
        isVisible = false ;
        super.onStop();
    }

    public final void sendResultAndFinish() {
        // Carries the displayed bitmap and page position to any subscriber of PreviewResultEvent.
        PreviewResultEvent event = new PreviewResultEvent(bitmap);
        event.position = imagePosition;
        EventBus.getDefault().post(event);
        finish();
    }

    @Override
    public void release() {
        presenter.dispose();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_photo_editor;
    }

    @Override
    public void showFilter(String filterName, Bitmap bitmap) {
        showPreview(bitmap);
        txtFilterName.setText(filterName);
    }

    @Override
    public void showRotated(Bitmap bitmap) {
        showPreview(bitmap);
        lockView.setVisibility(View.INVISIBLE);
    }

    public final void showPreview(Bitmap bitmap) {
        // Keeping the field in step with the view makes Done and Rotate act on what is on screen.
        this.bitmap = bitmap;
        Glide.with(this)
                .load(bitmap)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(imgPreview);
    }

    @Override
    public void onImagesReady(List<Image> images) {
        // Opens the PDF screen and closes this one, then posts PdfStartEvent and a PdfCreateEvent
        // with pdfName and the saved images.
        startActivity(new Intent(this, CreatePdfActivity.class));
        finish();
        EventBus.getDefault().post(new PdfStartEvent());
        EventBus.getDefault().post(new PdfCreateEvent(pdfName, images, false));
    }

    /**
     * Static entry that posts the result for the given activity and closes it.
     */
    public static void finishEditor(PhotoEditorActivity activity){
        activity.sendResultAndFinish();
    }
}
