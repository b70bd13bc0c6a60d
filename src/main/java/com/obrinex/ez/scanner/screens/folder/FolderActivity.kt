package com.obrinex.ez.scanner.screens.folder

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import app.screens.actions.CallbackActionHandler
import actions.ResultActionObserver
import app.animation.ScaleButtonEffect
import app.base.BaseBindingActivity
import app.callback.DialogActionHandler
import app.callback.NavigationActionHandler
import app.callback.PermissionActionHandler
import callback.ResultActionHandler
import app.callback.ViewActionHandler
import app.extension.ViewClickUtils
import com.bumptech.glide.Glide
import com.obrinex.ez.scanner.database.table.Document
import com.obrinex.ez.scanner.database.table.Folder
import com.obrinex.ez.scanner.helper.HawkHelper
import com.obrinex.ez.scanner.model.UpdatePdfEvent
import common.SelectModeAction
import databinding.ActivityFolderBinding
import dialog.DeleteDialog
import dialog.DocumentCounterDialog
import dialog.ProgressDialog
import dialog.RenameDialog
import app.dispatch.TaskRunner
import app.documentlist.DialogCallbackHandler
import app.documentlist.MultiActionClickListener
import e.l_2
import editor.ClickAction
import app.crop.editor.ClickHandler
import extension.ViewVisibility
import extension.launchIoWithScope
import extension.registerForResult
import app.folder.CameraClickObserver
import folder.DeleteDialogCallback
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
import folder.FolderViewModel
import app.folder.LoadDocuments
import app.folder.MoreClickObserver
import folder.OptionSelectCallback
import app.folder.RegisterLauncherObserver
import app.folder.ScaleChangeListener
import app.folder.ShowProgressObserver
import app.folder.StoragePermissionCallback
import folder.showStoragePermissionDialog
import handlers.MoveClickAction
import jl.b_2
import jl.i_2
import screens.main.ActionRouter
import main.ActionRunner
import main.DocumentActions
import screens.main.FolderValueProvider
import screens.main.ResultCallbackHandler
import navigation.BackClickAction
import app.dialog.options.FilesOptionSheet
import app.dialog.options.MainOptionSheet
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import pdf.ImportPdfAction
import presenter.FolderPresenter
import app.actions.ProviderSupplier
import app.resources.R
import app.drive.sync.DriveSyncManager
import tools.FolderTools

class FolderActivity : BaseBindingActivity<ActivityFolderBinding>(ActivityFolderBinding::inflate) {

    var isSelectionMode: Boolean = false
    var pendingAction: Int = 0
    var currentFolder: Folder? = null
    var isEditing: Boolean = false
    var selectedDocument: Document? = null
    var pdfUpdated: Boolean = false
    var isProcessing: Boolean = false
    lateinit var permissionLauncher: ActivityResultLauncher<String>
    lateinit var cameraLauncher: ActivityResultLauncher<Intent>
    lateinit var pickFileLauncher: ActivityResultLauncher<Intent>
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var documents: List<Document>
    lateinit var documentActions: DocumentActions

    /**
     * Koin's viewModel() resolves lazily and ties the instance to this activity's ViewModelStore,
     * so it outlives configuration changes.
     */
    val viewModel: FolderViewModel by viewModel()
    var selectedDocuments = ArrayList<Document>()
    var selectedPosition: Int = -1
    var lastPosition: Int = -1
    var thumbnailScale: Float = 1f

    /**
     * Koin's inject() is lazy. Each dependency is resolved on first access, not at construction.
     */
    val folderPresenter: FolderPresenter by inject()
    val renameDialog: RenameDialog by inject()
    val mainOptionSheet: MainOptionSheet by inject()
    val progressDialog: ProgressDialog by inject()
    val documentCounter: DocumentCounterDialog by inject()
    val folderTools: FolderTools by inject()
    val deleteDialog: DeleteDialog by inject()
    val optionsSheet: FilesOptionSheet by inject()

    /**
     * Launchers are registered here because AndroidX only accepts registerForActivityResult before
     * the activity reaches STARTED; registering later throws IllegalStateException.
     */
    override fun readArguments(bundle: Bundle?) {
        permissionLauncher =
            registerForActivityResult(l_2(), StoragePermissionCallback(this))
        cameraLauncher =
            registerForResult(this, RegisterLauncherObserver(this, 0))
        pickFileLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult(), EmptyActivityResultCallback())
    }

    override fun initViews() {}
    override fun initObservers() {
        b_2.b().j(this)
    }

    override fun initCallbacks() {}
    override fun setupListeners() {
        // Below Android 13 (TIRAMISU) the untyped getParcelableExtra is read directly; from 13 on,
        // FolderIntents.getFolderExtra is used instead. Either way a missing "folder" extra leaves
        // currentFolder null.
        val folder: Folder? =
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) intent.getParcelableExtra(
                "folder"
            ) else FolderIntents.getFolderExtra(intent) as Folder?
        this.currentFolder = folder
        // With no folder, nothing loads and the title keeps its layout text. currentFolder stays
        // null, so onUpdatePdfEvent also skips its reload.
        if (folder != null) {
            val folderViewModel: FolderViewModel = viewModel
            launchIoWithScope(folderViewModel, LoadDocuments(folder, null, folderViewModel))
            binding.txtNumberSelect.text = folder.name
        }
        binding.txtNumberSelect.isSelected = true
        Glide.with(this).load(R.drawable.image_empty_main)
            .into(binding.imgEmpty)
        deleteDialog.onDelete = DeleteDialogCallback(0, this)
        folderTools.also { folderTools ->
            folderTools.onOpen = ClickAction(this, 2)
            folderTools.onLongPress = DialogCallbackHandler(2, this)
            folderTools.onScaleChange = ScaleChangeListener(this)
            folderTools.onMore = TaskRunner(2, this)
            showStoragePermissionDialog(this)
        }
        optionsSheet.also { sheet ->
            sheet.onShareClick = FolderValueProvider(1, this)
            sheet.onSaveClick = ActionRunner(2, this)
            sheet.onMoveClick = ProviderSupplier(2, this)
        }
        documentCounter.onConfirm = ActionRouter(1, this)
        renameDialog.onRename = FolderRenameObserver(0, this)
        // 8 and 0 are View.GONE and View.VISIBLE. In this screen's sheet, rename is hidden while
        // import PDF and select are shown.
        mainOptionSheet.binding.btnRename.visibility = 8
        mainOptionSheet.binding.btnImportPdf.visibility = 0
        mainOptionSheet.binding.btnSelect.visibility = 0
        getAppService().logEvent("FolderScr_Show")
        val attach = ScaleButtonEffect.attach(binding.fabCamera)
        attach.pressedScaleX = 0.95f
        attach.pressedScaleY = 0.95f
        attach.releasedScaleX = 0.95f
        attach.releasedScaleY = 0.95f
        // While a sync runs, the cloud animation and status text are shown and the check icon is
        // hidden. The text depends on whether auto sync is allowed.
        if (DriveSyncManager.isSyncing) {
            binding.lottieCloud.visibility = 0
            binding.txtNameFolder.visibility = 0
            binding.imgCheckSync.visibility = 8
            binding.lottieCloud.c()
            val textView = binding.txtNameFolder
            textView.text =
                if (HawkHelper.canAutoSync(this)) getString(R.string.auto_synchronizing_)
                else getString(R.string.synchronizing_)
            ViewVisibility.hide(binding.imgCheckSync)
        } else {
            // When not syncing, only the check icon is touched here. It is shown just when auto
            // sync is allowed; otherwise its layout visibility stands.
            if (HawkHelper.canAutoSync(this)) ViewVisibility.show(binding.imgCheckSync)
        }
        folderPresenter.also { presenter ->
            presenter.setFolder(this.currentFolder)
            presenter.onFolderClick = FolderMoveCallback(this)
        }
        mainOptionSheet.also { sheet ->
            sheet.onImportPdfClick = ImportPdfAction(this, 1)
            sheet.onSelectClick = OptionSelectCallback(0, this)
            sheet.onRenameClick = SelectModeAction(1, this)
            sheet.onDeleteClick = FolderDialogSupplier(this, 0)
        }
        ViewClickUtils.setSafeClick(binding.imgBack, BackClickAction(3, this))
        ViewClickUtils.setSafeClick(binding.icMoreFolder, MoreClickObserver(this, 0))
        ViewClickUtils.setSafeClick(binding.imgTick, ClickHandler(this, 3))
        ViewClickUtils.setSafeClick(binding.txtSelectAll, FolderClickObserver(this, 0))
        ViewClickUtils.setSafeClick(binding.imgSelectAll, ViewActionHandler(this, 5))
        ViewClickUtils.setSafeClick(binding.layoutCreateNewFile, ResultActionHandler(this, 3))
        binding.appBarInclude.also { appBar ->
            ViewClickUtils.setSafeClick(appBar.layoutDelete, PermissionActionHandler(this, 4))
            ViewClickUtils.setSafeClick(appBar.layoutMove, MoveClickAction(5, this))
            ViewClickUtils.setSafeClick(appBar.layoutSavePdf, NavigationActionHandler(this, 3))
            ViewClickUtils.setSafeClick(appBar.layoutSharePdf, DialogActionHandler(2, this))
        }
        ViewClickUtils.setSafeClick(binding.lottieCloud, MultiActionClickListener(this, 4))
        ViewClickUtils.setSafeClick(binding.fabCamera, CameraClickObserver(this, 0))
        onBackPressedDispatcher.addCallback(
            FolderBackPressCallback(this)
        )
        // Each observer is bound to this activity as LifecycleOwner. LiveData delivers only while
        // it is at least STARTED and drops the observer on DESTROYED, so none needs manual
        // removal.
        viewModel.also { folderViewModel ->
            folderViewModel.documentsLive.observe(
                this,
                Observer(FolderListObserver(this, 0))
            )
            folderViewModel.savedEventLive.observe(
                this,
                Observer(RegisterLauncherObserver(this, 1))
            )
            folderViewModel.loadingStateLive.observe(
                this,
                Observer(CameraClickObserver(this, 1))
            )
            folderViewModel.successStateLive.observe(
                this,
                Observer(MoreClickObserver(this, 1))
            )
            // Reading .value on a Kotlin Lazy creates the LiveData on first access. Observing it
            // here is what forces that creation.
            folderViewModel.lazyDocumentCount.value.observe(
                this,
                Observer(FolderListObserver(this, 1))
            )
            folderViewModel.lazySelectedDocuments.value.observe(
                this,
                Observer(ShowProgressObserver(this, folderViewModel))
            )
            folderViewModel.errorEvent.observe(
                this,
                Observer(FolderClickObserver(this, 1))
            )
            folderViewModel.progressEvent.observe(
                this,
                Observer(CallbackActionHandler(2, this))
            )
            folderViewModel.lazyFolderPath.value.observe(
                this,
                Observer(FolderSelectionObserver(this, folderViewModel))
            )
            folderViewModel.filteredDocumentsLive.observe(
                this,
                Observer(DocumentListObserver(this, folderViewModel))
            )
            folderViewModel.currentDocumentLive.observe(
                this,
                Observer(ResultCallbackHandler(this, 3))
            )
            folderViewModel.documentTitleLive.observe(
                this,
                Observer(ResultActionObserver(2, this))
            )
        }
    }

    override fun onDestroy() {
        b_2.b().m(this)
        super.onDestroy()
    }

    @i_2(sticky = true)
    fun onUpdatePdfEvent(event: UpdatePdfEvent) {
        Log.e("FolderActivity", "PDF updated")
        this.pdfUpdated = true
        val folder = this.currentFolder
        if (folder != null) {
            val folderViewModel: FolderViewModel = viewModel
            launchIoWithScope(folderViewModel, LoadDocuments(folder, null, folderViewModel))
        }
        b_2.b()
            .k(event)
    }

}
