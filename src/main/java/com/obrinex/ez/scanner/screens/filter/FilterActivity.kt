/*
 * Runs the filter step for scanned or edited pages: it reads the intent into fields, builds a
 * fixed list of eight filters, loads the pages through loadPagesByType, and sets up banner and
 * interstitial ads. Picking a filter in onItemClick logs an analytics event for four of the modes
 * and sets the mode on the current page item. When a document is open, it also launches
 * ChangeFilterPageCoroutine for the matching stored page on the view model's IO scope. View-model
 * LiveData streams, button clicks, both delete dialogs, back presses and the edit launcher are
 * routed to handler objects built with this activity.
 */
package com.obrinex.ez.scanner.screens.filter

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.widget.AppCompatTextView
import app.ads4.BannerAdManager
import app.ads5.InterstitialAdManager
import app.base.BaseBindingActivity
import app.callback.BackPressCallback
import app.callback.ScreenCallback
import app.common.FragmentsHandler
import app.crop.editor.ClickAction
import app.crop.editor.ClickAction2
import app.crop.editor.ClickListener
import app.crop.editor.DeleteDialogHandler
import app.crop.editor.DialogListener
import app.crop.editor.MenuListener
import app.crop.editor.ScreenActionHandler
import app.dialog.DeleteDocumentDialog
import app.dialog.DeletePagesDialog
import app.documentlist.MultiActionClickListener
import app.documentlist.MultiViewClickListener
import app.extension.launchIoWithScope
import app.extension.registerForResult
import app.filter.ActivityCallback
import app.filter.CameraModuleInitializer
import app.filter.ChangeFilterPageCoroutine
import app.filter.FilterAdapter
import app.filter.FilterViewModel
import app.filter.FolderModuleInitializer
import app.filter.ItemClickListener
import app.filter.LiveDataObserver
import app.filter.PageAdapter
import app.filter.UnitFunction
import app.filter.hideAdsBanner
import app.filter.loadPagesByType
import app.filter.setupAds
import app.filter.updateDoneButton
import image.filter.ImageFilter
import app.screens.actions.CallbackActionHandler
import app.screens.actions.DialogClickHandler
import app.screens.actions.MainActionHandler
import app.screens.actions.ResultActionHandler
import app.extension.setOnSingleClickListener
import com.obrinex.ez.scanner.R
import com.obrinex.ez.scanner.database.table.Document
import com.obrinex.ez.scanner.database.table.Folder
import com.obrinex.ez.scanner.database.table.Page
import app.binding.ScanPageBinding
import com.obrinex.ez.scanner.helper.HawkHelper
import com.obrinex.ez.scanner.model.PageFragmentItem
import analytics.AnalyticsEvent
import org.koin.android.ext.android.inject
import org.koin.android.scope.AndroidScopeComponent
import org.koin.androidx.scope.activityScope
import org.koin.core.scope.Scope
import org.koin.androidx.viewmodel.ext.android.viewModel

class FilterActivity : BaseBindingActivity<ScanPageBinding>(ScanPageBinding::inflate),
    ItemClickListener, AndroidScopeComponent {
    override val scope: Scope by activityScope()

    var folder: Folder? = null
    /**
     * Index of the current item in filterItems, taken from the Position extra. onItemClick reads
     * filterItems[position], so it must be a valid index whenever a filter is picked.
     */
    @JvmField
    var position = 0
    /**
     * Defaults to 6, is overwritten by the ACTION extra, and is passed on to
     * ChangeFilterPageCoroutine.
     */
    var actionType = 6
    var filterAdapter: FilterAdapter? = null
    @JvmField
    var loadingAdapter: PageAdapter? = null
    @JvmField
    val filterItems = arrayListOf<PageFragmentItem>()
    val pageItems = arrayListOf<Page>()
    /**
     * Filled once in initObservers in display order, not in mode order: the modes appear as 0, 3,
     * 7, 1, 4, 5, 6, 2.
     */
    val filterList = arrayListOf<ImageFilter>()
    /**
     * Set only when the incoming edit path contains "_signature"; it then keeps the unmodified
     * path.
     */
    var signaturePath: String = ""
    @JvmField
    var document: Document? = null
    @JvmField
    var selectedFilter: ImageFilter? = null
    var isDocumentSelected: Boolean = false
    var isProcessing: Boolean = false

    var bannerAdManager: BannerAdManager? = null

    var pageCount: Int = 0

    @JvmField
    var isLimitPage: Boolean = false
    @JvmField
    var isLimitDocument: Boolean = false

    /** Set once the pages (each with its filter) have loaded; Save waits for it. */
    @JvmField
    var isFilterSelected = false

    /** Pages the delete dialog queued for removal (ClickAction2). */
    @JvmField
    val fragmentsToRemove = ArrayList<PageFragmentItem>()

    lateinit var interstitialAdsManager: InterstitialAdManager
    @JvmField
    var fromActivity: Int = 0

    lateinit var editLauncher: ActivityResultLauncher<Intent>

    /**
     * Starts at 1 and is replaced by HawkHelper.getStartupScript() only when the intent carries
     * extras.
     */
    var timeStamp: Long = 1
    var lastClickedPosition: Int = -1
    val viewModel by viewModel<FilterViewModel>()
    val deletePagesDialog by inject<DeletePagesDialog>()
    val deleteDocumentDialog by inject<DeleteDocumentDialog>()
    /**
     * onItemClick searches this list by originPath to find the stored page that matches the
     * current item.
     */
    @JvmField
    val pages: ArrayList<Page> = ArrayList()

    @JvmField
    var editPath: String = ""

    @JvmField
    var isIdCard = false

    @JvmField
    var iapPosition = 0

    /** Set once the result screen is opened, so the two ad callbacks open it once. */
    var isOpened = false

    var hasLoadedAds = false

    override fun setupListeners() {
    }

    /**
     * If no page items have loaded yet, the click does nothing at all: nothing is logged, stored
     * or shown.
     */
    override fun onItemClick(filter: ImageFilter) {
        val mode = filter.filterMode
        if (filterItems.isNotEmpty()) {
            selectedFilter = filter
            // fromActivity defaults to 1 when extras exist but lack the key, and to 0 when the
            // intent has no extras at all.
            val isEditAction = fromActivity == 1

            // Only modes 0 to 3 have events. For example, mode 1 logs "AdvSCR_ButtonB&W_Clicked"
            // when fromActivity is 1 and "PageSCR_AdvSCR_B&W_Clicked" otherwise. Modes 4 to 7 log
            // nothing.
            val logEvent = when (mode) {
                0 -> {
                    if (isEditAction) AnalyticsEvent("AdvSCR_ButtonOriginal_Clicked", Bundle())
                    else AnalyticsEvent("PageSCR_AdvSCR_Original_Clicked", Bundle())
                }
                1 -> {
                    if (isEditAction) AnalyticsEvent("AdvSCR_ButtonB&W_Clicked", Bundle())
                    else AnalyticsEvent("PageSCR_AdvSCR_B&W_Clicked", Bundle())
                }
                2 -> {
                    if (isEditAction) AnalyticsEvent("AdvSCR_ButtonGray_Clicked", Bundle())
                    else AnalyticsEvent("PageSCR_AdvSCR_Gray_Clicked", Bundle())
                }
                3 -> {
                    if (isEditAction) AnalyticsEvent("AdvSCR_ButtonMagic_Clicked", Bundle())
                    else AnalyticsEvent("PageSCR_AdvSCR_Magic_Clicked", Bundle())
                }
                else -> null
            }

            logEvent?.let {
                analyticsManager.logEvent(it)
            }

            binding.loadingView.visibility = View.VISIBLE
            // The in-memory item takes the new mode even when nothing is persisted below.
            filterItems[position].setFilterMode(mode)
            if (document != null) {
                // The match is by origin path; if no stored page has that path, no coroutine is
                // launched.
                val page =
                    pages.firstOrNull { it.originPath == filterItems[position].originalPath }
                page?.let {
                    viewModel.launchIoWithScope { ChangeFilterPageCoroutine(it, actionType, filter, viewModel)() }
                }
            }
        }

    }

    override fun onDestroy() {
        // The timer is cancelled before the activity is torn down so its callbacks cannot run
        // against a destroyed screen.
        countDownTimer?.cancel()
        super.onDestroy()
    }

    /**
     * Null until assigned; both onResume and onDestroy treat null as "no timer".
     */
    var countDownTimer: CountDownTimer? = null

    override fun onResume() {
        super.onResume()
        hideAdsBanner()
        // A non-null timer on resume hides the loading view and refreshes the done button; the
        // banner is hidden on every resume.
        countDownTimer?.let {
            binding.loadingView.visibility = View.INVISIBLE
            updateDoneButton()
        }
    }

    override fun initObservers() {

        bannerAdManager = BannerAdManager(
            this,
            "YOUR_BANNER_AD_UNIT_ID",
            binding.layoutAds
        )

        interstitialAdsManager =
            InterstitialAdManager(this, "YOUR_INTERSTITIAL_AD_UNIT_ID")

        setupAds()

        // With no extras at all, every field below keeps its declared default.
        intent.extras?.let {
            folder = it.getParcelable("folder")
            fromActivity = it.getInt("FROM_ACTIVITY", 1)
            actionType = it.getInt("ACTION", 6)
            Log.e("DEV", "parseIntentExtrasactionDocument: $actionType")
            document = it.getParcelable("DOCUMENT")

            // isDocumentSelected changes only when a document was passed, and a null isSelected is
            // read as false.
            if (document != null) {
                isDocumentSelected = document?.isSelected ?: false
            }
            editPath = it.getString("EDIT_PATH", "")
            timeStamp = HawkHelper.getStartupScript()
            isLimitPage = it.getBoolean("LIMIT_PAGE", false)
            isLimitDocument = it.getBoolean("LIMIT_DOCUMENT", false)
            isIdCard = it.getBoolean("ID_CARD", false)
            position = it.getInt("Position", 0)
            // For example, "/p/a_signature.jpg" keeps that value in signaturePath and becomes
            // "/p/a.jpg" in editPath. The replace removes every occurrence of "_signature", not
            // only the last one.
            if (editPath.contains("_signature")) {
                signaturePath = editPath
                editPath = editPath.replace("_signature", "")
            }
        }
        Log.e("DEV", "parseIntentExtras: EDITPATH $editPath")
        filterList.addAll(
            listOf(
                ImageFilter(
                    0,
                    getString(R.string.original),
                    R.drawable.original
                ),
                ImageFilter(
                    3,
                    getString(R.string.magic_color),
                    R.drawable.magic_color
                ),
                ImageFilter(
                    7,
                    getString(R.string.black_white_2),
                    R.drawable.b_w2
                ),
                ImageFilter(
                    1,
                    getString(R.string.black_and_white),
                    R.drawable.b_w
                ),
                ImageFilter(
                    4,
                    getString(R.string.vivid),
                    R.drawable.vivid
                ),
                ImageFilter(
                    5,
                    getString(R.string.super_filter),
                    R.drawable.super_filter
                ),
                ImageFilter(
                    6,
                    getString(R.string.handwriting),
                    R.drawable.hand_writing
                ),
                ImageFilter(
                    2,
                    getString(R.string.gray_mode),
                    R.drawable.gray_mode
                )
            )
        )

        loadPagesByType()
        hideAdsBanner()
        setupAds()
        // The cast throws ClassCastException if the layout's view is not an AppCompatTextView.
        // Marking the view selected lets a marquee-ellipsized TextView scroll.
        val mTitleTextView =
            binding.layoutLimitScan.txtLimit as AppCompatTextView
        mTitleTextView.isSelected = true
        analyticsManager.logEvent(AnalyticsEvent("FilterScr_Show", Bundle()))
    }

    override fun readArguments(bundle: Bundle?) {
    }

    override fun initCallbacks() {
        binding.btnBack.setOnSingleClickListener { ClickListener(3, this).invoke(it) }

        binding.btnSave.setOnSingleClickListener { MainActionHandler(1, this).invoke(it) }
        binding.btnRotate.setOnSingleClickListener { CallbackActionHandler(1, this).invoke(it) }
        binding.loadingView.setOnSingleClickListener { FolderModuleInitializer(0).invoke(it) }

        binding.layoutLimitScan.root.setOnSingleClickListener { ScreenCallback(this, 2).invoke(it) }

        // Each confirmation builds a fresh handler; ClickAction is given code 1 and ClickAction2
        // code 3.
        deleteDocumentDialog.onConfirmAction = { ClickAction(this, 1).invoke() }

        deletePagesDialog.onConfirmAction = { ClickAction2(this, 3).invoke() }

        val onBackPressedDispatcher = this.onBackPressedDispatcher
        // A callback added without a LifecycleOwner stays registered until it is removed
        // explicitly, so it is not dropped when the activity stops.
        onBackPressedDispatcher.addCallback(BackPressCallback(this, 1))

    }

    override fun initViews() {
        // All view-model streams are observed with this activity as owner, so their handlers run
        // only while the screen is at least started.
        viewModel.fragmentsLive.observe(
            this,
            LiveDataObserver(FragmentsHandler(2, this))
        )

        viewModel.doneLive.observe(this, LiveDataObserver(UnitFunction()))
        viewModel.messageLive.observe(this, LiveDataObserver(DialogListener(1, this)))
        viewModel.finishLive.observe(this, LiveDataObserver(MenuListener(2, this)))
        viewModel.backLive.observe(this, LiveDataObserver(ScreenActionHandler(2, this)))
        viewModel.titleLive.observe(this, LiveDataObserver(CameraModuleInitializer(0)))
        viewModel.reloadLive.observe(
            this,
            LiveDataObserver(MultiViewClickListener(1, this))
        )
        viewModel.rotatedLive.observe(
            this,
            LiveDataObserver(DialogClickHandler(1, this))
        )
        viewModel.dismissLive.observe(this, LiveDataObserver(ResultActionHandler(1, this)))
        viewModel.closeLive.observe(this, LiveDataObserver(ActivityCallback(0, this)))
        viewModel.pagesLive.observe(this, LiveDataObserver(MultiActionClickListener(this, 3)))
        // Registered during view setup because result launchers must exist before the activity
        // reaches the started state.
        editLauncher =
            this.registerForResult(
                DeleteDialogHandler(
                    2,
                    this
                )
            )
    }
}
