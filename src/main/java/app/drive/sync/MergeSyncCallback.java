/*
 * Receives the local document and folder lists and passes the work on to a Drive database
 * download. localFolders, the overwrite flag, both DAOs and the final callback go to a
 * DatabaseDownloadCallback that downloadDatabaseFile later invokes. localDocuments is only
 * null-checked here. When the SyncViewModel has no driveRepository, nothing is downloaded and
 * callback receives nothing from this path.
 */
package app.drive.sync;

import android.content.Context;

import app.database.dao.DocumentDao;
import app.database.dao.FolderDao;
import com.obrinex.ez.scanner.database.table.Document;
import com.obrinex.ez.scanner.database.table.Folder;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class MergeSyncCallback implements Function2<List<Document>, List<Folder>, Unit> {

    public final SyncViewModel driveSync;
    public final Context context;
    public final String rootFolderId;
    public final boolean overwrite;
    /**
     * Both DAOs are only passed through to DatabaseDownloadCallback; this class does not query
     * them.
     */
    public final DocumentDao documentDaoDrive;
    public final FolderDao folderDaoDrive;
    public final Function1 callback;

    public MergeSyncCallback(SyncViewModel driveSync, Context context, String rootFolderId,
                             boolean overwrite, DocumentDao documentDao,
                             FolderDao folderDao, Function1 callback) {
        this.driveSync = driveSync;
        this.context = context;
        this.rootFolderId = rootFolderId;
        this.overwrite = overwrite;
        this.documentDaoDrive = documentDao;
        this.folderDaoDrive = folderDao;

        this.callback = callback;
    }

    @Override
    public Unit invoke(List<Document> p0, List<Folder> p1) {
        List localDocuments = p0;
        List localFolders = p1;

        // Each check throws NullPointerException naming the captured value if it is null, before
        // any download begins.
        Intrinsics.checkNotNullParameter(driveSync, "this$0");
        Intrinsics.checkNotNullParameter(rootFolderId, "$rootFolderId");
        Intrinsics.checkNotNullParameter(documentDaoDrive, "$documentDaoDrive");
        Intrinsics.checkNotNullParameter(folderDaoDrive, "$folderDaoDrive");
        Intrinsics.checkNotNullParameter(localDocuments, "localDocuments");
        Intrinsics.checkNotNullParameter(localFolders, "localFolders");
        // Tải xuống tệp cơ sở dữ liệu từ Drive
        DriveSyncManager driveServiceHelper = driveSync.driveRepository;
        if (driveServiceHelper != null) {
            boolean shouldOverwrite = overwrite;
            Context appContext = context;

            // This callback keeps no state after this call; everything the merge needs travels in
            // the DatabaseDownloadCallback constructor.
            driveServiceHelper.downloadDatabaseFile(appContext, rootFolderId, shouldOverwrite, new DatabaseDownloadCallback(shouldOverwrite, documentDaoDrive,
                    folderDaoDrive, driveSync, appContext, rootFolderId, localFolders, callback));
        }

        return Unit.INSTANCE;
    }
}
