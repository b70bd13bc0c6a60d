/*
 * Shows one scanned page, lets the user crop it with a draggable polygon, and sends the crop on to
 * the photo editor. A page arrives as a sticky EventBus event: a DocumentImageEvent fills the
 * preview from a saved file, while an ImageEvent supplies a fresh bitmap and goes straight to crop
 * mode. Entering crop mode scales the uncropped bitmap into detectImageLayout, finds or reuses
 * four corners, and posts a message whose handler builds the PolygonView. Done maps the polygon
 * back to full-resolution pixels, crops, and hands the result over through another sticky event,
 * while back leaves crop mode before it leaves the screen.
 */
package com.obrinex.ez.scanner.screens.editor.document;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import base.BaseActivity;
import common.scanner.app.internal.di.component.ActivityComponent;
import com.app.scanner.core.events.CloseEditorDocumentEvent;
import com.app.scanner.core.events.CropCloseEvent;
import com.app.scanner.core.events.DocumentImageEvent;
import com.app.scanner.core.events.ImageEvent;
import com.app.scanner.core.events.PhotoEditorEvent;
import com.app.scanner.core.events.RefreshEvent;
import com.app.scanner.core.events.ScanCompleteEvent;
import com.app.scanner.core.events.UpdateImageEvent;
import com.app.scanner.core.model.SourceInfo;
import common.scanner.app.internal.prefs.AppPrefs;
import com.app.scanner.core.ui.editor.document.DocumentEditorPresenter;
import com.app.scanner.core.ui.editor.document.DocumentEditorView;
import com.app.scanner.core.utils.AdsView;
import com.app.scanner.core.utils.ImageUtils;
import com.balysv.materialripple.MaterialRippleLayout;
import com.bumptech.glide.Glide;
import analytics.AnalyticsEvent;
import common.base.sdk.analytics.AnalyticsManager;
import com.obrinex.ez.scanner.menu.DocEditorMenu;
import com.obrinex.ez.scanner.model.Image;
import com.obrinex.ez.scanner.screens.detect.PolygonView;
import com.obrinex.ez.scanner.screens.detect.dialogs.PageSizeDialog;
import com.obrinex.ez.scanner.screens.editor.photo.PhotoEditorActivity;
import com.obrinex.ezscanner.scannertoscanpdf.R;
import com.obrinex.scan.DocumentScan;
import com.orhanobut.hawk.Hawk;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Implements the view side of DocumentEditorPresenter, which holds this activity in its view field
 * and supplies the context used for sharing and decoding.
 */
public class DocumentEditorActivity extends BaseActivity implements DocumentEditorView {
    @BindView(R.id.img_preview)
    public ImageView imgPreview;
    @BindView(R.id.btn_option)
    public View btnOption;
    @BindView(R.id.btn_crop)
    public View btnCrop;
    @BindView(R.id.layout_ads)
    public RelativeLayout layoutAds;
    @BindView(R.id.btn_scale_crop)
    public ImageView btnScaleCrop;
    @BindView(R.id.btn_done)
    public View btnDone;
    @BindView(R.id.txt_page_size_name)
    public TextView txtPageSizeName;
    @BindView(R.id.btn_page_size)
    public View btnPageSize;
    @BindView(R.id.layout_done)
    public MaterialRippleLayout layoutDone;
    @BindView(R.id.layout_header)
    public RelativeLayout layoutHeader;
    @BindView(R.id.detect_image_layout)
    public LinearLayout detectImageLayout;
    @BindView(R.id.layout_scale_crop)
    public MaterialRippleLayout layoutScaleCrop;
    @BindView(R.id.layout_page_size)
    public MaterialRippleLayout layoutPageSize;
    @BindView(R.id.layout_crop)
    public MaterialRippleLayout layoutCrop;

    /**
     * Built in inject. setupViews sets its view field to this activity, and openPhotoEditor and
     * finishScan are called through that field.
     */
    public DocumentEditorPresenter presenter;
    public AdsView adsView;
    /**
     * Rebuilt by polygonHandler each time fitAndDetect runs, and usable only once isPolygonReady
     * is true.
     */
    public PolygonView polygonView;
    /**
     * Its selectedIndex becomes the page size sent to the photo editor, and selectPageSize seeds
     * it from the event's pageIndex.
     */
    public PageSizeDialog pageSizeDialog;
    /**
     * The page being edited, set from DocumentImageEvent. Its path locates the file for share and
     * delete and the "original_" copy used for cropping.
     */
    public Image image;
    public int pageIndex;
    /**
     * Holds the decoded page shown in imgPreview until crop mode starts. fitAndDetect then
     * replaces it with the scaled copy of originalBitmap that the polygon uses.
     */
    public Bitmap previewBitmap;
    /**
     * Uncropped page, either decoded from the "original_" file at screen width or taken from an
     * ImageEvent. Done crops from it, so polygon coordinates must be scaled from previewBitmap up
     * to its size.
     */
    public Bitmap originalBitmap;
    /**
     * Filled by fitAndDetect when null, in pixels of the scaled bitmap at that time. The
     * fit/detect toggle replaces it.
     */
    public Point[] cornerPoints;
    /**
     * Read from the launching intent and passed unchanged to PhotoEditorActivity.
     */
    public boolean isScreenPreview;
    /**
     * Set only by showCropMode(true). onBackPressed uses it to choose between leaving crop mode
     * and finishing.
     */
    public boolean isCropMode = false;
    /**
     * True when the corners span the whole bitmap and false when they come from detection. The
     * scale-crop icon follows it.
     */
    public boolean isDetectMode = false;
    /**
     * Set once a polygon has been added, and done, scale-crop and page-size clicks do nothing
     * until then. Nothing here sets it back to false.
     */
    public boolean isPolygonReady = false;
    /**
     * Becomes true when a drag reports count equal to maxPoint. It is passed to each rebuilt
     * polygon, so it survives fit/detect toggles.
     */
    public boolean isDetected = false;
    public SourceInfo sourceInfo;

    /**
     * Handed to every PolygonView built; this class never adds to it.
     */
    public List<Point> detectedPoints = new ArrayList<>();

    // Builds the crop polygon over the scaled bitmap once its corners are known
    @SuppressLint("HandlerLeak")
    public Handler polygonHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only message 0 is handled, and only once a scaled bitmap exists. cornerPoints must
            // hold at least four points, left-top first, as the toggle builds them.
            if (msg.what == 0) {
                if (previewBitmap != null) {
                    // Any failure is printed and swallowed, which leaves isPolygonReady unchanged,
                    // so the crop buttons stay inert.
                    try {
                        polygonView = new PolygonView(DocumentEditorActivity.this, previewBitmap,
                                cornerPoints[0], cornerPoints[1], cornerPoints[2], cornerPoints[3], detectedPoints);
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        // Clearing first keeps exactly one polygon in the layout when fit/detect
                        // rebuilds it.
                        detectImageLayout.removeAllViewsInLayout();
                        detectImageLayout.addView(polygonView, layoutParams);
                        isPolygonReady = true;
                        polygonView.setListener(new PolygonView.PolygonListener() {
                            @Override
                            public void onDragDone(int count, int maxPoint) {
                                if (maxPoint == count) {
                                    isDetected = true;
                                }
                            }
                        });
                        // Carries the flag over from the previous polygon.
                        polygonView.setDetected(isDetected);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            super.handleMessage(msg);
        }
    };

    @Override
    public void inject(ActivityComponent activityComponent) {
        presenter = new DocumentEditorPresenter(this);
        pageSizeDialog = new PageSizeDialog(this);
    }

    @Override
    public void setupViews() {
        // No component builds this screen's pieces: it builds them once its views are bound.
        inject(null);
        AnalyticsManager.logger.logEvent(new AnalyticsEvent("PageScr_Show", new Bundle()));
        presenter.view = this;
        // Registering makes EventBus deliver any pending sticky page event right away, which is
        // how image and pageIndex get set. The check avoids a second registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        adsView = new AdsView(this, "YOUR_FACEBOOK_PLACEMENT_ID", "YOUR_ADMOB_AD_UNIT_ID", layoutAds);
        adsView.load(true);

        // -1 marks a missing cache entry, and in that case the saved preference supplies the mode.
        int mode = Hawk.get("PageSizeModeCache", -1);
        if (mode == -1) {
            mode = AppPrefs.getInstance(this).getPageSizeMode();
        }
        txtPageSizeName.setText(presenter.getPageSizeName(mode));
        isScreenPreview = getIntent().getBooleanExtra("is_screen_preview", false);
    }

    @Override
    public void onRelease() {
        presenter.release();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_document_editor;
    }

    @OnClick({
            R.id.btn_back, R.id.btn_option,
            R.id.btn_scale_crop, R.id.btn_done,
            R.id.btn_page_size, R.id.btn_crop
    })
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                AnalyticsManager.logger.logEvent(new AnalyticsEvent("PageScr_ButtomBack_Clicked", new Bundle()));
                onBackPressed();
                break;
            case R.id.btn_crop:
                AnalyticsManager.logger.logEvent(new AnalyticsEvent("PageScr_ButtomCrop_Clicked", new Bundle()));
                showCropMode(true);
                break;
            case R.id.btn_option:
                AnalyticsManager.logger.logEvent(new AnalyticsEvent("PageScr_ButtomMore_Clicked", new Bundle()));
                AnalyticsManager.logger.logEvent(new AnalyticsEvent("PageScr_MoreOpt_Show", new Bundle()));
                // The menu is 140sdp wide, and the x offset pushes it toward the screen's right
                // edge. For example, a 1080 px screen and a 420 px width give x = 660 from the
                // anchor's left.
                int width = getResources().getDimensionPixelSize(R.dimen._140sdp);
                DocEditorMenu menu = new DocEditorMenu(this);
                menu.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                menu.setWidth(width);
                menu.setOutsideTouchable(true);
                menu.setFocusable(true);
                int screenWidth = getResources().getDisplayMetrics().widthPixels;
                int x = screenWidth - width;
                int y = 0;
                menu.showAsDropDown(v, x, y);
                menu.callback = this;
                // The button stays highlighted while the menu is open and loses its background
                // when the menu closes.
                menu.setOnDismissListener(() -> btnOption.setBackground(null));
                btnOption.setBackgroundResource(R.drawable.bg_icon_selected);
                break;
            case R.id.btn_done:
                AnalyticsManager.logger.logEvent(new AnalyticsEvent("CropScr_ButtomOK_Clicked", new Bundle()));
                // Points come from the polygon in previewBitmap pixels. They are scaled to
                // originalBitmap pixels and the crop is taken from originalBitmap, so the result
                // keeps the original's resolution.
                if (isPolygonReady) {
                    ArrayList<Point> points = polygonView.getPoint();
                    // Example: an original 2000 px wide and a preview 1000 px wide give scale 2.0,
                    // so polygon point (150, 300) becomes (300, 600). One factor serves both axes
                    // because fitAndDetect scales uniformly.
                    float scale = (float) originalBitmap.getWidth() / previewBitmap.getWidth();
                    Point[] cropPoints = new Point[points.size()];
                    for (int i = 0; i < cropPoints.length; i++) {
                        cropPoints[i] = new Point(Math.round(points.get(i).x * scale), Math.round(points.get(i).y * scale));
                    }
                    Bitmap docEditorBitmap = DocumentScan.cropDocument(originalBitmap, cropPoints, originalBitmap.getWidth(), 0, true);
                    ((DocumentEditorView) presenter.view).openPhotoEditor(docEditorBitmap);
                }
                break;
            case R.id.btn_scale_crop:
                if (isPolygonReady) {
                    // The flag is flipped and the polygon rebuilt from the matching corners
                    isDetectMode ^= true;
                    if (isDetectMode) {
                        btnScaleCrop.setImageResource(R.drawable.ic_detect);
                        int w = previewBitmap.getWidth();
                        int h = previewBitmap.getHeight();
                        // Full-bitmap corners in order left-top, right-top, right-bottom,
                        // left-bottom. onImageEvent tests index 2 against this shape.
                        cornerPoints = new Point[]{new Point(0, 0), new Point(w, 0), new Point(w, h), new Point(0, h)};
                    } else {
                        btnScaleCrop.setImageResource(R.drawable.ic_fit);
                        // Null makes fitAndDetect run corner detection again.
                        cornerPoints = null;
                    }
                    // In fit mode the corners are the image's own (left-top first, clockwise); in
                    // detect mode they are detected again.
                    fitAndDetect(originalBitmap);
                }
                break;
            case R.id.btn_page_size:
                if (isPolygonReady) {
                    AnalyticsManager.logger.logEvent(new AnalyticsEvent("CropScr_ButtomSize_Clicked", new Bundle()));
                    AnalyticsManager.logger.logEvent(new AnalyticsEvent("PageSizeDilg_Show", new Bundle()));
                    pageSizeDialog.show();
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Undoes the visibility changes made by showCropMode. The polygon, bitmaps and flags other
        // than isCropMode are kept.
        if (isCropMode) {
            btnOption.setVisibility(View.VISIBLE);
            layoutCrop.setVisibility(View.VISIBLE);
            layoutScaleCrop.setVisibility(View.GONE);
            layoutDone.setVisibility(View.GONE);
            layoutPageSize.setVisibility(View.GONE);

            detectImageLayout.setVisibility(View.GONE);
            imgPreview.setVisibility(View.VISIBLE);
            isCropMode = false;
        } else {
            finish();
        }
    }

    @Override
    public void shareImage() {
        AnalyticsManager.logger.logEvent(new AnalyticsEvent("PageScr_MoreOpt_Share_Clicked", new Bundle()));
        // The authority is the package name plus ".provider", so it must match a FileProvider
        // declared for the app. The content URI lets the receiving app read the page file.
        Uri uri = FileProvider.getUriForFile(presenter.context, presenter.context.getPackageName() + ".provider", new File(image.path));
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_SUBJECT, presenter.context.getString(R.string.share_selected_image_subject));
        intent.setType("image/jpeg");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        presenter.context.startActivity(intent);
    }

    @Override
    public void deleteImage() {
        AnalyticsManager.logger.logEvent(new AnalyticsEvent("PageScr_MoreOpt_Delete_Clicked", new Bundle()));
        // The delete result is not checked. The screen closes and a sticky RefreshEvent is posted
        // whether or not a file was removed.
        File file = new File(image.path);
        if (file.exists()) {
            file.delete();
        }
        ((DocumentEditorView) presenter.view).finishScan();
        EventBus.getDefault().postSticky(new RefreshEvent());
    }

    /**
     * With isUpdate true it also reloads the uncropped page from disk and fits it. With false it
     * only switches the views, for callers that supply their own bitmap, and leaves isCropMode
     * unchanged.
     */
    public final void showCropMode(boolean isUpdate) {
        btnOption.setVisibility(View.GONE);
        layoutCrop.setVisibility(View.GONE);
        layoutScaleCrop.setVisibility(View.VISIBLE);
        layoutDone.setVisibility(View.VISIBLE);
        layoutPageSize.setVisibility(View.VISIBLE);

        imgPreview.setVisibility(View.GONE);
        detectImageLayout.setVisibility(View.VISIBLE);

        if (isUpdate) {
            // Posting waits until the layout has been measured, so fitAndDetect reads a non-zero
            // width and height.
            detectImageLayout.post(() -> {
                DisplayMetrics dm = getResources().getDisplayMetrics();
                File file = new File(image.path);
                // The uncropped copy sits beside the page as "original_<name>"
                String originalPath = "original_" + file.getName();
                // For example, ".../p1.jpg" becomes ".../original_p1.jpg".
                String originalImagePath = image.path.replace(file.getName(), originalPath);
                originalBitmap = ImageUtils.decodeBitmap(originalImagePath, dm.widthPixels);
                // Without an original bitmap the crop buttons are disabled and no polygon is
                // built.
                if (originalBitmap == null) {
                    btnScaleCrop.setEnabled(false);
                    btnDone.setEnabled(false);
                    btnPageSize.setEnabled(false);
                } else {
                    fitAndDetect(originalBitmap);
                }
            });
            isCropMode = true;
        }
    }

    /**
     * Scales the bitmap to fit inside detectImageLayout, keeping its aspect ratio, makes sure
     * corners exist, then asks polygonHandler to draw them. It must run after layout because it
     * reads the layout's size.
     */
    public final void fitAndDetect(Bitmap originalBitmap) {
        int destWidth = detectImageLayout.getWidth();
        int destHeight = detectImageLayout.getHeight();

        Matrix matrix = new Matrix();
        RectF src = new RectF(0, 0, originalBitmap.getWidth(), originalBitmap.getHeight());
        RectF dst = new RectF(0, 0, destWidth, destHeight);
        // CENTER applies the smaller of the two ratios. Example: 1080x1920 into 1000x1500 gives
        // min(0.926, 0.781) = 0.781, so the preview is about 844x1500.
        matrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);

        // createBitmap sizes the result to the mapped bounds, so the matrix's centering offset
        // does not appear in the bitmap.
        previewBitmap = Bitmap.createBitmap(originalBitmap, 0, 0, originalBitmap.getWidth(),
                originalBitmap.getHeight(), matrix, true);

        // Corners are detected only when none are set; otherwise they are reused.
        if (cornerPoints == null) {
            cornerPoints = DocumentScan.detectCorners(previewBitmap);
        }

        // Going through the handler defers the polygon build to a later main-thread pass instead
        // of running it inside this call.
        Message message = new Message();
        message.what = 0;
        polygonHandler.sendMessage(message);
    }

    @Override
    public void openPhotoEditor(Bitmap croppedBitmap) {
        // The intent carries only the preview flag, and the bitmap travels in the sticky event
        // posted next. A sticky event stays available to subscribers that register after it is
        // posted, so posting after the start call still reaches the editor.
        Intent intent = new Intent(this, PhotoEditorActivity.class);
        intent.putExtra("is_screen_preview", isScreenPreview);
        startActivity(intent);

        PhotoEditorEvent photoEditorEvent = new PhotoEditorEvent(croppedBitmap);
        photoEditorEvent.pageSizeIndex = pageSizeDialog.selectedIndex;
        photoEditorEvent.sourceInfo = sourceInfo;
        photoEditorEvent.image = image;
        EventBus.getDefault().postSticky(photoEditorEvent);
    }

    @Override
    public void showPageSizeName(int mode) {
        txtPageSizeName.setText(presenter.getPageSizeName(mode));
    }

    @Override
    public void finishScan() {
        // Posted sticky so a screen that subscribes later still receives the finished image.
        finish();
        EventBus.getDefault().postSticky(new ScanCompleteEvent(image));
    }

    @Subscribe(sticky = true)
    public void onDocumentImageEvent(DocumentImageEvent event) {
        image = event.image;
        pageIndex = event.pageIndex;
        Bitmap bitmap = ImageUtils.decodeBitmap(image.path, presenter.context.getResources().getDisplayMetrics().widthPixels);
        setPreviewImage(bitmap);
        pageSizeDialog.selectPageSize(pageIndex);
        EventBus.getDefault().removeAllStickyEvents();
    }

    @Subscribe(sticky = true)
    public void onImageEvent(ImageEvent event) {
        this.sourceInfo = event.sourceInfo;
        showCropMode(false);
        detectImageLayout.post(() -> {
            originalBitmap = event.bitmap;
            if (originalBitmap != null) {
                fitAndDetect(originalBitmap);

                // When index 2 equals the preview's (width, height), as with the full-bitmap
                // corners the toggle builds, the screen starts in whole-image mode, and otherwise
                // in detected mode.
                Point imgPoint = cornerPoints[2];
                if (previewBitmap != null
                        && previewBitmap.getWidth() == imgPoint.x && previewBitmap.getHeight() == imgPoint.y) {
                    isDetectMode = true;
                    btnScaleCrop.setImageResource(R.drawable.ic_detect);
                } else {
                    isDetectMode = false;
                    btnScaleCrop.setImageResource(R.drawable.ic_fit);
                }
            }
        });

        EventBus.getDefault().removeAllStickyEvents();
    }

    @Subscribe(sticky = true)
    public void onUpdateImageEvent(UpdateImageEvent event) {
        setPreviewImage(event.bitmap);
        EventBus.getDefault().removeAllStickyEvents();
    }

    public final void setPreviewImage(Bitmap bitmap) {
        previewBitmap = bitmap;
        // Both caches are skipped so each call draws the bitmap just passed in.
        Glide.with(this)
                .load(bitmap)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(imgPreview);
    }

    @Subscribe(sticky = true)
    public void onCropCloseEvent(CropCloseEvent event) {
        finish();
        EventBus.getDefault().removeStickyEvent(event);
    }

    @Subscribe(sticky = true)
    public void onCloseEditorDocumentEvent(CloseEditorDocumentEvent event) {
        finish();
        // All sticky events are cleared first, so the RefreshEvent posted next, carrying the
        // event's image, is the one left for later subscribers.
        EventBus.getDefault().removeAllStickyEvents();
        RefreshEvent refreshEvent = new RefreshEvent();
        refreshEvent.image = event.image;
        EventBus.getDefault().postSticky(refreshEvent);
    }

    @Override
    public void onDestroy() {
        // Releases the presenter before the activity is torn down, and unregisters from EventBus
        // last.
        onRelease();
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
