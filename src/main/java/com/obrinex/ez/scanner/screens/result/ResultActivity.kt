/*
 * Shows a created or edited document as a PDF and wires the actions on it: sharing, export,
 * signature, text extraction, page edits, added pages, deletion, ads and purchase prompts. Screen
 * state lives in public fields (document, pages, actionType and the flags), and most of them carry
 * @JvmField. The imported result-package functions and the handler objects that receive this
 * activity work with these fields. setupListeners reads the intent extras first. It then uses the
 * document to choose between opening the crop editor, building an ID card or storing a new
 * document, and only after that wires ads, dialogs and clicks. initObservers turns ResultViewModel
 * emissions into showing, sharing and page counts.
 */
package com.obrinex.ez.scanner.screens.result

import app.documentlist.ScreenDataHandler
import app.resources.registerScreenshotObserver
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.viewModelScope
import app.ads4.BannerAdManager
import app.base.BaseBindingActivity
import com.obrinex.ez.scanner.database.table.Document
import com.obrinex.ez.scanner.database.table.Folder
import com.obrinex.ez.scanner.database.table.Page
import app.binding.PdfViewerBinding as ActivitySuccessBinding
import com.obrinex.ez.scanner.helper.HawkHelper
import com.obrinex.ez.scanner.model.ShowDialogEvent
import com.obrinex.ez.scanner.model.UpdatePdfEvent
import com.obrinex.ez.scanner.utils.PageStorage
import com.orhanobut.hawk.Hawk
import app.dialog.DeleteConfirmDialog
import app.dialog.InfoDialog
import app.dialog.NewFolderDialog
import app.dialog.OcrOptionsDialog
import app.dialog.PermissionDialog
import app.dialog.StoragePermissionDialog
import app.extension.startFileSync
import app.extension.gone
import app.extension.launchIoWithScope
import app.extension.registerForResult
import app.extension.setOnSingleClickListener
import app.ads5.InterstitialAdManager
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.callback.DialogActionHandler
import app.callback.ObserverFunction
import app.documentlist.ActionProvider
import app.result.ResultAdLoader
import app.result.ExportImagesTask
import app.screens.actions.ResultActionHandler
import app.screens.actions.SaveSignatureHandler
import app.result.ResultDeferredFactory
import app.result.ResultViewModel
import result.addPage
import result.createIdCardPdf
import result.deleteDocument
import result.editPages
import result.exportPdf
import result.extractText
import result.goToIAPScreen
import result.hideBottomBar
import result.openCropEditor
import result.openMore
import result.openMoreShareDialog
import result.openSignature
import result.openSyncedLocation
import result.proceedSharePdf
import result.quickShare
import result.renameDocument
import result.requestInAppReview
import result.checkShowQuickShare
import result.requestStoragePermission
import result.returnToMain
import result.setExportProgressShow
import result.sharePdf
import result.showPdf
import result.showDocumentInfo
import sharedialog.ShareDialog
import app.dialog.options.FilesOptionSheet
import java.io.File

/**
 * The binding comes from ResultActivityInflater, which is passed to the base class as the inflate
 * function.
 */
class ResultActivity :
    BaseBindingActivity<ActivitySuccessBinding>(ResultActivityInflater) {

    /**
     * If this is empty and isIdCard is set, a successful export builds the ID card PDF instead of
     * sharing the stored file.
     */
    var currentPath = ""
    /**
     * Holds the pages of the shown document and starts as an empty list, never null.
     * setupListeners uses them for the thumbnail, the page total and the ID card build, and the
     * share dialog passes them to image and PDF export.
     */
    @JvmField var pages: List<Page> = arrayListOf()
    /**
     * Comes from the ACTION extra: -1 when that extra is missing, 0 when the intent has no extras
     * at all. For an ID card or selected document, -1 opens the crop editor and 2 asks for a
     * review. Otherwise, 2 and 6 may store a new document. 6 posts ShowDialogEvent in both
     * branches.
     */
    @JvmField
    var actionType = 0
    /**
     * Reset to 0 in setupListeners, then set to the page count of each loaded PDF.
     */
    var pageCount = 0
    /**
     * Turns true the first time a loaded PDF has two or more pages. Before that, only such loads
     * write HawkHelper.pageNumber; afterwards every load does. Loads of 1, 3 and 1 pages therefore
     * write nothing, then 3, then 1.
     */
    @JvmField
    var isLoaded = false
    var isIdCard = false
    var isQuickShare = false
    @JvmField
    var isFromAction = false
    var isExported = false
    @JvmField var exitAfterRating = false
    @JvmField var currentPage = 0

    /**
     * Starts at 1 and is replaced by HawkHelper.getFileSize() only when the intent carries extras.
     */
    var fileSize = 1L

    @JvmField
    val storagePermission = "android.permission.WRITE_EXTERNAL_STORAGE"

    /**
     * All launchers are registered here. The Activity Result API accepts registration only before
     * the activity reaches STARTED, so this must run during creation.
     */
    override fun readArguments(bundle: Bundle?) {

        cameraLauncher = registerForResult {
            // A signature placed (RESULT_OK): the pages and the row, as the signature screen left them, are read again and the PDF rewritten.
            if (it.resultCode == RESULT_OK) document?.let { doc -> ScreenDataHandler(this, 1).invoke(viewModel.documentRepository.documentDao.getDocument(doc.id)); openCropEditor() }

        }
        // Every gallery result, whatever its result code, goes to ResultActionHandler kind 3.
        galleryLauncher = registerForResult { ResultActionHandler(3, this).invoke(it) }
        extractLauncher = registerForActivityResult(
            ActivityResultContracts.GetContent()
        ) {

        }
        signatureLauncher = registerForResult {

        }
        editLauncher = registerForResult {
            // Every edit result is passed on unfiltered, canceled ones included.
            DialogActionHandler(this, 5).invoke(it)
        }
        permissionLauncher = registerForResult {

        }
        // The granted flag of the storage permission request goes to ObserverFunction kind 1.
        requestWriteStoragePermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) { ObserverFunction(1, this).invoke(it) }

    }

    var folder: Folder? = null
    /**
     * Set from the DOCUMENT extra. When it is null, setupListeners skips all loading, database and
     * quick-share work and only wires ads, dialogs and clicks.
     */
    @JvmField var document: Document? = null
    var documentPath = ""

    /**
     * Paired with onResume: the observer added there is removed here, so screenshots are watched
     * only while the screen is in the foreground.
     */
    override fun onPause() {
        super.onPause()
        screenshotObserver?.let { contentResolver.unregisterContentObserver(it) }
    }

    override fun onResume() {
        super.onResume()
        registerScreenshotObserver(this)
        PageStorage.preference.getBoolean("IS_PURCHASE", false)
        // The ad container is hidden again on each resume.
        binding.layoutAds.visibility = View.GONE
    }

    override fun initViews() {}

    /**
     * Order matters here. Extras must be read before the document branch, because that branch
     * chooses its path from isIdCard, actionType and the document. Clicks are wired last.
     */
    override fun setupListeners() {
        Hawk.put("IS_FIRST_CREATE_PDF", true)
        analytics.logEvent("ReadSCR_Show")
        val bundle = Bundle()
        bundle.putString("create_pdf_from", intent.getStringExtra("TYPE_CREATE_DOC"))
        analytics.logBundle(bundle, "PDFCreatePDF_Success")
        pageCount = 0

        // Without extras, every flag stays false, actionType stays 0 and document stays null.
        intent?.extras?.let { extras ->
            isIdCard = extras.getBoolean("ID_CARD", false)
            isQuickShare = extras.getBoolean("QUICK_SHARE", false)
            actionType = extras.getInt("ACTION", -1)

            fileSize = HawkHelper.getFileSize()

            Log.e("REX", "loadIntentExtras: $fileSize")

            folder = extras.getParcelable<Folder>("folder")
            document = extras.getParcelable<Document>("DOCUMENT")
            documentPath = extras.getString("doc_current_path", "")

            Log.d("KAI", "loadIntentExtras:folder $folder")
            Log.d("KAI", "loadIntentExtras:document $document")
            Log.d("KAI", "loadIntentExtras:documentPath $documentPath")
        }

        // Purchased users see the quick-share targets without lock icons.
        if (isPurchased()) {
            binding.imgLockGmail.gone()
            binding.imgLockDrive.gone()
            binding.imgLockDropbox.gone()
            binding.imgLockOnedrive.gone()
        }

        document?.let { doc ->
            ScreenDataHandler(this, 1).invoke(doc)

            Log.d("KAI", "loadData: $pages doc = \n $doc")

            // ID cards and selected documents cannot get more pages. With ACTION missing, the crop
            // editor opens. Otherwise at least two pages are needed: action 2 asks for a review
            // and any other action builds the ID card from them. With fewer than two pages nothing
            // happens.
            if (isIdCard || doc.isSelected) {
                binding.btnAddPage.gone()
                if (actionType == -1) {
                    openCropEditor()
                } else if (pages.size >= 2) {
                    if (actionType == 2) {
                        requestInAppReview()
                    } else {
                        // Copied to a local value so the IO coroutine works on this list even if
                        // the pages field is reassigned meanwhile.
                        val idCardPages = pages
                        viewModel.launchIoWithScope { viewModel.createIdCard(idCardPages) }
                    }
                }
            } else {
                if (pages.isNotEmpty()) {
                    // The document's thumbnail is its first page's result, so deleting or
                    // replacing that page changes what the list shows.
                    doc.thumbPath = pages.first().resultPath
                    doc.pageNumber = pages.size

                    // This is the length of the first page's result file, not of the PDF.
                    // File.length gives 0 when that file is missing.
                    doc.fileSize = File(doc.thumbPath).length()

                    // The updated thumbnail, page count and size go to touchDocument on an IO
                    // coroutine.
                    viewModel.launchIoWithScope { viewModel.documentRepository.touchDocument(doc) }

                }
                // Documents that are not ID cards or selected keep the add-page button and also
                // open the crop editor.
                binding.btnAddPage.visibility = View.VISIBLE
                openCropEditor()

                // New documents from actions 2 and 6 are stored only when the ADDED_DATABASE Hawk
                // flag is set.
                if (actionType == 2 || actionType == 6) {

                    val intent = intent

                    val isScan = actionType == 2 || intent.getIntExtra("ACTION", 0) == 1
                    if (isScan) {
                        // The creation time is stamped before createDocument is launched, so the
                        // stored row carries it.
                        document?.createTime = System.currentTimeMillis()
                    }

                    // Save to DB if needed
                    if (Hawk.get("ADDED_DATABASE", false)) {
                        // A thrown exception is logged and the screen carries on.
                        try {
                            document?.let { d ->
                                viewModel.viewModelScope.launch { viewModel.documentRepository.createDocument(d) }
                                d.folderId?.let { folderId ->
                                    viewModel.launchIoWithScope { viewModel.folderRepository.let { r -> r.getFolder(folderId)?.let(r::updateFolder) } }
                                }
                                EventBus.getDefault().post(UpdatePdfEvent())
                                // File sync starts only when HawkHelper.canAutoSync allows it for
                                // this context.
                                if (HawkHelper.canAutoSync(this)) {
                                    startFileSync()
                                }
                            }
                        } catch (e: Exception) {
                            Log.e("KAI", "updateDatabase error: ", e)
                        }
                    }
                }
            }

            // Refresh the item count of the document's folder
            doc.folderId?.let { fid ->

                val folderRepository = viewModel.folderRepository
                // Runs for every document that has a folder id, in both branches. itemCount
                // becomes the number of documents returned for that folder: with 4 stored
                // documents, the copy keeps every other field and sets itemCount to 4. A missing
                // folder is left alone.
                val folder = folderRepository.getFolder(fid)
                val documents = viewModel.documentRepository.getDocuments(fid)
                folder?.let {
                    folderRepository.updateFolder(
                        it.copy(itemCount = documents.size)
                    )
                }
            }

            // The current zoom is kept in scale.
            binding.pdfView.setZoomListener {
                scale = it
            }

            if (actionType == 6) {
                EventBus.getDefault().post(ShowDialogEvent())
            }
            checkShowQuickShare()
        }

        // The interstitial unit is set for everyone, but the banner and interstitials load only
        // for users who have not purchased.
        interstitialAd.ecoAdUnitId = "94"
        if (!isPurchased()) {
            bannerAd.adId = "97"
            bannerAd.loadBanner()
            interstitialAd.loadAdmobInterAdDelayed()
            // Closing the main interstitial leads to returnToMain.
            interstitialAd.listener = object : InterstitialAdManager.AdCloseCallback() { override fun onAdClosed() = returnToMain() }
            if (Hawk.get("AdsInterAddPage", false)) {
                interAddPageAd.loadAdmobInterAd()
                interAddPageAd.tryShowInterAd()
                // Closing the add-page interstitial continues with addPage; this ad exists only
                // when the AdsInterAddPage flag is set.
                interAddPageAd.listener = object : InterstitialAdManager.AdCloseCallback() { override fun onAdClosed() = addPage() }
            }
        }

        // Setup dialogs
        shareDialogInstance.apply {
            // Each slider change exports the current pages as images on an IO coroutine, passing
            // the slider value to ExportImagesTask.
            onSliderChanged = { sliderValue -> this@ResultActivity.viewModel.launchIoWithScope { ExportImagesTask(this@ResultActivity.viewModel, this@ResultActivity, pages, sliderValue).run() } }

            onShareClick = { this@ResultActivity.viewModel.exportPdf(pages) }

            onDismissCallback = {
                // A locked save, share or image export offers the purchase screen.
                goToIAPScreen(this@ResultActivity, false)

            }

            onRenameClicked = { renameDocument() }

            onProgressCallback = { progress, isShow ->
                setExportProgressShow(progress, isShow)
            }
        }

        purchaseDialog.apply {
            onCancelAction = { }
            onSettingAction = { goToIAPScreen(this@ResultActivity, false) }
        }

        ocrDialog.listener = { extractText(it) }
        permissionDialog.onSettingAction = { requestStoragePermission() }
        pdfExporter.value.onAllow = { ActionProvider(2, this).invoke() }
        deleteDialog.onOkAction = { deleteDocument() }

        // Rename and delete are reachable from this sheet and from their own dialogs through the
        // same functions.
        filesOptionSheet.apply {
            editFilesAction = { renameDocument() }
            deleteFileAction = { deleteDocument() }
            saveFilesAction = { sharePdf() }
            syncAction = { showDocumentInfo() }
        }

        infoDialog.onOkAction = { returnToMain() }

        // Setup click listeners
        binding.icBack.setOnSingleClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.btnShare.setOnSingleClickListener { sharePdf() }
        binding.imgShare.setOnSingleClickListener { openMoreShareDialog() }
        // Each quick-share row pairs an analytics event with the package of the app to share into,
        // and quickShare receives both.
        for ((layout, event, packageName) in listOf(
            Triple(binding.layoutGmail, "ReadSCR_QuickShare_Mail_Clicked", "com.google.android.gm"),
            Triple(binding.layoutDrive, "ReadSCR_QuickShare_Drive_Clicked", "com.google.android.apps.docs"),
            Triple(binding.layoutDropbox, "ReadSCR_QuickShare_Dropbox_Clicked", "com.dropbox.android"),
            Triple(binding.layoutOnedrive, "ReadSCR_QuickShare_Onedrive_Clicked", "com.microsoft.skydrive")
        )) {
            layout.setOnSingleClickListener { quickShare(event, packageName) }
        }
        binding.btnExport.setOnSingleClickListener { exportPdf() }
        binding.imgMenu.setOnSingleClickListener { openMore(it) }
        binding.btnSignature.setOnSingleClickListener { openSignature() }
        binding.btnExtract.setOnSingleClickListener { extractText() }
        binding.btnEdit.setOnSingleClickListener { editPages() }
        binding.btnAddPage.setOnSingleClickListener { addPage() }
        binding.imgCloseBottom.setOnSingleClickListener { hideBottomBar() }
        binding.bannerIap.tvUpgrade.setOnSingleClickListener { goToIAPScreen(this, true) }
        binding.txtSysn.setOnSingleClickListener { openSyncedLocation() }

        // System back and the back icon both end in returnToMain, because the icon goes through
        // the dispatcher.
        onBackPressedDispatcher.addCallback(
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    returnToMain()
                }
            }
        )
    }

    override fun initCallbacks() {}

    val viewModel: ResultViewModel by viewModel()

    /**
     * Each dialog is resolved by Koin on first access, with this activity as its parameter.
     */
    val deleteDialog: DeleteConfirmDialog by inject { parametersOf(this) }
    val permissionDialog: StoragePermissionDialog by inject { parametersOf(this) }
    val shareDialogInstance: ShareDialog by inject { parametersOf(this) }
    val purchaseDialog: StoragePermissionDialog by inject { parametersOf(this) }
    val filesOptionSheet: FilesOptionSheet by inject { parametersOf(this) }
    val ocrDialog: OcrOptionsDialog by inject { parametersOf(this) }
    /**
     * shareManager and pageEditor hand out the same instances as filesOptionSheet and ocrDialog,
     * wrapped as Lazy values.
     */
    @JvmField val shareManager: Lazy<FilesOptionSheet> = lazy { filesOptionSheet }
    @JvmField val pageEditor: Lazy<OcrOptionsDialog> = lazy { ocrDialog }
    val newFolderDialog: NewFolderDialog by inject { parametersOf(this) }
    val infoDialog: InfoDialog by inject { parametersOf(this) }

    @JvmField
    var outputName = ""

    /**
     * Starts at 1 and follows the PDF view's zoom listener.
     */
    var scale = 1f

    @JvmField var isAdShown = false
    /** The storage-permission request the Java handlers' save cases show, and the flags they clear. */
    @JvmField val pdfExporter: Lazy<PermissionDialog> = inject { parametersOf(this) }
    @JvmField var isSyncing = false
    @JvmField var isExportPending = false
    lateinit var cameraLauncher: ActivityResultLauncher<Intent>
    lateinit var galleryLauncher: ActivityResultLauncher<Intent>
    lateinit var editLauncher: ActivityResultLauncher<Intent>
    lateinit var signatureLauncher: ActivityResultLauncher<Intent>
    lateinit var extractLauncher: ActivityResultLauncher<String>
    lateinit var permissionLauncher: ActivityResultLauncher<Intent>
    /** Asks for storagePermission when the pdfExporter dialog's Allow is clicked (ActionProvider kind 2). */
    lateinit var requestWriteStoragePermission: ActivityResultLauncher<String>

    // Ad lazy managers
    val interAddPageAd by lazy { ResultDeferredFactory(this, 0).invoke() as InterstitialAdManager }
    /**
     * Both interstitial managers come from the same factory call, and each lazy runs it once on
     * first use. The banner comes from ResultAdLoader.
     */
    val interstitialAd by lazy { ResultDeferredFactory(this, 0).invoke() as InterstitialAdManager }
    val bannerAd by lazy { ResultAdLoader(this, 0).invoke() as BannerAdManager }

    /**
     * Observers are tied to this activity's lifecycle, so emissions arrive only while it is at
     * least started.
     */
    override fun initObservers() {

        viewModel.titleLiveData.observe(this) { title ->
            showPdf(title)
        }

        // Only a true result acts; false and null are ignored. The shared path is
        // documentPath/name.pdf, so a document at /Docs named Scan1 shares /Docs/Scan1.pdf.
        viewModel.exportResult.observe(this) { result ->
            result?.let {
                if (it) {
                    // A new ID card's re-cropped sides (createIdCard) are first made into its one page and its PDF.
                    if (isIdCard && currentPath.isEmpty()) createIdCardPdf() else
                    proceedSharePdf("${document?.documentPath}/${document?.name}.pdf")
                }
            }
        }

        // The recreate result goes to SaveSignatureHandler kind 1.
        viewModel.recreateResult.observe(this) { result ->
            SaveSignatureHandler(1, this).invoke(result)

        }

        viewModel.deleteResult.observe(this) { result ->

        }

        viewModel.loadPdfLazy.observe(this) { file ->

        }

        // Skipped once the activity is finishing, so no share starts from a screen that is
        // closing.
        viewModel.lazyShare.value.observe(this) { filePath ->

            if (isFinishing)
                return@observe

            proceedSharePdf(filePath)
        }

        viewModel.pdfLazy.value.observe(this) { pdfLazy ->
            if (pdfLazy != null) {
                pageCount = pdfLazy.pageCount

                if (isLoaded)
                    HawkHelper.pageNumber = pdfLazy.pageCount
                else {
                    if (pdfLazy.pageCount >= 2) {
                        isLoaded = true
                        HawkHelper.pageNumber = pdfLazy.pageCount
                    }
                }
                // The counter shows the page count of each non-null load.
                binding.exportText.text = pdfLazy.pageCount.toString()

            }
            // Runs after every emission, null included.
            viewModel.resetLoadPdf()
        }
    }
}
