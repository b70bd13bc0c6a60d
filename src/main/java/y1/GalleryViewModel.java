/*
 * Reads the device's images from MediaStore and shapes them for the gallery: getFolders builds one
 * entry per bucket name, and getImages queries one bucket or, for the all-images entry, no filter
 * at all. loadFolders hands the folder list to the view, which must be set first. Every query runs
 * on the caller's thread.
 */
package y1;

import android.app.Application;
import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.obrinex.ez.scanner.model.Image;
import com.obrinex.ezscanner.scannertoscanpdf.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import folder.FolderItem;
import io.reactivex.disposables.CompositeDisposable;

/**
 * The gallery's data: the device's images from MediaStore, newest first, grouped by folder, with
 * an "all images" folder in front.
 */
public final class GalleryViewModel {
    public final Application application;
    public ViewCallback view;
    public final CompositeDisposable disposables = new CompositeDisposable();

    public GalleryViewModel(Application application) {
        this.application = application;
    }

    public void loadFolders() {
        view.onFoldersLoaded(getFolders());
    }

    public List<FolderItem> getFolders() {
        List<Image> images = queryImages(null);
        // A LinkedHashMap keeps insertion order, so the all-images entry comes first and the rest
        // follow in the order their newest image appears.
        Map<String, FolderItem> folders = new LinkedHashMap<>();
        if (!images.isEmpty()) {
            String allImages = application.getString(R.string.all_images);
            // Its cover is the newest image, since the query sorts by date added descending.
            folders.put(allImages, new FolderItem(allImages, images.get(0).path));
        }
        for (Image image : images) {
            // Each folder keeps only its first, newest image as cover; e.g. images from Camera,
            // Screenshots, Camera give two folders, Camera then Screenshots.
            if (!folders.containsKey(image.name)) folders.put(image.name, new FolderItem(image.name, image.path));
        }
        return new ArrayList<>(folders.values());
    }

    /** The folder's images; the "all images" folder holds every image. */
    public List<Image> getImages(FolderItem folder) {
        return queryImages(folder.name.equals(application.getString(R.string.all_images)) ? null : folder.name);
    }

    /** Each image's name is its folder (bucket) name until it is saved into a document. */
    public List<Image> queryImages(String bucket) {
        List<Image> images = new ArrayList<>();
        Uri collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] projection = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME};
        // A null bucket passes no selection, so every image is returned; otherwise the name is
        // bound as a parameter.
        try (Cursor cursor = application.getContentResolver().query(collection, projection,
                bucket == null ? null : MediaStore.Images.Media.BUCKET_DISPLAY_NAME + "=?",
                bucket == null ? null : new String[]{bucket}, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                Image image = new Image();
                image.uri = ContentUris.withAppendedId(collection, cursor.getLong(0)).toString();
                image.path = cursor.getString(1);
                image.name = cursor.getString(2);
                images.add(image);
            }
        }
        return images;
    }
}
