package listener;

import com.obrinex.ez.scanner.model.Image;

import java.util.List;

import folder.FolderItem;

/** Taps in the gallery's folder list and image grid. */
public interface GalleryListener {
    void onFolderSelected(FolderItem folder);

    void onImageClicked(int position, List<Image> images);
}
