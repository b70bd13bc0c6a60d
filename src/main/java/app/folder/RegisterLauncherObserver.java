/*
 * Handles a folder-screen event in one of two ways chosen by mode. Mode 0 receives an activity
 * result. Only when the result is OK does it launch CreateFileImport, with the result, view model,
 * activity and current folder, on the view model's IO scope. Any other mode receives Unit and
 * launches DeleteFolderSuccessAction with the activity as receiver.
 */
package app.folder;

import androidx.activity.result.ActivityResult;

import com.obrinex.ez.scanner.database.table.Folder;
import com.obrinex.ez.scanner.screens.folder.FolderActivity;

import java.util.Objects;

import app.extension.CoroutineLaunchExtKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class RegisterLauncherObserver implements Function1 {
    public final int mode;
    public final FolderActivity folderActivity;

    public RegisterLauncherObserver(FolderActivity folderActivity, int mode) {
        this.mode = mode;
        this.folderActivity = folderActivity;
    }

    @Override
    public final Object invoke(Object value) {
        switch (mode) {
            case 0: {
                ActivityResult result = (ActivityResult) value;
                FolderActivity activity = this.folderActivity;
                Intrinsics.checkNotNullParameter(activity, "$this_registerLauncher");
                Intrinsics.checkNotNullParameter(result, "result");
                // -1 equals Activity.RESULT_OK; a cancelled or failed result imports nothing.
                if (result.getResultCode() == -1) {
                    MainPresenter folderViewModel = activity.getFolderViewModel();
                    Folder folder = activity.currentFolder;
                    Objects.requireNonNull(folderViewModel);
                    // The current folder is read at this point and goes to the import without a
                    // null check.
                    CoroutineLaunchExtKt.launchIoWithScope(folderViewModel, new CreateFileImport(result, folderViewModel, activity, folder));
                }
                return Unit.INSTANCE;
            }
            default: {
                Unit it = (Unit) value;
                FolderActivity activity = this.folderActivity;
                Intrinsics.checkNotNullParameter(activity, "$this_setupObservers");
                CoroutineLaunchExtKt.launchMain(activity, new DeleteFolderSuccessAction(activity));
                return Unit.INSTANCE;
            }
        }
    }
}
