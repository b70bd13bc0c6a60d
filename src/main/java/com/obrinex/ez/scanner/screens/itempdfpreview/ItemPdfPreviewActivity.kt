/*
 * Shows the pages of one scanned document in a ViewPager2 and sends page actions (crop, filter,
 * text extraction, signature, share, delete, PDF preview) to other screens, dialogs and a
 * presenter. The document comes from the ScanSession singleton (DocumentHolder). loadDocument
 * parses its pages into images, rebuilds the pager and refreshes the page counter, and most return
 * paths (launcher results, request 115 in onActivityResult, onPageDeleted) reload through it.
 * currentPosition is shared by the buttons, the swipe callback and the result handlers, and most
 * actions read images[currentPosition]. Background work runs on the RxJava io scheduler, and its
 * subscriptions go into the presenter's disposables, which presenter.detach handles when the
 * activity is destroyed.
 */
package com.obrinex.ez.scanner.screens.itempdfpreview

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.annotation.RequiresApi
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2

import ads.AdScreen as AppOpenCallback
import ads.BannerAdLoader as NativeAdLoader
import ads.RewardedAdLoader as RewardAdLoader

import analytics.AnalyticsTracker as AnalyticsManager

import base.BaseActivity

import butterknife.BindView
import butterknife.OnClick

import com.obrinex.ez.scanner.MyApplication
import com.obrinex.ez.scanner.dialogs.AskSettingDialog
import com.obrinex.ez.scanner.dialogs.ChooseQualityDialog
import com.obrinex.ez.scanner.dialogs.DialogDeleteDocument
import com.obrinex.ez.scanner.dialogs.DialogDeletePages
import com.obrinex.ez.scanner.dialogs.NoticeDialog
import com.obrinex.ez.scanner.dialogs.PermissionDialog
import com.obrinex.ez.scanner.dialogs.premium.PremiumDialog
import com.obrinex.ez.scanner.model.DocumentInfo
import com.obrinex.ez.scanner.model.Image
import com.obrinex.ez.scanner.screens.advance.AdvanceActivity
import sharedialog.ShareDialog
import com.obrinex.ez.scanner.screens.fragments.FragmentSaleIAP
import com.obrinex.ez.scanner.screens.iap.all.NewInAppPurchaseActivity
import com.obrinex.ez.scanner.screens.itempdfpreview.editsignature.EditSignatureActivity
import com.obrinex.ez.scanner.screens.pdfview.PdfActivity
import com.obrinex.ez.scanner.screens.signature.AddSignatureActivity
import com.obrinex.ez.scanner.screens.text_recognition.TextRecognitionActivity
import com.obrinex.ez.scanner.screens.text_recognition.dialog.RewardDialog
import com.obrinex.ez.scanner.utils.ads.SplashAppOpenManager as AppOpenManager
import com.obrinex.ezscanner.scannertoscanpdf.R
import com.obrinex.ez.scanner.billingclient.data.AppPreference
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.gson.Gson
import com.orhanobut.hawk.Hawk
import com.safedk.android.utils.Logger

import flavor.BillingFlavor as AppConfig

import com.obrinex.ez.scanner.model.ScanSession as DocumentHolder

import di.AppComponent
import io.reactivex.Maybe

import analytics.AnalyticsEvent

import io.reactivex.schedulers.Schedulers
import io.reactivex.disposables.CompositeDisposable

import utils.DocumentUtils
import com.obrinex.ez.scanner.utils.PermissionUtils

import java.io.File

import io.reactivex.internal.operators.maybe.MaybeCallbackObserver
import io.reactivex.internal.functions.Functions
import com.obrinex.ez.scanner.helper.HawkHelper

import preview.AddSignatureResultCallback
import preview.ExtractRewardListener
import preview.ItemPdfPreviewPresenter
import preview.ItemPdfPreviewView
import preview.NativeAdListener
import preview.PermissionAllowListener
import preview.QualitySelectedListener
import preview.RewardWatchListener
import preview.SaleClosedListener
import preview.SignatureRewardListener

/**
 * The click handler switches on R.id values inside a when, which is why this lint check is
 * suppressed.
 */
@SuppressLint("NonConstantResourceId")
class ItemPdfPreviewActivity : BaseActivity(), ItemPdfPreviewView, DialogDeletePages.DeletePagesListener,
    DialogDeleteDocument.DeleteDocumentListener, AskSettingDialog.Callback,
    NoticeDialog.Listener, AppOpenCallback {

    /**
     * Shows one page per image. setupPager gives it a new adapter on every reload.
     */
    @BindView
    lateinit var viewPager: ViewPager2

    /**
     * Both page labels get the same "current/total" text from updatePageIndicator.
     */
    @BindView
    lateinit var txtPage: TextView

    @BindView
    lateinit var txtPageTop: TextView

    /**
     * In onAttachedToWindow, layoutSale is hidden and layoutNormal is shown for non-premium users.
     */
    @BindView
    lateinit var layoutSale: ConstraintLayout

    @BindView
    lateinit var layoutNormal: ConstraintLayout

    /**
     * The enabled state and alpha of both arrow buttons come from updatePageIndicator, based on
     * currentPosition and pageCount.
     */
    @BindView
    lateinit var btnNextPage : View

    @BindView
    lateinit var btnPre: View

    @BindView
    lateinit var txtEnjoyAll: TextView

    @BindView
    lateinit var txtBlackFriday: TextView

    /**
     * Both pro badges are hidden for premium users.
     */
    @BindView
    lateinit var imgPremiumExtract: ImageView

    @BindView
    lateinit var imgPro: ImageView

    /**
     * Holds the native ad. It is hidden for premium users.
     */
    @BindView
    lateinit var layoutAds: LinearLayout

    /**
     * Covers the page while work runs. It is shown for image decoding, page deletion, quality
     * choice and app-open ads, and hidden by onLoadingFinished, onPageDeleted, showSaveError and
     * hideAdLoading.
     */
    @BindView
    lateinit var loadingView: View

    /**
     * Zero-based index of the shown page in images. It starts from the "Position" extra, and
     * setupPager clamps it into range.
     */
    var currentPosition = 0
    /**
     * Set from the parsed list in loadDocument, and from images.size after a page is removed in
     * onActivityResult.
     */
    var pageCount = 0
    lateinit var deletePagesDialog: DialogDeletePages
    /**
     * The pages of the current document, replaced by each loadDocument.
     */
    var images: MutableList<Image> = ArrayList()
    lateinit var presenter: ItemPdfPreviewPresenter
    var saleFragment: FragmentSaleIAP? = null
    lateinit var documentState: DocumentHolder
    lateinit var deleteDocumentDialog: DialogDeleteDocument
    lateinit var noticeDialog: NoticeDialog
    /**
     * Recomputed by checkSignaturePage just before a crop or filter action.
     */
    var containsSignature = false
    lateinit var shareDialog: ShareDialog
    var toast: Toast? = null
    lateinit var permissionDialog: PermissionDialog
    /**
     * Records which action waits behind the notice dialog: 0 is crop and 1 is filter.
     * onNoticeConfirmed reads it.
     */
    var pendingAction = 0
    lateinit var chooseQualityDialog: ChooseQualityDialog
    var permissionGranted = false
    /**
     * The last processed image path from onImageProcessed.
     */
    var imagePath: String? = ""
    lateinit var appOpenManager: AppOpenManager
    var premiumDialog: PremiumDialog? = null
    /**
     * Holds the loader for reward type 4 (signature). rewardedAd holds the loader for type 5
     * (extract).
     */
    var interstitialAd: RewardAdLoader? = null
    var rewardedAd: RewardAdLoader? = null
    var rewardDialog: RewardDialog? = null
    /**
     * The reward type most recently requested through showRewardAd.
     */
    var rewardType = 0
    /**
     * Passed to EditSignatureActivity as HAS_REWARD_SIGNATURE.
     */
    var hasRewardSignature = false
    /**
     * When true, the extract button opens text recognition without asking for a reward.
     */
    var hasRewardExtract = false
    var hasPendingAd = false
    lateinit var askSettingDialog: AskSettingDialog

    /**
     * When permission is granted, the quality dialog opens right away. When it is denied, only the
     * flag is cleared.
     */
    val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        if (isGranted) {
            permissionGranted = true
            chooseQualityDialog.show()
        } else {
            permissionGranted = false
        }
    }

    /**
     * Only the IAA flavor uses rewarded ads. Type 4 loads the signature reward and type 5 loads
     * the extract reward. The reward dialog then shows for any type, with a RewardWatchListener
     * bound to that type. Other flavors open the premium dialog instead. initView builds
     * rewardDialog only for IAA and premiumDialog only for the other flavors, so each non-null
     * assertion matches the flavor it runs under.
     */
    fun showRewardAd(type: Int) {
        rewardType = type
        if (AppConfig.getFlavor() == "IAA") {
            if (type == 4) {
                val ad = RewardAdLoader(this, "YOUR_ADMOB_REWARDED_AD_UNIT_ID_1")
                interstitialAd = ad
                ad.adLoadCallback = SignatureRewardListener(this)
                ad.load()
            } else if (type == 5) {
                val ad = RewardAdLoader(this, "YOUR_ADMOB_REWARDED_AD_UNIT_ID_2")
                rewardedAd = ad
                ad.adLoadCallback = ExtractRewardListener(this)
                ad.load()
            }
            val dialog = rewardDialog!!
            dialog.listener = RewardWatchListener(this, type)
            dialog.showRewardType(type)
        } else {
            premiumDialog!!.show()
        }
    }

    /**
     * On RESULT_OK this reloads the document from the session so edited pages show. Other results
     * leave the pager as it is.
     */
    val cropLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                documentState.document?.let { loadDocument(it) }
            }
        }

    /**
     * Launched by the signature button when saved signatures exist. On RESULT_OK it reloads the
     * document so the signed page shows.
     */
    val signatureEditLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                documentState.document?.let { loadDocument(it) }
            }
        }

    /**
     * The result of adding a new signature is handled by AddSignatureResultCallback, which
     * receives this activity.
     */
    val addSignatureLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            AddSignatureResultCallback(this)
        )


    /**
     * Ad and banner state is decided here, once the window is attached, so the bound views exist.
     * A new native ad loader is built on each attach. AppPreference.getInstance(this) runs before
     * the static isPremium check.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val admodNative = NativeAdLoader(this,
            "YOUR_ADMOB_NATIVE_AD_UNIT_ID", layoutAds)
        admodNative.listener = NativeAdListener()
        AppPreference.getInstance(this)
        if (!AppPreference.isPremium()) {
            layoutSale.visibility = View.GONE
            layoutNormal.visibility = View.VISIBLE
            // The IAP flavor never loads the native ad. Its container stays visible but empty.
            if (AppConfig.getFlavor() != "IAP") {
                admodNative.load()
            }
        } else {
            imgPro.visibility = View.GONE
            imgPremiumExtract.visibility = View.GONE
            layoutAds.visibility = View.GONE
        }
    }

    /**
     * Parsed from the document's savedList only while it is still empty, so repeated setupPager
     * calls do not parse it again.
     */
    var savedItems: ArrayList<*> = ArrayList<Any>()

    /**
     * Kept so setupPager can unregister the old callback before registering a new one. Otherwise
     * each reload would add another callback and log swipes more than once.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    /**
     * A page counts as signed when its file path contains "_signature". When currentPosition is
     * past the end of images, the flag stays false.
     */
    fun checkSignaturePage() {
        containsSignature = false
        if (currentPosition >= images.size) return
        if (images[currentPosition].path.contains("_signature")) {
            containsSignature = true
        }
    }

    /**
     * One handler for every bound button, chosen by view id.
     */
    @OnClick
    fun onClick(view: View) {
        when (view.id) {
            R.id.btn_back -> {
                AnalyticsManager.logEvent(AnalyticsEvent("DocSCR_ButtonBack_Clicked", Bundle(), 0))
                onBackPressed()
            }

            // Moving the pager also fires onPageSelected, which sets currentPosition again and
            // updates the counter.
            R.id.btn_back_page -> {
                if (currentPosition > 0) {
                    currentPosition--
                    viewPager.setCurrentItem(currentPosition)
                }
            }
            // Signed pages first go through the notice dialog with pendingAction 0, and
            // onNoticeConfirmed then calls processDocument. Unsigned pages go to processDocument
            // at once. The button stays disabled for 1500 ms so a double tap cannot start the flow
            // twice.
            R.id.btn_crop -> {
                AnalyticsManager.logEvent(AnalyticsEvent("PageSCR_Crop_Clicked", Bundle()))
                pendingAction = 0
                documentState.imagePath = images[currentPosition].path
                checkSignaturePage()
                if (containsSignature) {
                    val dialog = noticeDialog
                    dialog.hasSignature = true
                    dialog.show()
                } else {
                    documentState.imagePath = images[currentPosition].path
                    view.isEnabled = false
                    processDocument()
                    Handler().postDelayed({ view.isEnabled = true }, 1500)
                }
            }
            // With more than one page, only the current page is deleted (through onConfirm). With
            // a single page, the whole document is deleted through onDeleteConfirmed.
            R.id.btn_delete -> {
                AnalyticsManager.logEvent(AnalyticsEvent("PageSCR_ButtonDel_Clicked", Bundle(), 0))
                if (pageCount > 1) {
                    deletePagesDialog.show()
                } else {
                    deleteDocumentDialog.show()
                }
            }
            // Non-premium users who have not earned the extract reward get the type 5 reward flow.
            // Everyone else goes straight to text recognition.
            R.id.btn_extract -> {
                AnalyticsManager.logEventName("PageSCR_ExtractExtract_Clicked")
                AppPreference.getInstance(this)
                if (!AppPreference.isPremium() && !hasRewardExtract) {
                    showRewardAd(5)
                } else {
                    openTextRecognition()
                }
            }
            // This uses the same notice-dialog gate as crop, but with pendingAction 1, so
            // confirming opens the advance editor.
            R.id.btn_filter -> {
                AnalyticsManager.logEvent(AnalyticsEvent("PageSCR_Filter_Clicked", Bundle()))
                pendingAction = 1
                checkSignaturePage()
                documentState.imagePath = images[currentPosition].path
                if (containsSignature) {
                    val dialog = noticeDialog
                    dialog.hasSignature = true
                    dialog.show()
                } else {
                    view.isEnabled = false
                    openAdvanceEditor()
                    Handler().postDelayed({ view.isEnabled = true }, 1500)
                }
            }
            // The upper bound pageCount - 1 keeps the index on the last page. For example, with 4
            // pages, a tap on page index 3 does nothing.
            R.id.btn_next_page -> {
                if (currentPosition < pageCount - 1) {
                    currentPosition++
                    viewPager.setCurrentItem(currentPosition)
                }
            }
            // Sharing needs a document with a folder path. Otherwise the tap is ignored and the
            // button stays enabled.
            R.id.btn_share -> {
                AnalyticsManager.logEvent(AnalyticsEvent("PageSCR_ButtonShare_Clicked", Bundle(), 0))
                val document = documentState.document
                if (document != null && document.folderPath != null) {
                    view.isEnabled = false
                    shareDialog.showDialog("PageSCR", "Share", true)
                    Handler().postDelayed({ view.isEnabled = true }, 1500)
                }
            }
            // If any signatures are saved, the editor opens with the current page serialized to
            // JSON. Otherwise the user creates a signature first. Both paths set
            // documentState.imagePath to the current page beforehand.
            R.id.btn_signature -> {
                AnalyticsManager.logEvent(AnalyticsEvent("PageSCR_AddSignature_Clicked", Bundle(), 0))
                view.isEnabled = false
                documentState.imagePath = images[currentPosition].path
                if (HawkHelper.getSignatures().size > 0) {
                    val intent = Intent(this, EditSignatureActivity::class.java)
                    intent.putExtra("image", Gson().toJson(images[currentPosition]))
                    intent.putExtra("HAS_REWARD_SIGNATURE", hasRewardSignature)
                    signatureEditLauncher.launch(intent)
                } else {
                    val intent = Intent(this, AddSignatureActivity::class.java)
                    addSignatureLauncher.launch(intent)
                }

                Handler().postDelayed({ view.isEnabled = true }, 1500)
            }
            // Opens the purchase screen with a slide transition.
            R.id.layout_normal -> {
                AnalyticsManager.logEventName("BannerIAP_CTA_Clicked")
                val Int_IAP = Intent(this, NewInAppPurchaseActivity::class.java)
                Int_IAP.putExtra("FromScreen", "IAPScreen")
                safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(this, Int_IAP)
                overridePendingTransition(R.anim.right_to_left_2, R.anim.left_to_right_2)
            }
            // The page list is passed as an ArrayList extra, which requires Image to be
            // Serializable or Parcelable for the intent to carry it.
            R.id.layout_preview_pdf -> {
                val intent = Intent(this, PdfActivity::class.java)
                intent.putExtra("images", images as ArrayList<*>)
                safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(this, intent)
            }
            // The sale screen is a fragment added on R.id.container with a back-stack entry, so
            // onBackPressed pops it before leaving the activity.
            R.id.layout_sale -> {
                AnalyticsManager.logEventName("BannerIAP_CTA_Clicked")
                val iap = FragmentSaleIAP(this)
                saleFragment = iap
                iap.closeListener = SaleClosedListener(this)
                if (!iap.isAdded) {
                    supportFragmentManager.beginTransaction().add(R.id.container, saleFragment!!)
                        .addToBackStack(null).commit()
                }
                overridePendingTransition(R.anim.right_to_left_2, R.anim.left_to_right_2)
            }
        }
    }

    /**
     * Decodes the current page's file on the io scheduler. Both the success and the empty
     * completion call onLoadingFinished, which hides loadingView on the UI thread. An undecodable
     * file makes the callable return null, which the Maybe treats as empty completion, so the
     * cover is still removed. With no images, or a position past the end, nothing runs and the
     * cover stays as it was.
     */
    override fun loadCurrentPageImage() {
        if(images.size > 0 && currentPosition < images.size) {
            loadingView.visibility = View.VISIBLE
            val path = images[currentPosition].path
            val maybe = Maybe.fromCallable { BitmapFactory.decodeFile(path) }.subscribeOn(Schedulers.io())
            val observer = MaybeCallbackObserver({ _: Any? -> presenter.view.onLoadingFinished() }, Functions.ON_ERROR_MISSING, { presenter.view.onLoadingFinished() })
            maybe.subscribe(observer)
            (presenter.disposables as CompositeDisposable).add(observer)
        }
    }

    /**
     * Reads the pager's own currentItem rather than currentPosition. OCR output goes to an "ocr"
     * folder inside the document folder.
     */
    fun openTextRecognition() {
        val intent = Intent(this, TextRecognitionActivity::class.java)
        intent.putExtra("DATA_PATH", images[viewPager.currentItem].path)
        intent.putExtra("DATA_DIR", documentState.document.folderPath + "/ocr/")
        intent.putExtra("IMAGE_NAME", images[viewPager.currentItem].name)
        safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(this, intent)
    }

    /**
     * An empty list closes the screen. Otherwise currentPosition is clamped into range: with 3
     * pages and a position of 5, it becomes 2. A fresh adapter is set, and up to two pages on each
     * side stay alive off screen.
     */
    fun setupPager(data: List<Image>) {
        if (data.size != 0) {
            if (currentPosition >= data.size) {
                currentPosition = data.size - 1
            } else if(currentPosition < 0) {
                currentPosition = 0
            } else if (currentPosition > data.size -1) {
                currentPosition = data.size -1
            }
            val adapter = ItemPagerAdapter(data)
            viewPager.adapter = adapter
            viewPager.setCurrentItem(currentPosition, true)
            viewPager.offscreenPageLimit = 2
            pageChangeCallback?.let { viewPager.unregisterOnPageChangeCallback(it) }
            val callback = object : ViewPager2.OnPageChangeCallback() {

                // Compares the old and new positions before storing the new one. Going from page
                // index 2 to 1 logs SwipeLeft, and going from 1 to 2 logs SwipeRight. Re-selecting
                // the same page logs nothing.
                override fun onPageSelected(position: Int) {
                    if (currentPosition > position) {
                        AnalyticsManager.logEvent(AnalyticsEvent("AdvanceSCR_ButtonSwipeLeft_Clicked", Bundle(), 0))
                    } else if (currentPosition < position) {
                        AnalyticsManager.logEvent(AnalyticsEvent("AdvanceSCR_ButtonSwipeRight_Clicked", Bundle(), 0))
                    }
                    currentPosition = position
                    if (position >= data.size) {
                        currentPosition = data.size - 1
                    } else if(currentPosition < 0) {
                        currentPosition = 0
                    }

                    updatePageIndicator()
                }
            }
            pageChangeCallback = callback
            viewPager.registerOnPageChangeCallback(callback)

            if (documentState.document.hasSavedList && savedItems.size == 0) {
                savedItems = DocumentUtils.parseImages(documentState.document.savedList)
            }
        } else finish()
    }

    override fun onNoticeDismissed() {
    }

    override fun onCancel() {
    }

    /**
     * May be called off the main thread, so the error toast is posted to the UI thread.
     */
    override fun onEditFailed() {
        runOnUiThread { showSaveError(this) }
    }

    override fun onDeleteCancelled() {
    }

    /**
     * Opens the advance editor for a single processed image (edit mode 0) under request code 115,
     * so its result returns to onActivityResult.
     */
    override fun onImageProcessed(imagePath: String, process: String, isFilter: Boolean) {
        runOnUiThread {
            this.imagePath = imagePath
            documentState.imagePath = imagePath
            val intent = Intent(this, AdvanceActivity::class.java)
            intent.putExtra("single_camera", getIntent().getBooleanExtra("single_camera", false))
            intent.putExtra("FROM_ACTIVITY", 0)
            intent.putExtra("FILTER_PROCESSED", isFilter)
            intent.putExtra("DOCUMENT_EDIT_MODE", 0)
            intent.putExtra("PROCESS", process)
            intent.putExtra("IMAGE_PATH", imagePath)
            safedk_ComponentActivity_startActivityForResult_400537aeb948a6492f65a13e4d0b0824(this, intent, 115)
        }
    }

    /**
     * The whole document folder is removed recursively on the io scheduler, and success goes to
     * onDocumentDeleted. loadingView is hidden at once, without waiting for the deletion to
     * finish.
     */
    override fun onDeleteConfirmed() {
        val document = documentState.document
        if (document != null) {
            val maybe = Maybe.fromCallable { File(document.folderPath).deleteRecursively() }.subscribeOn(Schedulers.io())
            val observer = MaybeCallbackObserver({ _: Any? -> presenter.view.onDocumentDeleted() }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION)
            maybe.subscribe(observer)
            (presenter.disposables as CompositeDisposable).add(observer)
        }
        runOnUiThread { loadingView.visibility = View.GONE }
    }

    /**
     * An ad that arrives while the activity is finishing or destroyed is not shown. Otherwise the
     * loading cover goes up before the ad.
     */
    override fun onAppOpenAdLoaded(ad: AppOpenAd) {
        if(!isFinishing && !isDestroyed) {
            showAdLoading()
            ad.show(this)
        }
    }

    fun onAppOpenAdDismissed() {
        if(!isFinishing && !isDestroyed) {
            hideAdLoading()
        }
    }

    /**
     * The presenter's deletion changed the document's pages, so the session document is reloaded
     * and the pager rebuilt.
     */
    override fun onPageDeleted() {
        runOnUiThread {
            loadingView.visibility = View.GONE
            documentState.document?.let { loadDocument(it) }
        }
    }

    /** The loading cover over the page while the app-open ad shows. */
    fun showAdLoading() {
        loadingView.visibility = View.VISIBLE
    }

    fun hideAdLoading() {
        loadingView.visibility = View.GONE
    }

    /** The delete-pages dialog's OK: the page on screen is deleted (onPageDeleted reloads). */
    override fun onConfirm() {
        loadingView.visibility = View.VISIBLE
        presenter.deletePage(documentState.document, images[currentPosition])
    }

    /**
     * injectComponent runs before super.onCreate, so the presenter and dialogs already exist when
     * the base class's onCreate runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        injectComponent(null)
        super.onCreate(savedInstanceState)
    }

    override fun setupViews() = initView()

    fun onAdShowFailed() {

    }

    /**
     * Position -1 tells the calling screen the document is gone rather than pointing at a page.
     */
    override fun onDocumentDeleted() {
        runOnUiThread {
            val intent = Intent()
            intent.putExtra("DOCUMENT_EDIT_MODE", 0)
            intent.putExtra("Position", -1)
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    override fun onLoadingFinished() {
        runOnUiThread { loadingView.visibility = View.GONE }
    }

    /**
     * Resumes the action that was held back by the signature notice. Any pendingAction other than
     * 0 or 1 does nothing.
     */
    override fun onNoticeConfirmed() {
        when (pendingAction) {
            0 -> {
                processDocument()
            }
            1 -> {
                openAdvanceEditor()
            }
        }
    }

    /**
     * Opens the system app-details screen for this package so the user can change permissions
     * there.
     */
    override fun onOpenSettings() {
        val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
        intent.data = Uri.parse("package:com.obrinex.ezscanner.scannertoscanpdf")
        safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(this, intent)
    }

    /**
     * Sets presenter.view before loading, so presenter callbacks reach this activity. The share
     * dialog callbacks read chooseQualityDialog only when they fire, and by then the lines below
     * have assigned it. The dialog gets the premium flag, and rewardDialog or premiumDialog is
     * built according to the flavor. The permission dialog asks for storage write access.
     */
    override fun initView() {
        AnalyticsManager.logEvent(AnalyticsEvent("PageSCR_Show", Bundle(), 0))
        presenter.view = this
        appOpenManager = (application as MyApplication).appOpenManager
        appOpenManager.activity = this
        documentState = DocumentHolder.getInstance()
        currentPosition = intent.getIntExtra("Position", 0)
        val document = documentState.document
        if (document != null) {
            loadDocument(document)
        }
        shareDialog.onProgressCallback = { _, _ -> chooseQualityDialog.show() }
        shareDialog.onSliderChanged = { chooseQualityDialog.show() }
        val qualityListener = QualitySelectedListener(this)
        AppPreference.getInstance(this)
        val isPremium = AppPreference.isPremium()
        chooseQualityDialog = ChooseQualityDialog(this, qualityListener, isPremium)
        if (AppConfig.getFlavor() == "IAA") {
            rewardDialog = RewardDialog(this)
        } else {
            premiumDialog = PremiumDialog(this)
        }
        val dialog = PermissionDialog(this)
        permissionDialog = dialog
        dialog.callback = PermissionAllowListener(this)
        dialog.permissionName = "android.permission.WRITE_EXTERNAL_STORAGE"
        updatePermissionDialog()
    }

    /**
     * Runs from onDestroy and detaches the view from the presenter.
     */
    override fun onViewDestroyed() {
        presenter.detach()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_item_pdf_preview
    }

    override fun injectComponent(component: AppComponent?) {
        // No component is built: the screen makes its presenter and dialogs on itself.
        presenter = ItemPdfPreviewPresenter(this)
        val activityModule = this
        deletePagesDialog = DialogDeletePages(activityModule)
        deleteDocumentDialog = DialogDeleteDocument(activityModule)
        askSettingDialog = AskSettingDialog(activityModule)
        noticeDialog = NoticeDialog(activityModule)
        shareDialog = ShareDialog(activityModule)
    }

    /**
     * Rebuilds everything from the document's serialized pages. pageCount is assigned after
     * setupPager, so updatePageIndicator is called again afterwards to show the new total.
     */
    fun loadDocument(initialDocument: DocumentInfo) {
        val list = DocumentUtils.parseImages(initialDocument.pages)
        images = list
        setupPager(list)
        pageCount = list.size
        updatePageIndicator()
    }

    /**
     * appOpenManager.activity is cleared only if it still points here, so a newer screen that has
     * taken it over keeps it.
     */
    override fun onDestroy() {
        super.onDestroy()
        onViewDestroyed()
        if (appOpenManager.activity === this) appOpenManager.activity = null
    }

    /**
     * Opens the editor in document edit mode 1 for the whole session document. Without a document,
     * the screen closes.
     */
    fun openAdvanceEditor() {
        if (documentState.document != null) {
            val intent = Intent(this, AdvanceActivity::class.java)
            intent.putExtra("single_camera", getIntent().getBooleanExtra("single_camera", false))
            intent.putExtra("FROM_ACTIVITY", 0)
            intent.putExtra("DOCUMENT_EDIT_MODE", 1)
            safedk_ComponentActivity_startActivityForResult_400537aeb948a6492f65a13e4d0b0824(this, intent, 115)
        } else {
            finish()
        }
    }

    /**
     * Shows the loading cover and the quality dialog. The chosen quality reaches the presenter
     * through the QualitySelectedListener built in initView.
     */
    fun processDocument() {
        AnalyticsManager.logEvent(AnalyticsEvent("DocSCR_ButtonAdv_Clicked", Bundle(), 0))
        loadingView.visibility = View.VISIBLE
        runOnUiThread {
            chooseQualityDialog.show()
        }
    }

    /**
     * Maps the quality index to a scale: 0 gives 1.0, 1 gives 0.75, and any other index gives 0.5.
     * For example, index 1 with grayscale on runs presenter.applyFilter(doc, 0.75f, true) on the
     * io scheduler.
     */
    fun applyFilter(qualityIndex: Int, isGrayScale: Boolean) {
        chooseQualityDialog.dismiss()
        val comparison = when (qualityIndex) {
            0 -> 1.0f
            1 -> 0.75f
            else -> 0.5f
        }
        val document = documentState.document
        val source = Maybe.just(document).subscribeOn(Schedulers.io())
        val disposable = source.map { doc: DocumentInfo ->
            presenter.applyFilter(doc, comparison, isGrayScale)
        }.subscribe()
        (presenter.disposables as CompositeDisposable).add(disposable)
    }

    /**
     * The label is one-based: currentPosition 2 with pageCount 5 shows "3/5". The case for
     * position 0 is checked first, so a single-page document disables both arrows there.
     */
    fun updatePageIndicator() {
        val pageText = "${currentPosition + 1}/$pageCount"
        txtPage.text = pageText
        txtPageTop.text = pageText
        when (currentPosition) {
            0 -> {
                btnPre.isEnabled = false  // Tắt nút Previous
                btnPre.alpha = 0.3f
                if (pageCount == 1) {
                    btnNextPage.isEnabled = false  // Tắt nút Next khi có đúng 1 trang
                    btnNextPage.alpha = 0.3f
                } else {
                    btnNextPage.isEnabled = true
                    btnNextPage.alpha = 1.0f
                }
            }
            // The last page, reached only when pageCount is greater than 1.
            pageCount - 1 -> {
                btnNextPage.isEnabled = false  // Tắt nút Next khi đến trang cuối
                btnNextPage.alpha = 0.3f
                btnPre.alpha = 1.0f
                btnPre.isEnabled = true  // Bật nút Previous nếu không phải trang đầu tiên
            }
            else -> {
                btnPre.isEnabled = true   // Bật nút Previous
                btnNextPage.isEnabled = true  // Bật nút Next
                btnPre.alpha = 1.0f
                btnNextPage.alpha = 1.0f
            }
        }
    }
    /**
     * Fills the dialog's title and body, then picks between an Allow button and a Go-to-settings
     * button.
     */
    fun updatePermissionDialog() {
        permissionDialog.findViewById<TextView>(R.id.txt_title)
            .setText(getString(R.string.pdf_scanner_would_like_to_access_your_storage))
        permissionDialog.findViewById<TextView>(R.id.txt_content1)
            .setText(getString(R.string.content_convert_image_and_save))
        var ask = false
        // ask is true when the stored flag is true and no rationale is offered, and
        // that switches the dialog to sending the user to settings. Below API 23 ask stays false,
        // so the dialog always offers Allow.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ask = Hawk.get<Any>(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                false
            ) as Boolean && !shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        // permissionDenied is set together with the button label, so the dialog's behaviour
        // matches what the button says.
        if (!ask) {
            val dialog = permissionDialog
            dialog.permissionDenied = false
            dialog.findViewById<TextView>(R.id.txt_allow).text = getString(R.string.allow)
        } else {
            val dialog = permissionDialog
            dialog.permissionDenied = true
            dialog.findViewById<TextView>(R.id.txt_allow).text = getString(R.string.go_to_settings)
        }
    }

    /**
     * Only request 115 from the advance editor is handled. RESULT_OK saves the session document
     * and reloads it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, @Nullable data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 115) {
            if (resultCode == RESULT_OK) {
                val document = documentState.document
                if (document != null) {
                    DocumentUtils.saveDocument(document)
                    loadDocument(documentState.document)
                }
            } else if (resultCode == 998) {
                // the editor removed the current page
                images.removeAt(currentPosition)
                // Removing the last page shifts the index back. For example, with 3 pages and
                // index 2, removal leaves 2 pages and the index becomes 1.
                if (currentPosition == images.size) {
                    currentPosition--
                }
                // The local list is shown again without a reload, and the changed document is then
                // saved and passed to the presenter.
                pageCount = images.size
                setupPager(images)
                viewPager.setCurrentItem(currentPosition, true)
                updatePageIndicator()
                DocumentUtils.saveDocument(documentState.document)
                presenter.updateDocument(documentState.document)
            } else {
                // Any other result code also saves and reloads, so the pager matches what is
                // stored.
                DocumentUtils.saveDocument(documentState.document)
                loadDocument(documentState.document)
            }
        }
    }

    /**
     * Back first closes the sale fragment if it is on the back stack. Otherwise the caller gets
     * the current page index as Position.
     */
    override fun onBackPressed() {
        val fm = supportFragmentManager
        if (fm.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            val intent = Intent()
            intent.putExtra("DOCUMENT_EDIT_MODE", 0)
            intent.putExtra("Position", currentPosition)
            setResult(RESULT_OK, intent)
            super.onBackPressed()
        }
    }

    /**
     * Takes the app-open manager back if no activity holds it, for example after another screen
     * cleared it.
     */
    override fun onStart() {
        super.onStart()
        val manager = appOpenManager
        if (manager.activity == null) manager.activity = this
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
    }

    /**
     * Cancelling the settings prompt only dismisses it.
     */
    override fun onCancelled() {
        askSettingDialog.dismiss()
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun onRequestPermissionsResult(
        requestCode: Int,
        @NonNull permissions: Array<String>,
        @NonNull grantResults: IntArray
    ) {
        // getPermissionState is called for each permission before the result is checked.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        for (permission in permissions) {
            PermissionUtils.getPermissionState(this, permission)
        }
        // For request 99, granted permissions open the quality dialog for saving rather than
        // sharing. State 2 of the first permission leads to the settings dialog, and any other
        // outcome shows a short toast.
        if (requestCode == 99) {
            if (PermissionUtils.hasPermissions(this, permissions)) {
                permissionGranted = false
                val dialog = chooseQualityDialog
                dialog.isShare = false
                dialog.show()
            } else if (PermissionUtils.getPermissionState(this, PermissionUtils.PERMISSIONS[0]) == 2) {
                askSettingDialog.show()
            } else {
                val message = getString(R.string.ask_setting_content)
                // Cancels any previous toast first, so repeated denials show only one message.
                toast?.cancel()
                toast = Toast.makeText(this, message, Toast.LENGTH_SHORT)
                toast!!.show()
            }
        }
    }

    companion object {

        const val DEFAULT_INDEX = 0

        /**
         * Hides the loading cover and shows the save-failure toast. It is called on the UI thread
         * from onEditFailed.
         */
        @JvmStatic
        fun showSaveError(activity: ItemPdfPreviewActivity) {
            activity.loadingView.visibility = View.GONE
            Toast.makeText(activity, activity.getString(R.string.pdf_save_fail), Toast.LENGTH_SHORT).show()
        }

        /**
         * Logs the call through Logger, skips a null intent, and otherwise starts the activity for
         * a result.
         */
        @JvmStatic
        fun safedk_ComponentActivity_startActivityForResult_400537aeb948a6492f65a13e4d0b0824(p0: ComponentActivity, p1: Intent?, p2: Int) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/activity/ComponentActivity;->startActivityForResult(Landroid/content/Intent;I)V")
            if (p1 == null) return
            p0.startActivityForResult(p1, p2)
        }

        /**
         * Logs the call through Logger, skips a null intent, and otherwise starts the activity.
         */
        @JvmStatic
        fun safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(p0: Context, p1: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (p1 == null) return
            p0.startActivity(p1)
        }
    }
}
