package callback;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.obrinex.ez.scanner.screens.advance.AdvanceActivity;
import com.obrinex.ezscanner.scannertoscanpdf.R;

import android.view.View;

/**
 * Kind 7: back from the filter screen's paywall. A user who bought premium loses the ads and the
 * limit banner, and a save that sent them there (position 1) goes ahead.
 */
public final class ResultCallback implements ActivityResultCallback<ActivityResult> {
    public final int kind;
    public final AdvanceActivity activity;

    public ResultCallback(int kind, AdvanceActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        if (!activity.isPremium()) return;
        activity.findViewById(R.id.layout_ads).setVisibility(View.GONE);
        activity.findViewById(R.id.layout_limit_scan).setVisibility(View.GONE);
        if (activity.paywallPosition == 1) activity.savePages();
    }
}
