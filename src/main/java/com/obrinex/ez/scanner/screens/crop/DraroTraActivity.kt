/*
 * Crop screen activity that reads its launch extras, picks one of three page-loading tasks and
 * connects each button, dialog and view-model stream to a handler object built with the activity
 * itself, so those handlers read and change the public fields below. Data moves one way: a loader
 * task runs on the view model's IO scope and fills viewModel.pages, and that observer copies the
 * list into selectedPages before DraroTraPageObserver runs. The three launchers are lateinit and
 * set in readArguments, so a handler that used one before then would throw
 * UninitializedPropertyAccessException.
 */
package com.obrinex.ez.scanner.screens.crop

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import app.ads5.InterstitialAdManager
import app.base.BaseBindingActivity
import app.binding.CropPreviewBinding
import app.callback.CameraCropActionHandler
import app.callback.DialogActionHandler
import app.callback.PermissionActionHandler
import app.callback.ResultActionHandler
import app.callback.ViewActionHandler
import app.crop.editor.ActionHandler
import app.crop.editor.ActionListener
import app.crop.editor.AdEventHandler
import app.crop.editor.ClickAction2
import app.crop.editor.ClickHandler
import app.crop.editor.ClickListener
import app.crop.editor.CropBackCallback
import app.crop.editor.CropDismissListener
import app.crop.editor.DeleteDialogHandler
import app.crop.editor.DialogAction
import app.crop.editor.DialogListener
import app.crop.editor.DraroTraPageObserver
import app.crop.editor.DraroTraViewModel
import app.crop.editor.IgnoreResultAction
import app.crop.editor.LoadAddPageListTask
import app.crop.editor.LoadOcrPageTask
import app.crop.editor.LoadPageListTask
import app.crop.editor.MenuListener
import app.crop.editor.PageDeleteAction
import app.crop.editor.ScreenActionHandler
import app.crop.editor.ViewStateHandler
import app.dialog.DeleteConfirmDialog
import app.dialog.InsetDialog
import app.extension.launchIoWithScope
import app.extension.registerForResult
import app.extension.setOnSingleClickListener
import com.obrinex.ez.scanner.database.table.Document
import com.obrinex.ez.scanner.database.table.Page
import drarotra.CropPagerAdapter
import drarotra.DraroTraPageFragment
import org.koin.android.ext.android.inject
import screens.main.ResultCallbackHandler
import org.koin.android.scope.AndroidScopeComponent
import org.koin.androidx.scope.activityScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.scope.Scope

/**
 * Crop screen: one DraroTraPageFragment per page in a pager, each with its detected corners on a
 * PolygonView. Its buttons and observers are the handlers of app.crop.editor; Next crops every
 * page and opens the filter screen or text recognition.
 */
class DraroTraActivity : BaseBindingActivity<CropPreviewBinding>(CropPreviewBinding::inflate),
    AndroidScopeComponent {
    /**
     * Koin scope bound to this activity; implementing AndroidScopeComponent lets scoped
     * definitions resolve against it.
     */
    override val scope: Scope by activityScope()

    /**
     * The view model and the confirm dialog are delegated, so each is created on first access.
     */
    val viewModel: DraroTraViewModel by viewModel()
    val confirmDialog: DeleteConfirmDialog by inject()
    /**
     * Not delegated: this holds a Lazy, and callers reach the dialog through .value.
     */
    val progressDialog = inject<InsetDialog>()
    /**
     * Built on first .value, which setupListeners reads; the result is cast, so any other type
     * from ClickAction2 throws ClassCastException there.
     */
    val interstitialAds = lazy { ClickAction2(this, 0).invoke() as InterstitialAdManager }

    /**
     * Defaults to 6 and is replaced from the ACTION extra; in initViews only the value 1 selects
     * the add-page loader.
     */
    @JvmField var action = 6
    @JvmField var captureMode = 1
    @JvmField var fromActivity = 0
    /**
     * Stays null without a DOCUMENT extra, and then no page list is loaded unless recognizeText is
     * set.
     */
    @JvmField var document: Document? = null
    /**
     * Replaced with a fresh copy on every pages emission, never shared with the view model's list.
     */
    @JvmField var selectedPages = ArrayList<Page>()
    @JvmField var page: Page? = null
    @JvmField var position = 0
    @JvmField var pages: List<DraroTraPageFragment> = ArrayList()
    @JvmField var pageAdapter: CropPagerAdapter? = null
    @JvmField var selectedPosition = 0
    @JvmField var pageCount = 0
    @JvmField var isCropping = false
    @JvmField var isRotated = false
    @JvmField var isReCropping = false
    @JvmField var isCropSuccess = false
    @JvmField var recognizeText = false
    @JvmField var skipCancelTracking = false
    @JvmField var isAskDialogShown = false
    var fromGallery = false
    var isIdCard = false
    @JvmField var isPageLimited = false
    var isDocumentLimited = false
    /**
     * Read from the StartupScript extra, defaulting to 1.
     */
    var limitCount = 1L
    var imagePath = ""
    var imageName = ""

    /**
     * Reads appService each time it is accessed, not once.
     */
    val tracker get() = appService

    lateinit var advanceLauncher: ActivityResultLauncher<Intent>
    lateinit var cameraResult: ActivityResultLauncher<Intent>
    lateinit var screenLauncher: ActivityResultLauncher<Intent>

    /**
     * Only advanceLauncher's result is handled, by PermissionActionHandler; the other two results
     * go to IgnoreResultAction.
     */
    override fun readArguments(bundle: Bundle?) {
        advanceLauncher = registerForResult { PermissionActionHandler(this, 1).invoke(it) }
        cameraResult = registerForResult { IgnoreResultAction().invoke(it) }
        screenLauncher = registerForResult { IgnoreResultAction().invoke(it) }
    }

    override fun initViews() {
        fromActivity = intent.getIntExtra("FROM_ACTIVITY", 0)
        document = intent.getParcelableExtra("DOCUMENT")
        captureMode = intent.getIntExtra("CAPTURE_MODE", 1)
        action = intent.getIntExtra("ACTION", 6)
        position = intent.getIntExtra("Position", 0)
        recognizeText = intent.getBooleanExtra("RecognizeText", false)
        isIdCard = intent.getBooleanExtra("ID_CARD", false)
        isPageLimited = intent.getBooleanExtra("LIMIT_PAGE", false)
        isDocumentLimited = intent.getBooleanExtra("LIMIT_DOCUMENT", false)
        fromGallery = intent.getBooleanExtra("FROM_GALLERY", false)
        limitCount = intent.getLongExtra("StartupScript", 1L)
        // The limit banner shows when either limit flag is true; for example a LIMIT_PAGE extra
        // alone is enough.
        binding.includedBinding.root.visibility = if (isPageLimited || isDocumentLimited) View.VISIBLE else View.GONE
        val id = document?.id
        // Order matters: recognizeText is checked first, so text recognition loads even with no
        // document; with neither, initViews returns early and nothing loads. For example, document
        // id 5 with action 1 runs LoadAddPageListTask, while action 6 runs LoadPageListTask.
        when {
            recognizeText -> viewModel.launchIoWithScope { LoadOcrPageTask(this@DraroTraActivity, viewModel).invokeSuspend() }
            id == null -> return
            action == 1 -> viewModel.launchIoWithScope { LoadAddPageListTask(viewModel, id).invokeSuspend() }
            else -> viewModel.launchIoWithScope { LoadPageListTask(viewModel, id).invokeSuspend() }
        }
    }

    /**
     * Each button passes the tapped view to a handler that holds the activity.
     */
    override fun setupListeners() {
        binding.rotateButton.setOnSingleClickListener { ActionHandler(0, this).invoke(it) }
        binding.skipText.setOnSingleClickListener { ActionListener(0, this).invoke(it) }
        binding.retakeButton.setOnSingleClickListener { ClickListener(0, this).invoke(it) }
        binding.deleteButton.setOnSingleClickListener { DeleteDialogHandler(0, this).invoke(it) }
        binding.reCropButton.setOnSingleClickListener { ResultCallbackHandler(this, 1).invoke(it) }
        binding.nextLayout.setOnSingleClickListener { DialogListener(0, this).invoke(it) }
        binding.backImage.setOnSingleClickListener { MenuListener(0, this).invoke(it) }
        binding.includedBinding.root.setOnSingleClickListener { ScreenActionHandler(0, this).invoke(it) }
        // Registered with this activity as lifecycle owner, so the callback is removed when the
        // activity is destroyed and replaces the default back action until then.
        onBackPressedDispatcher.addCallback(this, CropBackCallback(this))
        // OK closes the ask dialog (no cancel is logged for that close) before its action runs.
        confirmDialog.onOkAction = { skipCancelTracking = true; confirmDialog.dismiss(); PageDeleteAction(0, this).invoke() }
        // Cancel hands the dialog to DialogAction and leaves skipCancelTracking as it was, unlike
        // OK.
        confirmDialog.onCancelAction = { DialogAction(confirmDialog, 0).invoke() }
        // Every dismissal reaches CropDismissListener, OK's own dismiss call included, which is
        // why OK sets skipCancelTracking before dismissing.
        confirmDialog.setOnDismissListener(CropDismissListener(this))
        // Reading value here creates the ad manager, so ad events reach AdEventHandler from this
        // point on.
        interstitialAds.value.listener = AdEventHandler(this, 0)
    }

    override fun initCallbacks() {}

    /**
     * Observers are tied to this activity's lifecycle: they get values only while it is started
     * and are removed when it is destroyed.
     */
    override fun initObservers() {
        viewModel.pages.observe(this) {
            // The copy keeps later edits to selectedPages from changing the list the view model
            // emitted.
            selectedPages = ArrayList(it)
            DraroTraPageObserver(this)()
        }
        viewModel.cropItems.observe(this) { ViewActionHandler(this, 1).invoke(it) }
        viewModel.currentPage.observe(this) { ViewStateHandler(0, this).invoke(it) }
        viewModel.point.observe(this) { ClickHandler(this, 0).invoke(it) }
        viewModel.error.observe(this) { DialogActionHandler(this, 1).invoke(it) }
        viewModel.saved.observe(this) { CameraCropActionHandler(1, this).invoke(it) }
        viewModel.loading.observe(this) { ResultActionHandler(this, 1).invoke(it) }
    }
}
