package com.obrinex.ez.scanner.screens.document.preview.dialogs;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;

import androidx.camera.core.g1_2;

import base.BaseDialog;

import billing.BillingEvent;

import butterknife.OnClick;

import com.applovin.exoplayer2.e.f.h_2;
import com.obrinex.ezscanner.scannertoscanpdf.R;

import ga.d_2;

import java.util.ArrayList;

import presenter.FolderPresenter;

import previewpdf.DeletePagesSource;
import previewpdf.PreviewPdfPresenter;

import ya.a;

/**
 * Confirms deleting pages. OK starts a DeletePagesSource task and registers its subscription with
 * the presenter.
 */
public class DialogDeletePages extends BaseDialog {

    public final PreviewPdfPresenter pageManager;

    public DialogDeletePages(Activity context, PreviewPdfPresenter pageManager) {
        super(context);
        this.pageManager = pageManager;

        Window window = getWindow();
        if (window != null) {
            // Colour 0 is fully transparent, so only the layout's own background shows. -1 and -2
            // make the window match the width and wrap the height.
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.setLayout(-1, -2);
        }
    }

    @Override
    public final void onInit() {
    }

    @Override
    public final void onShow() {
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_delete_pages;
    }

    @Override
    public final void onEvent(BillingEvent.Update event) {

    }

    @OnClick
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_ok: {
                // Dismissing first means a second OK tap cannot start another deletion.
                dismiss();
                FolderPresenter basePresenter = this.pageManager;
                // The source can write its text result into the one-element array. The same
                // deletedPages list goes to both the source and the success callback.
                String[] result = {""};
                ArrayList deletedPages = new ArrayList<>();
                d_2 task = d_2.b(new DeletePagesSource(basePresenter, result, deletedPages)).h(a.b);
                g1_2 onSuccess = new g1_2(3, basePresenter, deletedPages);
                h_2 onError = new h_2(5);
                ka.a.b_2 onComplete = ka.a.c;
                sa.c_2 observer = new sa.c_2<>(onSuccess, onError, onComplete);
                task.f(observer);
                ((ha.a) basePresenter.disposables).b(observer);
                break;
            }
            case R.id.btn_cancel:
                dismiss();
                break;
            default:
                break;
        }
    }
}
