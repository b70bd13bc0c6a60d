/*
 * Each step emits one result on an Rx emitter and completes, and a matching method passes that
 * result to the attached PhotoEditorView, if one is attached. The field bitmap is the unfiltered
 * base that filters read and rotation turns, so the two stay in step. Saving writes a page as a
 * JPEG and emits it as a one-page list, and dispose drops pending work and the view.
 */
package com.docscanner.app.core.screens.editor.photo;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;

import com.obrinex.ez.scanner.model.Image;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import common.base.sdk.mvp.BasePresenter;
import common.scanner.app.internal.prefs.AppPrefs;
import io.reactivex.FlowableEmitter;
import io.reactivex.ObservableEmitter;
import io.reactivex.disposables.CompositeDisposable;
import me.pqpo.smartcropperlib.SmartCropper;

/**
 * The photo editor's work: filters (0 original, 1 black and white, 2 grey, 3 magic colour) on the
 * unfiltered bitmap, rotation, and saving a new page. The last filter is kept in AppPrefs.
 */
public class FilterPresenter extends BasePresenter {
    public final Context context;
    /** The unfiltered bitmap the filters start from. */
    public Bitmap bitmap;
    public int source;
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public FilterPresenter(Context context) {
        this.context = context;
    }

    /**
     * Works from the base bitmap, not the one on screen, so filters never stack: picking 1 and
     * then 2 gives grey of the original, not grey of the black and white.
     */
    public void applyFilter(int filterId, FlowableEmitter<Bitmap> emitter) {
        Bitmap filtered;
        switch (filterId) {
            case 1: filtered = SmartCropper.getBlackAndWhiteFilter(bitmap); break;
            case 2: filtered = SmartCropper.getGreyScaleFilter(bitmap); break;
            case 3: filtered = SmartCropper.getMagicColorFilter(bitmap); break;
            // Any other id, 0 included, emits the base bitmap object itself.
            default: filtered = bitmap;
        }
        // Stored for every id, even one that fell to the default.
        AppPrefs.getInstance(context).setFilterId(filterId);
        emitter.onNext(filtered);
        emitter.onComplete();
    }

    public void onFilterApplied(String filterName, Bitmap filtered) {
        AppPrefs.getInstance(context).setFilterName(filterName);
        if (view != null) ((PhotoEditorView) view).showFilter(filterName, filtered);
    }

    /**
     * Turns the bitmap on screen by degrees; 90 on an 800x600 bitmap gives 600x800.
     */
    public void rotate(int degrees, Bitmap source, ObservableEmitter<Bitmap> emitter) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        // The unfiltered page turns too, so a filter picked afterwards keeps the turn.
        if (bitmap != null) bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        emitter.onNext(Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true));
        emitter.onComplete();
    }

    public void onRotated(Bitmap rotated) {
        if (view != null) ((PhotoEditorView) view).showRotated(rotated);
    }

    /** Writes the bitmap as the first page (JPEG) of the new document directory path. */
    public void saveImage(String path, Bitmap page, FlowableEmitter<List<Image>> emitter) {
        // The name is the current time in milliseconds. A missing directory makes the stream
        // throw, and that error goes to the emitter.
        File file = new File(path, System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            page.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            emitter.onError(e);
            return;
        }
        Image image = new Image();
        image.name = file.getName();
        image.path = file.getAbsolutePath();
        image.pageNumber = 1;
        List<Image> images = new ArrayList<>();
        images.add(image);
        emitter.onNext(images);
        emitter.onComplete();
    }

    public void onImagesSaved(List<Image> images) {
        if (view != null) ((PhotoEditorView) view).onImagesReady(images);
    }

    /**
     * Both view callbacks check for a view, so after this a late result is dropped.
     */
    public void dispose() {
        compositeDisposable.clear();
        detachView();
    }
}
