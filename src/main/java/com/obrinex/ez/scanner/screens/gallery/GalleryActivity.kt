/*
 * Lets the user pick photos from device folders, in a numbered order, and saves them either as a
 * new document or as pages added to the document in the current ScanSession. onCreate sets up ads,
 * dialogs and permission texts, then init checks the media permission. setupImageList loads the
 * folder list on an io thread, onFoldersReady picks a starting folder, and onFolderSelected loads
 * that folder's images, which reach onImageLoaded one at a time on the UI thread. The images and
 * selectedImages lists are shared with ImageAdapter. Next saves the picks with SaveImagesTask,
 * then onDocumentSaved and loadDocumentOrOpenEditor either return to the caller or open
 * BatchEditorActivity.
 */
package com.obrinex.ez.scanner.screens.gallery

import android.Manifest
import android.annotation.SuppressLint
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.airbnb.lottie.LottieAnimationView
import com.obrinex.ez.scanner.MyApplication
import com.obrinex.ez.scanner.dialogs.PermissionDialog
import com.obrinex.ez.scanner.dialogs.premium.PremiumDialog
import com.obrinex.ez.scanner.model.FolderInfo
import com.obrinex.ez.scanner.model.Image
import com.obrinex.ez.scanner.screens.batchmode.BatchEditorActivity
import com.obrinex.ez.scanner.screens.fragments.FragmentSaleIAP
import com.obrinex.ez.scanner.screens.iap.all.NewInAppPurchaseActivity
import com.obrinex.ez.scanner.screens.text_recognition.dialog.RewardDialog
import com.obrinex.ez.scanner.utils.ads.SplashAppOpenManager
import com.obrinex.ezscanner.scannertoscanpdf.R
import com.obrinex.ez.scanner.billingclient.data.AppPreference
import com.google.android.gms.ads.appopen.AppOpenAd
import com.orhanobut.hawk.Hawk
import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale
import java.util.concurrent.Callable
import k1.DocumentSource
import u1.SaveImagesTask
import w2.DocumentStorage
import w2.PermissionHelper
import w2.FolderAnimator
import w2.FolderUpdateListener
import app.ads2.RewardAdManager
import x2.AdScreen
import app.ads4.BannerAdManager
import y1.GalleryViewModel
import app.ads2.RewardAdCallback
import y1.RewardDialogCallback
import y1.SaleIapCallback
import y1.ViewCallback
import base.BaseActivity
import listener.GalleryListener
import flavor.BillingFlavor
import permission.PermissionCallback
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.observers.ConsumerSingleObserver
import io.reactivex.internal.operators.maybe.MaybeCallbackObserver
import com.bumptech.glide.Glide
import com.obrinex.ez.scanner.model.ScanSession
import folder.FolderItem
import analytics.AnalyticsEvent
import analytics.AnalyticsTracker

@SuppressLint("NonConstantResourceId")
class GalleryActivity : BaseActivity(),ViewCallback,AdScreen,
    GalleryListener, PermissionCallback {

    /**
     * Runs on Android 13 and later, where READ_MEDIA_IMAGES is the permission asked for. The first
     * denial only sets a Hawk flag keyed by the permission name, and a later denial shows the
     * access-denied layout. The other permission checks in this class read the same flag to decide
     * whether to ask again or send the user to settings.
     */
    val permissionMediaLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            setupImageList()
        } else {
            if (Hawk.get(Manifest.permission.READ_MEDIA_IMAGES, false)) {
                showAccessDenied()
            } else {
                Hawk.put(Manifest.permission.READ_MEDIA_IMAGES, true)
            }
        }
    }

    /**
     * Same flow as permissionMediaLauncher, but for WRITE_EXTERNAL_STORAGE below Android 13, with
     * its own Hawk flag.
     */
    val permissionStorageLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            setupImageList()
        } else {
            if (Hawk.get(Manifest.permission.WRITE_EXTERNAL_STORAGE, false)) {
                showAccessDenied()
            } else {
                Hawk.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, true)
            }
        }
    }

    /**
     * ButterKnife fills these views in onCreate, so none of them can be read before
     * ButterKnife.bind runs there.
     */
    @BindView
    lateinit var txtFolderName: TextView

    @BindView
    lateinit var imgArrow: ImageView

    @BindView
    lateinit var layoutAppBar: RelativeLayout

    @BindView
    lateinit var loadingView: View

    @BindView
    lateinit var progressBar: ProgressBar

    @BindView
    lateinit var btnNext: TextView

    @BindView
    lateinit var rcvImage: RecyclerView

    @BindView
    lateinit var rcvFolder: RecyclerView

    @BindView
    lateinit var layoutEnableAccess: View

    @BindView
    lateinit var overlayView: View

    @BindView
    lateinit var layoutAds: LinearLayout

    @BindView
    lateinit var btnBack: ImageView

    @BindView
    lateinit var btnFolder: LinearLayout

    @BindView
    lateinit var layoutSale: ConstraintLayout

    @BindView
    lateinit var layoutNormal: ConstraintLayout

    @BindView
    lateinit var txtEnjoyAll: TextView

    @BindView
    lateinit var txtBlackFriday: TextView

    @BindView
    lateinit var txtContent1: TextView

    @BindView
    lateinit var txtContent2: TextView

    @BindView
    lateinit var imgIcon: ImageView

    @BindView
    lateinit var txtAllowPermission: TextView

    @BindView
    lateinit var txtAlert: TextView

    @BindView
    lateinit var imgLoading: LottieAnimationView

    /**
     * Runs when the user comes back from the app details settings screen. The permission is
     * checked again, because the result code from settings carries no answer about it.
     */
    val settingsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (hasStoragePermission()) {
            init()
        } else {
            showAccessDenied()
        }
    }

    /**
     * Rebuilds the image list after a successful result, unless a save is running, so the adapters
     * are not replaced during a save.
     */
    val cameraLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK && !isLoading) {
            setupImageList()
        }
    }

    /**
     * Both dialogs are made in onCreate. rewardDialog exists only for the "IAA" flavor and
     * premiumDialog only for the others, so one of the two stays null.
     */
    var saleFragment: FragmentSaleIAP? = null
    lateinit var documentState: ScanSession
    lateinit var viewModel: GalleryViewModel
    var premiumDialog: PremiumDialog? = null
    var rewardDialog: RewardDialog? = null
    var interstitialAd: RewardAdManager? = null
    lateinit var folderAdapter: FolderAdapter
    lateinit var imageAdapter: ImageAdapter
    /**
     * Filled when Next is pressed and then kept, so a second save without add_page reuses the same
     * path instead of asking DocumentStorage for a new one.
     */
    var outputPath: String? = null
    var folderInfo: FolderInfo? = null
    lateinit var appOpenManager: SplashAppOpenManager
    var permissionDialog: PermissionDialog? = null
    /**
     * True from the Next press until the save fails or loadDocumentOrOpenEditor finishes. While it
     * is true, cameraLauncher does not reload the list.
     */
    var isLoading = false
    /**
     * Holds the picks from every folder opened so far, kept in pick order; each Image's order
     * field is its 1-based position. It is never cleared when the folder changes, so picks survive
     * folder switches.
     */
    val selectedImages = ArrayList<Image>()
    /**
     * Images of the folder now shown. It is the same list object ImageAdapter draws from, so every
     * change here must be followed by a notify call.
     */
    val images = ArrayList<Image>()

    var isFolderListOpen = false
    /**
     * Height of the app bar, read after layout in measureAppBar. It is the y value the folder list
     * opens to, and appBarHeight - rcvFolder.height is the y that hides the list above the bar;
     * before layout it is 0.
     */
    var appBarHeight = 0
    /**
     * From the "add_page" extra. When true, the picks are added to ScanSession's current document,
     * and that document's pages count toward the selection limit.
     */
    var fromAddPage = false
    /**
     * When true, the 30-pick limit is lifted. It comes from the "GET_REWARD_BEFORE" extra or from
     * a request 111 result.
     */
    var rewardBeforeOpen = false
    var folderSelected = false
    /**
     * Index of the last clicked item, read by addImageToSelection. This lets the reward and
     * premium flows add the pending image after onImageClicked has returned.
     */
    var currentPosition: Int = 0

    companion object {
        const val NO_FLAGS = 0

        @JvmStatic
        fun loadDocumentOrOpenEditor(activity: GalleryActivity) {
            activity.loadingView.visibility = View.INVISIBLE
            activity.imgLoading.visibility = View.INVISIBLE
            activity.progressBar.visibility = View.INVISIBLE

            activity.runOnUiThread { activity.isLoading = false }

            if (activity.fromAddPage) {
                val state = activity.documentState
                if (state.documentInfo != null) {
                    val presenter = activity.viewModel
                    // Reloads the saved document through DocumentSource on an io thread. The
                    // observer is added to the view model's disposables so it can be disposed with
                    // them.
                    val maybe = Maybe.fromCallable(DocumentSource(state.documentInfo, 1)).subscribeOn(Schedulers.io())
                    // Done: the pages go back to the caller (PreviewPdfActivity's request 113) as added.
                    val observer = MaybeCallbackObserver<Any?>({ presenter.view.onAdShown(); activity.runOnUiThread { activity.setResult(RESULT_OK, activity.intent); activity.finish() } }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION)
                    maybe.subscribe(observer)
                    presenter.disposables.add(observer)
                    return
                }
            }
            // Reached for a new document, or when adding pages but ScanSession has no
            // documentInfo. It opens the batch editor and leaves this screen on the back stack.
            val intent = Intent(activity, BatchEditorActivity::class.java).apply {
                putExtra("FROM_ACTIVITY", 2)
                putExtra("CAPTURE_MODE", 1)
                putExtra("OPEN_BY_ADS", false)
                putExtra("folder_info", activity.folderInfo)
            }
            activity.startActivity(intent)
        }

        @JvmStatic
        fun onFoldersReady(activity: GalleryActivity, folders: List<FolderItem>) {
            activity.loadingView.visibility = View.INVISIBLE
            activity.progressBar.visibility = View.INVISIBLE
            activity.imgLoading.visibility = View.INVISIBLE

            if (folders.isNotEmpty()) {
                activity.btnFolder.isEnabled = true
                activity.folderAdapter = FolderAdapter(activity, folders, activity)
                activity.rcvFolder.adapter = activity.folderAdapter

                // Open the "all images" folder first when there is one
                var selectedFolder: FolderItem? = null
                for (folder in folders) {
                    // The match uses the default-locale lowercase of the folder name against a
                    // fixed English text. If nothing matches, the first folder is opened instead.
                    if (folder.name.lowercase(Locale.getDefault()) == "all images") {
                        selectedFolder = folder
                        break
                    }
                }

                if (selectedFolder != null) {
                    // onFolderSelected loads the images; the loop below only marks the matching
                    // row in the folder list.
                    activity.onFolderSelected(selectedFolder)
                } else {
                    activity.onFolderSelected(folders[0])
                }

                val adapter = activity.folderAdapter
                var allImagesIndex = -1
                // No break here, so if several names match the resource text, the last match is
                // the one highlighted.
                for (i in 0 until adapter.folders.size) {
                    if (adapter.folders[i].name.lowercase(Locale.getDefault()) == adapter.context.getString(R.string.all_images)) {
                        allImagesIndex = i
                    }
                }
                if (allImagesIndex == -1) {
                    adapter.selectedPosition = 0
                } else {
                    adapter.selectedPosition = allImagesIndex
                }
                adapter.folders[adapter.selectedPosition].isSelected = true
                adapter.notifyItemChanged(adapter.selectedPosition)
            } else {
                activity.btnFolder.visibility = View.INVISIBLE
                activity.txtAlert.visibility = View.VISIBLE
            }
        }

        @JvmStatic
        fun measureAppBar(activity: GalleryActivity) {
            activity.appBarHeight = activity.layoutAppBar.height
        }
    }

    /**
     * Runtime permissions only exist from Android 6 (M), so older devices always pass. Android 6
     * to 12 checks WRITE_EXTERNAL_STORAGE, and 13 (TIRAMISU) and later check READ_MEDIA_IMAGES.
     */
    fun hasStoragePermission(): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return true
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            PermissionHelper.hasPermissions(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE))
        } else {
            PermissionHelper.hasPermissions(this, arrayOf(Manifest.permission.READ_MEDIA_IMAGES))
        }
    }

    /**
     * Builds a new ImageAdapter over the shared images and selectedImages lists, then loads
     * folders on an io thread. The result comes back through onFoldersLoaded, then onFoldersReady.
     * This must run before onFolderSelected or onImageLoaded, because both use imageAdapter.
     */
    fun setupImageList() {
        loadingView.visibility = View.VISIBLE
        progressBar.visibility = View.VISIBLE
        imageAdapter = ImageAdapter(this, images, selectedImages, this)
        rcvImage.adapter = imageAdapter
        rcvImage.setHasFixedSize(true)
        rcvImage.setItemViewCacheSize(20)
        rcvImage.isDrawingCacheEnabled = true
        rcvImage.drawingCacheQuality = View.DRAWING_CACHE_QUALITY_HIGH
        val presenter = viewModel
        val single = Single.fromCallable(Callable { presenter.getFolders() }).subscribeOn(Schedulers.io())
        val observer = ConsumerSingleObserver<List<FolderItem>>({ folders -> presenter.view.onFoldersLoaded(folders) }, Functions.ON_ERROR_MISSING)
        single.subscribe(observer)
        presenter.disposables.add(observer)
        layoutEnableAccess.visibility = View.INVISIBLE
        // The ad area shows only while AppPreference's stateBilling is false.
        if (!AppPreference.getInstance(this).stateBilling) layoutAds.visibility = View.VISIBLE
    }

    /**
     * Shows the enable-access layout, with icon and texts that match the permission in use on this
     * Android version, and hides the ad area.
     */
    fun showAccessDenied() {
        layoutEnableAccess.visibility = View.VISIBLE
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Glide.with(applicationContext)
                .load(R.drawable.ic_gallery_rounded)
                .into(imgIcon)
            txtAllowPermission.setText(R.string.allow_photos_access)
            txtContent1.setText(R.string.content_convert_image)
        } else {
            Glide.with(applicationContext)
                .load(R.drawable.ic_storage)
                .into(imgIcon)
            txtAllowPermission.setText(R.string.allow_storage_access)
            txtContent1.setText(R.string.content_convert_image_and_save)
        }
        layoutAds.visibility = View.INVISIBLE
    }

    override fun setupViews() {
        // The view model's view is set to this activity, so the presenter.view callbacks used
        // below (onFoldersLoaded, onImageLoaded, onDocumentSaved, onAdShown) reach this screen.
        viewModel = GalleryViewModel(application).also { it.view = this }
    }

    override fun onSetupDone() {
        viewModel.loadFolders()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_gallery
    }

    /**
     * PermissionCallback hook. It asks for the permission only when shouldGoToSettings is false;
     * otherwise it does nothing here.
     */
    override fun onRequestPermission() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            var shouldGoToSettings = false
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // shouldGoToSettings is the Hawk flag compared with the system rationale answer.
                // Before any request: false vs false, so it asks. After one denial: true vs true,
                // so it asks again. After "don't ask again": true vs false, so it goes to
                // settings.
                shouldGoToSettings = (Hawk.get(Manifest.permission.WRITE_EXTERNAL_STORAGE, false)
                        != shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE))
            }
            if (!shouldGoToSettings) {
                permissionStorageLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
        } else {
            var shouldGoToSettings = false
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                shouldGoToSettings = (Hawk.get(Manifest.permission.READ_MEDIA_IMAGES, false)
                        != shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_IMAGES))
            }
            if (!shouldGoToSettings) {
                permissionMediaLauncher.launch(Manifest.permission.READ_MEDIA_IMAGES)
            }
        }
    }

    override fun onCancel() {
        finish()
    }

    fun openAppSettings(
    ) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // The settings screen is opened for the package named in this string, not read from the
        // context.
        val uri = Uri.parse("package:com.obrinex.ezscanner.scannertoscanpdf")
        intent.data = uri
        settingsLauncher.launch(intent)
    }

    /**
     * Called from an io thread by the folder query in setupImageList, so it hops to the UI thread
     * before touching views.
     */
    override fun onFoldersLoaded(folders: List<FolderItem>) {
        runOnUiThread(Runnable { onFoldersReady(this@GalleryActivity, folders) })
    }

    /**
     * Picking the folder already shown does nothing. Otherwise the folder list slides closed, the
     * grid is cleared, and the folder's images load on an io thread.
     */
    override fun onFolderSelected(folder: FolderItem) {
        if (txtFolderName.text.toString() == folder.name) {
            return
        }
        folderSelected = true
        txtFolderName.text = folder.name
        FolderAnimator.slideTo(
            rcvFolder, overlayView, appBarHeight - rcvFolder.height
        )
        isFolderListOpen = false
        updateFolderArrow()
        images.clear()
        imageAdapter.notifyDataSetChanged()
        val presenter = viewModel
        // Images are passed one at a time to onImageLoaded, which posts each one to the UI thread,
        // so the grid fills item by item.
        val single = Single.fromCallable(Callable { presenter.getImages(folder) }).subscribeOn(Schedulers.io())
        val observer = ConsumerSingleObserver<List<Image>>({ folderImages ->
            folderImages.forEach { presenter.view.onImageLoaded(it) }
        }, Functions.ON_ERROR_MISSING)
        single.subscribe(observer)
        presenter.disposables.add(observer)
        // Next is enabled again here because opening the folder list had disabled it.
        setNextEnabled(true)
    }

    override fun onOpenAppSettings() {
        openAppSettings()
    }

    override fun onImageLoaded(image: Image) {
        runOnUiThread {
            // A photo picked in another folder shows picked here, with its number (picks match by uri).
            selectedImages.firstOrNull { it.uri == image.uri }?.let { image.isClick = true; image.order = it.order }
            images.add(image)
            // The loading views hide after the first image arrives. An empty folder leaves them as
            // they were.
            imageAdapter.notifyItemInserted(images.size - 1)
            progressBar.visibility = View.INVISIBLE
            loadingView.visibility = View.INVISIBLE
        }
    }

    /**
     * Toggles one image. Deselecting removes it and closes the gap in the numbering. Selecting is
     * allowed while the user is billed, was rewarded, or the total stays under 30. Otherwise it
     * shows the reward dialog ("IAA" flavor) or the premium dialog.
     */
    override fun onImageClicked(position: Int, images: MutableList<Image>) {
        val isClicked = images[position].isClick
        currentPosition = position
        var countItemSelected = selectedImages.size
        // Example: adding to a 25-page document with 5 picks gives 30, which is not under 30, so a
        // sixth pick goes to the reward or premium path.
        if (fromAddPage) countItemSelected += documentState.documentInfo?.pageNumber ?: 0

        if (isClicked) {
            images[position].isClick = false
            // Picks match by uri, not by object, because the same photo can be a different Image
            // instance in another folder.
            for (selectedImage in selectedImages) {
                if (selectedImage.uri == images[position].uri) {
                    val orderRemove = selectedImage.order
                    selectedImages.remove(selectedImage)
                    if (selectedImages.isNotEmpty()) {
                        for (i in 0 until selectedImages.size) {
                            val itemOrder = selectedImages[i].order
                            // Example: picks numbered 1, 2, 3. Removing number 2 makes the old 3
                            // become 2, so the numbers stay 1..n without gaps.
                            if (itemOrder > orderRemove) {
                                selectedImages[i].order = itemOrder - 1
                                // Copy the new order to the adapter's item showing the same image
                                val updatedImage = selectedImages[i]
                                val adapterImages = imageAdapter.images
                                for (j in 0 until adapterImages.size) {
                                    if (adapterImages[j].uri == updatedImage.uri) {
                                        adapterImages[j].order = updatedImage.order
                                        imageAdapter.notifyItemChanged(j)
                                        break
                                    }
                                }
                            }
                        }
                    }
                    // The loop ends as soon as the match is removed, so it does not go on
                    // iterating the list it has just changed.
                    break
                }
            }
        } else {
            if (AppPreference.getInstance(this).stateBilling || rewardBeforeOpen || countItemSelected < 30)
                addImageToSelection()
            else {
                // The reward ad starts loading before the dialog shows. RewardDialogCallback gets
                // this activity so the pending pick at currentPosition can be added later.
                if (BillingFlavor.getFlavor() == "IAA") {
                    interstitialAd = RewardAdManager()
                    interstitialAd!!.also { it.activity = this; it.adUnitId = "YOUR_REWARDED_AD_UNIT_ID" }
                    interstitialAd!!.loadAd()
                    rewardDialog?.listener = RewardDialogCallback(this)
                    rewardDialog?.showRewardType(2)
                } else premiumDialog?.show()

            }
        }
        imageAdapter.notifyItemChanged(position)
        updateNextText()
    }

    override fun onDocumentSaved() {
        // Stamps ScanSession with a dd/MM/yyyy date derived from the saved output file. outputPath
        // must already be set by the Next click, since it is force-unwrapped here.
        val sdf = SimpleDateFormat("dd/MM/yyyy", Locale.US)
        documentState.setFile(DocumentStorage.formatFileDate(sdf,File(outputPath!!)))
        runOnUiThread { loadDocumentOrOpenEditor(this) }
    }

    /**
     * Adds the image at currentPosition as the next number in order. Its order is the count of
     * picks before it plus one, so the first pick gets 1.
     */
    fun addImageToSelection() {
        images[currentPosition].isClick = true
        images[currentPosition].order = selectedImages.size + 1
        selectedImages.add(images[currentPosition])
        imageAdapter.notifyItemChanged(currentPosition)
        updateNextText()
    }

    fun updateFolderArrow() {
        if (isFolderListOpen) {
            imgArrow.setImageResource(R.drawable.ic_scroll_up)
        } else {
            imgArrow.setImageResource(R.drawable.ic_scroll_down)
        }
    }

    fun updateNextText() {
        // Example: with 3 picks the button shows the "next" string followed by " (3)".
        btnNext.text = getString(R.string.next) + " (${selectedImages.size})"
    }

    /**
     * Next is disabled while the folder list is open, and every path that closes the list enables
     * it again.
     */
    fun setNextEnabled(isEnable: Boolean) {
        if (isEnable) {
            btnNext.isEnabled = true
            btnNext.setBackgroundResource(R.drawable.bg_button_next)
        } else {
            btnNext.isEnabled = false
            btnNext.setBackgroundResource(R.drawable.bg_button_next_disable)
        }
    }

    /**
     * Presenter callback; it can arrive off the main thread, so the view change is posted to the
     * UI thread.
     */
    override fun onAdShown() {
        runOnUiThread { loadingView.visibility = View.INVISIBLE }
    }

    override fun onAdClosed() {
    }

    /**
     * Entry after onCreate and after returning from settings. If permission is missing, the
     * permission dialog opens; below Android 6 the permission always counts as held, so that
     * branch is never reached.
     */
    fun init() {
        // The folder button stays disabled until onFoldersReady finds at least one folder.
        btnFolder.isEnabled = false
        if (hasStoragePermission()) {
            setupImageList()
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                permissionDialog?.show()
            }
        }
        layoutAppBar.post {
            measureAppBar(
                this
            )
        }
        updateNextText()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // analytics is used here before ButterKnife.bind, and only bound views require the bind
        // first.
        analytics.logEvent(AnalyticsEvent("GalleryScr_Show", Bundle()))

        ButterKnife.bind(this)

        rewardBeforeOpen = intent.getBooleanExtra("GET_REWARD_BEFORE", false)

        val appOpenAdId =
            "YOUR_BANNER_AD_UNIT_ID"
        val bannerAd = BannerAdManager(
            this,
            appOpenAdId, layoutAds
        )
        // When stateBilling is false, the normal upgrade banner shows instead of the sale one, and
        // the banner ad loads only for flavors other than "IAP". When it is true, the ad area is
        // hidden.
        if (!AppPreference.getInstance(this).stateBilling) {
            AnalyticsTracker.logEvent("BannerIAP_Show")
            layoutSale.visibility = View.GONE
            layoutNormal.visibility = View.VISIBLE
            if (BillingFlavor.getFlavor() != "IAP") bannerAd.loadBanner()
        } else {
            layoutAds.visibility = View.GONE
        }

        // Registers this screen with the app's shared app-open ad manager so its ads can be shown
        // on this activity.
        appOpenManager = (application as MyApplication).appOpenManager
        appOpenManager.currentActivity = this

        if (BillingFlavor.getFlavor() == "IAA"){
            rewardDialog = RewardDialog(this)
        } else {
            premiumDialog = PremiumDialog(this)
        }

        documentState = ScanSession.getInstance()
        fromAddPage = intent.getBooleanExtra("add_page", false)
        folderInfo = intent.getParcelableExtra("folder_info")
        intent.getBooleanExtra("GET_REWARD_BEFORE", false)
        permissionDialog = PermissionDialog(this)
        permissionDialog?.callback = this
        // permissionName stays WRITE_EXTERNAL_STORAGE on every Android version; only the dialog
        // texts and the permissionDenied state below change with the version.
        permissionDialog?.permissionName = Manifest.permission.WRITE_EXTERNAL_STORAGE
        permissionDialog?.findViewById<TextView>(R.id.txt_title)
            ?.setText(getString(R.string.pdf_scanner_would_like_to_access_your_photos))
        permissionDialog?.findViewById<TextView>(R.id.txt_content1)
            ?.setText(getString(R.string.content_convert_image))
        // Sets the dialog's button to Allow or Go to settings with the same Hawk-versus-rationale
        // test used in onRequestPermission. Below Android 6 nothing here changes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            var shouldGoToSettings = false
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                shouldGoToSettings = (Hawk.get(Manifest.permission.READ_MEDIA_IMAGES, false)
                        != shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_IMAGES))
            }
            if (!shouldGoToSettings) {
                permissionDialog?.findViewById<TextView>(R.id.txt_allow)
                    ?.setText(getString(R.string.allow))
                permissionDialog?.permissionDenied = false
            } else {
                permissionDialog?.permissionDenied = true
                permissionDialog?.findViewById<TextView>(R.id.txt_allow)
                    ?.setText(getString(R.string.go_to_settings))
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            var shouldGoToSettings = false
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                shouldGoToSettings = (Hawk.get(Manifest.permission.WRITE_EXTERNAL_STORAGE, false)
                        != shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE))
            }
            if (!shouldGoToSettings) {
                permissionDialog?.findViewById<TextView>(R.id.txt_title)
                    ?.setText(getString(R.string.pdf_scanner_would_like_to_access_your_storage))
                permissionDialog?.findViewById<TextView>(R.id.txt_content1)
                    ?.setText(getString(R.string.content_convert_image_and_save))
                permissionDialog?.findViewById<TextView>(R.id.txt_allow)
                    ?.setText(getString(R.string.allow))
                permissionDialog?.permissionDenied = false
            } else {
                permissionDialog?.findViewById<TextView>(R.id.txt_title)
                    ?.setText(getString(R.string.pdf_scanner_would_like_to_access_your_storage))
                permissionDialog?.findViewById<TextView>(R.id.txt_content1)
                    ?.setText(getString(R.string.content_convert_image_and_save))
                permissionDialog?.findViewById<TextView>(R.id.txt_allow)
                    ?.setText(getString(R.string.go_to_settings))
                permissionDialog?.permissionDenied = true
            }
        }

        // Runs last, because init may show permissionDialog, which must already be set up above.
        init()
    }

    @OnClick
    fun onClick(view: View) {
        when (view.id) {
            R.id.btn_back -> {
                analytics.logEvent(AnalyticsEvent("GalleryScr_ButtomBack_Clicked", Bundle()))
                onBackPressed()
            }

            R.id.btn_folder -> {
                analytics.logEvent(AnalyticsEvent("GalleryScr_ButtomSelectFolder_Clicked", Bundle()))
                // Opening animates the list's y to appBarHeight over 300 ms, and
                // FolderUpdateListener gets the list and the overlay view. Closing slides it back
                // above the app bar.
                if (!isFolderListOpen) {
                    setNextEnabled(false)
                    rcvFolder.animate().y(appBarHeight.toFloat()).setDuration(300)
                        .setUpdateListener(FolderUpdateListener(rcvFolder, overlayView))
                        .start()
                } else {
                    setNextEnabled(true)
                    FolderAnimator.slideTo(
                        rcvFolder, overlayView, appBarHeight - rcvFolder.height
                    )
                }
                isFolderListOpen = !isFolderListOpen
                updateFolderArrow()
            }

            R.id.layout_sale -> {
                AnalyticsTracker.logEvent("BannerIAP_CTA_Clicked")
                // A new fragment is made on each click and added to R.id.container on the back
                // stack, so Back removes it. SaleIapCallback is its close listener.
                val fragment = FragmentSaleIAP(this)
                saleFragment = fragment
                fragment.closeListener = SaleIapCallback(this)

                if (!fragment.isAdded) {
                    supportFragmentManager.beginTransaction().add(
                        R.id.container,
                        saleFragment!!
                    ).addToBackStack(null).commit()
                }
                overridePendingTransition(R.anim.right_to_left_2,
                    R.anim.left_to_right_2)
            }

            R.id.layout_normal -> {
                AnalyticsTracker.logEvent("BannerIAP_CTA_Clicked")
                val intent = Intent(this, NewInAppPurchaseActivity::class.java)
                intent.putExtra("FromScreen", "IAPScreen")
                startActivity(intent)
                overridePendingTransition(R.anim.right_to_left_2, R.anim.left_to_right_2)
            }

            // A tap on the dim overlay closes the folder list, the same way the folder button
            // does.
            R.id.overlay_view -> {
                FolderAnimator.slideTo(
                    rcvFolder, overlayView, appBarHeight - rcvFolder.height
                )
                isFolderListOpen = false
                updateFolderArrow()
                setNextEnabled(true)
            }

            // With permission, the list loads at once. Otherwise it asks again, or opens app
            // settings once the "don't ask again" state is detected.
            R.id.txt_enable_access -> {
                if (hasStoragePermission()) {
                    setupImageList()
                } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    var shouldGoToSettings = false
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        shouldGoToSettings = (Hawk.get(Manifest.permission.WRITE_EXTERNAL_STORAGE, false)
                                != shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE))
                    }
                    if (shouldGoToSettings) {
                        openAppSettings()
                    } else {
                        permissionStorageLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    }
                } else {
                    var shouldGoToSettings = false
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        shouldGoToSettings = (Hawk.get(Manifest.permission.READ_MEDIA_IMAGES, false)
                                != shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_IMAGES))
                    }
                    if (shouldGoToSettings) {
                        openAppSettings()
                    } else {
                        permissionMediaLauncher.launch(Manifest.permission.READ_MEDIA_IMAGES)
                    }
                }
            }

            R.id.btn_next -> {
                analytics.logEvent(AnalyticsEvent("GalleryScr_ButtomNext_Clicked", Bundle()))
                // With no picks, only a toast is shown, and its text depends on whether pages are
                // being added.
                if (selectedImages.size == 0) {
                    val noImagesSelectedMessage = resources.getString(R.string.none_seleted)
                    val confirmationMessage = if (fromAddPage) { resources.getString(R.string.please_select_image) } else { noImagesSelectedMessage }
                    Toast.makeText(this, confirmationMessage, Toast.LENGTH_LONG).show()
                    return
                }

                loadingView.visibility = View.VISIBLE
                imgLoading.visibility = View.VISIBLE
                imgLoading.setFrame(0)
                imgLoading.playAnimation()
                runOnUiThread { isLoading = true }

                val document = documentState.document
                // Adding pages writes into the existing document's path. Otherwise an earlier
                // outputPath is kept, or a new path is made for folderInfo.
                outputPath = when {
                    fromAddPage && document != null -> document.documentPath
                    else -> outputPath ?: DocumentStorage.getOutputPath(
                        folderInfo, false
                    )
                }

                val presenter = viewModel
                // SaveImagesTask runs on an io thread. Its completion calls onDocumentSaved, which
                // leads to loadDocumentOrOpenEditor.
                val maybe = Maybe.fromCallable(SaveImagesTask(outputPath, selectedImages, fromAddPage)).subscribeOn(Schedulers.io())
                // The completion handler moves on; an error hides the loading view again.
                val observer = MaybeCallbackObserver<Any?>({ }, {
                    runOnUiThread {
                        loadingView.visibility = View.INVISIBLE
                        imgLoading.visibility = View.INVISIBLE
                        isLoading = false
                    }
                }, { presenter.view.onDocumentSaved() })
                maybe.subscribe(observer)
                presenter.disposables.add(observer)
            }

            else -> {}
        }
    }

    /**
     * Request 111 with RESULT_OK turns on rewardBeforeOpen, lifting the 30-pick limit for the rest
     * of this screen, and closes the premium dialog if it is showing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && requestCode == 111) {
            rewardBeforeOpen = true
            if (premiumDialog?.isShowing() == true)
                premiumDialog?.dismiss()
        }
    }


    /**
     * The ad is shown only while this activity is still alive; otherwise it is dropped.
     */
    override fun onAppOpenAdReady(ad: AppOpenAd) {
        if (!isFinishing && !isDestroyed) {
            ad.show(this)
        }
    }

    /**
     * The next app-open ad is loaded only if this screen is still alive.
     */
    override fun onAppOpenDismissed() {
        if (!isFinishing && !isDestroyed) appOpenManager.loadAd()
    }

    /**
     * Back is ignored while the loading view is visible, so a running save cannot be left mid-way.
     * When the folder list is open, Back only closes the list.
     */
    override fun onBackPressed() {
        if (loadingView.visibility == View.VISIBLE) {
            return
        }
        if (isFolderListOpen) {
            setNextEnabled(true)
            FolderAnimator.slideTo(
                rcvFolder, overlayView, appBarHeight - rcvFolder.height
            )
            isFolderListOpen = false
            updateFolderArrow()
        } else super.onBackPressed()
    }

    override fun onStart() {
        super.onStart()
        // Registers again as the manager's current activity if it was cleared while this screen
        // was stopped.
        if (appOpenManager.currentActivity == null) appOpenManager.currentActivity = this
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
    }

}
