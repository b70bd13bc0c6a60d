/*
 * Shows the documents of one folder and the actions on them. The folder comes in as an intent
 * extra, its documents are loaded on the view model's IO scope, and each LiveData of the view
 * model feeds an observer object that updates the screen. Injected dialogs and option sheets get
 * their callbacks in setupListeners, and the buttons forward clicks to small handler objects that
 * receive the activity. The activity is registered on the default EventBus from initObservers
 * until onDestroy: one event switches the sync status views, and a sticky one reloads the folder's
 * documents.
 */
package com.obrinex.ez.scanner.screens.folder

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import app.actions.ProviderSupplier
import app.animation.ScaleButtonEffect
import app.base.BaseBindingActivity
import app.binding.FileBrowserBinding
import app.callback.DialogActionHandler
import app.callback.NavigationActionHandler
import app.callback.PermissionActionHandler
import app.callback.ResultActionHandler
import app.callback.ViewActionHandler
import app.crop.editor.ClickHandler
import app.crop.editor.DialogAction
import app.dialog.DeleteConfirmDialog
import app.dialog.NewFolderDialog
import app.dialog.PermissionDialog
import app.dialog.options.FilesOptionSheet
import app.dialog.options.MainOptionSheet
import app.dispatch.TaskRunner
import app.documentlist.DialogCallbackHandler
import app.documentlist.MultiActionClickListener
import app.drive.sync.DriveSyncManager
import app.extension.hide
import app.extension.launchIoWithScope
import app.extension.registerForResult
import app.extension.setOnSingleClickListener
import app.extension.show
import app.folder.CameraClickObserver
import app.folder.DocumentListObserver
import app.folder.EmptyActivityResultCallback
import app.folder.FolderBackPressCallback
import app.folder.FolderClickObserver
import app.folder.FolderDialogSupplier
import app.folder.FolderIntents
import app.folder.FolderListObserver
import app.folder.FolderMoveCallback
import app.folder.FolderRenameObserver
import app.folder.FolderSelectionObserver
import app.folder.LoadDocuments
import app.folder.MainPresenter
import app.folder.MoreClickObserver
import app.folder.PermissionIconLookup
import app.folder.RegisterLauncherObserver
import app.folder.ScaleChangeListener
import app.folder.ShowProgressObserver
import app.folder.StoragePermissionCallback
import app.movefolder.MoveDialog
import app.referrer.ClickAction
import app.screens.actions.CallbackActionHandler
import com.obrinex.ez.scanner.R
import com.obrinex.ez.scanner.database.table.Document
import com.obrinex.ez.scanner.database.table.Folder
import com.obrinex.ez.scanner.database.table.Page
import com.obrinex.ez.scanner.helper.HawkHelper
import com.obrinex.ez.scanner.model.UpdatePdfEvent
import com.obrinex.ez.scanner.model.UpdateUiSyncMain
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.inject
import org.koin.android.scope.AndroidScopeComponent
import org.koin.androidx.scope.activityScope
import org.koin.core.scope.Scope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import screens.main.ActionRunner
import screens.main.DocumentListAdapter
import screens.main.FolderValueProvider
import screens.main.ResultCallbackHandler
import sharedialog.ShareDialog

/**
 * Implements AndroidScopeComponent so that Koin resolves definitions in a scope tied to this
 * activity's lifecycle.
 */
class FolderActivity : BaseBindingActivity<FileBrowserBinding>(FileBrowserBinding::inflate), AndroidScopeComponent {
    // Its screen's dialogs and view model are defined in the FolderActivity scope (FolderModuleInitializer).
    override val scope: Scope by activityScope()

    /**
     * True while the share/save dialog works as share, false as save.
     */
    @JvmField var isSelectionMode: Boolean = false
    @JvmField var pendingAction: Int = 0
    /**
     * Set from the intent in setupListeners. While it is null, no documents are loaded and
     * onUpdatePdfEvent skips its reload.
     */
    @JvmField var currentFolder: Folder? = null
    var isEditing: Boolean = false
    @JvmField var selectedDocument: Document? = null
    /**
     * Set to true by onUpdatePdfEvent and never reset within this class.
     */
    @JvmField var pdfUpdated: Boolean = false
    var isProcessing: Boolean = false
    /**
     * The select mode of the list: taps toggle a document's selection.
     */
    @JvmField var isLoading: Boolean = false
    @JvmField var isAllSelected: Boolean = false
    @JvmField var pageCount: Int = 0
    /**
     * Starts at -1 and is not changed within this class.
     */
    @JvmField var sortMode: Int = -1
    /**
     * Assigned in readArguments, like the other launchers. Launching before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var requestWriteStoragePermission: ActivityResultLauncher<String>
    /**
     * Gets the picked PDF for the import.
     */
    lateinit var cameraLauncher: ActivityResultLauncher<Intent>
    /**
     * Its results go to EmptyActivityResultCallback.
     */
    lateinit var pdfFolderLauncher: ActivityResultLauncher<Intent>
    /**
     * Null until the folder's documents have loaded.
     */
    @JvmField var documents: MutableList<Document>? = null
    @JvmField var documentAdapter: DocumentListAdapter? = null

    /**
     * Resolved by Koin's viewModel(), so it follows ViewModel lifetime rules and outlives a
     * configuration change of the activity.
     */
    val folderViewModel: MainPresenter by viewModel()
    /**
     * Pages of the selected document(s) that the image export works on.
     */
    @JvmField var selectedDocuments: MutableList<Page> = ArrayList()
    /**
     * Both positions start at -1, which lies outside any list index.
     */
    var selectedPosition: Int = -1
    var lastPosition: Int = -1
    @JvmField var thumbnailScale: Float = 1f

    /**
     * Each field is a separate Lazy, so its dialog is resolved only on the first access to value.
     * parametersOf(this) passes the activity to the definition.
     */
    @JvmField val moveDialog: Lazy<MoveDialog> = inject { parametersOf(this) }
    @JvmField val itemSelector: Lazy<NewFolderDialog> = inject { parametersOf(this) }
    @JvmField val mainOptionSheet: Lazy<MainOptionSheet> = inject { parametersOf(this) }
    /**
     * Delegated injection: the dialog is resolved the first time it is read, which happens in
     * setupListeners.
     */
    val shareDialog: ShareDialog by inject { parametersOf(this) }
    @JvmField val documentCounter: Lazy<DeleteConfirmDialog> = inject { parametersOf(this) }
    @JvmField val syncView: Lazy<DeleteConfirmDialog> = inject { parametersOf(this) }
    @JvmField val documentMover: Lazy<PermissionDialog> = inject { parametersOf(this) }
    @JvmField val optionsSheet: Lazy<FilesOptionSheet> = inject { parametersOf(this) }

    /**
     * The bundle is not used. registerForActivityResult must run before the activity reaches
     * STARTED, so all three launchers are registered here and not on a click.
     */
    override fun readArguments(bundle: Bundle?) {
        requestWriteStoragePermission =
            registerForActivityResult(ActivityResultContracts.RequestPermission(), StoragePermissionCallback(this))
        // Results are handed to RegisterLauncherObserver with 0. The main option sheet's import
        // action launches the PDF picker through this launcher.
        cameraLauncher =
            registerForResult { RegisterLauncherObserver(this, 0).invoke(it) }
        pdfFolderLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult(), EmptyActivityResultCallback())
    }

    override fun initViews() {}
    override fun initObservers() {
        // EventBus rejects a subscriber with no @Subscribe methods; this class has two.
        EventBus.getDefault().register(this)
    }

    override fun initCallbacks() {}
    override fun setupListeners() {
        // On API 33 and above, the untyped getParcelableExtra is deprecated, so the extra is read
        // through FolderIntents there. The result is null if no "folder" extra was sent.
        val folder: Folder? =
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) intent.getParcelableExtra(
                "folder"
            ) else FolderIntents.getFolderExtra(intent) as Folder?
        this.currentFolder = folder
        // With no folder, the title text keeps its layout value and no load starts.
        if (folder != null) {
            folderViewModel.launchIoWithScope(LoadDocuments(folderViewModel, folder))
            binding.txtNameFolder.text = folder.name
        }
        // A TextView with marquee ellipsizing scrolls only while it is selected.
        binding.txtNameFolder.isSelected = true
        shareDialog.also { shareDialog ->
            shareDialog.onSliderChanged = { DialogCallbackHandler(2, this).invoke(it) }
            shareDialog.onProgressCallback = { quality, isShare -> ScaleChangeListener(this).invoke(quality, isShare) }
            shareDialog.onRenameClicked = { TaskRunner(2, this).invoke() }
        }
        optionsSheet.value.also { sheet ->
            sheet.editFilesAction = { FolderValueProvider(1, this).invoke() }
            sheet.deleteFileAction = { ActionRunner(2, this).invoke() }
            sheet.saveFilesAction = { ProviderSupplier(2, this).invoke() }
        }
        // The folder's and a document's delete questions share this dialog; Cancel closes it, as on the main list.
        documentCounter.value.apply { onCancelAction = { DialogAction(this, 0).invoke() } }
        syncView.value.apply { onCancelAction = { DialogAction(this, 0).invoke() } } // the select mode's question
        itemSelector.value.onNameConfirmed = { FolderRenameObserver(0, this).invoke(it) }
        documentMover.value.onAllow = { PermissionIconLookup(0, this).invoke() }
        // Logged each time setupListeners runs.
        getAppService().logEvent("FolderScr_Show")
        // Both the pressed and the released scale are set to 0.95 on the camera button.
        val attach = ScaleButtonEffect.attach(binding.fabCamera)
        attach.pressedScaleX = 0.95f
        attach.pressedScaleY = 0.95f
        attach.releasedScaleX = 0.95f
        attach.releasedScaleY = 0.95f
        // Applies the current sync state at once, so the views are right even if a sync began
        // before this activity subscribed. Later changes come through the EventBus.
        onUpdateUiSyncMain(UpdateUiSyncMain(DriveSyncManager.isSyncing))
        // A null folder from the move dialog is dropped.
        moveDialog.value.onFolderClick = { folder, i -> if (folder != null) FolderMoveCallback(this).invoke(folder, i) }
        mainOptionSheet.value.also { sheet ->
            sheet.importPdfAction = {
                cameraLauncher.launch(Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("application/pdf"))
            }
            // Takes the app.folder ActionRunner object itself, not the screens.main ActionRunner
            // used for the delete action.
            sheet.selectAction = app.folder.ActionRunner(0, this)
            sheet.renameAction = { ClickAction(1, this).invoke() }
            sheet.pathHelper = { FolderDialogSupplier(this, 0).invoke() }
            // In this screen's sheet, new folder is hidden.
            sheet.binding.btnNewFolder.visibility = View.GONE
        }
        binding.imgBack.setOnSingleClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.icMoreFolder.setOnSingleClickListener { MoreClickObserver(this, 0).invoke(it) }
        binding.imgTick.setOnSingleClickListener { ClickHandler(this, 3).invoke(it) }
        binding.txtSelectAll.setOnSingleClickListener { FolderClickObserver(this, 0).invoke(it) }
        binding.imgSelectAll.setOnSingleClickListener { ViewActionHandler(this, 5).invoke(it) }
        binding.layoutCreateNewFile.setOnSingleClickListener { ResultActionHandler(this, 3).invoke(it) }
        binding.lottieCloud.setOnSingleClickListener { MultiActionClickListener(this, 4).invoke(it) }
        binding.appBarInclude.also { appBar ->
            appBar.layoutDelete.setOnSingleClickListener { DialogActionHandler(this, 4).invoke(it) }
            // The dialog gets currentFolder, which may be null, before it is shown, so its list
            // reflects this folder.
            appBar.layoutMove.setOnSingleClickListener {
                moveDialog.value.loadFolder(currentFolder)
                moveDialog.value.show()
            }
            appBar.layoutSavePdf.setOnSingleClickListener { PermissionActionHandler(this, 3).invoke(it) }
            appBar.layoutSharePdf.setOnSingleClickListener { NavigationActionHandler(2, this).invoke(it) }
        }
        binding.fabCamera.setOnSingleClickListener { CameraClickObserver(this, 0).invoke(it) }
        // Registered with the activity as lifecycle owner, so back presses go to
        // FolderBackPressCallback while the activity is at least STARTED.
        onBackPressedDispatcher.addCallback(
            FolderBackPressCallback(this)
        )
        // Each observer is bound to this activity's lifecycle: it receives values only while
        // STARTED and is removed on destroy.
        folderViewModel.also { folderViewModel ->
            folderViewModel.documentsLiveData.observe(this, Observer { FolderListObserver(this, 0).invoke(it) })
            folderViewModel.savedEvent.observe(this, Observer { RegisterLauncherObserver(this, 1).invoke(it) })
            folderViewModel.loadingState.observe(this, Observer { CameraClickObserver(this, 1).invoke(it) })
            folderViewModel.successState.observe(this, Observer { MoreClickObserver(this, 1).invoke(it) })
            // This observer and the next two also receive the view model itself, unlike the
            // observers above.
            folderViewModel.lazySelectedDocuments.observe(this, Observer { ShowProgressObserver(this, folderViewModel).invoke(it) })
            folderViewModel.progressEvent.observe(this, Observer { CallbackActionHandler(2, this).invoke(it) })
            folderViewModel.sdfSort.observe(this, Observer { FolderSelectionObserver(this, folderViewModel).invoke(it) })
            folderViewModel.filteredDocuments.observe(this, Observer { DocumentListObserver(this, folderViewModel).invoke(it) })
            folderViewModel.currentDocument.observe(this, Observer { ResultCallbackHandler(this, 3).invoke(it) })
        }
    }

    /**
     * Unregisters before super.onDestroy so that no event reaches a destroyed activity.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    // As the screen is built and as a sync starts or ends: while a sync runs, the cloud animation
    // and status text are shown and the check icon is hidden. The text depends on whether auto
    // sync is allowed.
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateUiSyncMain(event: UpdateUiSyncMain) {
        // isShowProgress arrives as DriveSyncManager.isSyncing at setup, or as the flag of a
        // posted event.
        if (event.isShowProgress) {
            binding.lottieCloud.visibility = View.VISIBLE
            binding.txtLetScan.visibility = View.VISIBLE
            binding.imgCheckSync.visibility = View.GONE
            binding.lottieCloud.playAnimation()
            val textView = binding.txtLetScan
            textView.text =
                if (HawkHelper.canAutoSync(this)) getString(R.string.auto_synchronizing_)
                else getString(R.string.synchronizing_)
            // hide() runs after the check icon's visibility was already set to GONE above.
            binding.imgCheckSync.hide()
        } else {
            // The cloud animation stops but keeps its visibility in this branch.
            binding.txtLetScan.visibility = View.GONE
            binding.lottieCloud.cancelAnimation()
            // When not syncing, the check icon is shown just when auto sync is allowed; otherwise
            // its layout visibility stands.
            if (HawkHelper.canAutoSync(this)) binding.imgCheckSync.show()
        }
    }

    /**
     * Sticky: an UpdatePdfEvent posted before registration is still delivered when register runs.
     * The thread mode is the default, so it runs on the posting thread, and the reload goes
     * through the IO scope.
     */
    @Subscribe(sticky = true)
    fun onUpdatePdfEvent(event: UpdatePdfEvent) {
        Log.e("FolderActivity", "PDF updated")
        // Recorded even when there is no current folder to reload.
        this.pdfUpdated = true
        val folder = this.currentFolder
        if (folder != null) {
            // Same load as at setup, so the list is rebuilt from the view model's source.
            folderViewModel.launchIoWithScope(LoadDocuments(folderViewModel, folder))
        }
        // Removing the sticky event stops it from being delivered again to later subscribers, such
        // as a recreated activity.
        EventBus.getDefault().removeStickyEvent(event)
    }

}
