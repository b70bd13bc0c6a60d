package batcheditor;

import android.content.DialogInterface;

import com.obrinex.ez.scanner.screens.batchmode.BatchEditorActivity;

/** Kind 0: once the shared ask dialog closes, its confirmation no longer counts for the next one. */
public final class AskDismissListener implements DialogInterface.OnDismissListener {
    public final BatchEditorActivity activity;
    public final int kind;

    public AskDismissListener(BatchEditorActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        activity.actionConfirmed = false;
    }
}
