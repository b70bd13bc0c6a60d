/*
 * Runs as a Callable on a worker thread. For each selected page, it copies the image into the
 * target document's folder, and the original, if there is one, into the target's private folder
 * under the same name. In move mode it then deletes the source files. The returned list feeds the
 * preview's update.
 */
package previewpdf;

import com.obrinex.ez.scanner.model.DocumentInfo;
import com.obrinex.ez.scanner.model.Image;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.io.FilesKt;
import pdfpreview.PreviewPdfPresenter;
import w2.DocumentStorage;

/**
 * Moves (or copies) the preview's selected pages, image and original, into another document's
 * directory off the main thread; a name already there gets the time in front. The result is the
 * pages handled.
 */
public final class PageTransferSource implements Callable<List<Image>> {
    public final PreviewPdfPresenter presenter;
    public final DocumentInfo target;
    public final boolean move;

    public PageTransferSource(PreviewPdfPresenter presenter, DocumentInfo target, boolean move) {
        this.presenter = presenter;
        this.target = target;
        this.move = move;
    }

    @Override
    public List<Image> call() {
        List<Image> handled = new ArrayList<>();
        File targetPrivate = new File(target.documentPath, DocumentStorage.PRIVATE_DIR);
        targetPrivate.mkdirs();
        for (Image image : presenter.images) {
            if (!image.selected) continue;
            File file = new File(image.path);
            File original = new File(new File(file.getParentFile(), DocumentStorage.PRIVATE_DIR), file.getName());
            // A name already taken gets the current milliseconds in front, so page.jpg becomes
            // <millis>_page.jpg; the private copy uses that same name, so image and original stay
            // paired.
            String name = new File(target.documentPath, file.getName()).exists() ? System.currentTimeMillis() + "_" + file.getName() : file.getName();
            FilesKt.copyTo(file, new File(target.documentPath, name), false, 8192);
            if (original.exists()) FilesKt.copyTo(original, new File(targetPrivate, name), false, 8192);
            // Deletion comes after both copies, so a copy that throws ends the job before the
            // source is removed.
            if (move) DeletePagesSource.deletePageFiles(image);
            handled.add(image);
        }
        new File(target.documentPath).setLastModified(System.currentTimeMillis());
        return handled;
    }
}
