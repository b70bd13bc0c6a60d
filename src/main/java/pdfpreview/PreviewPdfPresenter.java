package pdfpreview;

import com.obrinex.ez.scanner.model.DocumentInfo;
import com.obrinex.ez.scanner.model.Image;
import com.obrinex.ez.scanner.screens.document.preview.PreviewPdfActivity;

import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import kotlin.io.FilesKt;

import presenter.FolderPresenter;
import utils.DocumentUtils;
import w2.DocumentStorage;

/**
 * The page-preview screen's presenter: the open document's directory and pages, and the jobs its
 * dialogs run on them (delete pages, delete the document, move or copy pages to another document).
 */
public class PreviewPdfPresenter extends FolderPresenter {
    public final PreviewPdfActivity activity;
    public PreviewPdfView view;
    public List<Image> images = new ArrayList<>();
    public String documentPath;

    public PreviewPdfPresenter(PreviewPdfActivity activity) {
        this.activity = activity;
    }

    /** The selected pages, in page order. */
    public ArrayList<Image> selectedImages() {
        ArrayList<Image> selected = new ArrayList<>();
        for (Image image : images) {
            if (image.selected) selected.add(image);
        }
        return selected;
    }

    /** Deletes a page's image and its original (kept under the document's private directory). */
    public static void deletePageFiles(Image image) {
        File file = new File(image.path);
        file.delete();
        new File(new File(file.getParentFile(), DocumentStorage.PRIVATE_DIR), file.getName()).delete();
    }

    /**
     * Moves (or copies) the selected pages, image and original, into the target document's
     * directory; a name already there gets the time in front. Returns the pages handled.
     */
    public List<Image> transferPages(DocumentInfo target, boolean move) throws IOException {
        ArrayList<Image> selected = selectedImages();
        File targetPrivate = new File(target.documentPath, DocumentStorage.PRIVATE_DIR);
        targetPrivate.mkdirs();
        for (Image image : selected) {
            File file = new File(image.path);
            File original = new File(new File(file.getParentFile(), DocumentStorage.PRIVATE_DIR), file.getName());
            String name = new File(target.documentPath, file.getName()).exists() ? System.currentTimeMillis() + "_" + file.getName() : file.getName();
            FilesKt.copyTo(file, new File(target.documentPath, name), false, 8192);
            if (original.exists()) FilesKt.copyTo(original, new File(targetPrivate, name), false, 8192);
            if (move) deletePageFiles(image);
        }
        new File(target.documentPath).setLastModified(System.currentTimeMillis());
        return selected;
    }

    /** The copied pages stay here; the screen drops their selection. */
    public void onPagesCopied(List<Image> copied) {
        for (Image image : copied) image.selected = false;
        view.onSelectionRefresh();
    }

    /** Deletes the whole document directory off the main thread; the screen is told on the main thread. */
    public void deleteDocument() {
        Maybe<String> job = Maybe.fromCallable(() -> {
            DocumentUtils.deleteFile(new File(documentPath));
            return documentPath;
        });
        disposables.add(job.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(path -> view.onDeleted()));
    }

    /** The deleted or moved pages leave the list; the screen shows the rest. */
    public void onPagesRemoved(List<Image> deleted) {
        images.removeAll(deleted);
        view.touchFileModified();
        view.onImagesUpdated(images);
    }
}
