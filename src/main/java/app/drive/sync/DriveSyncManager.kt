/*
 * Mirrors local folders and a database file to Google Drive and back through one Drive client. The
 * folder methods create, rename or delete Drive folders using a local directory's name and
 * modified time, and a null parent id means Drive's root. The database methods upload a local file
 * as pix_scan.db and keep its Drive id in Hawk. They download that file into the local
 * pix_scan_drive.db after closing the drive database instance and removing its side files.
 * downloadFolderContents copies a Drive folder tree into local directories, and each method
 * reports results as a return value, a thrown exception or a callback.
 */
package app.drive.sync

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.util.Log
import com.obrinex.ez.scanner.billingclient.RequestTimeoutConfigurer
import com.obrinex.ez.scanner.database.AppDatabase
import com.obrinex.ez.scanner.database.table.Folder
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential
import com.google.api.client.googleapis.json.GoogleJsonResponseException
import com.google.api.client.http.FileContent
import com.google.api.client.http.javanet.NetHttpTransport
import com.google.api.client.json.gson.GsonFactory
import com.google.api.client.util.DateTime
import com.google.api.services.drive.Drive
import com.google.api.services.drive.model.File as GoogleDriveFile
import com.orhanobut.hawk.Hawk
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Calls execute() directly in the folder and file methods, so they block the thread that invokes
 * them.
 */
class DriveSyncManager(@JvmField val drive: Drive) {
    /**
     * Each manager gets its own single thread, separate from DriveSyncHolder.executor. Only
     * deleteFileAsync submits to it, so those deletions run one after another in submission order.
     */
    val executor: ExecutorService = Executors.newSingleThreadExecutor()

    /**
     * These members belong to the class, not to an instance, so every manager and caller shares
     * one isSyncing flag, one syncQueue and one rootUrl.
     */
    companion object DriveServiceFactory {
        @JvmField
        var isSyncing = false

        /** Logged by DatabaseUploadCallback; the sync service keeps its requests in its own queue. */
        @JvmField
        val syncQueue = ArrayDeque<Intent>()

        /**
         * Where the Drive client sends its requests: Drive's own address, a setting, so the start
         * and tests point it at the Drive replacement on this machine.
         */
        @JvmField
        var rootUrl: String = Drive.DEFAULT_ROOT_URL

        // Builds a Drive client authorised for the given account with only the drive.file scope.
        // Its requests pass through a RequestTimeoutConfigurer wrapped around the credential.
        fun createDriveService(context: Context, account: GoogleSignInAccount): Drive {
            val scope = listOf("https://www.googleapis.com/auth/drive.file")
            val credential = GoogleAccountCredential.usingOAuth2(
                context,
                scope
            )
            credential.selectedAccount = account.account
            val httpRequestInitializer = RequestTimeoutConfigurer(credential)
            // Reads rootUrl at build time, so changing it later affects only clients built
            // afterwards.
            return Drive.Builder(
                NetHttpTransport(),
                GsonFactory.getDefaultInstance(), httpRequestInitializer
            ).setRootUrl(rootUrl).setApplicationName("PixScan").build()

        }
    }

    /**
     * Renames a Drive folder and sets its modified time to match localDir. It returns nothing and
     * logs every exception instead of throwing, so callers cannot tell a failed update from a
     * successful one.
     */
    fun updateFolderOnDrive(localDir: File, folderId: String) {
        try {
            Log.d("LAM", "updateFolderOnDrive:folderId " + folderId)
            Log.d("LAM", "updateFolderOnDrive:localDir " + localDir.name)

            val driveFolder =
                drive.files().get(folderId).setFields("id, name, mimeType, modifiedTime").execute()
            // Leaves an id that names a non-folder file untouched.
            if (driveFolder.mimeType != "application/vnd.google-apps.folder") {
                Log.d("UPDATE_FOLDER", "ID $folderId is not a folder!")
                return
            }

            // Sends only name and modifiedTime, so other Drive metadata such as the parents stays
            // as it is.
            val folderMetadata = GoogleDriveFile().apply {
                name = localDir.name
                modifiedTime = DateTime(localDir.lastModified())
            }

            drive.files().update(folderId, folderMetadata).setFields("id, name, modifiedTime")
                .execute()
            Log.d("LAM", "updateFolderOnDrive: ${localDir.name}_${localDir.lastModified()}")
            Log.d(
                "LAM",
                "updateFolderOnDrive: updatedMetadata ${folderMetadata.name}_${folderMetadata.modifiedTime?.value.toString()}"
            )

        } catch (e: Exception) {
            Log.e("LAM", "updateFolderOnDrive:Error: ${e.message}", e)
        }
    }


    /**
     * Reports through callback. A null or empty id, a deleted file and a file Drive says is
     * missing all count as success; any other error is reported as a failure.
     */
    fun deleteFileOnDrive(fileId: String?, callback: FolderDeleteHandler) {
        val driveService = drive
        try {
            if (fileId.isNullOrEmpty()) {
                Log.w("LAM", "deleteFileOnDriveTask: Skipping deletion, fileId is null or empty")
                callback(Result.success(Unit))
                return
            }
            // Fetches the metadata before deleting. A missing file makes this throw a
            // GoogleJsonResponseException with status 404, which the handler below treats as
            // success.
            val driveFile = driveService.files().get(fileId)
                .setFields("id")
                .execute()
            if (driveFile != null) {
                driveService.files().delete(fileId).execute()
                Log.d("LAM", "deleteFileOnDriveTask: Successfully deleted file with fileId: $fileId")
            } else {
                Log.w("LAM", "deleteFileOnDriveTask: File not found with fileId: $fileId")
            }

            callback(Result.success(Unit))
        } catch (e: GoogleJsonResponseException) {
            // Example: an id already removed on Drive yields 404 and counts as success, while a
            // 403 goes to callback as a failure carrying the exception.
            if (e.statusCode == 404) {
                Log.d(
                    "LAM",
                    "deleteFileOnDriveTask: File not found with fileId: $fileId, skipping deletion"
                )
                callback(Result.success(Unit))
            } else {
                Log.d(
                    "LAM",
                    "deleteFileOnDriveTask: Failed to delete file with fileId: $fileId, error: ${e.message}"
                )
                callback(Result.failure<Unit>(e))
            }
        } catch (e: Exception) {
            Log.e(
                "LAM",
                "deleteFileOnDriveTask: Unexpected error deleting file with fileId: $fileId, error: ${e.message}"
            )
            callback(Result.failure<Unit>(e))
        }
    }

    /**
     * Returns a Task rather than taking a callback. A null or empty id yields a Task already
     * completed with null, and no network call is made.
     */
    fun deleteFileAsync(fileId: String?): Task<Void> {
        return if (fileId.isNullOrEmpty()) {
            Log.w("LAM", "deleteFileOnDriveTask: Skipping deletion, fileId is null or empty")
            Tasks.forResult(null)
        } else {
            // Otherwise runs a DeleteDriveFileTask, built with this manager and the id, on this
            // instance's executor.
            Tasks.call(executor, DeleteDriveFileTask(this, fileId))
        }
    }

    /**
     * Creates a folder named after localDir, with its modified time, and returns the new Drive id.
     * It does not check for an existing folder of the same name.
     */
    fun createFolderOnDrive(localDir: File, parentFolderId: String?): String {
        // Maps a null parent to "root", Drive's alias for the top of My Drive.
        val parents = listOf(parentFolderId ?: "root")
        Log.d("LAM", "createNewFolderOnDrive:checkMainThread ${Looper.myLooper() == Looper.getMainLooper()}")
        val metadata = GoogleDriveFile().apply {
            name = localDir.name
            mimeType = "application/vnd.google-apps.folder"
            this.parents = parents
            this.modifiedTime = DateTime(localDir.lastModified())

        }

        val folder = drive.files().create(metadata).setFields("id, name, modifiedTime").execute()

        return folder.id
    }

    /**
     * Reports a Drive folder id through callback: the stored serverId when the folder already has
     * one, otherwise the id of a newly created folder.
     */
    fun syncFolderToDrive(
        parentFolderId: String?,
        folderInfor: Folder,
        callback: FolderUploadHandler
    ) {
        try {
            // A null path throws here and reaches the catch, so the callback receives a failure.
            val localDir = File(folderInfor.path!!)
            val driveFolderId = if (folderInfor.serverId != null) {
                // updateFolderOnDrive handles its own errors, so this branch reports success with
                // the stored serverId even when the Drive update failed.
                updateFolderOnDrive(localDir, folderInfor.serverId!!)
                folderInfor.serverId
            } else {
                createFolderOnDrive(localDir, parentFolderId)
            }

            callback(Result.success(driveFolderId))
        } catch (e: Exception) {
            // Errors from createFolderOnDrive, including network failures, arrive here and are
            // reported as a failure.
            callback(Result.failure<String>(e))
        }
    }

    // Lấy hoặc tạo folder trên Google Drive
    fun getOrUpdateFolderOnDrive(
        folderName: String,
        parentFolderId: String?,
        localDir: File
    ): String {
        // With a null parent the query has no parent clause, so it matches a folder of that name
        // anywhere this client can see, not only at the root.
        val query =
            "mimeType='application/vnd.google-apps.folder' and trashed=false ${if (parentFolderId != null) "and '$parentFolderId' in parents" else ""}"
        val result =
            drive.files().list().setQ(query).setSpaces("drive").setFields("files(id, name, mimeType)")
                .execute()
        Log.d("LAM", "getOrUpdateFolderOnDrive:folderName $folderName")

        // Matches names here, not in the query, and takes the first folder whose name equals
        // folderName.
        val folder = result.files?.firstOrNull { it.name == folderName }
        return if (folder != null) {
            val folderId = folder.id
            // The filter above guarantees folder.name equals folderName, so a rename happens only
            // when folderName differs from the local directory name. For example, folderName
            // "Scans" with localDir named "Scans 2" renames the Drive folder to "Scans 2" and
            // returns its existing id.
            if (folder.name != localDir.name) {
                val folderMetadata = GoogleDriveFile().apply {
                    name = localDir.name
                    modifiedTime = DateTime(localDir.lastModified())
                }
                drive.files().update(folderId, folderMetadata).setFields("id, name, modifiedTime")
                    .execute()
                Log.d("LAM", "Folder renamed on Drive: ${folder.name} -> ${localDir.name}")
            }
            folderId
        } else {
            // With no match, creates a new folder under parentFolderId, or under root when that is
            // null.
            createFolderOnDrive(localDir, parentFolderId)
        }
    }

    /**
     * Finds a folder named "private" directly under parentFolderId and deletes the first match;
     * Drive's delete call removes it permanently rather than trashing it. Returns true both when
     * it deleted one and when none exists. Only an IOException gives false, and other exceptions
     * reach the caller.
     */
    fun deletePrivateFolder(parentFolderId: String): Boolean {
        return try {
            // Tìm folder private trong parentFolderId
            val query =
                "mimeType='application/vnd.google-apps.folder' and name='private' and '$parentFolderId' in parents and trashed=false"
            val result = drive.files().list()
                .setQ(query)
                .setSpaces("drive")
                .setFields("files(id)")
                .execute()

            val folderId = result.files?.firstOrNull()?.id
            if (folderId != null) {
                drive.files().delete(folderId).execute()
                Log.d("TAN", "Đã xóa folder private với ID: $folderId")
                true
            } else {
                Log.d("TAN", "Không tìm thấy folder private")
                true
            }
        } catch (e: IOException) {
            Log.d("LAM", "Lỗi khi xóa folder: ${e.message}")
            false
        }
    }

    /**
     * Uploads fileDb into parentFolderId, or root when that is null. It replaces the content of an
     * existing same-named file or creates a new one, then records the Drive id and passes it to
     * callback. Drive errors propagate as exceptions, so callback runs only on success.
     */
    fun uploadDatabaseFile(
        fileDb: File,
        parentFolderId: String?,
        mimeType: String?,
        callback: (Result<String>) -> Unit
    ) {
        val dbFileId = Hawk.get("pix_scan.db", "")
        val parentId = parentFolderId ?: "root"

        val fileName = fileDb.name
        // Example: a local pix_scan_drive.db is stored on Drive as pix_scan.db, the name
        // downloadDatabaseFile searches for; other file names pass through unchanged.
        val name = fileName.replace("pix_scan_drive.db", "pix_scan.db")
        Log.d("LAM", "uploadDatabaseFile:name $name")
        Log.d("LAM", "uploadDatabaseFile:localFile $fileDb")

        val checkQuery = "name='$name' and '$parentId' in parents and trashed=false"
        val result = drive.files().list()
            .setQ(checkQuery)
            .setSpaces("drive")
            .setFields("files(id, modifiedTime)")
            .execute()
        // Takes the first match. With no match, existingFileId stays empty and the create branch
        // below runs.
        var existingFileId = if (result.files.isNotEmpty()) result.files[0].id else ""
        Log.d("LAM", "uploadDatabaseFile:fileId: $existingFileId")
        val fileMetadata = GoogleDriveFile().setName(name).setMimeType(mimeType)
        val mediaContent = FileContent(mimeType, fileDb)
        // An update keeps the file's current parents, so parents are set only when creating.
        if (existingFileId.length > 0) {
            drive.files().update(existingFileId, fileMetadata, mediaContent).setFields("id")
                .execute()
            Log.d("LAM", "Database file overwritten with ID: $existingFileId")
        } else {
            fileMetadata.setParents(listOf(parentId))
            val uploadedFile =
                drive.files().create(fileMetadata, mediaContent).setFields("id").execute()
            existingFileId = uploadedFile.id
            Log.d("LAM", "Database file uploaded with ID: $existingFileId")
        }

        // Stores the id in Hawk under the key pix_scan.db, overwriting any earlier value, whether
        // the file was updated or created.
        Hawk.put("pix_scan.db", existingFileId)
        callback(Result.success(existingFileId))

    }

    /**
     * Replaces the local pix_scan_drive.db with the Drive pix_scan.db from the given folder, or
     * from root when that is null. Reports false to callback when no such file exists or any
     * exception occurs, and true only after the download and timestamp steps finish.
     */
    fun downloadDatabaseFile(
        context: Context,
        parentFolderId: String?,
        continueSync: Boolean,
        callback: (Boolean) -> Unit
    ) {
        try {
            Log.d("LAM", "downloadDatabaseFile:parentFolderId $parentFolderId")
            Log.d("LAM", "downloadDatabaseFile:continueSync $continueSync")
            // When getDatabase(context, true) reports an open database, closes and clears the
            // separate driveInstance before its files are touched below.
            if (AppDatabase.getDatabase(context, true).isOpen) {
                AppDatabase.driveInstance?.let {
                    if (it.isOpen) it.close()
                }
                AppDatabase.driveInstance = null
                Log.d("LAM", "Closed local database before download")
            }
            // 2. Xác định thư mục và tên file
            val dbFile = context.getDatabasePath("pix_scan_drive.db")
            Log.d("LAM", "downloadDatabaseFile: ${dbFile.path}")
            val dir = dbFile.parentFile
            val auxiliaryFiles = mutableListOf<String>()
            // Always removes the -journal, -wal and -shm side files, so no leftover journal data
            // sits beside the new file.
            auxiliaryFiles.addAll(
                listOf(
                    "${dbFile.name}-journal",
                    "${dbFile.name}-wal",
                    "${dbFile.name}-shm"
                ).filterNotNull()
            )
            // With continueSync false, also deletes the database file first. If Drive then has no
            // copy, no local file remains and callback gets false. With true, the old file
            // survives unless a download overwrites it.
            if (!continueSync) auxiliaryFiles.add(dbFile.name)
            for (fileName in auxiliaryFiles) {
                val file = File(dir, fileName)
                if (file.exists()) {
                    val deleted = file.delete()
                    if (deleted) {
                        Log.d("LAM", "Deleted $fileName before download")
                    } else {
                        Log.d("LAM", "Failed to delete $fileName")
                    }
                }
            }
            val folderId = parentFolderId ?: "root"
            val query = "name='pix_scan.db' and '$folderId' in parents and trashed=false"
            val result = drive.files().list()
                .setQ(query)
                .setSpaces("drive")
                .setFields("files(id, modifiedTime)")
                .execute()
            if (result.files.isNullOrEmpty()) {
                callback(false)
                Log.d("LAM", "downloadDatabaseFile:null ")
                return
            }
            // Uses only the first listed file named pix_scan.db in that folder.
            val fileId = result.files[0].id
            val driveModifiedTime = result.files[0].modifiedTime
            // A missing Drive modifiedTime becomes 0, which sets the local file's time to the
            // epoch below.
            val driveModifiedTimeMillis = driveModifiedTime?.value ?: 0L
            try {
                FileOutputStream(dbFile).use { outputStream ->
                    drive.files().get(fileId).executeMediaAndDownloadTo(outputStream)
                }
            } catch (e: Exception) {
                // Deletes a partial download before the exception goes on to the outer catch,
                // which reports false.
                dbFile.delete()
                throw e
            }
            // Gives the local file Drive's modification time rather than the time of the download.
            dbFile.setLastModified(driveModifiedTimeMillis)
            Log.d("LAM", "Đã download file ${dbFile.name} về ${dbFile.absolutePath}")

        } catch (e: Exception) {
            Log.d("LAM", "downloadDatabaseFile:Error ${e.message}")
            callback(false)
            return
        }
        callback(true)

    }

    /**
     * Recursively copies every non-trashed child of a Drive folder into localFolder and creates
     * subdirectories for Drive folders. It stops at the first failed file download by rethrowing.
     */
    fun downloadFolderContents(localFolder: File, folderId: String) {
        Log.d("LAM", "downloadFolderContents: check main threads ${Looper.myLooper() == Looper.getMainLooper()}")
        val query = "('$folderId' in parents) and trashed = false"
        val result = drive.files().list().setQ(query).setFields("files(id, name,mimeType)").execute()
        result.files?.forEach { file ->
            Log.d("LAM", "downloadFolderContents:$file -- $localFolder id la $folderId")

            var displayName = file.name
            // Saves any file ending in .pdf under the local folder's own name. For example,
            // scan_1.pdf in a Drive folder mapped to local Invoice becomes Invoice/Invoice.pdf.
            if (displayName.endsWith(".pdf")) {
                displayName = "${localFolder.name}.pdf"
            }

            var filePath = "${localFolder.absolutePath}/$displayName"
            // Skips names that resolve outside localFolder. For example, a name "../x" under
            // /data/a becomes /data/x, which fails the prefix test.
            if (!isInsideFolder(localFolder, File(filePath))) {
                Log.w("LAM", "downloadFolderContents: skipping ${file.id}, name resolves outside $localFolder")
                return@forEach
            }
            Log.d("LAM", "downloadFolderContents: $file")

            // Turns a Drive folder into a local directory, then fetches its children using its
            // Drive id.
            if (file.mimeType == "application/vnd.google-apps.folder") {
                val folder = File(filePath)
                folder.mkdirs()
                Log.d("LAM", "downloadFolderContents: $folder")
                downloadFolderContents(File(filePath), file.id)

            } else {
                val localFile = File(filePath)
                try {
                    localFile.outputStream().use { outputStream ->
                        drive.files().get(file.id).executeMediaAndDownloadTo(outputStream)
                        outputStream.flush()
                    }
                    println("Downloaded: $filePath")
                } catch (e: Exception) {
                    println("Error downloading file ${file.id}: ${e.message}")
                    // Rethrowing ends the forEach, leaving later siblings undownloaded, and
                    // unwinds through every recursive level to the caller.
                    throw e
                }
            }
        }
    }

    /**
     * Compares canonical paths, so ".." segments and symbolic links are resolved before the test.
     */
    private fun isInsideFolder(base: File, target: File): Boolean {
        val basePath = base.canonicalPath
        val targetPath = target.canonicalPath
        // Adding the separator stops a sibling such as /data/ab from passing for base /data/a. The
        // base itself also fails, because it lacks the trailing separator.
        return targetPath.startsWith(basePath + File.separator)
    }

}
