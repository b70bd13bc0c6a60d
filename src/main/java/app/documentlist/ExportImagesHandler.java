/*
 * Handles an export-images request from the share dialog: it exports at the dialog's scale when
 * storage permission is held, and otherwise asks for that permission.
 */
package app.documentlist;

import android.util.Log;

import app.dialog.PermissionDialog;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import sharedialog.ShareDialog;

public final class ExportImagesHandler implements Function1 {
    public final MainFragment instance;

    public final ShareDialog exporter;

    public ExportImagesHandler(MainFragment mainFragment, ShareDialog shareDialog) {
        this.instance = mainFragment;
        this.exporter = shareDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        float it = ((Float) obj).floatValue();
        Log.e("ALEX", "onExportImagesClick: 1111");
        // The pending flag is set first and cleared only after an export; when the permission
        // dialog is shown instead, the flag stays true.
        this.instance.pendingImageExport = true;
        if (DocumentListKt.hasStoragePermission(this.instance)) {
            DocumentListKt.setPageScale(this.instance, this.exporter.scale);
            this.instance.pendingImageExport = false;
        } else {
            DocumentListKt.setStoragePermissionText(this.instance);
            ((PermissionDialog) ((Lazy) this.instance.permissionDialog).getValue()).show();
        }
        return Unit.INSTANCE;
    }
}
