/*
 * Receives the pages built by a reactive pipeline and passes them on to the screen. At that point
 * the presenter's view must be a BatchEditorView, or the cast throws ClassCastException.
 */
package batcheditor;

import com.obrinex.ez.scanner.screens.batchmode.BatchEditorPageFragment;

import java.util.List;

import io.reactivex.functions.Consumer;

/** Kind 0: hands the built pages to the screen. */
public final class DocumentSaveConsumer implements Consumer<List<BatchEditorPageFragment>> {
    public final BatchEditorPresenter presenter;
    public final int kind;

    public DocumentSaveConsumer(BatchEditorPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void accept(List<BatchEditorPageFragment> pages) {
        ((BatchEditorView) presenter.view).setPageFragments(pages);
    }
}
