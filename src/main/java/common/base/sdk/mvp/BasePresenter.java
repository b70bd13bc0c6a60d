package common.base.sdk.mvp;

/** A presenter of the older screens: it talks to its screen through view while the screen is there. */
public class BasePresenter {
    public Object view;

    public void detachView() {
        view = null;
    }
}
