/*
 * Dialog that asks whether to discard the document being created. Cancel only closes it; OK closes
 * it, deletes the file at filePath and tells the presenter's view, as a CreatePdfView, to close
 * the screen.
 */
package com.obrinex.ez.scanner.screens.document.create.dialogs;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;

import butterknife.OnClick;

import com.obrinex.ezscanner.scannertoscanpdf.R;

import common.base.sdk.mvp.BasePresenter;
import base.BaseDialog;
import di.AppComponent;
import common.scanner.app.internal.screens.document.create.CreatePdfPresenter;
import common.scanner.app.internal.screens.document.create.CreatePdfView;
import common.scanner.app.internal.utils.FileUtils;

import java.io.File;

public class DialogDiscard extends BaseDialog {
    /**
     * Path of the file deleted on OK; it must be set before the user confirms.
     */
    public String filePath = "";
    public CreatePdfPresenter presenter;

    public DialogDiscard(Activity context, CreatePdfPresenter presenter) {
        super(context);

        this.presenter = presenter;

        Window window = getWindow();
        if (window != null) {
            // A transparent window background lets the layout draw its own background and shape.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(-1, -2);
        }
    }

    public void inject(AppComponent appComponent) {
        if (appComponent == null) {
            throw null;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_discard;
    }

    @Override
    public void initViews() {
    }

    @Override
    public void initData() {
    }

    @OnClick
    public void onClick(View view) {
        int id = view.getId();
        if (id != R.id.btn_cancel) {
            if (id == R.id.btn_ok) {
                dismiss();
                BasePresenter presenter = this.presenter;
                String path = this.filePath;
                if (presenter == null) {
                    throw null;
                } else {
                    // The file is deleted before closeScreen is called, so the screen closes with
                    // the file already gone; a click whose id is neither OK nor cancel leaves the
                    // dialog open.
                    FileUtils.delete(new File(path));
                    ((CreatePdfView) presenter.view).closeScreen();
                    return;
                }
            }
        } else {
            dismiss();
        }
    }
}
