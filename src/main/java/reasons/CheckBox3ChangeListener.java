/*
 * Listener for reason 3's checkbox; counting and button updates come unchanged from
 * ReasonCheckListener.
 */
package reasons;

import com.obrinex.ez.scanner.screens.sub.fragment.ReasonCancelFragment;

/** Reason 3's checkbox. */
public final class CheckBox3ChangeListener extends ReasonCheckListener {
    public CheckBox3ChangeListener(ReasonCancelFragment fragment) {
        super(fragment);
    }
}
