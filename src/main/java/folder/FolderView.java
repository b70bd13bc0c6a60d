package folder;

/**
 * What InputDialog's presenter reports back when a folder name is checked.
 */
public interface FolderView {
    void showFolderCreated(String folderPath);

    void showError();
}
