/*
 * Reconciles local documents with their drive copies. Each local document is paired with the first
 * drive document that has the same createTime, and then either the drive file is moved under the
 * local parent, the local document is moved into the drive's folder, or nothing is done, depending
 * on which updateTime is larger. The pairs are counted first into an IntRef. Each pair is then
 * handled with a MoveCompletionAction over that same IntRef, which counts it down and passes TRUE
 * to onComplete at zero. Drive calls run synchronously with execute() on the calling thread.
 */
package app.drive.sync;

import android.content.Context;
import android.os.Looper;
import android.util.Log;

import app.database.dao.DocumentDao;
import app.database.dao.FolderDao;
import com.obrinex.ez.scanner.R;
import com.obrinex.ez.scanner.database.AppDatabase;
import com.obrinex.ez.scanner.database.table.Document;
import com.obrinex.ez.scanner.database.table.Folder;
import com.obrinex.ez.scanner.utils.DocumentFileUtils;
import com.google.api.services.drive.Drive;
import com.google.api.services.drive.model.File;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.IntRef;

public final class DriveSyncAction implements Function0 {
    public final List localDocuments;
    public final Function1 onComplete;
    public final List driveDocuments;
    public final SyncViewModel driveRepo;
    public final Context context;
    /**
     * Used as the new parent when the local document has no serverId.
     */
    public final String rootFolderId;

    public DriveSyncAction(List localDocuments, Function1 onComplete, List driveDocuments, SyncViewModel driveRepo, Context context, String rootFolderId) {
        this.localDocuments = localDocuments;
        this.onComplete = onComplete;
        this.driveDocuments = driveDocuments;
        this.driveRepo = driveRepo;
        this.context = context;
        this.rootFolderId = rootFolderId;
    }

    @Override
    public final Object invoke() {
        List localDocuments = this.localDocuments;
        List driveDocuments = this.driveDocuments;
        SyncViewModel syncViewModel = this.driveRepo;
        String rootFolderId = this.rootFolderId;
        boolean result = Looper.myLooper() == Looper.getMainLooper();
        Log.e("TAN", "syncWithDrive: Sync all folder and doc in main thread ? " + result);
        // Shared by every MoveCompletionAction built below, so it has to hold the full pair count
        // before the second loop starts.
        IntRef count = new IntRef();
        Iterable localIterable = (Iterable) localDocuments;
        int moveCount;
        // Count local documents that have a drive copy (same creation time)
        if (localIterable instanceof Collection && ((Collection) localIterable).isEmpty()) {
            moveCount = 0;
        } else {
            moveCount = 0;
            for (Document local : (Iterable<Document>) localIterable) {
                // Example: local createTimes [1, 2, 3] and drive createTimes [2, 3, 3] give two
                // pairs, since 3 matches twice but counts once.
                ArrayList matches = new ArrayList();
                for (Object element : (Iterable) driveDocuments) {
                    Document remote = (Document) element;
                    if (local.createTime == remote.createTime) {
                        matches.add(element);
                    }
                }
                Document remote = (Document) CollectionsKt.firstOrNull(matches);
                // Only the first drive match counts. A local document with no match adds nothing.
                // The overflow branch is reached only if the count wraps past Integer.MAX_VALUE.
                if (remote != null && ++moveCount < 0) {
                    CollectionsKt.throwCountOverflow();
                    throw null;
                }
            }
        }
        count.element = moveCount;

        Function1 onDone = this.onComplete;
        // With no pairs no MoveCompletionAction exists to finish the sync, so onComplete is called
        // here.
        if (moveCount == 0) {
            Log.d("LAM", "syncWithDrive:onCompleted ");
            onDone.invoke(Boolean.TRUE);
            return Unit.INSTANCE;
        }

        // Repeats the same matching as the counting loop, so the pairs handled here match
        // moveCount as long as both lists are unchanged in between.
        for (Document local : (Iterable<Document>) localIterable) {
            ArrayList matches = new ArrayList();
            for (Object element : (Iterable) driveDocuments) {
                Document candidate = (Document) element;
                if (local.createTime == candidate.createTime) {
                    matches.add(element);
                }
            }
            Document remote = (Document) CollectionsKt.firstOrNull(matches);
            if (remote != null) {
                MoveCompletionAction onCompleted = new MoveCompletionAction(count, onDone);
                AppDatabase.Companion provider = AppDatabase.PROVIDER;
                Context context = this.context;
                DocumentDao dao = provider.getDatabase(context, false).documentDao();
                DocumentDao driveDao = provider.getDatabase(context, true).documentDao();
                FolderDao pageDao = provider.getDatabase(context, false).pageDao();
                // A favorite on either side skips the move, but still counts down.
                if (!local.isFavorite && !remote.isFavorite) {
                    Log.d("LAM", "moveFile:local.name " + local.name);
                    Log.d("LAM", "moveFile:remote.name " + remote.name);
                    Log.d("LAM", "moveFile:local.modifiedTime " + local.updateTime);
                    Log.d("LAM", "moveFile:remote.modifiedTime " + remote.updateTime);
                    long localTime = local.updateTime;
                    long remoteTime = remote.updateTime;
                    // Strict comparisons, so equal update times fall to the last branch and only
                    // count down.
                    if (localTime > remoteTime) {
                        // Local copy is newer: move the drive file under the local parent
                        if (!Intrinsics.areEqual(remote.serverId, local.serverId)) {
                            Log.d("LAM", "moveFile: rootFolderId = " + rootFolderId);
                            String newParentId = local.serverId;
                            if (newParentId == null) {
                                newParentId = rootFolderId;
                            }
                            Log.d("LAM", "moveFile: newParentId = " + newParentId);
                            Log.d("LAM", "moveFile: oldParentId = " + remote.serverId);
                            DriveSyncManager driveManager = syncViewModel.driveRepository;
                            // With no driveRepository the pair is counted as done without any
                            // move.
                            if (driveManager != null) {
                                String fileId = remote.ocrText;
                                // Throws NullPointerException if the drive document has no
                                // ocrText. Only IOException is caught below, so this escapes the
                                // method.
                                Intrinsics.checkNotNull(fileId);
                                String oldParentId = remote.serverId;
                                MoveFileCallback moveCallback = new MoveFileCallback(remote, newParentId, rootFolderId, local, dao, driveDao, onCompleted);
                                Drive driveService = driveManager.drive;
                                try {
                                    // An unknown old parent is fetched from the drive. Several
                                    // parents are joined with commas, for example [p1, p2] gives
                                    // "p1,p2", the list form that setRemoveParents takes.
                                    if (oldParentId == null) {
                                        List<String> parents = ((File) driveService.files().get(fileId).setFields("parents").execute()).getParents();
                                        if (parents != null) {
                                            oldParentId = String.join(",", parents);
                                            if (oldParentId == null) {
                                                oldParentId = "";
                                            }
                                        } else {
                                            oldParentId = "";
                                        }
                                    }

                                    // Empty when the drive reports no parents or when serverId is
                                    // an empty string. The parents are then fetched again, and the
                                    // update is skipped if the file already sits in the new
                                    // parent.
                                    if (oldParentId.length() == 0) {
                                        List existingParents = ((File) driveService.files().get(fileId).setFields("parents").execute()).getParents();
                                        if (existingParents == null) {
                                            existingParents = Collections.emptyList();
                                        }

                                        if (existingParents.contains(newParentId)) {
                                            Log.d("LAM", "moveFile: File already in newParentId, no move needed");
                                            moveCallback.invoke(SyncResults.success(Boolean.TRUE));
                                            // moveCallback has already been called, so continue
                                            // only moves on to the next local document.
                                            continue;
                                        }
                                    }

                                    // Null metadata means that only the parents change, and the
                                    // response is limited to id and parents.
                                    driveService.files().update(fileId, (File) null).setAddParents(newParentId).setRemoveParents(oldParentId).setFields("id, parents").execute();
                                    Log.d("LAM", "moveFile: File moved successfully to " + newParentId);
                                    moveCallback.invoke(SyncResults.success(Boolean.TRUE));
                                } catch (IOException e) {
                                    Log.e("LAM", "moveFile: IOException - " + e.getMessage());
                                    // The IOException is passed on as a failed Result instead of
                                    // being thrown.
                                    moveCallback.invoke(SyncResults.failure(e));
                                }
                            } else {
                                onCompleted.invoke();
                            }
                        } else {
                            onCompleted.invoke();
                        }
                    } else if (localTime < remoteTime) {
                        // Drive copy is newer: move the local document into the drive's folder
                        if (!Intrinsics.areEqual(local.serverId, remote.serverId)) {
                            // The move_out folder is the first folder argument in both calls
                            // below. It is also the second argument when the drive's folder is
                            // missing or deleted.
                            String moveOutName = context.getResources().getString(R.string.move_out);
                            Folder moveOutFolder = new Folder(moveOutName);
                            String remoteFolderId = remote.folderId;
                            Folder remoteFolder;
                            if (remoteFolderId != null) {
                                remoteFolder = pageDao.getFolderById(remoteFolderId);
                            } else {
                                remoteFolder = null;
                            }
                            // The local database holds no live folder for the drive's folderId, so
                            // the document goes to the move_out folder and the drive's details are
                            // not copied.
                            if (remoteFolder == null || remoteFolder.isDeleted) {
                                DocumentFileUtils.moveDocumentToFolder(context, local, moveOutFolder, moveOutFolder);
                                onCompleted.invoke();
                                continue;
                            }
                            DocumentFileUtils.moveDocumentToFolder(context, local, moveOutFolder, remoteFolder);
                            // Copies the drive's serverId, name and folderId, locks both records,
                            // and saves each one to its own database.
                            local.serverId = remote.serverId;
                            local.name = remote.name;
                            local.folderId = remote.folderId;
                            local.isLocked = true;
                            remote.isLocked = true;
                            dao.updateDocument(local);
                            driveDao.updateDocument(remote);
                        }
                        // Counts down whether or not a move happened above.
                        onCompleted.invoke();
                    } else {
                        onCompleted.invoke();
                    }
                } else {
                    onCompleted.invoke();
                }
            }
        }

        return Unit.INSTANCE;
    }
}
