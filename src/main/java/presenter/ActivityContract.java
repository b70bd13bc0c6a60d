package presenter;

import di.AppComponent;

/** A cross-promotion screen as its presenter sees it: the screen builds the presenter, then hands it itself. */
public interface ActivityContract {
    void injectComponent(AppComponent appComponent);

    void attachView();
}
