/*
 * Opens the share dialog for one document in the folder screen. It sets isSelectionMode, stores
 * the two integers and the document on the activity and logs an event. It then hands the document
 * to the share dialog, shows the dialog and reloads the documents. ScaleChangeListener later
 * exports selectedDocument when the dialog reports a scale, as long as the adapter is not in
 * selection mode.
 */
package app.folder;

import com.obrinex.ez.scanner.database.table.Document;
import com.obrinex.ez.scanner.screens.folder.FolderActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ShareDocumentListener implements Function3 {
    public final FolderActivity folderActivity;

    public ShareDocumentListener(FolderActivity folderActivity) {
        this.folderActivity = folderActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Document it = (Document) obj;
        int intValue = ((Integer) obj2).intValue();
        int intValue2 = ((Integer) obj3).intValue();
        FolderActivity folderActivity = this.folderActivity;
        Intrinsics.checkNotNullParameter(folderActivity, "$this_setListenerAdapter");
        // A null document skips every step, so no field on the activity changes.
        if (it != null) {
            folderActivity.isSelectionMode = true;
            folderActivity.sortMode = intValue;
            folderActivity.selectedDocument = it;
            folderActivity.pendingAction = intValue2;
            folderActivity.getAnalytics().logEvent("FolderSCR_Doc_Share_Clicked");
            // The document is set on the dialog before showDialog, so the dialog already holds it
            // when it opens.
            folderActivity.getShareDialog().document = it;
            folderActivity.getShareDialog().showDialog("FolderScreen", "Share", true);
            FolderActivityExtKt.reloadDocuments(folderActivity);
        }
        return Unit.INSTANCE;
    }
}
