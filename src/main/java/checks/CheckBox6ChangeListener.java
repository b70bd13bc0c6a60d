package checks;

import com.obrinex.ez.scanner.screens.sub.fragment.ReasonCancelFragment;

import reasons.ReasonCheckListener;

/** Reason 6's checkbox (kind 1 of the shared pair with reason 5; both count alike). */
public final class CheckBox6ChangeListener extends ReasonCheckListener {
    public CheckBox6ChangeListener(int kind, ReasonCancelFragment fragment) {
        super(fragment);
    }
}
