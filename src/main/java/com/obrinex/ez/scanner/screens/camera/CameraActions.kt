/*
 * Runs the camera screen's flow for CameraActivity: each function in CameraActions takes the
 * activity and reads or writes its fields (selected images, current document, action, mode
 * indices, purchase state) instead of keeping state of its own. initializeViews sets up the mode
 * picker, executor and capture use case, and bindCamera, which needs that executor and capture use
 * case, attaches preview, capture and frame analysis to the back camera. Newly added images reach
 * onListPicturePath, which decides whether to confirm now, and onConfirmClicked then routes to the
 * crop screen, the result screen or a paywall, sometimes showing an interstitial first. Database
 * work is handed to launchIoWithScope on the document view model, and no function here waits for
 * it.
 */
package com.obrinex.ez.scanner.screens.camera

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.util.Log
import android.view.View
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.LifecycleCamera
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.constraintlayout.widget.ConstraintSet
import app.callback.DocumentCropAnalyzer
import app.callback.ResultDispatcher
import com.google.common.util.concurrent.ListenableFuture
import app.animation.ScaleButtonEffect
import app.callback.ActionRunner2
import app.callback.CheckPageEditJob
import app.callback.CleanDataJob
import app.callback.CleanPageAddJob
import app.callback.CreateDocumentJob
import app.callback.ImageCaptureCallback
import callback.OrientationListener
import app.callback.UpdateDocumentCoroutine
import app.callback.UpdatePageCoroutine
import app.extension.launchIoWithScope
import com.obrinex.ezscanner.scannertoscanpdf.R
import com.obrinex.ez.scanner.MyApplication
import com.obrinex.ez.scanner.database.table.Document
import com.obrinex.ez.scanner.helper.HawkHelper
import com.obrinex.ez.scanner.screens.crop.DraroTraActivity
import com.obrinex.ez.scanner.screens.iap.all.InAppPurchaseActivity
import com.obrinex.ez.scanner.screens.iap.paywall5.Paywall5Activity
import com.obrinex.ez.scanner.screens.iap.paywall6.Paywall6Activity
import com.obrinex.ez.scanner.screens.main.MainActivity
import com.obrinex.ez.scanner.screens.result.ResultActivity
import com.obrinex.ez.scanner.utils.PermissionUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.extension.hide
import app.extension.show
import java.io.File
import java.util.Locale
import java.util.concurrent.Executors

object CameraActions {
    fun navigateBack(activity: CameraActivity) {
        // Only actions 6 and 1 with a current document queue the three cleanup jobs; each is
        // handed to launchIoWithScope separately, and this method goes on to finish() without
        // waiting for any of them.
        if (activity.action == 6 || activity.action == 1) {
            activity.currentDocument?.let {
                val viewModel = activity.documentViewModel
                viewModel.launchIoWithScope { CleanDataJob(viewModel, it).run() }
                val viewModel1 = activity.documentViewModel
                viewModel1.launchIoWithScope { CleanPageAddJob(viewModel1).run() }
                val viewModel2 = activity.documentViewModel
                viewModel2.launchIoWithScope { CheckPageEditJob(activity, viewModel2).run() }
            }
        }
        activity.analytics.logEvent("CameraSCR_ButtonBack_Clicked")
        Log.e("TAN", "navigateBack: " + activity.openMain)
        // With openMain set, MainActivity is started before finishing, so the user lands on the
        // main screen rather than whatever was below the camera.
        if (activity.openMain) {
            val intent = Intent(activity, MainActivity::class.java)
            activity.startActivity(intent)
        }
        activity.finish()
    }

    /**
     * Names the document after the last segment of docPath, so "/files/docs/Scan_1" gives
     * "Scan_1", and places it in currentFolder, or in no folder when that is null.
     */
    fun createNewDocument(activity: CameraActivity, docPath: String) {
        val document = Document()
        val name = File(docPath).name
        val createdTime = System.currentTimeMillis()
        val modifiedTime = System.currentTimeMillis()
        val folder = activity.currentFolder
        // Copy of an empty document with the new document's name, folder, path and times
        activity.currentDocument = document.copy(
            name = name, folderId = folder?.id, documentPath = docPath, createTime = createdTime, updateTime = modifiedTime
        )
        Log.d("LAM", "createNewDoc: " + activity.currentDocument)
        val viewModel = activity.documentViewModel
        // The lambda reads activity.currentDocument when the job runs, not when it is launched.
        viewModel.launchIoWithScope { CreateDocumentJob(viewModel, activity.currentDocument!!).run() }
    }

    /**
     * Both branches pass the current document, mode index and action; the OCR branch starts the
     * crop screen with no result expected, while other modes launch through
     * cameraResultFromCropScreen so the camera receives the crop screen's result.
     */
    fun navigateToCropScreen(activity: CameraActivity) {
        val picturesPath = activity.selectedImages
        Log.e("TAN", "navigateToCropScreen: 2")
        val cameraUiContainerBinding = activity.binding
        hide(cameraUiContainerBinding.layoutGuide)
        hide(cameraUiContainerBinding.layoutFilter)
        val filePath = activity.photoFile
        val intent = Intent(activity, DraroTraActivity::class.java)
        intent.putExtra("FROM_ACTIVITY", 1)
        intent.putExtra("DOCUMENT", activity.currentDocument)
        intent.putExtra("CAPTURE_MODE", activity.pageIndex)
        intent.putExtra("ACTION", activity.action)
        // In OCR mode only photoFile's path and the first selected image are sent; any further
        // entries of selectedImages are not passed on.
        if (activity.pageIndex == activity.ocrModeIndex) {
            intent.putExtra("single_camera", true)
            intent.putExtra("RecognizeText", true)
            filePath?.let {
                intent.putExtra("image_path", filePath.path)
            }
            if (picturesPath.isNotEmpty()) {
                intent.putExtra("LIST_PAGES", picturesPath[0])
            }
            activity.startActivity(intent)
        } else {
            Log.e("TAN", "navigateToCropScreen: 222 $picturesPath")
            // True only for unpurchased users above the free page count: a free count of 10 with
            // 11 pages gives true, while exactly 10 gives false.
            intent.putExtra(
                "LIMIT_PAGE",
                activity.pageCount > HawkHelper.getPageCountFree() && !activity.isPurchased
            )
            // Unlike the page limit this uses >=, so merely reaching the free document count
            // already sets the flag.
            intent.putExtra(
                "LIMIT_DOCUMENT", HawkHelper.getDocumentCreated()
                        >= HawkHelper.getDocumentCountFree() && !activity.isPurchased
            )
            intent.putExtra("FROM_GALLERY", activity.isProcessing)
            intent.putExtra("StartupScript", activity.scanLimit)
            activity.cameraResultFromCropScreen.launch(intent, null)
        }
        val cameraUiContainerBinding1 = activity.binding
        hide(cameraUiContainerBinding1.layoutGuide)
        activity.runOnUiThread { hide(activity.binding.layoutFilter) }
    }

    @JvmStatic
    fun onBackClicked(activity: CameraActivity) {
        activity.analytics.logEvent("CameraSCR_ButtonBack_Clicked")
        val picturesPath = activity.selectedImages
        if (picturesPath.isNotEmpty()) {
            activity.imageViewModel.apply {
                setMessage(activity.getString(R.string.quit_this_page))
                setOkText(activity.getString(R.string.quit))
                show()
            }
            activity.analytics.logEvent("CameraSCR_QuitDlg_Show")
            return
        }
        // For unpurchased users a successfully shown second interstitial ends the method without
        // navigating; a null ad or a false tryShowInterAd falls through to navigateBack.
        if (!activity.isPurchased) {
            if (activity.secondInterstitialAd != null) {
                if (activity.secondInterstitialAd!!.tryShowInterAd()) {
                    return
                }
            }
        }
        CameraActions.navigateBack(activity)
    }

    /**
     * Locks the mode and flash buttons, then checks cases in order: action 5 replaces a page, ID
     * card mode marks the document, and other modes go to a paywall, an interstitial or the crop
     * screen. The first two cases finish the activity; the last does not, so the camera stays
     * below the crop screen.
     */
    fun onConfirmClicked(activity: CameraActivity) {
        val binding = activity.binding
        activity.isFromGallery = false
        activity.runOnUiThread { hide(activity.binding.layoutFilter) }
        activity.analytics.logEvent("CameraSCR_ButtonOk_Clicked")
        binding.imgMode.isEnabled = false
        binding.imgFlash.isEnabled = false
        if (activity.action == 5) {
            val mListPicture = activity.selectedImages
            // Indexing [0] requires at least one selected image when action is 5.
            Log.d("LAM", "replaceImages: " + mListPicture[0].originPath + " ")
            // A replacementPosition of -1 means no page is replaced; otherwise the page's old
            // result and origin files are deleted before the first selected image is moved in.
            if (activity.replacementPosition > -1) {
                val currentImage = File(mListPicture[0].originPath)
                val keepPage = activity.pages[activity.replacementPosition]
                val deleteResultFile = File(keepPage.resultPath)
                val deleteOriginPath = File(keepPage.originPath)
                if (deleteResultFile.exists()) {
                    deleteResultFile.delete()
                }
                if (deleteOriginPath.exists()) {
                    deleteOriginPath.delete()
                }
                // renameTo moves the new capture onto the old origin path, so the page keeps its
                // stored paths and only the file behind them changes.
                currentImage.renameTo(File(activity.pages[activity.replacementPosition].originPath))
                // Filter and rotation are reset to 0 so the edits made to the old image are not
                // applied to the new one.
                keepPage.filter = 0
                keepPage.rotate = 0
                val viewModel = activity.documentViewModel
                viewModel.launchIoWithScope { UpdatePageCoroutine(viewModel, keepPage).run() }
            }
            // When the interstitial shows, currentModeIndex becomes singleModeIndex and
            // navigateToSuccess is skipped; in both cases the activity finishes right after.
            if (activity.isAdEnabled && activity.firstInterstitialAd != null && activity.firstInterstitialAd!!.tryShowInterAd()) {
                activity.currentModeIndex = activity.singleModeIndex
            } else {
                CameraActions.navigateToSuccess(activity)
            }
            activity.finish()
            return
        }
        if (activity.pageIndex == activity.idModeIndex) {
            val document = activity.currentDocument
            if (document != null) {
                document.isSelected = true
                val viewModel = activity.documentViewModel
                viewModel.launchIoWithScope { UpdateDocumentCoroutine(viewModel, document).run() }
            }
            // Same >= rule as LIMIT_DOCUMENT: with a free count of 3, once 3 documents have been
            // created an unpurchased user is sent to the paywall instead of the result screen.
            if (!activity.isPurchased && HawkHelper.getDocumentCreated()
                >= HawkHelper.getDocumentCountFree()
            ) {
                CameraActions.navigateToPaywall(activity)
            } else {
                Log.e("TAN", "createPdf: idcard")
                CameraActions.navigateToSuccess(activity)
            }
            activity.finish()
            return
        }
        if (activity.scanLimit == 2L && !activity.isPurchased) {
            CameraActions.navigateToPaywall(activity)
        } else {
            // A shown interstitial sets currentModeIndex to qrModeIndex and the crop screen is not
            // opened from this call.
            if (activity.isAdEnabled && activity.firstInterstitialAd != null && activity.firstInterstitialAd!!.tryShowInterAd()) {
                activity.currentModeIndex = activity.qrModeIndex
            } else {
                CameraActions.navigateToCropScreen(activity)
            }
        }
    }

    /**
     * ID_CARD is always true here, and QUICK_SHARE is added for every action except 5. For action
     * 5 the crop and result activity classes are first passed to MyApplication.finishActivitiesOf
     * before the new result screen starts.
     */
    fun navigateToSuccess(activity: CameraActivity) {
        val intent = Intent(activity, ResultActivity::class.java)
        Log.e("TAN", "navigateToSuccess: ")
        intent.putExtra("ID_CARD", true)
        intent.putExtra("DOCUMENT", activity.currentDocument)
        intent.putExtra("ACTION", activity.action)
        if (activity.action != 5) {
            intent.putExtra("QUICK_SHARE", true)
        }
        if (activity.action == 5) {
            (activity.application as MyApplication).finishActivitiesOf(
                setOf(
                    DraroTraActivity::class.java,
                    ResultActivity::class.java
                )
            )
        }
        activity.startActivity(intent)
    }

    @JvmStatic
    fun navigateToPaywall(activity: CameraActivity) {
        // Toggle 1 selects Paywall5Activity, 2 selects Paywall6Activity, and any other value
        // InAppPurchaseActivity.
        val selectClass = when (HawkHelper.getControlIapToggle()) {
            1L -> {
                Paywall5Activity::class
            }

            2L -> {
                Paywall6Activity::class
            }

            else -> {
                InAppPurchaseActivity::class
            }
        }.java
        val intent = Intent(activity, selectClass)
        // FROM_ACTIVITY carries the simple name of the activity's runtime class.
        intent.putExtra("FROM_ACTIVITY", activity::class.java.simpleName)
        // Only when fromScreen is 2 is the paywall launched through iapResult, so a result comes
        // back; otherwise it is a plain start.
        if (activity.fromScreen == 2) activity.iapResult.launch(intent, null) else activity.startActivity(
            intent
        )
    }

    /**
     * The waiting state used by processDoneAction: the overlay is shown, the Lottie animation
     * restarts from frame 0, and mode and flash stay disabled until updateBatchPreview or another
     * caller enables them again.
     */
    fun showProgress(activity: CameraActivity) {
        val binding = activity.binding
        binding.imgMode.isEnabled = false
        show(binding.layoutFilter)
        binding.lottieLoading.apply {
            frame = 0
            playAnimation()
        }
        binding.imgFlash.isEnabled = false
    }

    @JvmStatic
    fun updateBatchPreview(activity: CameraActivity) {
        val picturesPath = activity.selectedImages
        Log.d("LAM", "showNumberBatchPicture:picturesPath " + picturesPath.size)
        val binding = activity.binding
        // INVISIBLE keeps the done and control layouts' space in the layout while hiding them, so
        // the other controls do not shift.
        if (picturesPath.isEmpty()) {
            binding.layoutDone.setVisibility(View.INVISIBLE)
            binding.layoutControl.setVisibility(View.INVISIBLE)
            binding.imgMode.setVisibility(View.VISIBLE)

            binding.apply {
                binding.tvGallery.visibility = View.VISIBLE
            }

        } else {
            binding.apply {
                // Only the first image is used as the thumbnail, loaded with Glide's disk cache
                // disabled.
                Glide.with(activity).asBitmap()
                    .load(picturesPath.first().originPath)
                    .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
                    .into(imgPreview)
            }
            binding.tvCount.setText(picturesPath.size.toString())
            binding.imgMode.isEnabled = true
            binding.imgFlash.isEnabled = true
        }
    }

    fun processDoneAction(activity: CameraActivity) {
        val picturesPath = activity.selectedImages
        Log.e(
            "TAN",
            "processDoneAction: 1111 == " + picturesPath.size + " == " + activity.pendingCount
        )
        // Confirms only once every pending image has arrived: 2 of 3 shows the progress overlay
        // and waits, while 3 of 3 calls onConfirmClicked.
        if (picturesPath.size == activity.pendingCount) {
            CameraActions.onConfirmClicked(activity)
        } else CameraActions.showProgress(activity)
    }

    fun onListPicturePath(
        activity: CameraActivity, isConfirm: Boolean, isFromGallery: Boolean
    ) {
        val picturesPath = activity.selectedImages
        val binding = activity.binding
        Log.e("TAN", "onListPicturePath: " + activity.pageIndex)
        // OCR mode goes straight to the crop screen and then clears selectedImages, so the next
        // capture starts from an empty list.
        if (activity.pageIndex == activity.ocrModeIndex) {
            CameraActions.navigateToCropScreen(activity)
            picturesPath.clear()
            return
        }
        hide(binding.layoutGuide)
        activity.isProcessing = isFromGallery
        // A gallery import sets pageCount to the number of imported images before the limit check
        // below adds the document's pages.
        if (isFromGallery) activity.pageCount = picturesPath.size
        // Parsed as (isFromGallery field && all pending images arrived) || the isFromGallery
        // argument, so a gallery import always enters this branch.
        if (activity.isFromGallery && activity.pendingCount == picturesPath.size || isFromGallery) {
            if (!activity.isPurchased) {
                if (activity.action == 1) {
                    val document = activity.currentDocument
                    if (document != null) {
                        // pageCount keeps the combined total: 3 imported plus 8 existing is 11,
                        // which against a free count of 10 opens the paywall instead of
                        // confirming.
                        activity.pageCount += document.pageNumber
                        if (activity.pageCount <= HawkHelper.getPageCountFree()) {
                            activity.runOnUiThread { hide(activity.binding.layoutFilter) }
                            CameraActions.onConfirmClicked(activity)
                            return
                        }
                        CameraActions.navigateToPaywall(activity)
                        return
                    }
                }
                activity.runOnUiThread { hide(activity.binding.layoutFilter) }
                CameraActions.onConfirmClicked(activity)
                return
            }
            activity.runOnUiThread { hide(activity.binding.layoutFilter) }
            CameraActions.onConfirmClicked(activity)
            return
        }
        // For action 5, confirm once the captures cover every page or a single page is being
        // replaced; after the first capture of a two-page set, the label switches to the back page
        // prompt.
        if (activity.action == 5) {
            if (picturesPath.size >= activity.pages.size || activity.replacementPosition != -1) {
                CameraActions.onConfirmClicked(activity)
                return
            } else if (picturesPath.size == 1) {
                binding.txtPage.setText(R.string.back_page)
                return
            }
        } else if (isConfirm && picturesPath.size == 2) {
            CameraActions.onConfirmClicked(activity)
        }
    }

    @JvmStatic
    fun hasCameraPermission(activity: CameraActivity): Boolean {
        // Before API 23 permissions are granted at install time, so the check passes without
        // querying them.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || PermissionUtils.hasPermissions(
            activity,
            PermissionUtils.CAMERA_PERMISSIONS
        )
    }

    @JvmStatic
    fun initializeViews(activity: CameraActivity) {
        // isPicking stops this setup from running twice: the first call sets it and any later call
        // returns at once.
        if (activity.isPicking) {
            return
        }
        activity.isPicking = true
        if (Build.VERSION.SDK_INT >= 33) activity.requestNotificationPermission.launch(
            Manifest.permission.POST_NOTIFICATIONS, null
        )
        val binding = activity.binding
        applyInsets(binding.toolbarBinding.root)
        // Posting ActionRunner2 to viewFinder runs it on the UI thread after this method returns,
        // not inline.
        binding.viewFinder.post(ActionRunner2(0, activity))
        activity.captureUseCase = OrientationListener(activity, activity)
        binding.imgGrid.isEnabled = true
        binding.imgGallery.isEnabled = true
        // The titles depend on action: action 1 gives QR (only when pageOffset is 0) and document,
        // action 5 only ID card, and any other action gives QR (only when pageOffset is 0),
        // document, ID card and text recognition; the QR title is uppercased with the default
        // locale, the rest with Locale.ROOT.
        val modeTitles = buildList<String> {
            when (activity.action) {
                1 -> {
                    Log.e("TAN", "initializeScroll: 000")
                    if (activity.pageOffset == 0) add(
                        activity.getString(R.string.scan_qr).uppercase()
                    )
                    add(activity.getString(R.string.document).uppercase(Locale.ROOT))
                }

                5 -> {
                    Log.e("TAN", "initializeScroll: 11")
                    add(activity.getString(R.string.id_card).uppercase(Locale.ROOT))
                }

                else -> {
                    Log.e("TAN", "initializeScroll: 2222")
                    if (activity.pageOffset == 0) add(
                        activity.getString(R.string.scan_qr).uppercase()
                    )
                    addAll(
                        mutableListOf<String>(
                            activity.getString(R.string.document).uppercase(Locale.ROOT),
                            activity.getString(R.string.id_card).uppercase(Locale.ROOT),
                            activity.getString(R.string.text_recognize).uppercase(Locale.ROOT),
                        )
                    )
                }
            }
        }
        activity.modeTitles = modeTitles.toTypedArray()
        Log.e("TAN", "initializeScroll: " + activity.modeTitles.toList())
        // The cast works because a String array is also a CharSequence array on the JVM.
        binding.zoomPicker.setValues(activity.modeTitles as Array<CharSequence?>?)
        binding.zoomPicker.setOnItemClickedListener(activity)
        binding.zoomPicker.setOnItemSelectedListener(activity)
        // The picker index is pageIndex minus pageOffset, so pageIndex 2 with pageOffset 1 selects
        // the second title; posted, it runs after this method returns.
        binding.zoomPicker.post { binding.zoomPicker.setSelectedItem(activity.pageIndex - activity.pageOffset) }
        // bindCamera dereferences cameraExecutor and imageCapture with !!, so this setup must have
        // run before the camera is bound.
        activity.cameraExecutor = Executors.newSingleThreadExecutor()
        // Build the capture configuration with its option set to 1
        activity.imageCapture = ImageCapture.Builder().setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY).build()
        activity.scanResultHandler = ImageCaptureCallback(activity)
        ScaleButtonEffect.attach(binding.imgMode).apply {
            pressedScaleX = 0.85f
            pressedScaleY = 0.85f
            releasedScaleX = 0.85f
            releasedScaleY = 0.85f
        }
        binding.imgMode.setOnClickListener { v: View? -> activity.onImageModeClick(v) }
    }

    /**
     * Binds preview, capture and the page-edge analyzer to the back camera once the provider is
     * ready (app.camera.CameraTask kind 1 did this through CameraX's internals). No back camera
     * means nothing is bound; the grid and focus overlays follow the preview at 3:4.
     */
    fun bindCamera(activity: CameraActivity, providerFuture: ListenableFuture<ProcessCameraProvider>) {
        // get() blocks until the future completes; called from the future's listener it returns at
        // once.
        val cameraProvider = providerFuture.get()
        if (!cameraProvider.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA)) return
        val binding = activity.binding
        // viewFinder.display is read directly, so the view must be attached to a window when this
        // runs.
        val rotation = binding.viewFinder.display.rotation
        val preview = Preview.Builder().setTargetRotation(rotation).build()
        val imageCapture = activity.imageCapture!!.apply { targetRotation = rotation }
        // KEEP_ONLY_LATEST drops frames that arrive while the analyzer is still busy, so analysis
        // never queues up behind the camera.
        val imageAnalysis = ImageAnalysis.Builder().setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST).build()
        // The analyzer receives the viewfinder's width and height as they are at bind time; this
        // code does not update them afterwards.
        imageAnalysis.setAnalyzer(activity.cameraExecutor!!, DocumentCropAnalyzer(binding.viewFinder.width, binding.viewFinder.height, ResultDispatcher(activity, binding)))
        // Clearing earlier bindings first means running this again replaces the use cases instead
        // of adding to them.
        cameraProvider.unbindAll()
        activity.lifecycleCamera = cameraProvider.bindToLifecycle(activity, CameraSelector.DEFAULT_BACK_CAMERA, preview, imageCapture, imageAnalysis) as LifecycleCamera
        preview.setSurfaceProvider(binding.viewFinder.surfaceProvider)
        ConstraintSet().apply {
            clone(binding.cameraContainer)
            for (id in intArrayOf(R.id.gridView, R.id.focusView)) {
                constrainWidth(id, binding.viewFinder.width)
                constrainHeight(id, binding.viewFinder.height)
                setDimensionRatio(id, "H,3:4")
            }
            applyTo(binding.cameraContainer)
        }
    }
}

private fun hide(view: View) = view.hide()

private fun show(view: View) = view.show()

/** The status bar's height goes above the view as padding. */
private fun applyInsets(view: View) = ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
    v.setPadding(v.paddingLeft, insets.getInsets(WindowInsetsCompat.Type.statusBars()).top, v.paddingRight, v.paddingBottom)
    // Returning the insets unchanged lets the view's children still receive them.
    insets
}
