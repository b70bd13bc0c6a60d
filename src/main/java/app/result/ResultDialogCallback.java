/*
 * Receives the scale and share choice from the result screen's ShareDialog and exports the
 * dialog's document as a PDF on an IO coroutine. It clears the activity's isAdShown flag, copies
 * the share choice into the dialog and shows its loading state before checking for a document. It
 * then passes a one-item list, the choice and the reduced scale to ExportPdfTask on the view
 * model's scope.
 */
package app.result;

import android.util.Log;

import app.extension.CoroutineLaunchExtKt;

import com.obrinex.ez.scanner.database.table.Document;
import com.obrinex.ez.scanner.screens.result.ResultActivity;

import sharedialog.ShareDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.Collection;

public final class ResultDialogCallback implements Function2 {
    public final ResultActivity activity;
    public final ShareDialog dialog;

    public ResultDialogCallback(ResultActivity resultActivity, ShareDialog shareDialog) {
        this.activity = resultActivity;
        this.dialog = shareDialog;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        float scale;
        float floatValue = ((Float) obj).floatValue();
        boolean booleanValue = ((Boolean) obj2).booleanValue();
        ResultActivity resultActivity = this.activity;
        resultActivity.isAdShown = false;
        ShareDialog shareDialog = this.dialog;
        // The flag is stored before anything else, so the log line below and later reads of the
        // dialog see the new value.
        shareDialog.isShareMode = booleanValue;
        shareDialog.showLoading();
        Log.e("DEV", "registerCallBackDialog: share = " + shareDialog.isShareMode);
        Document document = shareDialog.document;
        // No export starts when the dialog holds no document, although the loading state is
        // already shown.
        if (document != null) {
            Log.e("DEV", "registerCallBackDialog: doc = " + document);
            ResultViewModel scanViewModel = resultActivity.getViewModel();
            // The document goes into a fresh ArrayList copied from the one-element list built by
            // arrayListOf.
            ArrayList listG = new ArrayList((Collection) kotlin.collections.CollectionsKt.arrayListOf(document));
            // Only an exact 1.0 keeps full scale; any other value, such as 0.85, becomes 0.7.
            if (floatValue == 1.0f) {
                scale = 1.0f;
            } else {
                scale = 0.7f;
            }

            scanViewModel.getClass();
            CoroutineLaunchExtKt.launchIoWithScope(scanViewModel, new ExportPdfTask(listG, scanViewModel, resultActivity, booleanValue, scale, null));
        }
        return Unit.INSTANCE;
    }
}
