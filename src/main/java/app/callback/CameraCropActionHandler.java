/*
 * Dispatches one of five callbacks, chosen by a case index fixed at construction. The stored
 * target is cast to the screen or dialog that case expects, and the argument to the value that
 * callback receives. Cases 0 to 3 handle the camera back click, a crop screen observer, the share
 * dialog's PDF reader button and the OCR option choice on the result screen. Any other index runs
 * the delete-document confirm click. Every branch returns Unit, and an index paired with the wrong
 * target type fails with ClassCastException at the cast.
 */
package app.callback;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.obrinex.ez.scanner.database.table.Document;
import com.obrinex.ez.scanner.screens.camera.CameraActions;
import com.obrinex.ez.scanner.screens.camera.CameraActivity;
import com.obrinex.ez.scanner.screens.crop.DraroTraActivity;
import com.obrinex.ez.scanner.screens.result.ResultActivity;
import com.obrinex.ez.scanner.screens.text_recognition.TextRecognitionActivity;
import com.obrinex.ez.scanner.utils.AppUtils;
import com.orhanobut.hawk.Hawk;

import app.extension.CoroutineLaunchExtKt;
import app.crop.editor.PageDeletedTask;
import app.dialog.DeleteDocumentDialog;
import app.dialog.OcrOptionsDialog;
import kotlin.Unit;
import kotlin.Lazy;
import app.resources.StringRes;
import sharedialog.ShareDialog;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The index and the target must be built as a matching pair, because each branch casts the target
 * to exactly one concrete type.
 */
public final class CameraCropActionHandler implements Function1 {
    /**
     * Selects the branch: 0 to 3 pick the named cases, and every other value falls through to the
     * default delete-confirm branch.
     */
    public final int $caseIndex;
    /**
     * Untyped receiver whose real type is fixed by the case index; for example, index 3 needs a
     * ResultActivity and index 2 a ShareDialog.
     */
    public final Object target;

    public CameraCropActionHandler(int caseIndex, Object target) {
        this.$caseIndex = caseIndex;
        this.target = target;
    }

    /**
     * The argument's type also depends on the case: a View for clicks, a Boolean for the crop
     * observer and an Integer option index for case 3.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int index = this.$caseIndex;
        Unit unit = Unit.INSTANCE;
        switch (index) {
            case 0:
                CameraActivity cameraActivity = (CameraActivity) this.target;
                View view = (View) obj;
                Intrinsics.checkNotNullParameter(cameraActivity, "$this_registerCallBack");
                Intrinsics.checkNotNullParameter(view, "it");
                // The clicked view is only null-checked; all back handling is delegated to
                // CameraActions.
                CameraActions.onBackClicked(cameraActivity);
                return unit;
            case 1:
                DraroTraActivity draroTraActivity = (DraroTraActivity) this.target;
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(draroTraActivity, "$this_observerViewmodel");
                // The rotated flag is set before the early return below, so it is set even when
                // the delete task is skipped.
                draroTraActivity.isRotated = true;
                app.util.DebugLog.log("observerViewmodel:actionCrop ", "LAM", draroTraActivity.action);
                // The task is skipped only when pages are selected and action is 6 or 1. For
                // example, an empty selection with action 6 still launches it, and so does a
                // non-empty selection with action 2.
                if (!draroTraActivity.selectedPages.isEmpty() && (draroTraActivity.action == 6 || draroTraActivity.action == 1)) {
                    return unit;
                }
                // Runs the page-deleted work as a main-thread coroutine tied to the crop activity.
                CoroutineLaunchExtKt.launchMain(draroTraActivity, new PageDeletedTask(draroTraActivity));
                return unit;
            case 2:
                ShareDialog shareDialog = (ShareDialog) this.target;
                // A share dialog click opens the current file through the dialog's own PDF reader
                // call.
                Intrinsics.checkNotNullParameter((View) obj, "it");
                Hawk.get("CrossPdfReaderFromCrossApp", Boolean.TRUE).getClass();
                shareDialog.openInPdfReader();
                return unit;
            case 3:
                ResultActivity resultActivity = (ResultActivity) this.target;
                // Index of the option picked in the OCR options dialog; 0 is the online option.
                int intValue = ((Integer) obj).intValue();
                // Only the online OCR option (0) needs a network connection
                if (AppUtils.isNetworkAvailable(resultActivity) || intValue != 0) {
                    // The page currently shown on the result screen decides which image is
                    // recognised.
                    int position = resultActivity.currentPage;
                    android.util.Log.d("LAM", "afterChooseImage:position " + position);
                    android.util.Log.d("LAM", "afterChooseImage:resultPath " + resultActivity.pages.get(position).getResultPath());
                    String resultPath = resultActivity.pages.get(position).getResultPath();
                    Intrinsics.checkNotNullParameter(resultPath, "<set-?>");
                    // Storing the path in outputName lets the intent below read the same value the
                    // activity keeps.
                    resultActivity.outputName = resultPath;
                    Intrinsics.checkNotNullParameter(resultActivity.pages.get(position).getName(), "<set-?>");
                    Document document = resultActivity.document;
                    Intrinsics.checkNotNullParameter((document != null ? document.documentPath : null) + "/ocr/", "<set-?>");
                    // Passes the image path and the chosen option index to the text recognition
                    // screen.
                    Intent intent = new Intent(resultActivity, (Class<?>) TextRecognitionActivity.class);
                    intent.putExtra("DATA_PATH", resultActivity.outputName);
                    intent.putExtra("POS_OCR_OPTION", intValue);
                    resultActivity.startActivity(intent);
                    ((OcrOptionsDialog) ((Lazy) resultActivity.pageEditor).getValue()).dismiss();
                } else {
                    // Reached only when option 0 is chosen without a network connection.
                    Toast.makeText(resultActivity, resultActivity.getString(StringRes.no_net_work), Toast.LENGTH_SHORT).show();
                }
                return unit;
            default:
                DeleteDocumentDialog deleteDocumentDialog = (DeleteDocumentDialog) this.target;
                Intrinsics.checkNotNullParameter((View) obj, "it");
                // The confirm action is optional; when it is unset, the dialog still closes.
                kotlin.jvm.functions.Function0<Unit> clickAction = deleteDocumentDialog.getOnConfirmAction();
                if (clickAction != null) {
                    clickAction.invoke();
                }
                // Dismissal comes after the callback, so the action runs while the dialog is still
                // showing.
                deleteDocumentDialog.dismiss();
                return unit;
        }
    }
}
