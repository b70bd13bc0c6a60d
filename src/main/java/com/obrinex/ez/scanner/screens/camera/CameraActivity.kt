/*
 * Camera scan screen. setupListeners reads intent extras (action, starting mode, target document
 * or folder), prepares the permission dialog, and loads interstitial and banner ads for users who
 * have not purchased. readArguments registers the result launchers. initCallbacks wires click
 * handlers and LiveData observers. The HorizontalPicker picks a capture mode whose index is the
 * picker position plus pageOffset, and onItemSelected and updateCaptureModeSettings switch the
 * views for that mode. onImageModeClick has CameraX write the photo into the document's folder, or
 * into the OCR file.
 */
package com.obrinex.ez.scanner.screens.camera

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts.PickMultipleVisualMedia
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.camera.lifecycle.LifecycleCamera
import androidx.lifecycle.Observer

import actions.DoneClickAction
import app.ads4.BannerAdManager
import app.base.BaseBindingActivity
import app.callback.ActionRunner
import app.callback.AdLoadedListener
import app.callback.BackPressCallback
import app.callback.CameraActionRunner
import app.callback.CameraAdListener
import app.callback.CameraCropActionHandler
import app.callback.CameraResultCallback
import app.callback.CameraViewModel
import capture.ClickActionHandler

import app.callback.DialogActionHandler
import capture.DocumentPickCallback
import app.callback.EventFunction
import capture.GalleryPickCallback
import app.callback.ImageCaptureCallback
import callback.OrientationListener
import capture.ImageDeleteCancelCallback
import capture.ImageDeleteOkCallback
import capture.MultiImagePickCallback
import app.callback.NavigationActionHandler
import app.callback.ObserverFunction
import app.callback.PdfPathProvider
import app.callback.PermissionActionHandler
import capture.PermissionResultCallback
import app.callback.ResultActionHandler
import app.callback.ScreenCallback
import capture.SecondGalleryCallback
import app.callback.ViewActionHandler
import app.data.FolderManager
import app.dialog.DeleteConfirmDialog
import app.dialog.StoragePermissionDialog2
import app.extension.click
import app.extension.gone
import app.extension.invisible
import app.extension.visible
import app.ads5.InterstitialAdManager
import prompt.ShowDialogAction
import com.obrinex.ezscanner.scannertoscanpdf.R
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCapture.OutputFileOptions
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission
import com.obrinex.ez.scanner.customview.ViewFinderOverlay
import com.obrinex.ez.scanner.database.table.Document
import com.obrinex.ez.scanner.database.table.Folder
import com.obrinex.ez.scanner.database.table.Page
import app.binding.CameraBinding
import com.obrinex.ez.scanner.helper.HawkHelper
import com.obrinex.ez.scanner.screens.camera.permission.CameraPermissionActivity
import analytics.AnalyticsEvent
import com.orhanobut.hawk.Hawk
import com.wefika.horizontalpicker.HorizontalPicker

import java.io.File
import java.util.concurrent.ExecutorService

import me.pqpo.smartcropperlib.SmartCropper

import org.koin.android.ext.android.inject
import org.koin.android.scope.AndroidScopeComponent
import org.koin.androidx.scope.activityScope
import org.koin.core.scope.Scope

class CameraActivity :
    BaseBindingActivity<CameraBinding>(CameraBinding::inflate), HorizontalPicker.OnItemClicked,
    HorizontalPicker.OnItemSelected, AndroidScopeComponent {
    /**
     * Koin scope bound to this activity's lifecycle.
     */
    override val scope: Scope by activityScope()

    /**
     * Camera-permission dialog. setupListeners sets its permission name, callbacks and dismiss
     * rule before any show().
     */
    val cameraViewModel: StoragePermissionDialog2 by inject()
    /**
     * Delete confirmation dialog; its ok and cancel callbacks are set in setupListeners.
     */
    val imageViewModel: DeleteConfirmDialog by inject()
    /**
     * Loads the pages of an existing document through getPagesWithDocId and exposes the LiveData
     * that initCallbacks observes.
     */
    val documentViewModel: CameraViewModel by inject()
    /**
     * Resolves an existing document's folder from its folderId.
     */
    val folderViewModel: FolderManager by inject()
    /**
     * 1 when purchased, else 0. onItemSelected adds it to the picker position, so for a purchaser
     * position 0 maps to index 1 (batch).
     */
    var pageOffset: Int = 0
    /**
     * Preloaded only when the app-open count and the ScreenShowInter setting allow it; see
     * setupListeners.
     */
    var firstInterstitialAd: InterstitialAdManager? = null
    /**
     * Always loaded for users who have not purchased.
     */
    var secondInterstitialAd: InterstitialAdManager? = null

    lateinit var captureUseCase: OrientationListener
    var isPicking: Boolean = false
    var currentFolder: Folder? = null

    /**
     * Requests the CAMERA permission. The permission dialog's allow action launches it, and the
     * result goes to PermissionResultCallback.
     */
    lateinit var pickDocumentLauncher: ActivityResultLauncher<String>

    lateinit var galleryLauncher: ActivityResultLauncher<Intent>

    /**
     * Result of the crop screen, handled by SecondGalleryCallback.
     */
    lateinit var cameraResultFromCropScreen: ActivityResultLauncher<Intent>

    lateinit var iapResult: ActivityResultLauncher<Intent>

    lateinit var requestNotificationPermission: ActivityResultLauncher<String>

    /**
     * Multi-image picker whose limit is set in readArguments.
     */
    lateinit var pickImagesLauncher: ActivityResultLauncher<PickVisualMediaRequest>


    /**
     * onPause turns the torch off through this camera's control; it is null until a camera is
     * bound.
     */
    @JvmField
    var lifecycleCamera: LifecycleCamera? = null
    /**
     * onImageModeClick does nothing while this is null, because of the safe call.
     */
    var imageCapture: ImageCapture? = null
    /**
     * Must be non-null when the capture button is pressed, since onImageModeClick dereferences it
     * with !!.
     */
    var cameraExecutor: ExecutorService? = null
    @JvmField
    var isFlashOn = false
    @JvmField
    var isAutoCapture = false
    @JvmField
    var pendingCount = 0
    var isFromGallery = false
    var openMain = false

    var replacementPosition = 0


    @JvmField
    val selectedImages = java.util.ArrayList<Page>()
    @JvmField
    var pages: List<Page> = java.util.ArrayList()
    /**
     * Receives the takePicture result; it must be set before a capture, as it is dereferenced with
     * !!.
     */
    var scanResultHandler: ImageCaptureCallback? = null
    var capturedBitmap: Bitmap? = null
    /**
     * When true, onResume re-checks the permission; it is cleared 500 ms later.
     */
    @JvmField
    var needsPermissionCheck = false
    /**
     * Target file of the latest capture, set in onImageModeClick.
     */
    var photoFile: File? = null
    /**
     * Copied from documentTitle after the document branch in setupListeners, so it stays empty
     * when no document was passed.
     */
    var documentName: String = ""
    @JvmField
    var pageCount: Int = 0

    var isProcessing = false

    val capturedImages = java.util.ArrayList<Any?>()

    /**
     * The passed document's path, or empty.
     */
    var documentTitle = ""
    @JvmField
    var currentDocument: Document? = null
    /**
     * Current capture-mode index, compared with 0 and with the mode constants. It starts as the
     * PageCamera extra (default 1) minus 1 for purchasers, so an extra of 2 gives 1 when purchased
     * and 2 otherwise.
     */
    var pageIndex = 0

    /**
     * -1 when the FROM_SCREEN_NAV extra is absent.
     */
    var fromScreen = -1
    var scanLimit: Long = 1


    /**
     * Created on first use by ActionRunner and cast to BannerAdManager. Only the non-purchaser
     * branch of setupListeners touches it, so purchasers never create it.
     */
    val adManager: BannerAdManager by lazy { ActionRunner(0, this).invoke() as BannerAdManager }


    /**
     * Setup happens in setupListeners instead.
     */
    override fun initViews() {}

    fun hasCameraPermission() = CameraActions.hasCameraPermission(this)

    fun initializeViews() = CameraActions.initializeViews(this)

    /** Interstitials are for users who have not bought the app. */
    val isAdEnabled: Boolean get() = !isPurchased()

    /**
     * Reads the intent, sets up ads and the permission dialog, then either sets up the camera or
     * sends the user to the permission screen.
     */
    override fun setupListeners() {
        fromScreen = intent.getIntExtra("FROM_SCREEN_NAV", -1)

        openMain = intent.getBooleanExtra("OPEN_MAIN", false)

        scanLimit = HawkHelper.getNumScan()
        pageIndex = intent.getIntExtra("PageCamera", 1) - if (isPurchased()) 1 else 0
        // 6 when absent. 5 hides the gallery and turns mode selection into the front/back ID
        // label, and both 1 and 5 suppress the scan-limit banner.
        action = intent.getIntExtra("ACTION", 6)
        pageOffset = if (isPurchased()) 1 else 0
        // -1 when absent; only the value 1 gives the back_page label, and any other value gives
        // front_page.
        replacementPosition = intent.getIntExtra("POSITION_REPLACEMENT", -1)
        currentFolder = intent.getParcelableExtra("folder")
        currentDocument = intent.getParcelableExtra<Document>("DOCUMENT")
        // A passed document must carry a non-null documentPath, or the !! throws. Its folder is
        // reloaded by id (null without one), and its pages arrive through the LiveData observed in
        // initCallbacks.
        if (currentDocument != null) {
            documentTitle = currentDocument!!.documentPath!!
            currentFolder =
                if (currentDocument!!.folderId != null) folderViewModel.getFolder(currentDocument!!.folderId!!) else null
            documentViewModel.getPagesWithDocId(currentDocument!!.id)
        }
        documentName = documentTitle
        firstInterstitialAd = InterstitialAdManager(this, "ca-app-pub-0000000000000000/0000000001").apply {
            ecoAdUnitId = "103"
        }

        secondInterstitialAd = InterstitialAdManager(this, "ca-app-pub-0000000000000000/0000000002").apply {
            ecoAdUnitId = "95"
        }

        if (!isPurchased()) {
            // The first interstitial preloads only when the open count has reached the session
            // threshold and ScreenShowInter reads "CameraActivity". Since that is also the
            // default, an unset key counts as a match.
            if (HawkHelper.getCountOpenApp() >= HawkHelper.getSessionScript() && Hawk.get(
                    "ScreenShowInter", "CameraActivity"
                ) == "CameraActivity"
            ) {
                firstInterstitialAd?.reloadPending = true
                firstInterstitialAd?.loadAdmobInterAdDelayed()
            }

            // Listeners are set whether or not a load was started.
            firstInterstitialAd?.listener = CameraActionRunner(this)

            secondInterstitialAd!!.listener = CameraAdListener(this)
            secondInterstitialAd!!.loadAdmobInterAdDelayed()

            // The banner loads only when the AdsBannerCamera flag is on; otherwise its layout is
            // hidden.
            if (Hawk.get("AdsBannerCamera", false)) {
                adManager.loadBanner()
            } else {
                binding.layoutAds.gone()
            }

            adManager.callback = AdLoadedListener(this)
        } else {
            Log.e("CAM", "initializeAds: gone layout ads")
            binding.layoutAds.gone()
        }

        cameraViewModel.permissionName = Manifest.permission.CAMERA
        cameraViewModel.presenter = PdfPathProvider(
            this
        )
        cameraViewModel.analytics = ShowDialogAction(this, 1)
        cameraViewModel.allowAction = { pickDocumentLauncher.launch(Manifest.permission.CAMERA) }

        imageViewModel.onOkAction = ImageDeleteOkCallback(this)
        imageViewModel.onCancelAction = ImageDeleteCancelCallback(this)
        // At start the dialog shows only when the permission is missing and NewCameraPermission is
        // off. With that flag on, the permission screen opens below instead.
        if (!hasCameraPermission() && !Hawk.get("NewCameraPermission", false)) {
            // On M and later, allowDismiss is true when the stored Hawk value for the camera
            // permission differs from shouldShowRequestPermissionRationale. For example, stored
            // false with rationale true gives true.
            cameraViewModel.allowDismiss = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && (Hawk.get("android.permission.CAMERA", false) !=
                    shouldShowRequestPermissionRationale(Manifest.permission.CAMERA))
            cameraViewModel.show()
        }

        // The SmartCropper detector is built before any capture is cropped.
        SmartCropper.buildImageDetector(this, null)

        // With the permission granted, the camera views are set up now; otherwise the dialog or
        // the permission screen handles it.
        if (hasCameraPermission()) {
            initializeViews()
        } else if (Hawk.get("NewCameraPermission", false)) {
            startActivity(
                Intent(
                    this,
                    CameraPermissionActivity::class.java
                )
            )
        }
    }


    /**
     * The torch is switched off and the icon reset while paused, and isFlashOn is cleared so the
     * UI matches on return.
     */
    override fun onPause() {
        if (isFlashOn) {
            isFlashOn = false
            binding.imgFlash.setImageResource(R.drawable.ic_no_flash)
            if (lifecycleCamera != null) {
                lifecycleCamera!!.getCameraControl().enableTorch(false)
            }
        }
        super.onPause()
    }

    override fun onResume() {
        Log.e("CAM", "onResume: camera")

        // An empty point list clears any outline detected before the pause.
        binding.detectScanView.setPoint(java.util.ArrayList())

        // Purchasers never see the scan-limit bar.
        if (isPurchased()) {
            binding.bottomBarBinding.root.visibility = View.GONE
        }

        // A permission granted away from this screen (the permission screen, the settings) sets the
        // camera up on return; initializeViews runs its setup once.
        if (hasCameraPermission()) initializeViews()
        // The dialog is asked again only when needsPermissionCheck is set. DeferredTask runs 500 ms
        // later and only on that path.
        if (needsPermissionCheck) {
            if (hasCameraPermission()) {
                initializeViews()
            } else {
                cameraViewModel.allowDismiss = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && (Hawk.get("android.permission.CAMERA", false) !=
                        shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)))
                cameraViewModel.show()
            }
            Handler(
                Looper.getMainLooper()
            ).postDelayed({ needsPermissionCheck = false }, 500)
        }

        super.onResume()
    }


    /**
     * Click handlers get this activity and an int selector, and the three observers use this
     * activity as lifecycle owner, so they stop when it is destroyed.
     */
    override fun initCallbacks() {
        binding.imgBack.click(CameraCropActionHandler(0, this))
        binding.imgFlash.click(ViewActionHandler(this, 0))
        binding.imgGrid.click(ResultActionHandler(this, 0))
        binding.imgGallery.click(DialogActionHandler(this, 0))
        binding.layoutDone.click(DoneClickAction(1, this))
        binding.toolbarBinding.actionText.click(PermissionActionHandler(this, 0))
        binding.bottomBarBinding.root.click(NavigationActionHandler(0, this))
        binding.bottomBarBinding.txtLimit.isSelected = true

        // Action 5 captures into a fixed ID slot, so gallery import is hidden.
        if (action == 5) {
            binding.imgGallery.gone()
            binding.tvGallery.gone()
        }
        // The limit banner shows for non-purchasers whose scan count has reached the free count,
        // except for actions 1 and 5. With a free count of 3 and 3 scans, it shows with "3" in its
        // text.
        if (!isPurchased() && HawkHelper.getNumberScanned() >= HawkHelper.getFreeScanCount()
        ) {
            if (action != 1 && action != 5) {
                getAppService().logEvent("CameraSCR_BannerLimit_Show")
                binding.bottomBarBinding.root.visible()

                binding.bottomBarBinding.txtLimit.text = getString(
                    R.string.free_scans_are_limited_upgrade_now,
                    HawkHelper.getFreeScanCount().toString()
                )
            }
        }

        binding.tvHint.setOnClickListener(ClickActionHandler(this))

        // Back presses go to BackPressCallback instead of the default finish.
        onBackPressedDispatcher.addCallback(BackPressCallback(this, 0))
        // Data observers
        documentViewModel.pageResult.observe(this, Observer(
            { ScreenCallback(this, 0).invoke(it) }
        ))
        documentViewModel.pagesLiveData.observe(this, Observer(
            { EventFunction(0, this).invoke(it) }
        ))

        documentViewModel.addPageListLiveData.observe(this,
            Observer(
                { ObserverFunction(0, this).invoke(it) }
            )
        )
    }

    /**
     * Only logs the screen-show event.
     */
    override fun initObservers() {
        getAppService().logEvent("CameraScr_Show")
    }

    /**
     * Registers every result launcher. registerForActivityResult must be called before the
     * activity is STARTED, so these launchers cannot be created lazily at click time.
     */
    override fun readArguments(bundle: Bundle?) {
        requestNotificationPermission =
            registerForActivityResult(RequestPermission(), CameraResultCallback(this))
        // On API 33 and later the picker allows the system maximum of images; below that it allows
        // 10.
        pickImagesLauncher = registerForActivityResult(
            PickMultipleVisualMedia(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) MediaStore.getPickImagesMaxLimit() else 10
            ), MultiImagePickCallback(this)
        )

        galleryLauncher = registerForActivityResult(
            StartActivityForResult(),
            GalleryPickCallback(this)
        )

        cameraResultFromCropScreen = registerForActivityResult(
            StartActivityForResult(),
            SecondGalleryCallback(this)
        )

        pickDocumentLauncher = registerForActivityResult(
            RequestPermission(),
            PermissionResultCallback(this)
        )
        iapResult =
            registerForActivityResult(StartActivityForResult(), DocumentPickCallback(this))

        // Forces dark mode for this screen.
        this.isDarkMode = true
    }


    /**
     * A click is handled the same as a selection.
     */
    override fun onItemClicked(position: Int) = onItemSelected(position)

    /**
     * Maps the picker position to pageIndex, then updates the views for that mode.
     */
    override fun onItemSelected(position: Int) {
        // For example, position 1 gives 2 (ID) for a purchaser and 1 (batch) otherwise.
        val selectedIndex = position + pageOffset
        Log.e("CAM", "onItemSelected: $selectedIndex ~~ $pageIndex")
        pageIndex = selectedIndex
        // In action 5 the screen stays on the ID overlay whatever is picked, showing only the
        // front or back label.
        if (action == 5) {
            binding.detectScanView.gone()
            binding.overlay.visible()
            binding.txtPage.visible()
            binding.txtPage.setText(
                if (replacementPosition == 1) R.string.back_page else R.string.front_page
            )
            return
        }

        // Skipped when the picker has at most one mode, counting the offset.
        if ((modeTitles.size + pageOffset) > 1) {
            Log.e("CAM", "updateCaptureModeUI: $pageIndex")
            // Index 0 is both QR and normal mode; 1 is batch, 2 is ID and 3 is OCR. Gallery import
            // is visible only in batch mode.
            val isQrMode = pageIndex == 0
            val isIdMode = pageIndex == idModeIndex
            val isBatchMode = pageIndex == batchModeIndex
            val isNormalMode = pageIndex == 0
            val isOcrMode = pageIndex == ocrModeIndex

            if (isQrMode) {
                getAppService().postEvent(AnalyticsEvent("CameraSCR_ButtonScanQR_Clicked", Bundle()))

                // QR Mode
                binding.imgGallery.invisible()
                binding.tvGallery.invisible()
            } else if (isBatchMode) {
                // Batch Mode
                getAppService().postEvent(AnalyticsEvent("CameraScr_ButtomBatchMode_Clicked", Bundle()))
                binding.imgGallery.visible()
                binding.tvGallery.visible()
            } else if (isIdMode) {
                // ID Mode
                getAppService().logEvent("CameraSCR_ButtonScanID_Clicked")
                binding.imgGallery.invisible()
                binding.tvGallery.invisible()
            } else if (isOcrMode) {
                // OCR Mode
                getAppService().logEvent("CameraSCR_ButtonOCR_Clicked")
                binding.imgGallery.invisible()
                binding.tvGallery.invisible()
            }

            // View states follow the flags, so normal mode (index 0) greys out the tool buttons.
            updateCaptureModeSettings(
                isNormalMode,
                isBatchMode,
                isIdMode,
                binding.imgMode,
                binding.imgGrid,
                binding.imgFlash,
                binding.imgGallery,
                binding.layoutCenter,
                binding.detectScanView,
                binding.overlay,
                binding.txtPage,
                binding.tvGallery
            )
        }
    }

    /**
     * Capture action from the ACTION extra; see setupListeners.
     */
    var action = 6

    /**
     * Normal mode disables and greys the mode, grid, flash and gallery buttons and shows
     * layoutCenter. Batch mode shows the scan outline view, and ID mode shows the overlay and page
     * label. For example, pageIndex 2 shows the overlay and label, leaves the buttons enabled with
     * no filter, and makes the gallery text white.
     */
    private fun updateCaptureModeSettings(
        isNormalMode: Boolean,
        isBatchMode: Boolean,
        isIdMode: Boolean,
        imgMode: ImageView,
        imgGrid: ImageView,
        imgFlash: ImageView,
        imgGallery: ImageView,
        layoutCenter: View,
        detectScanView: View,
        overlay: ViewFinderOverlay,
        txtPage: TextView,
        tvGallery: TextView
    ) {
        Log.e("CAM", "updateCaptureModeSettings: $pageIndex  ## $isIdMode")

        imgMode.isEnabled = !isNormalMode
        imgGrid.isEnabled = !isNormalMode
        imgFlash.isEnabled = !isNormalMode
        imgGallery.isEnabled = !isNormalMode

        layoutCenter.visibility = if (isNormalMode) View.VISIBLE else View.GONE
        detectScanView.visibility = if (isBatchMode) View.VISIBLE else View.GONE

        overlay.visibility = if (isIdMode) View.VISIBLE else View.INVISIBLE
        txtPage.visibility = if (isIdMode) View.VISIBLE else View.GONE

        txtPage.visibility = if (isIdMode) View.VISIBLE else View.GONE

        val tintColor =
            if (isNormalMode) R.color.color_8080 else R.color.white

        // Buttons get a grey filter only in normal mode and have the filter removed otherwise,
        // while the gallery text color is set in both cases.
        if (isNormalMode) {
            imgMode.setColorFilter(resources.getColor(tintColor))
            imgGrid.setColorFilter(resources.getColor(tintColor))
            imgFlash.setColorFilter(resources.getColor(tintColor))
            imgGallery.setColorFilter(resources.getColor(tintColor))
        } else {
            imgMode.setColorFilter(null)
            imgGrid.setColorFilter(null)
            imgFlash.setColorFilter(null)
            imgGallery.setColorFilter(null)
        }
        tvGallery.setTextColor(resources.getColor(tintColor))

        // The ID label shows which side is being captured: back only when replacementPosition is
        // 1.
        if (isIdMode) {
            txtPage.setText(
                if (replacementPosition == 1) R.string.back_page else R.string.front_page
            )
        }
    }

    /** The capture button: the picture goes to original_<time>.jpg in the document's folder. */
    fun onImageModeClick(v: View?) {
        // Text recognition keeps no document: the crop screen reads its one page from filesDir/Ocr/ocr_file.jpg.
        photoFile = if (pageIndex == ocrModeIndex) File(filesDir, "Ocr/ocr_file.jpg") else File(currentDocument?.documentPath
            ?: CameraViewModel.createDocumentDir(currentFolder, false).also { CameraActions.createNewDocument(this, it) }, "original_${System.currentTimeMillis()}.jpg")
        // Creates the OCR folder or the new document folder, so CameraX can write the file.
        photoFile!!.parentFile?.mkdirs()
        // The result reaches scanResultHandler on cameraExecutor, not on the main thread.
        imageCapture?.takePicture(OutputFileOptions.Builder(photoFile!!).build(), cameraExecutor!!, scanResultHandler!!)
    }

    /**
     * Only logs before the normal teardown.
     */
    override fun onDestroy() {
        Log.e("CAM", "onDestroy: camera")
        super.onDestroy()
    }

    /**
     * Mode indices that pageIndex is compared with in onItemSelected and onImageModeClick; index 0
     * is handled as QR and normal mode directly.
     */
    val batchModeIndex = 1
    val idModeIndex = 2
    val ocrModeIndex = 3
    val singleModeIndex = 1
    val qrModeIndex = 2

    // Array to hold mode titles
    var modeTitles = arrayOfNulls<String>(4) as Array<String>
    var currentModeIndex = 1
}
