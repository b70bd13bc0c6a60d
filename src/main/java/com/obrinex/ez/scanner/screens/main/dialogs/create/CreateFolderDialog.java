/*
 * A dialog that asks for a new folder name, proposes a default name that is not taken, checks the
 * typed name and creates the folder on disk. inject must run before onShow, because inject creates
 * the presenter that onShow points back at this dialog and that onClick and onHide use. On OK, the
 * name goes through an empty check, a leading-space check and an existence check. A name that
 * passes is created with mkdirs, registered with DocumentStorage and reported through
 * onFolderNameSubmitted to the FolderCallback, which then reloads from b1.i.
 */
package com.obrinex.ez.scanner.screens.main.dialogs.create;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrinex.ezscanner.scannertoscanpdf.R;
import com.google.android.play.core.assetpacks.b1;

import analytics.Analytics;

import newfolder.CreateFolderPresenter;
import newfolder.CreateFolderView;
import newfolder.FolderNameFilter;

import di.BillingEvent;

import event.AnalyticsEvent;

import main.FolderAction;
import main.FolderCallback;

import util.DocumentStorage;
import util.PriceUtils;

import base.BaseDialog;

import java.io.File;

public class CreateFolderDialog extends BaseDialog implements CreateFolderView {
    public static final int NO_FLAG = 0;

    @BindView(R.id.edt_new_folder_name)
    EditText edtFolderName;

    public final FolderCallback callback;
    public Window window;
    public final String invalidChars = "=@/?.~#^|$%&*!";

    public CreateFolderPresenter presenter;

    public CreateFolderDialog(Activity context, FolderCallback callback) {
        super(context);
        // The filter is built here and attached below, so it screens every edit to the name field,
        // including the default text that onShow sets.
        FolderNameFilter folderNameFilter = new FolderNameFilter(CreateFolderDialog.this);
        this.callback = callback;
        window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);//Controlling width and height.
        }

        edtFolderName.setFilters(new InputFilter[]{folderNameFilter});
    }

    @Override
    public final void onShow() {
        Analytics.INSTANCE.logEvent(new AnalyticsEvent("MainScr_NewFloderDilg_Show", new Bundle(), 0));
        // Probes b1.i plus each candidate name until no file exists there. With "New Folder" and
        // "New Folder(1)" present, i climbs to 2 and the default becomes "New Folder(2)".
        String newFolderName = "New Folder";
        int i = 0;
        do {
            String currentPath = b1.i + newFolderName;
            File file = new File(currentPath);
            if (!file.exists()) {
                break;
            }
            ++i;
            newFolderName = "New Folder(" + i + ")";
        } while (true);

        // The presenter's view is set to this dialog on every show, because onClick reads
        // presenter.view on its error and success paths.
        presenter.view = CreateFolderDialog.this;
        edtFolderName.setText(newFolderName);
        if (window != null) {
            // Soft input is requested visible on the window and the keyboard is also shown
            // directly, so the field is ready for typing as the dialog appears.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
        PriceUtils.showKeyboard(edtFolderName);
        // Selecting the whole proposed name lets the first keystroke replace it.
        edtFolderName.setSelection(0, newFolderName.length());
        edtFolderName.requestFocus();
    }

    @Override
    public final void onHide() {
        presenter.detach();
    }

    @Override
    public final void inject(BillingEvent.Update component) {
        // Creates a fresh presenter and does not read the component argument.
        presenter = new CreateFolderPresenter();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_new_folder;
    }

    /**
     * Every branch but a failed folder creation ends in dismiss(), so the dialog closes whether a
     * check fails or the folder is created.
     */
    @OnClick
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_ok: {
                Analytics.INSTANCE.logEvent(new AnalyticsEvent("MainScr_NewFloderDilg_Ok_Clicked", new Bundle(), 0));
                Context context = getContext();
                String folderName = edtFolderName.getText().toString();
                // each failed check resolves its message and shows it as an error toast
                if (folderName.isEmpty()) {
                    CreateFolderView folderView = (CreateFolderView) presenter.view;
                    Toast.makeText(context, context.getString(R.string.folder_name_empty), Toast.LENGTH_SHORT).show();
                } else if (folderName.startsWith(" ")) {
                    CreateFolderView folderView = (CreateFolderView) presenter.view;
                    Toast.makeText(context, context.getString(R.string.folder_name_start_with_space), Toast.LENGTH_SHORT).show();
                } else {
                    // b1.i is joined directly to the typed name with no separator. The same string
                    // is checked for existence and later passed to onFolderNameSubmitted.
                    String absolutePath = b1.i + folderName;
                    if (new File(absolutePath).exists()) {
                        CreateFolderView folderView = (CreateFolderView) presenter.view;
                        context.getString(R.string.folder_exist);
                        folderView.showFolderExistsError();
                    } else {
                        File folder = new File(b1.i + folderName);
                        if (folder.exists()) {
                            DocumentStorage.registerFolder(folder);
                        } else {
                            // mkdirs returns false if the directory already appeared, and
                            // isDirectory still lets that case through. Only when both fail does
                            // the method return early: the dialog stays open and nothing is
                            // registered.
                            if (!folder.mkdirs() && !folder.isDirectory()) {
                                return;
                            }
                            DocumentStorage.registerFolder(folder);
                        }
                        ((CreateFolderView) presenter.view).onFolderNameSubmitted(absolutePath);
                    }
                }
                break;
            }
            case R.id.btn_cancel:
                Analytics.INSTANCE.logEvent(new AnalyticsEvent("MainScr_NewFloderDilg_Cancel_Clicked", new Bundle(), 0));
                break;
        }
        dismiss();
    }

    @Override
    public final void showFolderExistsError() {
        Toast.makeText(getContext(), R.string.folder_exist, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onFolderNameSubmitted(String absolutePath) {
        ((FolderAction) callback.view).onFolderCreated(absolutePath);
        callback.loadFolder(b1.i);
    }
}
