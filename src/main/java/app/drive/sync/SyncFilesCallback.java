/*
 * Takes the result of looking up the root Drive folder id and drives the upload sync from there.
 * With an id, it calls performSync directly and reports through UploadResultCallback. With a null
 * id, it lists a fixed-name folder under the Drive root on the current thread and creates it if
 * absent. The found or created folder goes to DatabaseUploadCallback, which stores its id and runs
 * performSync. A failed lookup, a Drive error or a missing drive repository each reach
 * DatabaseUploadCallback as a failure, which reports false to the UploadCallback.
 */
package app.drive.sync;

import android.content.Context;
import android.util.Log;

import app.drive.callback.UploadCallback;
import com.obrinex.ez.scanner.model.GoogleDriveFileHolder;
import com.google.api.services.drive.Drive;
import com.google.api.services.drive.model.File;
import com.google.api.services.drive.model.FileList;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class SyncFilesCallback implements Function1 {

    public final SyncViewModel driveSync;
    public final Context context;
    public final int startIndex;
    public final boolean forceCleanup;
    public final UploadCallback callback;
    /**
     * Shared by reference; written here and again by DatabaseUploadCallback, so the UploadCallback
     * receives the most recent id.
     */
    public final Ref.ObjectRef folderId;


    public SyncFilesCallback(Ref.ObjectRef folderId, SyncViewModel driveSync, Context context, int startIndex, boolean forceCleanup, UploadCallback callback) {
        this.folderId = folderId;
        this.driveSync = driveSync;
        this.context = context;
        this.startIndex = startIndex;
        this.forceCleanup = forceCleanup;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object p0) {
        // A failed result skips the sync branch and is printed and passed on as a failure below.
        Object value = SyncResults.valueOf(p0);
        Throwable error = SyncResults.errorOf(p0);
        if (error == null) {

            Object rootId = value;

            // A null id is also stored, clearing any earlier value before the branch below runs.
            this.folderId.element = (String) rootId;

            Log.d("LAM", "syncFiles: " + rootId);

            if (folderId.element != null) {
                Log.d("LAM", "syncFiles: T000 ");
                driveSync.performSync(context, (String) folderId.element, forceCleanup, new UploadResultCallback(this.callback, this.folderId));

            } else if (driveSync.driveRepository != null) {
                // If there is no id and no driveRepository, a failure is passed on below.
                DatabaseUploadCallback handler = new DatabaseUploadCallback(folderId, driveSync, context, startIndex, forceCleanup, callback);
                DriveSyncManager driveServiceHelper = driveSync.driveRepository;
                Drive driveService = driveServiceHelper.drive;

                try {

                    GoogleDriveFileHolder fileInfo = new GoogleDriveFileHolder();

                    // This query only covers direct children of the Drive root, so a same-named
                    // folder elsewhere is not reused, unlike the search in GetFolderIdTask.
                    FileList result = driveService.files().list()
                            .setQ("'root' in parents and name='PixScan' and mimeType='application/vnd.google-apps.folder' and trashed=false")
                            .setFields("files(id, name)")
                            .execute();


                    List<File> subfolders = result.getFiles();


                    // When several folders match, the first one listed is used.
                    if (!subfolders.isEmpty()) {
                        fileInfo.setId(result.getFiles().get(0).getId());
                        fileInfo.setName(result.getFiles().get(0).getName());

                        handler.invoke(SyncResults.success(fileInfo));

                    } else {
                        List<String> parents = Collections.singletonList("root");

                        File subfolderMetadata = new File()
                                .setParents(parents)
                                .setMimeType("application/vnd.google-apps.folder")
                                .setName("PixScan");

                        File file = driveService.files().create(subfolderMetadata).execute();
                        if (file == null) {

                            // Thrown inside the try, so it is caught below and reaches the handler
                            // as a failure.
                            throw new IOException("Null result when requesting file creation.");

                        }

                        fileInfo.setId(file.getId());
                        fileInfo.setName(file.getName());

                        handler.invoke(SyncResults.success(fileInfo));

                    }


                } catch (Exception e) {
                    // Because the handler calls sit inside the try, an exception thrown from the
                    // handler's own success path is also caught and passed back to it as a
                    // failure.
                    handler.invoke(SyncResults.failure(e));

                }

            } else {
                new DatabaseUploadCallback(folderId, driveSync, context, startIndex, forceCleanup, callback)
                        .invoke(SyncResults.failure(new IllegalStateException("Drive service is not available.")));
            }
        }

        if (error != null) {
            String message = "Error: " + error.getMessage();
            System.out.println(message);
            new DatabaseUploadCallback(folderId, driveSync, context, startIndex, forceCleanup, callback)
                    .invoke(SyncResults.failure(error));
        }

        return Unit.INSTANCE;
    }
}
