package clicks;

import android.view.View;

import com.obrinex.ez.scanner.screens.sub.fragment.ReasonKeepFragment;

/** Back on the cancel screen (kind 8): the activity's back, which pops this screen. */
public final class BackClickListener implements View.OnClickListener {
    public final ReasonKeepFragment fragment;

    public BackClickListener(int kind, ReasonKeepFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.requireActivity().onBackPressed();
    }
}
