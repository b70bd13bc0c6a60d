package utils;

import com.obrinex.ez.scanner.model.DocumentInfo;
import com.obrinex.ez.scanner.screens.success.SuccessActivity;
import com.obrinex.ez.scanner.utils.DocumentFileUtils;

import java.io.File;
import java.util.Collections;

import sharing.ShareFinishListener;
import successscreen.SuccessPresenter;

/**
 * Writes the document's PDF at the chosen scale (watermarked unless purchased); a save also copies
 * it to the device's Documents. The listener then hears whether to share it.
 */
public final class ExportRunnable implements Runnable {
    public final float scale;
    public final SuccessActivity activity;
    public final DocumentInfo document;
    public final ShareFinishListener listener;
    public final boolean share;

    public ExportRunnable(float scale, SuccessActivity activity, DocumentInfo document, ShareFinishListener listener, boolean share) {
        this.scale = scale;
        this.activity = activity;
        this.document = document;
        this.listener = listener;
        this.share = share;
    }

    @Override
    public void run() {
        SuccessPresenter.writePdf(document, scale);
        String path = document.documentPath + "/" + document.name + ".pdf";
        activity.presenter.exportedFiles = Collections.singletonList(new File(path));
        if (!share) DocumentFileUtils.exportPdfToDownloads(activity, path);
        listener.onShareFinished(share);
    }
}
