/*
 * Handles a folder tap in the main list. It logs an analytics event, then either moves the
 * currently selected documents into the tapped folder or leaves the list as it is.
 */
package app.documentlist;

import java.util.ArrayList;

import app.extension.CoroutineLaunchExtKt;
import com.obrinex.ez.scanner.database.table.Document;
import com.obrinex.ez.scanner.database.table.Folder;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import screens.main.MainViewModel;
import screens.main.MoveDocsContinuation;

public final class FolderClickHandler implements Function2 {
    public final MainFragment screen;

    public FolderClickHandler(MainFragment mainFragment) {
        this.screen = mainFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Folder folder = (Folder) obj;
        int i = ((Integer) obj2).intValue();
        Intrinsics.checkNotNullParameter(folder, "folder");
        MainFragment this_apply = this.screen;
        this_apply.getAnalytics().logEvent("MainSCR_ButtonFolder_Clicked");
        // The move happens only when the adapter exists, is in selection mode and has at least one
        // selected document; any other case just touches the file adapter.
        if (this_apply.listAdapter == null || !this_apply.listAdapter.selectionMode || !(!DocumentListKt.getSelectedDocuments(this_apply).isEmpty())) {
            this_apply.getFileAdapter();
        } else {
            MainViewModel homeViewModel = this_apply.getHomeViewModel();
            boolean isPurchased = this_apply.isPurchased();
            ArrayList<Document> selectedDocuments = DocumentListKt.getSelectedDocuments(this_apply);
            // The move runs on an IO coroutine with the purchase state passed along, while the
            // move dialog is dismissed straight away without waiting for it.
            CoroutineLaunchExtKt.launchIoWithScope(homeViewModel, new MoveDocsContinuation(homeViewModel, isPurchased, folder, selectedDocuments));
            this_apply.moveDialog.getValue().dismiss();
        }
        return Unit.INSTANCE;
    }
}
