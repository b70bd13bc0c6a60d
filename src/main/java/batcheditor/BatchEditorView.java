package batcheditor;

import com.obrinex.ez.scanner.screens.batchmode.BatchEditorPageFragment;

import java.util.List;

/** What the batch editor's presenter tells its screen. */
public interface BatchEditorView {
    void detachView();

    void onFinishCrop();

    /** The pages are built; may be called off the main thread. */
    void setPageFragments(List<BatchEditorPageFragment> pageFragments);

    /** A page's image file was deleted. */
    void onPageDeleted();
}
