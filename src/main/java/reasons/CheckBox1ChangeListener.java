/*
 * Listener for reason 1's checkbox; counting and button updates come unchanged from
 * ReasonCheckListener.
 */
package reasons;

import com.obrinex.ez.scanner.screens.sub.fragment.ReasonCancelFragment;

/** Reason 1's checkbox. */
public final class CheckBox1ChangeListener extends ReasonCheckListener {
    public CheckBox1ChangeListener(ReasonCancelFragment fragment) {
        super(fragment);
    }
}
