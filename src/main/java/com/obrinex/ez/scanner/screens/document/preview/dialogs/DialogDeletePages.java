/*
 * Confirmation dialog for deleting pages of the previewed document. On OK it closes itself and
 * runs the deletion as an RxJava Maybe on the io scheduler, passing any resulting value to
 * PagesRemovedConsumer. Cancel only closes it. The window gets a transparent background, full
 * width (-1) and wrapped height (-2).
 */
package com.obrinex.ez.scanner.screens.document.preview.dialogs;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;

import io.reactivex.functions.Consumer;

import base.BaseDialog;

import events.BillingEvent;

import butterknife.OnClick;

import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.maybe.MaybeCallbackObserver;
import io.reactivex.functions.Action;
import com.obrinex.ezscanner.scannertoscanpdf.R;

import io.reactivex.Maybe;

import java.util.ArrayList;

import presenter.FolderPresenter;

import previewpdf.DeletePagesSource;
import previewpdf.PagesRemovedConsumer;
import pdfpreview.PreviewPdfPresenter;

import io.reactivex.schedulers.Schedulers;

public class DialogDeletePages extends BaseDialog {

    public final PreviewPdfPresenter pageManager;

    public DialogDeletePages(Activity context, PreviewPdfPresenter pageManager) {
        super(context);
        this.pageManager = pageManager;

        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.setLayout(-1, -2);
        }
    }

    public final void onInit() {
    }

    public final void onShow() {
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_delete_pages;
    }

    public final void onEvent(BillingEvent.Update event) {

    }

    @OnClick
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_ok: {
                dismiss();
                FolderPresenter basePresenter = this.pageManager;
                String[] result = {""};
                ArrayList deletedPages = new ArrayList<>();
                // fromCallable defers the DeletePagesSource work until subscribe, and subscribeOn
                // moves it to an io thread. With no observeOn, the success consumer runs on that
                // same background thread.
                Maybe task = Maybe.fromCallable(new DeletePagesSource(basePresenter, result, deletedPages)).subscribeOn(Schedulers.io());
                Consumer onSuccess = new PagesRemovedConsumer(pageManager);
                // Errors are swallowed and an empty completion does nothing, so a failed or empty
                // deletion shows nothing here. The observer joins the presenter's disposables so
                // it can be disposed together with them.
                Consumer<Throwable> onError = Functions.emptyConsumer();
                Action onComplete = Functions.EMPTY_ACTION;
                MaybeCallbackObserver observer = new MaybeCallbackObserver<>(onSuccess, onError, onComplete);
                task.subscribe(observer);
                basePresenter.disposables.add(observer);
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
