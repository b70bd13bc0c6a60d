/*
 * Listener for reason 4's checkbox; counting and button updates come unchanged from
 * ReasonCheckListener.
 */
package reasons;

import com.obrinex.ez.scanner.screens.sub.fragment.ReasonCancelFragment;

/** Reason 4's checkbox. */
public final class CheckBox4ChangeListener extends ReasonCheckListener {
    public CheckBox4ChangeListener(ReasonCancelFragment fragment) {
        super(fragment);
    }
}
