package app.folder;

import com.obrinex.ez.scanner.screens.folder.FolderActivity;

import app.extension.CoroutineLaunchExtKt;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

/**
 * The observed value must be a Boolean; it is passed to SaveOrShareAction, launched in the view
 * model's scope.
 */
public final class ShowProgressObserver implements Function1 {
    public final MainPresenter folderState;
    public final FolderActivity folderActivity;

    public ShowProgressObserver(FolderActivity folderActivity, MainPresenter folderState) {
        this.folderState = folderState;
        this.folderActivity = folderActivity;
    }

    @Override
    public final Object invoke(Object b) {
        CoroutineLaunchExtKt.launchMainWithScope(folderState, new SaveOrShareAction((Boolean) b, folderActivity));
        return Unit.INSTANCE;
    }
}
