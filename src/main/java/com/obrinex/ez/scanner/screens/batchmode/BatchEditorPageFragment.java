/*
 * Shows one page of a batch in a crop view and keeps that page's crop corners and rotation.
 * showDetectLayout posts loadBitmap. loadBitmap reads the image on the io scheduler and delivers
 * the result on the main thread, and the disposables field tracks that subscription.
 * onBitmapLoaded fills the crop view and replays any saved rotation. rotateImage animates
 * 90-degree turns, records them in the presenter's rotation and updates the activity's rotate
 * button and circle image. onDestroyView clears pending loads and recycles the bitmap, so later
 * reads see a null bitmap.
 */
package com.obrinex.ez.scanner.screens.batchmode;

import batcheditor.BatchEditorPresenter;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.PointF;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;


import butterknife.BindView;

import com.obrinex.ez.scanner.MyApplication;
import com.obrinex.ez.scanner.customview.detect.PolygonView;
import com.obrinex.ez.scanner.model.Image;
import com.obrinex.ezscanner.scannertoscanpdf.R;

import java.util.ArrayList;

import handler.ErrorHandler;

import base.BaseFragment;

import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.maybe.MaybeCallbackObserver;
import io.reactivex.schedulers.Schedulers;

import callback.ResultConsumer;

import task.SourceCallable;

import animation.AnimationHelper;

import contract.ActivityContract;


@SuppressLint("NonConstantResourceId")
public class BatchEditorPageFragment extends BaseFragment implements ActivityContract {
    /**
     * The Android framework recreates fragments through the no-argument constructor. In that case
     * activity and image stay null, so showDetectLayout returns early and onResume skips its work.
     */
    public static final int INITIAL_ROTATION = 0;
    public BatchEditorPresenter presenter;
    @BindView(R.id.detect_image_layout)
    LinearLayout detectLayout;
    @BindView(R.id.iv_crop)
    PolygonView mCropImage;
    public boolean detected = false;
    public boolean pointsUnchanged = false;
    public Image image;
    public Bitmap bitmap;
    public boolean rotatePending = false;
    public int cropWidth = 1;
    public int cropHeight = 1;
    public boolean useFullBounds = false;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public PointF[] corners;
    public BatchEditorActivity activity;

    public BatchEditorPageFragment() {
    }

    /**
     * Runs with the loaded bitmap. It passes the image and corners to the crop view and reapplies
     * any saved rotation. If a rotation was pending, it re-enables the rotate button. On a
     * failure while the activity is usable and the fragment is added, a reload task is posted to
     * the current thread's looper 500 ms later.
     */
    public static void onBitmapLoaded(Bitmap bitmap, BatchEditorPageFragment batchEditorPageFragment) {
        BatchEditorActivity activity = batchEditorPageFragment.activity;
        batchEditorPageFragment.bitmap = bitmap;
        try {
            batchEditorPageFragment.mCropImage.setImageAndPoints(batchEditorPageFragment.image.path, bitmap, batchEditorPageFragment.corners, new ArrayList());
            activity.updateCircleImage();
            // A nonzero saved rotation is replayed with z false. The animation then ends at the
            // stored angle, and presenter.rotation does not advance a second time.
            if (batchEditorPageFragment.presenter.rotation != 0) {
                batchEditorPageFragment.rotateImage(false);
            }

            if (batchEditorPageFragment.rotatePending) {
                batchEditorPageFragment.rotatePending = false;

                if (!activity.isFinishing()) {
                    activity.btnRotate.setEnabled(true);
                }
            }

            // The listener is installed only after the image and points are in place.
            batchEditorPageFragment.mCropImage.setListener(new BatchModeController(batchEditorPageFragment));
            batchEditorPageFragment.mCropImage.setDetected(batchEditorPageFragment.detected);
        } catch (Throwable e) {
            e.printStackTrace();
            if (activity != null && !activity.isFinishing() && batchEditorPageFragment.isAdded()) {
                new Handler().postDelayed(batchEditorPageFragment::loadBitmap, 500);
            }
        }
    }

    /**
     * presenter stays null until initView runs, and getRotation reports 0 until then.
     */
    public BatchEditorPageFragment(BatchEditorActivity activity, int i, Image image) {
        this.activity = activity;
        this.image = image;
    }

    /**
     * Builds the full-bitmap corners in clockwise order starting at the top-left. A 3000x4000
     * bitmap gives (0,0), (3000,0), (3000,4000) and (0,4000). With a null bitmap the first add
     * still succeeds, then getWidth throws and is caught, so the list holds only (0,0).
     */
    public static ArrayList getFullImageCorners(Bitmap bitmap) {
        ArrayList arrayList = new ArrayList();
        try {
            arrayList.add(new Point(0, 0));
            arrayList.add(new Point(bitmap.getWidth(), 0));
            arrayList.add(new Point(bitmap.getWidth(), bitmap.getHeight()));
            arrayList.add(new Point(0, bitmap.getHeight()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return arrayList;
    }

    @Override
    public final void initData() {
        // presenter must already exist here, and initView is what creates it.
        this.presenter.view = this;
    }

    @Override
    public final void detachView() {
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_batch_editor_page;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drop all pending subscriptions while keeping the container usable
        clear:
        {
            CompositeDisposable disposables = this.disposables;
            if (!disposables.isDisposed()) {
                disposables.clear();
            }
        }

        // After the bitmap is recycled and nulled, rotateImage does nothing and getCornerPoints
        // falls back to the corners array until a new load sets the bitmap again.
        if (bitmap != null) {
            bitmap.recycle();
            bitmap = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Touch on the crop view is turned off while the page is paused and turned back on in
        // onResume.
        if (mCropImage != null) {
            mCropImage.setDisableTouchEvent(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mCropImage != null && activity != null) {
            mCropImage.setDisableTouchEvent(false);
            activity.updateCircleImage();
        }
    }

    @Override
    public final void showDetectLayout() {
        if (image == null) {
            return;
        }
        detectLayout.setVisibility(View.VISIBLE);
        // post queues loadBitmap on the layout's message queue. Loading therefore starts only
        // after the current call chain returns, rather than inside initView.
        detectLayout.post(this::loadBitmap);
    }

    @Override
    public final void initView() {
        showDetectLayout();
        // The presenter is created after showDetectLayout, but loadBitmap was only posted. The
        // presenter therefore exists before any load runs and before onBitmapLoaded reads
        // presenter.rotation.
        this.presenter = new BatchEditorPresenter();
    }

    /**
     * Sets the crop polygon to the whole bitmap in bitmap pixels, recomputes the midpoints and
     * redraws. bitmap must be non-null here.
     */
    public final void resetCropToBitmap() {
        PointF[] pointFArr = {new PointF(0f, 0f), new PointF(bitmap.getWidth(), 0f), new PointF(bitmap.getWidth(), bitmap.getHeight()), new PointF(0f, bitmap.getHeight())};
        PolygonView polygonView = mCropImage;
        if (!useFullBounds) {
            polygonView.getHeightRect();
            polygonView.getHeightRect();
            polygonView.getHeightRect();
            polygonView.getHeightRect();
        }

        polygonView.corners = pointFArr;
        polygonView.updateMidPoints();
        polygonView.invalidate();
    }

    public final int getRotation() {
        BatchEditorPresenter presenter = this.presenter;
        return presenter == null ? 0 : presenter.rotation;
    }

    /**
     * Returns the full bitmap rectangle when useFullBounds is set or no corners were stored, and
     * otherwise returns new copies of the four stored corners so callers cannot change the corners
     * array. If both bitmap and corners are null, the access throws, the exception is caught, and
     * an empty list comes back.
     */
    public final ArrayList getCornerPoints() {
        ArrayList arrayList = new ArrayList();
        try {
            if (bitmap != null && (useFullBounds || corners == null)) {
                arrayList.add(new PointF(0f, 0f));
                arrayList.add(new PointF(bitmap.getWidth(), 0f));
                arrayList.add(new PointF(bitmap.getWidth(), bitmap.getHeight()));
                arrayList.add(new PointF(0f, bitmap.getHeight()));
            } else {
                PointF pointF = corners[0];
                arrayList.add(new PointF(pointF.x, pointF.y));

                PointF pointF2 = corners[1];
                arrayList.add(new PointF(pointF2.x, pointF2.y));

                PointF pointF3 = corners[2];
                arrayList.add(new PointF(pointF3.x, pointF3.y));

                PointF pointF4 = corners[3];
                arrayList.add(new PointF(pointF4.x, pointF4.y));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return arrayList;
    }

    /**
     * Each call makes a new subscription and adds it to disposables. Repeated retries therefore
     * add up until onDestroyView clears them.
     */
    public final void loadBitmap() {
        Maybe source = Maybe.fromCallable(new SourceCallable(6, this)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        MaybeCallbackObserver observer = new MaybeCallbackObserver<>(new ResultConsumer(6, this), new ErrorHandler(10), Functions.EMPTY_ACTION);
        source.subscribe(observer);
        // The observer is tracked so that onDestroyView disposes it.
        this.disposables.add(observer);
    }

    /**
     * Animates the crop view by 90 degrees. When z is true it turns from the current rotation to
     * rotation + 90 and presenter.rotation advances; when z is false it ends at the saved rotation.
     * The scale keeps the rotated image inside its box. For example, a
     * 3000x4000 portrait bitmap gives 3000/4000 = 0.75. A landscape bitmap is scaled only when the
     * application's pending flag is set.
     */
    public final void rotateImage(boolean z) {
        if (isAdded()) {
            if (bitmap != null) {
                rotatePending = true;

                BatchEditorActivity activity = this.activity;
                ObjectAnimator ofPfloat;
                // With z false the animation starts 90 degrees earlier. A saved rotation of 180
                // gives (180+270)%360 = 90, so the crop view turns from 90 to 180.
                int fromRotation = z ? presenter.rotation : (presenter.rotation + 270) % 360;
                if (((MyApplication) activity.getApplication()).pending) {
                    float rotateFView = 1;
                    if (bitmap.getWidth() > bitmap.getHeight())
                        rotateFView = ((float) bitmap.getHeight() - 0f) / bitmap.getWidth();
                    if (bitmap.getHeight() > bitmap.getWidth())
                        rotateFView = ((float) bitmap.getWidth() - 0f) / bitmap.getHeight();
                    ofPfloat = ObjectAnimator.ofFloat(mCropImage, "rotation", fromRotation, fromRotation + 90);
                    AnimationHelper.animateRotation(mCropImage, ofPfloat, rotateFView, fromRotation);
                } else {
                    float rotateFView = 1;
                    if (bitmap.getHeight() > bitmap.getWidth())
                        rotateFView = ((float) bitmap.getWidth() - 0f) / bitmap.getHeight();
                    ofPfloat = ObjectAnimator.ofFloat(mCropImage, "rotation", fromRotation, fromRotation + 90);
                    AnimationHelper.animateRotation(mCropImage, ofPfloat, rotateFView, fromRotation);
                }

                // rotatePending was set true above, so this block runs on every call that gets
                // past the two checks. The flag is cleared before the method returns.
                if (rotatePending) {
                    if (z) {
                        // The modulo keeps the value in 0, 90, 180 or 270. For example, 270
                        // advances to 0.
                        presenter.rotation = (getRotation() + 90) % 360;
                    }
                    rotatePending = false;

                    // At 90 or 270 degrees the output dimensions swap. A 3000x4000 bitmap at 90
                    // gives cropWidth 4000 and cropHeight 3000.
                    if (getRotation() == 90 || getRotation() == 270) {
                        cropWidth = bitmap.getHeight();
                        cropHeight = bitmap.getWidth();
                    } else {
                        cropWidth = bitmap.getWidth();
                        cropHeight = bitmap.getHeight();
                    }
                    if (!activity.isFinishing()) {
                        activity.btnRotate.setEnabled(true);
                        // A currentPosition of -1 means no page is selected. Otherwise the circle
                        // image takes the rotation of the current page, which may be a different
                        // fragment from this one.
                        if(activity.currentPosition != -1) {
                            int currentRotation = activity.pageFragments.get(activity.currentPosition).getRotation();
                            if (currentRotation != 0 && activity.imgCircle.getBitmap() != null) {
                                activity.imgCircle.setDegrees(currentRotation);
                            }
                        }
                    }
                }
            }
        }
    }
}
