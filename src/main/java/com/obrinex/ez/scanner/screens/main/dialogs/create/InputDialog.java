/*
 * A text-entry dialog that either creates a folder or collects a new name, depending on
 * dialogMode, which must be set before it is shown. Mode 1 proposes a free folder name under
 * ComponentFactory.pdfPath, checks the entered name and creates the directory itself. It reports
 * the result through the CrossPresenter's view, which onStart points at this dialog. Modes 2 and 4
 * rename a document and mode 3 renames a folder; these modes only check the name and hand it to
 * the InputListener. onStart reads documentInfo in modes 2 and 4 and folderInfo in mode 3, so the
 * matching one must be set first.
 */
package com.obrinex.ez.scanner.screens.main.dialogs.create;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;


import folder.CrossPresenter;
import folder.DialogDismissListener;
import folder.FolderView;
import folder.NameInputFilter;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrinex.ez.scanner.model.DocumentInfo;
import com.obrinex.ez.scanner.model.FolderInfo;
import com.obrinex.ezscanner.scannertoscanpdf.R;

import java.io.File;

import analytics.AnalyticsEvent;

import base.BaseDialog;

import analytics.AnalyticsTracker;

import utils.IntentHelper;

import utils.FileUtils;

import com.obrinex.ez.scanner.billingclient.ConsumeResponseAdapter;

import com.obrinex.ez.scanner.utils.ComponentFactory;

public class InputDialog extends BaseDialog implements FolderView {

    /**
     * A value that matches none of the branches in onStart or onClick. With it the dialog shows
     * only the layout's own text, and an OK tap just dismisses.
     */
    public static final int NO_MODE = 0;

    @BindView
    TextView btnCancel;

    @BindView
    TextView btnok;

    @BindView
    EditText edt_value_input;

    @BindView
    TextView title;

    public Window window;
    public final String invalidChars = "=@/?.~#^|$%&*!";
    /**
     * Created in setupComponent at the end of the constructor. onStart sets its view to this
     * dialog, and onRelease detaches it.
     */
    public CrossPresenter presenter;
    /**
     * 1 is a new folder, 2 and 4 are document names and 3 is a folder rename. Both onStart and
     * onClick read it.
     */
    public int dialogMode = 1;
    /**
     * Called without a null check when mode 1 succeeds and when modes 2 to 4 get a valid name.
     */
    public InputListener listener;
    /**
     * Read only in mode 3, for the starting text.
     */
    public FolderInfo folderInfo;
    /**
     * Read in modes 2 and 4, for the starting text.
     */
    public DocumentInfo documentInfo;

    public InputDialog(Activity context) {
        super(context);

        // Built around this dialog and installed below as the text field's only input filter.
        final NameInputFilter inputFilter = new NameInputFilter(this);

        window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
            // -1 and -2 give a full-width window whose height wraps the content, over a
            // transparent background.
            window.setLayout(-1, -2);
        }
        edt_value_input.setFilters(new InputFilter[] { inputFilter });

        // Registers a dismiss listener built around this dialog. It runs whenever the dialog is
        // dismissed, whether by a button or in any other way.
        setOnDismissListener(new DialogDismissListener(this));
        // Creates the presenter. Its view stays unset until onStart picks a mode.
        setupComponent();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_new_folder;
    }

    /**
     * Detaches the view from the presenter that the constructor created.
     */
    public final void onRelease() {
        presenter.detachView();
    }

    /**
     * Reached from the mode-1 OK path through presenter.view. It passes on the full path of the
     * new folder, not just the typed name.
     */
    @Override
    public final void showFolderCreated(String strFolder) {
        listener.onFolderCreated(strFolder);
    }

    /**
     * A failed mode-1 check for an existing path shows this toast.
     */
    @Override
    public final void showError() {
        Toast.makeText(getContext(), R.string.folder_exist, Toast.LENGTH_SHORT).show();
    }

    public final void setupComponent() {
        presenter = new CrossPresenter();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Each mode sets the title, the starting text and the keyboard. Selecting from 0 to the
        // text length selects everything, so typing replaces the proposed name.
        if (dialogMode == 1) {
            AnalyticsTracker.instance.trackEvent(new AnalyticsEvent("344nnw", "MainScr_NewFloderDilg_Show", new Bundle()));
            title.setText(getContext().getString(R.string.new_folder));

            // Tries "New Folder" first, then "New Folder(i)" with i = 1, 2, and so on. The first
            // name with nothing at its path is used. For example, if "New Folder" and the i = 1
            // name both exist, the i = 2 name is used.
            int i = 0;
            String folderName = "New Folder";

            // Pick the first folder name that is not taken yet
            while (true) {
                // Builds the full path from pdfPath and the candidate name. onClick builds the
                // path for the submitted name with the same call.
                String path = ConsumeResponseAdapter.appendAndBuild(new StringBuilder(), ComponentFactory.pdfPath, folderName);
                File exist = new File(path);
                if (!exist.exists()) {

                    // Only the pass that finds a free name wires the presenter, fills the field
                    // and leaves the loop.
                    presenter.view = this;
                    edt_value_input.setText(folderName);
                    if (window != null) {
                        // Asks for the soft keyboard to be shown whenever the window gets focus.
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                    }

                    IntentHelper.showKeyboard(edt_value_input);
                    // Selects the whole proposal. For "New Folder(2)" the range is 0 to 13.
                    edt_value_input.setSelection(0, folderName.length());
                    edt_value_input.requestFocus();
                    break;
                }

                i++;
                folderName = "New Folder(" + i + ")";
            }
        } else if (dialogMode == 2) {
            AnalyticsTracker.logEvent("Doc_RenameDlg_Show");
            title.setText(getContext().getString(R.string.file_name_title));

            presenter.view = this;
            edt_value_input.setText(documentInfo.name);
            if (window != null) {
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            }

            IntentHelper.showKeyboard(edt_value_input);
            edt_value_input.setSelection(0, edt_value_input.length());
            edt_value_input.requestFocus();

            btnok.setText(getContext().getString(R.string.ok));
        }else if (dialogMode == 4) {
            AnalyticsTracker.instance.trackEvent(new AnalyticsEvent("344nnw", "MainScr_NewFloderDilg_Show", new Bundle()));
            title.setText(getContext().getString(R.string.file_name_title));

            presenter.view = this;
            edt_value_input.setText(documentInfo.name);
            if (window != null) {
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            }

            IntentHelper.showKeyboard(edt_value_input);
            edt_value_input.setSelection(0, edt_value_input.length());
            edt_value_input.requestFocus();

            btnok.setText(getContext().getString(R.string.ok));

        } else if (dialogMode == 3) {
            title.setText(getContext().getString(R.string.rename));

            presenter.view = this;
            edt_value_input.setText(folderInfo.name);
            if (window != null) {
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            }

            IntentHelper.showKeyboard(edt_value_input);
            edt_value_input.setSelection(0, edt_value_input.length());

            btnok.setText(getContext().getString(R.string.ok));
            edt_value_input.requestFocus();
        }

        // Runs after the mode branches. Modes 2, 3 and 4 set the label to R.string.ok, so all caps
        // is turned on. Mode 1 keeps the layout's label and gets caps only if that label equals
        // the same string.
        String text = btnok.getText().toString();

        if (text.equals(getContext().getString(R.string.ok))) {
            btnok.setAllCaps(true);
        }else {
            btnok.setAllCaps(false);
        }
    }

    public final void initView() {

    }

    /**
     * Analytics are logged only for modes 1 and 2. Taps in modes 3 and 4 are not logged.
     */
    @OnClick
    public void onClick(View view) {
        AnalyticsTracker tracker = AnalyticsTracker.instance;
        switch (view.getId()) {
            case R.id.btn_cancel:
                if (dialogMode == 1) {
                    tracker.trackEvent(new AnalyticsEvent("vebfwc", "MainScr_NewFloderDilg_Cancel_Clicked", new Bundle()));
                } else if (dialogMode == 2) {
                    AnalyticsTracker.logEvent("Doc_RenameDlg_Cancel_Clicked");
                }
                break;
            case R.id.btn_ok:
                if (dialogMode == 1) {
                    tracker.trackEvent(new AnalyticsEvent("2uybyk", "MainScr_NewFloderDilg_Ok_Clicked", new Bundle()));
                    // Check the entered name and create the folder
                    Context context = getContext();
                    String newName = edt_value_input.getText().toString();
                    // Checks run in order: an empty name first, then a leading space. A name such
                    // as " a" is rejected, while "a " passes on to the existence check.
                    if (newName.isEmpty()) {
                        Toast.makeText(context, context.getString(R.string.folder_name_empty), Toast.LENGTH_SHORT).show();
                    } else if (newName.startsWith(" ")) {
                        Toast.makeText(context, context.getString(R.string.folder_name_start_with_space), Toast.LENGTH_SHORT).show();
                    } else {
                        // If anything, file or folder, already exists at this path, showError
                        // reports it and nothing is created.
                        String path = ConsumeResponseAdapter.appendAndBuild(new StringBuilder(), ComponentFactory.pdfPath, newName);
                        if (new File(path).exists()) {
                            context.getString(R.string.folder_exist);
                            ((FolderView) presenter.view).showError();
                        } else {
                            String folderPath = ConsumeResponseAdapter.appendAndBuild(new StringBuilder(), ComponentFactory.pdfPath, newName);
                            File folder = new File(folderPath);
                            // FileUtils.prepare runs on the folder once it exists. mkdirs also
                            // creates any missing parent directories.
                            if (folder.exists()) {
                                FileUtils.prepare(folder);
                            } else {
                                // The second test accepts a directory that is already in place
                                // even though mkdirs returned false.
                                if (!folder.mkdirs() && !folder.isDirectory()) {
                                    return;
                                }
                                FileUtils.prepare(folder);
                            }
                            ((FolderView) presenter.view).showFolderCreated(path);
                        }
                    }
                } else if (dialogMode == 2) {
                    AnalyticsTracker.logEvent("Doc_RenameDlg_OK_Clicked");
                    // Modes 2 and 4 apply the same two checks with document wording. A failing
                    // check returns early, so the dialog stays open and the user can correct the
                    // name.
                    String name = edt_value_input.getText().toString();
                    if (name.isEmpty()) {
                        Toast.makeText(getContext(), getContext().getString(R.string.document_name_is_empty), Toast.LENGTH_SHORT).show();
                        return;
                    } else if (name.startsWith(" ")) {
                        Toast.makeText(getContext(), getContext().getString(R.string.document_name_start_with_space), Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        Log.d("LAM", "onClick: " + listener +"##"+edt_value_input);
                        listener.onNameEntered(edt_value_input.getText().toString());
                        dismiss();
                    }
                } else if (dialogMode == 3) {
                    // Mode 3 runs the same checks with folder wording. Unlike mode 1, it makes no
                    // existence test here.
                    String folderName = edt_value_input.getText().toString();
                    if (folderName.isEmpty()) {
                        Toast.makeText(getContext(), getContext().getString(R.string.folder_name_empty), Toast.LENGTH_SHORT).show();
                        return;
                    } else if (folderName.startsWith(" ")) {
                        Toast.makeText(getContext(), getContext().getString(R.string.folder_name_start_with_space), Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        // This branch does not dismiss; the dismiss after the switch closes the
                        // dialog.
                        listener.onNameEntered(edt_value_input.getText().toString());
                    }
                }else if (dialogMode == 4) {
                    String name = edt_value_input.getText().toString();
                    if (name.isEmpty()) {
                        Toast.makeText(getContext(), getContext().getString(R.string.document_name_is_empty), Toast.LENGTH_SHORT).show();
                        return;
                    } else if (name.startsWith(" ")) {
                        Toast.makeText(getContext(), getContext().getString(R.string.document_name_start_with_space), Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        Log.d("LAM", "onClick: " + listener +"##"+edt_value_input);
                        listener.onNameEntered(edt_value_input.getText().toString());
                        dismiss();
                    }
                }
                break;
        }
        // Reached after cancel, after any mode-1 outcome except a failed folder creation, and
        // after a valid name in modes 2 to 4.
        dismiss();
    }

    /**
     * onFolderCreated receives a full path from mode 1. onNameEntered receives the entered text
     * unchanged from modes 2 to 4.
     */
    public interface InputListener {
        void onFolderCreated(String folderPath);

        void onNameEntered(String name);
    }
}
