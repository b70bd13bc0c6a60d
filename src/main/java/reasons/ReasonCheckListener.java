package reasons;

import android.widget.CompoundButton;

import com.obrinex.ez.scanner.screens.sub.fragment.ReasonCancelFragment;

/**
 * A cancel reason's checkbox: checking it counts one more chosen reason, unchecking one less, and
 * the continue button follows (enabled while any reason is chosen).
 */
public class ReasonCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final ReasonCancelFragment fragment;

    public ReasonCheckListener(ReasonCancelFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        fragment.selectionState += isChecked ? 1 : -1;
        fragment.updateContinueButton();
    }
}
