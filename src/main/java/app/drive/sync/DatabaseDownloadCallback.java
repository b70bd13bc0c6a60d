/*
 * Continues the drive sync once the drive database file download reports back. The Boolean outcome
 * is logged, and then, whatever its value, the drive document DAO's moveDocuments is called with
 * the drive folder DAO and a FolderSyncer. That FolderSyncer is built from the stored view model,
 * context, root folder id, local folders and completion callback. FolderSyncer in turn hands off
 * to DocumentSyncer, so this class is the first link of that chain.
 */
package app.drive.sync;

import android.content.Context;
import android.util.Log;

import app.database.dao.DocumentDao;
import app.database.dao.FolderDao;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class DatabaseDownloadCallback implements Function1 {
    public final DocumentDao documentDaoDrive;
    public final FolderDao folderDaoDrive;
    public final SyncViewModel driveSync;
    public final Context context;
    public final String rootFolderId;
    public final List localFolders;
    public final Function1 onComplete;

    /**
     * The leading boolean is accepted but not kept; every other argument is stored unchanged for
     * invoke.
     */
    public DatabaseDownloadCallback(boolean ignored, DocumentDao documentDao, FolderDao folderDao, SyncViewModel syncViewModel, Context context, String rootFolderId, List localFolders, Function1 onComplete) {
        this.documentDaoDrive = documentDao;
        this.folderDaoDrive = folderDao;
        this.driveSync = syncViewModel;
        this.context = context;
        this.rootFolderId = rootFolderId;
        this.localFolders = localFolders;
        this.onComplete = onComplete;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null argument fails here with NullPointerException on unboxing.
        boolean success = ((Boolean) obj).booleanValue();
        DocumentDao documentDaoDrive = this.documentDaoDrive;
        FolderDao folderDaoDrive = this.folderDaoDrive;
        SyncViewModel viewModel = this.driveSync;
        String rootFolderId = this.rootFolderId;
        Context context = this.context;
        List localFolders = this.localFolders;
        Function1 onComplete = this.onComplete;

        // Each of these throws NullPointerException if its field is null; context and onComplete
        // are not checked.
        Intrinsics.checkNotNullParameter(documentDaoDrive, "$documentDaoDrive");
        Intrinsics.checkNotNullParameter(folderDaoDrive, "$folderDaoDrive");
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(rootFolderId, "$rootFolderId");
        Intrinsics.checkNotNullParameter(localFolders, "$localFolders");

        Log.d("LAM", "perFormSync:downloadDatabaseFile:success " + success);
        documentDaoDrive.moveDocuments(folderDaoDrive, new FolderSyncer(viewModel, context, rootFolderId, localFolders, onComplete));
        return Unit.INSTANCE;
    }
}
