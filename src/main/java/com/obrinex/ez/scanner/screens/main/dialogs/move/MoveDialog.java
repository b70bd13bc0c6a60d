/*
 * A dialog that lists folders and moves each selected document of the FolderCallback into the
 * folder the user taps. onShow points the presenter at this dialog and subscribes to a Deferred
 * load, whose observer is built on a j0_2 over the presenter. A row tap reaches moveSelectedTo,
 * which moves the files on disk, drops them from dataStore.folders, asks the callback's view to
 * refresh and closes the dialog. The adapter is created in inject, so inject must run before
 * showFolders.
 */
package com.obrinex.ez.scanner.screens.main.dialogs.move;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.applovin.exoplayer2.a.j0_2;
import com.obrinex.ez.scanner.model.FolderInfo;
import com.obrinex.ezscanner.scannertoscanpdf.R;
import com.google.android.play.core.assetpacks.b1;

import analytics.Analytics;

import callbacks.Defaults;

import disposables.DisposableGroup;

import movefolder.MovePresenter;
import movefolder.MoveView;

import observers.CallbackObserver;

import reactive.Deferred;

import di.BillingEvent;

import event.AnalyticsEvent;

import main.FolderAction;
import main.FolderCallback;

import util.DocumentStorage;

import base.BaseDialog;

import java.io.File;
import java.util.List;

public class MoveDialog extends BaseDialog implements MoveView {
    @BindView(R.id.rcv_folder)
    RecyclerView rcvFolder;
    @BindView(R.id.txt_alert)
    TextView txtAlert;

    public MoveAdapter adapter;
    public final FolderCallback dataStore;
    public final MovePresenter presenter;

    public MoveDialog(Activity context, FolderCallback dataStore, MovePresenter presenter) {
        super(context);
        this.dataStore = dataStore;
        this.presenter = presenter;
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);//Controlling width and height.
        }
    }

    @Override
    public final void inject(BillingEvent.Update component) {
        // The adapter's presenter comes from the component's presenterProvider, not from the
        // presenter passed to the constructor.
        adapter = new MoveAdapter(component.presenterProvider.get());
    }

    @Override
    public final void onShow() {
        presenter.view = this;
        // subscribe to the folder list and keep the subscription with the presenter
        Deferred folderLoad = Deferred.create(new androidx.constraintlayout.core.state.b_2(8));
        j0_2 onResult = new j0_2(presenter, 6);
        Defaults.ErrorHandler errorHandler = Defaults.ERROR_HANDLER;
        Defaults.EmptyAction emptyAction = Defaults.EMPTY_ACTION;
        // The observer gets the shared Defaults error handler and empty action next to onResult.
        CallbackObserver observer = new CallbackObserver<>(onResult, errorHandler, emptyAction);
        folderLoad.subscribe(observer);
        ((DisposableGroup) presenter.disposables).add(observer);
    }

    @Override
    public final void onHide() {
        presenter.detach();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_move;
    }

    @Override
    public final void moveSelectedTo(FolderInfo folder) {
        // Removing an entry shifts the later entries left, so i steps back after each removal to
        // check the entry that moved into slot i. With selected entries at 0 and 1, both are
        // moved.
        for (int i = 0; i < dataStore.folders.size(); i++) {
            if (dataStore.folders.get(i).selected) {
                File file = new File(dataStore.folders.get(i).path);
                // The target is b1.i plus the folder name, a slash and the original file name.
                // While that path exists, a counter suffix goes after the full name: if "scan.pdf"
                // and "scan.pdf(1)" exist, the file lands at "scan.pdf(2)".
                String newPath = b1.i + folder.name + "/" + file.getName();
                int num = 0;
                for (File newFile = new File(newPath); newFile.exists(); newFile = new File(newPath)) {
                    newPath = b1.i + folder.name + "/" + file.getName() + "(" + ++num + ")";
                }
                DocumentStorage.moveFile(file, new File(newPath));
                dataStore.folders.remove(i);
                i--;
            }
        }
        ((FolderAction) dataStore.view).refreshDocuments();
        // The refresh above runs once after all moves, then the dialog closes.
        dismiss();
    }

    @Override
    public final void showFolders(List<FolderInfo> folders) {
        // An empty list hides the RecyclerView and shows no_folder_to_move in the alert text
        // instead.
        if (folders.size() == 0) {
            txtAlert.setVisibility(View.VISIBLE);
            txtAlert.setText(getContext().getString(R.string.no_folder_to_move));
            rcvFolder.setVisibility(View.GONE);
        } else {
            txtAlert.setVisibility(View.GONE);
            rcvFolder.setVisibility(View.VISIBLE);
            adapter.folders = folders;
            // selectionMode is cleared for this list, so no row gets the grey move icon.
            adapter.selectionMode = false;
            rcvFolder.setAdapter(adapter);
            // After the next layout pass the listener removes itself and caps the list at the
            // _250sdp dimension. It only shrinks: with a 300-pixel list and a 250-pixel cap the
            // height becomes 250, while a shorter list keeps its size.
            rcvFolder.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public final void onGlobalLayout() {
                    rcvFolder.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    int maxHeight = getContext().getResources().getDimensionPixelSize(R.dimen._250sdp);
                    if (rcvFolder.getHeight() > maxHeight) {
                        rcvFolder.getLayoutParams().height = maxHeight;
                        rcvFolder.requestLayout();
                    }
                }
            });
        }
    }

    @OnClick
    public void onClick() {
        Analytics.INSTANCE.logEvent(new AnalyticsEvent("SelectSCR_MoveDilg_ButtonCancel_Clicked", new Bundle(), 0));
        dismiss();
    }
}
