package successscreen;

import di.AppComponent;

/**
 * The success screen as its presenter sees it. The screen builds its presenter and dialogs itself
 * (injectComponent) and then starts it (loadPresenter).
 */
public interface SuccessView {
    void injectComponent(AppComponent appComponent);

    void loadPresenter();

    void onDocumentUpdated(boolean isUpdated);

    /** The document's PDF has been loaded into the viewer. */
    void onPdfCreated();
}
