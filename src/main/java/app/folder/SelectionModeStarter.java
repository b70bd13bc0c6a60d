/*
 * Switches the folder screen into selection mode when it is not already in it. It marks the
 * document at the given index through its isSynced flag and sets the activity's isLoading flag. It
 * then lets FolderActivityExtKt adjust the screen, turns on the adapter's selectionMode, redraws
 * every row and updates the selection UI. DocumentClickListener checks the same isLoading flag, so
 * afterwards clicks toggle marks instead of opening documents.
 */
package app.folder;

import screens.main.DocumentListAdapter;

import com.obrinex.ez.scanner.database.table.Document;
import com.obrinex.ez.scanner.screens.folder.FolderActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SelectionModeStarter implements Function3 {
    public final FolderActivity folderActivity;

    public SelectionModeStarter(FolderActivity folderActivity) {
        this.folderActivity = folderActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Document document = (Document) obj;
        int intValue = ((Integer) obj2).intValue();
        Integer adapterPosition = (Integer) obj3;
        FolderActivity folderActivity = this.folderActivity;
        Intrinsics.checkNotNullParameter(folderActivity, "$this_setListenerAdapter");
        // A second trigger while already selecting does nothing, so the marked documents are left
        // as they are.
        if (!folderActivity.isLoading) {
            List<Document> list = folderActivity.documents;
            if (list != null) {
                Document selected = list.get(intValue);
                if (selected != null) {
                    // The flag is set to true rather than toggled, so the document that starts
                    // selection always begins marked.
                    selected.isSynced = true;
                }
            }
            folderActivity.isLoading = true;
            FolderActivityExtKt.enterSelectionMode(folderActivity);
            DocumentListAdapter documentListAdapter = folderActivity.documentAdapter;
            if (documentListAdapter != null) {
                documentListAdapter.selectionMode = true;
            }
            if (documentListAdapter != null) {
                // All rows are redrawn because selectionMode changes the adapter as a whole rather
                // than one position.
                documentListAdapter.notifyDataSetChanged();
            }
            FolderActivityExtKt.updateSelectionUi(folderActivity);
        }
        return Unit.INSTANCE;
    }
}
