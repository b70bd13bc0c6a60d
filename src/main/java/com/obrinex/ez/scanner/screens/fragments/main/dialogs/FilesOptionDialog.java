/*
 * Bottom sheet of file actions. The constructor sizes the window to full width at the bottom with
 * a transparent background, routes three buttons to this dialog's onClick and hides the two sync
 * rows. A tap dismisses first, logs the button's event, then calls the matching
 * FileOptionsListener method. showWithAnalytics logs the show event before showing.
 */
package com.obrinex.ez.scanner.screens.fragments.main.dialogs;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;

import com.obrinex.ezscanner.scannertoscanpdf.R;

import analytics.AnalyticsTracker;
import base.BaseDialog;
import fileoptions.FileOptionsListener;

/** The file's options at the bottom of the screen: rename, save to the device, delete. Any tap closes it. */
public class FilesOptionDialog extends BaseDialog implements View.OnClickListener {
    public final FileOptionsListener listener;

    public FilesOptionDialog(Context context, FileOptionsListener listener) {
        super(context);
        this.listener = listener;
        Window window = getWindow();
        if (window != null) {
            // -1 is MATCH_PARENT for width and -2 WRAP_CONTENT for height.
            window.setLayout(-1, -2);
            window.setGravity(Gravity.BOTTOM);
            // Color 0 is fully transparent, so only the layout's own background shows.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        findViewById(R.id.btn_edit_files).setOnClickListener(this);
        findViewById(R.id.btn_save_files).setOnClickListener(this);
        findViewById(R.id.btn_delete_file).setOnClickListener(this);
        // The sheet's layout also holds the newer screens' sync rows; this generation has no sync.
        findViewById(R.id.btn_sync).setVisibility(View.GONE);
        findViewById(R.id.btn_synced).setVisibility(View.GONE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_files_option;
    }

    public void showWithAnalytics() {
        AnalyticsTracker.logEvent("FileOptionDlg_Show");
        show();
    }

    @Override
    public void onClick(View view) {
        // The sheet closes before any listener runs, for every button; an unknown id only closes
        // it.
        dismiss();
        int id = view.getId();
        if (id == R.id.btn_edit_files) {
            AnalyticsTracker.logEvent("FileOptionDlg_Rename_Clicked");
            listener.onRenameRequested();
        } else if (id == R.id.btn_save_files) {
            AnalyticsTracker.logEvent("FileOptionDlg_Save_Clicked");
            listener.checkStoragePermissionAndSave();
        } else if (id == R.id.btn_delete_file) {
            AnalyticsTracker.logEvent("FileOptionDlg_Delete_Clicked");
            listener.onDeleteRequested();
        }
    }
}
