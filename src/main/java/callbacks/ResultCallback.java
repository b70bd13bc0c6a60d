package callbacks;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/** Hands a launcher's result on to the older screen's onActivityResult, with the kind as the request code. */
public final class ResultCallback implements ActivityResultCallback<ActivityResult> {
    public final Activity activity;
    public final int kind;

    public ResultCallback(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        if (activity instanceof com.obrinex.ez.scanner.screens.itempdfpreview.editsignature.EditSignatureActivity) {
            ((com.obrinex.ez.scanner.screens.itempdfpreview.editsignature.EditSignatureActivity) activity).onActivityResult(kind, result.getResultCode(), result.getData());
        }
    }
}
