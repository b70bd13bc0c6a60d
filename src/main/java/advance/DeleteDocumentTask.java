/*
 * A Callable wrapper for document deletion: its Boolean result is whatever
 * BatchEditorPresenter.deleteFolder reports for the documentPath directory.
 */
package advance;

import com.obrinex.ez.scanner.model.DocumentInfo;

import java.io.File;
import java.util.concurrent.Callable;

import batcheditor.BatchEditorPresenter;

/** Deletes the document's directory with its pages. */
public final class DeleteDocumentTask implements Callable<Boolean> {
    public final DocumentInfo documentInfo;

    public DeleteDocumentTask(DocumentInfo documentInfo) {
        this.documentInfo = documentInfo;
    }

    @Override
    public Boolean call() {
        // documentPath must be set, since a null path makes the File constructor throw
        // NullPointerException.
        return BatchEditorPresenter.deleteFolder(new File(documentInfo.documentPath));
    }
}
