/*
 * Shows the documents of one folder and switches between a normal list and a multi-select mode. A
 * long click enters select mode: it flags the pressed document, swaps the app bar for the
 * selection header and asks the host FolderActivity to show its selection bar. Later clicks toggle
 * flags, and updateSelectionState recounts them, then pushes the count and an enabled flag to the
 * host and the select-all label. exitSelectMode clears every flag, sorts the documents and
 * rebuilds the adapter in normal mode. Several methods cast requireActivity() to FolderActivity,
 * so that activity must host the fragment, and its dialogs come from setupComponent.
 */
package com.obrinex.ez.scanner.screens.folder.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import analytics.AnalyticsEvent;

import androidx.activity.b0_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.BaseFragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrinex.ez.scanner.dialogs.AskSettingDialog;
import com.obrinex.ez.scanner.model.DocumentInfo;
import com.obrinex.ez.scanner.model.FolderInfo;
import com.obrinex.ez.scanner.model.Image;
import com.obrinex.ez.scanner.screens.camera.CameraActivity;
import com.obrinex.ez.scanner.screens.iap.all.InAppPurchaseActivity;
import com.obrinex.ez.scanner.screens.main.FilesAdapter;
import com.obrinex.ez.scanner.screens.main.dialogs.ask.AskDialog;
import com.obrinex.ez.scanner.screens.main.dialogs.create.InputDialog;
import com.obrinex.ez.scanner.screens.success.SuccessActivity;
import com.obrinex.ezscanner.scannertoscanpdf.R;

import data.DocumentStore;

import di.ActivityComponent;
import di.ComponentFactory;

import dialogs.AskListener;
import dialogs.InputListener;

import files.FileClickListener;

import folder.FolderView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import presenter.InputPresenter;

import s.g1_2;
import s.q0_2;

import util.PermissionCallback;
import util.PermissionUtils;

@SuppressLint("NonConstantResourceId")
public class FolderFragment extends BaseFragment implements FolderView, FileClickListener, AskSettingDialog.Listener, PermissionCallback, InputListener, AskListener {
    public static final int DEFAULT_FLAG;
    /**
     * Recomputed by updateSelectionState: it is false exactly when no document is flagged, and it
     * is handed to the host to enable or disable its selection actions.
     */
    public boolean hasSelected = true;
    public AskDialog askDialog;
    @BindView
    RelativeLayout appBar;
    /**
     * The documents shown in rcvFile; the click callbacks index into it by position, and
     * exitSelectMode sorts this same list object in place, so an index taken before a sort can
     * point at a different item afterwards.
     */
    public List<DocumentInfo> documents;
    /**
     * Replaced by a new FilesAdapter each time exitSelectMode runs; onFileLongClick instead flips
     * the selectMode field of the existing adapter.
     */
    public FilesAdapter adapter;
    /**
     * Set to the DocumentStore singleton in initData; the current document is stored in it before
     * CameraActivity or SuccessActivity is started.
     */
    public DocumentStore presenter;
    @BindView
    ImageView icMoreFolder;
    @BindView
    ImageView imgAddPdf;
    @BindView
    ImageView imgBack;
    @BindView
    ImageView imgCheckBox;
    /**
     * The document that a menu or rename action applies to; onFileMenuClick and onRenameClick set
     * it, and the edit-dialog methods read it and do nothing while it is null.
     */
    public DocumentInfo selectedDocument;
    @BindView
    ImageView imgTick;
    public InputDialog inputDialog;
    @BindView
    RelativeLayout layoutAppBar;
    @BindView
    View layoutCreateNewFile;
    @BindView
    ConstraintLayout layoutNormal;
    @BindView
    ConstraintLayout layoutSale;
    @BindView
    RelativeLayout layoutSelect;
    @BindView
    View loadingView;
    @BindView
    RecyclerView rcvFile;
    /**
     * True from the first long click until exitSelectMode. While it is true, onFileClick toggles
     * flags instead of opening the document, and the back button leaves select mode instead of the
     * screen.
     */
    public boolean selectMode;
    @BindView
    TextView txtBlackFriday;
    @BindView
    TextView txtEnjoyAll;
    @BindView
    TextView txtNameFolder;
    @BindView
    TextView txtNumberSelect;
    @BindView
    TextView txtSelectAll;
    public List<Image> images = new ArrayList();
    /**
     * Adapter row of the item acted on by a menu or rename; it stays -1 until one of those
     * callbacks sets it, and onActionResult passes it to adapter.g.
     */
    public int selectedAdapterPosition = -1;
    /**
     * Set from scratch by updateSelectionState; selectAllItems also moves it, but the click
     * handler recounts straight afterwards.
     */
    public int selectedCount;

    static {
        DEFAULT_FLAG = 0;
    }

    public FolderFragment() {
        // registerForActivityResult must be called while the fragment is being constructed or
        // created, before it reaches STARTED, so both launchers are registered here.
        registerForActivityResult(new d.i_2(), new q0_2(this, 14));
        registerForActivityResult(new d.j_2(), new n9.d_2(this, 14));
    }

    public void exitSelectMode() {
        // Has no effect outside select mode, so onFilesChanged, the tick button and the camera
        // button can all call it when no selection is active.
        if (selectMode) {
            selectMode = false;
            Iterator<DocumentInfo> iterator = documents.iterator();
            while (iterator.hasNext()) {
                iterator.next().selected = false;
            }
            List<DocumentInfo> list = documents;
            // Read after selectMode has been set to false, so the new adapter is always built in
            // normal mode.
            boolean isSelectMode = selectMode;
            // This sorts documents itself, because list is the same object, so document positions
            // can change here.
            Collections.sort(list, new g1_2(3));
            adapter = new FilesAdapter(requireActivity(), list, this, isSelectMode);
            getContext();
            rcvFile.setLayoutManager(new LinearLayoutManager(1));
            adapter.f();
            rcvFile.setAdapter(adapter);
            ((com.obrinex.ez.scanner.screens.folder.FolderActivity) requireActivity()).hideSelectionBar();
            // 0 is View.VISIBLE, so the normal app bar returns while the selection header is
            // hidden.
            layoutAppBar.setVisibility(0);
            layoutSelect.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Hàm cập nhật trạng thái của các mục trong danh sách tài liệu dựa trên trạng thái của nút "Chọn tất cả".
     *
     * @param isSelected Nếu "true" là chế độ "Chọn tất cả", thì tất cả các mục sẽ được chọn. Nếu là "false", tất cả các mục sẽ được bỏ chọn.
     */
    public void selectAllItems(boolean isSelected) {
        Iterator<DocumentInfo> iterator = documents.iterator();
        while (iterator.hasNext()) {
            iterator.next().selected = isSelected;
            // Each document moves selectedCount by one in the direction of isSelected, whatever
            // its previous flag was, so with 5 documents the count moves by 5; onClick then calls
            // updateSelectionState, which recounts.
            if (isSelected) {
                selectedCount = selectedCount + 1;
            } else {
                selectedCount = selectedCount - 1;
            }
        }
        adapter.h(adapter.c());
    }

    @SuppressLint("SetTextI18n")
    public void updateSelectionState() {
        // The count restarts at zero and hasSelected at true on every call, so the result depends
        // only on the current flags; with 4 documents of which 2 are flagged, it ends with
        // selectedCount 2 and hasSelected true.
        selectedCount = 0;
        hasSelected = true;
        if (documents != null) {
            for (int i = 0; i < documents.size(); i++) {
                if (documents.get(i).selected) {
                    selectedCount = selectedCount + 1;
                }
            }
        }
        // Đếm số mục đã chọn
        if (selectedCount == 0) {
            hasSelected = false;
        }
        ((com.obrinex.ez.scanner.screens.folder.FolderActivity) requireActivity()).setSelectionActionsEnabled(hasSelected); // đếm mục, trạng thái selected
        ((com.obrinex.ez.scanner.screens.folder.FolderActivity) requireActivity()).setSelectedCount(selectedCount);
        // The label is the count, a space and the selected string, for example 2 followed by that
        // text.
        txtNumberSelect.setText(selectedCount + " " + getActivity().getString(R.string.selected));
        // cập nhật trạng thái checkbox "Chọn tất cả" dựa trên số mục đã chọn.
        if (selectedCount == documents.size()) {
            txtSelectAll.setText(R.string.deselect_all);
            imgCheckBox.setImageResource(R.drawable.ic_choose);
        } else {
            txtSelectAll.setText(R.string.select_all);
            imgCheckBox.setImageResource(R.drawable.ic_choose_none);
        }
    }

    @Override
    public void onFilesChanged() {
        ((com.obrinex.ez.scanner.screens.folder.FolderActivity) requireActivity()).needsRefresh = true;
        // After the host is marked for refresh, select mode is closed, and then the create-file
        // prompt is shown for an empty list and hidden otherwise.
        exitSelectMode();
        if (documents.size() == 0) {
            layoutCreateNewFile.setVisibility(View.VISIBLE);
        } else {
            layoutCreateNewFile.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onFavouriteChanged(int position, boolean favouriteValue) {
        throw null;
    }

    @Override
    public void onFolderClick(FolderInfo folderItem) {
    }

    @Override
    public void showPurchaseDialog() {
        throw null;
    }

    @Override
    public void showMoveDialog() {
        throw null;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onDocumentsLoaded(List<DocumentInfo> listSortByDate) {
        this.documents = listSortByDate;
        throw null;
    }

    @Override
    public void onFileLongClick(int position, int adapterPosition) {
        Log.e("FolderFragment", "onFileLongClick: " + documents + "##" + position);
        // Ignored while already in select mode; the first long click flags the document at
        // position, not at adapterPosition, and then enters the mode.
        if (!selectMode) {
            documents.get(position).selected = true;
            selectMode = true;
            ((com.obrinex.ez.scanner.screens.folder.FolderActivity) requireActivity()).showSelectionBar();
            layoutAppBar.setVisibility(View.GONE);
            layoutSelect.setVisibility(View.VISIBLE);
            // The existing adapter is switched to select mode in place rather than rebuilt, and
            // then the count and labels are refreshed.
            FilesAdapter fileAdapter = adapter;
            fileAdapter.selectMode = true;
            fileAdapter.f();
            updateSelectionState();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_folder;
    }

    @Override
    public void initView() {
    }

    @Override
    public void refreshList() {
        // runOnUiThread runs the task at once when already on the UI thread and posts it
        // otherwise, so background work can call this.
        requireActivity().runOnUiThread(new androidx.activity.d_2(this, 15));
    }

    @Override
    public void onPdfExported(boolean success) {
        Log.e("FolderFragment", "onPdfExported: " + success);
        // The same UI-thread hop as refreshList, carrying the success flag along.
        requireActivity().runOnUiThread(new x8.a_2(this, success));
    }

    @Override
    public void onFileMenuClick(DocumentInfo documentInfo, int fileItemId, int position) {
        selectedAdapterPosition = position;
        selectedDocument = documentInfo;
        throw null;
    }

    @Override
    public void openAppSettings() {
        // Opens the system app-details settings screen for a package name written into the string
        // literal rather than read from the context.
        startActivity(new Intent("android.settings." + "APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + "com.obrinex.ezscanner.scannertoscanpdf")));
    }

    @Override
    public void onActionResult(boolean result) {
        // Only a successful action touches the adapter, at the row stored by the last menu or
        // rename click.
        if (result) {
            adapter.g(selectedAdapterPosition);
        }
    }

    @Override
    public void showDeleteDialog() {
        // askDialog exists only after setupComponent has run.
        askDialog.setMessage(getString(R.string.delete_this_file));
        askDialog.show();
    }

    @Override
    public void initData() {
        presenter = DocumentStore.getInstance();
        throw null;
    }

    @Override
    public void onRenameClick(int index, int position) {
        selectedDocument = documents.get(index);
        selectedAdapterPosition = position;
        throw null;
    }

    @Override
    public void setupComponent(ActivityComponent component) {
        // The component must be a ComponentFactory.ActivityComponentImpl, or the cast throws
        // ClassCastException; both dialogs are built from its activity through b0_2.g0.
        ComponentFactory.ActivityComponentImpl componentImpl = (ComponentFactory.ActivityComponentImpl) component;
        Activity activity = b0_2.g0(componentImpl.activity);
        // Each InputDialog gets its own new InputPresenter.
        InputDialog dialog = new InputDialog(activity);
        dialog.presenter = new InputPresenter();
        inputDialog = dialog;
        askDialog = new AskDialog(b0_2.g0(componentImpl.activity));
    }

    @Override
    public void showEditDialog() {
        // Needs both an attached activity and a chosen document, and shows nothing otherwise; the
        // dialog receives the document and mode 2 before show().
        if (getActivity() != null) {
            if (selectedDocument != null) {
                inputDialog.document = selectedDocument;
                inputDialog.mode = 2;
                inputDialog.show();
            }
        }
    }

    @Override
    public void onDocumentChanged(boolean changed) {
        if (changed) {
            ((com.obrinex.ez.scanner.screens.folder.FolderActivity) requireActivity()).needsRefresh = true;
            throw null;
        }
    }

    @Override
    public void checkStoragePermission() {
        // Below API 23 and from API 30 on, the check is skipped and treated as passing; only API
        // 23 to 29 ask PermissionUtils for WRITE_EXTERNAL_STORAGE, so API 28 checks and API 31
        // does not.
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt < 23 || sdkInt >= 30 ? true
                : PermissionUtils.hasPermissions(requireActivity(), new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"})) {
            throw null;
        }
        throw null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // 114 is the request code this fragment uses when it starts CameraActivity and
        // SuccessActivity.
        if (requestCode == 114) {
            throw null;
        }
    }

    @OnClick
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.ic_more_folder:
                com.google.android.play.core.appupdate.d_2.f0(new AnalyticsEvent("FolderScr_ButtonMore_Clicked", new Bundle(), 0));
                Log.e("FolderFragment", "onClick: folder");
                throw null;
            case R.id.img_back:
                com.google.android.play.core.appupdate.d_2.f0(new AnalyticsEvent("FolderSCR_ButtonBack_Clicked", new Bundle(), 0));
                // In select mode, back only leaves select mode; otherwise it goes on to the
                // activity's back handling.
                if (selectMode) {
                    exitSelectMode();
                    return;
                } else {
                    requireActivity().onBackPressed();
                    return;
                }
            case R.id.img_select_all:
                // The direction comes from the visible label: if it reads select_all, everything
                // is flagged, and otherwise everything is cleared; updateSelectionState then
                // recounts and resets the label.
                if (txtSelectAll.getText().equals(getString(R.string.select_all))) {
                    selectAllItems(true);
                    imgCheckBox.setImageResource(R.drawable.ic_choose);
                } else {
                    selectAllItems(false);
                    imgCheckBox.setImageResource(R.drawable.ic_choose_none);
                }
                updateSelectionState();
                return;
            case R.id.img_tick:
                exitSelectMode();
                return;
            case R.id.layout_create_new_file:
                com.google.android.play.core.appupdate.d_2.f0(new AnalyticsEvent("FolderScr_ButtomCamera_Clicked", new Bundle(), 0));
                // requireActivity throws when the fragment is not attached, so the camera launch
                // is skipped then; before CameraActivity starts with moveCamera 4 and a null
                // folder_info, select mode is closed and the store's current document is cleared.
                if (isAdded()) {
                    com.google.android.play.core.appupdate.d_2.g0("FolderSCR_ButtonCamera_Clicked");
                    Intent intent2 = new Intent(requireActivity(), CameraActivity.class);
                    intent2.putExtra("moveCamera", 4);
                    exitSelectMode();
                    presenter.setCurrentDocument(null);
                    intent2.putExtra("folder_info", (Parcelable) null);
                    startActivityForResult(intent2, 114);
                    return;
                }
                return;
            case R.id.layout_normal:
                // Opens the purchase screen with a slide transition, passing this class's simple
                // name as FROM_ACTIVITY.
                Intent intent3 = new Intent(getActivity(), InAppPurchaseActivity.class);
                intent3.putExtra("FROM_ACTIVITY", getClass().getSimpleName());
                startActivity(intent3);
                requireActivity().overridePendingTransition(R.anim.right_to_left_2, R.anim.left_to_right_2);
                return;
            default:
                return;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onActionClick() {
        throw null;
    }

    @Override
    public void onEditClick() {
        // The same guard and setup as showEditDialog.
        if (getActivity() != null) {
            if (selectedDocument != null) {
                inputDialog.document = selectedDocument;
                inputDialog.mode = 2;
                inputDialog.show();
            }
        }
    }

    @Override
    public void onFolderDeleted() {
        // The toast and finish run on the UI thread, and the host sets RESULT_OK before finishing
        // so its caller receives that result.
        requireActivity().runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                Fragment fragment = FolderFragment.this;
                Toast.makeText(fragment.getContext(), fragment.getString(R.string.folder_delete_success), Toast.LENGTH_SHORT).show();
                fragment.requireActivity().setResult(Activity.RESULT_OK);
                fragment.requireActivity().finish();
            }
        });
    }

    @Override
    public void onFileClick(DocumentInfo documentInfo, int fileItemId, int position) {
        // In select mode a click toggles the flag of the document at fileItemId, passes position
        // to adapter.g and recounts; fileItemId indexes documents, while position is the adapter
        // row.
        if (selectMode) {
            documents.get(fileItemId).selected = !documents.get(fileItemId).selected;
            adapter.g(position);
            updateSelectionState();
            return;
        }
        // Outside select mode the store's current document is set first, and then SuccessActivity
        // starts with request code 114 and this class's simple name as PRE_ACTIVITY.
        presenter.setCurrentDocument(documentInfo);
        com.google.android.play.core.appupdate.d_2.g0("FolderSCR_ButtonDoc_Clicked");
        Intent intent = new Intent(requireActivity(), SuccessActivity.class);
        intent.putExtra("PRE_ACTIVITY", getClass().getSimpleName());
        intent.putExtra("folder_info", (Parcelable) null);
        startActivityForResult(intent, 114);
    }

}
