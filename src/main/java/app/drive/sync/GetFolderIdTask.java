/*
 * Finds a Drive folder by a fixed name and returns its id. It returns null when none exists or the
 * list is null. It never creates the folder. The request runs on the calling thread, so network
 * failures reach the caller as IOException.
 */
package app.drive.sync;

import android.util.Log;

import com.google.api.services.drive.Drive;
import com.google.api.services.drive.model.File;
import com.google.api.services.drive.model.FileList;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.Callable;

public final class GetFolderIdTask implements Callable<String> {
    public final DriveSyncManager driveClient;

    public GetFolderIdTask(DriveSyncManager driveService) {
        this.driveClient = driveService;
    }

    @Override
    public String call() throws IOException {
        Log.d("LAM", "getFolderIdByName: drive");
        // Tạo câu truy vấn để tìm thư mục
        String query = "mimeType='application/vnd.google-apps.folder' and name='" + "PixScan" + "' and trashed=false";

        Drive drive = this.driveClient.drive;
        Drive.Files files = drive.files();
        Drive.Files.List request = files.list().setQ(query);
        FileList result = request.setSpaces("drive").setFields("files(id, name, createdTime, modifiedTime)").execute();

        List<File> folders = result.getFiles();
        if (folders != null && !folders.isEmpty()) {
            // The query is not limited to any parent, so a matching folder anywhere in Drive
            // counts; when several match, the first one returned is used.
            return folders.get(0).getId();
        } else {
            return null;
        }
    }
}
