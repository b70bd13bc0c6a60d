/*
 * Confirmation dialog for deleting documents from a folder screen. It inflates the delete layout
 * and shows a singular or plural question. When the user confirms, it calls back into the owning
 * FolderFragment and then closes. Its binding class wires the question text and both buttons to
 * onClick.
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
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrinex.ez.scanner.screens.folder.fragment.FolderFragment;
import com.obrinex.ezscanner.scannertoscanpdf.R;

import billing.BillingEvent;

import base.BaseDialog;

public class DeleteDialog extends BaseDialog {
    public final FolderFragment folderFragment;
    @BindView
    TextView txtQuestion;

    /**
     * The fragment must be a FolderFragment, or the cast throws ClassCastException. The
     * transparent, full-width window lets the layout's own background and margins shape the
     * dialog.
     */
    public DeleteDialog(@NonNull Fragment fragment) {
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
        return R.layout.dialog_delete;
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
        // Both the OK and cancel views route here. Only the OK id asks the fragment to delete, and
        // either button dismisses the dialog.
        if (view.getId() == R.id.txt_ok)
            folderFragment.onDeleteConfirmed();
        dismiss();
    }

    // Uses the plural question when more than one document is selected.
    public final void updateQuestion(int count) {
        // A count of 0 or 1 gets the singular text, while 3, for example, gets the plural.
        if (count > 1) {
            txtQuestion.setText(getContext().getString(R.string.confirm_delete));
        } else {
            txtQuestion.setText(getContext().getString(R.string.delete_this_doc_question));
        }
    }
}
