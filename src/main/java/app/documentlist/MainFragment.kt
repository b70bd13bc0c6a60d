package app.documentlist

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
import app.ads5.InterstitialAdManager
import app.base.BaseBindingFragment
import app.billing.BillingStateListener
import app.callbacks.BackClickAction
import app.callbacks.CloudSyncAction
import app.callbacks.CreateFileAction
import app.callbacks.DocumentsObserver
import app.callbacks.ImageToPdfAction
import app.callbacks.PremiumStateObserver
import app.callbacks.StorageAllowAction
import app.callbacks.SyncStateObserver
import app.dialog.DeleteConfirmDialog
import app.dialog.DialogType
import app.dialog.MessageDialog
import app.dialog.NewFolderDialog
import app.dialog.PermissionDialog
import app.dialog.StoragePermissionDialog
import app.dialog.export.ExportDialog
import app.dialog.input.InputNameDialog
import app.dialog.options.FilesOptionSheet
import app.dialog.options.MainOptionSheet
import app.documentlist.adapter.DocumentActionListener
import app.documentlist.adapter.FileListAdapter
import app.drive.LogoutDriveListener
import app.drive.sync.DriveSyncManager
import app.extension.hide
import app.extension.registerForResult
import app.extension.setOnSingleClickListener
import app.handlers.CreatePdfAction
import app.handlers.ExportEventObserver
import app.handlers.FolderCancelAction
import app.handlers.ImportFileSheetAction
import app.handlers.LoadingObserver
import app.handlers.PickFileResultHandler
import app.handlers.ScrollTopObserver
import app.listeners.DeleteCancelAction
import app.main.LoginDriveDialog
import app.main.LogoutDriveDialog
import app.main.ShowContentTask
import app.viewmodel.MainViewModel
import app.viewmodel.MoveEventObserver
import app.viewmodel.SearchResultObserver
import app.viewmodel.SortType
import com.bumptech.glide.Glide
import com.obrinex.ez.scanner.R
import com.obrinex.ez.scanner.billingclient.BillingHelper
import com.obrinex.ez.scanner.billingclient.PurchaseStateListener
import com.obrinex.ez.scanner.database.table.Document
import com.obrinex.ez.scanner.database.table.Folder
import com.obrinex.ez.scanner.databinding.FragmentMainBinding
import com.obrinex.ez.scanner.helper.HawkHelper
import com.obrinex.ez.scanner.model.UpdatePdfEvent
import com.obrinex.ez.scanner.screens.main.MainActivity
import com.obrinex.ez.scanner.utils.ComponentFactory
import com.google.android.gms.internal.ads.ti
import java.io.File
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.core.parameter.parametersOf

class MainFragment :
    BaseBindingFragment<FragmentMainBinding>(FragmentMainBinding::inflate),
    DocumentActionListener {

    var isSearching = false
    lateinit var messageDialog: MessageDialog
    var isGridLayout = false
    var isSyncing = false
    var isProgressOpened = false
    var isBackPressed = false
    lateinit var loginDriveDialog: LoginDriveDialog
    lateinit var logoutDriveDialog: LogoutDriveDialog
    lateinit var permissionLauncher: ActivityResultLauncher<String>
    lateinit var pickFileLauncher: ActivityResultLauncher<Intent>
    lateinit var manageStorageLauncher: ActivityResultLauncher<Intent>
    lateinit var mainActivity: MainActivity
    var isFirstLoad = false
    var isBannerShown = false
    var sortType: SortType? = null
    var isSelectMode = false
    var selectedCount = 0
    var isSearchResultShown = false
    var isMoveMode = false
    var isSelectAll = false
    var selectedDocument: Document? = null

    val mainViewModel: MainViewModel by activityViewModel()

    var folders: List<Folder> = ArrayList()
    var selectedDocuments = ArrayList<Document>()
    /**
     * -1 means no item is selected.
     */
    var selectedPosition = -1
    /**
     * -1 means no rename is in progress.
     */
    var positionRename = -1
    var searchQuery = ""

    /**
     * Injected lazily on first access; requireActivity throws if the fragment is not attached at
     * that moment.
     */
    val newFolderDialog: NewFolderDialog by inject { parametersOf(requireActivity()) }
    val deleteDialog: DeleteConfirmDialog by inject { parametersOf(requireActivity()) }
    val filesOptionSheet: FilesOptionSheet by inject { parametersOf(requireActivity()) }
    val mainOptionSheet: MainOptionSheet by inject { parametersOf(requireActivity()) }
    val inputNameDialog: InputNameDialog by inject { parametersOf(requireActivity()) }
    val storagePermissionDialog: StoragePermissionDialog by inject { parametersOf(requireActivity()) }
    val permissionDialog: PermissionDialog by inject { parametersOf(requireActivity()) }
    val exportDialog: ExportDialog by inject { parametersOf(requireActivity()) }

    var scaleFactor = 1.0f

    val adManager: InterstitialAdManager by lazy {
        InterstitialAdManager(requireActivity())
    }

    var searchResults: List<Document> = ArrayList()

    val billingHelper: BillingHelper? by lazy {
        BillingHelper(requireActivity())
    }

    val fileAdapter: FileListAdapter by lazy {
        FileListAdapter(this)
    }

    override fun initArguments() {
        // Must be paired with the unregister in onDestroy; EventBus throws if the same subscriber
        // is registered twice. A sticky UpdatePdfEvent posted earlier is delivered as soon as this
        // runs.
        EventBus.getDefault().register(this)
        // AndroidX only accepts result registrations before the fragment is started, which is why
        // all three launchers are set up here rather than in initViews.
        permissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
            ActivityResultCallback(PermissionResultHandler(this, 0))
        )
        pickFileLauncher = registerForResult(PickFileResultHandler(1, this))
        manageStorageLauncher = registerForResult(IapScreenAction(this, 0))
    }

    override fun initViews() {
        (activity as? MainActivity)?.let {
            mainActivity = it
        }
        if (!File(ComponentFactory.documentPath).exists()) {
            File(ComponentFactory.documentPath).mkdirs()
        }
        if (!File(ComponentFactory.pdfPath).exists()) {
            File(ComponentFactory.pdfPath).mkdirs()
        }
        mainViewModel.migrateVersion(mainActivity)

        // Inside apply, "this" is the dialog; the fragment is reached through this@MainFragment.
        newFolderDialog.apply {
            onConfirm = NewFolderConfirmAction(this, this@MainFragment)
            onCancel = FolderCancelAction(this@MainFragment, 1)
            onDismiss = NewFolderDismissAction(0, this@MainFragment)
        }
        deleteDialog.apply {
            onConfirm = DeleteConfirmAction(1, this@MainFragment)
            onCancel = DeleteCancelAction(1, this@MainFragment)
        }
        storagePermissionDialog.onAllowClick = StorageAllowAction(1, this)
        filesOptionSheet.apply {
            onImageToPdf = ImageToPdfAction(this@MainFragment, 1)
            onImportFile = ImportFileSheetAction(1, this@MainFragment)
            onEnableAccess = EnableAccessSheetAction(0, this@MainFragment)
        }
        inputNameDialog.apply {
            // This action gets the dialog itself, not the fragment.
            onCloseClick = DismissDialogAction(0, this)
            onCancelClick = InputCancelAction(0, this@MainFragment)
            onShowListener = InputShowAction(this@MainFragment)
            onConfirmClick = InputConfirmAction(this@MainFragment, this)
        }
        exportDialog.apply {
            onExportClick = ExportConfirmAction(this@MainFragment)
            onCancelClick = ExportCancelAction(this@MainFragment, 0)
        }
        permissionDialog.apply {
            onGranted = PermissionGrantedAction(this@MainFragment, 0)
            onDenied = PermissionDeniedAction(this@MainFragment, 0)
            permission = "android.permission.WRITE_EXTERNAL_STORAGE"
        }
        initDocumentList()
        mainOptionSheet.apply {
            onShareClick = OptionShareAction(this@MainFragment, 1)
            onRenameClick = OptionRenameAction(this@MainFragment, 1)
            onDismissClick = OptionDismissAction()
            onDeleteClick = OptionDeleteAction(this@MainFragment, 1)
        }
        logoutDriveDialog = LogoutDriveDialog(mainActivity).apply {
            listener = LogoutDriveListener(this@MainFragment)
        }
        loginDriveDialog = LoginDriveDialog(mainActivity).apply {
            listener = ti(this@MainFragment)
        }
        messageDialog = MessageDialog(mainActivity, DialogType.CONFIRM).apply {
            onPositiveClick = MessageConfirmAction(this@MainFragment, 1)
        }

        // The lazy initialiser always builds a helper, so this block always runs. Billing is
        // initialised only when nothing is loaded yet; with details already present the UI is
        // refreshed straight away. The listeners are attached in both cases.
        billingHelper?.let { helper ->
            if (helper.productDetails.isEmpty()
                && (helper.oldVersionBilling == null || helper.skuDetails.isEmpty())
            ) {
                helper.init()
            } else {
                updateBillingUI()
            }
            helper.setListener(BillingStateListener(helper, this))
            helper.setPurchaseListener(PurchaseStateListener(this))
        }

        // The fragment is the lifecycle owner, so these observers stay active until onDestroy.
        mainViewModel.exportEvent.observe(this, Observer(ExportEventObserver(this, 2)))
        mainViewModel.titleEvent.observe(this, Observer(bk.g(3, this)))
        mainViewModel.loadingEvent.observe(this, Observer(LoadingObserver(this, 2)))
        mainViewModel.errorEvent.observe(this, Observer(ErrorEventObserver(this, 0)))
        mainViewModel.searchResult.observe(this, Observer(SearchResultObserver(this, 1)))
        mainViewModel.moveEvent.observe(this, Observer(MoveEventObserver(this, 2)))
        mainViewModel.syncState.observe(this, Observer(SyncStateObserver(1, this)))
        mainViewModel.importEvent.observe(this, Observer(ImportFileAction(this, 0)))
        mainViewModel.documents.observe(this, Observer(DocumentsObserver(1, this)))
        mainViewModel.premiumState.observe(this, Observer(PremiumStateObserver(1, this)))
        mainViewModel.scrollToTop.observe(this, Observer(ScrollTopObserver(this, 2)))

        binding.run {
            // Highlights the title from its first "S" to the end
            SpannableString(txtTitle.text).apply {
                setSpan(
                    ForegroundColorSpan(Color.parseColor("#206FE6")),
                    txtTitle.text.indexOf("S", ignoreCase = false),
                    txtTitle.text.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }.run {
                // SPANNABLE keeps the colour span on the text view.
                txtTitle.setText(this, TextView.BufferType.SPANNABLE)
            }
            searchView.post(com.airbnb.lottie.z_2(searchView, 1))
            searchView.setOnSearchClickListener(SearchOpenListener(this@MainFragment, this))
            searchView.setOnCloseListener(SearchCloseListener(this@MainFragment, this))
            searchView.setOnQueryTextListener(SearchQueryListener(this@MainFragment))
        }
        binding.run {
            icMenu.setOnSingleClickListener(MenuClickAction(0, this@MainFragment))
            imgBack.setOnSingleClickListener(BackClickAction(1, this@MainFragment))
            layoutBannerIap.setOnSingleClickListener(IapScreenAction(this@MainFragment, 1))
            layoutTogglePlan.btnList.setOnSingleClickListener(ListLayoutAction(0, this@MainFragment))
            layoutTogglePlan.btnGrid.setOnSingleClickListener(GridLayoutAction(this@MainFragment, 0))
            btnCancel.setOnSingleClickListener(CancelSelectAction(this@MainFragment, 0))
            imgSelectAll.setOnSingleClickListener(SelectAllAction(this@MainFragment, this))
            layoutCreateNewFile.setOnSingleClickListener(CreateFileAction(this@MainFragment, 1))
            txtEnableAccess.setOnSingleClickListener(EnableAccessAction(this@MainFragment, 0))
            layoutTogglePlan.layoutCreatePdf.setOnSingleClickListener(CreatePdfAction(this@MainFragment, 2))
            layoutTogglePlan.layoutEnableAccess.setOnSingleClickListener(EnableAccessAction(this@MainFragment, 1))
            layoutTogglePlan.layoutImportFile.setOnSingleClickListener(ImportFileAction(this@MainFragment, 1))
            lottieCloud.setOnSingleClickListener(CloudSyncAction(1, this@MainFragment))
        }
        mainActivity.onBackPressedDispatcher.addCallback(MainBackPressedCallback(this))
        adManager.apply {
            // The interstitial is loaded only once the app's open count reaches the configured
            // minimum.
            placeId = "102"
            if (HawkHelper.getOpenCount() >= HawkHelper.getInterAdMinOpenCount()) {
                loadAd()
            }
        }
        // When a sync is already running as the view is built, the sync bar slides in from the top
        // over 300 ms. The auto-sync icon is hidden while the bar shows.
        if (DriveSyncManager.isSyncing) {
            val transition: Transition = Slide(Gravity.TOP)
            transition.duration = 300L
            transition.addTarget(R.id.layout_top)
            TransitionManager.beginDelayedTransition(binding.layoutSync, transition)
            binding.layoutSync.visibility = View.VISIBLE
            binding.lottieCloud.c()
            binding.txtSyncing.text =
                if (HawkHelper.isAutoSyncEnabled(
                        activity
                    )
                ) getString(R.string.auto_synchronizing_) else getString(
                    R.string.synchronizing_
                )
            binding.icAutoSync.visibility = View.GONE
        } else {
            // With no sync running, the icon is only ever made visible here; otherwise it keeps
            // its layout value.
            if (HawkHelper.isAutoSyncEnabled(activity)) {
                binding.icAutoSync.visibility = View.VISIBLE
            }
        }
        // The sale banner needs both the configured open count and a banner state of 1.
        if (HawkHelper.getOpenCount() >= HawkHelper.getBannerSaleConfig()
                .countShow && HawkHelper.getBannerSaleState() == 1
        ) {
            binding.layoutBannerIap.visibility = View.VISIBLE
            val animationList = intArrayOf(
                resources.getColor(R.color.color_FFE385),
                resources.getColor(R.color.color_FFF2CC),
                resources.getColor(R.color.color_FFF98C),
                resources.getColor(R.color.color_FFE280)
            )
            binding.viewBannerBackground.post(androidx.fragment.app.h_2(1, this, animationList))
        } else {
            binding.layoutBannerIap.visibility = View.GONE
        }

        Glide.with(this).load(R.drawable.image_empty_main)
            .into(binding.imgEmpty)

        // This event is logged for every non-purchased user, whether or not the banner was made
        // visible above.
        if (!isPurchased()) {
            analytics.logEvent("MainScr_BannerSale_Show")
        }
        // The no-argument Handler uses the current (main) looper, so the content appears 200 ms
        // after setup.
        Handler().postDelayed(ShowContentTask(1, this), 200L)
    }

    /**
     * Taps with no document do nothing.
     */
    override fun onDocumentClick(document: Document?, position: Int) {
        if (document == null) {
            return
        }
        if (!isPurchased()) {
            // The listener is set before the ad is tried so that the file still opens after the ad
            // closes. If the ad shows, returning here keeps the file from opening twice. If it
            // does not show, the file opens at once.
            adManager.listener = DocumentOpenTask(this, document, position)

            if (adManager.tryShowInterAd()) {
                return
            }
        }
        openFileActivity(document, position)
    }

    override fun onMoreClick(position: Int) {
        selectedPosition = position
        // position must be a valid index into the adapter's current list, which may hold search
        // results rather than the full list.
        selectedDocument = fileAdapter.documents[selectedPosition]
        mainOptionSheet.show()
    }

    override fun onDestroy() {
        // A dialog still showing when its host is destroyed leaks its window, so it is closed
        // first.
        inputNameDialog.takeIf { it.isShowing }?.dismiss()
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onResume() {
        // The banner is hidden in both onStart and onResume, so a purchase made elsewhere takes
        // effect on return.
        if (isPurchased()) {
            binding.layoutBannerIap.hide()
        }
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
        if (isPurchased()) {
            binding.layoutBannerIap.visibility = View.GONE
        }
    }

    @Subscribe(sticky = true)
    fun onUpdatePdfEvent(e: UpdatePdfEvent?) {
        Log.e("TAN", "onUpdatePdfEvent: ")
        // Sticky delivery means this can also run right at registration, with an event posted
        // before the fragment existed.
        refreshDocumentList()
        // The sticky event is dropped once handled so it is not delivered again
        EventBus.getDefault().removeStickyEvent(e)
    }

}
