/*
 * Reacts to a dialog being dismissed in one of two ways chosen by the mode. Mode 0 logs the move
 * dialog's back event for a FolderActivity; any other mode clears the document field of a
 * NewFolderDialog.
 */
package app.folder;

import android.content.DialogInterface;

import com.obrinex.ez.scanner.screens.folder.FolderActivity;

import app.dialog.NewFolderDialog;

import kotlin.jvm.internal.Intrinsics;

public final class DismissListener implements DialogInterface.OnDismissListener {
    public final int mode;
    public final Object target;

    /**
     * target must be a FolderActivity for mode 0 and a NewFolderDialog otherwise, or the cast in
     * onDismiss throws.
     */
    public DismissListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        switch (mode) {
            case 0: {
                FolderActivity activity = (FolderActivity) target;
                Intrinsics.checkNotNullParameter(activity, "$this_setupClickListeners");
                activity.getAppService().logEventByName("Doc_MoveDlg_Back_Clicked");
                break;
            }

            default: {
                NewFolderDialog newFolderDialog = (NewFolderDialog) target;
                Intrinsics.checkNotNullParameter(newFolderDialog, "this$0");
                newFolderDialog.document = null;
                break;
            }
        }
    }
}
