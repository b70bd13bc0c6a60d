/*
 * Listener for reason 2's checkbox; counting and button updates come unchanged from
 * ReasonCheckListener.
 */
package reasons;

import com.obrinex.ez.scanner.screens.sub.fragment.ReasonCancelFragment;

/** Reason 2's checkbox. */
public final class CheckBox2ChangeListener extends ReasonCheckListener {
    public CheckBox2ChangeListener(ReasonCancelFragment fragment) {
        super(fragment);
    }
}
