/*
 * Moves the selected documents to the folder picked in the move dialog. It logs the pick, works
 * out whether the pick is the move-out entry, copies the current selection, and launches MoveDocs
 * on the view model's IO scope. It then dismisses the move dialog without waiting for the move to
 * finish.
 */
package app.folder;

import com.obrinex.ez.scanner.database.table.Folder;
import com.obrinex.ez.scanner.screens.folder.FolderActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import app.extension.CoroutineLaunchExtKt;
import app.resources.StringRes;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class FolderMoveCallback implements Function2 {
    public final FolderActivity folderActivity;

    public FolderMoveCallback(FolderActivity folderActivity) {
        this.folderActivity = folderActivity;
    }

    @Override
    public final Object invoke(Object value, Object fileCount) {
        Folder selectedFolder = (Folder) value;
        ((Integer) fileCount).intValue();

        Intrinsics.checkNotNullParameter(selectedFolder, "folder");
        FolderActivity activity = this.folderActivity;
        activity.getAppService().logEventByName("Doc_MoveDlg_Folder_Clicked");
        MainPresenter folderViewModel = activity.getFolderViewModel();
        boolean isPaid = activity.isPurchased();

        // The move-out entry is recognised by a name equal to the localized move_out string
        // together with an empty path; a folder with that name and a non-empty path is not treated
        // as root.
        final boolean isRoot = Intrinsics.areEqual(selectedFolder.name, activity.getString(StringRes.move_out))
                && selectedFolder.path.length() == 0;

        // The mutable copy fixes the selection as it stood at the click, and that copy is what the
        // background move receives.
        final ArrayList selectedDocuments = (ArrayList) CollectionsKt.toMutableList((Collection) activity.getFolderViewModel().getSelectedDocuments());

        Objects.requireNonNull(folderViewModel);

        CoroutineLaunchExtKt.launchIoWithScope(folderViewModel, new MoveDocs(
                folderViewModel,
                isPaid,
                isRoot,
                selectedFolder,
                selectedDocuments
        ));
        activity.moveDialog.getValue().dismiss();

        return Unit.INSTANCE;
    }
}
