/*
 * Builds the batch editor's pages for a saved document. Because it is a Callable, it can run later
 * or on another thread, and it returns its pages to whoever runs it. An empty image list gives no
 * pages.
 */
package batcheditor;

import com.obrinex.ez.scanner.model.Image;
import com.obrinex.ez.scanner.screens.batchmode.BatchEditorActivity;
import com.obrinex.ez.scanner.screens.batchmode.BatchEditorPageFragment;

import java.util.List;
import java.util.concurrent.Callable;

/** Builds one page per image of the saved document; each image takes the document's name. */
public final class SaveDocumentCallable implements Callable<List<BatchEditorPageFragment>> {
    public final BatchEditorActivity activity;
    public final String documentName;
    public final List<Image> images;

    public SaveDocumentCallable(BatchEditorActivity activity, String documentName, List<Image> images) {
        this.activity = activity;
        this.documentName = documentName;
        this.images = images;
    }

    @Override
    public List<BatchEditorPageFragment> call() {
        // The names are set on the caller's Image objects in place, before createPages gives each
        // image a page indexed by its list position.
        for (Image image : images) image.name = documentName;
        return BatchEditorPresenter.createPages(activity, images);
    }
}
