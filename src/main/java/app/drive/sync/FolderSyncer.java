/*
 * Reconciles folders between this device and the drive, then starts the document sync. invoke
 * receives the drive documents and folders, keys the drive folders by createTime and sorts folders
 * into four groups: download into the local database, upload, delete locally and delete on the
 * drive. Each non-empty group counts as one step in the shared total and processed counters. The
 * local steps count themselves immediately, while upload and drive deletion pass the counters, a
 * DocumentSyncer and an EmptyTask to their callbacks. DocumentSyncer runs when processed reaches
 * total, or at the end when no group had any folder.
 */
package app.drive.sync;

import android.content.Context;
import android.os.Looper;
import android.util.Log;

import com.obrinex.ez.scanner.database.AppDatabase;
import com.obrinex.ez.scanner.database.table.Folder;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

public final class FolderSyncer implements Function2 {
    public final SyncViewModel driveSync;
    public final Context context;
    public final String rootFolderId;
    public final List localFolders;
    public final Function1 onComplete;

    public FolderSyncer(SyncViewModel syncViewModel, Context context, String rootFolderId, List localFolders, Function1 onComplete) {
        this.driveSync = syncViewModel;
        this.context = context;
        this.rootFolderId = rootFolderId;
        this.localFolders = localFolders;
        this.onComplete = onComplete;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        List driveDocuments = (List) obj;
        List driveFolders = (List) obj2;
        SyncViewModel viewModel = this.driveSync;
        String rootFolderId = this.rootFolderId;
        List localFolders = this.localFolders;

        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(rootFolderId, "$rootFolderId");
        Intrinsics.checkNotNullParameter(localFolders, "$localFolders");
        Intrinsics.checkNotNullParameter(driveDocuments, "driveDocuments");
        Intrinsics.checkNotNullParameter(driveFolders, "driveFolders");

        // Logs whether the callback arrived on the main looper; the database and file work below
        // run on that same thread.
        Log.d("LAM", "syncWithDrive: DATA -- Check Main THread " + Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper()));

        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(driveFolders, 10));
        LinkedHashMap driveFolder = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        for (Object element : driveFolders) {
            // createTime identifies a folder on both sides; a later drive folder with the same
            // createTime replaces an earlier one.
            driveFolder.put(((Folder) element).createTime, element);
        }

        ArrayList folderToAdd = new ArrayList();
        ArrayList folderToUpload = new ArrayList();
        ArrayList folderToDelete = new ArrayList();
        ArrayList folderToDeleteDrive = new ArrayList();
        ArrayList localFolderIdList = new ArrayList(CollectionsKt.collectionSizeOrDefault(localFolders, 10));
        for (Folder folder : (Iterable<Folder>) localFolders) {
            localFolderIdList.add(Long.valueOf(folder.createTime));
        }

        // Built before any downloads are queued, so the download loop tests only folders that
        // existed locally at the start.
        Set localFolderIds = CollectionsKt.toSet(localFolderIdList);
        List localFolderMutable = CollectionsKt.toMutableList((Collection) localFolders);
        Context context = this.context;
        AppDatabase.Companion appDatabase = AppDatabase.Companion;

        // With no drive folders at all, each local folder's serverId is cleared and the whole
        // local list is passed to deleteFolders.
        if (driveFolder.isEmpty()) {
            Iterator iterator = localFolders.iterator();
            while (iterator.hasNext()) {
                ((Folder) iterator.next()).serverId = null;
            }
            appDatabase.getDatabase(context, false).pageDao().deleteFolders((ArrayList) CollectionsKt.toMutableList((Collection) localFolders));
        }

        for (Folder local : (Iterable<Folder>) localFolders) {
            Folder remote = (Folder) driveFolder.get(local.createTime);
            // A local folder unknown to the drive is uploaded unless it is marked deleted; a
            // deleted one with no drive twin is left alone.
            if (remote == null && !local.isDeleted) {
                folderToUpload.add(local);
            } else if (remote != null) {
                Log.d("LAM", "syncFolders: " + local.updateTime + "##" + remote.updateTime);
                // Deletion wins over timestamps: drive-deleted removes the local folder,
                // local-deleted removes the drive folder. Otherwise the newer updateTime wins,
                // e.g. local 100 and drive 200 download the drive folder, local 300 and drive 200
                // upload the local one; equal times, or both deleted, do nothing.
                if (remote.isDeleted && !local.isDeleted) {
                    // The drive Folder object is queued, so the delete step below works with its
                    // path and id.
                    folderToDelete.add(remote);
                } else if (local.isDeleted && !remote.isDeleted) {
                    folderToDeleteDrive.add(local);
                } else if (local.updateTime < remote.updateTime) {
                    folderToAdd.add(remote);
                } else if (local.updateTime > remote.updateTime) {
                    folderToUpload.add(local);
                }
            }
        }

        // Drive folders missing locally are downloaded, renamed when the name is already taken
        for (Folder folder : (Collection<Folder>) driveFolder.values()) {
            if (!localFolderIds.contains(folder.createTime) && !folder.isDeleted) {
                ArrayList localNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(localFolderMutable, 10));
                // localFolderMutable grows with each accepted download, so a later drive folder
                // with a taken name is checked against folders renamed or added earlier in this
                // loop.
                for (Folder existing : (List<Folder>) localFolderMutable) {
                    localNames.add(existing.name);
                }

                Set localNameSet = CollectionsKt.toSet(localNames);
                Folder finalFolder = folder;
                if (localNameSet.contains(folder.name)) {
                    String newName = viewModel.generateUniqueName(folder.name, localNameSet);
                    Intrinsics.checkNotNullParameter(newName, "newName");
                    // The folder keeps its parent directory and takes the new name as its last
                    // segment, e.g. /a/b/Scans becomes /a/b/ plus the new name; a path with no
                    // slash is kept whole with / and the name appended.
                    String newPath = StringsKt.substringBeforeLast(folder.path, "/", folder.path) + "/" + newName;
                    // A new Folder is built so the drive folder held in driveFolder is not
                    // changed.
                    finalFolder = new Folder();
                    finalFolder.id = folder.id;
                    finalFolder.serverId = folder.serverId;
                    finalFolder.parentId = folder.parentId;
                    finalFolder.name = newName;
                    finalFolder.path = newPath;
                    finalFolder.createTime = folder.createTime;
                    finalFolder.updateTime = folder.updateTime;
                    finalFolder.isDeleted = folder.isDeleted;
                    finalFolder.isPinned = folder.isPinned;
                    finalFolder.itemCount = folder.itemCount;
                    finalFolder.sortIndex = folder.sortIndex;
                    Log.d("LAM", "Downloading renamed folder: " + finalFolder);
                }

                folderToAdd.add(finalFolder);
                localFolderMutable.add(finalFolder);
            }
        }

        EmptyTask emptyTask = new EmptyTask();
        DocumentSyncer documentSyncer = new DocumentSyncer(context, viewModel, rootFolderId, this.onComplete);
        // Shared counters for the step barrier; IntRef lets the callbacks read and update the same
        // values.
        Ref.IntRef total = new Ref.IntRef();
        Ref.IntRef processed = new Ref.IntRef();

        // Each non-empty group is one step; documents are synced once every step has finished
        int nonEmptyGroups = 0;
        for (List group : (Iterable<List>) CollectionsKt.listOf(new List[]{folderToAdd, folderToUpload, folderToDelete, folderToDeleteDrive})) {
            if (!group.isEmpty()) {
                nonEmptyGroups++;
            }
        }
        // total is fixed before any step runs, so an early step cannot reach it too soon: with add
        // and upload both pending, total is 2 and the add step leaves processed at 1.
        total.element += nonEmptyGroups;

        if (!folderToAdd.isEmpty()) {
            for (Folder folder : (ArrayList<Folder>) folderToAdd) {
                // The directory is created if missing before the folder row is inserted.
                if (!new File(folder.path).exists()) {
                    new File(folder.path).mkdirs();
                }
                appDatabase.getDatabase(context, false).pageDao().insertFolder(folder);
            }

            // The download step is synchronous and counts itself once all its folders are
            // inserted.
            int done = processed.element + 1;
            processed.element = done;
            int steps = total.element;
            if (done == steps) {
                Log.d("LAM", "syncWithDrive1: " + steps + " -- " + done);
                documentSyncer.invoke();
            }
        }

        if (!folderToUpload.isEmpty()) {
            // The callback receives the counters, DocumentSyncer and EmptyTask; the upload step
            // reports to it rather than counting itself here.
            SyncProgressCallback uploadCallback = new SyncProgressCallback(processed, total, documentSyncer, emptyTask);
            try {
                if (folderToUpload.isEmpty()) {
                    uploadCallback.invoke(SyncResults.success(rootFolderId));
                } else if (viewModel.driveRepository == null) {
                    uploadCallback.invoke(SyncResults.success(rootFolderId)); // nothing to upload with: the step is done
                } else {
                    // uploaded and size are handed to every FolderUploadHandler, so all handlers
                    // share one count against the number of folders queued.
                    Ref.IntRef uploaded = new Ref.IntRef();
                    int size = folderToUpload.size();
                    for (Folder folder : (ArrayList<Folder>) folderToUpload) {
                        DriveSyncManager driveRepository = viewModel.driveRepository;
                        if (driveRepository != null) {
                            driveRepository.syncFolderToDrive(rootFolderId, folder, new FolderUploadHandler(folder, context, uploaded, size, uploadCallback));
                        }
                    }
                }
            } catch (Exception e) {
                // An exception while scheduling uploads goes to the same callback as a failure
                // result.
                uploadCallback.invoke(SyncResults.failure(e));
            }
        }

        if (!folderToDelete.isEmpty()) {
            for (Folder folder : (ArrayList<Folder>) folderToDelete) {
                folder.isDeleted = true;
                String folderPath = folder.path;
                Intrinsics.checkNotNullParameter(folderPath, "folderPath");
                File directory = new File(folderPath);
                if (directory.exists() && directory.isDirectory()) {
                    // Delete every file in the folder tree
                    Iterator<File> files = FilesKt.walkBottomUp(directory).iterator();
                    boolean deleted = true;
                    while (files.hasNext()) {
                        File file = (File) files.next();
                        // A file counts as removed if delete succeeds or it no longer exists.
                        deleted = (file.delete() || !file.exists()) && deleted;
                    }
                }
                // Documents in the drive folder's id are removed from the local database whether
                // or not the directory existed.
                appDatabase.getDatabase(context, false).documentDao().deleteDocumentsInFolder(folder.id);
            }

            // Rows for all drive-deleted folders are removed in one call, then the step counts
            // itself like the download step.
            appDatabase.getDatabase(context, false).pageDao().deleteFolders((ArrayList) CollectionsKt.toMutableList((Collection) folderToDelete));
            int done = processed.element + 1;
            processed.element = done;
            int steps = total.element;
            if (done == steps) {
                Log.d("LAM", "syncWithDrive3: " + steps + " -- " + done);
                documentSyncer.invoke();
            }
        }

        if (!folderToDeleteDrive.isEmpty()) {
            SyncCounterCallback deleteCallback = new SyncCounterCallback(processed, total, documentSyncer, emptyTask);
            try {
                if (folderToDeleteDrive.isEmpty()) {
                    Log.d("LAM", "deleteFilesOnDrive: No folders to delete");
                    deleteCallback.invoke(SyncResults.success(Unit.INSTANCE));
                } else {
                    ArrayList folderIds = new ArrayList();
                    for (Folder folder : (ArrayList<Folder>) folderToDeleteDrive) {
                        String serverId = folder.serverId;
                        // Only folders with a non-empty serverId can be deleted on the drive; the
                        // rest are logged and dropped.
                        if (serverId != null && serverId.length() != 0) {
                            folderIds.add(serverId);
                            Log.d("LAM", "Scheduling folder deletion: " + serverId);
                            continue;
                        }
                        Log.w("LAM", "Skipping folder with null/empty driveFolderId: " + folder.name);
                    }

                    Log.d("LAM", "Collected folder IDs to delete: " + folderIds);
                    // If no folder had a serverId, a success result goes to deleteCallback at once
                    // so the step still completes through it.
                    if (folderIds.isEmpty()) {
                        Log.d("LAM", "No valid folders to delete");
                        deleteCallback.invoke(SyncResults.success(Unit.INSTANCE));
                    } else {
                        Log.d("LAM", "driveServiceHelper available: " + (viewModel.driveRepository != null));
                        // deletedCount and size are shared by every FolderDeleteHandler, one
                        // handler per id.
                        Ref.IntRef deletedCount = new Ref.IntRef();
                        int size = folderIds.size();
                        if (size == 0) {
                            deleteCallback.invoke(SyncResults.success(Unit.INSTANCE));
                        } else if (viewModel.driveRepository == null) {
                            deleteCallback.invoke(SyncResults.success(Unit.INSTANCE)); // nothing to delete with: the step is done
                        } else {
                            for (String folderId : (ArrayList<String>) folderIds) {
                                DriveSyncManager driveRepository = viewModel.driveRepository;
                                if (driveRepository != null) {
                                    driveRepository.deleteFileOnDrive(folderId, new FolderDeleteHandler(folderId, deletedCount, size, deleteCallback));
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                Log.d("LAM", "Folder deletion failed: " + e.getMessage());
                // Failures while scheduling are recorded with Crashlytics and then passed to
                // deleteCallback as a failure.
                FirebaseCrashlytics.getInstance().recordException(e);
                deleteCallback.invoke(SyncResults.failure(e));
            }
        }

        int steps = total.element;
        // A total of 0 means no group had folders and no step ran, so document sync starts
        // directly here.
        if (steps == 0) {
            Log.d("LAM", "syncWithDrive5: " + steps + " -- " + processed.element);
            documentSyncer.invoke();
        }

        return Unit.INSTANCE;
    }
}
