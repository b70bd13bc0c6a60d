package clicks;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.obrinex.ez.scanner.screens.sub.fragment.ReasonKeepFragment;

/**
 * "Cancel" on the cancel screen (kind 13): Google Play's subscriptions page for this app, where a
 * subscription is cancelled (an app cannot cancel it itself).
 */
public final class CancelSubClickListener implements View.OnClickListener {
    public final ReasonKeepFragment fragment;

    public CancelSubClickListener(int kind, ReasonKeepFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        String packageName = fragment.requireContext().getPackageName();
        fragment.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/account/subscriptions?package=" + packageName)));
    }
}
