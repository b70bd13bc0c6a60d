/*
 * Shows the pages of the current scanned document as a grid and lets the user reorder, select,
 * copy, move, delete, rename, share and export them. The document comes from the session
 * singleton, and its page images come from the document's image folder; the presenter keeps a
 * second reference to the same list so both sides see the same order. Work that touches disk runs
 * on RxJava io threads, and the presenter reports back through the PreviewPdfView callbacks, which
 * switch to the UI thread where needed. Each background subscription goes into the presenter's
 * disposables. Camera, gallery and page-preview screens return through onActivityResult, which
 * rebuilds the PDF and reloads the pages.
 */
package com.obrinex.ez.scanner.screens.document.preview

import ads.AdScreen as AppOpenAdCallback
import ads.InterstitialAdLoader
import ads.NativeAdLoader
import ads.RewardedAdLoader
import analytics.AnalyticsTracker as Analytics
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.InputFilter
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.obrinex.ez.scanner.utils.AppUtils
import com.google.android.play.core.review.ReviewManagerFactory
import io.reactivex.internal.functions.Functions as Callbacks
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ShareCompat
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import base.BaseActivity
import org.greenrobot.eventbus.EventBus as EventDispatcher
import org.greenrobot.eventbus.Subscribe as EventHandler
import butterknife.BindView
import butterknife.OnClick
import io.reactivex.internal.observers.ConsumerSingleObserver as ResultObserver
import io.reactivex.internal.operators.observable.ObservableMap as MapPipeline
import io.reactivex.internal.operators.observable.ObservableFilter as TransformPipeline
import com.obrinex.ez.scanner.MyApplication
import com.obrinex.ez.scanner.customview.TutorialView
import com.obrinex.ez.scanner.dialogs.AskSettingDialog
import com.obrinex.ez.scanner.dialogs.ChooseQualityDialog
import com.obrinex.ez.scanner.dialogs.NoticeDialog
import com.obrinex.ez.scanner.dialogs.PermissionDialog
import com.obrinex.ez.scanner.dialogs.premium.PremiumDialog
import com.obrinex.ez.scanner.model.FolderInfo
import com.obrinex.ez.scanner.model.Image
import com.obrinex.ez.scanner.screens.camera.CameraActivity
import com.obrinex.ez.scanner.dialogs.DialogDeleteDocument
import com.obrinex.ez.scanner.screens.document.preview.dialogs.DialogDeletePages
import com.obrinex.ez.scanner.screens.document.preview.dialogs.OptionsDialog
import sharedialog.ShareDialog
import com.obrinex.ez.scanner.screens.document.preview.dialogs.documents.DialogListDocument
import com.obrinex.ez.scanner.screens.fragments.FragmentSaleIAP
import com.obrinex.ez.scanner.screens.gallery.GalleryActivity
import com.obrinex.ez.scanner.screens.iap.all.NewInAppPurchaseActivity
import com.obrinex.ez.scanner.screens.itempdfpreview.ItemPdfPreviewActivity
import com.obrinex.ez.scanner.screens.saved.SavedActivity
import com.obrinex.ez.scanner.screens.text_recognition.dialog.RewardDialog
import com.obrinex.ez.scanner.utils.ads.SplashAppOpenManager as AppOpenManager
import com.obrinex.ezscanner.scannertoscanpdf.R
import com.obrinex.ez.scanner.billingclient.data.AppPreference
import com.google.android.gms.ads.appopen.AppOpenAd
import com.lowagie.text.Rectangle
import com.lowagie.text.pdf.PdfDictionary
import com.lowagie.text.pdf.PdfName
import com.lowagie.text.pdf.PdfNumber
import com.lowagie.text.pdf.PdfReader
import com.orhanobut.hawk.Hawk
import com.safedk.android.utils.Logger
import flavor.BillingFlavor as RemoteConfigs
import app.recycler.decor.SpacingItemDecoration
import io.reactivex.Observable as Pipeline
import io.reactivex.Maybe as Job
import effects.PressScaleEffect as PressAnimator
import analytics.AnalyticsEvent as TrackingEvent
import io.reactivex.internal.operators.observable.ObservableToListSingle as PipelineToResult
import helpers.FileHelper
import w2.PermissionHelper
import permission.PermissionCallback as PermissionListener
import listeners.QualityListener
import io.reactivex.internal.operators.maybe.MaybeMap as MappedJob
import io.reactivex.internal.operators.maybe.MaybeCallbackObserver as PipelineObserver
import io.reactivex.schedulers.Schedulers as ThreadPools
import com.obrinex.ez.scanner.model.ScanSession as DocumentSession
import pdfpreview.AddPageRewardListener
import pdfpreview.AddPagesResultRunnable
import pdfpreview.ExportPdfFunction
import pdfpreview.FileNameInputFilter
import pdfpreview.HighQualityRewardListener
import pdfpreview.PermissionResultCallback
import pdfpreview.PreviewCallback
import pdfpreview.PreviewPdfPresenter
import pdfpreview.PreviewPdfView
import pdfpreview.RenameFocusChangeListener
import pdfpreview.ResumeAdListener
import pdfpreview.RewardDialogListener
import pdfpreview.SaveImagesMapper
import pdfpreview.SaveImagesObserver
import pdfpreview.StartActivityResultCallback
import com.obrinex.ez.scanner.screens.fragments.FragmentSaleIAP.CloseListener
import pdfpreview.StartActivityResultCallback as ActivityResultHandler
import session.RateEvent
import session.ShareEvent
import io.reactivex.functions.Consumer
import java.io.File
import java.io.IOException
import java.text.DecimalFormat
import kotlin.math.log10
import kotlin.math.pow

/**
 * Serves as the presenter's view, the listener of the delete-document and notice dialogs, the
 * app-open ad callback and the adapter's PreviewCallback. setupViews must run first, because every
 * other member reads the presenter, the dialogs or the session document that it builds.
 */
@SuppressLint("NonConstantResourceId")
class PreviewPdfActivity : BaseActivity(), PreviewPdfView, DialogDeleteDocument.DeleteDocumentListener,
    NoticeDialog.Listener, AppOpenAdCallback, PreviewCallback {
    lateinit var app: MyApplication
    lateinit var presenter: PreviewPdfPresenter
    lateinit var documentSession: DocumentSession
    /**
     * Number of pages marked as selected. updateSelectedCount rebuilds it from the page flags, and
     * selectAllImages only adds or subtracts one per page, so callers recount after changing the
     * flags.
     */
    var selectedCount: Int = 0
    var flagV: Boolean = false

    /** Whether the chosen quality export should be shared instead of saved. */
    var qualityPending: Boolean = false
    /**
     * Pages shown in the grid. The list is shared with presenter.images through refreshImageList,
     * so the order set by dragging matches what the presenter exports.
     */
    lateinit var images: List<Image>
    var folderInfo: FolderInfo? = null
    /**
     * Rebuilt on every refreshImageList call, so anything set on the old adapter (such as
     * selectMode) has to be set again on the new one.
     */
    lateinit var adapter: PreviewPdfAdapter

    @BindView(R.id.app_bar)
    lateinit var appBar: RelativeLayout

    @BindView(R.id.img_back)
    lateinit var imgBack: ImageView

    @BindView(R.id.img_camera)
    lateinit var imgCamera: View

    @BindView(R.id.layout_menu)
    lateinit var layoutMenu: View
    /**
     * Set by the Save JPG button before any permission check and cleared by onSavePdfClicked, so
     * the two save paths can be told apart after the permission prompt.
     */
    var saveJpgPending: Boolean = false

    @BindView(R.id.rcv_image)
    lateinit var rcvImage: RecyclerView
    lateinit var interstitialAdB: RewardedAdLoader

    @BindView(R.id.layout_ads)
    lateinit var layoutAds: RelativeLayout

    @BindView(R.id.layout_file)
    lateinit var layoutFile: RelativeLayout

    @BindView(R.id.layout_selected_file)
    lateinit var layoutSelectedFile: RelativeLayout

    @BindView(R.id.txt_number_selected)
    lateinit var txtNumberSelected: TextView

    @BindView(R.id.img_select_check_box)
    lateinit var imgCheckBox: ImageView

    @BindView(R.id.txt_select_all)
    lateinit var txtSelectAll: TextView

    @BindView(R.id.img_menu)
    lateinit var imgMenu: ImageView

    @BindView(R.id.layout_process)
    lateinit var layoutProcess: View
    lateinit var noticeDialog: NoticeDialog
    lateinit var appOpenManager: AppOpenManager
    lateinit var permissionDialog: PermissionDialog

    @BindView(R.id.txt_name_file)
    lateinit var txtNameFile: TextView
    lateinit var chooseQualityDialog: ChooseQualityDialog

    @BindView(R.id.layout_normal)
    lateinit var layoutNormal: ConstraintLayout

    @BindView(R.id.layout_sale)
    lateinit var layoutSale: ConstraintLayout
    lateinit var deleteDocumentDialog: DialogDeleteDocument
    var saleFragment: FragmentSaleIAP? = null
    lateinit var itemTouchHelper: ItemTouchHelper
    lateinit var optionsDialog: OptionsDialog
    var renameDialog: AlertDialog? = null

    @BindView(R.id.txt_size_file)
    lateinit var txtSizeFile: TextView

    @BindView(R.id.tutorial_view)
    lateinit var tutorialView: TutorialView

    @BindView(R.id.txt_tutorial)
    lateinit var txtTutorial: TextView

    @BindView(R.id.txt_black_friday)
    lateinit var txtBlackFriday: TextView

    @BindView(R.id.txt_enjoy_all)
    lateinit var txtEnjoyAll: TextView
    lateinit var exitAdLoader: InterstitialAdLoader
    lateinit var resumeAdLoader: InterstitialAdLoader
    /**
     * Result of detectPageSize (0 to 4). It is passed to every presenter.rebuildPdf call so a
     * rebuilt PDF keeps the page size of the file it replaces.
     */
    var pageSizeType: Int = 0
    lateinit var askSettingDialog: AskSettingDialog
    lateinit var shareDialog: ShareDialog
    lateinit var premiumDialog: PremiumDialog
    lateinit var rewardDialog: RewardDialog
    lateinit var deletePagesDialog: DialogDeletePages
    /**
     * Last reward type asked for in showRewardAd: 2 when adding pages, 4 for the quality reward.
     */
    var rewardType = 0
    /**
     * Passed to the camera as remove_limit and to the gallery as GET_REWARD_BEFORE.
     * onFirstOpenFinished checks it to skip the reward prompt.
     */
    var rewardedBefore = false
    var showRewardFirst = true
    /**
     * Copied from the scroll_to_bottom extra. detectPageSize passes it to loadImages so the grid
     * opens at the last page.
     */
    var scrollToBottom = false
    /**
     * While true, onBackPressed skips the resume interstitial and finishes directly.
     */
    var adShown = false
    /**
     * Document name taken from the share dialog in onRenameConfirmed. onPdfExported passes it to
     * sharePdf when the export was made for sharing.
     */
    var pendingPath: String = ""
    lateinit var interstitialAdA: RewardedAdLoader
    var toast: Toast? = null
    /**
     * Value of the moveCamera extra, 1 when missing. onBackPressed clears the session document
     * only when it is 3.
     */
    var cameraMode = 0
    lateinit var itemSpacingDecoration: SpacingItemDecoration
    /**
     * Whether checkboxes are shown. enterSelectMode sets it, and it is mirrored into
     * adapter.selectMode so taps toggle selection instead of opening a page.
     */
    var selectMode: Boolean = false

    /**
     * Drag reordering for the grid in any of the four directions, with swiping disabled because
     * the swipe flags are 0. It is attached only while selection mode is on.
     */
    private val itemTouchCallback = object : ItemTouchHelper.SimpleCallback(
        (ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT),
        0
    ) {
        // Moves a page from its source to its target one neighbour at a time, so every page
        // between them shifts by one. Example: from 1 to 4 swaps (1,2), (2,3) and (3,4). The page
        // ends at 4 and the old pages 2 to 4 move up to 1 to 3. The presenter's list and the
        // adapter's list are swapped in the same steps so they stay in the same order.
        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {
            val fromPos = viewHolder.absoluteAdapterPosition
            val toPos = target.absoluteAdapterPosition
            if (fromPos < toPos) {
                for (i in fromPos until toPos) {
                    presenter.swapImages(i, i + 1)
                    adapter.swapItems(i, i + 1)
                }
            } else {
                // Moving upward is the mirror case. Example: from 4 to 1 swaps (4,3), (3,2) and
                // (2,1).
                for (i in fromPos downTo toPos + 1) {
                    presenter.swapImages(i, i - 1)

                    adapter.swapItems(i, i - 1)
                }
            }
            // The adapter is told about one move only, after all the swaps, so the change is
            // animated once.
            adapter.notifyItemMoved(fromPos, toPos)
            return true
        }

        // Left empty because no swipe directions are enabled.
        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        }

        // Called when a drag starts and again when it ends, so each drag logs the reorder event
        // twice.
        override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
            super.onSelectedChanged(viewHolder, actionState)
            if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && viewHolder != null) {
                // Mark the dragged page and refresh the others around it.
                val previewAdapter = adapter
                // Only the dragged page is marked enabled. The ranges below redraw the other rows
                // and skip the dragged one.
                val position = viewHolder.absoluteAdapterPosition
                previewAdapter.editMode = true
                val adapterImages = previewAdapter.images
                adapterImages[position].enabled = true
                if (position == 0) {
                    previewAdapter.notifyItemRangeChanged(1, adapterImages.size)
                } else {
                    previewAdapter.notifyItemRangeChanged(0, position)
                    previewAdapter.notifyItemRangeChanged(position + 1, adapterImages.size)
                }
            } else if (actionState == ItemTouchHelper.ACTION_STATE_IDLE) {
                // Drag finished: renumber the pages.
                val previewAdapter = adapter
                previewAdapter.editMode = false
                // Page numbers are rebuilt from the new positions, counting from 1. Example: after
                // dragging, the page at index 0 gets pageNumber 1 and the page at index 2 gets 3.
                // Every page is also unmarked.
                var index = 0
                val adapterImages = previewAdapter.images
                while (index < adapterImages.size) {
                    val next = index + 1
                    adapterImages[index].pageNumber = next
                    adapterImages[index].enabled = false
                    index = next
                }
                previewAdapter.notifyItemRangeChanged(0, adapterImages.size)
            }
            analytics.logEvent(TrackingEvent("SelectDocSCR_Reoder_Clicked", Bundle(), 0))
        }
    }

    /**
     * Registered as a field initializer, which runs during construction, before the activity is
     * started as the Activity Result API requires. The permission dialog launches it.
     */
    val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), PermissionResultCallback(this, 0))

    /**
     * Its results go to StartActivityResultCallback with tag 0.
     */
    val destinationFolderResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), StartActivityResultCallback(this, 0))

    init {
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultHandler(this, 1))
    }

    /**
     * Page that was long-pressed, kept until enterSelectMode selects it. -1 means selection mode
     * was entered without a starting page.
     */
    var selectedPosition = -1
    /**
     * Shared by the rename field, so the same input filter object is reused every time the dialog
     * opens.
     */
    val nameFilter = FileNameInputFilter(0)
    /**
     * From the OPEN_BY_ADS extra. When true, setupViews does not preload the resume interstitial.
     */
    var openedByAds: Boolean = false

    override fun getLayoutId(): Int
        = R.layout.activity_preview_pdf

    /**
     * Builds the presenter and the dialogs that depend on it or on this activity. It must run
     * before presenter.view is set and before initDialogs, both of which setupViews calls right
     * after it.
     */
    fun injectComponent() {
        run {
            presenter = PreviewPdfPresenter(this)
            val activityModule = this
            deleteDocumentDialog = DialogDeleteDocument(
                activityModule
            )
            val moduleActivity = activityModule
            optionsDialog = OptionsDialog(moduleActivity)
            // The list dialog shares the presenter, so copy and move act on the presenter's
            // selected pages.
            listDocumentDialog = DialogListDocument(moduleActivity, presenter).also { dialog ->
            }

            deletePagesDialog = DialogDeletePages(moduleActivity, presenter)
            askSettingDialog = AskSettingDialog(activityModule)
            shareDialog = ShareDialog(activityModule)
            noticeDialog = NoticeDialog(activityModule)
        }
    }

    lateinit var listDocumentDialog: DialogListDocument

    @SuppressLint("ClickableViewAccessibility")
    override fun setupViews() {
        // The order matters: the presenter and dialogs come first, then the view link, then the
        // quality, permission and reward dialogs, and only then setupPermissionDialog, which
        // writes into the permission dialog's views.
        injectComponent()
        app = application as MyApplication
        presenter.view = this
        initDialogs()
        setupPermissionDialog()

        itemSpacingDecoration = SpacingItemDecoration(resources.getDimensionPixelSize(R.dimen._6sdp))

        // The document can be missing, for example if the session was cleared, in which case the
        // screen closes before reading any intent data that depends on it.
        documentSession = DocumentSession.getInstance()
        // Registers this screen as the target for app-open ads. onStart registers it again if it
        // was cleared, and onDestroy releases it only if it is still this screen.
        appOpenManager = (application as MyApplication).appOpenManager.also {
            it.activity = this
        }
        cameraMode = intent.getIntExtra("moveCamera", 1)
        openedByAds = intent.getBooleanExtra("OPEN_BY_ADS", false)
        if (documentSession.document == null) {
            finish()
            return
        }
        folderInfo = intent.getParcelableExtra("folder_info")
        scrollToBottom = intent.getBooleanExtra("scroll_to_bottom", false)

        // Applies the same 0.95 scale at both ends of the press effect on the camera button.
        PressAnimator.attach(imgCamera).apply {
            startScaleX = 0.95f
            startScaleY = 0.95f
            endScaleX = 0.95f
            endScaleY = 0.95f
        }
        imgCamera.setOnClickListener(PreviewClickListener(this, 0))

        // Starts the camera-button animation 100 ms after setup instead of straight away.
        Handler().postDelayed({ AppUtils.playSnakeAnimation(imgCamera) }, 100L)

        AppPreference.getInstance(this)
        // Free users see the normal banner and not the sale banner. For premium users both layouts
        // keep their visibility from the layout file.
        if (!AppPreference.isPremium()) {
            layoutSale.visibility = View.GONE
            layoutNormal.visibility = View.VISIBLE
        }

        resumeAdLoader = InterstitialAdLoader(this, "ca-app-pub-0000000000000000/0000000001").apply {
            showLoading = true
        }

        exitAdLoader = InterstitialAdLoader(this, "ca-app-pub-0000000000000000/0000000002").apply {
            showLoading = true
        }
        val nativeManager =
            NativeAdLoader(
                this,
                "ca-app-pub-0000000000000000/0000000003",
                layoutAds
            )

        // With no network nothing is loaded and no ad listeners are attached, so later isLoaded
        // checks on these loaders stay false.
        if (AppUtils.isNetworkAvailable(this)) {
            AppPreference.getInstance(this)
            if (!AppPreference.isPremium()) {
                resumeAdLoader.listener = ResumeAdListener(this)
                exitAdLoader.listener = ExitAdListener(this)
                // A screen opened from an ad does not preload the resume interstitial that
                // onBackPressed may show.
                if (!openedByAds) {
                    resumeAdLoader.load()
                }
            }

            AppPreference.getInstance(this)
            if (!AppPreference.isPremium()) {
                // The native ad is skipped in the IAP flavor, but the exit interstitial still
                // loads for every free user.
                if (RemoteConfigs.getFlavor() != "IAP") {
                    nativeManager.load()
                }
                exitAdLoader.load()
            } else {
                layoutAds.visibility = View.GONE
            }

        }
        // Reads the PDF's page size and then loads the pages into the grid.
        detectPageSize()
        initDialogs()
        // Counts how many times this screen's setup has run past the missing-document check,
        // stored under OPEN_APP_IN_SECOND.
        val countFirstOpenResume = Hawk.get("OPEN_APP_IN_SECOND", 0) + 1
        Hawk.put("OPEN_APP_IN_SECOND", countFirstOpenResume)
    }

    override fun onResumeSetup() {
        presenter.start()
    }

    /**
     * Requests a rewarded ad and shows a dialog explaining the reward.
     */
    fun showRewardAd(type: Int) {
        // Kept so later reward handling can tell which feature the reward unlocks.
        rewardType = type
        // Only the IAA flavor offers rewarded ads. Every other flavor shows the premium dialog
        // instead, and initDialogs builds the rewardDialog only for IAA and the premiumDialog only
        // otherwise, so each branch uses the dialog that exists.
        if (RemoteConfigs.getFlavor() == "IAA") {
            // Type 2 loads the add-page reward and type 4 the high-quality reward. Any other type
            // loads no ad but still shows the dialog.
            if (type == 2) {
                interstitialAdA = RewardedAdLoader(
                    this,
                    "ca-app-pub-0000000000000000/0000000004"
                )
                interstitialAdA.adLoadCallback = AddPageRewardListener(this)
                interstitialAdA.load()
            } else if (type == 4) {
                interstitialAdB = RewardedAdLoader(
                    this,
                    "ca-app-pub-0000000000000000/0000000005"
                )
                interstitialAdB.adLoadCallback = HighQualityRewardListener(this)
                interstitialAdB.load()
            }
            // The dialog is shown while the ad is still loading. Its listener gets the same type
            // so the right reward is given.
            rewardDialog.listener = RewardDialogListener(this, type)
            rewardDialog.showRewardType(type)

        } else {
            premiumDialog.show()
        }
    }

    /**
     * Shows the document name and detects the page size type from the
     * media box of the first PDF page.
     */
    @SuppressLint("SetTextI18n")
    fun detectPageSize() {
        // The folder path is also handed to the presenter and the list dialog, so copy, move and
        // export work on the same document.
        val folderPath = documentSession.document.folderPath
        presenter.documentPath = folderPath
        listDocumentDialog.sourceKey = folderPath
        txtNameFile.text = "${documentSession.document.name}.pdf"

        val document = documentSession.document
        var pageSize: Int
        try {
            // The PDF is expected at <folderPath>/<name>.pdf. Only page 1 is read, and its page is
            // released right after its dictionary is taken.
            val reader = PdfReader(document.folderPath + "/" + document.name + ".pdf")
            val page = PdfReader.getPdfObject(reader.getPageOrigRef(1)) as PdfDictionary
            reader.releasePage(1)
            val mediaBox = page.getAsArray(PdfName.MEDIABOX)
            pageSize = 0
            // Takes the four corners of the media box. The min and max calls below sort them, so a
            // box written with its corners swapped gives the same rectangle.
            val llx = (PdfReader.getPdfObjectRelease(mediaBox.getPdfObject(0)) as PdfNumber).doubleValue().toFloat()
            val lly = (PdfReader.getPdfObjectRelease(mediaBox.getPdfObject(1)) as PdfNumber).doubleValue().toFloat()
            val urx = (PdfReader.getPdfObjectRelease(mediaBox.getPdfObject(2)) as PdfNumber).doubleValue().toFloat()
            val ury = (PdfReader.getPdfObjectRelease(mediaBox.getPdfObject(3)) as PdfNumber).doubleValue().toFloat()
            val rectangle = Rectangle(
                Math.min(llx, urx),
                Math.min(lly, ury),
                Math.max(llx, urx),
                Math.max(lly, ury)
            )
            val width = rectangle.right - rectangle.left
            // 0: 842x1191, 3: 612x792, 4: 283x416, 2: 420x595, 1: anything else.
            if (width != 842.0f || rectangle.top - rectangle.bottom != 1191.0f) {
                // Width and height are compared exactly. Example: a [0 0 612 792] box gives 3,
                // while a 612.5-wide box falls through to 1.
                pageSize = if (width == 612.0f && rectangle.top - rectangle.bottom == 792.0f) {
                    3
                } else if (width == 283.0f && rectangle.top - rectangle.bottom == 416.0f) {
                    4
                } else if (width == 420.0f && rectangle.top - rectangle.bottom == 595.0f) {
                    2
                } else {
                    1
                }
            }
        } catch (e: IOException) {
            // An unreadable or missing PDF falls back to type 1, the same as an unknown size.
            pageSize = 1
        }
        pageSizeType = pageSize
        val flag = scrollToBottom
        txtNameFile.isSelected = true
        // The drag helper is made here, before any call to enterSelectMode, which attaches it.
        itemTouchHelper = ItemTouchHelper(itemTouchCallback)

        loadImages(flag)
    }

    /**
     * Runs when the add-pages tutorial ends. It turns off the first-open tutorial and then either
     * starts the add-page reward or opens the camera.
     */
    fun onFirstOpenFinished() {
        tutorialView.visibility = View.INVISIBLE
        Hawk.put("FIRST_OPEN_PREVIEW_PDF", false)
        if (documentSession.document != null) {
            AppPreference.getInstance(this)
            // Example: a free user with 30 pages and no earlier reward gets the type 2 reward
            // prompt, while one with 29 pages goes straight to the camera.
            if (!AppPreference.isPremium() &&
                documentSession.document.pageCount >= 30 && !rewardedBefore
            ) {
                showRewardFirst = true
                showRewardAd(2)
            } else {
                openCameraToAddPage()
            }
        }
    }

    /**
     * Reached from onImagesUpdated after the background reload. A long press has set
     * selectedPosition, so that page starts selected. The select-all and toggle paths set it to
     * -1, so nothing is preselected here.
     */
    override fun enterSelectMode() {
        if (selectedPosition == -1) {
            selectedCount = 0
        } else {
            // Start selection with the long-pressed page.
            layoutFile.visibility = View.GONE
            layoutSelectedFile.visibility = View.VISIBLE
            // selectedPosition is reset after use so the next entry into selection mode does not
            // select an old page.
            images[selectedPosition].isSelected = true
            selectedCount = 1
            selectedPosition = -1
        }
        selectMode = true
        adapter.selectMode = true
        rcvImage.stopScroll()
        // Redraws every row so the checkboxes appear on the new adapter.
        adapter.notifyItemRangeChanged(0, images.size)
        updateSelectedCount()
        // Hide camera.
        imgCamera.clearAnimation()
        imgCamera.visibility = View.INVISIBLE
        layoutMenu.visibility = View.VISIBLE
        // Enable drag to reorder.
        itemTouchHelper.attachToRecyclerView(rcvImage)
    }

    /**
     * Saves selected pages as images.
     */
    fun saveSelectedPages(showResult: Boolean) {
        // showResult is true only from the Save JPG button. The share dialog path passes false,
        // which skips the analytics event and the empty-selection toast.
        if (showResult) {
            Analytics.instance.logEvent(TrackingEvent("SelectMoreDilg_ButtomSave_Clicked", Bundle(), 0))
        }

        val activity = presenter.activity
        // Reads the count through the presenter's activity reference, which is this same screen.
        if (activity.selectedCount <= 0 && showResult) {
            Toast.makeText(
                activity,
                activity.getString(R.string.no_image_selected),
                Toast.LENGTH_SHORT
            ).show()
        } else {
            // Every page is sent in on an io thread, mapped by SaveImagesMapper to a saved path
            // string, and empty strings are dropped. The rest are collected into one list for
            // SaveImagesObserver.
            val source = Pipeline.fromIterable(presenter.images).subscribeOn(ThreadPools.io())
            val mapped = MapPipeline(source, SaveImagesMapper(presenter, showResult))
            val transformed = TransformPipeline(mapped) { it.isNotEmpty() }
            // 16 is only the starting capacity of the collected list, not a limit on the number of
            // pages.
            val result = PipelineToResult<String, MutableList<String>>(transformed, 16)
            // Errors have no handler here, so they go to RxJava's global error handler and not to
            // the observer.
            val observer = ResultObserver(SaveImagesObserver(presenter, showResult), Callbacks.ON_ERROR_MISSING)
            result.subscribe(observer)
            // Kept in the presenter's disposables so the presenter can cancel the save.
            presenter.disposables.add(observer)
        }
    }

    /**
     * @return True if the storage permission is granted.
     */
    val isImportantStoragePermissionGranted: Boolean
        get() {
            // Before Android M, permissions are granted at install, and from Android R on this
            // check is skipped. Only versions M through Q actually check WRITE_EXTERNAL_STORAGE.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                return true
            }
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                true
            } else PermissionHelper.hasPermissions(
                this,
                arrayOf(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
            )
        }

    /**
     * Re-draw the list.
     */
    fun refreshImageList(
        scrollToBottom: Boolean
    ) {

        // The presenter and the adapter get the same list object, so reordering and selection
        // flags are seen by both.
        presenter.images = images
        adapter = PreviewPdfAdapter(
            this,
            images,
            this,
            selectMode
        )

        // A fixed size, a 15-item view cache and drawing caches keep scrolling smooth. The new
        // adapter replaces the old one each time.
        rcvImage.apply {
            setHasFixedSize(true)
            setItemViewCacheSize(15)
            isDrawingCacheEnabled = true
            drawingCacheQuality = View.DRAWING_CACHE_QUALITY_HIGH
            adapter = this@PreviewPdfActivity.adapter
        }
        // The spacing decoration is added only once. Adding it on every refresh would stack the
        // spacing.
        if (rcvImage.itemDecorationCount == 0) {
            rcvImage.addItemDecoration(itemSpacingDecoration)
        }

        // Calculate file size.
        var size = 0L
        // Sizes are read from disk on each refresh and stored on every page. A missing file counts
        // as 0 bytes.
        for (img in images) {
            img.fileSize = File(img.path).length()
            size += img.fileSize
        }
        // Set document size.
        txtSizeFile.text = if (size <= 0) "0"
        else {
            val units = arrayOf(" B", " Kb", " Mb", " Gb", " Tb")
            // The unit index is the base-1024 logarithm. Example: 1536 bytes gives 1.06, which
            // becomes 1, and 1536 / 1024 = 1.5 is shown as "1.5" with the Kb unit. 0 bytes skips
            // this and shows "0".
            val digitGroups = (log10(size.toDouble()) / log10(1024.0)).toInt()
            // The pattern adds thousands grouping and keeps at most one decimal digit.
            DecimalFormat("#,##0.#").format(
                size / 1024.0.pow(digitGroups)
            ) + " " + units[digitGroups]
        }
        updateSelectAllState()
        // Auto-scroll to bottom if flag is set.
        if (scrollToBottom) {
            // The scroll is posted so it runs after the new adapter has laid out its rows. An
            // empty list is not scrolled.
            val lastPos = adapter.itemCount - 1
            if (lastPos >= 0) {
                rcvImage.post(
                    ScrollToPositionRunnable(
                        this,
                        lastPos
                    )
                )
            }
        }
        // ID card documents cannot get new pages.
        var isIdCardExist = false
        // A page whose file name contains "idcard_" is enough to treat the whole document as an ID
        // card.
        for (i in images) {
            if (i.name.contains("idcard_")) {
                isIdCardExist = true
                break
            }
        }
        if (isIdCardExist) {
            imgCamera.visibility = View.GONE
            tutorialView.visibility = View.GONE
            optionsDialog.hideCameraOptions()
        } else {
            imgCamera.visibility = View.VISIBLE
            optionsDialog.showCameraOptions()
            // The add-pages tutorial shows only the first time, and the flag is cleared straight
            // away so it does not show again.
            if (Hawk.get("FIRST_OPEN_PREVIEW_PDF", true)) {
                tutorialView.visibility = View.VISIBLE
                tutorialView.post { showAddPagesTutorial(this) }
                Hawk.put("FIRST_OPEN_PREVIEW_PDF", false)
            }
        }
    }

    fun initDialogs() {
        // From the share dialog, sharing goes through onRenameConfirmed with the current document
        // name, which opens the quality dialog in share mode. Saving goes through
        // onSavePdfClicked.
        shareDialog.onProgressCallback = { _, isShare -> if (isShare) onRenameConfirmed(ShareEvent(documentSession.document.name)) else onSavePdfClicked() }
        // Exporting the pages as images saves the selected pages; behind the locks a free user is offered the purchase screen.
        shareDialog.onSliderChanged = { saveSelectedPages(false) }
        // Closing the share dialog opens the purchase screen.
        shareDialog.onDismissCallback = { startActivitySafely(this, Intent(this, NewInAppPurchaseActivity::class.java).putExtra("FromScreen", "IAPScreen")) }
        val qualityListener = object : QualityListener {
            // Asked for when a locked quality is picked, and starts the type 4 reward.
            override fun onRewardRequired() {
                showRewardAd(4)
            }

            // qualityPending records whether this export is for sharing before the export starts.
            override fun onQualitySelected(quality: Int, share: Boolean) {
                qualityPending = share
                exportPdfWithQuality(quality, share)
            }
        }
        // The premium state is read once here, so the quality dialog only sees a later purchase if
        // initDialogs runs again.
        AppPreference.getInstance(this)
        val isPremium = AppPreference.isPremium()
        chooseQualityDialog =
            ChooseQualityDialog(this, qualityListener, isPremium)

        permissionDialog =
            PermissionDialog(this).also {
                it.callback = object : PermissionListener {
                    override fun onRequestPermission() {
                        // The runtime request exists only from Android M on. On older versions
                        // tapping Allow does nothing here.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            permissionLauncher.launch(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        }
                    }

                    override fun onOpenAppSettings() {
                        // Opens this app's system details page, where the user can grant the
                        // permission by hand.
                        val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                        intent.data = Uri.parse("package:$packageName")
                        startActivitySafely(this@PreviewPdfActivity, intent)
                    }

                    override fun onCancel() {
                    }
                }
                it.permissionName = android.Manifest.permission.WRITE_EXTERNAL_STORAGE
            }

        // Only the dialog for the current flavor is built. The other lateinit field stays unset,
        // so code that touches it must check the flavor first.
        if (RemoteConfigs.getFlavor() == "IAA") {
            rewardDialog = RewardDialog(this)
        } else {
            premiumDialog =
                PremiumDialog(this)
        }
    }

    /**
     * Loads images from storage, or clears the selection of the loaded ones.
     */
    fun loadImages(
        scrollToBottom: Boolean
    ) {
        // already have images -> remove old selection status
        if (::images.isInitialized) {
            // The list is already loaded, so it is kept and only the selection is cleared.
            // onActivityResult relies on this by assigning a freshly read list before calling
            // here.
            for (i in images) {
                i.isSelected = false
            }
            refreshImageList(scrollToBottom)
        } else {
            // none images -> first open
            images = ArrayList()
            // First load: the pages are read from the document's image folder through FileHelper
            // on the calling thread.
            val imgDir = documentSession.document.imagesPath
            images =
                FileHelper.loadImages(imgDir)
            refreshImageList(scrollToBottom)
        }
    }

    /**
     * Opens gallery picker to append existing images into document.
     */
    fun openGalleryToAddPage() {
        // The result comes back with request code 113. The folder info and reward flag are passed
        // so the picker adds to this document within the same limits.
        val intent =
            Intent(this, GalleryActivity::class.java)
        tutorialView.visibility = View.INVISIBLE
        Hawk.put("FIRST_OPEN_PREVIEW_PDF", false)
        intent.putExtra("folder_info", folderInfo)
        intent.putExtra("add_page", true)
        intent.putExtra(
            "GET_REWARD_BEFORE",
            rewardedBefore
        )
        startActivityForResultSafely(
            this,
            intent,
            113
        )
    }

    fun onSaveJpgClicked() {
        // The progress overlay is shown only when something is selected. With nothing selected,
        // saveSelectedPages shows a toast instead.
        if (selectedCount > 0) {
            layoutProcess.visibility = View.VISIBLE
        }
        saveSelectedPages(true)
    }

    /**
     * Left empty, so closing an app-open ad changes nothing on this screen.
     */
    override fun onAdClosed() {

    }

    /**
     * Opens camera activity to add new page.
     */
    fun openCameraToAddPage() {
        val intent =
            Intent(this, CameraActivity::class.java)
        // moveCamera 2 and add_page tell the camera it is adding to this document. The result
        // comes back with request code 112.
        intent.putExtra("moveCamera", 2)
        intent.putExtra("remove_limit", rewardedBefore)
        // Folder that contains the document.
        val documentFolder = documentSession.document.folderPath
        // The camera gets the folder that holds the document folder, built from that parent
        // directory's name, path and modified time. An empty document path sends no folder.
        val folderPath: FolderInfo?
        if (documentFolder.isEmpty()) {
            folderPath = null
        } else {
            val parentFile = File(documentFolder).parentFile!!
            folderPath = FolderInfo()
            folderPath.name = parentFile.name
            folderPath.path = parentFile.absolutePath
            folderPath.selected = false
            folderPath.lastModified = parentFile.lastModified()
        }
        intent.putExtra("folder_info", folderPath)
        intent.putExtra("add_page", true)
        startActivityForResultSafely(
            this,
            intent,
            112
        )
    }

    /**
     * Unselect all images.
     */
    fun deselectAllImages() {
        for (img in images) {
            img.isSelected = false
        }
    }

    /**
     * Applies chosen quality to the export pipeline.
     */
    fun exportPdfWithQuality(quality: Int, shareAfterExport: Boolean) {
        // The dialog's options are reset first so the next time it opens it starts fresh.
        chooseQualityDialog.resetOptions()
        // Quality 0 keeps full scale, 1 uses 0.75, and any other value uses 0.5. For example, 2
        // gives 0.5.
        val qualityFactor = if (quality == 0) 1.0f else if (quality == 1) 0.75f else 0.5f
        val document = documentSession.document
        // The document is emitted on an io thread and exported by ExportPdfFunction with the
        // chosen factor and share flag.
        val job = Job.just(document).subscribeOn(ThreadPools.io())
        val exportFunction = ExportPdfFunction(presenter, shareAfterExport, qualityFactor)
        // The result is not used here. The export reports through onPdfExported or
        // onPdfExportFailed, both of which switch to the UI thread themselves.
        val observer = MappedJob(job, exportFunction).subscribe()
        presenter.disposables.add(observer)
    }

    override fun onImagesUpdated(list: List<Image>) {
        // The order matters: the new list goes in, refreshImageList builds an adapter for it, the
        // overlay is hidden, and only then does enterSelectMode mark pages and redraw them on that
        // adapter.
        runOnUiThread { images = list; refreshImageList(false); hideProcessing(); enterSelectMode() }
    }

    /**
     * Handles PDF generation event.
     */
    fun onSavePdfClicked() {
        // Clears the JPG flag so a later permission result is treated as being for the PDF save.
        saveJpgPending = false
        if (documentSession.document != null) {
            // With permission, the quality dialog opens in save mode. Without it, the permission
            // dialog is first set to show either Allow or Go to settings.
            if (isImportantStoragePermissionGranted) {
                qualityPending = false
                chooseQualityDialog.isShare = false
                chooseQualityDialog.show()
            } else {
                // Storage permission is missing -> show permission dialog.
                setupPermissionDialog()
                permissionDialog.show()
            }
        }
    }

    /**
     * Shows file name edit dialog.
     */
    @SuppressLint("SetTextI18n")
    fun showRenameDialog() {
        if (documentSession.document == null) {
            return
        }
        analytics.logEvent(TrackingEvent("RenameDilg_Show", Bundle(), 0))
        // Inflate view.
        val view = layoutInflater.inflate(LAYOUT_RENAME, null)
        // The rename layout and view ids come from the companion constants. The filter limits what
        // can be typed in the name.
        val edtName = view.findViewById<EditText>(EDT_NAME_ID)
        edtName.filters = arrayOf<InputFilter>(nameFilter)
        val txtOk = view.findViewById<TextView>(TXT_OK_ID)
        val txtCancel = view.findViewById<TextView>(TXT_CANCEL_ID)
        edtName.setText(
            documentSession.document.name
        )
        edtName.requestFocus()
        // The current name is selected, so typing replaces it.
        edtName.selectAll()

        renameDialog = AlertDialog.Builder(this)
            .setView(view)
            .create()
        // The dialog window is set to open the keyboard, use a transparent background so the
        // layout draws its own, and fill the screen width.
        if (renameDialog!!.window != null) {
            renameDialog!!.window!!
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
            renameDialog!!.window!!
                .setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            renameDialog!!.window!!
                .setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        renameDialog!!.show()
        // The click listeners are attached after show(). Confirming is handled by
        // RenameConfirmClickListener, and Cancel uses tag 1 of PreviewClickListener.
        txtOk.setOnClickListener(RenameConfirmClickListener(this, edtName))
        txtCancel.setOnClickListener(
            PreviewClickListener(this, 1)
        )
        edtName.onFocusChangeListener = RenameFocusChangeListener(
            this
        )
    }

    /**
     * Called once the selected pages have been saved as images. It hides the overlay and clears
     * every selection so the count goes back to 0.
     */
    override fun onImagesSaved() {
        layoutProcess.visibility = View.INVISIBLE
        deselectAllImages()
        updateSelectedCount()
        adapter.notifyItemRangeChanged(0, images.size)
    }

    /**
     * Enters selection mode with all images deselected.
     */
    fun toggleSelectMode() {
        // Outside selection mode this starts the reload that ends in enterSelectMode.
        // selectedPosition is set to -1 so no page is preselected.
        if (!selectMode) {
            showSelectModeAnimation()
            layoutFile.visibility = View.GONE
            layoutSelectedFile.visibility = View.VISIBLE
            selectedCount = images.size
            selectedPosition = -1
        }
        // Deselecting subtracts one per page from the count, which updateSelectedCount below
        // replaces with a real recount.
        selectAllImages(false)
        imgCheckBox.setImageResource(R.drawable.ic_choose_none)
        updateSelectedCount()
    }

    /**
     * Animates into selection mode and reloads the pages in the background.
     */
    fun showSelectModeAnimation() {
        // Shows the selection hint and hides the add-pages tutorial if it is showing.
        txtTutorial.visibility = View.VISIBLE
        if (tutorialView.visibility == View.VISIBLE) {
            tutorialView.visibility = View.INVISIBLE
        }
        // Animates this activity's scale property from 0 to 1 over 300 ms.
        val ofFloat = ObjectAnimator.ofFloat(
            this,
            "scale",
            *floatArrayOf(0.0f, 1.0f)
        )
        ofFloat.duration = 300
        ofFloat.start()
        (presenter.view as PreviewPdfView).showProcessing()
        // presenter.reloadImages runs on an io thread while the progress overlay is shown. Its
        // list is passed to onImagesUpdated, which finishes entering selection mode.
        val pipeline = Job.fromCallable { presenter.reloadImages() }.subscribeOn(ThreadPools.io())
        val onLoaded = Consumer<List<Image>> { (presenter.view as PreviewPdfView).onImagesUpdated(it) }
        // There is no error handler, so a failed reload goes to RxJava's global handler and
        // onImagesUpdated is not called.
        val observer = PipelineObserver(onLoaded, Callbacks.ON_ERROR_MISSING, Callbacks.EMPTY_ACTION)
        pipeline.subscribe(observer)
        presenter.disposables.add(observer)
    }

    override fun onPdfExported(input: String, output: String, shareAfterExport: Boolean) {
        // Runs on the UI thread so the export worker can call it.
        runOnUiThread {
            chooseQualityDialog.dismiss()
            // A saved export opens the saved screen with page 1 as the thumbnail and the input and
            // output paths, then closes this screen. This needs at least one page in images.
            if (!shareAfterExport) {
                val intent = Intent(this, SavedActivity::class.java)
                intent.putExtra("PDF_PREVIEW_THUMB_PATH", images[0].path)
                intent.putExtra("PDF_INPUT_PATH", input)
                intent.putExtra("PDF_EXPORT_PATH", output)
                startActivitySafely(this, intent)
                finish()
            } else {
                // A shared export passes pendingPath, the name set by onRenameConfirmed.
                FileHelper.sharePdf(this, documentSession.document, pendingPath)
            }
        }
    }

    override fun showToast(message: String) {
        // Any earlier toast is cancelled, so quick messages replace each other instead of
        // queueing.
        if (toast != null) {
            toast!!.cancel()
        }
        toast = Toast.makeText(this, message, Toast.LENGTH_SHORT)
        toast!!.show()
    }

    override fun onPdfExportFailed() {
        runOnUiThread {
            chooseQualityDialog.dismiss()
            Toast.makeText(this, getString(R.string.pdf_save_fail), Toast.LENGTH_SHORT)
                .show()
        }
    }

    /**
     * Sets every page to the same state and changes selectedCount by one per page, whatever each
     * page's earlier state. Callers recount with updateSelectedCount afterwards.
     */
    fun selectAllImages(isSelected: Boolean) {
        for (img in images) {
            img.isSelected = isSelected
            if (isSelected) {
                selectedCount++
            } else {
                selectedCount--
            }
        }
        // Scrolling is stopped before all rows are redrawn.
        rcvImage.stopScroll()
        adapter.notifyItemRangeChanged(0, adapter.itemCount)
    }

    override fun onPdfCreateFailed() {
        showToast(getString(R.string.pdf_create_fail))
    }

    /**
     * The label flips to Deselect all only when every page is selected. Example: 5 of 5 selected
     * shows Deselect all, and 4 of 5 shows Select all.
     */
    fun updateSelectAllState() {
        if (selectedCount == images.size) {
            txtSelectAll.setText(R.string.deselect_all)
            imgCheckBox.setImageResource(R.drawable.ic_choose)
        } else {
            txtSelectAll.setText(R.string.select_all)
            imgCheckBox.setImageResource(R.drawable.ic_choose_none)
        }
    }

    override fun onDeleted() {
        showToast(getString(R.string.deleted))
        // 998 is the same result code that this screen's 115 branch treats as a deleted document,
        // so a caller that handles it the same way also closes.
        setResult(998)
        finish()
    }

    override fun touchFileModified() {
        // Sets the document path's last-modified time to now.
        File(presenter.documentPath).setLastModified(System.currentTimeMillis())
    }

    fun setupPermissionDialog() {
        // The title and content are set again before each show so they always match the storage
        // request.
        permissionDialog.findViewById<TextView>(R.id.txt_title).text =
            getString(R.string.pdf_scanner_would_like_to_access_your_storage)
        permissionDialog.findViewById<TextView>(R.id.txt_content1).text =
            getString(R.string.content_convert_image_and_save)
        // The dialog sends the user to the settings when the flag is stored and no rationale is offered.
        val isPermanentlyDeniedOnOldAndroid =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // The stored flag is kept under the permission name. When the flag and the
                // rationale agree (both false on a first request), the dialog offers Allow. Only
                // when it is stored true with no rationale, after "don't ask again",
                // it sends the user to the settings.
                val wasGrantedBefore: Boolean =
                    Hawk.get(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, false)
                // A denied request can change the rationale answer, which is why the dialog is set
                // up again before each show.
                val shouldShowRationale =
                    this.shouldShowRequestPermissionRationale(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                wasGrantedBefore && !shouldShowRationale
            } else false

        // Below Android M the flag is false, so the dialog always offers Allow. permissionDenied
        // and the button text are set together so the tap and the label agree.
        if (!isPermanentlyDeniedOnOldAndroid) {
            permissionDialog.permissionDenied = false
            permissionDialog.findViewById<TextView>(R.id.txt_allow).text =
                getString(R.string.allow)

        } else {
            permissionDialog.permissionDenied = true
            permissionDialog.findViewById<TextView>(R.id.txt_allow).text =
                getString(R.string.go_to_settings)

        }
    }

    @SuppressLint("SetTextI18n")
    fun updateSelectedCount() {
        // The count is rebuilt from the page flags, which makes those flags the one source of
        // truth. Example: 3 flagged pages show "3" followed by the selected string.
        selectedCount = 0
        for (img in images) {
            if (img.isSelected) {
                selectedCount++
            }
        }
        txtNumberSelected.setText(selectedCount.toString() + " " + getString(R.string.selected))
        updateSelectAllState()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onSelectionRefresh() {
        // Runs on the UI thread because the presenter may call it from a worker. The count is
        // updated first. In selection mode, every page is then cleared, recounted to 0 and
        // redrawn.
        runOnUiThread {
            updateSelectedCount()
            if (selectMode) {
                deselectAllImages()
                updateSelectedCount()
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun showDeletePagesDialog() {
        deletePagesDialog.show()
    }

    override fun showExitAd() {
        // The ad is not shown on a screen that is closing or already destroyed.
        if (!isFinishing && !isDestroyed) {
            exitAdLoader.showAd()
        }
    }

    override fun onImageClicked(position: Int) {
        // In selection mode a tap flips that page's flag and redraws only that row. Otherwise it
        // opens the page preview with request code 115.
        if (selectMode) {
            analytics.logEvent(TrackingEvent("SelectDocSCR_ButtonCheck_Clicked", Bundle(), 0))
            images[position].isSelected = !images[position].isSelected
            adapter.notifyItemChanged(position)
            updateSelectedCount()
        } else {
            analytics.logEvent(TrackingEvent("DocSCR_ButtonPage_Clicked", Bundle(), 0))
            tutorialView.visibility = View.INVISIBLE
            Hawk.put("FIRST_OPEN_PREVIEW_PDF", false)
            val intent = Intent(this, ItemPdfPreviewActivity::class.java)
            intent.putExtra("Position", position)
            startActivityForResultSafely(
                this,
                intent,
                115
            )
        }
    }

    override fun onEditPage(path: String) {
        // Pages whose path contains "_signature" are not edited. A notice that cannot be dismissed
        // opens instead.
        if (path.contains("_signature")) {
            noticeDialog.isDismissible = false
            noticeDialog.show()
        } else {
            analytics.logEvent(TrackingEvent("DocSCR_ButtonEditPage_Clicked", Bundle(), 0))
            layoutProcess.visibility = View.VISIBLE
        }
    }

    /**
     * Processes results of the camera, gallery and page preview screens.
     * @param requestCode Request code.
     * @param resultCode Result code.
     * @param intent Attached intent.
     */
    public override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        intent: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Each code matches a launch made here: 112 from the camera, 113 from the gallery and 115
        // from the page preview.
        when (requestCode) {
            111 -> {
                if (resultCode == Activity.RESULT_OK) {
                    // On success the premium dialog is closed if it is open, and the camera opens
                    // to add a page.
                    if (premiumDialog.isShowing) {
                        premiumDialog.dismiss()
                    }
                    openCameraToAddPage()
                }
            }

            112 -> {
                if (resultCode == Activity.RESULT_OK) {
                    if (intent != null) {
                        // The page-added toast shows only when the camera sets UPDATE_PREVIEW_PDF.
                        val isAddPage =
                            intent.getBooleanExtra("UPDATE_PREVIEW_PDF", false)
                        if (isAddPage) {
                            showToast(getString(R.string.page_added))
                        }
                        // The returned folder info replaces the current value, and may be null if
                        // the extra is missing.
                        folderInfo = intent.getParcelableExtra("folder_info")
                        // Update list.
                        FileHelper.updateDocument(documentSession.document)
                        // The PDF is rebuilt with the size type read at startup so new pages use
                        // the same page size.
                        presenter.rebuildPdf(
                            pageSizeType, documentSession.document.folderPath,
                            documentSession.document.name
                        )
                        // A fresh list is assigned before loadImages, so the loaded-list branch
                        // clears the selection on the new pages and scrolls to the last one.
                        images =
                            FileHelper.loadImages(documentSession.document.imagesPath)
                        loadImages(true)
                    }
                } else if (resultCode == 999) {
                    // Result 999 also rebuilds the PDF, but the page list is updated by
                    // AddPagesResultRunnable on the UI thread.
                    FileHelper.updateDocument(documentSession.document)
                    presenter.rebuildPdf(
                        pageSizeType, documentSession.document.folderPath,
                        documentSession.document.name
                    )
                    runOnUiThread(AddPagesResultRunnable(this, intent))
                }
            }

            // The gallery result is handled the same way as camera result 999, but only for
            // RESULT_OK with data.
            113 -> {
                if (resultCode == Activity.RESULT_OK && intent != null) {
                    FileHelper.updateDocument(documentSession.document)
                    presenter.rebuildPdf(
                        pageSizeType, documentSession.document.folderPath,
                        documentSession.document.name
                    )
                    runOnUiThread(AddPagesResultRunnable(this, intent))
                }
            }

            115 -> {
                if (resultCode == 998) {
                    // The document was deleted from the page preview.
                    finish()
                } else if (resultCode == Activity.RESULT_OK && intent != null) {
                    // After the page preview returns OK, the pages are read again from disk and
                    // shown without scrolling.
                    images = FileHelper.loadImages(
                        documentSession.document.imagesPath
                    )
                    loadImages(false)
                }
            }
        }
    }

    override fun onBackPressed() {
        // A fragment on the back stack, such as the sale screen, is closed first.
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else if (selectMode) { // Exit selection mode.

            // Leaving selection mode puts the camera and tutorial back, hides the menu, plays the
            // scale animation backwards, and rebuilds the PDF so reordering done in selection mode
            // reaches the file.
            analytics.logEvent(TrackingEvent("SelectDocSCR_ButtonBack_Clicked", Bundle(), 0))
            // Show tutorial.
            if (tutorialView.visibility == View.INVISIBLE) {
                tutorialView.visibility = View.VISIBLE
            }
            // Show camera.
            if (imgCamera.visibility == View.INVISIBLE) {
                imgCamera.visibility = View.VISIBLE
                layoutMenu.visibility = View.INVISIBLE
            }
            val animator = ObjectAnimator.ofFloat(
                this,
                "scale",
                *floatArrayOf(1.0f, 0.0f)
            )
            animator.setDuration(300)
            animator.start()
            presenter.rebuildPdf(
                pageSizeType, documentSession.document.folderPath,
                documentSession.document.name
            )

            // The flag is still true here, so the selection layout is hidden, every page is
            // cleared, and the adapter leaves selection mode.
            if (selectMode) {
                selectedCount = 0
                layoutFile.visibility = View.VISIBLE
                layoutSelectedFile.visibility = View.GONE
                txtTutorial.visibility = View.GONE
                selectMode = false
                deselectAllImages()
                adapter.selectMode = false
                adapter.notifyItemRangeChanged(0, images.size)

            }

            selectAllImages(false)
            imgCheckBox.setImageResource(R.drawable.ic_choose_none)
            // Detaching the helper turns drag reordering off outside selection mode.
            itemTouchHelper.attachToRecyclerView(null)
        } else if (cameraMode == 3) {
            // Clear document.
            documentSession.setCurrentDocument(null)
            // skipExitAd is used up on the first back press that reads it, so only one exit skips
            // the ad.
            if (app.skipExitAd) {
                app.skipExitAd = false
                finish()
            } else {
                // The resume interstitial is shown on exit only if it loaded and adShown is false.
                // If showAd returns false the screen closes at once.
                val isExitLoaded = resumeAdLoader.isLoaded
                if (isExitLoaded && !adShown) {
                    val isLoaded = resumeAdLoader.showAd()
                    if (!isLoaded) {
                        finish()
                    }
                } else {
                    finish()
                }
            }
        } else {
            if (app.skipExitAd) {
                app.skipExitAd = false
                finish()
            } else {
                val isExitLoaded = resumeAdLoader.isLoaded
                if (isExitLoaded && !adShown) {
                    val isLoaded = resumeAdLoader.showAd()
                    if (!isLoaded) {
                        finish()
                    }
                } else {
                    analytics.logEvent(TrackingEvent("DocSCR_ButtonBack_Clicked", Bundle(), 0))
                    finish()
                }
            }
        }
    }

    /**
     * Butter Knife binds all of these view ids to onClick below.
     */
    @OnClick(
        R.id.btn_copy, R.id.btn_delete, R.id.btn_move, R.id.btn_rename, R.id.btn_save_jpg,
        R.id.btn_save_pdf, R.id.btn_share, R.id.btn_share_jpg, R.id.img_back, R.id.img_close_selected,
        R.id.img_menu, R.id.img_select_check_box, R.id.layout_normal, R.id.layout_sale, R.id.txt_select_all
    )
    fun onClick(view: View) {
        // Every button is ignored while no document is loaded.
        if (documentSession.document == null) {
            return
        }

        when (view.id) {
            R.id.btn_copy -> {
                analytics.logEvent(TrackingEvent("SelectDocSCR_ButtonCopy_Clicked", Bundle(), 0))
                Analytics.instance.logEvent(TrackingEvent("SelectMoreDilg_ButtomCopy_Clicked", Bundle(), 0))
                if (selectedCount <= 0) {
                    showToast(
                        getString(R.string.no_image_selected)
                    )
                } else {
                    // Copy and move use the same list dialog, with the mode choosing whether pages
                    // are copied or moved. Nothing opens when no page is selected.
                    listDocumentDialog.setMoveMode(false)
                    analytics.logEvent(TrackingEvent("CopyDocDilg_Show", Bundle(), 0))
                    listDocumentDialog.show()
                }
            }

            R.id.btn_delete -> {
                analytics.logEvent(TrackingEvent("PREVIEWCAMERASCR_DELETE_CLICKED", Bundle(), 0))
                Analytics.instance.logEvent(TrackingEvent("SelectMoreDilg_ButtomDelete_Clicked", Bundle(), 0))
                val activity = presenter.activity
                val count = activity.selectedCount
                // Example: with 5 pages, selecting all 5 asks to delete the whole document,
                // selecting 2 asks to delete those pages, and selecting 0 shows a toast.
                if (count > 0) {
                    // Deleting every page deletes the whole document.
                    if (count == presenter.images.size) {
                        activity.deleteDocumentDialog.show()
                    } else {
                        (presenter.view as PreviewPdfView).showDeletePagesDialog()
                    }
                } else {
                    Toast.makeText(activity, activity.getString(R.string.no_image_selected), Toast.LENGTH_SHORT)
                        .show()
                }
            }

            R.id.btn_move -> {
                analytics.logEvent(TrackingEvent("SelectDocSCR_ButtonMove_Clicked", Bundle(), 0))
                Analytics.instance.logEvent(TrackingEvent("SelectMoreDilg_ButtomMove_Clicked", Bundle(), 0))
                if (selectedCount <= 0) {
                    showToast(
                        getString(R.string.no_image_selected)
                    )
                } else {
                    analytics.logEvent(TrackingEvent("MoveDocDilg_Show", Bundle(), 0))
                    listDocumentDialog.setMoveMode(true)
                    listDocumentDialog.show()
                }
            }

            R.id.btn_rename -> {
                showRenameDialog()
            }

            R.id.btn_save_jpg -> {
                analytics.logEvent(TrackingEvent("SelectDocSCR_ButtonSave_Clicked", Bundle(), 0))
                // The flag is set before the permission check so the save can be told apart from a
                // PDF save when permission comes back.
                saveJpgPending = true
                if (isImportantStoragePermissionGranted) {
                    onSaveJpgClicked()
                } else {
                    setupPermissionDialog()
                    permissionDialog.show()
                }
            }

            R.id.btn_save_pdf -> {
                analytics.logEvent(TrackingEvent("DocSCR_ButtonSave_Clicked", Bundle(), 0))
                onSavePdfClicked()
            }

            R.id.btn_share -> {
                shareDialog.showDialog("DocSCR", "Share", true)
            }

            R.id.btn_share_jpg -> {
                // The button is turned off for 1.5 seconds so repeated taps do not open several
                // share sheets.
                view.isEnabled = false
                analytics.logEvent(TrackingEvent("SelectDocSCR_ButtonSave_Clicked", Bundle(), 0))
                Analytics.instance.logEvent(TrackingEvent("SelectMoreDilg_ButtomShare_Clicked", Bundle(), 0))
                val activity = presenter.activity
                if (activity.selectedCount <= 0) {
                    Toast.makeText(activity, activity.getString(R.string.no_image_selected), Toast.LENGTH_SHORT)
                        .show()
                } else {
                    val builder = ShareCompat.IntentBuilder.from(activity)
                        .setType("image/jpeg")
                    for (image in presenter.images) {
                        if (image.isSelected) {
                            val file = File(image.path)
                            // From API 24 on, files are shared as content URIs from this app's
                            // ".provider" FileProvider authority. Older versions use plain file
                            // URIs.
                            builder.addStream(
                                if (Build.VERSION.SDK_INT >= 24)
                                    FileProvider.getUriForFile(activity, activity.packageName + ".provider", file)
                                else Uri.fromFile(file.absoluteFile)
                            )
                        }
                    }
                    val intent = builder.intent
                    // Receivers get read access to the shared content URIs.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    try {
                        startActivitySafely(
                            activity,
                            Intent.createChooser(intent, activity.getString(R.string.share_selected_image_subject))
                        )
                    } catch (e: Exception) {
                        // Fall back to a plain multiple-share intent.
                        val list = ArrayList<Uri>()
                        for (image in presenter.images) {
                            if (image.isSelected) {
                                val file = File(image.path)
                                list.add(FileProvider.getUriForFile(activity, activity.packageName + ".provider", file))
                            }
                        }
                        // The fallback sends the same selected pages as a SEND_MULTIPLE intent
                        // with content URIs and request code 123.
                        val intent2 = Intent()
                        intent2.action = "android.intent.action.SEND_MULTIPLE"
                        intent2.putExtra(
                            "android.intent.extra.SUBJECT",
                            activity.getString(R.string.share_selected_image_subject)
                        )
                        intent2.type = "image/jpeg"
                        intent2.putParcelableArrayListExtra("android.intent.extra.STREAM", list)
                        startActivityForResultSafely(activity, intent2, 123)
                    }
                }
                Handler().postDelayed({ view.isEnabled = true }, 1500L)
            }

            R.id.img_back -> {
                onBackPressed()
            }

            R.id.img_close_selected -> {
                analytics.logEvent(TrackingEvent("SelectScr_ButtomCancel_Clicked", Bundle(), 0))
                onBackPressed()
            }

            R.id.img_menu -> {
                analytics.logEvent(TrackingEvent("DocSCR_ButtonMore_Clicked", Bundle(), 0))
                val showEvent = TrackingEvent("DocSCR_MoreOPT_Show", Bundle())
                optionsDialog.analytics.logEvent(showEvent)
                optionsDialog.show()
            }

            R.id.img_select_check_box -> {
                analytics.logEvent(TrackingEvent("SelectScr_ButtomSelectAll_Clicked", Bundle(), 0))
                analytics.logEvent(TrackingEvent("SelectDocSCR_Show", Bundle(), 0))
                // Outside selection mode this also starts the reload into selection mode. The
                // label then decides whether to select or clear all pages, and the count is
                // rebuilt.
                if (!selectMode) {
                    showSelectModeAnimation()
                    layoutFile.visibility = View.GONE
                    layoutSelectedFile.visibility = View.VISIBLE
                    selectedCount = images.size
                    selectedPosition = -1
                }

                if (txtSelectAll.text == getString(R.string.select_all)) {
                    selectAllImages(true)
                    imgCheckBox.setImageResource(R.drawable.ic_choose)
                } else {
                    selectAllImages(false)
                    imgCheckBox.setImageResource(R.drawable.ic_choose_none)
                }
                updateSelectedCount()
            }

            R.id.layout_normal -> {
                // Launch in-app purchase screen.
                analytics.logEvent("BannerIAP_CTA_Clicked")
                val intent = Intent(this, NewInAppPurchaseActivity::class.java)
                intent.putExtra("FromScreen", "IAPScreen")
                startActivitySafely(this, intent)
                overridePendingTransition(R.anim.right_to_left_2, R.anim.left_to_right_2)
            }

            R.id.layout_sale -> {
                // Show the sale screen.
                analytics.logEvent("BannerIAP_CTA_Clicked")
                // A new sale fragment is added to the container on the back stack. Its close
                // button and the back button both pop it.
                val iap = FragmentSaleIAP(this)
                saleFragment = iap
                iap.closeListener = CloseListener { supportFragmentManager.popBackStack() }
                if (!iap.isAdded) {
                    supportFragmentManager.beginTransaction()
                        .add(R.id.container, iap)
                        .addToBackStack(null)
                        .commit()
                }
                overridePendingTransition(R.anim.right_to_left_2, R.anim.left_to_right_2)
            }

            R.id.txt_select_all -> {
                analytics.logEvent(TrackingEvent("SelectDocSCR_ButtonSelectAll_Clicked", Bundle(), 0))
                analytics.logEvent(TrackingEvent("SelectScr_ButtomSelectAll_Clicked", Bundle(), 0))
                // The label decides the direction: Select all selects every page, and Deselect all
                // clears them.
                selectAllImages(txtSelectAll.text == getString(R.string.select_all))
                updateSelectedCount()
            }

            else -> {}
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The registration is cleared only if it still points to this screen, so a newer screen's
        // registration is kept.
        if (appOpenManager.activity === this) appOpenManager.activity = null
    }

    @EventHandler(sticky = true)
    fun onRateEvent(event: RateEvent) {
        if (AppUtils.isNetworkAvailable(this)) {
            // The review prompt is asked for only on the 2nd or 4th stored app open, only if it
            // has not been shown, and only with a network connection.
            val openAppNth =
                Hawk.get("OPEN_APP_N_TH", 0)
            if ((openAppNth == 2 || openAppNth == 4) && !Hawk.get(
                    "IS_SHOWN_RATE",
                    false
                )
            ) {
                val context: Context = applicationContext ?: this
                val reviewLoader =
                    ReviewManagerFactory.create(context)
                // IS_SHOWN_RATE is stored only after a successful request and a finished review
                // flow, so a failed request can try again on a later event.
                reviewLoader.requestReviewFlow().addOnCompleteListener { if (it.isSuccessful) reviewLoader.launchReviewFlow(this, it.result).addOnCompleteListener { Hawk.put("IS_SHOWN_RATE", true) } }
            }
        }
        // The sticky event is removed so it is handled once, even after the next register in
        // onStart.
        EventDispatcher.getDefault().removeStickyEvent(event)
    }

    override fun onStart() {
        super.onStart()
        // Registering delivers any sticky RateEvent posted while this screen was stopped.
        EventDispatcher.getDefault().register(this)
        // Claims the app-open ad target again only if nothing holds it.
        if (appOpenManager.activity == null) {
            appOpenManager.activity = this
        }
    }

    override fun onStop() {
        super.onStop()
        // Unregistering stops events while the screen is not visible. They arrive again through
        // sticky delivery.
        EventDispatcher.getDefault().unregister(this)
    }

    override fun dismissSettingDialog() {
        askSettingDialog.dismiss()
    }

    override fun onEditPageStarted() {
        analytics.logEvent(TrackingEvent("DocSCR_ButtonEditPage_Clicked", Bundle(), 0))
        layoutProcess.visibility = View.VISIBLE
    }

    override fun goToSettings() {
        val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
        intent.data = Uri.parse("package:$packageName")
        startActivitySafely(this, intent)
    }

    override fun onRenameConfirmed(event: ShareEvent) {
        val name = event.name
        if (documentSession.document != null) {
            // The name is kept for sharePdf, and the quality dialog opens in share mode. The
            // export starts only once a quality is chosen.
            pendingPath = name
            qualityPending = true
            chooseQualityDialog.isShare = true
            chooseQualityDialog.show()
        }
    }

    /**
     * Starts selection mode from a long-pressed image.
     */
    override fun onImageLongPressed(position: Int) {
        // Only the first long press counts. The page is kept so enterSelectMode selects it after
        // the reload.
        if (!selectMode) {
            analytics.logEvent(TrackingEvent("SelectScr_Show", Bundle(), 0))
            selectedPosition = position
            showSelectModeAnimation()
        }
    }

    override fun showProcessing() {
        layoutProcess.visibility = View.VISIBLE
    }

    override fun onAppOpenAdLoaded(appOpenAd: AppOpenAd) {
        // An app-open ad is not shown over a closing screen or on top of either interstitial.
        if (!isFinishing && !isDestroyed && !resumeAdLoader.isShowing && !exitAdLoader.isShowing) {
            prepareForAppOpenAd()
            appOpenAd.show(this)
        }
    }

    override fun hideProcessing() {
        layoutProcess.visibility = View.INVISIBLE
    }

    override fun onResume() {
        super.onResume()
        // The presenter is started again on every resume, including the first one.
        onResumeSetup()
    }

    /** The delete-document dialog (all pages selected): OK deletes the document and closes the screen. */
    override fun onDeleteConfirmed() = presenter.deleteDocument()

    /**
     * Cancelling the delete-document dialog leaves the document and the selection as they are.
     */
    override fun onDeleteCancelled() {}

    companion object {
        private const val LAYOUT_RENAME = R.layout.dialog_rename
        private const val EDT_NAME_ID = R.id.edt_rename
        private const val TXT_OK_ID = R.id.txt_ok
        private const val TXT_CANCEL_ID = R.id.txt_cancel

        @JvmStatic
        fun showAddPagesTutorial(activity: PreviewPdfActivity) {
            activity.tutorialView.setText(activity.getString(R.string.add_new_pages))
        }

        @JvmStatic
        fun startActivityForResultSafely(activity: ComponentActivity, intent: Intent?, requestCode: Int) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/activity/ComponentActivity;->startActivityForResult(Landroid/content/Intent;I)V")
            if (intent == null) {
                return
            }
            activity.startActivityForResult(intent, requestCode)
        }

        @JvmStatic
        fun startActivitySafely(context: Context, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            context.startActivity(intent)
        }
    }
}
