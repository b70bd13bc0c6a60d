package subscription;

/** The subscription screen's presenter: it holds the screen while it is shown. */
public final class ManageSubPresenter {
    public Object view;

    public void release() {
        view = null;
    }
}
