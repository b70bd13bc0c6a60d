package screen;

/** What an older screen hears from its presenter: the presenter is set up. */
public interface ScreenCallback {
    void onSetupDone();
}
