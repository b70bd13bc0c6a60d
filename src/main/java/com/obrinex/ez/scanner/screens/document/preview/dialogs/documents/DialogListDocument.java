/*
 * Shows a dialog listing documents that the pages of the current preview can be moved or copied
 * into. Each onStart loads the list for sourceKey on an io thread and passes the result to the
 * presenter's showDocuments; this dialog's showDocuments posts to the UI thread and shows either
 * the list or an empty message. moveOrCopy, the handler given to the adapter as its listener,
 * starts a background page transfer through the preview presenter, then shows a toast and
 * dismisses without waiting for the transfer to finish. isMove, set by setMoveMode, picks the
 * title, the empty text, the transfer kind and the analytics names.
 */
package com.obrinex.ez.scanner.screens.document.preview.dialogs.documents;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import io.reactivex.internal.functions.Functions;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import io.reactivex.internal.operators.maybe.MaybeCallbackObserver;
import io.reactivex.schedulers.Schedulers;
import com.obrinex.ez.scanner.model.DocumentInfo;
import com.obrinex.ezscanner.scannertoscanpdf.R;

import io.reactivex.Maybe;

import events.BillingEvent;

import java.util.List;

import pdfpreview.PreviewPdfPresenter;

import previewpdf.PageTransferSource;
import previewpdf.PagesCopiedConsumer;
import previewpdf.PagesRemovedConsumer;

import p1.DocumentListPresenter;

import analytics.AnalyticsEvent;

import base.BaseDialog;

import analytics.AnalyticsTracker;

public class DialogListDocument extends BaseDialog implements p1.DocumentListView {

    @BindView
    RecyclerView rcvDocument;
    @BindView
    TextView txtTitle;
    @BindView
    TextView txtAlert;

    public DocumentAdapter adapter;
    public final PreviewPdfPresenter callback;
    public final AnalyticsTracker analytics = AnalyticsTracker.instance;
    public DocumentListPresenter presenter;

    public String sourceKey;
    public final Activity activity;
    public boolean isMove = true;

    /**
     * Sizes the window to the screen width minus a _25sdp margin on each side: a 1080 px screen
     * with a 70 px dimension gives a 940 px dialog. The transparent window background leaves only
     * the layout's own drawing visible.
     */
    public DialogListDocument(@NonNull Activity context, PreviewPdfPresenter callback) {
        super(context);
        this.activity = context;
        this.callback = callback;

        // get screen size
        final int width = getContext().getResources().getDisplayMetrics().widthPixels;

        // get dialog expected padding
        final int paddingHorizontal = getContext().getResources().getDimensionPixelSize(R.dimen._25sdp);

        // set dialog width equal expected width
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(width - (2 * paddingHorizontal), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // createComponents does not read its argument, so null is passed; the presenter and
        // adapter then exist before onStart first loads.
        createComponents(null);
    }

    /** Each showing lists the documents again, for the mode and source set before show(). */
    @Override
    protected void onStart() {
        super.onStart();
        loadDocuments();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_list_document;
    }


    @Override
    public void createComponents(BillingEvent.Update component) {
        // A fresh presenter and adapter are created; the adapter is reused on every later showing.
        presenter = new DocumentListPresenter();
        adapter = new DocumentAdapter();
    }

    @Override
    public void loadDocuments() {
        // Attaches this dialog as the presenter's view before the query starts.
        presenter.view = this;
        // presenter.loadDocuments runs on an io thread with whatever sourceKey holds at subscribe
        // time, so the result callback also arrives off the main thread. A null result completes
        // the Maybe empty, and errors go to the empty consumer, so in both cases nothing is shown.
        Maybe source = Maybe.fromCallable(() -> presenter.loadDocuments(sourceKey)).subscribeOn(Schedulers.io());
        MaybeCallbackObserver observer = new MaybeCallbackObserver<>(presenter::showDocuments, Functions.emptyConsumer(), Functions.EMPTY_ACTION);
        source.subscribe(observer);
        // keep the subscription so the presenter can dispose it on release
        presenter.disposables.add(observer);
    }

    @Override
    public void showDocuments(List<DocumentInfo> documents) {
        // Posted to the UI thread because the load result arrives on an io thread.
        this.activity.runOnUiThread(() -> {
            // An empty list hides the recycler and shows a message worded for the current mode
            // instead.
            if (documents.size() == 0) {
                txtAlert.setVisibility(View.VISIBLE);
                if (this.isMove) {
                    txtAlert.setText(getContext().getString(R.string.no_doc_to_move));
                } else {
                    txtAlert.setText(getContext().getString(R.string.no_doc_to_copy));
                }

                rcvDocument.setVisibility(View.GONE);
            } else {
                txtAlert.setVisibility(View.GONE);
                rcvDocument.setVisibility(View.VISIBLE);

                // The same adapter is reused across showings; its data and listener are
                // reassigned, and setAdapter rebinds it.
                adapter.documents = documents;
                adapter.listener = this;
                rcvDocument.setAdapter(adapter);
                // The recycler's real height is known only after layout; it is then capped at
                // _250sdp so a long list scrolls inside the dialog instead of stretching it.
                rcvDocument.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Removed on the first call, so the cap is checked once per showDocuments
                        // and listeners do not build up across showings.
                        rcvDocument.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                        final int maxHeight = getContext().getResources().getDimensionPixelSize(R.dimen._250sdp);
                        if (rcvDocument.getHeight() > maxHeight) {
                            rcvDocument.getLayoutParams().height = maxHeight;
                            rcvDocument.requestLayout();
                        }
                    }
                });
            }
        });
    }

    @Override
    public void moveOrCopy(DocumentInfo documentSelected) {
        String msg;
        if (isMove) {
            Maybe source = Maybe.fromCallable(new PageTransferSource(callback, documentSelected, true)).subscribeOn(Schedulers.io());
            MaybeCallbackObserver observer = new MaybeCallbackObserver<>(new PagesRemovedConsumer(callback), Functions.emptyConsumer(), Functions.EMPTY_ACTION);
            source.subscribe(observer);
            callback.disposables.add(observer);
            analytics.logEvent(new AnalyticsEvent("MoveDocSCR_ButtonDoc_Clicked", new Bundle(), 0));
            msg = String.valueOf(getContext().getText(R.string.moved));
        } else {
            Maybe source = Maybe.fromCallable(new PageTransferSource(callback, documentSelected, false)).subscribeOn(Schedulers.io());
            MaybeCallbackObserver observer = new MaybeCallbackObserver<>(new PagesCopiedConsumer(callback), Functions.emptyConsumer(), Functions.EMPTY_ACTION);
            source.subscribe(observer);
            callback.disposables.add(observer);
            analytics.logEvent(new AnalyticsEvent("CopyDocSCR_ButtonDoc_Clicked", new Bundle(), 0));
            msg = String.valueOf(getContext().getText(R.string.copied));
        }

        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
        dismiss();
    }

    /**
     * Logs the move or copy cancel event depending on isMove, then dismisses the dialog.
     */
    @OnClick
    public void onCancel() {
        if (isMove) {
            analytics.logEvent(new AnalyticsEvent("MoveDocSCR_ButtonCancel_Clicked", new Bundle(), 0));
        } else {
            analytics.logEvent(new AnalyticsEvent("CopyDocSCR_ButtonCancel_Clicked", new Bundle(), 0));
        }
        this.dismiss();
    }

    @Override
    public void release() {
        presenter.release();
    }

    /**
     * Writes txtTitle, so it needs the views already bound. The flag it stores then decides the
     * next load's empty text and the kind of transfer; move is the default.
     */
    public void setMoveMode(boolean b) {
        if (b) {
            txtTitle.setText(getContext().getString(R.string.move));
        } else {
            txtTitle.setText(getContext().getString(R.string.copy_to));
        }

        this.isMove = b;
    }
}
