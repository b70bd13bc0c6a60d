/*
 * Runs a CameraX back-camera preview screen whose mode picker switches the tool buttons between
 * QR, batch, ID-card and OCR layouts, with torch, grid and gallery controls. Launch extras read in
 * setupListeners set the starting picker index, the action (action 5 pins the ID-card front/back
 * layout), the target folder and an existing document whose pages arrive through the view model's
 * LiveData. Camera access goes through a permission dialog, the permission launcher or a separate
 * permission screen, and the paths that end with the permission held call bindCamera; onRestart
 * and onResume repeat that check. For non-premium users, interstitial and banner ads load
 * according to counters and flags kept in Hawk.
 */
package com.obrinex.ez.scanner.screens.camera

import analytics.AnalyticsEvent
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.util.Log
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.LifecycleCamera
import androidx.core.content.ContextCompat
import com.obrinex.ez.scanner.utils.PermissionUtils
import app.ads4.BannerAdManager
import app.ads4.BannerCallback
import com.google.android.gms.ads.LoadAdError
import app.base.BaseBindingActivity
import app.ads5.InterstitialAdManager
import app.callback.CameraViewModel
import app.data.FolderManager
import com.obrinex.ez.scanner.R
import com.obrinex.ez.scanner.database.table.Document
import com.obrinex.ez.scanner.database.table.Folder
import com.obrinex.ez.scanner.database.table.Page
import app.binding.CameraBinding
import app.callback.ImageCaptureCallback
import callback.OrientationListener
import com.obrinex.ez.scanner.helper.HawkHelper
import com.obrinex.ez.scanner.screens.camera.permission.CameraPermissionActivity
import app.dialog.DeleteConfirmDialog
import com.orhanobut.hawk.Hawk
import com.wefika.horizontalpicker.HorizontalPicker
import app.dialog.PermissionDialog
import org.koin.android.scope.AndroidScopeComponent
import app.extension.gone
import app.extension.invisible
import app.extension.onThrottledClick
import app.extension.visible
import org.koin.androidx.scope.activityScope
import me.pqpo.smartcropperlib.SmartCropper
import org.koin.android.ext.android.inject
import org.koin.core.scope.Scope
import java.io.File
import java.util.concurrent.ExecutorService

/**
 * Implements both HorizontalPicker callbacks so that a tapped item and a scrolled-to item go
 * through the same mode switch. It takes its Koin-injected dialogs, view model and folder manager
 * from the activity scope.
 */
class CameraActivity2 : BaseBindingActivity<CameraBinding>(CameraBinding::inflate),
    HorizontalPicker.OnItemSelected, HorizontalPicker.OnItemClicked, AndroidScopeComponent {
    override val scope: Scope by activityScope()
    /**
     * lấy từ scr nào vào
     * */
    private var fromScreen = -1
    private var openMainScreen = false
    private var startupScript: Long = 1
    private var selectedIndex = 0
    /**
     * Set to 1 for premium users and 0 otherwise. onItemSelected adds it to the raw picker
     * position so the index lines up with the MODE_* constants. For example, a premium user
     * picking position 1 gets index 2, which is MODE_ID_CARD.
     */
    private var pickerOffset = 0
    private var isFlashOn = false
    /**
     * Mirrors the view model's observeStates LiveData; it is assigned only by the observer set up
     * in initCallbacks.
     */
    private var isAnalyzing = false

    private var frontInterstitialAd: InterstitialAdManager? = null
    private var backInterstitialAd: InterstitialAdManager? = null

    private var pendingLoader: OrientationListener? = null
    /**
     * Mirrors the view model's observeAction LiveData.
     */
    private var hasPendingRequest: Boolean = false

    private var currentFolder : Folder? = null
    lateinit var permissionLauncher: ActivityResultLauncher<String>
    lateinit var pickImagesLauncher: ActivityResultLauncher<PickVisualMediaRequest>
    lateinit var galleryLauncher: ActivityResultLauncher<Intent>
    lateinit var documentLauncher: ActivityResultLauncher<Intent>
    lateinit var settingsLauncher: ActivityResultLauncher<String>

    private val permissionDialog by inject<PermissionDialog>()
    private val scanHelper by inject<DeleteConfirmDialog>()
    private val documentViewModel by inject<CameraViewModel>()
    private val folderRepo by inject<FolderManager>()

    private var lifecycleCamera : LifecycleCamera? = null
    private var cameraProvider : ProcessCameraProvider? = null
    private var cameraExecutor : ExecutorService? = null
    private var captureCount = 0
    private var isScanning = false

    /**
     * Read from POSITION_REPLACEMENT, which defaults to -1. A value of 1 labels the ID card as the
     * back page, and any other value labels it as the front page.
     */
    private var replacementPosition = 0

    private var imageProcessor: ImageCaptureCallback? = null
    private var capturedBitmap: Bitmap? = null
    private var shouldCheckPermission: Boolean = false
    private var photoFile: File? = null
    private var pendingRequestCode = 0
    private var isCropping = false

    private var currentDocument: Document? = null
    var documentName: String = ""
    /**
     * Assigned from documentName in setupListeners, so it holds the document's name and stays
     * empty when no DOCUMENT extra is passed.
     */
    var currentDocId: String = ""
    /**
     * Replaced as a whole each time pagesLiveData emits.
     */
    private var pages: List<Page> = mutableListOf()
    /**
     * Both the multi-image picker and the gallery launcher append URI strings here.
     */
    private val selectedUris: ArrayList<String> = ArrayList()
    /**
     * Built lazily on first use, which only happens on the non-premium path in setupListeners,
     * after binding is inflated.
     */
    private val adsView by lazy { BannerAdManager(this, "YOUR_AD_UNIT_ID", binding.layoutAds) }


    /**
     * Compared against the offset-adjusted picker index. Index 0 is QR and has no constant of its
     * own.
     */
    private val MODE_BATCH = 1
    private val MODE_ID_CARD = 2
    private val MODE_OCR = 3
    /**
     * Defaults to 6. Actions 1 and 5 are exempt from the free-scan limit banner, and action 5 also
     * hides the gallery and fixes the ID-card layout.
     */
    private var action = 6

    private val TYPE_SINGLE = 1
    private val TYPE_MULTI = 2

    /**
     * Holds four slots, so the (size + pickerOffset) > 1 test in onItemSelected passes for every
     * index.
     */
    private var tabLabels = arrayOfNulls<String>(4)
    private var currentTab = TYPE_SINGLE

    override fun onItemClicked(i: Int) = onItemSelected(i)

    /**
     * Stores the offset index in selectedIndex before anything else. For any action other than 5,
     * it logs the mode's analytics event, shows or hides the gallery button, and then passes the
     * three mode flags to updateCaptureModeSettings. An index outside 0..3 changes no gallery
     * visibility and passes all-false flags.
     */
    override fun onItemSelected(i: Int) {
        var index = i
        index += pickerOffset

        Log.e("TAN", "onItemSelected: $index ~~ $selectedIndex")
        selectedIndex = index

        // Action 5 keeps the ID card layout regardless of the picked mode
        if (action == 5) {
            binding.detectScanView.gone()
            binding.overlay.visible()
            binding.txtPage.visible()


            val text = if (replacementPosition == 1) {
                R.string.back_page
            } else {
                R.string.front_page
            }

            binding.txtPage.setText(text)
            return
        }


        if ((tabLabels.size + pickerOffset) > 1) {
            Log.e("TAN", "updateCaptureModeUI: $index")
            // At most one of the three flags is true. MODE_OCR (3) yields all false, which gives
            // the plain camera layout with the overlay and detection view hidden.
            val isQr = index == 0
            val isID = index == MODE_ID_CARD
            val isBatch = index == MODE_BATCH

            if (index == 0) {
                analytics.logEvent(AnalyticsEvent("CameraSCR_ButtonScanQR_Clicked", Bundle(), 0))
                binding.imgGallery.invisible()
                binding.tvGallery.invisible()
            } else if (index == MODE_BATCH) {
                analytics.logEvent(AnalyticsEvent("CameraScr_ButtomBatchMode_Clicked", Bundle()))
                binding.imgGallery.visible()
                binding.tvGallery.visible()
            } else if (index == MODE_ID_CARD) {
                analytics.logEvent("CameraSCR_ButtonScanID_Clicked")
                binding.imgGallery.invisible()
                binding.tvGallery.invisible()
            } else if (index == MODE_OCR) {
                analytics.logEvent("CameraSCR_ButtonOCR_Clicked")
                binding.imgGallery.invisible()
                binding.tvGallery.invisible()
            }
            updateCaptureModeSettings(
                isQr,
                isID,
                isBatch
            )
        }
    }

    /**
     * QR mode disables the four tool icons, tints them grey and shows the centre layout. Batch
     * mode shows the detection view, and ID mode shows the overlay and the front/back label. For
     * example, index 2 gives (false, true, false): the tools stay enabled and untinted, detection
     * is hidden, and the overlay and label are shown.
     */
    fun updateCaptureModeSettings(
        qrCode: Boolean,
        idCard: Boolean,
        multiScan: Boolean
    ) {
        Log.e("TAN", "updateCaptureModeSettings: $selectedIndex  ## $idCard")
        binding.run {
            imgMode.isEnabled = !qrCode
            imgGrid.isEnabled = !qrCode
            imgFlash.isEnabled = !qrCode
            imgGallery.isEnabled = !qrCode
            layoutCenter.visibility = if (qrCode) View.VISIBLE else View.GONE
            detectScanView.visibility = if (multiScan) View.VISIBLE else View.GONE
            // The overlay uses INVISIBLE rather than GONE when hidden, so it keeps its place in
            // the layout.
            overlay.visibility = if (idCard) View.VISIBLE else View.INVISIBLE
            txtPage.visibility = if (idCard) View.VISIBLE else View.GONE
            txtPage.visibility = if (!idCard) View.GONE else View.VISIBLE


            // The gallery label's text colour is set in both branches, grey for QR and white
            // otherwise. The icons instead have their filter cleared when not in QR.
            val colorId = if (qrCode) R.color.color_8080 else R.color.white

            if (qrCode) {
                imgMode.setColorFilter(resources.getColor(colorId))
                imgGrid.setColorFilter(resources.getColor(colorId))
                imgFlash.setColorFilter(resources.getColor(colorId))
                imgGallery.setColorFilter(resources.getColor(colorId))
            } else {
                imgMode.setColorFilter(null)
                imgGrid.setColorFilter(null)
                imgFlash.setColorFilter(null)
                imgGallery.setColorFilter(null)
            }
            binding.tvGallery.setTextColor(resources.getColor(colorId))
            if (idCard) {
                txtPage.setText(if (replacementPosition == 1) R.string.back_page else R.string.front_page)
            }
        }
    }


    override fun onDestroy() {
        Log.e("TAN", "onDestroy: camera")
        super.onDestroy()
    }

    /**
     * Turns the torch off and resets the flash icon only when the torch is on, so the activity
     * never resumes with the torch lit.
     */
    override fun onPause() {
        if (isFlashOn){
            isFlashOn = false
            binding.imgFlash.setImageResource(R.drawable.ic_no_flash)
            lifecycleCamera?.cameraControl?.enableTorch(false)
        }
        super.onPause()
    }

    override fun onRestart() {
        super.onRestart()
        // Back from the permission screen or the settings with the camera allowed: bind it now.
        if (cameraProvider == null && isCameraPermissionGranted()) bindCamera()
    }

    /**
     * Clears the detected corner points on every resume and hides the limit bar for premium users
     * before repeating the permission check.
     */
    override fun onResume() {
        Log.e("TAN", "onResume: camera")
        binding.run {
            detectScanView.setPoint(mutableListOf())
            if (isPremium()){
                bottomBarBinding.root.visibility = View.GONE
            }
        }

        if (shouldCheckPermission){
            if (isCameraPermissionGranted()) {
                bindCamera()
            } else {
                // needOpenSettings is true when the value Hawk stores under the camera permission
                // key differs from shouldShowRequestPermissionRationale. For example, a stored
                // true with a rationale of false gives true, while false and false gives false.
                // Below Android 6 it is always false.
                permissionDialog.needOpenSettings = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    val status = Hawk.get(Manifest.permission.CAMERA, false)
                    status != shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)
                } else {
                    false
                }
                permissionDialog.show()
            }

            // The flag is cleared 500 ms later rather than at once, so any resume inside that
            // window runs the check again.
            Handler(Looper.getMainLooper()).postDelayed({
                shouldCheckPermission = false
            }, 500)
        }
        super.onResume()
    }

    /**
     * Reads every launch extra, sets up the ads, wires the permission dialog, and binds the camera
     * when the permission is already granted.
     */
    override fun setupListeners() {
        val intent = intent
        fromScreen = intent.getIntExtra("FROM_SCREEN_NAV", -1)
        openMainScreen = intent.getBooleanExtra("OPEN_MAIN", false)
        startupScript = intent.getLongExtra("StartupScript", -1)
        // PageCamera defaults to 1, which gives a starting index of 0 for premium users and 1 for
        // everyone else.
        selectedIndex = intent.getIntExtra("PageCamera", 1) - (if (isPremium()) 1 else 0)
        action = intent.getIntExtra("ACTION", 6)
        pickerOffset = if (isPremium()) 1 else 0
        replacementPosition = intent.getIntExtra("POSITION_REPLACEMENT", -1)
        currentFolder = intent.getParcelableExtra("folder")

        currentDocument = intent.getParcelableExtra("DOCUMENT")

        currentDocument?.let { doc ->
            documentName = doc.name

            // A passed document overrides the folder extra. If the document has no folderId, the
            // folder becomes null.
            currentFolder = doc.folderId?.let { folderId ->
                folderRepo.folderDao.getFolderById(folderId)
            }

            // Only requests the pages. The result lands in pages through the pagesLiveData
            // observer registered in initCallbacks.
            documentViewModel.getPagesWithDocId(doc.id)
        }
        currentDocId = documentName

        val adUnitId = "ca-app-pub-0000000000000000/0000000001"
        frontInterstitialAd = InterstitialAdManager(this, adUnitId)
        frontInterstitialAd!!.ecoAdUnitId = "103"
        val adUnitId2 = "ca-app-pub-0000000000000000/0000000002"
        backInterstitialAd = InterstitialAdManager(this, adUnitId2)
        backInterstitialAd!!.ecoAdUnitId = "95"

        if (!isPremium()) {
            // The front interstitial is preloaded only when the camera open count has reached the
            // threshold and Hawk's ScreenShowInter names this class. When that key is unset, its
            // default of CameraActivity fails the comparison.
            if (HawkHelper.getCameraOpenCount() >= HawkHelper.getInterstitialCameraThreshold()
                && Hawk.get<String>(
                    "ScreenShowInter",
                    "CameraActivity"
                ) == "CameraActivity2"
            ) {
                frontInterstitialAd?.reloadPending = true
                frontInterstitialAd?.loadAdmobInterAdDelayed()
            }
            frontInterstitialAd?.listener = object : InterstitialAdManager.AdCloseCallback() {}
            backInterstitialAd!!.listener = object : InterstitialAdManager.AdCloseCallback() {}
            // The back interstitial is loaded in every non-premium session, with no counter check.
            backInterstitialAd!!.loadAdmobInterAdDelayed()

            // The banner flag defaults to false, so the banner layout is hidden unless the flag is
            // set.
            val ads = Hawk.get("AdsBannerCamera", false)

            if(ads == true){
                adsView.loadBanner()
            } else {
                binding.layoutAds.gone()
            }
            adsView.callback = object : BannerCallback { override fun e() {}; override fun d(error: LoadAdError?) {} }

        } else {
            Log.e("TAN", "initializeAds: gone layout ads")
            binding.layoutAds.gone()
        }

        // Allow asks the system for the camera permission through permissionLauncher, whose
        // granted callback binds the camera. Cancel closes the activity.
        permissionDialog.permission = Manifest.permission.CAMERA
        permissionDialog.onAllow = { permissionLauncher.launch(Manifest.permission.CAMERA) }
        permissionDialog.onCancel = { finish() }
        scanHelper.onOkAction = { }
        scanHelper.onCancelAction = { }

        // The in-screen dialog is used only when the NewCameraPermission flag is false. When the
        // flag is true, the branch below opens CameraPermissionActivity instead, and onRestart
        // binds the camera after it returns.
        if (!isCameraPermissionGranted() && !Hawk.get("NewCameraPermission", false)) {
            permissionDialog.run {
                needOpenSettings = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    val status = Hawk.get(Manifest.permission.CAMERA, false)
                    status != shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)
                }else{
                    false
                }
            }
            permissionDialog.show()
        }

        // Builds the SmartCropper image detector once, during setup.
        SmartCropper.buildImageDetector(this, null)

        if (isCameraPermissionGranted()) {
            bindCamera()
        } else {
            if (Hawk.get("NewCameraPermission", false)) {
                startActivity(Intent(this, CameraPermissionActivity::class.java))
            }
        }
    }

    override fun initObservers() {
        analytics.logEvent("CameraScr_Show")
    }

    /**
     * Uses throttled clicks for the buttons. Toggling the flash flips isFlashOn even before a
     * camera is bound, but the torch call is skipped while lifecycleCamera is null.
     */
    override fun initCallbacks() {
        binding.run {
            imgBack.onThrottledClick { onBackPressedDispatcher.onBackPressed() }
            imgFlash.onThrottledClick {
                isFlashOn = !isFlashOn
                lifecycleCamera?.cameraControl?.enableTorch(isFlashOn)
            }
            // The grid button only toggles its own selected state.
            imgGrid.onThrottledClick { imgGrid.isSelected = !imgGrid.isSelected }
            imgGallery.onThrottledClick {
                pickImagesLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
            }
            layoutDone.onThrottledClick { finish() }
            toolbarBinding.actionText.onThrottledClick { permissionLauncher.launch(Manifest.permission.CAMERA) }
            bottomBarBinding.run {
                root.onThrottledClick { root.gone() }
                txtLimit.run {
                    isSelected = true
                }
            }


            if (action == 5) {
                imgGallery.gone()
                tvGallery.gone()
            }

            // The limit bar appears for non-premium users whose scan count has reached the free
            // limit, except for actions 1 and 5. For example, with a limit of 3, a count of 3 and
            // action 6, the bar is shown with 3 in its text.
            if (!isPremium()
                && (HawkHelper.getScanCount() >= HawkHelper.getFreeScanLimit())
                && action !in listOf(1, 5)
            ) {
                analytics.logEvent("CameraSCR_BannerLimit_Show")
                bottomBarBinding.root.visible()
                bottomBarBinding.run {
                    txtLimit.run {
                        text = getString(
                            R.string.free_scans_are_limited_upgrade_now,
                            HawkHelper.getFreeScanLimit().toString()
                        )
                    }
                }
            }

            // The mode button only increments captureCount.
            imgMode.setOnClickListener { captureCount++ }

            // This callback finishes the activity. imgBack goes through the same dispatcher, so
            // both back paths end in finish.
            onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    finish()
                }
            })

            // Ties three fields to the view model's LiveData for this activity's lifecycle.
            documentViewModel.run {
                observeStates.observe(this@CameraActivity2) { isAnalyzing = it }
                observeAction.observe(this@CameraActivity2) { hasPendingRequest = it }
                pagesLiveData.observe(this@CameraActivity2) { pages = it }
            }

        }
    }

    override fun initViews(){}

    /**
     * Registers every result launcher here. registerForActivityResult must be called before the
     * activity reaches STARTED, so later calls would throw.
     */
    override fun readArguments(savedInstanceState: Bundle?) {
        permissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
                if (isGranted) {
                    bindCamera()
                }
            }

        pickImagesLauncher =
            registerForActivityResult(ActivityResultContracts.PickMultipleVisualMedia(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) MediaStore.getPickImagesMaxLimit() else 10)) { uris ->
                uris.mapTo(selectedUris) { it.toString() }
            }


        galleryLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.data?.let { selectedUris.add(it.toString()) }
            }
        }

        // Passes an OK result and its data back to this activity's caller and closes the screen.
        // Other results are ignored.
        documentLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                setResult(Activity.RESULT_OK, result.data)
                finish()
            }
        }


        // Re-checks the permission itself instead of using the callback's boolean.
        settingsLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            if (isCameraPermissionGranted()) {
                bindCamera()
            }
        }

        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                finish()
            }
        }

        binding.root.post { }

    }

    /**
     * Tests every permission listed in PermissionUtils.CAMERA_PERMISSIONS.
     */
    private fun isCameraPermissionGranted() = PermissionUtils.hasPermissions(this, PermissionUtils.CAMERA_PERMISSIONS)

    /**
     * Shows the back camera's preview in the view finder once CameraX's provider is ready, and keeps
     * the camera for the torch; no back camera means nothing is bound. This copy binds no capture.
     */
    private fun bindCamera() {
        val providerFuture = ProcessCameraProvider.getInstance(this)
        providerFuture.addListener({
            // The provider is stored before the back-camera check, so onRestart's null test skips
            // re-binding even when no back camera exists.
            val provider = providerFuture.get().also { cameraProvider = it }
            if (!provider.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA)) return@addListener
            val preview = Preview.Builder().build()
            // Unbinds first, so repeated calls from the launchers, onRestart or onResume replace
            // the earlier preview instead of adding a second one.
            provider.unbindAll()
            lifecycleCamera = provider.bindToLifecycle(this, CameraSelector.DEFAULT_BACK_CAMERA, preview) as LifecycleCamera
            // The listener runs on the main executor, so touching viewFinder here is allowed.
            preview.setSurfaceProvider(binding.viewFinder.surfaceProvider)
        }, ContextCompat.getMainExecutor(this))
    }
}
