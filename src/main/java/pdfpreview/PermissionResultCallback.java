package pdfpreview;

import android.Manifest;

import androidx.activity.result.ActivityResultCallback;

import com.obrinex.ez.scanner.screens.document.preview.PreviewPdfActivity;
import com.orhanobut.hawk.Hawk;

/**
 * The storage permission's answer: granted goes on with the save that asked for it (JPG or PDF);
 * refused is remembered under the permission's name, so the dialog can send the user to settings.
 */
public final class PermissionResultCallback implements ActivityResultCallback<Boolean> {
    public final PreviewPdfActivity activity;
    public final int kind;

    public PermissionResultCallback(PreviewPdfActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Boolean granted) {
        if (granted) {
            if (activity.getSaveJpgPending()) activity.onSaveJpgClicked();
            else activity.onSavePdfClicked();
        } else {
            Hawk.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, true);
            activity.setupPermissionDialog();
        }
    }
}
