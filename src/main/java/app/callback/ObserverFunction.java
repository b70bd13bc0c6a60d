/*
 * Reacts to three kinds of emitted values as a Kotlin Function1, chosen by the kind code: a list
 * of images selected on the camera screen, a Boolean storage result on the result screen, or a
 * click on the storage-permission dialog. Each case casts target and value to the types it expects
 * and returns Unit.
 */
package app.callback;

import android.util.Log;
import android.view.View;

import app.dialog.StoragePermissionDialog;
import app.result.ResultExKt;

import com.obrinex.ez.scanner.database.table.Document;
import com.obrinex.ez.scanner.screens.camera.CameraActions;
import com.obrinex.ez.scanner.screens.camera.CameraActivity;
import com.obrinex.ez.scanner.screens.result.ResultActivity;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ObserverFunction implements Function1 {
    public final int kind;
    public final Object target;

    public ObserverFunction(int a, Object t) {
        this.kind = a;
        this.target = t;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0: {
                CameraActivity activity = (CameraActivity)this.target;
                List list = (List)value;
                ArrayList photoList = activity.selectedImages;
                // The activity's list is cleared and refilled in place, so any holder of the same
                // ArrayList sees the new contents; pendingCount then equals the emitted list's
                // size.
                photoList.clear();
                photoList.addAll((Collection)list);
                StringBuilder sb = new StringBuilder();
                sb.append("registerObserver:size ");
                sb.append(list.size());
                Log.d("ScanDebug", sb.toString());
                activity.pendingCount = photoList.size();
                int pageCount = activity.pageCount;
                Document doc = activity.currentDocument;
                // Sets the count to the document's page number, so repeated emissions do not add up.
                // currentDocument must be non-null here.
                activity.pageCount = doc.pageNumber;
                // Called after both counts are set, so the preview update reads the new
                // pendingCount and pageCount.
                CameraActions.updateBatchPreview(activity);
                return Unit.INSTANCE;
            }
            case 1: {
                ResultActivity activity = (ResultActivity)this.target;
                Boolean hasStorage = (Boolean)value;
                boolean b = activity.isAdShown;
                // With storage granted and an ad shown while the share dialog is open, the PDF is
                // saved at the current scale; otherwise syncing is cleared and the share dialog is
                // shown for saving.
                if (hasStorage.booleanValue()) {
                    if ((b) && activity.getShareDialogInstance().isShowing()) {
                        ResultExKt.savePdfWithQuality(activity, activity.getScale());
                    }
                    else {
                        activity.isSyncing = false;
                        activity.getShareDialogInstance().showDialog("SuccessScreen", "Save", false);
                    }
                }
                else {
                    // When not granted, TRUE is stored in Hawk under the key held in
                    // storagePermission.
                    Hawk.put(activity.storagePermission, Boolean.TRUE);
                }
                // Reset on every path, so the next result starts with no ad marked as shown.
                activity.isAdShown = false;
                return Unit.INSTANCE;
            }
            default: {
                StoragePermissionDialog dialog = (StoragePermissionDialog)this.target;
                View it = (View)value;
                dialog.getAnalytics().logEvent("StoragePermissionDlg_Close_Clicked");
                // onSettingAction runs first if set, and the dialog is dismissed in every case.
                Function0 function0 = dialog.onSettingAction;
                if (function0 != null) {
                    function0.invoke();
                }
                dialog.dismiss();
                return Unit.INSTANCE;
            }
        }
    }
}
