/*
 * Handles the "more" action on a document in the folder screen. It stores both integer arguments
 * on the activity, picks the document at the first one as selectedDocument and logs an analytics
 * event. It then shows the lazily created FilesOptionSheet and reloads the document list.
 */
package app.folder;

import app.dialog.options.FilesOptionSheet;

import com.obrinex.ez.scanner.database.table.Document;
import com.obrinex.ez.scanner.screens.folder.FolderActivity;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class MoreOptionsListener implements Function2 {
    public final FolderActivity folderActivity;

    public MoreOptionsListener(FolderActivity folderActivity) {
        this.folderActivity = folderActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Integer) obj).intValue();
        int intValue2 = ((Integer) obj2).intValue();
        FolderActivity folderActivity = this.folderActivity;
        Intrinsics.checkNotNullParameter(folderActivity, "$this_setListenerAdapter");
        folderActivity.sortMode = intValue;
        List<Document> list = folderActivity.documents;
        // The first argument both sets sortMode and indexes documents. With no list loaded,
        // selectedDocument becomes null; an out-of-range index throws from List.get.
        folderActivity.selectedDocument = list != null ? list.get(intValue) : null;
        folderActivity.pendingAction = intValue2;
        folderActivity.getAnalytics().logEvent("FolderSCR_Doc_More_Clicked");
        ((FilesOptionSheet) ((Lazy) folderActivity.optionsSheet).getValue()).show();
        FolderActivityExtKt.reloadDocuments(folderActivity);
        return Unit.INSTANCE;
    }
}
