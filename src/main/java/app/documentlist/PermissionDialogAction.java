/*
 * Two dialog callbacks for the main fragment, chosen by kind. Kind 0 requests the write-storage
 * permission through the fragment's registered launcher. Any other kind replaces the fragment's
 * current dialog with a start prompt whose confirm action recreates the activity.
 */
package app.documentlist;

import android.app.Dialog;
import android.os.Build;

import androidx.activity.result.ActivityResultLauncher;
import app.dialog.BoughtPremiumInflater;
import app.dialog.StartPromptDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class PermissionDialogAction implements Function0 {
    public final int kind;

    public final MainFragment instance;

    public PermissionDialogAction(MainFragment mainFragment, int i) {
        this.kind = i;
        this.instance = mainFragment;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                MainFragment $this$registerDialogCallBack = this.instance;
                Intrinsics.checkNotNullParameter($this$registerDialogCallBack, "$this_registerDialogCallBack");
                // Below API 23 runtime permission requests do not exist, so no request is made and
                // the callback just returns.
                if (Build.VERSION.SDK_INT >= 23) {
                    androidx.activity.result.ActivityResultLauncher<String> resultLauncher = $this$registerDialogCallBack.requestWriteStoragePermission;
                    // The launcher is a late-initialised property; if it was never registered,
                    // this throws the Kotlin uninitialised-property error instead of launching.
                    if (resultLauncher == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("requestWriteStoragePermission");
                        throw null;
                    }
                    resultLauncher.launch("android.permission.WRITE_EXTERNAL_STORAGE");
                }
                return Unit.INSTANCE;
            }
            default: {
                MainFragment $this$showPermissionDialog = this.instance;
                Dialog exporter = $this$showPermissionDialog.exporter;
                // A prompt is built only when a dialog is already stored and not on screen; a null
                // exporter leaves everything unchanged.
                if (exporter != null && !exporter.isShowing()) {
                    StartPromptDialog startPromptDialog = new StartPromptDialog(
                            $this$showPermissionDialog.getMainActivity(),
                            BoughtPremiumInflater.INSTANCE);
                    $this$showPermissionDialog.exporter = startPromptDialog;
                    // SettingsAction kind 1 recreates the main activity when the prompt is
                    // confirmed.
                    startPromptDialog.confirmAction = new SettingsAction(
                            $this$showPermissionDialog, 1);
                    startPromptDialog.show();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
