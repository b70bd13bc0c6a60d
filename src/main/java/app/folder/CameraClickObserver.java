/*
 * Handles folder-screen events in one of two ways chosen by the mode. Mode 0 takes a clicked view,
 * logs a camera-button analytics event and opens the camera. Any other mode takes a Boolean
 * result. When it is true, the observer marks the PDF as updated and reloads the current folder's
 * documents on the view model's IO scope. It then starts a file sync or clears the sync flag, as
 * HawkHelper.canAutoSync decides.
 */
package app.folder;

import android.os.Bundle;
import android.view.View;

import com.obrinex.ez.scanner.database.table.Folder;
import com.obrinex.ez.scanner.helper.HawkHelper;
import com.obrinex.ez.scanner.screens.folder.FolderActivity;

import java.util.Objects;

import app.extension.CoroutineLaunchExtKt;
import app.extension.SyncServiceLauncherKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class CameraClickObserver implements Function1 {
    public final int mode;
    public final FolderActivity folderActivity;

    public CameraClickObserver(FolderActivity folderActivity, int mode) {
        this.mode = mode;
        this.folderActivity = folderActivity;
    }

    @Override
    public final Object invoke(Object value) {
        switch (mode) {
            case 0: {
                View it = (View) value;
                Intrinsics.checkNotNullParameter(it, "it");
                FolderActivity activity = this.folderActivity;
                activity.getAnalytics().logEvent("MainSCR_ButtonCamera_Clicked");
                FolderActivityExtKt.openCamera(activity);
                return Unit.INSTANCE;
            }
            default: {
                Boolean result = (Boolean) value;
                // A null result throws here, before the unboxing below; false leaves everything
                // unchanged.
                Intrinsics.checkNotNull(result);
                if (result) {
                    FolderActivity activity = this.folderActivity;
                    activity.pdfUpdated = true;
                    Folder currentFolder = activity.currentFolder;
                    // With no open folder nothing is reloaded, but the sync decision below still
                    // runs.
                    if (currentFolder != null) {
                        MainPresenter folderViewModel = activity.getFolderViewModel();
                        Objects.requireNonNull(folderViewModel);
                        CoroutineLaunchExtKt.launchIoWithScope(folderViewModel, new LoadDocuments(folderViewModel, currentFolder));
                    }
                    if (HawkHelper.canAutoSync(activity)) {
                        SyncServiceLauncherKt.startFileSync(activity);
                    } else {
                        HawkHelper.setSync(false);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
