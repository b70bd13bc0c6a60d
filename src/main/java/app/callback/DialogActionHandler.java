/*
 * Dispatches one of seven callbacks by case index. The target is typed as
 * View.OnCreateContextMenuListener, an interface that activities, fragments and dialogs all
 * implement, and each branch casts it to the one screen it serves. The cases cover the camera
 * gallery button, a crop result string, a document import observer on the main list, the internet
 * dialog's cancel button, the folder delete button and an ActivityResult delivered to the result
 * screen. The default case closes the delete-pages dialog. The gallery branch tries the photo
 * picker first and falls back to a content intent when that attempt throws. Every branch returns
 * Unit.
 */
package app.callback;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;

import com.obrinex.ez.scanner.database.table.Document;
import com.obrinex.ez.scanner.screens.camera.CameraActivity;
import com.obrinex.ez.scanner.screens.crop.DraroTraActivity;
import com.obrinex.ez.scanner.screens.folder.FolderActivity;
import com.obrinex.ez.scanner.screens.result.ResultActivity;

import app.extension.CoroutineLaunchExtKt;
import app.crop.editor.CheckCropResultTask;
import app.dialog.DeleteConfirmDialog;
import app.dialog.DeletePagesDialog;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.Lazy;
import app.documentlist.LazyProvider;
import app.documentlist.DocumentListKt;
import app.documentlist.MainFragment;
import app.resources.StringRes;
import result.ResultActionsKt;
import app.result.ResultViewModel;
import sharedialog.TurnOnInternetDialog;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Unlike the Object-target handlers, the constructor takes the target first and the case index
 * second.
 */
public final class DialogActionHandler implements Function1 {
    /**
     * Values 0 to 5 pick the named cases; any other value runs the default delete-pages dismissal.
     */
    public final int $caseIndex;
    /**
     * Must match the case index: 0 needs a CameraActivity, 2 a MainFragment, 5 a ResultActivity,
     * and so on.
     */
    public final View.OnCreateContextMenuListener target;

    public DialogActionHandler(View.OnCreateContextMenuListener target, int caseIndex) {
        this.$caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        int index = this.$caseIndex;
        Unit unit = Unit.INSTANCE;
        View.OnCreateContextMenuListener onCreateContextMenuListener = this.target;
        switch (index) {
            case 0:
                CameraActivity cameraActivity = (CameraActivity) onCreateContextMenuListener;
                Intrinsics.checkNotNullParameter((View) obj, "it");
                // The click is logged before the picker attempt, so it is recorded whichever
                // picker ends up opening.
                cameraActivity.getAnalytics().logEvent("CameraSCR_ButtonGallery_Clicked");
                // Holds Unit after a successful launch, or a Result.Failure that wraps the thrown
                // error, in the same way as Kotlin's runCatching.
                Object attempt;
                try {
                    androidx.activity.result.ActivityResultLauncher<androidx.activity.result.PickVisualMediaRequest> launcher = cameraActivity.pickImagesLauncher;
                    // An unset launcher throws here. The catch below turns that into a failure,
                    // which sends control to the fallback picker.
                    if (launcher == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("photoPicker");
                        throw null;
                    }
                    int maxItems;
                    // The platform limit is queried only where it exists: API 33 and above, or API
                    // 30 and above with SDK extension level 2 or higher. Otherwise it is treated
                    // as unbounded.
                    if (Build.VERSION.SDK_INT >= 33 || (Build.VERSION.SDK_INT >= 30 && android.os.ext.SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R) >= 2)) {
                        maxItems = MediaStore.getPickImagesMaxLimit();
                    } else {
                        maxItems = Integer.MAX_VALUE;
                    }
                    // The picker's own limit (maxItems) is not settable on this activity version.
                    androidx.activity.result.PickVisualMediaRequest request = new androidx.activity.result.PickVisualMediaRequest.Builder()
                            .setMediaType(androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).build();
                    // Images chosen in the picker come back through the launcher's registered
                    // callback, not through this method.
                    launcher.launch(request);
                    attempt = unit;
                } catch (Throwable throwable) {
                    // Any Throwable lands here, including the uninitialized-launcher exception
                    // thrown above.
                    attempt = ResultKt.createFailure(throwable);
                }
                // Fall back to the system content picker when the photo picker could not be launched
                if (attempt instanceof Result.Failure) {
                    // The fallback asks any app that can supply images, with multiple selection
                    // allowed. Its result returns to onActivityResult with request code 120.
                    Intent intent = new Intent("android.intent.action.GET_CONTENT");
                    intent.setType("image/*");
                    intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", true);
                    // resolveActivity returns null when no app handles the intent. In that case a
                    // generic toast is shown instead of calling startActivityForResult, which
                    // would throw.
                    if (intent.resolveActivity(cameraActivity.getPackageManager()) != null) {
                        cameraActivity.startActivityForResult(intent, 120);
                    } else {
                        Toast.makeText(cameraActivity, "Error", Toast.LENGTH_SHORT).show();
                    }
                }
                return unit;
            case 1:
                DraroTraActivity draroTraActivity = (DraroTraActivity) onCreateContextMenuListener;
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(draroTraActivity, "$this_observerViewmodel");
                // The crop result string is handed to a main-thread coroutine task.
                CoroutineLaunchExtKt.launchMain(draroTraActivity, new CheckCropResultTask(draroTraActivity, str));
                return unit;
            case 2:
                MainFragment mainFragment = (MainFragment) onCreateContextMenuListener;
                Document document = (Document) obj;
                Intrinsics.checkNotNullParameter(mainFragment, "$this_registerObserver");
                Log.e("TAN", "import: import ok l " + document);
                // A null document skips the reload; only a non-null value triggers loadDocuments.
                if (document != null) {
                    DocumentListKt.loadDocuments(mainFragment);
                }
                return unit;
            case 3:
                TurnOnInternetDialog turnOnInternetDialog = (TurnOnInternetDialog) onCreateContextMenuListener;
                View view = (View) obj;
                Intrinsics.checkNotNullParameter(turnOnInternetDialog, "this$0");
                Intrinsics.checkNotNullParameter(view, "it");
                // The cancel action is optional; the dialog is dismissed whether or not it is set.
                Function0<Unit> onCancel = turnOnInternetDialog.onCancel;
                if (onCancel != null) {
                    onCancel.invoke();
                }
                turnOnInternetDialog.dismiss();
                return unit;
            case 4:
                FolderActivity folderActivity = (FolderActivity) onCreateContextMenuListener;
                Intrinsics.checkNotNullParameter((View) obj, "it");
                // syncView holds a Lazy of the confirm dialog, so repeated clicks reuse the same
                // dialog instance.
                DeleteConfirmDialog deleteConfirmDialog = (DeleteConfirmDialog) ((Lazy) folderActivity.syncView).getValue();
                String string = folderActivity.getString(StringRes.delete_this_file);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                deleteConfirmDialog.setMessage(string);
                // The message is refreshed with the count of currently selected documents; for
                // example, three selected documents pass 3.
                deleteConfirmDialog.updateMessage(folderActivity.getFolderViewModel().getSelectedDocuments().size());
                deleteConfirmDialog.show();
                // The OK action is assigned after show(). It is still in place before any tap,
                // because this method finishes on the main thread before touch events are handled.
                deleteConfirmDialog.onOkAction = new LazyProvider(1, folderActivity);
                return unit;
            case 5:
                ResultActivity resultActivity = (ResultActivity) onCreateContextMenuListener;
                ActivityResult result = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(result, "result");
                // actionType becomes 2 for every returned result, including ones that are then
                // ignored.
                resultActivity.actionType = 2;
                int resultCode = result.getResultCode();
                // Accepts RESULT_OK (-1) or the custom code 999. Anything else, such as 0 for a
                // cancel, leaves the pages untouched.
                if (resultCode == -1 || resultCode == 999) {
                    Document document2 = resultActivity.document;
                    // With no document loaded there is no id to reload pages for, so nothing else
                    // happens.
                    if (document2 != null) {
                        ResultViewModel viewModel = resultActivity.getViewModel();
                        String docId = document2.id;
                        viewModel.getClass();
                        Intrinsics.checkNotNullParameter(docId, "docId");
                        // Pages are re-read from the repository by document id before the crop
                        // editor opens, so the editor works on the stored state.
                        resultActivity.pages = viewModel.pageRepository.getPages(docId);
                        ResultViewModel viewModel2 = resultActivity.getViewModel();
                        viewModel2.getClass();
                        ResultActionsKt.openCropEditor(resultActivity);
                        // isFromAction is set only after the crop editor has been opened.
                        resultActivity.isFromAction = true;
                    }
                }
                return unit;
            default:
                Dialog deletePagesDialog = (DeletePagesDialog) onCreateContextMenuListener;
                Intrinsics.checkNotNullParameter(deletePagesDialog, "this$0");
                Intrinsics.checkNotNullParameter((View) obj, "it");
                // This branch only closes the dialog; no confirm action runs.
                deletePagesDialog.dismiss();
                return unit;
        }
    }
}
