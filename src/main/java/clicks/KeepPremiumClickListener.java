package clicks;

import android.view.View;

import com.obrinex.ez.scanner.screens.sub.fragment.ReasonKeepFragment;

/** "Keep premium" on the cancel screen (kind 11): the plan stays and the subscription screen closes. */
public final class KeepPremiumClickListener implements View.OnClickListener {
    public final ReasonKeepFragment fragment;

    public KeepPremiumClickListener(int kind, ReasonKeepFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.requireActivity().finish();
    }
}
