/*
 * Serves two callbacks of the result screen, picked by caseIndex. Case 0 handles a share click by
 * setting isSyncing, showing the dialog from getAdLoader and logging an event. Any other value
 * handles an activity result: on result code 998 it reloads the document from the database by id
 * and rebuilds its PDF on an IO coroutine. Documents whose isSelected flag is set go through
 * CreateIdCardPdfTask, and others go through CreatePdfCoroutine.
 */
package app.result;

import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResult;

import app.data.DocumentManager;
import app.extension.CoroutineLaunchExtKt;

import com.obrinex.ez.scanner.database.table.Document;
import com.obrinex.ez.scanner.screens.result.ResultActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ResultActionHandler implements Function1 {
    public final int caseIndex;
    public final ResultActivity activity;

    public ResultActionHandler(ResultActivity resultActivity, int i) {
        this.caseIndex = i;
        this.activity = resultActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                View it = (View) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                ResultActivity resultActivity = this.activity;
                resultActivity.isSyncing = true;
                resultActivity.getAdLoader().showDialog("SuccessScreen", "Share", true);
                resultActivity.getAppService().logEvent("ReadSCR_Share_Clicked");
                return Unit.INSTANCE;
            default:
                ActivityResult result = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(result, "result");
                ResultActivity resultActivity2 = this.activity;
                // actionType is set to 2 for every result, including results whose code is not
                // 998.
                resultActivity2.actionType = 2;
                // Any other result code leaves the current document untouched.
                if (result.getResultCode() == 998) {
                    Document document = null;
                    Document document2 = resultActivity2.document;
                    if (document2 != null) {
                        DocumentManager documentManager = resultActivity2.getScanViewModel().documentRepository;
                        String id = document2.id;
                        Intrinsics.checkNotNullParameter(id, "id");
                        // The held document is replaced by the row read through the DAO. If no
                        // document was held, or the lookup returns null, document becomes null and
                        // no PDF task starts.
                        document = documentManager.documentDao.findById(id);
                    }
                    resultActivity2.document = document;
                    Log.e("DEV", "registerLauncher: DELETE");
                    Document document3 = resultActivity2.document;
                    // isSelected chooses between the two PDF builders; a null document launches
                    // neither.
                    if (document3 != null && document3.isSelected) {
                        CoroutineLaunchExtKt.launchIo(resultActivity2, new CreateIdCardPdfTask(resultActivity2, null));
                    } else if (document3 != null) {
                        ResultViewModel scanViewModel = resultActivity2.getScanViewModel();
                        scanViewModel.getClass();
                        // CreateIdCardPdfTask runs on the activity's scope, while
                        // CreatePdfCoroutine runs on the view model's scope.
                        CoroutineLaunchExtKt.launchIoWithScope(scanViewModel, new CreatePdfCoroutine(document3, null, scanViewModel));
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
