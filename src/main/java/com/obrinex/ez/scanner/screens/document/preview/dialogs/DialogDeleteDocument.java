package com.obrinex.ez.scanner.screens.document.preview.dialogs;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import base.BaseDialog;

import com.obrinex.ezscanner.scannertoscanpdf.R;

import pdfpreview.PreviewPdfPresenter;

/**
 * The page-preview screen's confirmation for deleting its whole document (also asked when every
 * page is selected for deletion). OK has the presenter delete it; the screen then closes.
 */
public class DialogDeleteDocument extends BaseDialog {
    public final PreviewPdfPresenter presenter;
    public TextView title;

    public DialogDeleteDocument(Activity activity, PreviewPdfPresenter presenter) {
        super(activity);
        this.presenter = presenter;
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(-1, -2);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_delete_document;
    }

    public void onClick(View view) {
        dismiss();
        if (view.getId() == R.id.btn_ok) {
            presenter.deleteDocument();
        }
    }
}
