/*
 * Single-argument callback for dialogs and folder actions, dispatched by kind. Kind 0 shows a
 * message string as a toast on the main list. Kind 1 handles the share dialog's export-image
 * click. Kind 2 applies a scale value on the folder screen, but only when storage permission is
 * held. Other kinds handle the storage permission dialog's Allow click. Every branch returns Unit.
 */
package app.documentlist;

import android.util.Log;

import android.view.View;
import android.widget.Toast;

import com.obrinex.ez.scanner.helper.HawkHelper;
import com.obrinex.ez.scanner.screens.folder.FolderActivity;
import com.obrinex.ez.scanner.service.SyncForegroundService;
import com.obrinex.ez.scanner.utils.AppUtils;

import app.resources.R;
import app.dialog.PermissionDialog;
import app.dialog.StoragePermissionDialog;
import app.extension.CoroutineLaunchExtKt;
import app.folder.FolderActivityExtKt;
import sharedialog.ShareDialog;
import app.drive.sync.SyncViewModel;

import kotlin.Lazy;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kind selects target and arg types: 0 MainFragment/String, 1 ShareDialog/View, 2
 * FolderActivity/Float, others StoragePermissionDialog/View.
 */
public final class DialogCallbackHandler implements Function1 {
    public final int kind;
    public final Object target;

    public DialogCallbackHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // Function1
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                MainFragment fragment = (MainFragment) this.target;
                String it = (String) arg;
                Intrinsics.checkNotNullParameter(fragment, "$this_registerDialogCallBack");
                Intrinsics.checkNotNullParameter(it, "it");
                // The new-folder dialog's error (empty name, leading space, name taken), shown short.
                Toast.makeText(fragment.requireActivity(), it, Toast.LENGTH_SHORT).show();
                return Unit.INSTANCE;
            case 1:
                ShareDialog shareDialog = (ShareDialog) this.target;
                View view = (View) arg;
                Intrinsics.checkNotNullParameter(shareDialog, "this$0");
                Intrinsics.checkNotNullParameter(view, "it");
                shareDialog.getAnalytics().logEvent("ShareDlg_ExportImage_Clicked");
                // Export goes ahead if the dialog was unlocked or the user is not on the free
                // tier. A free user on a locked dialog gets the dismiss callback if one is set,
                // and otherwise the paywall opens directly.
                if (shareDialog.isUnlocked || !HawkHelper.isFreeUser()) {
                    Function1 function1 = shareDialog.onSliderChanged;
                    if (function1 != null) {
                        // Passes the dialog's current scale to the slider listener. With no
                        // listener set, nothing happens.
                        function1.invoke(shareDialog.scale);
                    }
                } else {
                    Function0<Unit> function0 = shareDialog.onDismissCallback;
                    if (function0 != null) {
                        function0.invoke();
                    } else {
                        AppUtils.launchPaywall(shareDialog.activity);
                    }
                }
                return Unit.INSTANCE;
            case 2:
                FolderActivity folderActivity = (FolderActivity) this.target;
                // The Float is unboxed here, so a null arg fails at this line.
                float floatValue = (Float) arg;
                // The flag is set before the permission check. It is cleared after scaling, but
                // stays true when the permission dialog is shown instead.
                folderActivity.isAllSelected = true;
                if (FolderActivityExtKt.hasStoragePermission(folderActivity)) {
                    FolderActivityExtKt.setScale(folderActivity, floatValue);
                    folderActivity.isAllSelected = false;
                } else {
                    FolderActivityExtKt.showStoragePermissionDialog(folderActivity);
                    ((PermissionDialog) ((Lazy) folderActivity.documentMover).getValue()).show();
                }
                return Unit.INSTANCE;
            default:
                StoragePermissionDialog permissionDialog = (StoragePermissionDialog) this.target;
                View allowView = (View) arg;
                Intrinsics.checkNotNullParameter(permissionDialog, "this$0");
                Intrinsics.checkNotNullParameter(allowView, "it");
                permissionDialog.getAnalytics().logEvent("StoragePermissionDlg_Allow_Clicked");
                // The stored action runs first. The dialog is then dismissed in every case, even
                // when no action was set.
                Function0<Unit> allowAction = permissionDialog.onCancelAction;
                if (allowAction != null) {
                    allowAction.invoke();
                }
                permissionDialog.dismiss();
                return Unit.INSTANCE;
        }
    }
}
