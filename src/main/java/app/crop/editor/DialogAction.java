/*
 * Runs one of four no-argument callbacks chosen by type against the stored target: closing a
 * delete confirm dialog, launching a PDF picker from the main list, opening the new-folder dialog
 * for the result document, or going back from the trial screen. The target is typed as a
 * context-menu listener, cast per branch, and each branch returns Unit.
 */
package app.crop.editor;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.obrinex.ez.scanner.screens.iap.freetrial_2.HowTrialWorkActivity;
import com.obrinex.ez.scanner.screens.result.ResultActivity;

import androidx.activity.result.ActivityResultLauncher;
import app.dialog.DeleteConfirmDialog;
import app.dialog.NewFolderDialog;
import app.documentlist.MainFragment;

public final class DialogAction implements kotlin.jvm.functions.Function0 {

    // Selects which of the merged callbacks runs.
    public final int type;
    /**
     * Cast to DeleteConfirmDialog, MainFragment, ResultActivity or HowTrialWorkActivity according
     * to type.
     */
    public final View.OnCreateContextMenuListener target;

    public DialogAction(View.OnCreateContextMenuListener listener, int type) {
        this.type = type;
        this.target = listener;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.type) {
            case 0: {
                Dialog dialog = (DeleteConfirmDialog) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "$this_apply");
                dialog.dismiss();
                return unit;
            }
            case 1: {
                MainFragment mainFragment = (MainFragment) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mainFragment, "$this_registerDialogCallBack");
                // Any exception raised while building or launching the picker, including the one
                // for an unset launcher, is caught, and the callback still returns Unit.
                try {
                    // GET_CONTENT with the OPENABLE category, plus both the type and
                    // EXTRA_MIME_TYPES set to application/pdf, limits the picker to openable PDF
                    // files.
                    Intent intent = new Intent("android.intent.action.GET_CONTENT");
                    intent.addCategory("android.intent.category.OPENABLE");
                    intent.setType("application/pdf");
                    intent.putExtra("android.intent.extra.MIME_TYPES", new String[]{"application/pdf"});
                    ActivityResultLauncher<Intent> resultLauncher = mainFragment.manageStorageLauncher;
                    if (resultLauncher != null) {
                        resultLauncher.launch(intent, null);
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("resultLauncher");
                        throw null;
                    }
                } catch (Exception ignored) {
                }
                return unit;
            }
            case 2: {
                ResultActivity resultActivity = (ResultActivity) this.target;
                // lazyOf wraps a dialog that already exists, so each getValue returns that same
                // instance. Its document and mode 2 are therefore set on the dialog that is then
                // shown.
                kotlin.Lazy lazy = kotlin.LazyKt.lazyOf(resultActivity.getNewFolderDialog());
                ((NewFolderDialog) lazy.getValue()).document = resultActivity.document;
                ((NewFolderDialog) lazy.getValue()).mode = 2;
                ((NewFolderDialog) lazy.getValue()).show();
                return unit;
            }
            // Any type other than 0, 1 or 2 goes back from the trial screen.
            default: {
                HowTrialWorkActivity howTrialWorkActivity = (HowTrialWorkActivity) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(howTrialWorkActivity, "$this_setupBilling");
                howTrialWorkActivity.onBackPressed();
                return unit;
            }
        }
    }
}
