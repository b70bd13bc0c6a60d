package app.folder;

import com.obrinex.ez.scanner.screens.folder.FolderActivity;

import java.util.ArrayList;

import app.extension.CoroutineLaunchExtKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

/**
 * Runs on each new document list from the view model.
 */
public final class DocumentListObserver implements Function1 {
    public final FolderActivity folderActivity;
    public final MainPresenter folderState;

    public DocumentListObserver(FolderActivity folderActivity, MainPresenter folderState) {
        this.folderActivity = folderActivity;
        this.folderState = folderState;
    }

    @Override
    public final Object invoke(Object documents) {
        FolderActivity folderActivity = this.folderActivity;
        Intrinsics.checkNotNullParameter(folderActivity, "$this_setupObservers");
        MainPresenter folderState = this.folderState;
        Intrinsics.checkNotNullParameter(folderState, "$this_with");
        // The list is stored before the action is launched, in the activity and the view model as
        // the same instance (as FolderListObserver does); a value that is no ArrayList throws
        // ClassCastException.
        folderActivity.documents = folderState.documents = (ArrayList) documents;
        CoroutineLaunchExtKt.launchMainWithScope(folderState, new DeletedToastAction(folderActivity));
        return Unit.INSTANCE;
    }
}
