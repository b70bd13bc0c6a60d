/*
 * Reacts to a scale and a boolean chosen in the folder's share dialog by exporting documents on an
 * IO coroutine. It stores the scale, shows the dialog's loading state and clears isAllSelected. It
 * then hands ExportDocumentsTask either the single selectedDocument or the view model's whole
 * selection, depending on whether the adapter is in selection mode.
 */
package app.folder;

import screens.main.DocumentListAdapter;

import com.obrinex.ez.scanner.database.table.Document;
import com.obrinex.ez.scanner.screens.folder.FolderActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.extension.CoroutineLaunchExtKt;

import java.util.ArrayList;
import java.util.Collection;

public final class ScaleChangeListener implements Function2 {
    public final FolderActivity folderActivity;

    public ScaleChangeListener(FolderActivity folderActivity) {
        this.folderActivity = folderActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        float floatValue = ((Float) obj).floatValue();
        boolean booleanValue = ((Boolean) obj2).booleanValue();
        FolderActivity folderActivity = this.folderActivity;
        folderActivity.thumbnailScale = floatValue;
        folderActivity.getShareDialog().showLoading();
        folderActivity.isAllSelected = false;
        // Only an exact 1.0 keeps full scale; any other value, such as 0.5 or 0.9, becomes 0.7.
        float f = floatValue == 1.0f ? 1.0f : 0.7f;
        // in selection mode all selected documents are exported, otherwise only the chosen one
        DocumentListAdapter documentListAdapter = folderActivity.documentAdapter;
        // A missing adapter counts as not being in selection mode.
        if (documentListAdapter == null || !documentListAdapter.selectionMode) {
            Document document = folderActivity.selectedDocument;
            // With no selectedDocument, no export starts.
            if (document != null) {
                MainPresenter folderViewModel = folderActivity.getFolderViewModel();
                // The single document is wrapped in a mutable list, so both branches pass
                // ExportDocumentsTask the same kind of list.
                ArrayList list = (ArrayList) kotlin.collections.CollectionsKt.toMutableList((Collection) java.util.Collections.singletonList(document));
                folderViewModel.getClass();
                // Calling getClass throws if the view model is null, before anything is launched.
                CoroutineLaunchExtKt.launchIoWithScope(folderViewModel, new ExportDocumentsTask(folderViewModel, folderActivity, list, booleanValue, f));
            }
        } else {
            MainPresenter folderViewModel2 = folderActivity.getFolderViewModel();
            // toMutableList copies the selection into a new list, so later changes to the view
            // model's selection do not change what this task exports.
            ArrayList listG = (ArrayList) kotlin.collections.CollectionsKt.toMutableList((Collection) folderActivity.getFolderViewModel().getSelectedDocuments());
            folderViewModel2.getClass();
            CoroutineLaunchExtKt.launchIoWithScope(folderViewModel2, new ExportDocumentsTask(folderViewModel2, folderActivity, listG, booleanValue, f));
        }
        return Unit.INSTANCE;
    }
}
