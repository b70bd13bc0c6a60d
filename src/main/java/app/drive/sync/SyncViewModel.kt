/*
 * Holds the Drive repository and runs the sync steps: a folder lookup, a merge of the main and
 * temporary databases, and syncWithDrive, which applies six document lists to Drive and local
 * storage. syncWithDrive counts its non-empty lists in totalTasks and advances tasksCompleted as
 * each section finishes, either directly or through callbacks that receive both counters.
 * onDoneSync fires when the two counts match. The Drive steps read driveRepository and skip that
 * work when it is null, so initDriveService must run first. generateUniqueName builds numbered
 * names that do not clash.
 */
package app.drive.sync

import android.content.Context
import android.os.Looper
import android.util.Log
import androidx.lifecycle.ViewModel
import app.drive.callback.UploadCallback
import app.screens.actions.ResultActionHandler
import com.obrinex.ez.scanner.billingclient.PurchaseSuccessListener
import com.obrinex.ez.scanner.billingclient.SetupBillingListener
import com.obrinex.ez.scanner.database.AppDatabase
import com.obrinex.ez.scanner.database.table.Document
import com.obrinex.ez.scanner.model.GoogleDriveFileHolder
import com.obrinex.ez.scanner.utils.ComponentFactory
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.File
import java.util.concurrent.Executors
import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.Ref.IntRef

class SyncViewModel : ViewModel() {
    @JvmField
    var driveRepository: DriveSyncManager? = null

    /**
     * Builds the repository only when an account is signed in and none exists yet, so repeated
     * calls keep the first service; onCleared resets it to null.
     */
    fun initDriveService(context: Context) {
        val account = GoogleSignIn.getLastSignedInAccount(context)
        if (account != null && driveRepository == null) {
            val driveService = DriveSyncManager.DriveServiceFactory.createDriveService(context, account)
            driveRepository = DriveSyncManager(driveService)
        }
    }

    /**
     * A full sync: find the PixScan folder on Drive (PixScanFolderLookup, which creates it when
     * missing), then merge, upload and delete through performSync; callback gets the outcome and
     * the folder id kept in folderIdRef.
     */
    fun syncAllFiles(
        folderIdRef: Ref.ObjectRef<String?>,
        context: Context,
        retryCount: Int,
        forceSync: Boolean,
        callback: UploadCallback
    ) {
        PixScanFolderLookup(this, folderIdRef, context, retryCount, forceSync, callback).run()
    }

    /**
     * Each non-empty list counts as one task, and onDoneSync runs once tasksCompleted reaches
     * totalTasks. Downloads, uploads and remote deletes finish through callbacks that receive both
     * counters; the other sections advance the count inline. modifiedResult must hold lists under
     * the keys localDocsModified and remoteDocsModified, or the casts below throw.
     */
    fun syncWithDrive(
        context: Context,
        rootFolderId: String?,
        docsToDownload: ArrayList<Document>,
        docsToUpload: ArrayList<Document>,
        docsToRemoveLocal: ArrayList<Document>,
        docsToDeleteRemote: ArrayList<Document>,
        modifiedResult: Map<String, Any>,
        onSyncComplete: SyncErrorTask,
        onDoneSync: DriveSyncAction
    ) {
        // IntRef boxes let the callbacks below share and advance the same counters after this
        // method returns.
        val tasksCompleted = IntRef()
        val totalTasks = IntRef()

        val localDocsModified = modifiedResult["localDocsModified"] as List<Document>
        val remoteDocsModified = modifiedResult["remoteDocsModified"] as List<Document>
        val lists = listOf(
            docsToDownload, docsToUpload, docsToRemoveLocal,
            docsToDeleteRemote, localDocsModified, remoteDocsModified
        )
        // Example: three non-empty lists give totalTasks 3, and whichever section finishes third
        // triggers onDoneSync.
        totalTasks.element += lists.count { it.isNotEmpty() }

        // This section counts as done as soon as it runs, whether or not it throws.
        if (localDocsModified.isNotEmpty()) {
            try {

                localDocsModified.forEach { doc -> }
                tasksCompleted.element++
                if (tasksCompleted.element == totalTasks.element) {
                    Log.d("SyncLog",
                        "syncWithDrive1: " + totalTasks.element + " -- " + tasksCompleted.element
                    )
                    onDoneSync.invoke()
                }
            } catch (e: Exception) {
                Log.d("SyncLog", "syncDoc: delete err " + e.message)
                tasksCompleted.element++
                if (tasksCompleted.element == totalTasks.element) {
                    Log.d("SyncLog",
                        "syncWithDrive1: " + totalTasks.element + " -- " + tasksCompleted.element
                    )
                    onDoneSync.invoke()
                }
            }
        }

        if (remoteDocsModified.isNotEmpty()) {
            val repo = driveRepository
            if (repo != null) {
                try {
                    if (remoteDocsModified.isNotEmpty()) {
                        val results = mutableListOf<Boolean>() // Lưu trữ kết quả
                        // Each modified remote document that has an ocrText has that Drive folder
                        // deleted through deletePrivateFolder; documents without one add no
                        // result.
                        remoteDocsModified.forEach { folderDoc ->
                            val result = folderDoc.ocrText?.let {
                                repo.deletePrivateFolder(parentFolderId = it)
                            }
                            result?.let { results.add(it) }
                        }
                        // Failures are only logged; nothing here stops the sync or reports to a
                        // callback.
                        val hasError = results.isNotEmpty() && results.any { !it }
                        if (hasError) {
                            Log.d("SyncLog","Có lỗi khi xóa một số folder private")
                            val result = Result.failure<Unit>(Exception("Có lỗi xảy ra khi xóa một số folder private"))
                            result.exceptionOrNull()?.let { error ->
                                Log.d("SyncLog","Lỗi: ${error.message}")
                            }
                        } else {
                            Log.d("SyncTrace","Đã xóa hết tất cả folder private")

                            val result = Result.success(Unit)
                            Log.d("SyncTrace", "Xóa thành công")

                            result.exceptionOrNull()?.let { error ->
                                Log.d("SyncLog", "Lỗi: ${error.message}")
                            }
                        }
                    } else {
                        Log.d("SyncTrace", "Danh sách rỗng, không có gì để xóa")
                        val result = Result.success(Unit)
                        Log.d("SyncTrace", "Xóa thành công")

                        result.exceptionOrNull()?.let { error ->
                            Log.d("SyncLog", "Lỗi: ${error.message}")
                        }
                    }
                } catch (e: Exception) {
                    Log.d("SyncLog", "Lỗi trong quá trình xử lý: ${e.message}")
                    val result = Result.failure<Unit>(e)
                    result.exceptionOrNull()?.let { exception ->
                        Log.d("SyncLog", "Lỗi: ${exception.message}")
                    }
                }

            }
            // Advanced even when driveRepository is null, so this section never holds up
            // onDoneSync.
            tasksCompleted.element++
            if (tasksCompleted.element == totalTasks.element) {
                Log.d("SyncLog",
                    "syncWithDrive1: " + totalTasks.element + " -- " + tasksCompleted.element
                )
                onDoneSync.invoke()
            }


        }

        if (docsToDownload.isNotEmpty()) {
            val repo = driveRepository
            if (repo != null) {
                // UpsertDocumentsAction receives the counters and onDoneSync and is the download
                // section's completion step; it is invoked after the loop below has requested
                // every folder.
                val callback = UpsertDocumentsAction(this, context, docsToDownload, tasksCompleted, totalTasks, onDoneSync)
                val downloadedFolderPath = File(ComponentFactory.pdfPath)
                val downloadedImagePath = File(ComponentFactory.imagePath)

                // Creates the PDF and image roots before any document folder is placed beneath
                // them.
                if (!downloadedFolderPath.exists()) {
                    downloadedFolderPath.mkdirs()
                }
                if (!downloadedImagePath.exists()) {
                    downloadedImagePath.mkdirs()
                }
                docsToDownload.forEach { doc ->
                    val ocrId = doc.ocrText
                    var localFolderForDoc: File
                    // Documents without a folderId get a folder named after them under the image
                    // path; others reuse their stored documentPath.
                    if (doc.folderId == null) {
                        localFolderForDoc = File(downloadedImagePath, doc.name)
                    } else {
                        localFolderForDoc = File(doc.documentPath)
                    }
                    if (!localFolderForDoc.exists()) {
                        localFolderForDoc.mkdirs()
                    }

                    // ocrText serves as the document's Drive folder id; documents without one get
                    // a local folder but nothing is downloaded.
                    if (ocrId != null) {
                        repo.downloadFolderContents(
                            localFolderForDoc, ocrId
                        )
                    }
                }
                callback.invoke()
            }
        } else {
            Log.d("SyncLog","syncDoc: downloadDocs " + docsToDownload.size)
        }

        if (docsToUpload.isNotEmpty()) {
            // UploadCountAction carries the shared counters and onDoneSync; each document's
            // DocumentUploadResultCallback gets it together with uploadCount, which starts at the
            // number of documents.
            val onUploadComplete: UploadCountAction = UploadCountAction(tasksCompleted, totalTasks, onDoneSync)
            // rootFolderId must be non-null whenever docsToUpload has entries; the !! throws
            // otherwise.
            var officialDriveRootIdForCurrentCacheEntry: String = rootFolderId!!
            val uploadCount = IntRef()
            uploadCount.element = docsToUpload.size
            if (uploadCount.element == 0) {
                onUploadComplete.invoke()
            } else {
                docsToUpload.forEach { doc ->
                    officialDriveRootIdForCurrentCacheEntry = doc.serverId ?: rootFolderId
                    Log.d("SyncLog",
                        "uploadAllDocs: " + doc.serverId + " and rootid " + officialDriveRootIdForCurrentCacheEntry
                    )

                    driveRepository?.let { repo ->
                        val localFolder = File(doc.documentPath)
                        val docId = doc.ocrText
                        val callback = DocumentUploadResultCallback(doc, context, uploadCount, onUploadComplete)
                        try {
                            Log.d("SyncLog", "uploadOrUpdateFiles: Starting process")
                            Log.d("SyncLog","uploadOrUpdateFiles: parentFolderId=$officialDriveRootIdForCurrentCacheEntry, docId=$docId")

                    // An existing Drive id in ocrText means the folder is updated in place and
                    // keeps that id. Without one, a new folder is created under the chosen parent
                    // and its returned id is used. This local val shadows the parameter of the
                    // same name until the try block ends.
                    val rootFolderId = if (docId != null) {
                        repo.updateFolderOnDrive(localFolder, docId)
                        Log.e("SyncTrace", "uploadOrUpdateFiles: updateID")
                        docId
                    } else {
                        Log.e("SyncTrace", "uploadOrUpdateFiles: createId")
                        repo.createFolderOnDrive(localFolder, officialDriveRootIdForCurrentCacheEntry)
                    }
                            Log.d("SyncLog", "uploadOrUpdateFiles: rootFolderId=$rootFolderId")

                            val uploadTasks = mutableListOf<Task<GoogleDriveFileHolder>>()
                            // Breadth-first walk: each queue entry pairs a local directory with
                            // the Drive id of its parent, starting with the document folder paired
                            // with its own Drive id.
                            val directoriesToProcess = ArrayDeque<Pair<File, String>>()
                            directoriesToProcess.addLast(Pair(localFolder, rootFolderId))
                            Log.d("SyncTrace","uploadOrUpdateFiles: Initial queue=$directoriesToProcess")

                    while (directoriesToProcess.isNotEmpty()) {
                        val (currentLocalDir, currentDriveParentFolderId) = directoriesToProcess.removeFirst()
                        Log.d("SyncTrace","uploadOrUpdateFiles: Processing currentLocalDir = $currentLocalDir localFolder = $localFolder")

                        // The document folder itself already has its Drive id, so only nested
                        // directories need a lookup.
                        val actualDriveFolderIdForCurrentDir = if (currentLocalDir != localFolder) {
                                    // Subfolders are found or created on Drive by their local name under the parent's Drive folder.
                                    repo.getOrUpdateFolderOnDrive(
                                        currentLocalDir.name,
                                        currentDriveParentFolderId,
                                        currentLocalDir
                                    )
                                } else {
                                    currentDriveParentFolderId // This is rootFolderId
                                }
                                Log.d("SyncTrace","uploadOrUpdateFiles: finalFolderId=$actualDriveFolderIdForCurrentDir for $currentLocalDir")

                        // listFiles returns null for a missing or unreadable directory, which the
                        // safe call turns into no work. Files become upload tasks on the
                        // repository's executor, and directories are queued with this directory's
                        // Drive id as their parent.
                        currentLocalDir.listFiles()?.forEach { child ->
                            Log.d("SyncTrace","uploadOrUpdateFiles in  $currentLocalDir gom: ${child.name} isFile=${child.isFile} isDirectory=${child.isDirectory}")
                            if (child.isFile) {
                                val uploadTask = Tasks.call(repo.executor, DriveUploadTask(child, actualDriveFolderIdForCurrentDir, repo))
                                uploadTasks.add(uploadTask)
                            } else if (child.isDirectory) {
                                directoriesToProcess.addLast(Pair(child, actualDriveFolderIdForCurrentDir))
                            }
                        }
                    }
                    Log.d("SyncTrace","uploadOrUpdateFiles: BFS completed, tasks queued: ${uploadTasks.size}")

                    if (uploadTasks.isNotEmpty()) {
                        // When all uploads have completed, successful or not, the document's
                        // callback gets rootFolderId through UploadRouteCallback. Each listener
                        // runs on its own new single-thread executor.
                        Tasks.whenAllComplete(uploadTasks)
                            .addOnSuccessListener(Executors.newSingleThreadExecutor(), PurchaseSuccessListener(UploadRouteCallback(0, callback, rootFolderId)))
                            .addOnFailureListener(Executors.newSingleThreadExecutor(), SetupBillingListener(callback))
                    } else {
                        Log.d("SyncTrace", "uploadOrUpdateFiles: No files to upload")
                        // A folder with no files still reports success with its Drive id to the
                        // document's callback.
                        callback(Result.success(rootFolderId))
                    }

                } catch (e: Exception) {
                    // Any error while creating, updating or walking the folder reaches the same
                    // callback as a failure.
                    Log.d("SyncLog", "uploadOrUpdateFiles: Failed to process folder ${localFolder.name}: ${e.message}", e)
                        callback(Result.failure<String>(e))
                    }

                    }
                    // Resets the parent to the sync root before the next document; the name here
                    // refers to the parameter, not the shadowed local.
                    officialDriveRootIdForCurrentCacheEntry = rootFolderId
                }

            }
        } else {
            Log.d("SyncLog","syncDoc: uploadDocs " + docsToUpload.size)
        }

        // The document's directory is deleted bottom-up so that files go before the folders
        // holding them, and the record is saved with isFavorite set to true.
        if (docsToRemoveLocal.isNotEmpty()) {
            docsToRemoveLocal.forEach { doc ->
                doc.isFavorite = true
                val local = File(doc.documentPath)
                if (local.exists() && local.isDirectory) {
                    var allFilesDeleted = true
                    local.walkBottomUp().forEach { file ->
                        if (!file.delete()) {
                            // A failed delete of something already gone does not count as a
                            // failure.
                            if (file.exists()) {
                                allFilesDeleted = false
                            }
                        }
                    }
                }

                // The record is updated whether or not the files were removed.
                AppDatabase.getDatabase(context, false).documentDao().updateDocument(doc)
            }

            // This section completes synchronously, so the counter is advanced right after the
            // loop.
            tasksCompleted.element++
            if (tasksCompleted.element == totalTasks.element) {
                Log.d("SyncLog",
                    "syncWithDrive1: " + totalTasks.element + " -- " + tasksCompleted.element
                )
                onDoneSync.invoke()
            }

        }

        if (docsToDeleteRemote.isNotEmpty()) {
            // DeleteResultHandler receives both counters, onDoneSync and onSyncComplete. Every
            // path below, whether success, empty input or exception, ends in one call to it.
            val callback = DeleteResultHandler(tasksCompleted, totalTasks, onDoneSync, onSyncComplete)
            try {
                when {
                    docsToDeleteRemote.isNotEmpty() -> {
                        // Only documents with a non-empty ocrText, used as the Drive id, are
                        // deleted; the rest are dropped without a log.
                        val documentIdsToDelete = docsToDeleteRemote.mapNotNull { doc ->
                            val docId = doc.ocrText
                            if (docId != null && docId.isNotEmpty()) {
                                Log.d("SyncLog", "Scheduling file deletion: ${doc.name} ($docId)")
                                docId // Return document ID to be added to docIds list
                            } else {
                                null
                            }
                        }

                        if (documentIdsToDelete.isEmpty()) {
                            Log.d("SyncLog","No valid document IDs to delete")
                            callback(Result.success(Unit))
                            // return leaves syncWithDrive itself. This is the last section and
                            // totalTasks is at least 1 here, so the final zero check would not
                            // have fired anyway.
                            return
                        }
                        Log.d("SyncLog","Collected IDs to delete: $documentIdsToDelete")
                        // A null driveRepository yields no tasks, which is reported as success
                        // below.
                        val deletionTasks = documentIdsToDelete.mapNotNull { docId ->
                            val task = driveRepository?.deleteFileAsync(docId)
                            task?.also { Log.d("SyncLog","Task created for deleting $docId") }
                        }

                        if (deletionTasks.isEmpty()) {
                            Log.d("SyncLog","No valid tasks to execute")
                            callback(Result.success(Unit))
                            return
                        }
                        // Success of the combined task is routed through ResultActionHandler,
                        // built with the value 5 and the handler; a failure goes straight to the
                        // handler.
                        Tasks.whenAllComplete(deletionTasks)
                            .addOnSuccessListener(Executors.newSingleThreadExecutor(), PurchaseSuccessListener(ResultActionHandler(5, callback)))
                            .addOnFailureListener(Executors.newSingleThreadExecutor(), SetupBillingListener(callback))
                    }
                    else -> {
                        Log.d("SyncLog","No documents to delete")
                        callback(Result.success(Unit))
                    }
                }
            } catch (e: Exception) {
                Log.e("SyncLog","Document deletion failed: ${e.message}", e)
                // Errors thrown while scheduling are also recorded to Crashlytics before the
                // handler gets the failure.
                FirebaseCrashlytics.getInstance().recordException(e)
                callback(Result.failure<Unit>(e))
            }
        }



        // With every list empty no section runs, so onDoneSync is called here directly; otherwise
        // the sections call it.
        if (totalTasks.element == 0) {
            onDoneSync.invoke()
        }
    }

    fun performSync(
        context: Context,
        rootFolderId: String?,
        isDeletePrevLocal: Boolean,
        callback: (Result<Unit>) -> Unit
    ) {
        // Opens DAOs on the main database (false) and on the temporary one (true). moveDocuments
        // runs on the main DAOs, and its MergeSyncCallback is handed the temporary DAOs with
        // rootFolderId, isDeletePrevLocal and callback.
        val db = AppDatabase.getDatabase(context, false).documentDao()
        val documentPages = AppDatabase.getDatabase(context, false).pageDao()
        val tempDb = AppDatabase.getDatabase(context, true).documentDao()
        val tempDocPages = AppDatabase.getDatabase(context, true).pageDao()

        // Only logged, to show which thread the merge starts on.
        val isMainThread = Looper.myLooper() == Looper.getMainLooper()
        Log.d("SyncLog", "perFormSync: $db#$documentPages##checkMainThread $isMainThread")
        db.moveDocuments(documentPages, MergeSyncCallback(this, context, rootFolderId, isDeletePrevLocal, tempDb, tempDocPages, callback))
    }

     /**
      * Returns baseName unchanged when it is free. Otherwise it appends or raises a trailing
      * number in parentheses until the name is not in existingNames.
      */
     fun generateUniqueName(baseName: String, existingNames: Set<String>): String {
        // The lazy group 1 takes everything before a "(digits)" suffix at the very end; for
        // "A(1)(2)" it yields "A(1)" and 2.
        val regex = "(.*?)\\((\\d+)\\)$".toRegex()
        val matchResult = regex.find(baseName)
        var name = ""
        var number = 0
        if (matchResult != null) {
            name = matchResult.groups[1]!!.value
            // Digits beyond the Int range make toInt throw NumberFormatException.
            number = matchResult.groups[2]!!.value.toInt()
        } else {
            name = baseName
            number = 0
        }
        var uniqueName = baseName
        Log.d("SyncLog", "generateUniqueName: $baseName##$number##$existingNames")
        var newNumber = number
        // Example: "Scan(2)" with existing {"Scan(2)", "Scan(3)"} tries "Scan(3)", then returns
        // "Scan(4)"; a taken "Scan" gives "Scan(1)".
        while (existingNames.contains(uniqueName)) {
            newNumber++
            Log.d("SyncLog", "generateUniqueName: $name##$newNumber")
            uniqueName = "$name($newNumber)"
        }
        Log.d("SyncLog", "generateUniqueName: $uniqueName")
        return uniqueName
    }


    override fun onCleared() {
        // Drops the repository when the ViewModel is destroyed, so a later sync needs a new one
        // from initDriveService.
        driveRepository = null
    }
}
