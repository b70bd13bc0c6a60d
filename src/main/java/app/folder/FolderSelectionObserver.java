package app.folder;

import com.obrinex.ez.scanner.database.table.Folder;
import com.obrinex.ez.scanner.screens.folder.FolderActivity;

import app.extension.CoroutineLaunchExtKt;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class FolderSelectionObserver implements Function1 {
    public final FolderActivity folderActivity;
    public final MainPresenter folderState;

    public FolderSelectionObserver(FolderActivity folderActivity, MainPresenter folderState) {
        this.folderActivity = folderActivity;
        this.folderState = folderState;
    }

    @Override
    public final Object invoke(Object b) {
        // The observed value is ignored. Documents are reloaded for the current folder, or set to
        // null when no folder is open, before DocumentMovedAction runs. The activity and the view
        // model get the same list instance.
        FolderActivity folderActivity = this.folderActivity;
        Folder folder = folderActivity.currentFolder;
        folderActivity.documents = folderState.documents = folder != null
                ? folderActivity.getFolderViewModel().documentRepository.documentDao.getByFolderId(folder.id)
                : null;
        DocumentMovedAction action = new DocumentMovedAction(folderActivity);
        CoroutineLaunchExtKt.launchMainWithScope(folderState, action);
        return Unit.INSTANCE;
    }
}
