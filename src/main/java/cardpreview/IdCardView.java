package cardpreview;

import di.AppComponent;

/** The ID card preview screen as its presenter and its ad and page-load callbacks see it. */
public interface IdCardView {
    /** The old injection hook; the screen builds its presenter and back dialog in it. */
    void injectComponent(AppComponent appComponent);

    /** The card is saved: the interstitial, if one is loaded, then the success screen. */
    void showAdThenNavigate();

    /** An app-open ad went away: the screen goes on unless it is closing. */
    void proceedIfAlive();

    void proceedIfStillValid();

    void onDismissed();

    /** The screen is going away: the presenter lets go of its work and the view. */
    void onPreviewReady();

    /** Both pages are shown: the loading view goes, on the UI thread. */
    void runDelayedAction();

    /** Drops the unsaved document and opens the camera for a new card. */
    void startCameraFlow();
}
