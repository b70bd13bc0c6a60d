/*
 * Receives the text entered in a NewFolderDialog and, depending on the dialog's mode, renames a
 * document through the main view model on an IO coroutine. Mode 2 renames the document the dialog
 * carries, mode 4 renames the document at the fragment's selected position, and other modes do
 * nothing.
 */
package app.documentlist;

import com.obrinex.ez.scanner.database.table.Document;

import app.dialog.NewFolderDialog;
import app.extension.CoroutineLaunchExtKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import screens.main.MainViewModel;
import screens.main.RenameFileContinuation;

public final class DocumentTextSaver implements Function1 {
    public final NewFolderDialog state;

    public final MainFragment screen;

    public DocumentTextSaver(NewFolderDialog newFolderDialog, MainFragment mainFragment) {
        this.state = newFolderDialog;
        this.screen = mainFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String text = (String) obj;
        NewFolderDialog this_apply = this.state;
        MainFragment screen = this.screen;
        Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
        Intrinsics.checkNotNullParameter(text, "text");
        int mode = this_apply.mode;
        // Mode 2 with a null dialog document is skipped silently and still returns Unit.
        if (mode == 2) {
            Document document = this_apply.document;
            if (document != null) {
                MainViewModel homeViewModel = screen.getHomeViewModel();
                CoroutineLaunchExtKt.launchIoWithScope(homeViewModel, new RenameFileContinuation(document, homeViewModel, text));
            }
        } else if (mode == 4) {
            MainViewModel homeViewModel2 = screen.getHomeViewModel();
            // selectedPosition must be a valid index into the adapter's document list, or List.get
            // throws before any rename starts.
            Document document2 = screen.getFileAdapter().documents.get(screen.selectedPosition);
            Intrinsics.checkNotNullParameter(document2, "document");
            CoroutineLaunchExtKt.launchIoWithScope(homeViewModel2, new RenameFileContinuation(document2, homeViewModel2, text));
        }
        return Unit.INSTANCE;
    }
}
