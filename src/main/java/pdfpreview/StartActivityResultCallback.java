package pdfpreview;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.obrinex.ez.scanner.screens.document.preview.PreviewPdfActivity;

/** A screen started for a result from the page preview: when it changed the pages, they are read again. */
public final class StartActivityResultCallback implements ActivityResultCallback<ActivityResult> {
    public final PreviewPdfActivity activity;
    public final int kind;

    public StartActivityResultCallback(PreviewPdfActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            activity.images = activity.presenter.reloadImages();
            activity.loadImages(false);
        }
    }
}
