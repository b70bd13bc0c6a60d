/*
 * Drives the main document screen. It holds list, selection, search and export state that many
 * small handler objects in this package read and write, and it wires those handlers to injected
 * dialogs, option sheets, view clicks and view-model LiveData. initArguments registers the
 * EventBus subscription and the activity-result launchers. initViews then creates the storage
 * folders, connects the callbacks, sets up billing and ads, and posts the first document load.
 * Document taps may pass through an interstitial ad before the file opens, and EventBus events
 * from sync and PDF work update the sync bar or reload the documents.
 */
package app.documentlist

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.transition.Slide
import android.transition.Transition
import android.transition.TransitionManager
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import app.actions.SaleDialog
import app.actions.SaleDialog4
import app.actions.ValueSupplier2
import app.ads5.InterstitialAdManager
import app.base.BaseBindingFragment
import app.binding.FileListBinding
import app.callback.ActionRunner
import app.callback.DialogActionHandler
import app.callback.NavigationActionHandler
import app.callback.PermissionActionHandler
import app.callback.ResultActionHandler
import app.callback.ScreenCallback
import app.callback.ViewActionHandler
import app.crop.editor.ActionHandler
import app.crop.editor.ActionListener
import app.crop.editor.ClickHandler
import app.crop.editor.DialogAction
import app.crop.editor.MenuListener
import app.crop.editor.PageDeleteAction
import app.crop.editor.ScreenActionHandler
import app.dialog.DeleteConfirmDialog
import app.dialog.NewFolderDialog
import app.dialog.PermissionDialog
import app.dialog.StoragePermissionDialog
import app.dialog.options.FilesOptionSheet
import app.dialog.options.MainOptionSheet
import app.documentlist.adapter.DocumentActionListener
import app.documentlist.adapter.FileListAdapter
import app.drive.sync.DriveSyncManager
import app.extension.hide
import app.extension.launchMain
import app.extension.registerForResult
import app.extension.setOnSingleClickListener
import app.graphics.BillingCallback
import app.movefolder.MoveDialog
import com.bumptech.glide.Glide
import com.obrinex.ez.scanner.R
import com.obrinex.ez.scanner.billingclient.BillingHelper
import com.obrinex.ez.scanner.database.table.Document
import com.obrinex.ez.scanner.database.table.Folder
import com.obrinex.ez.scanner.database.table.Page
import com.obrinex.ez.scanner.helper.HawkHelper
import com.obrinex.ez.scanner.model.UpdatePdfEvent
import com.obrinex.ez.scanner.model.UpdateUiSyncMain
import com.obrinex.ez.scanner.screens.main.MainActivity
import com.obrinex.ez.scanner.utils.ComponentFactory
import java.io.File
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.core.parameter.parametersOf
import screens.main.DocumentListAdapter
import screens.main.MainMenuActionHandler
import screens.main.MainViewModel
import sharedialog.ShareDialog

class MainFragment :
    BaseBindingFragment<FileListBinding>(FileListBinding::inflate),
    DocumentActionListener {

    /**
     * True while the share/save dialog works as share, false as save.
     */
    @JvmField var isSearching = false
    @JvmField var isRestored = false
    var isGridLayout = false
    var isSyncing = false
    var isProgressOpened = false
    @JvmField var isBackPressed = false
    @JvmField var isLoadingMore = false
    lateinit var requestWriteStoragePermission: ActivityResultLauncher<String>
    lateinit var manageStorageLauncher: ActivityResultLauncher<Intent>
    lateinit var resultFolderLauncher: ActivityResultLauncher<Intent>
    lateinit var mainActivity: MainActivity
    var isFirstLoad = false
    @JvmField var isBannerShown = false
    /**
     * Set false while the search view is open and true once it closes.
     */
    @JvmField var isSelectMode = false
    /**
     * The select mode of the list: taps toggle a document's selection instead of opening it.
     */
    @JvmField var isFolderMode = false
    @JvmField var selectedCount = 0
    @JvmField var isSearchResultShown = false
    var isMoveMode = false
    var isSelectAll = false
    @JvmField var selectedDocument: Document? = null

    /**
     * Scoped to the host activity, so other fragments of that activity get the same view model
     * instance and its LiveData.
     */
    val homeViewModel: MainViewModel by activityViewModel()

    @JvmField var folders: MutableList<Folder> = ArrayList()
    /**
     * The documents the list shows; each one's isSynced is its selection flag.
     */
    @JvmField var searchResults: MutableList<Document> = ArrayList()
    /**
     * Index into fileAdapter.documents of the document whose more button was tapped; -1 until
     * onMoreClick first runs.
     */
    @JvmField var selectedPosition = -1
    @JvmField var pendingPosition = -1
    var positionRename = -1
    /**
     * Path of a folder to open once the folder list has loaded.
     */
    @JvmField var searchQuery = ""
    @JvmField var hasPendingLoad = false
    @JvmField var listAdapter: DocumentListAdapter? = null
    /**
     * Pages of the selected document(s) that the image export works on.
     */
    @JvmField var selectedItems: ArrayList<Page> = ArrayList()
    @JvmField var pageScale = 1.0f
    @JvmField var quality = 1.0f
    @JvmField var pendingImageExport = false
    @JvmField var isPermissionForShare = false
    @JvmField var saleDialog: SaleDialog? = null
    @JvmField var saleDialog4: SaleDialog4? = null
    @JvmField var exporter: Dialog? = null
    @JvmField var hasOffer = false

    /**
     * Koin creates each injected dialog on first access and passes requireActivity(), so none of
     * these may be touched before the fragment is attached to its activity.
     */
    val newFolderDialog: NewFolderDialog by inject { parametersOf(requireActivity()) }
    /**
     * The Lazy form lets callers reach the dialog through value; it is still built only on first
     * use.
     */
    @JvmField val deleteDialog: Lazy<DeleteConfirmDialog> = inject { parametersOf(requireActivity()) }
    @JvmField val filesOptionSheet: Lazy<FilesOptionSheet> = inject { parametersOf(requireActivity()) }
    @JvmField val mainOptionSheet: Lazy<MainOptionSheet> = inject { parametersOf(requireActivity()) }
    @JvmField val moveDialog: Lazy<MoveDialog> = inject { parametersOf(requireActivity()) }
    val storagePermissionDialog: StoragePermissionDialog by inject { parametersOf(requireActivity()) }
    @JvmField val permissionDialog: Lazy<PermissionDialog> = inject { parametersOf(requireActivity()) }
    val progressDialog: ShareDialog by inject { parametersOf(requireActivity()) }

    var scaleFactor = 1.0f

    /**
     * Built on first use from ValueSupplier2(1, this) and cast to InterstitialAdManager; the same
     * instance then serves ad preloading and document taps.
     */
    @JvmField val interstitialAdManager: Lazy<InterstitialAdManager> = lazy {
        ValueSupplier2(1, this).invoke() as InterstitialAdManager
    }

    /**
     * May hold null, in which case initViews skips the whole billing setup.
     */
    @JvmField val billingHelper: Lazy<BillingHelper?> = lazy {
        LazyProvider(0, this).invoke() as BillingHelper?
    }

    /**
     * A single adapter instance; DocumentListUpdate also attaches it to the search RecyclerView.
     */
    val fileAdapter: FileListAdapter by lazy {
        FileListAdapter(this)
    }

    override fun initArguments() {
        // Pairs with the unregister in onDestroy; greenrobot EventBus throws if an already
        // registered subscriber registers again, so this must run once per fragment instance.
        EventBus.getDefault().register(this)
        // AndroidX only accepts result registrations before the fragment is started, which is why
        // all three launchers are set up here rather in initViews.
        requestWriteStoragePermission = registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
            ActivityResultCallback { MultiActionClickListener(this, 0).invoke(it) }
        )
        manageStorageLauncher = registerForResult { ResultHandler(this, 0).invoke(it) }
        resultFolderLauncher = registerForResult { NavigationActionHandler(1, this).invoke(it) }
    }

    /**
     * The host must be a MainActivity: otherwise mainActivity stays uninitialized and the
     * migrateVersion call below throws.
     */
    override fun initViews() {
        (activity as? MainActivity)?.let {
            mainActivity = it
        }
        // mkdirs also creates any missing parent folders; folders that already exist are left as
        // they are.
        if (!File(ComponentFactory.documentPath).exists()) {
            File(ComponentFactory.documentPath).mkdirs()
        }
        if (!File(ComponentFactory.pdfPath).exists()) {
            File(ComponentFactory.pdfPath).mkdirs()
        }
        // The migration gets the activity, not the fragment; its outcome comes back through
        // migrationResult, observed below.
        homeViewModel.migrateVersion(mainActivity)

        // Each callback builds a handler around this fragment, so the handler works on the
        // fragment's shared state at the moment the user acts.
        newFolderDialog.apply {
            onNameConfirmed = { DocumentTextSaver(this, this@MainFragment).invoke(it) }
            onFolderCreated = ScreenCallback(this@MainFragment, 1)
            onFolderError = DialogCallbackHandler(0, this@MainFragment)
        }
        deleteDialog.value.apply {
            // OK runs PageDeleteAction on the fragment, while cancel only runs a DialogAction on
            // the dialog itself.
            onOkAction = { PageDeleteAction(2, this@MainFragment).invoke() }
            onCancelAction = { DialogAction(this, 0).invoke() }
        }
        filesOptionSheet.value.apply {
            saveFilesAction = { MainSaveProvider(this@MainFragment, 1).invoke() }
            editFilesAction = { DeferredAction(0, this@MainFragment).invoke() }
            deleteFileAction = { MainSupplier(this@MainFragment, 1).invoke() }
            // Sync from the option sheet runs the same MenuListener as a tap on the cloud icon and
            // passes that icon as the view.
            syncAction = { MenuListener(1, this@MainFragment).invoke(this@MainFragment.binding.lottieCloud) }
        }
        permissionDialog.value.apply {
            onAllow = { PermissionDialogAction(this@MainFragment, 0).invoke() }
            permission = "android.permission.WRITE_EXTERNAL_STORAGE"
        }
        progressDialog.apply {
            // The export sheet reports a quality value and a share flag together; PdfQualitySaver
            // receives both.
            onProgressCallback = { quality, isShare -> PdfQualitySaver(this@MainFragment).invoke(quality, isShare) }
            onSliderChanged = { ExportImagesHandler(this@MainFragment, this).invoke(it) }
        }
        // Folder taps that carry a null folder are dropped before they reach FolderClickHandler.
        moveDialog.value.onFolderClick = { folder, i -> if (folder != null) FolderClickHandler(this@MainFragment).invoke(folder, i) }
        mainOptionSheet.value.apply {
            importPdfAction = { DialogAction(this@MainFragment, 1).invoke() }
            folderAction = { ActionRunner(1, this@MainFragment).invoke() }
            renameAction = { DialogProvider(this@MainFragment, 1).invoke() }
            pathHelper = { MainSupplier(this@MainFragment, 1).invoke() }
            selectAction = { ActionProvider(0, this@MainFragment).invoke() }
        }

        // The sale sheets the banner opens; their prices come with the product details below.
        saleDialog = SaleDialog(mainActivity).apply { listener = this@MainFragment }
        saleDialog4 = SaleDialog4(mainActivity).apply { mainFragment = this@MainFragment }

        // init runs only when productDetails is empty and there is either no old billing client or
        // no SKU details. For example, empty productDetails with an old client that holds SKU
        // details goes to updateProductDetails instead. The listener is set on both paths.
        billingHelper.value?.let { helper ->
            if (helper.productDetails.isEmpty()
                && (helper.oldVersionBilling == null || helper.skuDetails.isEmpty())
            ) {
                helper.init()
            } else {
                updateProductDetails()
            }
            helper.setListener(BillingCallback(helper, this))
        }

        // Each observer uses the fragment as its LifecycleOwner, so it gets values only while the
        // fragment is at least started and is removed when the fragment is destroyed.
        homeViewModel.exportEvent.observe(this, Observer { ActionHandler(1, this).invoke(it) })
        homeViewModel.exportService.exportState.observe(this, Observer { handleExportResult(it) })
        homeViewModel.selectedDocument.observe(this, Observer { DialogActionHandler(this, 2).invoke(it) })
        // Results are applied only while the search view is expanded; results that arrive after it
        // closes are ignored and do not replace the normal file list.
        homeViewModel.searchResults.observe(this, Observer { if (!binding.searchView.isIconified) launchMain(DocumentListUpdate(this, it)) })
        homeViewModel.loading.observe(this, Observer { MainActionHandler(2, this).invoke(it) })
        homeViewModel.moveEvent.observe(this, Observer { PermissionActionHandler(this, 2).invoke(it) })
        homeViewModel.renameEvent.observe(this, Observer { ResultActionHandler(this, 2).invoke(it) })
        homeViewModel.migrationResult.observe(this, Observer { ActionListener(1, this).invoke(it) })
        homeViewModel.documents.observe(this, Observer { MainMenuActionHandler(this, 1).invoke(it) })
        homeViewModel.folders.observe(this, Observer { ScreenDataHandler(this, 0).invoke(it) })

        binding.run {
            // Highlights the title from its first "S" to the end
            SpannableString(txtTitle.text).apply {
                // The index search is case sensitive. For a title "Doc Scan", the span covers
                // indexes 4 to 8. SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge
                // uncolored.
                setSpan(
                    ForegroundColorSpan(Color.parseColor("#206FE6")),
                    txtTitle.text.indexOf("S", ignoreCase = false),
                    txtTitle.text.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }.run {
                txtTitle.setText(this, TextView.BufferType.SPANNABLE)
            }
            // Opening, closing and typing in the search view each have their own listener; the
            // open and close listeners also get the binding.
            searchView.setOnSearchClickListener(SearchClickListener(this@MainFragment, this))
            searchView.setOnCloseListener(SearchCloseListener(this@MainFragment, this))
            searchView.setOnQueryTextListener(SearchQueryListener(this@MainFragment))
        }
        binding.run {
            icMenu.setOnSingleClickListener { MainActionHandler(0, this@MainFragment).invoke(it) }
            imgBack.setOnSingleClickListener { ScreenActionHandler(1, this@MainFragment).invoke(it) }
            layoutBannerIap.setOnSingleClickListener { ResultHandler(this@MainFragment, 1).invoke(it) }
            menuIcon.setOnSingleClickListener { DialogDismissClickListener(this@MainFragment, 0).invoke(it) }
            imgSelectAll.setOnSingleClickListener { SelectAllClickListener(this@MainFragment, this).invoke(it) }
            selectLayout.setOnSingleClickListener { ClickHandler(this@MainFragment, 1).invoke(it) }
            syncingText.setOnSingleClickListener { PermissionRequestListener(this@MainFragment, 0).invoke(it) }
            lottieCloud.setOnSingleClickListener { MenuListener(1, this@MainFragment).invoke(it) }
            bottomSelectBarBinding.layoutMove.setOnSingleClickListener { MultiViewClickListener(0, this@MainFragment).invoke(it) }
            bottomSelectBarBinding.layoutDelete.setOnSingleClickListener { DialogActionListener(this@MainFragment, 0).invoke(it) }
            bottomSelectBarBinding.layoutSavePdf.setOnSingleClickListener { ViewActionHandler(this@MainFragment, 2).invoke(it) }
            bottomSelectBarBinding.layoutSharePdf.setOnSingleClickListener { MainActionHandler(3, this@MainFragment).invoke(it) }
            // Sync in the select bar is handed the activity rather than this fragment, unlike the
            // other select-bar actions.
            bottomSelectBarBinding.layoutSync.setOnSingleClickListener { MultiActionClickListener(mainActivity, 4).invoke(it) }
        }
        // The dispatcher enables this callback only while the fragment is started and drops it
        // when the fragment is destroyed.
        mainActivity.onBackPressedDispatcher.addCallback(this, MainBackPressedCallback(this))
        interstitialAdManager.value.apply {
            // Preloads an interstitial only once the open count reaches the minimum: with a
            // minimum of 3, an open count of 3 or more loads the ad and 2 does not.
            if (HawkHelper.getOpenCount() >= HawkHelper.getInterAdMinOpenCount()) {
                loadAdmobInterAd()
            }
        }
        // Applies the current DriveSyncManager state directly, so a sync that is already running
        // shows its bar as soon as the view is built.
        onUpdateUiSyncMain(UpdateUiSyncMain(DriveSyncManager.isSyncing))
        // The sale banner needs both enough opens and banner state 1. With countShow 5, an open
        // count of 5 and state 1 shows it, while a count of 4 or any other state hides it.
        if (HawkHelper.getOpenCount() >= HawkHelper.getBannerSaleConfig()
                .countShow && HawkHelper.getBannerSaleState() == 1
        ) {
            binding.layoutBannerIap.visibility = View.VISIBLE
        } else {
            binding.layoutBannerIap.visibility = View.GONE
        }

        // Glide.with(this) ties the load to the fragment's lifecycle, so the load stops when the
        // fragment is destroyed.
        Glide.with(this).load(R.drawable.image_empty_main)
            .into(binding.bannerIapBinding.imgDocument)

        // The show event is logged for every unpurchased user, even when the banner was just
        // hidden above.
        if (!isPurchased()) {
            analytics.logEvent("MainScr_BannerSale_Show")
        }
        // Handler() binds to the calling thread's looper, here the main thread, so loadDocuments
        // runs there 200 ms later.
        Handler().postDelayed({ loadDocuments() }, 200L)
    }

    /**
     * Taps on a search result. Taps with no document do nothing.
     */
    override fun onDocumentClick(document: Document?, position: Int) {
        if (document == null) {
            return
        }
        // The listener is set before the attempt, so that closing the ad makes DocumentOpenTask
        // open the file. If tryShowInterAd returns false, or the user has purchased, the file
        // opens at once.
        if (!isPurchased()) {
            interstitialAdManager.value.listener = DocumentOpenTask(this, document, position)

            if (interstitialAdManager.value.tryShowInterAd()) {
                return
            }
        }
        openFileActivity(document, position)
    }

    /**
     * position must be a valid index into fileAdapter.documents, or the lookup throws. The
     * position and document are stored on the fragment before the sheet shows, so the sheet's
     * fragment-bound callbacks can tell which document was chosen.
     */
    override fun onMoreClick(position: Int) {
        selectedPosition = position
        selectedDocument = fileAdapter.documents[selectedPosition]
        filesOptionSheet.value.show()
    }

    /**
     * Dismisses the folder dialog if it is open, so its window does not outlive the fragment, then
     * stops EventBus delivery before the base class tears down.
     */
    override fun onDestroy() {
        newFolderDialog.takeIf { it.isShowing }?.dismiss()
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Runs on every resume, so a purchase completed while the screen was away hides the banner on
     * return.
     */
    override fun onResume() {
        if (isPurchased()) {
            binding.layoutBannerIap.hide()
        }
        super.onResume()
    }

    /**
     * onStart sets GONE directly, so for a purchased user the banner is already gone before
     * resume.
     */
    override fun onStart() {
        super.onStart()
        if (isPurchased()) {
            binding.layoutBannerIap.visibility = View.GONE
        }
    }

    // As the view is built and as a sync starts or ends: while a sync runs, the sync bar slides in
    // from the top over 300 ms and the auto-sync icon is hidden.
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateUiSyncMain(event: UpdateUiSyncMain) {
        // ThreadMode.MAIN makes EventBus call this on the main thread even when a sync posts from
        // a background thread, so the view changes here are allowed.
        if (event.isShowProgress) {
            val transition: Transition = Slide(Gravity.TOP)
            transition.duration = 300L
            transition.addTarget(R.id.layout_top)
            // The transition must begin before the visibility change; otherwise the bar appears
            // without sliding.
            TransitionManager.beginDelayedTransition(binding.cloudLayout, transition)
            binding.cloudLayout.visibility = View.VISIBLE
            binding.lottieCloud.playAnimation()
            // The label reads auto-synchronizing when auto sync is enabled and synchronizing
            // otherwise.
            binding.selectAllText.text =
                if (HawkHelper.isAutoSyncEnabled(
                        activity
                    )
                ) getString(R.string.auto_synchronizing_) else getString(
                    R.string.synchronizing_
                )
            binding.addPdfIcon.visibility = View.GONE
        } else {
            binding.cloudLayout.visibility = View.GONE
            binding.lottieCloud.cancelAnimation()
            // When the sync ends, the icon comes back only if auto sync is enabled; otherwise its
            // visibility stays as it was.
            if (HawkHelper.isAutoSyncEnabled(activity)) {
                binding.addPdfIcon.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Sticky means a matching event posted before registration is delivered as soon as
     * initArguments registers. With the default POSTING mode, this runs on the posting thread, or
     * on the registering thread for that first delivery.
     */
    @Subscribe(sticky = true)
    fun onUpdatePdfEvent(e: UpdatePdfEvent?) {
        Log.e("TAN", "onUpdatePdfEvent: ")
        loadDocuments()
        // The sticky event is dropped once handled so it is not delivered again
        EventBus.getDefault().removeStickyEvent(e)
    }

}
