/*
 * Binds a ListenerCleanup to one TextRecognitionActivity and to the WeakListenerHolder whose
 * listener it removes when that activity is destroyed.
 */
package app.layout;

import com.obrinex.ez.scanner.screens.text_recognition.TextRecognitionActivity;

public final class ActivityListenerCleanup extends ListenerCleanup {
    public final WeakListenerHolder holder;

    public ActivityListenerCleanup(TextRecognitionActivity activity, WeakListenerHolder holder) {
        super(activity);

        this.holder = holder;
    }
}
