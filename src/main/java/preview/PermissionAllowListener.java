package preview;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;

import com.obrinex.ez.scanner.screens.itempdfpreview.ItemPdfPreviewActivity;

import permission.PermissionCallback;

/** The storage permission dialog's answers: Allow asks the system, Go to settings opens the app's settings page. */
public final class PermissionAllowListener implements PermissionCallback {
    public final ItemPdfPreviewActivity activity;

    public PermissionAllowListener(ItemPdfPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onRequestPermission() {
        activity.getPermissionLauncher().launch(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Override
    public void onOpenAppSettings() {
        activity.onOpenSettings();
    }
}
