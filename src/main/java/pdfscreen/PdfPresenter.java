package pdfscreen;

import com.obrinex.ez.scanner.model.ScanSession;

import presenter.FolderPresenter;

/** The PDF viewer's presenter: the document to show is the one the session holds. */
public class PdfPresenter extends FolderPresenter {
    public PdfPreviewView view;

    /** The screen shows the session's document, or finishes when there is none. */
    public void loadDocument() {
        if (ScanSession.getInstance().document != null) {
            view.onDocumentReady();
        } else {
            view.onFinishRequested();
        }
    }
}
