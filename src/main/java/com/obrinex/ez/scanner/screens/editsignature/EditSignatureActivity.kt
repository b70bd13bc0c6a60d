/*
 * Runs the screen for placing a signature on a page image: it shows the page in a zoomable sticker
 * view, offers stored signatures in a bottom sheet, and saves through the view model.
 * initObservers styles the status bar, reads the intent and the stored signatures, and decodes the
 * page image into the view. initCallbacks routes clicks, the quit dialog, the sheet and two
 * view-model LiveData streams to handler objects that are built with this activity as an argument.
 * The launcher for a result-returning screen is registered in readArguments, and the activity's
 * working state is kept in public mutable fields.
 */
package com.obrinex.ez.scanner.screens.editsignature

import org.koin.android.scope.AndroidScopeComponent
import org.koin.androidx.scope.activityScope
import org.koin.core.scope.Scope
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import app.base.BaseBindingActivity
import app.callback.QuitConfirmHandler
import app.crop.editor.ClickAction2
import app.dialog.DeleteConfirmDialog
import app.documentlist.MultiActionClickListener
import app.documentlist.ViewProvider
import app.extension.registerForResult
import app.extension.setOnSafeClick
import app.screens.actions.CallbackActionHandler
import app.screens.actions.ClickActionHandler
import app.screens.actions.EditSignatureViewModel
import app.crop.editor.FunctionObserverAdapter as FunctionObserver
import app.screens.actions.GlobalLayoutRemover
import app.screens.actions.MainActionHandler
import app.screens.actions.SaveSignatureHandler
import app.screens.actions.SignatureDialog
import app.screens.actions.SignatureDismissListener
import app.screens.actions.SignatureItemClickListener
import app.screens.actions.SignatureSelectListener
import app.screens.actions.SignatureTimeComparatorC
import app.screens.actions.StickerScaleListener
import app.screens.actions.SyncStateHandler
import com.obrinex.ez.scanner.R
import com.obrinex.ez.scanner.database.table.Document
import com.obrinex.ez.scanner.database.table.Page
import app.binding.StickerEditBinding as ActivityItemEditPdfSignatureBinding
import app.binding.SignatureListBaseBinding
import com.obrinex.ez.scanner.helper.HawkHelper
import com.obrinex.ez.scanner.utils.BitmapUtils
import analytics.AnalyticsEvent
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class EditSignatureActivity :
    BaseBindingActivity<ActivityItemEditPdfSignatureBinding>(ActivityItemEditPdfSignatureBinding::inflate), AndroidScopeComponent {
    /**
     * The Koin scope is tied to this activity's lifecycle, so scoped dependencies live and close
     * with the screen.
     */
    override val scope: Scope by activityScope()
    val viewModel by viewModel<EditSignatureViewModel>()
    /**
     * Koin resolves this lazily on first access; its button texts and actions are configured in
     * initCallbacks.
     */
    val quitDialog by inject<DeleteConfirmDialog>()
    @JvmField
    var page: Page? = null
    /**
     * Resolved on first access, which happens in initObservers; its binding is read there even
     * when the sheet is not shown.
     */
    val tipSheet by inject<SignatureDialog>()
    /**
     * The list is replaced wholesale in initObservers with a sorted copy, so any reference taken
     * earlier goes stale.
     */
    @JvmField
    var signatureList = arrayListOf<Any>()
    @JvmField
    var imagePath: String = ""

    @JvmField
    var hasChanges = false
    var isSaved = false
    @JvmField
    var document: Document? = null

    /**
     * Comes from the HAS_REWARD_SIGNATURE intent extra and is false when that extra is absent.
     */
    var hasRewardSignature: Boolean = false

    /**
     * Assigned in readArguments; any access before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var signatureLauncher: ActivityResultLauncher<Intent>

    override fun setupListeners() {
    }

    override fun initObservers() {
        analyticsManager.logEvent(AnalyticsEvent("AddSignatureSCR_Show", Bundle()))
        // On API 30 and above the window draws behind the system bars, and the insets controller
        // switches the status bar icons to dark.
        if (Build.VERSION.SDK_INT >= 30) {
            WindowCompat.setDecorFitsSystemWindows(window, false)
            // Dark status bar icons on a light background
            WindowInsetsControllerCompat(window, window.decorView).apply {
                isAppearanceLightStatusBars = true
            }
        } else {
            // On API 23 to 29 the deprecated flag gives dark icons; below 23 nothing changes
            // because the flag does not exist there. Assigning the flag replaces any other system
            // UI flags rather than adding to them.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                @Suppress("DEPRECATION")
                window.decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
        }

        val list = HawkHelper.getListSignature()
        signatureList = ArrayList<Any>(list.sortedWith(SignatureTimeComparatorC())) // the sheet's rows, in its order
        // The unsorted list has the same size as the sorted copy, so the sheet opens only when at
        // least one signature is stored.
        if (list.isNotEmpty())
            tipSheet.show()

        // The signature list is capped at 45% of the screen height; for example, a 2000 px tall
        // screen gives 900 px.
        val maxHeight = (resources.displayMetrics.heightPixels * 0.45).toInt()

        val signatureBinding: SignatureListBaseBinding = tipSheet.binding
        signatureBinding.rcvSignature.maxHeight = maxHeight

        binding.stickerView.scaleListener = StickerScaleListener(this)

        // Both extras are nullable, and each field stays null when its extra is missing.
        page = intent.getParcelableExtra("PAGE")
        document = intent.getParcelableExtra("DOCUMENT")

        val currentDocument = document
        // A selected document shows its ID card image, otherwise the page's result image is used.
        // Without a document, the page's result image is used; with neither, imagePath keeps its initial value.
        if (currentDocument != null) {
            if (currentDocument.isSelected) {
                imagePath = currentDocument.idCardPath
            } else {
                page?.let { imagePath = it.resultPath }
            }
        } else {
            page?.let { imagePath = it.resultPath }
        }

        hasRewardSignature = intent.getBooleanExtra("HAS_REWARD_SIGNATURE", false)

        // The page is decoded as the save decodes it, and before a signature can be placed, so the
        // sticker view that wraps it has the page's size and shape (a page still loading has none).
        binding.doneImage.setImageBitmap(BitmapUtils.decodeSampledBitmap(resources.displayMetrics.widthPixels, imagePath))
    }

    override fun initCallbacks() {
        // The quit dialog's actions and texts are all set here, before anything can show it.
        binding.imgBack.setOnSafeClick(ClickActionHandler(0, this))
        quitDialog.onOkAction = QuitConfirmHandler(2, this)
        quitDialog.onCancelAction = ViewProvider(1, this)
        quitDialog.setMessage(getString(R.string.quit_this_page))
        quitDialog.setOkText(getString(R.string.quit))
        quitDialog.setCancelText(getString(R.string.all_change_not_be_save))

        tipSheet.owner = SignatureItemClickListener(this)
        tipSheet.addSignatureAction = ClickAction2(this, 2)
        tipSheet.selectListener = SignatureSelectListener(this)

        tipSheet.setOnDismissListener(SignatureDismissListener(this))

        // A global layout listener fires after each layout pass of the zoom layout's view tree
        // until it is removed.
        binding.zoomLayout.viewTreeObserver.addOnGlobalLayoutListener(GlobalLayoutRemover(this))

        binding.layoutSignature.setOnSafeClick(MultiActionClickListener(this, 2))
        binding.txtSave.setOnSafeClick(SaveSignatureHandler(0, this))
        // LiveData observed with this activity as owner is delivered only while the activity is at
        // least started, and is removed when the activity is destroyed.
        viewModel.documentLiveData.observe(this, FunctionObserver(SyncStateHandler(0, this)))
        viewModel.updatedDocumentLiveData.observe(this, FunctionObserver(CallbackActionHandler(0, this)))
    }

    override fun initViews() {
    }

    override fun readArguments(bundle: Bundle?) {
        // The Activity Result API requires a launcher to be registered before the activity reaches
        // the started state, so this call must not move into a click handler or a later lifecycle
        // step.
        signatureLauncher =
            this.registerForResult(
                MainActionHandler(
                    0,
                    this,
                ),
            )
    }

}
