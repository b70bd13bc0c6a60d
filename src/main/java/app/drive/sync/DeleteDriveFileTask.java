/*
 * Deletes one Drive file by id, run as a Callable through the Drive client that DriveSyncManager
 * holds. It first fetches the file to confirm it exists, then deletes it. A 404 from either
 * request is logged and treated as done. Other API errors, and any other exception, are logged and
 * rethrown to whoever runs the task. The result is always null, as the type is Void.
 */
package app.drive.sync;

import android.util.Log;

import com.google.api.client.googleapis.json.GoogleJsonResponseException;
import com.google.api.services.drive.Drive;
import com.google.api.services.drive.model.File;

import java.io.IOException;
import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteDriveFileTask implements Callable<Void> {

    public final String fileId;

    public final DriveSyncManager driveClient;

    public DeleteDriveFileTask(DriveSyncManager driveService, String fileId) {
        this.driveClient = driveService;
        this.fileId = fileId;
    }

    @Override
    public Void call() throws IOException {
        String fileId = this.fileId;
        DriveSyncManager driveService = this.driveClient;

        // Throws NullPointerException if the manager is null, before any network request.
        Intrinsics.checkNotNullParameter(driveService, "this$0");

        Drive drive = driveService.drive;

        try {
            // Kiểm tra xem file có tồn tại không
            File file = drive.files().get(fileId).setFields("id").execute();
            if (file != null) {
                // Xóa file nếu tồn tại
                drive.files().delete(fileId).execute();
                Log.d("LAM", "deleteFileOnDriveTask: Successfully deleted file with fileId: " + fileId);
            } else {
                Log.w("LAM", "deleteFileOnDriveTask: File not found with fileId: " + fileId);
            }
        } catch (GoogleJsonResponseException e) {
            // Xử lý khi file không tồn tại (thường là lỗi 404)
            if (e.getStatusCode() == 404) {
                Log.d("LAM", "deleteFileOnDriveTask: File not found with fileId: " + fileId + ", skipping deletion");
            } else {
                Log.d("LAM", "deleteFileOnDriveTask: Failed to delete file with fileId: " + fileId + ", error: " + e.getMessage());
                // Rethrowing lets the task fail, so the caller sees errors other than 404.
                throw e;
            }
        } catch (Exception e) {
            // Xử lý các lỗi khác
            Log.e("LAM", "deleteFileOnDriveTask: Unexpected error deleting file with fileId: " + fileId + ", error: " + e.getMessage());
            throw e;
        }

        return null;

    }
}
