package folder;

/** Told when the sheet it is waiting on closes without a choice. */
public interface FolderSelectListener {
    void onDismiss();
}
