/*
 * Uploads one local file into a Drive folder, updating a same-named file rather than creating a
 * duplicate. It lists non-trashed files in parentId with the local file's name. If one exists, it
 * uploads new content only when the local modification time is newer; otherwise it returns the
 * remote metadata untouched. With no match it creates the file, first deleting every PDF in the
 * folder when the local file is a PDF. Each path returns a GoogleDriveFileHolder with id, name and
 * modified time. Drive errors propagate from call(), except those from the individual PDF deletes.
 */
package app.drive.sync;

import com.obrinex.ez.scanner.model.GoogleDriveFileHolder;
import com.google.api.client.http.FileContent;
import com.google.api.client.util.DateTime;
import com.google.api.services.drive.Drive;
import com.google.api.services.drive.model.FileList;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class DriveUploadTask implements Callable<GoogleDriveFileHolder> {

    public final File localFile;
    public final String parentId;

    public final DriveSyncManager driveClient;

    public DriveUploadTask(File localFile, String parentId, DriveSyncManager driveService) {
        this.localFile = localFile;
        this.parentId = parentId;
        this.driveClient = driveService;
    }

    @Override
    public GoogleDriveFileHolder call() throws IOException {
        String fileName = localFile.getName();

        // Có file trên drive thì update
        // Quotes and backslashes in the name are escaped for the Drive query
        String query = "name='" + fileName.replace("\\", "\\\\").replace("'", "\\'") + "' and '" + parentId + "' in parents and trashed=false";
        FileList result = driveClient.drive.files().list()
                .setQ(query)
                .setFields("files(id, name, modifiedTime)")
                .execute();

        List<com.google.api.services.drive.model.File> existingFiles = result.getFiles();

        long localModified = localFile.lastModified();

        // Only existingFiles.get(0) is considered; any other files with the same name are left as
        // they are.
        if (!existingFiles.isEmpty()) {
            com.google.api.services.drive.model.File api = existingFiles.get(0);

            // Lay thoi gian cua file tren drive
            long remoteModified = api.getModifiedTime() != null ?
                    api.getModifiedTime().getValue() : 0;

            // Example: local 1000 ms against remote 900 ms uploads; equal times keep the remote
            // copy, so only a strictly newer local file is sent.
            if (localModified > remoteModified) {
                FileContent content = new FileContent(null, localFile);
                com.google.api.services.drive.model.File driveFile = new com.google.api.services.drive.model.File()
                        .setName(localFile.getName())
                        .setModifiedTime(new DateTime(localModified));

                driveFile = driveClient.drive.files().update(api.getId(), driveFile, content)
                        .setFields("id, name, modifiedTime")
                        .execute();

                GoogleDriveFileHolder googleDriveFile = new GoogleDriveFileHolder();
                googleDriveFile.setId(driveFile.getId());
                googleDriveFile.setName(driveFile.getName());
                googleDriveFile.setModifiedTime(driveFile.getModifiedTime());
                return googleDriveFile;
            } else {
                GoogleDriveFileHolder googleDriveFile = new GoogleDriveFileHolder();
                googleDriveFile.setId(api.getId());
                googleDriveFile.setName(api.getName());
                googleDriveFile.setModifiedTime(api.getModifiedTime());
                return googleDriveFile;
            }
        } else {
            // Không có file thì tạo mới; PDFs already in the folder are removed first
            if (localFile.getAbsolutePath().endsWith(".pdf")) {

                Drive driveService = driveClient.drive;
                String pdfQuery = "'" + parentId + "' in parents and mimeType = 'application/pdf' and trashed = false";
                FileList pdfFiles = driveService.files().list()
                        .setQ(pdfQuery)
                        .setSpaces("drive")
                        .setFields("files(id, name, mimeType, modifiedTime)")
                        .execute();
                // Each delete is tried on its own; a failed delete leaves that PDF in place and
                // the new upload still goes ahead.
                for (com.google.api.services.drive.model.File pdfFile : pdfFiles.getFiles()) {
                    try {
                        driveService.files().delete(pdfFile.getId()).execute();
                    } catch (Exception e) {
                        // ignore
                    }

                }
            }

            com.google.api.services.drive.model.File fileOnDriver = new com.google.api.services.drive.model.File();
            fileOnDriver.setName(localFile.getName());
            fileOnDriver.setMimeType(null);
            // A null parentId places the new file in the Drive root.
            List<String> parents = parentId == null ? Collections.singletonList("root") : Collections.singletonList(parentId);
            fileOnDriver.setParents(parents);
            // Lấy thời gian chỉnh sửa cuối cùng của tệp cục bộ
            fileOnDriver.setModifiedTime(new DateTime(localModified));
            FileContent fileContent = new FileContent(null, localFile);
            com.google.api.services.drive.model.File uploadedFile = driveClient.drive.files().create(fileOnDriver, fileContent)
                    .setFields("id, name, modifiedTime")
                    .execute();

            GoogleDriveFileHolder googleDriveFile = new GoogleDriveFileHolder();
            googleDriveFile.setId(uploadedFile.getId());
            googleDriveFile.setName(uploadedFile.getName());
            googleDriveFile.setModifiedTime(uploadedFile.getModifiedTime());

            return googleDriveFile;
        }
    }

}
