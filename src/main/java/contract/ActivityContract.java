package contract;

/** A batch-editor page as its presenter sees it. */
public interface ActivityContract {
    void detachView();

    /** Shows the page's layout and starts loading its image. */
    void showDetectLayout();
}
