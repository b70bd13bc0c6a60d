package cardpreview;

import com.obrinex.ez.scanner.model.DocumentInfo;
import com.obrinex.ez.scanner.model.UpdateEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.concurrent.Callable;

import io.reactivex.disposables.CompositeDisposable;
import successscreen.SuccessPresenter;
import utils.DocumentUtils;

/**
 * The ID card preview's presenter: saving the document with the card image (its pages read again
 * from its directory and its PDF written), and what follows a save or a discard. disposables holds
 * the running jobs.
 */
public class ViewCallback {
    public IdCardView view;
    public final CompositeDisposable disposables = new CompositeDisposable();

    /** The save, run off the main thread: true once the document's PDF is written. */
    public Callable<Boolean> saveDocument(DocumentInfo document) {
        return () -> {
            DocumentUtils.updatePages(document);
            return SuccessPresenter.writePdf(document, 1f);
        };
    }

    public void onDocumentSaved(Boolean saved) {
        if (view != null) {
            view.showAdThenNavigate();
        }
    }

    /** A discarded document is gone: the lists that show documents reload. */
    public void onDocumentDeleted(Boolean deleted) {
        EventBus.getDefault().post(new UpdateEvent());
    }

    /** Drops the work still pending and the view. */
    public void release() {
        disposables.clear();
        view = null;
    }
}
