/*
 * Dispatches one of seven callbacks, chosen by a case index, over an untyped target. The cases
 * handle the camera limit banner, a list refresh after an ActivityResult, the folder Share button,
 * the A4 page size button, turning a Kotlin Result into a Boolean and opening recognised text in a
 * viewer. The default case is the OCR text-type confirm button. Each branch casts the target and
 * the argument to the pair its case expects and returns Unit.
 */
package app.callback;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinex.ez.scanner.screens.camera.CameraActions;
import com.obrinex.ez.scanner.screens.camera.CameraActivity;
import com.obrinex.ez.scanner.screens.folder.FolderActivity;
import com.obrinex.ez.scanner.screens.text_recognition.TextRecognitionActivity;

import java.io.File;

import analytics.AnalyticsTracker;
import app.dialog.OcrOptionsDialog;
import kotlin.Result;
import kotlin.Unit;
import app.folder.FolderActivityExtKt;
import app.documentlist.DocumentListKt;
import app.documentlist.MainFragment;
import filter.PageSizeDialog;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class NavigationActionHandler implements Function1 {
    /**
     * Values 0 to 5 pick the named cases; any other value runs the OCR options confirm branch.
     */
    public final int $caseIndex;
    /**
     * Its type depends on the case; in case 4 it is itself a Function1 that receives a Boolean.
     */
    public final Object target;

    public NavigationActionHandler(int caseIndex, Object target) {
        this.$caseIndex = caseIndex;
        this.target = target;
    }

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
                // The banner click is logged before navigating to the paywall.
                cameraActivity.getAnalytics().logEvent("CameraSCR_BannerLimit_Clicked");
                CameraActions.navigateToPaywall(cameraActivity);
                return unit;
            case 1:
                MainFragment mainFragment = (MainFragment) this.target;
                ActivityResult result = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(result, "result");
                // Only RESULT_OK (-1) reloads; a cancelled or other result leaves the list as it
                // is.
                if (result.getResultCode() == -1) {
                    DocumentListKt.loadDocuments(mainFragment);
                    // listAdapter may still be null; in that case only the document reload runs.
                    RecyclerView.Adapter adapter = mainFragment.listAdapter;
                    if (adapter != null) {
                        // The whole list is notified, because a reload can change any row.
                        adapter.notifyDataSetChanged();
                    }
                }
                return unit;
            case 2:
                FolderActivity folderActivity = (FolderActivity) this.target;
                Intrinsics.checkNotNullParameter((View) obj, "it");
                // Set to true before show(), so the progress dialog receives true. Selection mode
                // stays on: the export takes the selected documents.
                folderActivity.isSelectionMode = true;
                // Clears any callback that an earlier use left on the shared dialog, so this Share
                // action runs without it.
                folderActivity.getShareDialog().callback = null;
                folderActivity.getShareDialog().showDialog("MainScreen", "Share", folderActivity.isSelectionMode);
                return unit;
            case 3:
                PageSizeDialog pageSizeDialog = (PageSizeDialog) this.target;
                Intrinsics.checkNotNullParameter(pageSizeDialog, "this$0");
                Intrinsics.checkNotNullParameter((View) obj, "it");
                // The event name marks this as the A4 button. The default case of
                // PermissionActionHandler passes 0, 0 with the A3 event instead.
                pageSizeDialog.updateSelection(1, 1, "PageSizeDilg_ButtomA4_Clicked");
                return unit;
            case 4:
                // Here the target is a callback expecting a Boolean, and the argument is a Kotlin
                // Result.
                Function1 booleanCallback = (Function1) this.target;
                Result outcome = (Result) obj;
                // TRUE is passed only for a successful outcome, FALSE for a failure.
                booleanCallback.invoke(Boolean.valueOf(outcome.toString().startsWith("Success(")));
                return unit;
            case 5:
                TextRecognitionActivity textRecognitionActivity = (TextRecognitionActivity) this.target;
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(textRecognitionActivity, "$this_initDialog");
                Intrinsics.checkNotNullParameter(str, "it");
                // The file path comes from the activity's dataPath; the string argument is only
                // null-checked.
                String path = textRecognitionActivity.dataPath;
                Intent intent = new Intent("android.intent.action.VIEW");
                // The authority is the package name plus ".provider". It must match a FileProvider
                // declared for the app, or getUriForFile throws IllegalArgumentException.
                intent.setDataAndType(FileProvider.getUriForFile(textRecognitionActivity, textRecognitionActivity.getPackageName() + ".provider", new File(path)), "text/plain");
                // Grant read access to the shared file
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // The chooser lets the user pick any app that can view plain text.
                textRecognitionActivity.startActivity(Intent.createChooser(intent, "Select one"));
                return unit;
            default:
                OcrOptionsDialog ocrOptionsDialog = (OcrOptionsDialog) this.target;
                Intrinsics.checkNotNullParameter((View) obj, "it");
                // The click is logged before the listener runs.
                ocrOptionsDialog.getService().logEvent("ReadSCR_TextType_Extract_Clicked");
                Function1 listener = ocrOptionsDialog.listener;
                if (listener != null) {
                    // The listener receives the text type currently held by the dialog; a null
                    // listener is skipped and the dialog still closes.
                    listener.invoke(ocrOptionsDialog.textType);
                }
                ocrOptionsDialog.dismiss();
                return unit;
        }
    }
}
