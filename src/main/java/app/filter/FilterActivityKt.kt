/*
 * Extension functions for FilterActivity that load its pages, apply one filter to every page, save
 * the document, and wire the pager, ads, paywall and result screen. Page work runs in
 * viewModel.launchIoWithScope blocks that report back through viewModel LiveData: pagesLive,
 * rotatedLive, dismissLive and finishLive. saveDocument ends by posting finishLive. setupAds
 * points both interstitial callbacks at openResultScreen, which guards itself with isOpened so it
 * runs once. position, filterItems and filterAdapter are shared by setupViewPager,
 * updatePageCounter and applyFilterToAllPages.
 */
@file:JvmName("FilterActivityKt")

package app.filter

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Matrix
import android.util.Log
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import app.ads5.InterstitialAdManager
import app.extension.launchIoWithScope
import app.extension.visible
import app.resources.DrawableIds
import app.resources.StringRes
import com.obrinex.ez.scanner.MyApplication
import com.obrinex.ez.scanner.helper.HawkHelper
import com.obrinex.ez.scanner.screens.camera.CameraActivity
import com.obrinex.ez.scanner.screens.crop.DraroTraActivity
import com.obrinex.ez.scanner.screens.filter.FilterActivity
import com.obrinex.ez.scanner.screens.iap.all.InAppPurchaseActivity
import com.obrinex.ez.scanner.screens.iap.paywall5.Paywall5Activity
import com.obrinex.ez.scanner.screens.iap.paywall6.Paywall6Activity
import com.obrinex.ez.scanner.screens.result.ResultActivity
import com.obrinex.ez.scanner.utils.AppUtils
import com.obrinex.ez.scanner.utils.BitmapUtils
import com.obrinex.ez.scanner.utils.DocumentFileUtils
import com.obrinex.ez.scanner.utils.PageStorage
import com.google.android.gms.ads.AdError
import com.orhanobut.hawk.Hawk
import me.pqpo.smartcropperlib.SmartCropper
import ru.tinkoff.scrollingpagerindicator.ViewPager2Attacher
import java.io.File
import java.io.FileOutputStream

/**
 * Persists the edit session: signature, page deletions, ID card snapshot, page rotations and
 * finally the document with its filtered images. The signature, deletion and final save blocks are
 * each launched separately, so this code sets no order between them. The ID card write and the
 * updatePage calls run in the caller's context, not inside launchIoWithScope.
 */
fun FilterActivity.saveDocument() {
    // Every entry in pageItems is deleted from the page table.
    val pagesToDelete = pageItems
    binding.loadingView.visibility = View.VISIBLE
    if (signaturePath.contains("_signature")) {
        // The path is copied into a local so the coroutine uses the value seen here, not a later
        // value of signaturePath.
        val signaturePath = signaturePath
        viewModel.launchIoWithScope {
            viewModel.signatureRepository.insertSignature(signaturePath)
        }
    }
    // Xóa pages
    if (pagesToDelete.isNotEmpty()) {
        viewModel.launchIoWithScope {
            pagesToDelete.forEach { viewModel.pageRepository.pageDao.deletePage(it) }
        }
    }
    document?.apply {
        // lưu document đã chụp ID Doc
        if (isIdCard) {
            // For ID card documents, the first file whose name contains "idcard_" is deleted and a
            // new one is written. This keeps one snapshot per folder when at most one such file
            // exists.
            val idRoot = File(documentPath)
            val child = idRoot.listFiles()
            if (!child.isNullOrEmpty()) {
                for (file in child) {
                    if (file.name.contains("idcard_")) {
                        file.delete()
                        break
                    }
                }
            }
            // The timestamp makes each snapshot name unique, e.g. idcard_1700000000000.jpg.
            val idCardPath = "${documentPath}/idcard_${System.currentTimeMillis()}.jpg"
            val bmIdCard =
                DocumentFileUtils.captureLayoutBitmap(binding.layoutBody)
            isSelected = true
            pageNumber = 1
            // The snapshot of layoutBody is written at JPEG quality 100, after isSelected is set
            // true; openResultScreen reads isSelected to add ID_CARD.
            FileOutputStream(idCardPath).use { fileOutputStream ->
                bmIdCard.compress(
                    Bitmap.CompressFormat.JPEG,
                    100,
                    fileOutputStream
                )
            }
        }
        for (page in pages) {
            // Every page is stored as a copy with rotate reset to 0.
            viewModel.pageRepository.updatePage(page.copy(rotate = 0))
        }
        // The document is captured in a local so the coroutine below saves this object.
        val finalDocument = this
        // Mở từ màn Result: bỏ các page đã lưu khỏi bộ nhớ tạm
        if (actionType == 2) {
            val resultDocument = PageStorage.loadPages(this@saveDocument).toMutableList()
            // Drops every stored page whose id matches a page of this document, then writes the
            // shortened list back.
            resultDocument.removeAll { stored -> pages.any { it.id == stored.id } }
            PageStorage.savePages(this@saveDocument, resultDocument)
        }
        val fragments = filterItems
        viewModel.launchIoWithScope {
            // update lại document
            viewModel.docRepository.touchDocument(finalDocument)
            // add img có filter
            AppUtils.addImageWithFilterToDoc(viewModel.pageRepository, finalDocument, fragments)
            // Saved: the screen moves on (interstitial, then the result screen; MenuListener 2).
            viewModel.finishLive.postValue(Unit)
        }
    }
}

fun FilterActivity.updateDoneButton() {
    binding.btnSave.apply {
        text = getString(StringRes.done)
        setBackgroundResource(DrawableIds.bg_button_next)
    }
}

fun FilterActivity.hideAdsBanner() {
    if (isPurchased) {
        binding.layoutAds.visibility = View.GONE
        binding.layoutLimitScan.root.visibility = View.GONE
    }
}

/**
 * Re-renders every page with selectedFilter and overwrites each page's filterPath file. Nothing is
 * done when filterItems is empty or no filter is selected.
 */
fun FilterActivity.applyFilterToAllPages() {
    val data = filterItems
    if (data.isEmpty()) return
    binding.loadingView.visible()
    val filter = selectedFilter ?: return

    viewModel.launchIoWithScope {
        try {
            data.forEachIndexed { index, page ->
                if (index != 0 && filter?.filterMode == page.filterMode) return@forEachIndexed
                // 1. Load PageEntity từ DB
                val pageEntity =
                    viewModel.pageRepository.pageDao.getByOriginalPath(page.originalPath)
                        ?: return@forEachIndexed

                val filterPath = page.filterPath

                // 2. Load bitmap gốc
                val originalBitmap =
                    BitmapUtils.loadBitmapWithRotation(page.originalPath) ?: return@forEachIndexed

                if (originalBitmap.isRecycled) return@forEachIndexed

                // 3. Crop nếu cần
                val cropped = if (pageEntity.cropPoint.isEmpty()) {
                    originalBitmap
                } else {
                    SmartCropper.crop(
                        originalBitmap,
                        AppUtils.parsePointArray(pageEntity.cropPoint)
                    ) ?: return@forEachIndexed
                }

                try {
                    Log.e("TAN", "changeFilterAllPage: page = " + pageEntity.name + " ## " + pageEntity.rotate)

                    // 4. Apply filter
                    val filtered = if (filter == null || filter.filterMode == 0) {
                        cropped
                    } else {
                        filter.applyFilter(cropped) ?: cropped
                    }

                    // 5. lưu vào cache
                    FileOutputStream(filterPath).use { out ->
                        val matrix = Matrix().apply {
                            setRotate(pageEntity.rotate.toFloat())
                        }
                        // The stored rotation is applied to the pixels before the JPEG (quality
                        // 85) is written, so the saved file is already upright.
                        val rotated = Bitmap.createBitmap(
                            filtered, 0, 0,
                            filtered.width, filtered.height,
                            matrix, true
                        )
                        rotated.compress(Bitmap.CompressFormat.JPEG, 85, out)
                        rotated.recycle()
                    }
                    // filtered is recycled only when it is a separate bitmap from cropped, since
                    // cropped is recycled in finally.
                    if (filtered != cropped) filtered.recycle()
                } finally {
                    cropped.recycle()
                    originalBitmap.recycle()
                }
                // Each processed page reports (page, mode, index) so the UI can refresh that page.
                viewModel.rotatedLive.postValue(
                    Triple(
                        page,
                        filter?.filterMode ?: 0,
                        index
                    )
                )
            }
            // dismissLive is posted only when the loop finishes; any throwable is caught and
            // printed.
            viewModel.dismissLive.postValue(Unit)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}

/**
 * Posts the pages to show, chosen by actionType. Types 1 and any other value load every page in
 * the document's folder, using an empty id when there is no document.
 */
fun FilterActivity.loadPagesByType() {
    when (actionType) {
        1 -> {
            val docId = document?.id ?: ""
            viewModel.launchIoWithScope {
                viewModel.pagesLive.postValue(viewModel.pageRepository.pageDao.getPagesByFolder(docId))
            }
        }

        2 -> {
            document?.let {
                // For type 2 with an editPath on an unselected document, only the page with that
                // name is posted. listOfNotNull turns a missing page into an empty list, and
                // return skips the folder load. With no document, nothing is posted.
                if (editPath.isNotEmpty() && !it.isSelected) {
                    val path = editPath
                    viewModel.launchIoWithScope {
                        viewModel.pagesLive.postValue(listOfNotNull(viewModel.pageRepository.pageDao.getPageByName(path)))
                    }
                    return
                }
                val docId = document?.id ?: ""
                Log.e("TAN", "loadListPagesWithDocId: ")
                viewModel.launchIoWithScope {
                    viewModel.pagesLive.postValue(viewModel.pageRepository.pageDao.getPagesByFolder(docId))
                }
            }
        }

        else -> {
            val docId = document?.id ?: ""
            Log.e("TAN", "loadListPagesWithDocId: ")
            viewModel.launchIoWithScope {
                viewModel.pagesLive.postValue(viewModel.pageRepository.pageDao.getPagesByFolder(docId))
            }
        }
    }
}

/**
 * Stores iapPosition on the activity and launches the paywall through editLauncher. The Hawk
 * toggle picks the screen: 1 gives Paywall5Activity, 2 gives Paywall6Activity, and anything else
 * gives InAppPurchaseActivity.
 */
fun FilterActivity.openPaywall(iapPosition: Int) {
    this@openPaywall.iapPosition = iapPosition
    val iapActivity = when (HawkHelper.getControlIapToggle()) {
        1L -> Paywall5Activity::class.java
        2L -> Paywall6Activity::class.java
        else -> InAppPurchaseActivity::class.java
    }
    val intent = Intent(
        this@openPaywall,
        iapActivity
    )
    intent.putExtra("POSITION_PAGE", 5)
    intent.putExtra("FROM_ACTIVITY", intent.javaClass.simpleName)
    editLauncher.launch(intent, null)
}

/**
 * Goes to ResultActivity once, then finishes this screen; isOpened blocks the second call from the
 * ad callbacks or finishLive. Camera, crop and any earlier result activities are finished first.
 * The created-document counter is incremented except in actionType 2.
 */
fun FilterActivity.openResultScreen() {
    if (isOpened) return
    isOpened = true
    if (actionType != 2) Hawk.put(
        "DocumentCreated",
        HawkHelper.getDocumentCreated() + 1
    )
    (application as MyApplication).finishActivitiesOf(
        arrayListOf(
            CameraActivity::class.java,
            DraroTraActivity::class.java,
            ResultActivity::class.java
        )
    )
    countDownTimer?.cancel()
    val intent = Intent(this@openResultScreen, ResultActivity::class.java)
    intent.putExtra("OPEN_BY_ADS", false)
    intent.putExtra("folder", folder)
    intent.putExtra("ACTION", actionType)
    intent.putExtra("TYPE_CREATE_DOC", this@openResultScreen.intent.getStringExtra("TYPE_CREATE_DOC"))
    intent.putExtra("QUICK_SHARE", true)
    intent.putExtra("StartupScript", timeStamp)
    intent.putExtra("DOCUMENT", document)
    // ID_CARD is set for ID card sessions, or for other sessions whose document is marked
    // selected.
    if (!isIdCard) {
        if (document?.isSelected == true) {
            intent.putExtra("ID_CARD", true)
        }
    } else {
        intent.putExtra("ID_CARD", true)
    }
    startActivity(intent)
    finish()
}

/**
 * Does nothing for purchased users. When a document or page limit is hit, the limit banner shows
 * the document message, which takes priority over the page message.
 */
fun FilterActivity.setupAds() {
    // Kiểm tra xem user đã sử dụng phiên bản premium chưa
    if (isPurchased) return
    if (isLimitDocument || isLimitPage) {
        analytics.logEvent("FilterSCR_BannerLimit_Show")
        binding.layoutLimitScan.apply {
            root.visibility = View.VISIBLE
            val title = if (isLimitDocument) {
                getString(
                    StringRes.free_scans_are_limited_upgrade_now,
                    HawkHelper.getDocumentCountFree().toString()
                )
            } else {
                getString(
                    StringRes.free_pages_are_limited_upgrade_now,
                    HawkHelper.getPageCountFree().toString()
                )
            }
            txtLimit.text = title
        }
    }

    // Once the open count reaches the session threshold, the existing interstitial is loaded only
    // if Hawk names FilterActivity as the screen for it; the default is CameraActivity. Below the
    // threshold, a new manager is created when ShowInterFilter allows it.
    if (HawkHelper.getCountOpenApp() >= HawkHelper.getSessionScript()) {
        if (Hawk.get("ScreenShowInter", "CameraActivity") == "FilterActivity") {
            interstitialAdsManager.loadAdmobInterAdDelayed()
        }
    } else {
        if (Hawk.get("ShowInterFilter", true)) {
            interstitialAdsManager =
                InterstitialAdManager(
                    this@setupAds,
                    "ca-app-pub-0000000000000000/0000000000"
                )
            interstitialAdsManager.loadAdmobInterAdDelayed()
        }
    }
    // Both closing and failing to show the ad lead to the result screen, so a failed ad does not
    // strand the user.
    interstitialAdsManager.listener = object : InterstitialAdManager.AdCloseCallback() {
        override fun onAdClosed() {
            openResultScreen()
        }

        override fun onAdFailedToShow(adError: AdError?) {
            openResultScreen()
        }
    }
    if (Hawk.get("ShowBannerFilter", true)) {
        bannerAdManager?.adId = "99"
        bannerAdManager?.loadBanner()
    } else binding.layoutAds.visibility = View.GONE
}

/**
 * Builds the pager from filterItems and restores the stored position without animation;
 * offscreenPageLimit 1 keeps one neighbour on each side built.
 */
fun FilterActivity.setupViewPager() {
    val filteredList = filterItems
    Log.e("TAN", "setupViewPager: " + filteredList)
    loadingAdapter = PageAdapter(
        this@setupViewPager,
        viewModel.pageRepository,
        filteredList
    )
    binding.viewPager.apply {
        adapter = loadingAdapter
        setCurrentItem(position, false)
        offscreenPageLimit = 1
        registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                Log.e("TAN", "handlePageChange: " + position)
                analytics.logEvent(
                    when {
                        // The old position is compared before it is overwritten below. For
                        // example, going from 2 to 1 logs a swipe-left event; an unchanged
                        // position logs an empty name.
                        this@setupViewPager.position > position -> if (fromActivity == 1) "AdvSCR_ButtonSwipeLeft_Clicked" else "PageSCR_AdvSCR_SwipeLeft_Clicked"
                        this@setupViewPager.position < position -> if (fromActivity == 1) "AdvSCR_ButtonSwipeRight_Clicked" else "PageSCR_AdvSCR_SwipeRight_Clicked"
                        else -> {
                            ""
                        }
                    }
                )
                this@setupViewPager.position = position
                if (filterAdapter != null) {
                    filterItems[position].filterPath
                }
                val isFilterMode = binding.layoutFilter
                    .visibility == View.VISIBLE
                // When the filter panel is open, a page with mode -1 first gets its default mode
                // so a filter can be highlighted.
                if (isFilterMode) {
                    if (filterItems[position]
                            .filterMode == -1
                    ) filterItems[position].setDefaultFilterMode()
                }
                // Highlights the filter whose mode matches the page, refreshing the old and new
                // rows; if several match, the last one wins.
                filterList.forEachIndexed { index, filter ->
                    if (filter.filterMode == filterItems[position].filterMode) {
                        filterAdapter?.apply {
                            val old = selectedPosition
                            selectedPosition = index // Cập nhật vị trí mới
                            notifyItemChanged(old)
                            notifyItemChanged(selectedPosition)
                        }
                    }
                }
                filterAdapter?.apply {
                    notifyItemRangeChanged(0, items.size)
                }
                updatePageCounter()
            }
        })
    }
    binding.viewPagerIndicator.attachToPager(binding.viewPager, ViewPager2Attacher())
    // The dot count follows the adapter's fragments and is 0 when there is no adapter.
    binding.viewPagerIndicator.setDotCount(loadingAdapter?.fragments?.size ?: 0)
    updatePageCounter()
}

@SuppressLint("SetTextI18n")
fun FilterActivity.updatePageCounter() {
    // Shows the 1-based position over the total, e.g. position 0 of 3 pages gives "1 <of> 3".
    binding.txtPage.text = "${position + 1} ${getString(StringRes.of)} ${filterItems.size}"
}
