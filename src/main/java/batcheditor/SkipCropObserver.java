package batcheditor;

import com.obrinex.ez.scanner.screens.batchmode.BatchEditorActivity;

/** Skip crop: the pages are written whole (only turned), then the editor goes on as after Next. */
public final class SkipCropObserver extends SavePagesObserver {
    public SkipCropObserver(BatchEditorPresenter presenter, int documentEditMode, BatchEditorActivity activity) {
        super(presenter, documentEditMode, activity, false);
    }
}
