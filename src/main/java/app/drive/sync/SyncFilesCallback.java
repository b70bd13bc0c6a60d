package app.drive.sync;

import android.content.Context;
import android.util.Log;

import app.drive.callback.UploadCallback;
import com.obrinex.ez.scanner.model.GoogleDriveFileHolder;
import com.google.api.client.util.x_2;
import com.google.api.services.drive.Drive;
import com.google.api.services.drive.model.File;
import com.google.api.services.drive.model.FileList;

import java.io.IOException;
import java.util.List;

/**
 * Receives the PixScan folder id lookup. A non-null id syncs straight into that folder. A null id
 * first finds or creates a PixScan folder directly under the Drive root, then passes it to
 * DatabaseUploadCallback.
 */
public final class SyncFilesCallback implements sj.l_2 {

    public final SyncViewModel driveSync;
    public final Context context;
    public final int startIndex;
    public final boolean forceCleanup;
    public final UploadCallback callback;
    public final tj.u_2 folderId;


    public SyncFilesCallback(tj.u_2 folderId, SyncViewModel driveSync, Context context, int startIndex, boolean forceCleanup, UploadCallback callback) {
        this.folderId = folderId;
        this.driveSync = driveSync;
        this.context = context;
        this.startIndex = startIndex;
        this.forceCleanup = forceCleanup;
        this.callback = callback;
    }

    @Override
    public Object h(Object p0) {
        // A value that is an fj.h_2.a_2 skips the sync branch and only reaches the error print
        // below.
        Object value = ((fj.h_2) p0).l;
        if (!(value instanceof fj.h_2.a_2)) {

            Object rootId = value;

            // The shared folderId holder is updated here so that UploadResultCallback reports the
            // id in use.
            this.folderId.l = (String) rootId;

            Log.d("LAM", "syncFiles: " + rootId);

            if (folderId.l != null) {
                Log.d("LAM", "syncFiles: T000 ");
                SyncViewModel.performSync(driveSync, context, (String) folderId.l, forceCleanup, new UploadResultCallback(this.callback, this.folderId));

            } else if (driveSync.driveRepository != null) {
                // If there is no id and no driveRepository, nothing runs and callback is never
                // invoked.
                DatabaseUploadCallback handler = new DatabaseUploadCallback(folderId, driveSync, context, startIndex, forceCleanup, callback);
                DriveSyncManager driveServiceHelper = driveSync.driveRepository;
                Drive driveService = driveServiceHelper.drive;

                try {

                    GoogleDriveFileHolder fileInfo = new GoogleDriveFileHolder();

                    // This search covers only direct children of root, while GetFolderIdTask
                    // matches a PixScan folder anywhere.
                    FileList result = driveService.files().list()
                            .setQ("'root' in parents and name='PixScan' and mimeType='application/vnd.google-apps.folder' and trashed=false")
                            .setFields("files(id, name)")
                            .execute();


                    List<File> subfolders = result.getFiles();


                    // If several folders match, the first listed one is used.
                    if (!subfolders.isEmpty()) {
                        fileInfo.setId(result.getFiles().get(0).getId());
                        fileInfo.setName(result.getFiles().get(0).getName());

                        handler.h(new fj.h_2<>(fileInfo));

                    } else {
                        List<String> parents = x_2.c("root");

                        File subfolderMetadata = new File()
                                .setParents(parents)
                                .setMimeType("application/vnd.google-apps.folder")
                                .setName("PixScan");

                        // A null result becomes an IOException, so it reaches handler through the
                        // catch like any other failure.
                        File file = driveService.files().create(subfolderMetadata).execute();
                        if (file == null) {

                            throw new IOException("Null result when requesting file creation.");

                        }

                        fileInfo.setId(file.getId());
                        fileInfo.setName(file.getName());

                        handler.h(new fj.h_2<>(fileInfo));

                    }


                } catch (Exception e) {
                    // Listing and creation failures go to handler as a result and do not
                    // propagate.
                    Object fail = fj.i_2.a(e);
                    handler.h(new fj.h_2<>(fail));

                }

            }
        }

        Throwable error = fj.h_2.a(value);
        if (error != null) {
            String message = "Error: " + error.getMessage();
            System.out.println(message);
        }

        return fj.n_2.a;
    }
}
