package y1;

import com.obrinex.ez.scanner.model.Image;

import java.util.List;

import folder.FolderItem;

/** What the gallery's view model reports to its screen; the lists arrive off the main thread. */
public interface ViewCallback {
    void onSetupDone();

    void onFoldersLoaded(List<FolderItem> folders);

    void onImageLoaded(Image image);

    void onDocumentSaved();

    void onAdShown();
}
