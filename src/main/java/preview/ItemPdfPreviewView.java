package preview;

import di.AppComponent;

/**
 * The page preview screen as its presenter sees it. The screen builds its pieces itself
 * (injectComponent) before its views, then sets itself up (initView).
 */
public interface ItemPdfPreviewView {
    void injectComponent(AppComponent component);

    void initView();

    void onViewDestroyed();

    void loadCurrentPageImage();

    void onLoadingFinished();

    /** The page was written at the chosen quality; the editor opens it. */
    void onImageProcessed(String imagePath, String process, boolean isFilter);

    void onEditFailed();

    void onPageDeleted();

    void onDocumentDeleted();
}
