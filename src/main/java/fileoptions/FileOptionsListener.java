package fileoptions;

/** What the file options sheet asks of its host: rename the file, delete it, or save it to the device. */
public interface FileOptionsListener {
    void onRenameRequested();

    void onDeleteRequested();

    void checkStoragePermissionAndSave();
}
