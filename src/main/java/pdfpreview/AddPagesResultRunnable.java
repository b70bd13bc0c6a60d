package pdfpreview;

import android.content.Intent;

import com.obrinex.ez.scanner.R;
import com.obrinex.ez.scanner.screens.document.preview.PreviewPdfActivity;

/** Pages came back from the camera or the gallery: the grid shows the document's pages again, scrolled to the new ones. */
public final class AddPagesResultRunnable implements Runnable {
    public final PreviewPdfActivity activity;
    public final Intent intent;

    public AddPagesResultRunnable(PreviewPdfActivity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public void run() {
        if (intent != null && intent.hasExtra("folder_info")) activity.setFolderInfo(intent.getParcelableExtra("folder_info"));
        activity.showToast(activity.getString(R.string.page_added));
        activity.images = activity.presenter.reloadImages();
        activity.loadImages(true);
    }
}
