package app.folder;

import com.obrinex.ez.scanner.screens.folder.FolderActivity;

import java.util.List;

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
        // The list is stored before the action is launched; a non-List value throws
        // ClassCastException.
        folderActivity.documents = (List) documents;
        CoroutineLaunchExtKt.launchMainWithScope(folderState, new DeletedToastAction(folderActivity));
        return Unit.INSTANCE;
    }
}
