/*
 * Dispatches one of five callbacks, chosen by a case index, with a target typed as
 * View.OnCreateContextMenuListener. The cases handle the camera grid button, a PDF-updated
 * observer on the crop screen, the rename result observer on the main list and the folder camera
 * button. The default case is the delete-pages confirm click. The rename branch is the only one
 * with shared state: it uses selectedPosition and pendingPosition on the fragment, and the dialog
 * mode decides which adapter is refreshed. Every branch returns Unit.
 */
package app.callback;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obrinex.ez.scanner.database.table.Document;
import com.obrinex.ez.scanner.screens.camera.CameraActivity;
import com.obrinex.ez.scanner.screens.crop.DraroTraActivity;
import com.obrinex.ez.scanner.screens.folder.FolderActivity;

import java.util.Collection;

import app.crop.editor.DraroTraExKt;

import app.binding.CameraBinding;
import app.dialog.DeletePagesDialog;
import kotlin.Unit;
import app.folder.FolderActivityExtKt;
import app.documentlist.DocumentListKt;
import app.documentlist.MainFragment;
import app.resources.R.ColorRes;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ResultActionHandler implements Function1 {
    public final int $caseIndex;
    public final View.OnCreateContextMenuListener target;

    /**
     * The constructor takes the target first and the case index second.
     */
    public ResultActionHandler(View.OnCreateContextMenuListener target, int caseIndex) {
        this.$caseIndex = caseIndex;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int index = this.$caseIndex;
        Unit unit = Unit.INSTANCE;
        View.OnCreateContextMenuListener onCreateContextMenuListener = this.target;
        switch (index) {
            case 0:
                CameraActivity cameraActivity = (CameraActivity) onCreateContextMenuListener;
                Intrinsics.checkNotNullParameter(cameraActivity, "$this_registerCallBack");
                Intrinsics.checkNotNullParameter((View) obj, "it");
                cameraActivity.getAnalytics().logEvent("CameraSCR_ButtonGrid_Clicked");
                CameraBinding cameraBinding = cameraActivity.getBinding();
                // The old value decides the tint. The icon is tinted when isAutoCapture becomes
                // true and the tint is cleared when it becomes false.
                boolean wasEnabled = cameraActivity.isAutoCapture;
                cameraActivity.isAutoCapture = !wasEnabled;
                if (wasEnabled) {
                    cameraBinding.imgGrid.setColorFilter(null);
                } else {
                    cameraBinding.imgGrid.setColorFilter(cameraActivity.getResources().getColor(ColorRes.color_FFD50C));
                }
                // Grid drawing follows the new value of the same flag that drives auto capture.
                cameraBinding.gridView.setDrawGrid(cameraActivity.isAutoCapture);
                return unit;
            case 1:
                DraroTraActivity draroTraActivity = (DraroTraActivity) onCreateContextMenuListener;
                // The Boolean value is ignored; any emission refreshes the PDF state.
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(draroTraActivity, "$this_observerViewmodel");
                DraroTraExKt.notifyPdfUpdated(draroTraActivity);
                return unit;
            case 2:
                MainFragment mainFragment = (MainFragment) onCreateContextMenuListener;
                Document document = (Document) obj;
                Intrinsics.checkNotNullParameter(mainFragment, "$this_registerObserver");
                // A null rename result is ignored.
                if (document != null) {
                    Log.e("TAN", "liveRenameFileResult: " + document + " ");
                    // Updates only when search results exist and a row is selected; -1 marks that
                    // no row is selected.
                    if (!((Collection) mainFragment.searchResults).isEmpty() && mainFragment.selectedPosition >= 0) {
                        mainFragment.searchResults.set(mainFragment.selectedPosition, document);
                        // The new-folder dialog's mode decides the refresh. Mode 2 notifies the
                        // list adapter at pendingPosition. Mode 4 also replaces the file adapter's
                        // entry and refreshes the list. Any other mode only updates searchResults.
                        if (mainFragment.getNewFolderDialog().mode == 2) {
                            RecyclerView.Adapter adapter = mainFragment.listAdapter;
                            if (adapter != null) {
                                adapter.notifyItemChanged(mainFragment.pendingPosition);
                            }
                        } else if (mainFragment.getNewFolderDialog().mode == 4) {
                            mainFragment.getFileAdapter().documents.set(mainFragment.selectedPosition, document);
                            mainFragment.getFileAdapter().notifyItemChanged(mainFragment.selectedPosition);
                            // Reset to -1 so that later rename events fail the check above until a
                            // new row is selected.
                            mainFragment.selectedPosition = -1;
                            DocumentListKt.refreshDocumentList(mainFragment, false);
                        }
                        // Cleared in every mode once searchResults has been updated.
                        mainFragment.pendingPosition = -1;
                    }
                }
                return unit;
            case 3:
                FolderActivity folderActivity = (FolderActivity) onCreateContextMenuListener;
                View view = (View) obj;
                Intrinsics.checkNotNullParameter(folderActivity, "$this_setupClickListeners");
                Intrinsics.checkNotNullParameter(view, "it");
                FolderActivityExtKt.openCamera(folderActivity);
                return unit;
            default:
                DeletePagesDialog deletePagesDialog = (DeletePagesDialog) onCreateContextMenuListener;
                Intrinsics.checkNotNullParameter((View) obj, "it");
                kotlin.jvm.functions.Function1<Boolean, Unit> clickAction = deletePagesDialog.getOnConfirmAction();
                if (clickAction != null) {
                    // The confirm action receives false from this button.
                    clickAction.invoke(false);
                }
                // The dialog closes after the optional action, whether or not the action was set.
                deletePagesDialog.dismiss();
                return unit;
        }
    }
}
