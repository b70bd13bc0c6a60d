package listeners;

import models.ShareApp;

/** Hears the share dialog: the app picked from its list. */
public interface ShareListener {
    void onShareTargetSelected(ShareApp item);

    default void onDismissed() {
    }

    /** Fills the dialog's app list. */
    default void loadShareApps() {
    }
}
