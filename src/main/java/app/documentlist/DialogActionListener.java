/*
 * Function1 whose lambdaId picks one of four click handlers and casts the stored listener to the
 * type that handler expects. Id 0 shows MainFragment's delete confirmation. Id 1 sets ShareDialog
 * to compressed quality. Id 2 exports a PDF from ResultActivity or asks for storage permission.
 * Any other id runs the optional URL action of a TextDialog. If an id is paired with the wrong
 * listener type, the cast throws ClassCastException; every branch returns Unit.
 */
package app.documentlist;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.obrinex.ez.scanner.screens.result.ResultActivity;
import com.obrinex.ez.scanner.utils.PermissionUtils;

import app.result.OpenLinkAction;
import app.result.ResultExKt;
import app.dialog.DeleteConfirmDialog;
import app.dialog.PermissionDialog;
import app.savesuccess.TextDialog;
import analytics.AnalyticsTracker;
import app.resources.R;
import sharedialog.ShareDialog;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DialogActionListener implements Function1 {
    private final int lambdaId;
    private final View.OnCreateContextMenuListener listener;

    public DialogActionListener(View.OnCreateContextMenuListener listener, int i) {
        this.lambdaId = i;
        this.listener = listener;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (lambdaId) {
            case 0:
                {
                    MainFragment fragment = (MainFragment) this.listener;
                    fragment.getAnalytics().logEvent("SelectSCR_Delete_Clicked");
                    // deleteDialog is a Lazy, and a Lazy keeps its first value, so both getValue
                    // calls return the same dialog: the count set on the first one is on the
                    // dialog that is shown.
                    Object deleteDialog = fragment.deleteDialog;
                    ((DeleteConfirmDialog) ((Lazy) deleteDialog).getValue()).count = fragment.selectedCount;
                    ((DeleteConfirmDialog) ((Lazy) deleteDialog).getValue()).show();
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    ShareDialog dialog = (ShareDialog) this.listener;
                    dialog.getAnalytics().logEvent("ShareDlg_CompressQuality_Clicked");
                    // 0.7F is the compressed choice and true is passed to updateQualitySelection;
                    // the best-quality handler passes false with 1.0F.
                    dialog.quality = 0.7F;
                    dialog.updateQualitySelection(true);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    ResultActivity activity = (ResultActivity) this.listener;
                    Object permissionDialog = activity.pdfExporter;
                    // obj must be a non-null Float holding the export quality, because unboxing
                    // null throws.
                    float floatValue = (Float) obj;
                    // The flag is cleared only after a direct save, so it stays true while the
                    // permission dialog is shown instead.
                    activity.isExportPending = true;
                    int sdkInt = Build.VERSION.SDK_INT;
                    // Permission is checked only on API 23 through 29; below 23 and from 30 on,
                    // the condition is true and the PDF saves at once. Example: on API 28 without
                    // WRITE_EXTERNAL_STORAGE, the else branch runs.
                    if (sdkInt >= 23 && sdkInt < 30
                            ? PermissionUtils.hasPermissions(activity,
                            new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}) : true) {
                        ResultExKt.savePdfWithQuality(activity, floatValue);
                        activity.isExportPending = false;
                    } else {
                        // The dialog's three texts are filled in before show. findViewById may
                        // return null, so each text is set only when its view is found.
                        Dialog dialog = (PermissionDialog) ((Lazy) permissionDialog).getValue();
                        TextView title = (TextView) dialog.findViewById(R.id.txt_title);
                        if (title != null) {
                            title.setText(activity.getString(R.string.pdf_scanner_would_like_to_access_your_storage));
                        }
                        TextView content = (TextView) dialog.findViewById(R.id.txt_content1);
                        if (content != null) {
                            content.setText(activity.getString(R.string.content_convert_image_and_save));
                        }
                        TextView allow = (TextView) dialog.findViewById(R.id.txt_allow);
                        if (allow != null) {
                            allow.setText(activity.getString(R.string.allow));
                        }
                        ((PermissionDialog) ((Lazy) permissionDialog).getValue()).show();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    TextDialog dialog = (TextDialog) this.listener;
                    AnalyticsTracker.logEvent("DialogSaveSuccess_URL_Clicked");
                    OpenLinkAction linkAction = dialog.onUrlClicked;
                    // onUrlClicked is optional, and the dialog is dismissed whether or not it is
                    // set.
                    if (linkAction != null) {
                        linkAction.invoke();
                    }
                    dialog.dismiss();
                    return Unit.INSTANCE;
                }
        }
    }
}
