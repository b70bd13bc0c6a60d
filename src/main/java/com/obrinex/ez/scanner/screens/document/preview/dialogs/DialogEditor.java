/*
 * Dialog pinned to the bottom of the screen that offers actions on the images selected in a
 * PreviewPdfActivity: delete, move, copy, share, or export as JPEG. onClick picks the action by
 * the clicked view's id and logs one analytics event for it. It refuses with a toast when the
 * activity's selectedCount is zero or less. Delete, share and export go through the presenter,
 * while move and copy reuse listDialog in move or copy mode; each click ends by dismissing this
 * dialog.
 */
package com.obrinex.ez.scanner.screens.document.preview.dialogs;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrinex.ez.scanner.model.Image;
import com.obrinex.ez.scanner.screens.document.preview.PreviewPdfActivity;
import com.obrinex.ez.scanner.screens.document.preview.dialogs.documents.DialogListDocument;
import com.obrinex.ezscanner.scannertoscanpdf.R;

import com.common.lib.analytics.AnalyticsManager;
import com.common.lib.analytics.AnalyticsEvent;
import com.scanner.app.core.base.BaseDialog;
import com.scanner.app.core.di.component.DaggerComponents;
import com.scanner.app.core.di.component.AppComponent;
import com.scanner.app.core.ui.document.preview.PreviewPdfView;
import com.scanner.app.core.ui.document.preview.PreviewPdfPresenter;

import g.a.c_2;
import g.a.l_2;
import g.a.m_2;
import g.a.r.d_2;
import g.a.s.e.a.j_2;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DialogEditor extends BaseDialog {
    /**
     * Document picker shown for move and copy; it must be assigned before either button is
     * pressed, as onClick calls it directly.
     */
    public DialogListDocument listDialog;
    public PreviewPdfActivity activity;
    public PreviewPdfPresenter presenter;

    @BindView
    public TextView txtDocName;

    public DialogEditor(Activity activity, PreviewPdfPresenter presenter) {
        super(activity);
        // The cast means only a PreviewPdfActivity may host this dialog; any other Activity makes
        // the constructor throw ClassCastException.
        this.activity = (PreviewPdfActivity) activity;
        this.presenter = presenter;

        Window window = getWindow();
        if (window != null) {
            window.setLayout(-1, -2);
            window.setGravity(Gravity.BOTTOM);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // The dialog sits at the bottom of the screen with a transparent window background and
            // takes its enter and exit animations from the DialogAnimation style.
            window.getAttributes().windowAnimations = R.style.DialogAnimation;
        }
    }

    @Override
    public void inject(AppComponent appComponent) {
        // A null component throws NullPointerException and a component of another type throws
        // ClassCastException; nothing is injected.
        if ((DaggerComponents.AppComponentImpl) appComponent == null) {
            throw null;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_document_editor;
    }

    @Override
    public void initViews() {
    }

    @Override
    public void initData() {
    }

    @OnClick
    public void onClick(View view) {
        // The ids are tested in the order delete, move, copy, share, export; an id matching none
        // of them does no work but still reaches dismiss.
        int id = view.getId();
        if (id != R.id.btn_delete) {
            if (id != R.id.btn_move_to_pdf) {
                if (id != R.id.btn_copy) {
                    if (id != R.id.btn_share) {
                        if (id == R.id.btn_export_jpg) {
                            AnalyticsManager analytics = AnalyticsManager.instance;
                            // Each branch logs its event through the static
                            // AnalyticsManager.tracker, but first requires
                            // AnalyticsManager.instance to be non-null and throws otherwise.
                            AnalyticsEvent event = new AnalyticsEvent("SelectMoreDilg_ButtomSave_Clicked", new Bundle());
                            if (analytics == null) {
                                throw null;
                            }
                            AnalyticsManager.tracker.logEvent(event);
                            PreviewPdfPresenter presenter = this.presenter;
                            PreviewPdfActivity previewPdfActivity = presenter.activity;
                            if (previewPdfActivity.selectedCount <= 0) {
                                Toast.makeText(previewPdfActivity, previewPdfActivity.getString(R.string.no_image_selected), Toast.LENGTH_SHORT).show();
                            } else {
                                // The chain starts from every image in presenter.images, not only
                                // the selected ones, and is given PreviewPdfPresenter::toPath and
                                // PreviewPdfPresenter::fileExists; the List it produces reaches
                                // presenter.onImagesExported.
                                c_2 observable = c_2.a(presenter.images).b(g.a.u.a_2.b)
                                        .a((d_2<Image, String>) PreviewPdfPresenter::toPath)
                                        .a((g.a.r.e_2<String>) PreviewPdfPresenter::fileExists);
                                j_2 toList = new j_2(observable);
                                // A null scheduler, success handler or error handler stops the
                                // export with a NullPointerException naming the missing piece
                                // before anything is subscribed.
                                l_2 scheduler = g.a.o.a.a_2.a();
                                if (scheduler == null) {
                                    throw new NullPointerException("scheduler is null");
                                } else {
                                    m_2 subscribeOn = new g.a.s.e.c.a_2(toList, scheduler);
                                    g.a.r.c_2 onSuccess = (g.a.r.c_2<List>) (paths) -> {
                                        presenter.onImagesExported(paths);
                                    };
                                    g.a.r.c_2 onError = g.a.s.b.a_2.e_3;
                                    if (onSuccess == null) {
                                        throw new NullPointerException("onSuccess is null");
                                    } else if (onError != null) {
                                        // The subscriber built from onSuccess and onError is
                                        // handed to subscribeOn.a and then also to
                                        // presenter.disposables, which the presenter owns.
                                        g.a.s.d.d_2 it = new g.a.s.d.d_2(onSuccess, onError);
                                        subscribeOn.a(it);
                                        presenter.disposables.c(it);
                                    } else {
                                        throw new NullPointerException("onError is null");
                                    }
                                }
                            }
                        }
                    } else {
                        AnalyticsManager analytics = AnalyticsManager.instance;
                        AnalyticsEvent event = new AnalyticsEvent("SelectMoreDilg_ButtomShare_Clicked", new Bundle());
                        if (analytics == null) {
                            throw null;
                        }
                        AnalyticsManager.tracker.logEvent(event);
                        PreviewPdfPresenter presenter = this.presenter;
                        PreviewPdfActivity previewPdfActivity = presenter.activity;
                        if (previewPdfActivity.selectedCount <= 0) {
                            Toast.makeText(previewPdfActivity, previewPdfActivity.getString(R.string.no_image_selected), Toast.LENGTH_SHORT).show();
                        } else {
                            ArrayList<Uri> uris = new ArrayList<>();
                            Image image;
                            // Only images whose selected flag is set become URIs; for example, 5
                            // images with 2 selected give a list of 2.
                            for (Iterator it = presenter.images.iterator(); it.hasNext(); ) {
                                image = (Image) it.next();
                                if (image.selected) {
                                    // The FileProvider authority is the package name plus
                                    // ".provider", which must match a provider declared in the
                                    // manifest; getUriForFile throws IllegalArgumentException for
                                    // a file outside that provider's configured paths.
                                    Uri contentUri = FileProvider.getUriForFile(presenter.activity, presenter.activity.getPackageName() + ".provider", new File(image.path));
                                    uris.add(contentUri);
                                }
                            }
                            Intent shareIntent = new Intent();
                            // ACTION_SEND_MULTIPLE carries the whole URI list in EXTRA_STREAM,
                            // typed image/jpeg, with a subject from resources; startActivity is
                            // called directly, without a chooser.
                            shareIntent.setAction("android.intent.action.SEND_MULTIPLE");
                            shareIntent.putExtra("android.intent.extra.SUBJECT", presenter.activity.getString(R.string.share_selected_image_subject));
                            shareIntent.setType("image/jpeg");
                            shareIntent.putParcelableArrayListExtra("android.intent.extra.STREAM", uris);
                            presenter.activity.startActivity(shareIntent);
                        }
                    }
                } else {
                    AnalyticsManager analytics = AnalyticsManager.instance;
                    AnalyticsEvent event = new AnalyticsEvent("SelectMoreDilg_ButtomCopy_Clicked", new Bundle());
                    if (analytics == null) {
                        throw null;
                    }
                    AnalyticsManager.tracker.logEvent(event);
                    PreviewPdfActivity currentActivity = this.activity;
                    if (currentActivity.selectedCount <= 0) {
                        Toast.makeText(currentActivity, currentActivity.getString(R.string.no_image_selected), Toast.LENGTH_SHORT).show();
                    } else {
                        // The mode flag is set before show on each click, so the picker never
                        // keeps the mode left by the previous move or copy.
                        listDialog.setMoveMode(false);
                        listDialog.show();
                    }
                }
            } else {
                AnalyticsManager analytics = AnalyticsManager.instance;
                AnalyticsEvent event = new AnalyticsEvent("SelectMoreDilg_ButtomMove_Clicked", new Bundle());
                if (analytics == null) {
                    throw null;
                }
                AnalyticsManager.tracker.logEvent(event);
                PreviewPdfActivity currentActivity = this.activity;
                if (currentActivity.selectedCount <= 0) {
                    Toast.makeText(currentActivity, currentActivity.getString(R.string.no_image_selected), Toast.LENGTH_SHORT).show();
                } else {
                    listDialog.setMoveMode(true);
                    listDialog.show();
                }
            }
        } else {
            AnalyticsManager analytics = AnalyticsManager.instance;
            AnalyticsEvent event = new AnalyticsEvent("SelectMoreDilg_ButtomDelete_Clicked", new Bundle());
            if (analytics == null) {
                throw null;
            }
            AnalyticsManager.tracker.logEvent(event);
            PreviewPdfPresenter presenter = this.presenter;
            PreviewPdfActivity previewPdfActivity = presenter.activity;
            // With 4 images, 0 selected shows a toast, all 4 selected opens the activity's
            // deleteDocumentDialog, and 1 to 3 selected asks the view to confirm deleting just
            // those.
            if (previewPdfActivity.selectedCount <= 0) {
                Toast.makeText(previewPdfActivity, previewPdfActivity.getString(R.string.no_image_selected), Toast.LENGTH_SHORT).show();
            } else if (previewPdfActivity.selectedCount == presenter.images.size()) {
                presenter.activity.deleteDocumentDialog.show();
            } else {
                ((PreviewPdfView) presenter.view).confirmDeleteSelected();
            }
        }
        // Dismissal runs after every branch, including the toast cases, so the editor closes once
        // any bound button is clicked unless an exception was thrown.
        dismiss();

    }
}
