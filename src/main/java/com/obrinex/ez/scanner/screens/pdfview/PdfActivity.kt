/*
 * Shows the PDF saved for the current scan session, lets the user share it or export its pages as
 * images, and shows ads and purchase prompts to users who are not premium. onCreate calls
 * injectComponent before super.onCreate, so the presenter and share dialog exist before the base
 * class runs, and then loadData asks the presenter to load. Image export goes through the quality
 * dialog, with a storage permission step first. A chosen quality ends in convertWithQuality, which
 * maps the document through ConvertMapper on an io thread. The app-open ad manager belongs to the
 * application, and onStart and onDestroy attach this screen to it and detach it.
 */
package com.obrinex.ez.scanner.screens.pdfview

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout

import butterknife.BindView
import butterknife.OnClick

import com.obrinex.ez.scanner.MyApplication
import com.obrinex.ez.scanner.dialogs.ChooseQualityDialog
import com.obrinex.ez.scanner.dialogs.PermissionDialog
import com.obrinex.ez.scanner.dialogs.premium.PremiumDialog
import com.obrinex.ez.scanner.model.DocumentInfo
import sharedialog.ShareDialog
import com.obrinex.ez.scanner.screens.fragments.FragmentSaleIAP
import com.obrinex.ez.scanner.screens.iap.all.NewInAppPurchaseActivity
import com.obrinex.ez.scanner.screens.text_recognition.dialog.RewardDialog
import com.obrinex.ez.scanner.utils.ads.SplashAppOpenManager as AppOpenManager
import com.obrinex.ezscanner.scannertoscanpdf.R
import com.obrinex.ez.scanner.billingclient.data.AppPreference
import com.github.barteksc.pdfviewer.PDFView
import com.google.android.gms.ads.appopen.AppOpenAd
import com.orhanobut.hawk.Hawk
import com.github.barteksc.pdfviewer.listener.OnErrorListener
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener
import com.github.barteksc.pdfviewer.util.FitPolicy
import io.reactivex.Maybe
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.util.ArrayList

import ads.AdScreen
import ads.BannerAdLoader
import ads.InterstitialAdLoader

import analytics.AnalyticsTracker as Analytics
import base.BaseActivity
import flavor.BillingFlavor
import di.AppComponent
import io.reactivex.disposables.CompositeDisposable
import analytics.AnalyticsEvent
import folder.FolderSelectListener
import com.obrinex.ez.scanner.database.table.Document
import com.obrinex.ez.scanner.utils.PdfUtilsKt
import pdfscreen.ConvertMapper
import pdfscreen.InterstitialListener
import pdfscreen.PdfPresenter
import pdfscreen.PdfPreviewView
import pdfscreen.QualityListener
import pdfscreen.SaleListener
import permission.PermissionCallback
import com.obrinex.ez.scanner.model.ScanSession as DocumentState
import state.ExportOption
import w2.DocumentStorage
import helpers.IntentHelper as PriceUtils

/**
 * The screen is the presenter's view and the PDF viewer's load, error and page listener, and it
 * also takes ad, permission-dialog and folder callbacks, so most overrides below just route these
 * events to local methods.
 */
@SuppressLint("NonConstantResourceId")
class PdfActivity : BaseActivity(), PdfPreviewView, OnLoadCompleteListener, OnErrorListener,
    OnPageChangeListener,
    AdScreen,
    PermissionCallback,
    FolderSelectListener {

    companion object {
        /**
         * Passed to the viewer as the page to open first, so the document opens at index 0, its
         * first page.
         */
        const val STATE_DEFAULT: Int = 0
    }

    @BindView(R.id.pdf_view)
    lateinit var pdfView: PDFView
    @BindView(R.id.progress_bar)
    lateinit var progressBar: ProgressBar

    @BindView(R.id.layoutAds)
    lateinit var layoutAds: RelativeLayout
    @BindView(R.id.layout_sale)
    lateinit var layoutSale: ConstraintLayout
    @BindView(R.id.layout_normal)
    lateinit var layoutNormal: ConstraintLayout
    @BindView(R.id.loading_view)
    lateinit var loadingView: View
    @BindView(R.id.txt_name)
    lateinit var txtName: TextView
    @BindView(R.id.txt_blackFriday)
    lateinit var txtBlackFriday: TextView
    @BindView(R.id.txt_enjoyAll)
    lateinit var txtEnjoyAll: TextView

    /**
     * Filled from the session document's pages only when that document is non-null, so reading it
     * otherwise throws UninitializedPropertyAccessException.
     */
    lateinit var pageList: ArrayList<*>
    lateinit var appOpenManager: AppOpenManager

    lateinit var presenter: PdfPresenter
    lateinit var interstitialAds: InterstitialAdLoader
    /**
     * The scan session singleton, set in setupViews before any document field is read.
     */
    lateinit var documentHolder: DocumentState
    lateinit var shareDialog: ShareDialog
    lateinit var qualityDialog: ChooseQualityDialog
    lateinit var permissionDialog: PermissionDialog
    lateinit var rewardDialog: RewardDialog
    lateinit var premiumDialog: PremiumDialog
    lateinit var saleFragment: FragmentSaleIAP

    val analytics: Analytics = Analytics.instance

    /**
     * Read from the "FROM_ACTIVITY" intent extra, which defaults to false; when true, back skips
     * the interstitial.
     */
    var fromActivity: Boolean = false
    var isPremiumShown = false
    /**
     * Both are set only by onQualitySelected, and qualityValue holds the enum constant's name.
     */
    var qualityPending: Boolean = false
    var qualityValue: String = ""

    /**
     * Callback for the runtime storage request. A grant reopens the quality dialog. A denial
     * without a rationale writes a Hawk flag keyed by the permission name, which
     * updatePermissionDialog later reads as a permanent denial.
     */
    val permissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        if (isGranted) {
            qualityDialog.show()
        } else {
            // No rationale after a denial means the system will not ask again, so only then is the
            // flag stored and the explanation dialog shown.
            if (!shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                Hawk.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, true)
                // The isShowing check keeps a second show call off a dialog that is already open.
                if (!permissionDialog.isShowing) {
                    permissionDialog.show()
                }
            }
        }
    }

    /**
     * Handles the return from a launched screen. On Android R and newer, all-files access decides
     * between the quality dialog and the permission dialog. Any other result code, or an older
     * version, leaves both dialogs alone.
     */
    val activityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    if (Environment.isExternalStorageManager()) {
                        qualityDialog.show()
                    } else {
                        if (!permissionDialog.isShowing) {
                            permissionDialog.show()
                        }
                    }
                }
            }
        }

    override fun injectComponent(component: AppComponent?) {
        // No component is built: the screen makes its presenter and share dialog itself.
        presenter = PdfPresenter()
        shareDialog = ShareDialog(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_pdf
    }

    override fun setupViews() {
        presenter.view = this
        // The two callback arguments are ignored; the share builds a Document from the session's
        // name and folder path each time it fires.
        shareDialog.onProgressCallback = { _, _ -> PdfUtilsKt.sharePdf(this, Document(name = documentHolder.document.name, documentPath = documentHolder.document.folderPath)) }
        // Exporting the pages as images goes through the quality dialog (QualityListener converts).
        shareDialog.onSliderChanged = { qualityDialog.show() }
        // Behind the share, save and image locks a free user is offered the purchase screen.
        shareDialog.onDismissCallback = { startActivity(Intent(this, NewInAppPurchaseActivity::class.java).putExtra("FromScreen", "IAPScreen")) }
        val qualityListener = QualityListener(this)
        // getInstance is called with this context before each isPremium read.
        AppPreference.getInstance(this)
        qualityDialog = ChooseQualityDialog(this, qualityListener, AppPreference.isPremium())
        permissionDialog = PermissionDialog(this)
        permissionDialog.callback = this
        permissionDialog.permissionName = Manifest.permission.WRITE_EXTERNAL_STORAGE
        // Needs permissionDialog assigned just above, because it writes into the dialog's views.
        updatePermissionDialog()

        // Only one of rewardDialog and premiumDialog is assigned, depending on the flavor, so
        // reading the other one throws UninitializedPropertyAccessException.
        if (BillingFlavor.getFlavor() == "IAA") {
            rewardDialog = RewardDialog(this)
        } else {
            premiumDialog = PremiumDialog(this)
        }

        documentHolder = DocumentState.getInstance()

        Analytics.logEvent(AnalyticsEvent("PreviewPDFScr_Show", Bundle()))
        PriceUtils.setStatusBarColor(this, R.color.color_gray)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }

        fromActivity = intent.getBooleanExtra("FROM_ACTIVITY", false)
        if (documentHolder.document != null) {
            // For example, folder path "/docs" and name "Scan1" give "/docs/Scan1.pdf".
            val path = (documentHolder.document.folderPath).toString() + "/" + (documentHolder.document.name) + ".pdf"
            pageList = DocumentStorage.getPages(documentHolder.document.pages)
            val file = File(path)

            // The viewer scrolls vertically with 10 units between pages, snaps and flings one page
            // at a time and fits each page to the view width. onLoad and onError route to
            // loadComplete and onError, which hide the progress bar.
            val configurator = pdfView.fromFile(file)
            configurator.defaultPage(STATE_DEFAULT)
            configurator.onLoad(this)
            configurator.swipeHorizontal(false)
            configurator.enableSwipe(true)
            configurator.onError(this)
            configurator.spacing(10)
            configurator.onPageChange(this)
            configurator.pageSnap(true)
            configurator.pageFling(true)
            configurator.pageFitPolicy(FitPolicy.WIDTH)
            configurator.load()

            txtName.text = documentHolder.document.name
        }

        appOpenManager = (application as MyApplication).appOpenManager
        // Registers this screen with the shared manager, and onDestroy clears it again.
        appOpenManager.activity = this
        interstitialAds = InterstitialAdLoader(
            this,
            "ca-app-pub-0000000000000000/0000000001"
        )
        interstitialAds.showLoading = true
        AppPreference.getInstance(this)
        // A free user gets an interstitial load, a banner (loaded only when the flavor is not
        // "IAP") and the normal purchase strip. A premium user only has the ad container hidden,
        // and both purchase strips keep their layout visibility.
        if (!AppPreference.isPremium()) {
            interstitialAds.listener = InterstitialListener(this)
            interstitialAds.load()
            val bannerAds = BannerAdLoader(this, "ca-app-pub-0000000000000000/0000000002", layoutAds)

            layoutSale.visibility = View.GONE
            layoutNormal.visibility = View.VISIBLE

            if (BillingFlavor.getFlavor() != "IAP") {
                bannerAds.load()
            }
        } else {
            layoutAds.visibility = View.GONE
        }
    }

    override fun loadData() {
        presenter.loadDocument()
    }

    fun onPdfLoaded() {
        progressBar.visibility = View.GONE
    }

    fun onPdfLoadError(error: Throwable) {
        progressBar.visibility = View.GONE
        Log.e("PDFView", "Cannot load document", error)
        Toast.makeText(this, error.localizedMessage ?: error.toString(), Toast.LENGTH_LONG).show()
    }

    fun fitToWidth() {
        // The page index is read first so the same page can be restored after the zoom changes.
        val currentPage = pdfView.currentPage
        // Fitting only works once the document has been rendered
        if (pdfView.pageCount == 0) {
            Log.e("PDFView", "Cannot fit, document not rendered yet")
        } else {
            // Zoom is the view width over the page width, so a 1080-wide view and a 540-wide page
            // give zoom 2.0.
            pdfView.zoomTo(pdfView.width / pdfView.getPageSize(currentPage).width)
            pdfView.jumpTo(currentPage, false)
        }
    }

    fun convertWithQuality(qualityIndex: Int, isWebPFormat: Boolean) {
        qualityDialog.dismiss()
        // Index 0 keeps full quality, 1 scales to 75 %, anything else to 50 %
        val quality = if (qualityIndex == 0) 1.0f else if (qualityIndex == 1) 0.75f else 0.5f
        val document: DocumentInfo = documentHolder.document
        // Maybe.just takes the document as it is now, and subscribeOn moves the mapper's work onto
        // an io thread.
        val source = Maybe.just(document).subscribeOn(Schedulers.io())
        val mapper = ConvertMapper(presenter, this, isWebPFormat, quality)
        // Success needs no handling here. An error arrives on the io thread, so it is logged and
        // the loading cover is hidden via runOnUiThread. For example, index 5 falls to the 0.5
        // branch.
        val disposable = source.map(mapper).subscribe({ }, { e ->
            Log.e("PdfActivity", "Image conversion failed", e)
            runOnUiThread { hideProgress() }
        })
        (presenter.disposables as CompositeDisposable).add(disposable)
    }

    @OnClick(
        R.id.ic_back,
        R.id.ic_share,
        R.id.layout_sale,
        R.id.layout_normal
    )
    /**
     * Dispatches the four clickable views bound through the annotation above.
     */
    fun onClick(view: View) {
        when (view.id) {
            R.id.ic_back -> onBackPressed()

            R.id.ic_share -> {
                Analytics.logEvent(AnalyticsEvent("PreviewPDFScr_Share_Clicked", Bundle()))

                shareDialog.showDialog("PreviewPDFScr", "Share", true)
            }

            R.id.layout_sale -> {
                Analytics.logSimpleEvent("BannerIAP_CTA_Clicked")
                // A fresh fragment is built on every click, so the isAdded check sees false. It
                // goes onto the back stack, which onBackPressed pops first.
                saleFragment = FragmentSaleIAP(this)
                saleFragment.closeListener = SaleListener(this)
                if (!saleFragment.isAdded) {
                    supportFragmentManager.beginTransaction()
                        .add(R.id.container, saleFragment)
                        .addToBackStack(null).commit()
                }
                // Purchase entries slide in with the same pair of animations.
                overridePendingTransition(R.anim.right_to_left_2, R.anim.left_to_right_2)
            }

            R.id.layout_normal -> {
                Analytics.logSimpleEvent("BannerIAP_CTA_Clicked")
                startActivity(
                    Intent(this, NewInAppPurchaseActivity::class.java)
                        .putExtra("FromScreen", "IAPScreen")
                )
                overridePendingTransition(R.anim.right_to_left_2, R.anim.left_to_right_2)
            }
        }
    }

    /**
     * The title, extension and new-file flag are not used; the result only removes the loading
     * cover, on the UI thread because it may arrive off it.
     */
    override fun onReceiveInfo(title: String, extension: String, isNew: Boolean) {
        runOnUiThread {
            hideProgress()
        }
    }

    override fun requestStoragePermission() {
        // Below Marshmallow nothing is requested here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
    }

    /**
     * Stores the chosen option and reopens the dialog marked as selected, so the dialog shows the
     * selection as made.
     */
    override fun onQualitySelected(qualityString: ExportOption) {
        qualityValue = qualityString.name
        qualityPending = true
        qualityDialog.isSelected = true
        qualityDialog.show()
    }

    override fun onAppOpenAdLoaded(appOpenAd: AppOpenAd) {
        // Skipped if the screen is closing or an interstitial is already on screen, so two
        // full-screen ads never stack. The cover is shown before the ad opens.
        if (!isFinishing && !isDestroyed && !interstitialAds.isShowing) {
            showProgress()
            appOpenAd.show(this)
        }
    }

    override fun onCancel() {}

    override fun onDismiss() {}

    override fun onFinishRequested() {
        // Skips UI work once the activity is finishing or destroyed.
        if (!isFinishing && !isDestroyed) {
            hideProgress()
        }
    }

    override fun onDocumentReady() {
        runOnUiThread {
            hideProgress()
        }
    }

    override fun openAppSettings() {
        Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        ).also {
            // Targets this app's fixed package name so the user lands on its own details page to
            // grant storage.
            it.data = Uri.parse("package:com.obrinex.ezscanner.scannertoscanpdf")
            startActivity(it)
        }
    }

    /**
     * Resets the dialog's title and body, then picks the button text and mode from the stored
     * denial flag.
     */
    fun updatePermissionDialog() {
        permissionDialog.findViewById<TextView>(R.id.txt_title).text =
            getString(R.string.pdf_scanner_would_like_to_access_your_storage)
        permissionDialog.findViewById<TextView>(R.id.txt_content1).text =
            getString(R.string.content_convert_image_and_save)

        val permission =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) Manifest.permission.WRITE_EXTERNAL_STORAGE
            else ""

        val isPermanentlyDenied = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The button reads "go to settings" when the stored flag is set and no rationale
            // is offered. After a denial with no rationale, the flag is true and the
            // rationale false, so the dialog sends the user to app settings. Below Marshmallow
            // this is always false.
            Hawk.get<Boolean>(permission, false) &&
                    !shouldShowRequestPermissionRationale(permission)
        } else {
            false
        }

        if (isPermanentlyDenied) {
            // permissionDenied tells the dialog that its button opens settings instead of asking
            // again.
            permissionDialog.permissionDenied = true
            permissionDialog.findViewById<TextView>(R.id.txt_allow).text =
                getString(R.string.go_to_settings)
        } else {
            permissionDialog.permissionDenied = false
            permissionDialog.findViewById<TextView>(R.id.txt_allow).text =
                getString(R.string.allow)
        }
    }

    /**
     * Back is handled in order: pop an open fragment, then try the interstitial, then fall back to
     * the default behavior.
     */
    override fun onBackPressed() {
        Analytics.logEvent(
            AnalyticsEvent(
                "PreviewPDFScr_Back_Clicked",
                Bundle()
            )
        )
        if (supportFragmentManager.getBackStackEntryCount() > 0) {
            supportFragmentManager.popBackStack()
        } else if (interstitialAds.isLoaded && !fromActivity) {
            // If the loaded ad does not show, the screen finishes at once rather than leaving the
            // user stuck.
            if (!interstitialAds.showAd()) {
                finish()
            }
        } else super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so presenter and shareDialog are set when the base class
        // starts.
        injectComponent(null)
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate, by which point setupViews has had presenter.view set.
        loadData()
    }

    /**
     * The page count is ignored; a finished load only hides the progress bar.
     */
    override fun loadComplete(nbPages: Int) = onPdfLoaded()

    override fun onError(t: Throwable) = onPdfLoadError(t)

    /**
     * Page changes need no handling here.
     */
    override fun onPageChanged(page: Int, pageCount: Int) {}

    /**
     * The permission dialog's request and settings buttons route to the same methods used
     * elsewhere on this screen.
     */
    override fun onRequestPermission() = requestStoragePermission()

    override fun onOpenAppSettings() = openAppSettings()

    /** The loading cover over the screen while the PDF or an ad opens. */
    fun showProgress() {
        loadingView.visibility = View.VISIBLE
    }

    /**
     * Called from io results through runOnUiThread, and from ad callbacks.
     */
    fun hideProgress() {
        loadingView.visibility = View.GONE
    }

    override fun onDestroy() {
        super.onDestroy()
        // The manager belongs to the application and outlives this activity. The callback is
        // cleared here, if it still points at this screen, so it stops pointing at a destroyed screen.
        if (appOpenManager.activity === this)
            appOpenManager.activity = null
    }

    override fun onStart() {
        super.onStart()
        // Reattaches only when the slot is empty, so another activity that took the manager
        // meanwhile is not replaced.
        if (appOpenManager.activity == null)
            appOpenManager.activity = this
    }
}
