package folder;

/**
 * Presenter of InputDialog: holds the view it reports to (a FolderView) while the dialog lives.
 */
public class CrossPresenter {
    public Object view;

    public void detachView() {
        view = null;
    }
}
