/*
 * Handles a click on a document row in the folder screen, taking the document, its index in the
 * activity's documents list and its adapter position. While the activity's isLoading flag is set,
 * the click flips that document's isSynced flag, redraws the one row and updates the selection UI.
 * Otherwise it opens ResultActivity for the clicked document through pdfFolderLauncher. The
 * activity's fields are read and written directly, so the list index and the adapter position must
 * refer to the same entry.
 */
package app.folder;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.obrinex.ez.scanner.database.table.Document;
import com.obrinex.ez.scanner.screens.folder.FolderActivity;
import com.obrinex.ez.scanner.screens.result.ResultActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class DocumentClickListener implements Function3 {
    public final FolderActivity folderActivity;

    public DocumentClickListener(FolderActivity folderActivity) {
        this.folderActivity = folderActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Document it = (Document) obj;
        // The second argument indexes folderActivity.documents, while the third is used only as
        // the adapter position for notifyItemChanged.
        int intValue = ((Integer) obj2).intValue();
        int intValue2 = ((Integer) obj3).intValue();
        FolderActivity folderActivity = this.folderActivity;
        Intrinsics.checkNotNullParameter(folderActivity, "$this_setListenerAdapter");
        if (folderActivity.isLoading) {
            // in selection mode a click toggles the document's mark
            List<Document> list = folderActivity.documents;
            if (list != null) {
                Document document = list.get(intValue);
                if (document != null) {
                    List<Document> list2 = folderActivity.documents;
                    Intrinsics.checkNotNull(list2);
                    // The flag is read back from the same list element, so the step is a toggle:
                    // true becomes false and false becomes true.
                    document.isSynced = !list2.get(intValue).isSynced;
                }
            }
            RecyclerView.Adapter adapter = folderActivity.documentAdapter;
            if (adapter != null) {
                // Only this one row is redrawn, so a position that does not match the toggled
                // entry would leave the wrong row showing the old mark.
                adapter.notifyItemChanged(intValue2);
            }
            FolderActivityExtKt.updateSelectionUi(folderActivity);
        } else if (it != null) {
            folderActivity.getAnalytics().logEvent("FolderSCR_ButtonDoc_Clicked");
            Intent intent = new Intent(folderActivity, ResultActivity.class);
            // The extras carry the caller's simple class name, the current folder and the document
            // itself.
            intent.putExtra("PRE_ACTIVITY", folderActivity.getClass().getSimpleName());
            intent.putExtra("folder", folderActivity.currentFolder);
            intent.putExtra("DOCUMENT", it);
            androidx.activity.result.ActivityResultLauncher<Intent> resultLauncher = folderActivity.pdfFolderLauncher;
            if (resultLauncher != null) {
                resultLauncher.launch(intent);
            } else {
                // Launching before pdfFolderLauncher has been set throws rather than silently
                // doing nothing.
                Intrinsics.throwUninitializedPropertyAccessException("pdfFolderLauncher");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
