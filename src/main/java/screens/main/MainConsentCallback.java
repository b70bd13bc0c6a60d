package screens.main;

import com.obrinex.ez.scanner.screens.main.MainActivity;

/**
 * Carries the main screen to the consent form's close listener, which loads the banner there.
 */
public final class MainConsentCallback {
    public final MainActivity val$a;

    public MainConsentCallback(MainActivity activity) {
        this.val$a = activity;
    }
}
