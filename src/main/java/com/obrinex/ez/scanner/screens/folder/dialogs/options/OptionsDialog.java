/*
 * Full-width dialog of folder actions pinned to the bottom of the screen, built for a
 * FolderFragment whose fields it reads and changes directly. All four buttons lead into onClick,
 * which branches on the view id. Delete shows the fragment's prepared delete dialog, and gallery
 * starts GalleryActivity for a result. Rename builds and shows a fresh rename dialog, and select
 * switches the fragment into selection mode when it has documents. Every click, matched or not,
 * ends by dismissing this dialog.
 */
package com.obrinex.ez.scanner.screens.folder.dialogs.options;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrinex.ez.scanner.screens.camera.FragmentActionListener;
import com.obrinex.ez.scanner.screens.folder.fragment.FolderFragment;
import com.obrinex.ez.scanner.screens.gallery.GalleryActivity;
import com.obrinex.ezscanner.scannertoscanpdf.R;
import com.safedk.android.utils.Logger;

import analytics.Analytics;

import events.BillingEvent;

import listeners.EditTextClickListener;

import tracking.AnalyticsEvent;

import utils.EditTextFocusListener;

import base.BaseDialog;

public class OptionsDialog extends BaseDialog {
    public final FolderFragment folderFragment;

    /**
     * Only the select button is kept as a field, assigned by OptionsDialog_ViewBinding, so
     * setButtonAlpha can reach it; the other buttons are only wired for clicks.
     */
    @BindView(R.id.btn_select)
    View buttonSelect;

    public OptionsDialog(Fragment fragment) {
        super(fragment.getActivity());
        // The cast happens at construction, so passing any other Fragment type fails here with
        // ClassCastException.
        this.folderFragment = (FolderFragment) fragment;
        Window window = getWindow();

        if (window != null) {
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, giving full width and content height;
            // with bottom gravity and a fully transparent ColorDrawable(0), only the layout's own
            // shape shows along the bottom edge.
            window.setLayout(-1, -2);
            window.setGravity(Gravity.BOTTOM);
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.getAttributes().windowAnimations = R.style.DialogAnimation;
        }
    }

    @Override
    public final void initListeners() {
    }

    @Override
    public final void initViews() {
    }

    @OnClick
    public void onClick(View view) {
        // Ids without a case fall through to the dismiss below, so any click closes the dialog.
        switch (view.getId()) {
            case R.id.btn_delete:
                // The delete dialog must already exist on the fragment; it is shown here, not
                // built.
                folderFragment.deleteDialog.show();
                break;
                
            case R.id.btn_import_gallery:
                Analytics.instance.logEvent(new AnalyticsEvent("FolderSCR_MoreOPT_Gallery_Clicked", new Bundle(), 0));
                Intent intent = new Intent(folderFragment.getContext(), GalleryActivity.class);
                // The adapter's listener is set to null before leaving for the gallery, and
                // nothing in this method sets it back.
                folderFragment.documentAdapter.setListener(null);
                intent.putExtra("folder_info", folderFragment.folderInfo);
                // Started through the fragment, so the result with request code 114 arrives at the
                // fragment's onActivityResult rather than at this dialog.
                safeStartActivityForResult(folderFragment, intent, 114);
                break;
            case R.id.btn_rename:
                // Each rename click inflates a new view and builds a new AlertDialog, replacing
                // whatever renameDialog the fragment held before.
                View view2 = folderFragment.getLayoutInflater().inflate(R.layout.dialog_rename, null);
                EditText editText = view2.findViewById(R.id.edt_rename);
                TextView txtConfirm = view2.findViewById(R.id.txt_ok);
                TextView txtCancel = view2.findViewById(R.id.txt_cancel);
                // setFilters replaces any filters declared in the layout, leaving the fragment's
                // nameFilter as the only one.
                editText.setFilters(new InputFilter[]{this.folderFragment.nameFilter});
                editText.setText(this.folderFragment.folderInfo.name);
                editText.requestFocus();
                // Selecting the whole prefilled name lets the first keystroke replace it.
                editText.selectAll();

                AlertDialog.Builder builder = new AlertDialog.Builder(folderFragment.getContext());
                builder.setView(view2);
                // Kept on the fragment rather than in a local, so code that holds the fragment can
                // reach this dialog after onClick returns.
                folderFragment.renameDialog = builder.create();
                if (folderFragment.renameDialog.getWindow() != null) {
                    // Soft input mode 4 asks for the keyboard to be shown with the window,
                    // matching the focused and selected name field.
                    folderFragment.renameDialog.getWindow().setSoftInputMode(4);
                    folderFragment.renameDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    folderFragment.renameDialog.getWindow().setLayout(-1, -2);
                }
                // The listeners below are attached after show(); taps can only arrive later, so
                // none are missed.
                folderFragment.renameDialog.show();

                txtConfirm.setOnClickListener(new EditTextClickListener(folderFragment, editText, 1));

                txtCancel.setOnClickListener(new FragmentActionListener(folderFragment, 1));

                editText.setOnFocusChangeListener(new EditTextFocusListener());

                break;

            case R.id.btn_select:
                // Selection mode opens only with at least one document; an empty folder gets a
                // toast instead, and either way the dialog closes afterwards.
                if (folderFragment.documentAdapter.documents.size() > 0) {
                    folderFragment.showSelectMode();
                    // Select-all starts off each time selection mode opens, and the select-all
                    // view is refreshed to match.
                    folderFragment.isAllSelected = false;
                    folderFragment.updateSelectAllView();
                } else {
                    Toast.makeText(folderFragment.getActivity(), folderFragment.getString(R.string.no_doc_to_select), Toast.LENGTH_SHORT).show();
                }
                break;
        }
        dismiss();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_folder_options;
    }

    @Override
    public final void onUpdateEvent(BillingEvent.Update onUpdateEvent) {
    }

    /**
     * Requires the view binding to have run, since buttonSelect is null until then.
     */
    public final void setButtonAlpha(float alpha) {
        buttonSelect.setAlpha(alpha);
    }

    public static void safeStartActivityForResult(Fragment fragment, Intent intent, int requestCode) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivityForResult(Landroid/content/Intent;I)V");
        // A null intent is ignored after logging; in this class the intent passed in is never
        // null.
        if (intent == null) {
            return;
        }
        fragment.startActivityForResult(intent, requestCode);
    }
}
