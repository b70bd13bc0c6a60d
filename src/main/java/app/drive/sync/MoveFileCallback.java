/*
 * Applies a finished Drive move to the local records. On success it copies folderId, updateTime
 * and name from driveDocument into document. serverId becomes null when the move targeted the root
 * folder, or driveDocument's serverId otherwise. Both documents are then marked locked and saved
 * through the two DAOs. On failure it only logs, and both paths end in onDone.
 */
package app.drive.sync;

import android.util.Log;

import app.database.dao.DocumentDao;
import com.obrinex.ez.scanner.database.table.Document;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Applies a finished Drive move to both DAOs. onDone runs on both success and failure, so the
 * caller continues either way.
 */
public final class MoveFileCallback implements Function1 {

    public final Document document;
    public final String currentFolderId;
    public final String rootFolderId;
    public final Document driveDocument;
    public final DocumentDao documentDao;
    public final DocumentDao documentDriveDao;
    public final MoveCompletionAction onDone;


    public MoveFileCallback(Document document, String currentFolderId,
                            String rootFolderId, Document driveDocument,
                            DocumentDao documentDao, DocumentDao documentDriveDao, MoveCompletionAction onDone) {
        this.document = document;
        this.currentFolderId = currentFolderId;
        this.rootFolderId = rootFolderId;
        this.driveDocument = driveDocument;
        this.documentDao = documentDao;
        this.documentDriveDao = documentDriveDao;
        this.onDone = onDone;
    }

    @Override
    public Object invoke(Object p0) {
            // These throw NullPointerException before the result is read if any captured value is
            // null.
            Intrinsics.checkNotNullParameter(rootFolderId, "$rootFolderId");
            Intrinsics.checkNotNullParameter(documentDao, "$documentInfoDao");
            Intrinsics.checkNotNullParameter(documentDriveDao, "$documentInfoDriveDao");


        Object value = SyncResults.valueOf(p0);
        Throwable error = SyncResults.errorOf(p0);
        if (error == null) {
            boolean moved = ((Boolean) value).booleanValue();

            Log.d("LAM", "moveFile: Success on Drive");

            String targetFolderId;
            // Example: currentFolderId and rootFolderId both "abc" gives serverId null; any other
            // folder copies driveDocument.serverId. A null currentFolderId throws here.
            if (currentFolderId.equals(rootFolderId)) {
                targetFolderId = null;
            } else {
                targetFolderId = driveDocument.serverId;
            }


                document.serverId = targetFolderId;
                document.folderId = driveDocument.folderId;
                document.updateTime = driveDocument.updateTime;
                document.name = driveDocument.name;
                // Both objects are set locked before either save, so both rows are stored with
                // isLocked true.
                driveDocument.isLocked=true;
                document.isLocked=true;
                documentDao.updateDocument(driveDocument);
                documentDriveDao.updateDocument(document);

            onDone.invoke();

        }
        // A failed move leaves both documents and both DAOs untouched.
        if (error != null) {
            Log.e("LAM", "moveFile: Failed on Drive - " + error.getMessage());


            onDone.invoke();

        }

        return Unit.INSTANCE;
    }
}
