/*
 * Lets the user choose a destination folder and passes the choice to the FolderMoveListener held
 * in listener. attachPresenter makes this dialog the presenter's view and starts loading folders,
 * with a loader chosen by the host activity type. The loaded folders reach the dialog through
 * showFolders, which fills MoveAdapter. A row tap comes back through onFolderSelected, which
 * forwards the folder and dismisses. injectComponent must create the adapter before showFolders
 * runs, and detachPresenter hands cleanup to the presenter.
 */
package com.obrinex.ez.scanner.dialogs.move;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.widget.o0_2;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrinex.ez.scanner.model.FolderInfo;
import com.obrinex.ez.scanner.screens.folder.FolderActivity;
import com.obrinex.ez.scanner.screens.main.MainActivity;
import com.obrinex.ezscanner.scannertoscanpdf.R;

import java.util.List;

import analytics.AnalyticsEvent;

import base.BaseDialog;

import component.ComponentFactory;

import disposables.DisposableGroup;

import functions.Callbacks;

import handlers.FolderResultHandler;

import loaders.FolderListLoader;

import movefolder.FolderMoveListener;
import movefolder.MovePresenter;

import mvp.BasePresenter;

import observers.CallbackObserver;

import reactive.Source;

import schedulers.SchedulerPool;

import tasks.FolderListConsumer;

import tracking.AnalyticsTracker;

public class MoveDialog extends BaseDialog implements FolderMoveListener {
    /**
     * Created in injectComponent and used by showFolders without a null check, so injection has to
     * come first.
     */
    public MoveAdapter adapter;
    public final Activity activity;
    /**
     * Receives the chosen folder; it must be set before any row can be tapped.
     */
    public FolderMoveListener listener;
    public final MovePresenter presenter;
    @BindView
    RecyclerView rcvFolder;
    @BindView
    TextView txtAlert;

    @Override
    public final void onFolderSelected(FolderInfo folderInfo) {
        // The outer listener is told before the dialog is dismissed.
        this.listener.onFolderSelected(folderInfo);
        dismiss();
    }

    @Override
    public final void injectComponent(ComponentFactory.AppComponent component) {
        // The component argument is not used; this only creates the adapter.
        this.adapter = new MoveAdapter();
    }

    public MoveDialog(Activity activity, MovePresenter movePresenter) {
        super(activity);
        this.presenter = movePresenter;
        this.activity = activity;
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
            // Full width (MATCH_PARENT, -1) with the height wrapping the content (WRAP_CONTENT,
            // -2).
            window.setLayout(-1, -2);
        }
    }

    @Override
    public final void showFolders(List<FolderInfo> list) {
        // An empty list shows the no-folder alert (VISIBLE, 0) and hides the list (GONE, 8);
        // neither the adapter nor the height cap is touched.
        if (list.size() == 0) {
            this.txtAlert.setVisibility(0);
            this.txtAlert.setText(getContext().getString(R.string.no_folder_to_move));
            this.rcvFolder.setVisibility(8);
            return;
        }
        this.txtAlert.setVisibility(8);
        this.rcvFolder.setVisibility(0);
        MoveAdapter moveAdapter = this.adapter;
        moveAdapter.folders = list;
        moveAdapter.presenter = this.presenter;
        // The move-out row is always off here, so every row gets the default icon.
        moveAdapter.moveOutEnabled = false;
        this.rcvFolder.setAdapter(moveAdapter);
        // Caps the list height once it has been laid out
        this.rcvFolder.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public final void onGlobalLayout() {
                // Removes itself first so it runs only once; otherwise the requestLayout below
                // would trigger it again.
                MoveDialog.this.rcvFolder.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int dimensionPixelSize = MoveDialog.this.getContext().getResources().getDimensionPixelSize(R.dimen._250sdp);
                // For example, with _250sdp at 750 px, a list laid out 900 px tall is cut to 750
                // px and scrolls, while a 600 px list is left as it is.
                if (MoveDialog.this.rcvFolder.getHeight() > dimensionPixelSize) {
                    MoveDialog.this.rcvFolder.getLayoutParams().height = dimensionPixelSize;
                    MoveDialog.this.rcvFolder.requestLayout();
                }
            }
        });
    }

    @Override
    public final void attachPresenter() {
        BasePresenter basePresenter = this.presenter;
        // Must happen before the loads start, so their results reach this dialog and MoveAdapter's
        // cast of presenter.view to FolderMoveListener succeeds.
        basePresenter.view = this;
        Activity activity = this.activity;
        boolean isFolderActivity = activity instanceof FolderActivity;
        Callbacks.NoOpAction onComplete = Callbacks.NO_OP_ACTION;
        Callbacks.MissingErrorHandler onError = Callbacks.MISSING_ERROR_HANDLER;
        // Loads the folders to offer and hands the result to the presenter
        if (isFolderActivity) {
            FolderInfo currentFolder = ((FolderActivity) activity).currentFolder;
            // Only this branch moves the work onto SchedulerPool.IO; the MainActivity branch
            // subscribes without a scheduler.
            Source source = Source.fromCallable(new FolderListLoader(activity, currentFolder)).subscribeOn(SchedulerPool.IO);
            FolderListConsumer consumer = new FolderListConsumer(10, basePresenter);
            CallbackObserver observer = new CallbackObserver<>(consumer, onError, onComplete);
            source.subscribe(observer);
            ((DisposableGroup) basePresenter.disposable).add(observer);
        } else if (activity instanceof MainActivity) {
            Source source = Source.fromCallable(new o0_2(12));
            FolderResultHandler handler = new FolderResultHandler(4, basePresenter);
            CallbackObserver observer = new CallbackObserver<>(handler, onError, onComplete);
            source.subscribe(observer);
            ((DisposableGroup) basePresenter.disposable).add(observer);
        }
    }

    @Override
    public final void detachPresenter() {
        this.presenter.detach();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_move;
    }

    @OnClick
    public void onClick() {
        // Logs the cancel event before closing; no listener is notified, so cancelling just ends
        // the dialog.
        AnalyticsTracker.INSTANCE.logEvent(new AnalyticsEvent("EVENT_TOKEN", "SelectSCR_MoveDilg_ButtonCancel_Clicked", new Bundle()));
        dismiss();
    }
}
