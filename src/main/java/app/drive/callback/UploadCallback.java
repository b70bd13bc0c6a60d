package app.drive.callback;

/**
 * The end of a full Drive sync: whether it succeeded and the id of the Drive folder it synced
 * into (null when none was found or made).
 */
public interface UploadCallback {
    void j(boolean success, Object folderId);
}
