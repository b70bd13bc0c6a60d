/*
 * Drives the main document list screen as extension helpers on MainFragment. It loads documents
 * and folders through homeViewModel, rebuilds the list adapter, switches select mode on and off,
 * and routes taps to the result, folder, share and purchase flows. Selection lives in the isSynced
 * flag of each entry in searchResults, which updateSelectionCount, getSelectedDocuments and the
 * page-list builders all read, while isFolderMode tracks whether select mode is on. selectedItems
 * holds the pages of either the flagged documents or selectedDocument, depending on the adapter's
 * selectionMode, and feeds export and share. updateProductDetails fills the sale dialogs, and
 * onBuyClicked reads them back to start billing.
 */
@file:JvmName("DocumentListKt")
package app.documentlist

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.actions.SaleDialog
import app.actions.SaleDialog4
import app.extension.hide
import app.extension.launchIoWithScope
import app.extension.show
import com.obrinex.ez.scanner.R
import com.android.billingclient.api.ProductDetails
import com.bumptech.glide.Glide
import com.obrinex.ez.scanner.billingclient.BillingUtils
import com.obrinex.ez.scanner.database.table.Document
import com.obrinex.ez.scanner.database.table.Folder
import com.obrinex.ez.scanner.helper.HawkHelper
import com.obrinex.ez.scanner.screens.folder.FolderActivity
import com.obrinex.ez.scanner.screens.main.MainActivity
import com.obrinex.ez.scanner.screens.result.ResultActivity
import com.obrinex.ez.scanner.utils.AppUtils
import com.obrinex.ez.scanner.utils.PdfUtilsKt
import com.obrinex.ez.scanner.utils.PermissionUtils
import screens.main.DocumentListAdapter
import screens.main.MainScreenHelper
import screens.main.loadFolders

/**
 * Starts a purchase from a sale dialog. Nothing happens unless the billing helper is present and
 * the dialog is a SaleDialog4 or SaleDialog.
 */
internal fun onBuyClicked(fragment: MainFragment, any: Any?) {
    val billingHelper = fragment.billingHelper.value
    if (billingHelper != null && any != null) {
        // SaleDialog4 buys the product id that updateProductDetails stored in priceWeekly.
        // SaleDialog uses its label, then the stored sale-5 product id, and returns if both are
        // null.
        val productId: String? = when (any) {
            is SaleDialog4 -> any.priceWeekly
            is SaleDialog -> any.label ?: HawkHelper.getProductDialogSale5()?.productId ?: return
            else -> return
        }
        // Only SaleDialog4 passes an offer: the subtitle, which updateProductDetails fills with
        // the last non-null offerId it saw.
        val offerId: String? = when (any) {
            is SaleDialog4 -> any.subtitle
            is SaleDialog -> null
            else -> return
        }
        // Defaults to a one-time product. An auto-renewing dialog switches it to a subscription
        // before the flow starts.
        var productType = "inapp"
        when (any) {
            is SaleDialog4 -> {
                val bundle = Bundle()
                if (productId != null) {
                    bundle.putString("product_id", productId)
                }
                fragment.analytics.logEvent("DialgSale_04_Buy_Clicked", bundle)
                if (any.autoRenew) {
                    productType = "subs"
                }
            }

            is SaleDialog -> {
                val bundle = Bundle()
                if (productId != null) {
                    bundle.putString("product_id", productId)
                }
                fragment.analytics.logEvent("DialgSale_05_Buy_Clicked", bundle)
                if (any.autoRenew) {
                    productType = "subs"
                }
            }

            else -> return
        }
        billingHelper.launchPurchaseSubFlow(
            fragment.requireActivity(),
            productType,
            productId,
            offerId
        )
    }
}

/**
 * Resets the selection bar. Select mode ends first, then the count and actions are refreshed from
 * the flags as they stand. The header shows select all with the empty icon, and only after that
 * are all flags cleared.
 */
internal fun initSelectionBar(fragment: MainFragment) {
    fragment.exitSelectMode()
    fragment.updateSelectionCount()
    fragment.binding.iapPriceText.setText(R.string.select_all)
    Glide.with(fragment).load(R.drawable.ic_choose_none).into(fragment.binding.imgSelectAll)
    fragment.setAllSelected(false)
}

/**
 * isSynced is the per-document selection flag. getSelectedDocuments and updateSelectionCount read
 * the same field.
 */
internal fun MainFragment.setAllSelected(
    i: Boolean,
) {
    // Sets the flag on every entry of searchResults, so only documents in that list are affected.
    val iterator = searchResults.iterator()
    while (iterator.hasNext()) {
        iterator.next().isSynced = i
    }
}

internal fun MainFragment.updateEmptyView(
) {
    // Both flags must be set; loadDocuments resets them to false.
    // The layout shows only for an existing, empty adapter.
    if (this.isLoadingMore && this.isBackPressed) {
        val it = this.binding.selectLayout
        val adapter =
            this.listAdapter
        // Logs the empty event each time the layout is shown. Otherwise it is made INVISIBLE,
        // keeping its space, when no adapter exists yet or the adapter has items.
        val visibility = if (adapter != null && adapter.itemCount == 0) {
            this.analytics.logEvent("MainSCR_Empty_Show")
            View.VISIBLE
        } else {
            View.INVISIBLE
        }
        it.setVisibility(visibility)
    }
}

/**
 * Acts only when the search view is expanded; an iconified view leaves everything unchanged.
 */
@SuppressLint("NotifyDataSetChanged")
internal fun closeSearch(fragment: MainFragment) {
    val binding = fragment.binding
    Log.d(
        "LAM",
        "closeSearchView: " + binding.searchView.isIconified
    )
    binding.searchView.takeIf { !it.isIconified }
        ?.let { searchView ->
            searchView.onActionViewCollapsed()
            binding.txtTitle.show()
            binding.imgBack.also {
                if (it.visibility != View.INVISIBLE) {
                    it.setVisibility(View.INVISIBLE)
                }
            }
            // The search list is hidden before loadDocuments, which chooses between all documents
            // and folder-less documents from this list's visibility.
            binding.rcvSearchDocument.hide()
            fragment.isSearchResultShown = false
            searchView.isIconified = true
            fragment.loadDocuments()
        }
}

/**
 * Keeps the chosen scale and exports the pages already in selectedItems at that scale, so
 * updatePageList or reloadPageList must have filled them first. The loading view is shown before
 * the export starts.
 */
internal fun MainFragment.setPageScale(
    scale: Float,
) {
    pageScale = scale
    progressDialog.showLoading()
    homeViewModel.exportImages(
        mainActivity,
        selectedItems,
        scale,
    )
}

/**
 * Returns a fresh list of flagged documents in searchResults order, or an empty list when nothing
 * is flagged.
 */
internal fun MainFragment.getSelectedDocuments(
): ArrayList<Document> {
    return searchResults
        .filter { it.isSynced }
        .let { ArrayList(it) }
}

/**
 * Replaces selectedItems with a new list. In select mode it holds the pages of all flagged
 * documents, otherwise the pages of selectedDocument, or an empty list when no document is set.
 */
internal fun MainFragment.updatePageList(
) {
    selectedItems = if (listAdapter?.selectionMode == true) {
        homeViewModel.getPagesOfDocuments(getSelectedDocuments())
    } else {
        selectedDocument?.let {
            homeViewModel.getPagesOfDocument(
                it,
            )
        } ?: ArrayList()
    }
}

/**
 * The storage permission is checked only from M up to, but not including, R. Below M it is granted
 * at install, and from R on this returns true without checking.
 */
internal fun MainFragment.hasStoragePermission(
): Boolean {
    val sdkInt = Build.VERSION.SDK_INT
    return (sdkInt < Build.VERSION_CODES.M || sdkInt >= Build.VERSION_CODES.R ||
            PermissionUtils.hasPermissions(
                activity,
                arrayOf("android.permission.WRITE_EXTERNAL_STORAGE")
            ))
}

internal fun setupRecyclerView(
    rcv: RecyclerView,
) {
    rcv.apply {
        // Fixed size lets RecyclerView skip re-measuring itself when adapter contents change. The
        // view cache keeps up to 15 off-screen rows before they go to the recycled pool.
        setHasFixedSize(true)
        setItemViewCacheSize(15)
        setDrawingCacheEnabled(true)
        drawingCacheQuality = View.DRAWING_CACHE_QUALITY_HIGH
    }
}

internal fun MainFragment.loadDocuments(
) {
    Log.d("LAM", "loadDocs: ")
    // Resets both flags that updateEmptyView requires, so the empty layout stays hidden until they
    // are set again. Folders load on the IO scope alongside the document query.
    isLoadingMore = false
    isBackPressed = false
    homeViewModel.launchIoWithScope { homeViewModel.loadFolders() }
    // While the search list is visible, every document is loaded; otherwise only documents outside
    // any folder are loaded.
    if (binding.rcvSearchDocument.visibility == View.VISIBLE) {
        homeViewModel.getAllDoc()
    } else {
        homeViewModel.getDocsWithoutFolder()
    }
}

internal fun MainFragment.openFileActivity(
    document: Document,
    position: Int,
) {
    Log.e("TAN", "openFileActivity: $document")
    // Remembers the document and ends select mode. It then starts the result screen with the
    // caller's class name, the list position and the document as extras.
    selectedDocument = document
    val intent = Intent(activity, ResultActivity::class.java).apply {
        putExtra("PRE_ACTIVITY", MainFragment::class.java.simpleName)
        putExtra("Position", position)
        putExtra("DOCUMENT", document)
    }.also { exitSelectMode() }
    startActivity(intent)
}

internal fun MainFragment.openFolderActivity(folder: Folder) {
    // Ends select mode and launches through resultFolderLauncher, so the folder screen's result
    // comes back to this fragment.
    Intent(activity, FolderActivity::class.java).apply {
        putExtra("folder", folder)
    }.also {
        exitSelectMode()
        resultFolderLauncher.launch(it)
    }
}

internal fun MainFragment.reloadPageList(
) {
    // Unlike updatePageList, this clears and refills the same selectedItems list, so anyone
    // holding that list sees the new pages. The early return in select mode keeps
    // selectedDocument's pages from being added on top.
    selectedItems.clear()
    if (listAdapter?.selectionMode == true) {
        selectedItems.addAll(homeViewModel.getPagesOfDocuments(getSelectedDocuments()))
        return
    }
    selectedDocument?.also {
        selectedItems.addAll(homeViewModel.getPagesOfDocument(it))
    }
}

@SuppressLint("NotifyDataSetChanged")
internal fun MainFragment.refreshDocumentList(i: Boolean) {
    // The first call builds the adapter over searchResults, installs it on rcvFile and binds the
    // callbacks. Later calls reuse the adapter and notify a full refresh.
    Log.d(
        "LAM",
        "refreshList:adapter == null " + (listAdapter == null)
    )
    Log.d(
        "LAM",
        "refreshList:documentList " + searchResults.size
    )
    // newest documents first
    searchResults.sortByDescending { it.createTime }
    listAdapter?.also { documentListAdapter ->
        @Suppress("UNCHECKED_CAST")
        documentListAdapter.documents = searchResults as MutableList<Document?>
        documentListAdapter.insertPlaceholder()
        documentListAdapter.groupByDate()
        documentListAdapter.allDocuments = ArrayList(searchResults)
        // i becomes the adapter's selection mode; exitSelectMode passes false here.
        documentListAdapter.selectionMode = i
        documentListAdapter.folders = folders.toMutableList<Folder?>()
        documentListAdapter.notifyDataSetChanged()
    } ?: DocumentListAdapter(
        mainActivity,
        @Suppress("UNCHECKED_CAST") (searchResults as MutableList<Document?>),
        i,
    ).also {
        listAdapter = it
        it.folders = folders.toMutableList<Folder?>()
        binding.rcvFile.adapter = it
        bindAdapterCallbacks()
    }
}

internal fun MainFragment.exitSelectMode() {
    // Does nothing unless select mode is on. isFolderMode is cleared first, and its false value
    // then clears every flag and rebuilds the list without selection.
    if (isFolderMode) {
        binding.also {
            it.noneSelectLayout.setVisibility(View.VISIBLE)
            it.createNewFileLayout.setVisibility(View.INVISIBLE)
            it.bottomSelectBarBinding.rootView.setVisibility(View.GONE)
        }
        mainActivity.let { activity ->
            MainScreenHelper.setViewsVisibility(activity, false)
        }
        isFolderMode = false
        setAllSelected(isFolderMode)
        refreshDocumentList(isFolderMode)
    }
}

internal fun MainFragment.enterSelectMode() {
    // Sets the flag and shows the select layout. It then marks every row from 0 to itemCount as
    // changed, so each row is rebound with selectionMode on.
    isFolderMode = true
    showSelectLayout()
    listAdapter?.also {
        it.selectionMode = true
    }
    listAdapter?.apply {
        notifyItemRangeChanged(0, itemCount)
    }
}

internal fun MainFragment.bindAdapterCallbacks(
) {
    // Wires six adapter callbacks to listener objects holding this fragment. It does nothing when
    // listAdapter is null, so it must run after the adapter is set. The document click, long
    // click, menu and selection lambdas build a new listener on each event.
    listAdapter?.also { adapter1 ->
        adapter1.onDocumentClick = { d, i, p -> DocumentClickListener(this@bindAdapterCallbacks).invoke(d, i, p) }
    }
    listAdapter?.also { documentListAdapter ->
        documentListAdapter.onDocumentLongClick =
            { d, i, p -> DocumentSelectListener(this@bindAdapterCallbacks).invoke(d, i, p) }
    }
    listAdapter?.also { documentListAdapter ->
        documentListAdapter.onFolderClick = FolderClickListener(this@bindAdapterCallbacks)
    }
    listAdapter?.also { documentListAdapter ->
        documentListAdapter.onFolderLongClick = FolderRefreshListener(this@bindAdapterCallbacks)
    }
    listAdapter?.also { documentListAdapter ->
        documentListAdapter.onDocumentMenuClick = { d, i, p -> DocumentActionListener(this@bindAdapterCallbacks).invoke(d, i, p) }
    }
    listAdapter?.also { documentListAdapter ->
        documentListAdapter.onSelectionChanged =
            { i, p -> DocumentLongPressListener(this@bindAdapterCallbacks).invoke(i, p) }
    }
}

internal fun MainFragment.showSelectLayout(
) {
    // Swaps the normal header for the bottom select bar and the create layout, and logs the select
    // screen event. It passes true to MainScreenHelper.setViewsVisibility, which exitSelectMode
    // undoes with false.
    binding.also {
        it.noneSelectLayout.setVisibility(View.GONE)
        it.bottomSelectBarBinding.rootView.setVisibility(View.VISIBLE)
        it.createNewFileLayout.setVisibility(View.VISIBLE)
    }
    analytics.logEvent("SelectSCR_Show")
    mainActivity.let {
        MainScreenHelper.setViewsVisibility(it, true)
    }
}

internal fun MainFragment.showDocumentDialog(
) {
    // Opens the folder dialog for selectedDocument, in mode 4 when the banner is shown and mode 2
    // otherwise. Without a selected document, no dialog appears.
    selectedDocument?.also {
        newFolderDialog.document = it
        newFolderDialog.mode = if (isBannerShown) 4 else 2
        newFolderDialog.show()
    }
}

internal fun MainFragment.shareDocument(
    document: Document,
    index: Int,
    pendingIndex: Int,
) {
    // Stores both positions and the document. It also sets isSearching, which handleExportResult
    // reads to share the PDF instead of only closing the dialog. selectedItems is then rebuilt for
    // the export.
    selectedPosition = index
    pendingPosition = pendingIndex
    isSearching = true
    selectedDocument = document
    analytics.logEvent("MainSCR_Doc_Share_Clicked")
    progressDialog.apply {
        this.document = document
        showDialog("MainScreen", "Share", true)
    }
    selectedItems.clear()
    updatePageList()
}

internal fun setActionEnabled(
    enabled: Boolean,
    ic: ImageView,
    title: TextView,
    view: View,
    activity: MainActivity,
) {
    // The row and the icon both take the enabled state, while the title only changes color. When
    // disabled, SRC_IN keeps the icon's shape but paints it in colorFolderSeleted; when enabled,
    // the filter is removed.
    view.also {
        it.setEnabled(enabled)
        ic.setEnabled(enabled)
        if (enabled) {
            ic.colorFilter = null
        } else {
            val color = ContextCompat.getColor(
                activity,
                R.color.colorFolderSeleted,
            )
            ic.setColorFilter(color, PorterDuff.Mode.SRC_IN)
        }
        title.setTextColor(
            ContextCompat.getColor(
                activity,
                if (enabled) R.color.color_323232 else R.color.colorFolderSeleted
            )
        )
    }
}

internal fun MainFragment.updateProductDetails(
) {
    // Returns early when the helper or its details list is null, and only subscription products
    // are considered.
    val helper = billingHelper.value ?: return
    (helper.productDetails ?: return).forEach { productDetails ->
        if (productDetails.productType == "subs") {
            Log.d(
                "LAM", "updateDialog:"
                        + "productDetails.productId " + productDetails.productId
            )
            val productId = productDetails.productId
            // The sale-5 dialog becomes auto-renewing, with its label set to the product id and
            // its price formatted from that id.
            if (productId == HawkHelper.getProductDialogSale5()?.productId) {
                saleDialog?.also {
                    it.autoRenew = true
                    it.label = HawkHelper.getProductDialogSale5()?.productId
                    it.price = BillingUtils.getFormatPrice(
                        activity,
                        it.label,
                        "subs",
                        null,
                    )
                    // Only the first pricing phase of the first offer is used. For example,
                    // 52,000,000 micros divided by 52 gives 1,000,000 micros, one currency unit,
                    // which is stored in yearlyPrice. With no phase at all, the banner is hidden
                    // instead.
                    productDetails.subscriptionOfferDetails?.firstOrNull()
                        ?.pricingPhases?.pricingPhaseList?.firstOrNull()
                        ?.let { pricingPhase ->
                            // weekly share of the yearly price
                            val weeklyPrice = BillingUtils.formatPriceAmount(
                                pricingPhase.priceAmountMicros / 52,
                                pricingPhase.priceCurrencyCode
                            )
                            Log.d(
                                "LAM", "updateDialog:pricingPhase " + pricingPhase.formattedPrice
                            )
                            it.yearlyPrice = weeklyPrice
                        } ?: run {
                        Log.d("LAM", "updateDialog:pricingPhase NULL")
                        binding.layoutBannerIap.setVisibility(View.GONE)
                    }
                }
            } else if (productId == HawkHelper.getProductDialogSale4()?.productId) {
                // The sale-4 dialog gets the trial days and keeps the product id in priceWeekly,
                // which onBuyClicked reads as the product to buy.
                saleDialog4?.also { saleDialog ->
                    saleDialog.trialDays = AppUtils.getTrialDays(productDetails)
                    saleDialog.priceWeekly = HawkHelper.getProductDialogSale4()?.productId
                    saleDialog.priceYearlyDiscount = BillingUtils.getFormatPrice(
                        activity,
                        saleDialog.priceWeekly,
                        "subs",
                        null,
                    )
                    Log.d(
                        "LAM",
                        "updateDialog:getSubscriptionOfferDetails " + productDetails.subscriptionOfferDetails?.size.toString()
                    )
                    Log.d(
                        "LAM",
                        "updateDialog:productDetails " + productDetails.subscriptionOfferDetails
                            ?.firstOrNull()?.pricingPhases?.pricingPhaseList
                    )
                    productDetails.subscriptionOfferDetails?.firstOrNull()
                        ?.pricingPhases?.pricingPhaseList?.firstOrNull()
                    productDetails.subscriptionOfferDetails?.let { offers ->
                        var discountedFormatted: String? = null
                        var baseFormatted: String? = null
                        var code: String? = null
                        // Every offer with an id overwrites subtitle, so the last such offer's id
                        // is the one passed to billing.
                        for (offer in offers) {
                            if (offer.offerId != null) {
                                saleDialog.subtitle = offer.offerId
                                hasOffer = true
                            }
                            var hasFreePhase = false
                            var discountedPhase: ProductDetails.PricingPhase? = null
                            var lastPhase: ProductDetails.PricingPhase? = null
                            // Free phases are skipped. discountedPhase is the first paid phase
                            // after a free one, and lastPhase is the last paid phase. For example,
                            // phases [0, 4.99, 29.99] give discounted 4.99 and last 29.99.
                            for (phase in offer.pricingPhases.pricingPhaseList) {
                                if (phase.priceAmountMicros == 0L) {
                                    hasFreePhase = true
                                    continue
                                }
                                // first paid phase after a free trial
                                if (hasFreePhase && discountedPhase == null) {
                                    discountedPhase = phase
                                }
                                lastPhase = phase
                            }
                            Log.d("LAM", "updateDialog: offerId ${saleDialog.subtitle}")
                            // An offer with a discount never feeds baseFormatted. A later discount
                            // overwrites an earlier one, while baseFormatted keeps the first
                            // qualifying offer's last paid phase.
                            if (discountedPhase != null) {
                                discountedFormatted = discountedPhase.formattedPrice
                                code = saleDialog.subtitle ?: offer.offerToken
                                continue
                            }
                            if (baseFormatted == null && lastPhase != null) {
                                baseFormatted = lastPhase.formattedPrice
                                code = saleDialog.subtitle ?: offer.offerToken
                            }
                        }
                        // A discounted price wins over the base one, and priceYearly is left
                        // unchanged when neither exists. For example, offers [0, 4.99] and [29.99]
                        // yield 4.99.
                        if (discountedFormatted != null) {
                            Log.d("LAM", "updateDialog:(discountedFormatted != null) $code")
                            saleDialog.priceYearly = discountedFormatted
                        } else if (baseFormatted != null) {
                            Log.d("LAM", "updateDialog:(baseFormatted != null) $code")
                            saleDialog.priceYearly = baseFormatted
                        }
                    }
                }
            }
        }
    }
}

internal fun MainFragment.setStoragePermissionText(
) {
    val dialog = permissionDialog.value
    val title = getString(R.string.pdf_scanner_would_like_to_access_your_storage)
    // The title is queued with post to run later on the UI thread, while the other two texts are
    // set at once.
    dialog.binding.fourthOption.post { dialog.binding.fourthOption.text = title }
    dialog.binding.secondOption.text = getString(R.string.content_convert_image_and_save)
    dialog.binding.firstOption.text = getString(R.string.allow)
}

@SuppressLint("SetTextI18n")
internal fun MainFragment.updateSelectionCount(
) {
    // The count is stored in selectedCount, and all five bottom actions are enabled only when it
    // is above zero.
    selectedCount = searchResults.count { doc -> doc.isSynced }
    setActionEnabled(
        selectedCount > 0,
        binding.bottomSelectBarBinding.imgMove,
        binding.bottomSelectBarBinding.txtMove,
        binding.bottomSelectBarBinding.layoutMove,
        mainActivity,
    )
    setActionEnabled(
        selectedCount > 0,
        binding.bottomSelectBarBinding.imgDelete,
        binding.bottomSelectBarBinding.txtDelete,
        binding.bottomSelectBarBinding.layoutDelete,
        mainActivity,
    )
    setActionEnabled(
        selectedCount > 0,
        binding.bottomSelectBarBinding.imgSync,
        binding.bottomSelectBarBinding.txtSync,
        binding.bottomSelectBarBinding.layoutSync,
        mainActivity,
    )
    setActionEnabled(
        selectedCount > 0,
        binding.bottomSelectBarBinding.imgSavePdf,
        binding.bottomSelectBarBinding.txtSavePdf,
        binding.bottomSelectBarBinding.layoutSavePdf,
        mainActivity,
    )
    setActionEnabled(
        selectedCount > 0,
        binding.bottomSelectBarBinding.imgSharePdf,
        binding.bottomSelectBarBinding.txtSharePdf,
        binding.bottomSelectBarBinding.layoutSharePdf,
        mainActivity,
    )

    binding.apply {
        iapOffText.text = "$selectedCount ${getString(R.string.selected)}"
        // A count equal to the list size flips the control to deselect all. With an empty list, 0
        // equals 0, so it also shows deselect all.
        if (selectedCount == searchResults.size) {
            iapPriceText.setText(R.string.deselect_all)
            imgSelectAll.setImageResource(R.drawable.ic_choose)
        } else {
            iapPriceText.setText(R.string.select_all)
            imgSelectAll.setImageResource(R.drawable.ic_choose_none)
        }
    }
}

/**
 * Shares the pages of the selected documents; the dialog was opened by the caller.
 */
internal fun MainFragment.shareSelectedDocuments() {
    reloadPageList()
}

/**
 * After the PDF export: a share opens the share sheet for the written PDF(s), a save just closes
 * the dialog; select mode ends either way.
 */
internal fun MainFragment.handleExportResult(written: Boolean) {
    // hideProgress runs for every result. When nothing was written, the dialog stays open and
    // select mode is kept.
    progressDialog.hideProgress()
    if (!written) return
    progressDialog.dismiss()
    // isSearching was set by shareDocument. Several PDFs are shared only in select mode with at
    // least one flagged document; otherwise the single selectedDocument is shared.
    if (isSearching) {
        val selected = getSelectedDocuments()
        if (listAdapter?.selectionMode == true && selected.isNotEmpty()) {
            PdfUtilsKt.sharePdfs(mainActivity, selected)
        } else {
            selectedDocument?.let { PdfUtilsKt.sharePdf(mainActivity, it) }
        }
    }
    exitSelectMode()
}
