/*
 * Handles the answer to the write-storage permission request on the folder screen. When permission
 * is granted, it applies the thumbnail scale if select-all is on and the share dialog is showing;
 * otherwise it opens the share dialog in save mode for the selected document. When permission is
 * denied, it stores a Hawk flag under the permission name. Either way, isAllSelected is cleared at
 * the end.
 */
package app.folder;

import com.obrinex.ez.scanner.screens.folder.FolderActivity;
import com.orhanobut.hawk.Hawk;

import androidx.activity.result.ActivityResultCallback;

public final class StoragePermissionCallback implements ActivityResultCallback<Boolean> {
    public final FolderActivity folderActivity;

    public StoragePermissionCallback(FolderActivity folderActivity) {
        this.folderActivity = folderActivity;
    }

    @Override
    public final void onActivityResult(Boolean isGranted) {
        boolean granted = isGranted;
        FolderActivity folderActivity = this.folderActivity;

        if (granted) {
            if (folderActivity.isAllSelected && folderActivity.getShareDialog().isShowing()) {
                FolderActivityExtKt.setScale(folderActivity, folderActivity.thumbnailScale);
            } else {
                // isSelectionMode is cleared first because its new value is passed to showDialog
                // below.
                folderActivity.isSelectionMode = false;
                folderActivity.getShareDialog().document = folderActivity.selectedDocument;
                folderActivity.getShareDialog().showDialog("FolderScreen", "Save", folderActivity.isSelectionMode);
            }
        } else {
            Hawk.put("android.permission.WRITE_EXTERNAL_STORAGE", Boolean.TRUE);
        }

        folderActivity.isAllSelected = false;
    }
}
