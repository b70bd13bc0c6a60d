package app.drive.sync;

import android.content.Context;

import app.database.dao.DocumentDao;
import app.database.dao.FolderDao;

import java.util.List;

/**
 * Receives the local document and folder lists and downloads the Drive database file for
 * rootFolderId. The overwrite flag, both drive DAOs, localFolders and callback are handed on to
 * DatabaseDownloadCallback.
 */
public final class MergeSyncCallback implements sj.p_2 {

    public final SyncViewModel driveSync;
    public final Context context;
    public final String rootFolderId;
    public final boolean overwrite;
    public final DocumentDao documentDaoDrive;
    public final FolderDao folderDaoDrive;
    public final sj.l_2 callback;

    public MergeSyncCallback(SyncViewModel driveSync, Context context, String rootFolderId,
                             boolean overwrite, DocumentDao documentDao,
                             FolderDao folderDao, sj.l_2 callback) {
        this.driveSync = driveSync;
        this.context = context;
        this.rootFolderId = rootFolderId;
        this.overwrite = overwrite;
        this.documentDaoDrive = documentDao;
        this.folderDaoDrive = folderDao;

        this.callback = callback;
    }

    @Override
    public Object j(Object p0, Object p1) {
        List localDocuments = (List) p0;
        List localFolders = (List) p1;

        tj.k_2.e(driveSync, "this$0");
        tj.k_2.e(rootFolderId, "$rootFolderId");
        tj.k_2.e(documentDaoDrive, "$documentDaoDrive");
        tj.k_2.e(folderDaoDrive, "$folderDaoDrive");
        tj.k_2.e(localDocuments, "localDocuments");
        tj.k_2.e(localFolders, "localFolders");
        // Tải xuống tệp cơ sở dữ liệu từ Drive
        DriveSyncManager driveServiceHelper = driveSync.driveRepository;
        // Without a driveRepository nothing is downloaded and callback is never invoked.
        if (driveServiceHelper != null) {
            boolean shouldOverwrite = overwrite;
            Context appContext = context;

            driveServiceHelper.downloadDatabaseFile(appContext, rootFolderId, shouldOverwrite, new DatabaseDownloadCallback(shouldOverwrite, documentDaoDrive,
                    folderDaoDrive, driveSync, appContext, rootFolderId, localFolders, callback));
        }

        return fj.n_2.a;
    }
}
