package common.scanner.app.internal.screens.document.create;

import android.app.Activity;

import com.obrinex.ez.scanner.helper.HawkHelper;
import com.obrinex.ez.scanner.model.Image;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import common.base.sdk.mvp.BasePresenter;
import successscreen.SuccessPresenter;

/**
 * The create-document screen's work: loading its pages (numbered, missing files dropped) and
 * writing the document's PDF.
 */
public class CreatePdfPresenter extends BasePresenter {
    public final Activity activity;
    public int source;
    public List<Image> images = new ArrayList<>();

    public CreatePdfPresenter(Activity activity) {
        this.activity = activity;
    }

    /** Numbers the pages (dropping those whose file is gone), has the PDF written, and frees the screen. */
    public void loadImages() {
        CreatePdfView screen = (CreatePdfView) view;
        for (int i = images.size() - 1; i >= 0; i--) {
            if (!new File(images.get(i).path).exists()) {
                images.remove(i);
                screen.onImageRemoved(i);
            }
        }
        screen.updatePageNumbers();
        screen.saveDocument();
        screen.onLoadFinished();
    }

    /**
     * Writes <path>/<name>.pdf from the page images in the document's directory, watermarked
     * unless purchased; pageSize -1 uses the page size setting.
     */
    public void saveDocument(int pageSize, String path, String name) {
        new Thread(() -> {
            SuccessPresenter.writePdf(path, name, pageSize == -1 ? HawkHelper.getPageSizeMode() : pageSize, 1f);
        }).start();
    }
}
