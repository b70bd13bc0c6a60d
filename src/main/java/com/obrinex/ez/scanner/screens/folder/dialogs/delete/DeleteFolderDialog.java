/*
 * Confirmation dialog for deleting the folder currently open in a FolderFragment. On OK it reads
 * the fragment's presenter and current folder and builds the deletion chain around that folder. It
 * subscribes an observer built with the presenter and stores that observer in the presenter's
 * disposables. Any click then dismisses the dialog.
 */
package com.obrinex.ez.scanner.screens.folder.dialogs.delete;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.camera.view.b_2;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import presenter.FolderPresenter;

import com.obrinex.ez.scanner.model.FolderInfo;
import com.obrinex.ez.scanner.screens.folder.fragment.FolderFragment;
import com.obrinex.ezscanner.scannertoscanpdf.R;

import ga.d_2;

import billing.BillingEvent;

import sa.c_2;

import ya.a;

import base.BaseDialog;

public class DeleteFolderDialog extends BaseDialog {
    public final FolderFragment folderFragment;
    @BindView
    TextView txtQuestion;

    /**
     * Requires a FolderFragment, or the cast throws. The window gets a transparent background and
     * match-parent width, so the layout draws its own frame.
     */
    public DeleteFolderDialog(@NonNull Fragment fragment) {
        super(fragment.getActivity());
        folderFragment = (FolderFragment) fragment;
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_delete_folder;
    }

    @Override
    public final void onShow() {

    }

    @Override
    public final void onDismiss() {
    }

    @Override
    public final void onBillingUpdate(BillingEvent.Update event) {

    }

    @OnClick
    public void onClick(View view) {
        // Only the OK view starts deletion. Cancel falls straight through to dismiss.
        if (view.getId() == R.id.txt_ok){
            FolderPresenter presenter = folderFragment.presenter;
            // The folder is read at click time. It is whatever the fragment holds as current when
            // OK is pressed, not when the dialog was built.
            FolderInfo folder = folderFragment.currentFolder;

            // Runs the folder deletion and registers the subscription with the presenter so it can be disposed.
            d_2 source = d_2.b(new androidx.camera.view.a(folder, 5)).h(a.b);
            c_2 observer = new c_2<>(new b_2(presenter, 6), ka.a.e, ka.a.c);
            source.f(observer);
            ((ha.a) presenter.disposables).b(observer);
        }
        // This runs for both buttons. On OK it comes after the observer has been subscribed and
        // added to the presenter's disposables.
        dismiss();
    }
}
