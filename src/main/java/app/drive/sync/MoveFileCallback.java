package app.drive.sync;

import android.util.Log;

import app.database.dao.DocumentDao;
import com.obrinex.ez.scanner.database.table.Document;

/**
 * Applies a finished Drive move to both DAOs. onMoveDone runs on both success and failure, so the
 * caller continues either way.
 */
public final class MoveFileCallback implements sj.l_2 {

    public final Document document;
    public final String currentFolderId;
    public final String rootFolderId;
    public final Document driveDocument;
    public final DocumentDao documentDao;
    public final DocumentDao documentDriveDao;
    public final MoveFileListener onDone;


    public MoveFileCallback(Document document, String currentFolderId,
                            String rootFolderId, Document driveDocument,
                            DocumentDao documentDao, DocumentDao documentDriveDao, MoveFileListener onDone) {
        this.document = document;
        this.currentFolderId = currentFolderId;
        this.rootFolderId = rootFolderId;
        this.driveDocument = driveDocument;
        this.documentDao = documentDao;
        this.documentDriveDao = documentDriveDao;
        this.onDone = onDone;
    }

    @Override
    public Object h(Object p0) {
        fj.h_2 result = (fj.h_2) p0;
            // currentFolderId must also be non-null for the equals call below.
            tj.k_2.e(rootFolderId, "$rootFolderId");
            tj.k_2.e(documentDao, "$documentInfoDao");
            tj.k_2.e(documentDriveDao, "$documentInfoDriveDao");


        Object value = result.l;
        if (!(value instanceof fj.h_2.a_2)) {
            boolean moved = ((Boolean) value).booleanValue();

            Log.d("LAM", "moveFile: Success on Drive");

            String targetFolderId;
            // A move into the root folder stores a null serverId, and any other target takes
            // driveDocument.serverId.
            if (currentFolderId.equals(rootFolderId)) {
                targetFolderId = null;
            } else {
                targetFolderId = driveDocument.serverId;
            }


                // document takes driveDocument's folder, update time and name, and both documents
                // are marked locked before they are saved.
                document.serverId = targetFolderId;
                document.folderId = driveDocument.folderId;
                document.updateTime = driveDocument.updateTime;
                document.setName( driveDocument.name);
                driveDocument.isLocked=true;
                document.isLocked=true;
                documentDao.updateDocument(driveDocument);
                documentDriveDao.updateDocument(document);

            onDone.onMoveDone();

        }
        Throwable error = fj.h_2.a(value);
        if (error != null) {
            Log.e("LAM", "moveFile: Failed on Drive - " + error.getMessage());


            onDone.onMoveDone();

        }

        return fj.n_2.a;
    }
}
