/*
 * Drives the home list of scanned documents and folders, a separate search list, a multi-select
 * bar for move, delete, save and share, per-document options, and navigation to the camera,
 * folder, success and paywall screens. loadFiles asks MainPresenter for documents and, unless the
 * search list is visible, subscribes to a folder-list pipeline whose result goes to the presenter.
 * Results come back through onDocumentsChanged, onFoldersLoaded, onListRefreshed and
 * onDocumentsDeleted, each of which posts its view work with runOnUiThread. Selection lives in
 * each DocumentInfo's selected flag: selectMode governs the main list and searchMode the search
 * results. injectDependencies has to run before initLaunchers and initView, since both dereference
 * the presenter and the dialogs it creates.
 */
package com.obrinex.ez.scanner.screens.fragments.main;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.SearchView;
import androidx.datastore.preferences.protobuf.i1_2;
import androidx.datastore.preferences.protobuf.n_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import ads.AdCallback;
import ads.InterstitialAdManager;

import adapter.FilesAdapterListener;

import analytics.AnalyticsEvent;

import base.BaseFragment;

import callbacks.ExportResultConsumer;

import com.android.billingclient.api.ProductDetails;
import com.bumptech.glide.Glide;
import com.obrinex.ez.scanner.billingclient.BillingHelper;
import com.obrinex.ez.scanner.billingclient.data.AppPreference;
import com.obrinex.ez.scanner.dialogs.AskSettingDialog;
import com.obrinex.ez.scanner.dialogs.PermissionDialog;
import com.obrinex.ez.scanner.dialogs.move.MoveAdapter;
import com.obrinex.ez.scanner.dialogs.move.MoveDialog;
import com.obrinex.ez.scanner.helper.HawkHelper;
import com.obrinex.ez.scanner.model.DocumentInfo;
import com.obrinex.ez.scanner.model.FolderInfo;
import com.obrinex.ez.scanner.model.IapModel;
import com.obrinex.ez.scanner.model.Image;
import com.obrinex.ez.scanner.model.PrivateFolderInfo;
import com.obrinex.ez.scanner.model.ScanSession;
import com.obrinex.ez.scanner.screens.camera.CameraActivity;
import com.obrinex.ez.scanner.screens.document.preview.dialogs.ExportShareDialog;
import com.obrinex.ez.scanner.screens.folder.FolderActivity;
import com.obrinex.ez.scanner.screens.fragments.main.dialogs.FilesOptionDialog;
import com.obrinex.ez.scanner.screens.fragments.main.dialogs.OptionsDialog;
import com.obrinex.ez.scanner.screens.iap.all.InAppPurchaseActivity;
import com.obrinex.ez.scanner.screens.iap.paywall5.Paywall5Activity;
import com.obrinex.ez.scanner.screens.iap.paywall6.Paywall6Activity;
import com.obrinex.ez.scanner.screens.main.FilesAdapter;
import com.obrinex.ez.scanner.screens.main.MainActivity;
import com.obrinex.ez.scanner.screens.main.dialogs.ask.AskDialog;
import com.obrinex.ez.scanner.screens.main.dialogs.create.InputDialog;
import com.obrinex.ez.scanner.screens.main.search.SearchAdapter;
import com.obrinex.ez.scanner.screens.success.SuccessActivity;
import com.obrinex.ezscanner.scannertoscanpdf.R;
import com.google.android.gms.ads.LoadAdError;
import com.orhanobut.hawk.Hawk;

import component.AppComponentImpl;
import component.FragmentComponent;

import documents.DocumentsListener;

import export.ExportListener;

import fileoptions.FileOptionsListener;

import functions.FilterPredicate;
import functions.FolderListCallable;
import functions.SaveImagesConsumer;

import imaging.ExportImageMapper;

import inject.ModuleProviders;

import input.InputPresenter;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import mainscreen.BillingListener;
import mainscreen.DocumentImagesConsumer;
import mainscreen.ExportShareCallback;
import mainscreen.FoldersConsumer;
import mainscreen.MainFragmentCallback;
import mainscreen.MainFragmentView;
import mainscreen.MainPresenter;
import mainscreen.OptionsListener;
import mainscreen.PermissionCallback;
import mainscreen.SearchImagesConsumer;
import mainscreen.SelectedImagesConsumer;

import module.FragmentModule;

import move.MoveListener;
import move.MovePresenter;

import sorting.DocumentComparator;

import util.ClickUtils;
import util.FileUtils;
import util.PermissionUtils;
import util.PrivateFileUtils;
import util.StorageListener;

/**
 * Acts as the presenter's view and as the listener for the file adapter, the ask, input and move
 * dialogs, and the export and storage callbacks; many of these callbacks change the shared
 * selected flags and then redraw through updateSelectionUi or showFiles.
 */
@SuppressLint("NonConstantResourceId")
public class MainFragment extends BaseFragment implements MainFragmentView, FileOptionsListener, DocumentsListener, AskDialog.AskListener, ExportListener, StorageListener, InputDialog.InputListener, FilesAdapterListener, MoveListener {

    public static final int adShownCount = 0;
    /**
     * Folder entries last delivered by onFoldersLoaded; the multi-delete in onConfirm removes
     * selected entries from this list in place and skips null entries.
     */
    public List<FolderInfo> folders = new ArrayList<>();
    @BindView
    RelativeLayout appBar;
    @BindView
    View viewLineFull;
    @BindView
    RelativeLayout layoutNoneSelect;
    @BindView
    RelativeLayout layoutSelect;
    @BindView
    View layoutBottomSelect;
    @BindView
    ImageView imgAddPdf;
    @BindView
    TextView txtNumberSelect;
    @BindView
    TextView txtTitle;
    @BindView
    ImageView imgSelectAll;
    @BindView
    TextView txtSelectAll;
    @BindView
    View layout_banner_iap;
    @BindView
    View layout_free_trial;
    @BindView
    TextView txtClaim3day;
    @BindView
    RecyclerView rcvSearchDocument;
    /**
     * Injected in injectDependencies; initLaunchers points its view back at this fragment, and
     * every subscription made in this class is added to its disposables.
     */
    public MainPresenter presenter;
    /**
     * True while the main list is in multi-select; searchMode is the matching flag for selection
     * inside the search results, and toggleSelectMode is the only place here that clears either
     * one.
     */
    public boolean selectMode = false;
    /**
     * Recomputed from the selected flags by updateSelectionUi; selectAll adjusts it too, but its
     * only caller follows it with updateSelectionUi, which overwrites the value.
     */
    public int selectedCount = 0;
    /**
     * After updateSelectionUi this equals selectedCount != 0; it enables or greys out the move,
     * save and share controls.
     */
    public boolean hasSelection = true;
    public boolean searchMode = false;
    public boolean showingSearchResults = false;
    /**
     * Target of single-document actions: rename, the save dialog in checkStoragePermissionAndSave,
     * and the page loading in prepareExport and onClick when neither adapter is selecting.
     */
    public DocumentInfo selectedDocument;
    @BindView
    ImageView icMenu;
    @BindView
    TextView txtMove, txtDelete, txtSavePdf, txtSharePdf;
    @BindView
    ImageView imgMove, imgDelete, imgSavePdf, imgSharePdf;
    @BindView
    View layoutMove, layoutCreateNewFile;
    @BindView
    View layoutDelete;
    @BindView
    View layoutSavePdf;
    @BindView
    View layoutSharePdf;
    @BindView
    View layout_no_files;
    @BindView
    RecyclerView rcvFile;
    @BindView
    View loadingView;
    @BindView
    ImageView imgBack;
    @BindView
    SearchView searchView;
    @BindView
    RelativeLayout containerBody;
    public FilesAdapter filesAdapter;
    public SearchAdapter searchAdapter;
    /**
     * The ScanSession singleton, assigned in initLaunchers; its documents list is the one that
     * selection, select-all, the single-item options and the main-list delete read by index.
     */
    public ScanSession documentStore;
    public MoveDialog moveDialog;
    public OptionsDialog optionsDialog;
    public ExportShareDialog exportShareDialog;
    public AskDialog askDialog;
    public InputDialog inputDialog;
    /**
     * Pages collected for save or share; each save or share entry point clears it before an
     * asynchronous load refills it, and exportImages reads it.
     */
    public List<Image> selectedImages = new ArrayList<>();
    public MainActivity mainActivity;
    public PermissionDialog permissionDialog;
    public AskSettingDialog askSettingDialog;
    /**
     * -1 means no single item is targeted; the select bar's delete sets it back to -1 so onConfirm
     * takes the multi-delete branch, while the item callbacks set it to choose the single-delete
     * branch.
     */
    public int selectedPosition = -1;
    public int selectedItemIndex = -1;
    /**
     * Remembers whether the options dialog was opened from the search list, so onConfirm deletes
     * from searchAdapter.documents instead of documentStore.documents.
     */
    private boolean optionsFromSearch = false;
    /**
     * Set together by setPendingFolder and consumed once by onFoldersLoaded, which clears both
     * whether or not a folder with that path is found.
     */
    public boolean pendingOpenFolder = false;
    public String pendingFolderPath = "";
    public BillingHelper billingHelper;
    /**
     * True for share, false for save; each save or share entry point sets it before the export
     * dialog opens, and onDocumentShare passes it to the dialog.
     */
    public boolean isShareAction = false;
    public final String defaultTitle = "";
    public FilesOptionDialog filesOptionDialog;
    /**
     * While true, onDocumentsChanged drops presenter updates; openSearch clears it.
     */
    public boolean ignoreDataUpdates = false;
    /**
     * Set when search opens; decides whether the move button takes its list from the search
     * adapter and whether rename uses input mode 4 or 2.
     */
    public boolean searchOpened = false;
    public boolean launchPending = false;
    /**
     * Registered as a field initializer so it exists before the fragment starts, as the Activity
     * Result API requires. A denial shows askSettingDialog, which initView creates, so requests
     * have to come after initView.
     */
    public final ActivityResultLauncher<String> permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> {
        if (!granted) {
            askSettingDialog.show();
        }
    });
    public InterstitialAdManager interstitialAd;
    /**
     * Export option chosen in the dialog; exportImages stores it here and passes the same value to
     * ExportImageMapper.
     */
    public int exportImageIndex = 0;
    /**
     * viewReady is set by onDocumentsChanged and dataLoaded by onFoldersLoaded; loadFiles clears
     * both, and updateCreateFileLayout does nothing until both are set again.
     */
    public boolean viewReady;
    public boolean dataLoaded;
    /**
     * Null until initLaunchers registers it; its result handler reloads the list whatever the
     * result code.
     */
    public ActivityResultLauncher<Intent> folderLauncher = null;

    /**
     * Unlike folderLauncher, this one reloads only when the launched screen returns RESULT_OK.
     */
    public final ActivityResultLauncher intentLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == Activity.RESULT_OK) {
            loadFiles();
        }
    });

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_main;
    }

    /**
     * position is the export option chosen in the dialog. It is stored in exportImageIndex and
     * passed by value into the mapper, so a later call with another position does not change a
     * mapper already subscribed. The dialog switches to its loading state before the subscription
     * starts.
     */
    public final void exportImages(int position) {
        Log.d("MainLog", "exportImages: " + position);
        exportImageIndex = position;
        exportShareDialog.showLoading();
        MainActivity activity = mainActivity;
        ArrayList images = (ArrayList) selectedImages;
        int index = exportImageIndex;
        // Convert every selected image on an IO thread, drop failed ones and hand the list to the presenter
        Objects.requireNonNull(images, "source is null");
        th.i_2 source = new th.e_2<>(images).e(di.a_2.b);
        ExportImageMapper mapper = new ExportImageMapper(index, activity);
        th.g_2 mapped = new th.g_2<>(source, mapper);
        FilterPredicate predicate = new FilterPredicate(12);
        th.d_2 filtered = new th.d_2<>(mapped, predicate);
        n_2 single = new th.j_2<>(filtered);
        ExportResultConsumer consumer = new ExportResultConsumer(5, presenter, activity);
        ph.a_2.h_2 onError = ph.a_2.e;
        rh.e_2 observer = new rh.e_2<>(consumer, onError);
        single.d(observer);
        ((mh.a_2) presenter.disposables).a(observer);
    }

    @Override
    public final void onFileLongPress(int position) {
        if (!selectMode) {
            documentStore.documents.get(position).selected = true;
            enterSelectMode();
            updateSelectionUi();
        }
    }

    /**
     * Starts loading pages for a later save or share, picking the source in a fixed order:
     * selected documents of the main list, then selected search results, then the single
     * selectedDocument. The consumers get 1 as their second argument here, while the share branch
     * of onClick passes 0.
     */
    public final void prepareExport() {
        ph.a_2.h_2 onError = ph.a_2.e;
        if (filesAdapter.selectionMode) {
            lh.g_2 single = FileUtils.loadImagesOfDocuments(getSelectedDocuments());
            SelectedImagesConsumer consumer = new SelectedImagesConsumer(this, 1);
            rh.f_2 observer = new rh.f_2<>(consumer, onError);
            single.c(observer);
            ((mh.a_2) presenter.disposables).a(observer);
        } else if (searchAdapter.selectionMode) {
            lh.g_2 single = FileUtils.loadImagesOfDocuments(searchAdapter.getSelectedDocuments());
            SearchImagesConsumer consumer = new SearchImagesConsumer(this, 1);
            rh.f_2 observer = new rh.f_2<>(consumer, onError);
            single.c(observer);
            ((mh.a_2) presenter.disposables).a(observer);
        } else {
            lh.g_2 single = FileUtils.loadImagesOfDocument(selectedDocument);
            DocumentImagesConsumer consumer = new DocumentImagesConsumer(this, 1);
            rh.f_2 observer = new rh.f_2<>(consumer, onError);
            single.c(observer);
            ((mh.a_2) presenter.disposables).a(observer);
        }
    }

    @Override
    public final void onRefreshRequested() {
        presenter.refresh();
    }

    @Override
    public final void onFileSelectionStarted() {
        if (!selectMode) {
            enterSelectMode();
            updateSelectionUi();
        }
    }

    @Override
    public final void openSettings() {
        openAppSettings();
    }

    @Override
    public final void onFolderClicked(FolderInfo folder) {
        if (!selectMode) {
            analytics.logEvent(new AnalyticsEvent("97vjbg", "MainSCR_ButtonFolder_Clicked", new Bundle()));
            Intent intent = new Intent(mainActivity, FolderActivity.class);
            toggleSelectMode();
            intent.putExtra("folder_info", folder);
            folderLauncher.launch(intent);
        }
    }

    @Override
    public final void onMoveClicked() {
        analytics.logEvent(new AnalyticsEvent("39vt12", "SelectSCR_Move_Clicked", new Bundle()));
        toggleSelectMode();
    }

    /**
     * Only ever turns a mode off: main select mode first, otherwise search selection. When neither
     * is on it does nothing, which lets the navigation paths call it unconditionally.
     */
    public final void toggleSelectMode() {
        if (selectMode) {
            resetSelectionBar();
            selectMode = false;
            // setAllSelected picks its list by searchMode, which this branch leaves unchanged.
            setAllSelected(false);
            List<DocumentInfo> docs = documentStore.documents;
            // Passes false so the adapter leaves selection mode; showFiles also re-sorts the list.
            showFiles(selectMode, docs);
        } else {
            if (searchMode) {
                searchMode = false;
                exitSelectMode();
            }
        }
    }

    /**
     * Sets the flag before the bar is shown, then switches the adapter into selection mode and
     * calls h with the current item count.
     */
    public final void enterSelectMode() {
        selectMode = true;
        showSelectBar();
        filesAdapter.selectionMode = true;
        filesAdapter.h(filesAdapter.getItemCount());
    }

    /**
     * Clears the selected flag on every search result before turning off the search adapter's
     * selection mode, so later counts start from zero; searchMode itself is reset by the caller.
     */
    public final void exitSelectMode() {
        for (DocumentInfo doc : searchAdapter.documents) {
            doc.selected = false;
        }
        searchAdapter.selectionMode = false;
        searchAdapter.h(searchAdapter.documents.size());
        resetSelectionBar();
        imgMove.setVisibility(View.VISIBLE);
    }

    /**
     * Decides the empty state only after a full reload has reported both documents and folders,
     * and judges emptiness by the adapter's item count. Example: after loadFiles,
     * onDocumentsChanged sets viewReady, but the view stays unchanged until onFoldersLoaded sets
     * dataLoaded.
     */
    public final void updateCreateFileLayout() {
        if (!dataLoaded || !viewReady) return;

        if (filesAdapter.getItemCount() == 0) {
            analytics.trackEvent("MainSCR_Empty_Show");
            layoutCreateNewFile.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the view's space in the layout, unlike GONE.
            layoutCreateNewFile.setVisibility(View.INVISIBLE);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void showFiles(boolean show, List<DocumentInfo> documentInfos) {
        Collections.sort(documentInfos, new DocumentComparator(2));
        if (filesAdapter != null) {
            filesAdapter.documents = documentInfos;
            filesAdapter.groupDocuments();
            // A separate copy taken after sorting, so later removals from documents leave
            // allDocuments unchanged.
            filesAdapter.allDocuments = new ArrayList<>(documentInfos);
            filesAdapter.selectionMode = show;
        } else {
            filesAdapter = new FilesAdapter(mainActivity, documentInfos, this, show);
        }
        filesAdapter.notifyDataSetChanged();
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public final void onDocumentsChanged(List<DocumentInfo> documents) {
        if (ignoreDataUpdates) return;
        mainActivity.runOnUiThread(() -> {
            viewReady = true;
            showFiles(false, documents);
            updateCreateFileLayout();
        });
    }

    @Override
    public final void onLoadingChanged(boolean isLoading) {
        mainActivity.runOnUiThread(() -> {
            if (isLoading) {
                loadingView.setVisibility(View.VISIBLE);
            } else {
                loadingView.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Reloads everything: ensures both storage folders exist, clears the readiness flags, asks the
     * presenter for documents, and then either reloads all documents for search when the search
     * list is showing, or subscribes to the folder list and hands it to the presenter.
     */
    public final void loadFiles() {
        // Re-fetches the activity when the fragment is attached but the field was never set; with
        // no activity the method returns without loading.
        if (isAdded() && mainActivity == null) {
            mainActivity = (MainActivity) requireActivity();
        }
        if (mainActivity == null) return;
        File folder = new File(i1_2.G);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        File folderDoc = new File(i1_2.H);
        if (!folderDoc.exists()) {
            folderDoc.mkdirs();
        }
        // Cleared before the requests so the empty-state view is not decided from the previous
        // load.
        dataLoaded = false;
        viewReady = false;

        presenter.loadDocuments(i1_2.H);
        if (rcvSearchDocument.getVisibility() == View.VISIBLE) {
            presenter.loadAllDocuments();
        } else {
            // Read the folder list on an IO thread and pass it to the presenter
            String rootPath = i1_2.G;
            lh.d_2 observable = lh.d_2.a(new FolderListCallable(16, rootPath)).e(di.a_2.b);
            FoldersConsumer consumer = new FoldersConsumer(presenter, 1);
            ph.a_2.h_2 onError = ph.a_2.e;
            ph.a_2.d_2 onComplete = ph.a_2.c;
            xh.c_2 observer = new xh.c_2<>(consumer, onError, onComplete);
            observable.c(observer);
            ((mh.a_2) presenter.disposables).a(observer);
        }
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public final void onFoldersLoaded(List<FolderInfo> folders) {
        dataLoaded = true;
        mainActivity.runOnUiThread(() -> {
            if (folders != null) {
                this.folders = folders;
                if (pendingOpenFolder && !pendingFolderPath.isEmpty()) {
                    FolderInfo targetFolder = null;
                    for (FolderInfo folder : folders) {
                        if (folder.path.equals(pendingFolderPath)) {
                            targetFolder = folder;
                            break;
                        }
                    }
                    pendingOpenFolder = false;
                    pendingFolderPath = "";
                    if (targetFolder != null) {
                        Intent intent = new Intent(mainActivity, FolderActivity.class);
                        toggleSelectMode();
                        intent.putExtra("folder_info", targetFolder);
                        folderLauncher.launch(intent);
                    }
                }
            }
            // The folder constructor builds the adapter when showFiles has not; otherwise only its
            // folders are replaced. The adapter is set on rcvFile on every call.
            if (filesAdapter == null) {
                filesAdapter = new FilesAdapter(mainActivity, folders, this);
            } else {
                filesAdapter.folders = folders;
                filesAdapter.notifyDataSetChanged();
            }
            rcvFile.setAdapter(filesAdapter);
            rcvFile.setHasFixedSize(true);
            rcvFile.setHasFixedSize(true);
            rcvFile.setItemViewCacheSize(15);
            rcvFile.setDrawingCacheEnabled(true);
            rcvFile.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
            updateCreateFileLayout();
        });
    }

    @Override
    public final void moveSelectedToFolder(FolderInfo targetFolder) {
        analytics.trackEvent("MainSCR_ButtonFolder_Clicked");
        FragmentActivity activity = requireActivity();
        List<DocumentInfo> documents = presenter.documentsToMove;
        for (int i = 0; i < documents.size(); i++) {
            if (documents.get(i).selected) {
                File source = new File(documents.get(i).documentPath);
                String basePath;
                // The target is i1_2.H followed by the folder name, a slash and the source file
                // name.
                String targetPath = basePath = i1_2.H + targetFolder.name + "/" + source.getName();
                // Append a counter until the target name is free
                int suffix = 0;
                // Example: if Doc exists, the first candidate is Doc(1), then Doc(2); the suffix
                // goes after the full file name.
                for (; new File(targetPath).exists(); targetPath = basePath + "(" + suffix + ")") {
                    suffix++;
                }
                File target = new File(targetPath);
                Log.e("MoveLog", "moveDocumentToFolder: " + source.getAbsolutePath() + "##" + target.getAbsolutePath());
                FileUtils.moveFile(source, target);
                // Private-file information follows the move only when the billing state is false.
                if (!AppPreference.getInstance(activity).getStateBilling()) {
                    PrivateFileUtils.movePrivateInfo(source, target);
                }
                // Step back after removing so the element that shifted into index i is checked
                // next. Example: entries 0 and 1 selected; removing 0 makes i -1, the loop raises
                // it to 0, which now holds the former entry 1.
                documents.remove(i);
                i--;
            }
        }
        ((MainFragmentView) presenter.view).onMoveClicked();
    }

    @Override
    public final void onFolderCreated(String folderName) {
        ((MainFragmentView) presenter.view).setPendingFolder(folderName);
        presenter.loadDocuments(i1_2.H);
    }

    /**
     * Keeps the store's order and returns an empty list, not null, when nothing is selected.
     */
    public final ArrayList<DocumentInfo> getSelectedDocuments() {
        ArrayList<DocumentInfo> list = new ArrayList<>();

        for (DocumentInfo d : documentStore.documents) {
            if (d.selected) {
                list.add(d);
            }
        }
        return list;
    }

    @Override
    public final void onDeleteRequested() {
        askDialog.show();
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public final void initLaunchers() {
        presenter.view = this;
        inputDialog.listener = this;
        documentStore = ScanSession.getInstance();
        folderLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> loadFiles());
    }

    @Override
    public final void onCancel() {

    }

    @Override
    public final void initData() {
    }

    @Override
    public final void onDataRefreshed() {
        mainActivity.runOnUiThread(this::loadFiles);
    }

    @OnClick
    public void onClick(View view) {
        // onError is shared by every subscription created in the switch below.
        int id = view.getId();
        ph.a_2.h_2 onError = ph.a_2.e;
        switch (id) {
            case R.id.btn_cancel:
                analytics.logEvent(new AnalyticsEvent("t0oyvh", "SelectSCR_Back_Clicked", new Bundle()));
                // Cancel ends select mode and resets the select-all label through resetSelection.
                resetSelection();
                break;
            case R.id.ic_menu:
                analytics.trackEvent("MainSCR_Doc_More_Clicked");
                analytics.trackEvent("MainSCR_More_Show");
                optionsDialog.show();
                break;
            case R.id.img_back:
                collapseSearch();
                break;
            case R.id.img_select_all:
                analytics.logEvent(new AnalyticsEvent("zdw8z2", "SelectSCR_SelectAll_Clicked", new Bundle()));
                // In search selection the action is chosen by comparing selectedCount with the
                // number of search results; size starts from the store and is replaced because
                // searchMode is already true. Example: 2 of 5 selected selects all and shows
                // Deselect all; 5 of 5 clears them.
                if (searchMode) {
                    int size = documentStore.documents.size();
                    if (searchMode) {
                        size = searchAdapter.documents.size();
                    }
                    if (selectedCount != size) {
                        txtSelectAll.setText(R.string.deselect_all);
                        Glide.getRetriever(getContext()).get(this)
                                .load(R.drawable.ic_choose)
                                .into(imgSelectAll);
                        setAllSelected(true);
                    } else {
                        txtSelectAll.setText(R.string.select_all);
                        Glide.getRetriever(getContext()).get(this)
                                .load(R.drawable.ic_choose_none)
                                .into(imgSelectAll);
                        setAllSelected(false);
                    }
                    updateSelectionUi();
                    searchAdapter.notifyDataSetChanged();
                    break;
                }
                // In the main list the decision comes from the current label text instead of
                // counts; updateSelectionUi then recomputes the count and the label.
                if (txtSelectAll.getText().equals(getString(R.string.select_all))) {
                    selectAll(true);
                    imgSelectAll.setImageResource(R.drawable.ic_choose);
                } else {
                    selectAll(false);
                    imgSelectAll.setImageResource(R.drawable.ic_choose_none);
                }
                updateSelectionUi();
                break;
            case R.id.layout_create_new_file:
                analytics.trackEvent("MainSCR_Empty_Image_Clicked");
                openCamera();
                break;
            case R.id.layout_delete:
                analytics.logEvent(new AnalyticsEvent("dni18f", "SelectSCR_Delete_Clicked", new Bundle()));
                // -1 sends onConfirm to the multi-delete branch.
                selectedPosition = -1;
                askDialog.setQuestionForCount(selectedCount);
                askDialog.show();
                break;
            case R.id.layout_free_trial: {
                analytics.trackEvent("MainScr_CrossBanner_Clicked");
                Intent iapIntent;
                // Paywall type 1 opens Paywall5Activity, 2 opens Paywall6Activity, and any other
                // value the general purchase screen; the launch goes through the activity's
                // iapLauncher so the activity receives the result.
                if (HawkHelper.getPaywallType() == 1L) {
                    iapIntent = new Intent(mainActivity, Paywall5Activity.class);
                } else if (HawkHelper.getPaywallType() == 2L) {
                    iapIntent = new Intent(mainActivity, Paywall6Activity.class);
                } else {
                    iapIntent = new Intent(mainActivity, InAppPurchaseActivity.class);
                }
                iapIntent.putExtra("FROM_ACTIVITY", getClass().getSimpleName());
                mainActivity.iapLauncher.launch(iapIntent);
                mainActivity.overridePendingTransition(R.anim.right_to_left_2, R.anim.left_to_right_2);
                break;
            }
            case R.id.layout_move:
                analytics.logEvent(new AnalyticsEvent("39vt12", "SelectSCR_Move_Clicked", new Bundle()));
                analytics.logEvent(new AnalyticsEvent("3k8e38", "SelectSCR_MoveDilg_Show", new Bundle()));
                // documentsToMove is the adapter's own list, not a copy.
                if (searchOpened) {
                    presenter.documentsToMove = searchAdapter.documents;
                } else {
                    presenter.documentsToMove = filesAdapter.documents;
                }
                moveDialog.listener = this;
                moveDialog.show();
                break;
            case R.id.layout_save_pdf: {
                analytics.trackEvent("SelectSCR_Save_Clicked");
                isShareAction = false;
                // A null document makes the dialog work from selectedImages, which is cleared here
                // and refilled by the load below.
                exportShareDialog.document = null;
                exportShareDialog.showShareDialog("MainScreen", "Save", false);
                selectedImages.clear();
                // Same source order as prepareExport, but the main and search branches use
                // different consumers from the share branch.
                if (filesAdapter.selectionMode) {
                    lh.g_2 single = FileUtils.loadImagesOfDocuments(getSelectedDocuments());
                    MainFragmentListener consumer = new MainFragmentListener(this);
                    rh.f_2 observer = new rh.f_2<>(consumer, onError);
                    single.c(observer);
                    ((mh.a_2) presenter.disposables).a(observer);
                } else if (searchAdapter.selectionMode) {
                    lh.g_2 single = FileUtils.loadImagesOfDocuments(searchAdapter.getSelectedDocuments());
                    MainFragmentCallback consumer = new MainFragmentCallback(this);
                    rh.f_2 observer = new rh.f_2<>(consumer, onError);
                    single.c(observer);
                    ((mh.a_2) presenter.disposables).a(observer);
                } else {
                    lh.g_2 single = FileUtils.loadImagesOfDocument(selectedDocument);
                    SaveImagesConsumer consumer = new SaveImagesConsumer(9, this);
                    rh.f_2 observer = new rh.f_2<>(consumer, onError);
                    single.c(observer);
                    ((mh.a_2) presenter.disposables).a(observer);
                }
                break;
            }
            case R.id.layout_share_pdf: {
                analytics.trackEvent("SelectSCR_Share_Clicked");
                // Mirrors the save branch with isShareAction true and the consumers of
                // prepareExport, built with 0 instead of 1.
                isShareAction = true;
                exportShareDialog.document = null;
                exportShareDialog.showShareDialog("MainScreen", "Share", true);
                selectedImages.clear();
                if (filesAdapter.selectionMode) {
                    lh.g_2 single = FileUtils.loadImagesOfDocuments(getSelectedDocuments());
                    SelectedImagesConsumer consumer = new SelectedImagesConsumer(this, 0);
                    rh.f_2 observer = new rh.f_2<>(consumer, onError);
                    single.c(observer);
                    ((mh.a_2) presenter.disposables).a(observer);
                } else if (searchAdapter.selectionMode) {
                    lh.g_2 single = FileUtils.loadImagesOfDocuments(searchAdapter.getSelectedDocuments());
                    SearchImagesConsumer consumer = new SearchImagesConsumer(this, 0);
                    rh.f_2 observer = new rh.f_2<>(consumer, onError);
                    single.c(observer);
                    ((mh.a_2) presenter.disposables).a(observer);
                } else {
                    lh.g_2 single = FileUtils.loadImagesOfDocument(selectedDocument);
                    DocumentImagesConsumer consumer = new DocumentImagesConsumer(this, 0);
                    rh.f_2 observer = new rh.f_2<>(consumer, onError);
                    single.c(observer);
                    ((mh.a_2) presenter.disposables).a(observer);
                }
                break;
            }
            case R.id.txt_enable_access:
                // requestPermissions exists only from API 23; on older versions storage
                // permissions are granted at install time, so nothing is asked.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    requestPermissions(PermissionUtils.STORAGE_PERMISSIONS, 99);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Exits select mode, recounts, and resets the select-all label and icon. setAllSelected runs
     * last, after toggleSelectMode may have cleared searchMode, so it clears whichever list
     * searchMode then points to.
     */
    public final void resetSelection() {
        toggleSelectMode();
        updateSelectionUi();
        txtSelectAll.setText(R.string.select_all);
        Glide.getRetriever(getContext()).get(this)
                .load(R.drawable.ic_choose_none)
                .into(imgSelectAll);
        setAllSelected(false);
    }

    public final void openCamera() {
        // Proceeds only when ClickUtils.isClickAllowed() returns true. The session's current
        // document is set to null before CameraActivity starts, and the root folder's info goes
        // with the intent.
        if (ClickUtils.isClickAllowed()) {
            FolderInfo folder = FileUtils.getFolderInfo(i1_2.G);
            Intent intent = new Intent(mainActivity, CameraActivity.class);
            intent.putExtra("moveCamera", 1);
            intent.putExtra("PageCamera", 1);
            documentStore.setCurrentDocument(null);
            toggleSelectMode();
            intent.putExtra("folder_info", folder);
            startActivity(intent);
        }
    }

    @Override
    public final void initView() {
        if (isAdded())
            mainActivity = (MainActivity) requireActivity();
        askSettingDialog = new AskSettingDialog(mainActivity);
        askDialog.listener = this;
        interstitialAd = new InterstitialAdManager(mainActivity, "ca-app-pub-0000000000000000/0000000000");
        interstitialAd.adPlacement = "102";
        // The ad is loaded only once the open count reaches the session threshold. Example: 3
        // opens against a threshold of 2 loads it; 1 open does not.
        if (HawkHelper.getCountOpenApp() >= HawkHelper.getSessionScript()) {
            Log.d("MainLog", "init: loadAds");
            interstitialAd.loadAd();
        }
        Log.d("MainLog", "init:getCountOpenApp " + HawkHelper.getCountOpenApp());
        Log.d("MainLog", "init:getSessionScript " + HawkHelper.getSessionScript());
        SpannableString spannableString = new SpannableString(txtTitle.getText().toString());
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#206FE6"));
        // Colours the title from its first capital S through its last character.
        spannableString.setSpan(foregroundColorSpan, txtTitle.getText().toString().indexOf("S"), txtTitle.getText().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        txtTitle.setText(spannableString, TextView.BufferType.SPANNABLE);
        billingHelper = BillingHelper.getInstance(requireContext());
        // Billing is initialised only when neither current product details nor, for the older
        // billing object, SKU details are present; with details already present the banner is
        // updated at once.
        if (billingHelper.getProductDetails().isEmpty() && (billingHelper.oldVersionBilling == null || billingHelper.getSkuDetails().isEmpty())) {
            billingHelper.init();
        } else {
            updateFreeTrialBanner();
        }

        billingHelper.setListener(new BillingListener(this));
        billingHelper.setPurchaseListener(new MainFragmentCallback(this));

        // post queues the styling behind the current UI work, so the SearchView's child views
        // exist when it runs.
        searchView.post(() -> styleSearchView(this));
        searchView.setOnSearchClickListener(v -> openSearch(this));
        searchView.setOnCloseListener(new MainFragmentListener(this));

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Every keystroke refilters the search adapter; returning true marks the change as
                // handled.
                searchAdapter.filter(newText);
                return true;
            }
        });
        optionsDialog.listener = new OptionsListener(this);
        exportShareDialog = new ExportShareDialog(mainActivity);
        exportShareDialog.callback = new ExportShareCallback(this);
        permissionDialog = new PermissionDialog(mainActivity);
        permissionDialog.callback = new PermissionCallback(this);
        permissionDialog.permissionName = "android.permission.WRITE_EXTERNAL_STORAGE";

        setupPermissionDialog();
        filesOptionDialog = new FilesOptionDialog(mainActivity, this);

        Glide.with(mainActivity.getApplicationContext())
                .load(R.drawable.image_empty_main)
                .into(imgAddPdf);
        loadFiles();
    }

    public static void styleSearchView(MainFragment fragment) {
        // Replaces and tints the search icon, and disables, empties and hides the close button.
        // Any exception, such as a null from findViewById, is caught so a styling failure does not
        // propagate.
        try {
            ImageView searchIcon = (ImageView) fragment.searchView.findViewById(R.id.search_button);
            searchIcon.setImageResource(R.drawable.ic_search);
            searchIcon.setColorFilter(fragment.getResources().getColor(R.color.color_323232), PorterDuff.Mode.SRC_IN);

            ImageView closeButton = (ImageView) fragment.searchView.findViewById(R.id.search_close_btn);
            if (closeButton != null) {
                closeButton.setEnabled(false);
                closeButton.setImageDrawable(null);
                closeButton.setVisibility(View.GONE);
            }

        } catch (Exception e) {
        }
    }

    @Override
    public final void onNameEntered(String newName) {
        if (inputDialog.dialogMode == 2) {
            presenter.renameDocument(mainActivity, newName, documentStore.documents, selectedPosition);
        } else if (inputDialog.dialogMode == 4) {
            presenter.renameDocument(mainActivity, newName, searchAdapter.documents, selectedPosition);
        }
    }

    @Override
    public final void onInputDismissed(boolean renamed) {
        int mode = inputDialog.dialogMode;
        if (mode == 2) {
            filesAdapter.g(selectedItemIndex);
        } else if (mode == 4) {
            searchAdapter.g(selectedPosition);
        }
        selectedPosition = -1;
        selectedItemIndex = -1;
    }

    public final void setupPermissionDialog() {
        // Rewrites the dialog texts and clears permissionDenied each time;
        // checkStoragePermissionAndSave calls it again right before showing the dialog.
        TextView txtTitle = (TextView) permissionDialog.findViewById(R.id.txt_title);
        TextView txtContent1 = (TextView) permissionDialog.findViewById(R.id.txt_content1);
        txtTitle.setText(getString(R.string.pdf_scanner_would_like_to_access_your_storage));
        txtContent1.setText(getString(R.string.content_convert_image_and_save));
        permissionDialog.permissionDenied = false;
        TextView txtAllow = (TextView) permissionDialog.findViewById(R.id.txt_allow);
        txtAllow.setText(getString(R.string.allow));
    }

    @Override
    public final void injectDependencies(FragmentComponent event) {
        AppComponentImpl.FragmentComponentImpl component = (AppComponentImpl.FragmentComponentImpl) event;
        presenter = component.mainPresenterProvider.get();
        FragmentModule module = component.fragmentModule;

        MoveDialog dialog = new MoveDialog(ModuleProviders.provideActivity(module), new MovePresenter());
        dialog.adapter = new MoveAdapter();
        moveDialog = dialog;
        InputDialog input = new InputDialog(ModuleProviders.provideActivity(module));
        input.presenter = new InputPresenter();
        inputDialog = input;

        // Throws NullPointerException when the module holds no fragment, before the search adapter
        // is built.
        Fragment fragment = (Fragment) module.fragment;
        if (fragment == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        searchAdapter = new SearchAdapter(fragment, component.mainPresenterProvider.get());
        optionsDialog = new OptionsDialog(ModuleProviders.provideActivity(module));
        askDialog = new AskDialog(ModuleProviders.provideActivity(module));
    }

    @Override
    public final void onFileOptionsClicked(int filePos) {
        selectedPosition = filePos;
        optionsFromSearch = true;
        selectedDocument = searchAdapter.documents.get(selectedPosition);
        filesOptionDialog.showWithAnalytics();
    }

    @Override
    public final void onItemClicked(int position, int itemIndex) {
        selectedPosition = position;
        selectedItemIndex = itemIndex;
        optionsFromSearch = false;
        // selectedPosition indexes documentStore.documents and selectedItemIndex is the adapter
        // position. Both stay set until onInputDismissed (or the select bar's delete) resets them.
        selectedDocument = documentStore.documents.get(position);
        filesOptionDialog.showWithAnalytics();
        selectedImages.clear();
        prepareExport();
    }

    public static void openSearch(MainFragment fragment) {
        // Static helper taking the fragment explicitly: it re-enables onDocumentsChanged, hides
        // the menu and title, shows the back arrow, and asks the presenter for all documents to
        // search.
        fragment.ignoreDataUpdates = false;
        fragment.analytics.logEvent(new AnalyticsEvent("hr8bbu", "MainSCR_ButtonSearch_Clicked", new Bundle()));
        fragment.icMenu.setVisibility(View.GONE);
        fragment.txtTitle.setVisibility(View.GONE);
        fragment.imgBack.setVisibility(View.VISIBLE);
        fragment.searchView.setBackgroundResource(R.drawable.bg_edittext);
        fragment.presenter.loadAllDocuments();
        fragment.searchOpened = true;
    }

    public final void collapseSearch() {
        // Runs only when the SearchView's g0 field is false; it restores the title, hides the back
        // arrow and search list, and iconifies the SearchView again.
        if (!searchView.g0) {
            searchView.onActionViewCollapsed();
            txtTitle.setVisibility(View.VISIBLE);
            imgBack.setVisibility(View.INVISIBLE);
            rcvSearchDocument.setVisibility(View.GONE);
            showingSearchResults = false;
            searchView.setIconified(true);
        }
    }

    public static void updateSearchResults(MainFragment mainFragment, List<DocumentInfo> filtered) {
        // An empty result hides the list and shows the no-files view; the adapter still receives
        // the new list.
        if (filtered.size() == 0) {
            mainFragment.rcvSearchDocument.setVisibility(View.GONE);
            mainFragment.layout_no_files.setVisibility(View.VISIBLE);
        } else {
            mainFragment.rcvSearchDocument.setVisibility(View.VISIBLE);
            mainFragment.layout_no_files.setVisibility(View.GONE);
        }
        mainFragment.searchAdapter.documents = filtered;
        mainFragment.searchAdapter.notifyDataSetChanged();
    }

    public static void showSearchResults(MainFragment mainFragment, List<DocumentInfo> filtered) {
        // Switches from the main list to the search list with selection off; filter("") then
        // applies an empty query to the new list.
        mainFragment.rcvSearchDocument.setVisibility(View.VISIBLE);
        mainFragment.showingSearchResults = true;
        mainFragment.rcvFile.setVisibility(View.GONE);
        mainFragment.searchAdapter.selectionMode = false;
        mainFragment.searchAdapter.documents = filtered;
        mainFragment.rcvSearchDocument.setAdapter(mainFragment.searchAdapter);
        RecyclerView view = mainFragment.rcvSearchDocument;
        view.setHasFixedSize(true);
        view.setItemViewCacheSize(15);
        view.setDrawingCacheEnabled(true);
        view.setDrawingCacheQuality(RecyclerView.DRAWING_CACHE_QUALITY_HIGH);
        mainFragment.searchAdapter.filter("");
    }

    @Override
    public final void onDocumentShare(DocumentInfo documentInfo, int adapterPos, int filePos) {
        selectedPosition = adapterPos;
        selectedItemIndex = filePos;
        isShareAction = true;
        selectedDocument = documentInfo;
        analytics.logEvent(new AnalyticsEvent("8fd49r", "MainSCR_Doc_Share_Clicked", new Bundle()));
        exportShareDialog.document = documentInfo;
        exportShareDialog.showShareDialog("MainScreen", "Share", isShareAction);
        selectedImages.clear();
        prepareExport();
    }

    @Override
    public final void onShareDismissed() {
        // When the billing state is false the dialog stays open in its success state; otherwise it
        // closes if showing. Either way the selection is reset.
        if (!AppPreference.getInstance(mainActivity).getStateBilling()) {
            exportShareDialog.showSuccessState();
        } else {
            if (exportShareDialog != null && exportShareDialog.isShowing()) {
                exportShareDialog.dismiss();
            }
        }
        resetSelection();
    }

    public final void showRenameDialog() {
        // Same activity recovery as loadFiles.
        if (isAdded() && mainActivity == null) {
            this.mainActivity = (MainActivity) requireActivity();
        }
        // Does nothing without a selectedDocument; mode 4 edits the search list and mode 2 the
        // main list, matching onNameEntered.
        if (selectedDocument != null) {
            inputDialog.documentInfo = selectedDocument;
            if (searchOpened) {
                inputDialog.dialogMode = 4;
            } else {
                inputDialog.dialogMode = 2;
            }
            inputDialog.show();
        }
    }

    @Override
    public final void onRenameRequested() {
        showRenameDialog();
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public final void onConfirm() {
        if (selectedPosition != -1) {
            List<DocumentInfo> docs = optionsFromSearch ? searchAdapter.documents : documentStore.documents;
            if (docs.size() < selectedPosition) return;
            if (selectedPosition > docs.size() - 1) {
                selectedPosition = docs.size() - 1;
            }
            File folder = new File(docs.get(selectedPosition).documentPath);

            // When the billing state is false, the private-folder record keyed by the document
            // path plus /private/ is dropped and the list saved back; only the first match is
            // removed, and exceptions are caught so the delete still goes ahead.
            if (!AppPreference.getInstance(mainActivity).getStateBilling()) {
                String folderName = docs.get(selectedPosition).documentPath + "/private/";
                try {
                    ArrayList<PrivateFolderInfo> items = HawkHelper.getPrivateFolders();
                    if (items != null) {
                        ArrayList<PrivateFolderInfo> updated = new ArrayList<>(items);
                        PrivateFolderInfo itemToRemove = null;

                        for (PrivateFolderInfo item : updated) {
                            if (Objects.equals(item.path, folderName)) {
                                itemToRemove = item;
                                break;
                            }
                        }

                        if (itemToRemove != null) {
                            updated.remove(itemToRemove);
                            HawkHelper.setPrivateFolders(updated);
                        }
                    }

                } catch (Exception e) {
                }
            }

            // The list entry is removed before its files are deleted.
            docs.remove(selectedPosition);
            FileUtils.deleteFile(folder);
            // The main-list single-item path indexes documentStore.documents. showFiles re-sorts that same
            // list in place, so selectedPosition must come from the current sorted order.
            if (optionsFromSearch) {
                searchAdapter.notifyDataSetChanged();
                presenter.loadDocuments(i1_2.H);
            } else {
                showFiles(false, documentStore.documents);
            }
        } else {
            // Deleted entries are collected first and removed after the loop, since removing
            // during the for-each would throw ConcurrentModificationException.
            if (searchMode) {
                SearchAdapter adapter = searchAdapter;
                List<DocumentInfo> searchDocs = adapter.documents;
                List<DocumentInfo> selected = new ArrayList<>();

                for (DocumentInfo doc : searchDocs) {
                    if (doc.selected) {
                        File folderDel = new File(doc.documentPath);
                        FileUtils.deleteFile(folderDel);
                        selected.add(doc);
                    }
                }
                for (DocumentInfo doc : selected) {
                    searchDocs.remove(doc);
                }
                adapter.selectionMode = false;
                adapter.notifyDataSetChanged();
                resetSelectionBar();
                imgMove.setVisibility(View.VISIBLE);
            } else {
                // Index loop with a step back after each removal, so neighbouring selected entries
                // are all visited; null folder entries are skipped.
                int i = 0;
                while (i < folders.size()) {
                    if (folders.get(i) != null && folders.get(i).selected) {
                        File folderDel = new File(folders.get(i).path);
                        folders.remove(i);
                        i--;
                        FileUtils.deleteFile(folderDel);
                    }
                    i++;
                }
                int j = 0;
                while (j < documentStore.documents.size()) {
                    if (documentStore.documents.get(j).selected) {
                        File folderDel = new File(documentStore.documents.get(j).documentPath);
                        if (!AppPreference.getInstance(mainActivity).getStateBilling()) {
                            // Builds the /private/ key from File.getPath(), which drops any
                            // trailing separator from the document path.
                            String folderName = folderDel.getPath() + "/private/";
                            try {
                                ArrayList<PrivateFolderInfo> items = HawkHelper.getPrivateFolders();
                                if (items != null) {
                                    ArrayList<PrivateFolderInfo> updated = new ArrayList<>(items);
                                    PrivateFolderInfo itemToRemove = null;

                                    for (PrivateFolderInfo item : updated) {
                                        if (Objects.equals(item.path, folderName)) {
                                            itemToRemove = item;
                                            break;
                                        }
                                    }

                                    if (itemToRemove != null) {
                                        updated.remove(itemToRemove);
                                        HawkHelper.setPrivateFolders(updated);
                                    }
                                }

                            } catch (Exception e) {
                            }
                        }
                        documentStore.documents.remove(j);
                        j--;
                        FileUtils.deleteFile(folderDel);
                    }
                    j++;
                }
                // When the adapter reports one item and folders holds only a null entry, that
                // entry is removed before the redraw.
                if (filesAdapter.getItemCount() == 1 && folders.size() == 1 && folders.get(0) == null) {
                    folders.remove(0);
                }
                filesAdapter.notifyDataSetChanged();
            }
            // Leaves whichever selection mode is still on after the deletion.
            toggleSelectMode();
        }
        // Runs after both branches, so the dismiss, toast and empty-state check follow every
        // delete that passes the size guard.
        askDialog.dismiss();
        Toast.makeText(mainActivity, getResources().getString(R.string.deleted), Toast.LENGTH_SHORT).show();
        updateCreateFileLayout();
    }

    @Override
    public final void onDocumentRenamed(DocumentInfo documentInfo) {
        // A null document skips the reload.
        if (documentInfo != null) {
            loadFiles();
        }
    }

    @Override
    public final void onListRefreshed(List<DocumentInfo> filteredList) {
        mainActivity.runOnUiThread(() -> updateSearchResults(this, filteredList));
    }

    @Override
    public final void onDocumentItemClicked(DocumentInfo documentInfo, int adapterPos, int filePos) {
        if (selectMode) {
            analytics.trackEvent("SelectSCR_File_Clicked");
            selectedDocument = documentInfo;
            documentStore.documents.get(adapterPos).selected = !documentStore.documents.get(adapterPos).selected;
            filesAdapter.g(filePos);
            updateSelectionUi();
        } else {
            analytics.trackEvent("MainSCR_ButtonDoc_Clicked");
            if (!AppPreference.getInstance(mainActivity).getStateBilling()) {
                interstitialAd.adCallback = new AdCallback() {
                    @Override
                    public final void onAdDismissed() {
                        Log.d("MainLog", "onAdDismissedFullScreenContent: ");
                        openSuccessScreen(documentInfo, adapterPos);
                    }

                    @Override
                    public final void onAdFailedToLoad(LoadAdError error) {
                        Log.d("MainLog", "onAdFailedToLoad: " + error.getMessage());
                    }

                    @Override
                    public final void onAdLoaded() {
                        Log.d("MainLog", "onAdLoaded: ");
                    }
                };
                if (!interstitialAd.showAd()) {
                    openSuccessScreen(documentInfo, adapterPos);
                }
            } else {
                openSuccessScreen(documentInfo, adapterPos);
            }
        }
    }

    @Override
    public final void onDocumentOpen(DocumentInfo documentInfo, int position) {
        if (searchMode)
            updateSelectionUi();
        else {
            if (!AppPreference.getInstance(mainActivity).getStateBilling()) {
                interstitialAd.adCallback = new AdCallback() {
                    @Override
                    public final void onAdDismissed() {
                        openSuccessScreen(documentInfo, position);
                    }
                };
                if (!interstitialAd.showAd()) {
                    openSuccessScreen(documentInfo, position);
                }

            } else {
                openSuccessScreen(documentInfo, position);
            }
        }
    }

    @Override
    public final void checkStoragePermissionAndSave() {
        // Example: on API 29 the write permission is checked, while on API 22 or API 30 it counts
        // as granted. With permission the save dialog opens for selectedDocument; without it the
        // permission dialog is prepared and shown.
        int sdk = Build.VERSION.SDK_INT;
        boolean hasPermission;
        // Storage permission is only needed from API 23 up to API 29
        if (sdk >= 23 && sdk < 30) {
            hasPermission = PermissionUtils.hasPermissions(mainActivity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"});
        } else {
            hasPermission = true;
        }
        if (hasPermission) {
            isShareAction = false;
            exportShareDialog.document = selectedDocument;
            exportShareDialog.showShareDialog("MainScreen", "Save", false);
        } else {
            setupPermissionDialog();
            permissionDialog.show();
        }
    }

    @Override
    public final void requestStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            permissionLauncher.launch("android.permission.WRITE_EXTERNAL_STORAGE");
        }
    }

    public final void openAppSettings() {
        // Opens the system app-details screen for the package named in the URI.
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.parse("package:com.obrinex.ezscanner.scannertoscanpdf"));
        startActivity(intent);
    }

    @Override
    public final void setPendingFolder(String folderPath) {
        pendingFolderPath = folderPath;
        pendingOpenFolder = true;
    }

    /**
     * Stores the document as the session's current one and passes its position before
     * SuccessActivity starts; any selection mode is left first.
     */
    public final void openSuccessScreen(DocumentInfo documentInfo, int position) {
        documentStore.setCurrentDocument(documentInfo);
        Intent intent = new Intent(mainActivity, SuccessActivity.class);
        intent.putExtra("PRE_ACTIVITY", getClass().getSimpleName());
        intent.putExtra("Position", position);
        toggleSelectMode();
        startActivity(intent);
    }

    public final void showSelectBar() {
        analytics.logEvent(new AnalyticsEvent("50zrqt", "SelectSCR_Show", new Bundle()));
        layoutNoneSelect.setVisibility(View.GONE);
        layoutSelect.setVisibility(View.VISIBLE);
        layoutBottomSelect.setVisibility(View.VISIBLE);
        // Tells the activity that select mode is on; resetSelectionBar sends false.
        mainActivity.setSelectMode(true);
    }

    public final void resetSelectionBar() {
        layoutNoneSelect.setVisibility(View.VISIBLE);
        // layoutSelect becomes INVISIBLE, keeping its space, while the bottom bar becomes GONE.
        layoutSelect.setVisibility(View.INVISIBLE);
        layoutBottomSelect.setVisibility(View.GONE);
        mainActivity.setSelectMode(false);
    }

    @SuppressLint("SetTextI18n")
    public final void updateSelectionUi() {
        selectedCount = 0;
        hasSelection = true;
        if (searchMode) {
            List<DocumentInfo> list2 = searchAdapter.documents;
            int count2;
            if (list2 != null) {
                count2 = 0;
                for (int i = 0; i < list2.size(); i++) {
                    if (list2.get(i).selected) {
                        count2 = count2 + 1;
                    }
                }
            } else {
                count2 = 0;
            }
            selectedCount = count2;
        } else {
            List<DocumentInfo> list = documentStore.documents;
            int count2;
            if (list != null) {
                count2 = 0;
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).selected) {
                        count2 = count2 + 1;
                    }
                }
            } else {
                count2 = 0;
            }
            selectedCount = count2;
        }
        if (selectedCount == 0) {
            hasSelection = false;
        }
        imgMove.setEnabled(hasSelection);
        layoutMove.setEnabled(hasSelection);
        if (!hasSelection) {
            imgMove.setColorFilter(getResources().getColor(R.color.colorFolderSeleted));
            txtMove.setTextColor(getResources().getColor(R.color.colorFolderSeleted));
        } else {
            imgMove.setColorFilter(null);
            txtMove.setTextColor(getResources().getColor(R.color.color_858585));
        }
        if (selectedCount != 0) {
            layoutDelete.setEnabled(true);
            imgDelete.setEnabled(true);
            imgDelete.setColorFilter(null);
            txtDelete.setTextColor(getResources().getColor(R.color.color_858585));
        } else {
            layoutDelete.setEnabled(false);
            imgDelete.setEnabled(false);
            imgDelete.setColorFilter(getResources().getColor(R.color.colorFolderSeleted));
            txtDelete.setTextColor(getResources().getColor(R.color.colorFolderSeleted));
        }
        imgSavePdf.setEnabled(hasSelection);
        layoutSavePdf.setEnabled(hasSelection);
        if (!hasSelection) {
            imgSavePdf.setColorFilter(getResources().getColor(R.color.colorFolderSeleted));
            txtSavePdf.setTextColor(getResources().getColor(R.color.colorFolderSeleted));
        } else {
            imgSavePdf.setColorFilter(null);
            txtSavePdf.setTextColor(getResources().getColor(R.color.color_858585));
        }
        imgSharePdf.setEnabled(hasSelection);
        layoutSharePdf.setEnabled(hasSelection);
        if (!hasSelection) {
            imgSharePdf.setColorFilter(getResources().getColor(R.color.colorFolderSeleted));
            txtSharePdf.setTextColor(getResources().getColor(R.color.colorFolderSeleted));
        } else {
            imgSharePdf.setColorFilter(null);
            txtSharePdf.setTextColor(getResources().getColor(R.color.color_858585));
        }
        // The counter is the count, a space and the localized word, for example 3 selected.
        txtNumberSelect.setText(selectedCount + " " + getString(R.string.selected));
        // The select-all label compares against the search results in search mode, otherwise
        // documentStore.documents. For example, 3 selected out of 3 documents shows "Deselect all".
        int total = (searchMode && searchAdapter.documents != null) ? searchAdapter.documents.size() : documentStore.documents.size();
        if (selectedCount == total) {
            txtSelectAll.setText(R.string.deselect_all);
            imgSelectAll.setImageResource(R.drawable.ic_choose);

        } else {
            txtSelectAll.setText(R.string.select_all);
            imgSelectAll.setImageResource(R.drawable.ic_choose_none);
        }
    }

    @Override
    public final void onSelectModeRequested() {
        if (!searchMode) {
            searchMode = true;
            showSelectBar();
            updateSelectionUi();
        }
    }

    /**
     * Sets every document's flag and moves selectedCount by one per document in the chosen
     * direction; the caller's updateSelectionUi then replaces that count with a fresh one.
     */
    public final void selectAll(boolean shouldSelect) {
        for (DocumentInfo file : documentStore.documents) {
            file.selected = shouldSelect;
            if (shouldSelect) {
                selectedCount++;
                continue;
            }
            selectedCount--;
        }
        filesAdapter.h(filesAdapter.getItemCount());
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (AppPreference.getInstance(mainActivity).getStateBilling()) {
            layout_banner_iap.setVisibility(View.GONE);
        }
    }

    /**
     * When any product details exist, HawkHelper.getIapModels() must hold at least two entries,
     * since index 1 is read for each non-null product, and a matching product must have at least
     * one subscription offer. The free-trial banner shows only when the billing state is false,
     * the fragment is attached, and the Hawk flag isHasYourFreeTrialWork is true; its default of
     * false hides it.
     */
    public final void updateFreeTrialBanner() {
        List<ProductDetails> skuDetailsList = billingHelper.getProductDetails();

        List<IapModel> listId2 = HawkHelper.getIapModels();
        for (ProductDetails productDetails : skuDetailsList) {
            if (productDetails != null && productDetails.getProductId().equals(listId2.get(1).getProductId())) {
                productDetails.getSubscriptionOfferDetails().get(0).getOfferId();
            }
        }

        if (!AppPreference.getInstance(mainActivity).getStateBilling() && isAdded() && mainActivity != null) {
            analytics.trackEvent("MainScr_CrossBanner_Show");

            layout_free_trial.setVisibility(!Hawk.get("isHasYourFreeTrialWork", Boolean.FALSE) ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public final void onDocumentsDeleted(List<DocumentInfo> documentInfos) {
        mainActivity.runOnUiThread(() -> showSearchResults(this, documentInfos));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (exportShareDialog != null && exportShareDialog.isShowing()) {
            exportShareDialog.dismiss();
        }
    }

    /**
     * Only sets flags on the list that searchMode picks; it neither notifies an adapter nor
     * recounts.
     */
    public final void setAllSelected(boolean selected) {
        if (searchMode) {
            for (DocumentInfo file : searchAdapter.documents) {
                file.selected = selected;
            }
        } else {
            for (DocumentInfo file : documentStore.documents) {
                file.selected = selected;
            }
        }
    }
}
