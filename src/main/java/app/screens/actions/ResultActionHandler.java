/*
 * Implements Kotlin's Function1 for eight callbacks. The kind given to the constructor selects a
 * branch in invoke, which casts target and arg to that branch's types, and each branch returns
 * kotlin.Unit.INSTANCE. Kinds 0 to 6 are explicit, and any other kind runs the permission dialog's
 * cancel branch. The branches react to signature and option-sheet buttons, to filter and folder
 * screen updates, to results returned to the result and text screens, and to the end of a batch of
 * document deletions.
 */
package app.screens.actions;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResult;

import com.obrinex.ez.scanner.screens.editsignature.EditSignatureActivity;
import com.obrinex.ez.scanner.screens.filter.FilterActivity;
import com.obrinex.ez.scanner.screens.folder.FolderActivity;
import com.obrinex.ez.scanner.screens.result.ResultActivity;
import com.obrinex.ez.scanner.screens.text_recognition.TextRecognitionActivity;

import java.util.Collection;
import java.util.List;

import app.base.BaseBindingActivity;
import app.binding.FileBrowserBinding;
import app.callback.SwitchRunnable;
import app.dialog.PermissionDialog;
import app.dialog.options.FilesOptionSheet;
import app.drive.sync.DeleteResultHandler;
import app.crop.editor.ClickAction2;

/**
 * Result and click callbacks of several screens, picked by kind.
 */
public final class ResultActionHandler implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object target;

    public ResultActionHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0:
                {
                    SignatureDialog dialog = (SignatureDialog) this.target;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View) arg, "it");
                    // Without an addSignatureAction the dialog just closes.
                    ClickAction2 helper = dialog.addSignatureAction;
                    if (helper != null) {
                        helper.invoke();
                    }
                    dialog.dismiss();
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    // The Unit argument carries nothing; the work is handed to SwitchRunnable kind
                    // 5 on the UI thread.
                    Activity activity = (FilterActivity) this.target;
                    kotlin.Unit unit = (kotlin.Unit) arg;
                    activity.runOnUiThread(new SwitchRunnable(5, activity));
                    return kotlin.Unit.INSTANCE;
                }
            case 2:
                {
                    BaseBindingActivity activity = (FolderActivity) this.target;
                    // text is checked non-null before the length test, so a null value throws
                    // rather than being treated as empty.
                    String text = (String) arg;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "$this_setupObservers");
                    kotlin.jvm.internal.Intrinsics.checkNotNull(text);
                    // An empty string leaves the previous selection text on screen.
                    if (text.length() > 0) {
                        ((FileBrowserBinding) activity.getBinding()).txtNumberSelect.setText(text);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 3:
                {
                    ResultActivity activity = (ResultActivity) this.target;
                    ActivityResult result = (ActivityResult) arg;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "result");
                    // Needs RESULT_OK (-1) and at least one page; currentPage must be a valid
                    // index into pages, or get throws IndexOutOfBoundsException.
                    if (result.getResultCode() == -1 && !((Collection) activity.pages).isEmpty()) {
                        Intent intent = new Intent(activity, EditSignatureActivity.class);
                        // The current page and the document go to the signature editor as the PAGE
                        // and DOCUMENT extras.
                        intent.putExtra("PAGE", activity.pages.get(activity.currentPage));
                        intent.putExtra("DOCUMENT", activity.document);
                        // When the launcher field was never set, the exception names it
                        // resultFromEditSignature.
                        androidx.activity.result.ActivityResultLauncher<Intent> launcher = activity.cameraLauncher;
                        if (launcher == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("resultFromEditSignature");
                            throw null;
                        }
                        launcher.launch(intent);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 4:
                {
                    FilesOptionSheet sheet = (FilesOptionSheet) this.target;
                    View view = (View) arg;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sheet, "this$0");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "it");
                    sheet.getService().logEvent("Doc_MoreOPT_Rename_Clicked");
                    // Logs the rename event, runs editFilesAction if set, then dismisses the sheet
                    // in every case.
                    kotlin.jvm.functions.Function0<kotlin.Unit> action = sheet.editFilesAction;
                    if (action != null) {
                        action.invoke();
                    }
                    sheet.dismiss();
                    return kotlin.Unit.INSTANCE;
                }
            case 5:
                {
                    DeleteResultHandler handler = (DeleteResultHandler) this.target;
                    // The list is not read, so the handler is completed with kotlin.Unit.INSTANCE whatever it
                    // holds.
                    List list = (List) arg;
                    Log.d("KALE", "All document deletions completed successfully");
                    kotlin.Unit unit = kotlin.Unit.INSTANCE;
                    // Wraps Unit in a success result for the deletion handler and also returns
                    // Unit to the caller.
                    handler.invoke(app.drive.sync.SyncResults.success(unit));
                    return unit;
                }
            case 6:
                {
                    Activity activity = (TextRecognitionActivity) this.target;
                    ActivityResult result = (ActivityResult) arg;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "$this_registerResult");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "it");
                    Intent data = result.getData();
                    // Needs RESULT_OK and a non-null data uri; a cancelled result, or one without
                    // a uri, opens nothing.
                    if (result.getResultCode() == -1) {
                        Uri uri = null;
                        if ((data != null ? data.getData() : null) != null) {
                            // uri is null, so fileUri is always data's uri, which is already known
                            // to be non-null here.
                            Uri fileUri = data != null ? data.getData() : uri;
                            // Asks the user to pick any app that can view the uri as plain text.
                            Intent intent = new Intent("android.intent.action.VIEW");
                            intent.setDataAndType(fileUri, "text/plain");
                            // The chosen viewer can read the returned uri.
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            activity.startActivity(Intent.createChooser(intent, "Select one"));
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    PermissionDialog dialog = (PermissionDialog) this.target;
                    // Default branch: cancel logs with the dialog's lazy args and closes the
                    // dialog without running any callback.
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View) arg, "it");
                    dialog.getService().logEvent(dialog.getLazyArgs(), "PermissionDlg_Cancel_Clicked");
                    dialog.dismiss();
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
