package reasons;

import com.obrinex.ez.scanner.screens.sub.fragment.ReasonCancelFragment;

/** Reason 5's checkbox (kind 0 of the shared pair with reason 6; both count alike). */
public final class CheckBox5ChangeListener extends ReasonCheckListener {
    public CheckBox5ChangeListener(int kind, ReasonCancelFragment fragment) {
        super(fragment);
    }
}
