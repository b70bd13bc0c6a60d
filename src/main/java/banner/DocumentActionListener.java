package banner;

import fileoptions.FileOptionsListener;

/** The success screen as the file options sheet's host, under the names that screen gives the three actions. */
public interface DocumentActionListener extends FileOptionsListener {
    void onCreateRequested();

    void showDeleteDialog();

    void saveWithPermission();

    void onReloadRequested();

    @Override
    default void onRenameRequested() {
        onCreateRequested();
    }

    @Override
    default void onDeleteRequested() {
        showDeleteDialog();
    }

    @Override
    default void checkStoragePermissionAndSave() {
        saveWithPermission();
    }
}
