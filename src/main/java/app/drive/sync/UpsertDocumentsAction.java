/*
 * Saves a batch of documents into the local database, copies each document's pages from the drive
 * database into the local one, and then counts the batch as done. The counter and total are
 * IntRefs shared with other batches, and the DriveSyncAction runs once the counter equals the
 * total.
 */
package app.drive.sync;

import android.content.Context;
import android.util.Log;

import app.database.dao.DocumentDao;
import app.database.dao.FolderDao;
import com.obrinex.ez.scanner.database.AppDatabase;
import com.obrinex.ez.scanner.database.table.Document;
import com.obrinex.ez.scanner.database.table.Page;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref.IntRef;

public final class UpsertDocumentsAction implements Function0 {
    public final Context context;
    public final ArrayList documents;
    public final IntRef upsertCounter;
    public final IntRef upsertTotal;
    public final DriveSyncAction syncAction;

    public UpsertDocumentsAction(SyncViewModel syncViewModel, Context context, ArrayList documents, IntRef upsertCounter, IntRef upsertTotal, DriveSyncAction syncAction) {
        this.context = context;
        this.documents = documents;
        this.upsertCounter = upsertCounter;
        this.upsertTotal = upsertTotal;
        this.syncAction = syncAction;
    }

    @Override
    public final Object invoke() {
        DocumentDao documentDao = AppDatabase.PROVIDER.getDatabase(context, false).documentDao();
        // Two copies are made, and the second is both the one inserted and the one walked for
        // pages.
        List documentList = CollectionsKt.toMutableList((Collection) documents);
        List filteredListDocument = CollectionsKt.toMutableList((Collection) documentList);
        // If the local dao also implements FolderDao, the list goes through insertFolders.
        // Otherwise it goes through insertDocuments.
        if (documentDao instanceof FolderDao) {
            FolderDao folderDao = (FolderDao) documentDao;
            folderDao.insertFolders(filteredListDocument);
        } else {
            documentDao.insertDocuments(filteredListDocument);
        }
        // Their pages come from the drive database into the local one, where the result screen reads them.
        for (Object document : filteredListDocument) {
            // Pages are looked up by the document's id and inserted into the local database one at
            // a time.
            for (Page page : AppDatabase.PROVIDER.getDatabase(context, true).tagDao().getPagesByFolder(((Document) document).id)) {
                AppDatabase.PROVIDER.getDatabase(context, false).tagDao().insertPage(page);
            }
        }

        Log.d("DatabaseSync", "✅ Upserted " + filteredListDocument.size() + " .");
        IntRef counter = this.upsertCounter;
        int done = counter.element + 1;
        counter.element = done;
        int total = this.upsertTotal.element;
        // Exact equality, so only the batch that brings the count to the total runs the sync
        // action.
        if (done == total) {
            Log.d("LAM", "syncWithDrive1: " + total + " -- " + done);
            this.syncAction.invoke();
        }

        return Unit.INSTANCE;
    }
}
