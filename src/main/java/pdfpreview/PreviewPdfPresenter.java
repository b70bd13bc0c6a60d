package pdfpreview;

import com.obrinex.ez.scanner.model.Image;
import com.obrinex.ez.scanner.screens.document.preview.PreviewPdfActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Completable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import presenter.FolderPresenter;
import successscreen.SuccessPresenter;
import utils.DocumentUtils;

/**
 * The page-preview screen's work off the main thread: the pages shown (images), their order on
 * disk, the document's PDF rebuilt from them. The screen's dialogs (delete pages, copy/move to a
 * document, the editor) take it too; view is the screen.
 */
public class PreviewPdfPresenter extends FolderPresenter {
    public final PreviewPdfActivity activity;
    public Object view;
    public List<Image> images = new ArrayList<>();
    /** The document's directory. */
    public String documentPath;
    public final CompositeDisposable disposables = (CompositeDisposable) super.disposables;

    public PreviewPdfPresenter(PreviewPdfActivity activity) {
        this.activity = activity;
    }

    public void start() {
    }

    /**
     * Swaps two pages on disk (their files trade contents), so the page order of the document's
     * files, which the PDF follows, is the order shown.
     */
    public void swapImages(int from, int to) {
        File a = new File(images.get(from).path);
        File b = new File(images.get(to).path);
        File tmp = new File(a.getPath() + ".swap");
        if (a.renameTo(tmp) && b.renameTo(a)) tmp.renameTo(b);
    }

    /** Writes <folderPath>/<name>.pdf again from the document's pages at page size pageSize. */
    public void rebuildPdf(int pageSize, String folderPath, String name) {
        disposables.add(Completable.fromAction(() -> {
            if (!SuccessPresenter.writePdf(folderPath, name, pageSize, 1f)) ((PreviewPdfView) view).onPdfCreateFailed();
            else ((PreviewPdfView) view).touchFileModified();
        }).subscribeOn(Schedulers.io()).subscribe());
    }

    /** Re-reads the document's pages from its directory for the screen. */
    public List<Image> reloadImages() {
        DocumentUtils.updatePages(activity.documentSession.document);
        return DocumentUtils.toImages(activity.documentSession.document.getImagesPath());
    }

    /** Deletes the whole document (its directory) and closes the screen. */
    public void deleteDocument() {
        DocumentUtils.deleteFile(new File(documentPath));
        ((PreviewPdfView) view).onDeleted();
    }
}
