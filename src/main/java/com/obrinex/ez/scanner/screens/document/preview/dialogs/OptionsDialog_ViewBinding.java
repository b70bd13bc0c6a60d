/*
 * Connects OptionsDialog to its inflated layout. The constructor finds seven required buttons and
 * stores the gallery button in dialog.btnImportGallery. It gives each button its own listener
 * object, and every one of them forwards to the dialog's single onClick. Those listeners extend
 * ButterKnife's debouncing class, so quick repeat taps are dropped before they reach the dialog.
 */
package com.obrinex.ez.scanner.screens.document.preview.dialogs;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obrinex.ezscanner.scannertoscanpdf.R;

import butterknife.internal.Utils;

public class OptionsDialog_ViewBinding implements Unbinder {
    public final View importGalleryView;
    public final View renameView;
    public final View selectView;
    public final View sharePdfView;
    public final View deleteView;
    public final View savePdfView;
    public final View previewPdfView;

    @UiThread
    public OptionsDialog_ViewBinding(OptionsDialog dialog, View view) {
        // findRequiredView throws if the layout lacks the id, quoting the description string in
        // its message. This id both fills a dialog field and gets a listener, which is why its
        // description names the field and the method.
        importGalleryView = dialog.btnImportGallery = Utils.findRequiredView(view, R.id.btn_import_gallery, "field 'btnImportGallery' and method 'onClick'");
        importGalleryView.setOnClickListener(new ImportGalleryClickListener(dialog));
        renameView = Utils.findRequiredView(view, R.id.btn_rename, "method 'onClick'");
        renameView.setOnClickListener(new RenameClickListener(dialog));
        selectView = Utils.findRequiredView(view, R.id.btn_select, "method 'onClick'");
        selectView.setOnClickListener(new SelectClickListener(dialog));
        sharePdfView = Utils.findRequiredView(view, R.id.btn_share_pdf, "method 'onClick'");
        sharePdfView.setOnClickListener(new SharePdfClickListener(dialog));
        deleteView = Utils.findRequiredView(view, R.id.btn_delete, "method 'onClick'");
        deleteView.setOnClickListener(new DeleteClickListener(dialog));
        savePdfView = Utils.findRequiredView(view, R.id.btn_save_pdf, "method 'onClick'");
        savePdfView.setOnClickListener(new SavePdfClickListener(dialog));
        previewPdfView = Utils.findRequiredView(view, R.id.btn_preview_pdf, "method 'onClick'");
        previewPdfView.setOnClickListener(new PreviewPdfClickListener(dialog));
    }

    @Override
    public void unbind() {
    }
}
