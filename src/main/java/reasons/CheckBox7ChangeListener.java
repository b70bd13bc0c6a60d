/*
 * Listener for reason 7's checkbox; counting and button updates come unchanged from
 * ReasonCheckListener.
 */
package reasons;

import com.obrinex.ez.scanner.screens.sub.fragment.ReasonCancelFragment;

/** Reason 7's checkbox. */
public final class CheckBox7ChangeListener extends ReasonCheckListener {
    public CheckBox7ChangeListener(ReasonCancelFragment fragment) {
        super(fragment);
    }
}
