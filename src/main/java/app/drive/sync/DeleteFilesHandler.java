/*
 * Deletes from the drive the files whose local documents are marked deleted, then passes the root
 * folder id to onDone. It reads drive documents from the database opened with true and deleted
 * documents from the one opened with false. It keeps the deleted documents whose ocrText equals
 * some drive document's ocrText, and asks driveRepository to delete each of those ids as a Task.
 * The tasks are joined with Tasks.whenAll. A SyncDeleteListener attached on completion receives
 * the matched documents, the view model, the root folder holder and onDone, so on that path onDone
 * is not called here.
 */
package app.drive.sync;

import android.content.Context;
import android.util.Log;

import com.obrinex.ez.scanner.database.AppDatabase;
import com.obrinex.ez.scanner.database.table.Document;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import app.task.TaskFailureListener;
import com.obrinex.ez.scanner.billingclient.PurchaseSuccessListener;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class DeleteFilesHandler implements Function1<Boolean, Unit> {
    public final Context context;
    public final Function1 onDone;
    /**
     * Shared Ref whose element is read when invoke runs, not when the handler is built, so a
     * folder id set by an earlier step is seen.
     */
    public final ObjectRef rootFolderHolder;
    public final SyncViewModel driveRepo;

    public DeleteFilesHandler(Context context, Function1 onDone, SyncViewModel driveRepo, ObjectRef rootFolderHolder) {
        this.context = context;
        this.onDone = onDone;
        this.rootFolderHolder = rootFolderHolder;
        this.driveRepo = driveRepo;
    }

    @Override
    public final Unit invoke(Boolean p1) {
        // The Boolean argument is only unboxed, so a null argument throws NullPointerException
        // here.
        p1.booleanValue();
        AppDatabase.Companion provider = AppDatabase.PROVIDER;
        Context context = this.context;
        // Every live drive document, those in folders too (getAllDocuments holds only those outside one).
        ArrayList driveDocuments = provider.getDatabase(context, true).documentDao().getPendingDocuments();
        Iterable localsDelete = provider.getDatabase(context, false).documentDao().getDeletedDocuments();
        Function1 callback = this.onDone;
        ObjectRef rootFolder = this.rootFolderHolder;
        // With no drive documents there is nothing to delete remotely, so the folder id is passed
        // on at once.
        if (driveDocuments.isEmpty()) {
            callback.invoke(rootFolder.element);
            return Unit.INSTANCE;
        }

        // Without a root folder, deletion is skipped and the (null) folder id is passed on at the end.
        if (rootFolder.element != null) {
            // Drive file ids that still exist on the drive side
            ArrayList fileIdsToKeep = new ArrayList();
            Iterator iterator = driveDocuments.iterator();
            while (iterator.hasNext()) {
                // A drive document without ocrText adds no id, so fileIdsToKeep never holds null.
                String fileId = ((Document) iterator.next()).ocrText;
                if (fileId != null) {
                    fileIdsToKeep.add(fileId);
                }
            }

            ArrayList matchedDocuments = new ArrayList();
            for (Object element : localsDelete) {
                // Example: drive ids [a, b] and deleted ocrText values b, c and null give only the
                // b document, because null and c are not in the list.
                if (CollectionsKt.contains(fileIdsToKeep, ((Document) element).ocrText)) {
                    matchedDocuments.add(element);
                }
            }

            // This document list, not only the id list, is what the completion listener receives.
            ArrayList documentsToDelete = (ArrayList) CollectionsKt.toMutableList((Collection) matchedDocuments);
            SyncViewModel syncViewModel = this.driveRepo;
            Task task;
            if (documentsToDelete.isEmpty()) {
                Log.d("LAM", "No documents to delete");
                // An already completed task, so the completion listener below still fires when
                // nothing is deleted.
                task = Tasks.forResult(null);
            } else {
                ArrayList fileIds = new ArrayList();
                for (Document document : (ArrayList<Document>) documentsToDelete) {
                    String fileId = document.ocrText;
                    // Empty ids are skipped too, so documents kept above can still yield no ids.
                    if (fileId != null && fileId.length() > 0) {
                        Log.d("LAM", "Scheduling file deletion: " + document.name + " (" + fileId + ")");
                        fileIds.add(fileId);
                    }
                }

                if (fileIds.isEmpty()) {
                    Log.d("LAM", "No valid document IDs to delete");
                    task = Tasks.forResult(null);
                } else {
                    Log.d("LAM", "Collected IDs to delete: " + fileIds);
                    ArrayList tasks = new ArrayList();
                    for (String fileId : (ArrayList<String>) fileIds) {
                        DriveSyncManager driveManager = syncViewModel.driveRepository;
                        Task<Void> deleteTask;
                        // With no driveRepository no task is made. If that happens for every id,
                        // the empty task list falls through to a completed task.
                        if (driveManager != null) {
                            deleteTask = driveManager.deleteFileAsync(fileId);
                            Log.d("LAM", "Task created for deleting " + fileId);
                        } else {
                            deleteTask = null;
                        }
                        if (deleteTask != null) {
                            tasks.add(deleteTask);
                        }
                    }

                    if (tasks.isEmpty()) {
                        Log.d("LAM", "No valid tasks to execute");
                        task = Tasks.forResult(null);
                        Intrinsics.checkNotNull(task);
                    } else {
                        // whenAll completes after every delete finishes and fails if any of them
                        // fails. addOnSuccessListener and addOnFailureListener return this same
                        // task, so task is the joined task.
                        Task allTasks = Tasks.whenAll(tasks);
                        DeleteCompleteCallback successCallback = new DeleteCompleteCallback();
                        task = allTasks.addOnSuccessListener(new PurchaseSuccessListener(successCallback)).addOnFailureListener(new TaskFailureListener());
                        Intrinsics.checkNotNull(task);
                    }
                }
            }

            // Attached whether deletion succeeded, failed or was skipped.
            task.addOnCompleteListener(new SyncDeleteListener(context, documentsToDelete, syncViewModel, rootFolder, callback));
            return Unit.INSTANCE;
        }

        // Reached only when drive documents exist but the folder id is null.
        callback.invoke(rootFolder.element);
        return Unit.INSTANCE;
    }
}
