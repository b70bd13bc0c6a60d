/*
 * Extension functions that run FolderActivity's document list and selection mode. bindDocuments
 * sorts the documents and builds a fresh DocumentListAdapter with its click callbacks. Each
 * document's selection is held in its isSynced flag. updateSelectionUi and toggleSelectAll count
 * these flags into pageCount, and exitSelectionMode clears them and rebinds the list.
 * exitSelectionMode and the back handler both treat isLoading as the selection-mode flag.
 * handleExportResult finishes an export run through shareDialog, such as one started by setScale.
 * It shares either the selected documents or the single selectedDocument.
 */
@file:JvmName("FolderActivityExtKt")
package app.folder

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.FileBrowserBinding
import app.resources.DrawableIds
import app.resources.R
import app.resources.StringRes
import app.resources.ViewIds
import com.obrinex.ez.scanner.database.table.Document
import com.obrinex.ez.scanner.screens.camera.CameraActivity
import com.obrinex.ez.scanner.screens.folder.FolderActivity
import com.obrinex.ez.scanner.utils.PermissionUtils
import com.obrinex.ez.scanner.utils.PdfUtilsKt
import screens.main.DocumentListAdapter
import java.util.Collections

/**
 * Rebuilds selectedDocuments as sorted pages. In adapter selection mode it uses every document the
 * view model has selected; otherwise it uses only selectedDocument.
 */
fun FolderActivity.reloadDocuments() {
    // Cleared first, so the list stays empty when there is no adapter, or when selectedDocument is
    // null outside selection mode.
    this.selectedDocuments.clear()
    this.documentAdapter?.let { adapter ->
        val sortedPages = if (adapter.selectionMode) {
            this.folderViewModel.appPreferences.getSortedPages(
                this.folderViewModel.getSelectedDocuments()
            )
        } else {
            this.selectedDocument?.let { doc ->
                this.folderViewModel.appPreferences.getSortedPages(
                    listOf(
                        doc
                    )
                )
            }
        }
        sortedPages?.let { this.selectedDocuments = it.toMutableList() }
    }
}

/**
 * Only API 23 to 29 asks PermissionUtils. For example, API 28 checks WRITE_EXTERNAL_STORAGE, while
 * API 22 or API 31 returns true without a check.
 */
fun FolderActivity.hasStoragePermission(): Boolean {
    return Build.VERSION.SDK_INT < 23 || Build.VERSION.SDK_INT >= 30 || PermissionUtils.hasPermissions(
        this,
        arrayOf("android.permission.WRITE_EXTERNAL_STORAGE")
    )
}

/**
 * Stores the scale, puts the share dialog into its loading state and exports whatever
 * selectedDocuments holds at this moment as images at that scale.
 */
fun FolderActivity.setScale(float: Float) {
    this.thumbnailScale = float
    this.shareDialog.showLoading()
    this.folderViewModel.exportDocumentToImages(this, this.selectedDocuments, float)
}

fun FolderActivity.toggleSelectAll() {
    // The label's current text picks the direction. If it reads select_all, every document is
    // marked; any other text unmarks all of them.
    val selectAllPage = (this.binding as FileBrowserBinding).txtSelectAll.text == this.getString(
        StringRes.select_all
    )
    this.documents?.forEach { it.isSynced = selectAllPage }
    // Gives the document count on select-all (0 if documents is null) and 0 on deselect.
    // updateSelectionUi recounts it from the flags afterwards.
    val i = if (selectAllPage) this.documents?.size ?: 0 else 0
    this.pageCount = i
    // Redraws every row so the checkmarks follow the changed flags.
    this.documentAdapter?.notifyItemRangeChanged(0, this.documentAdapter?.itemCount ?: 0)
    (this.binding as FileBrowserBinding).imgAddPdf.setImageResource(
        if (selectAllPage) DrawableIds.ic_choose else DrawableIds.ic_choose_none
    )
    // Also flips the label between select_all and deselect_all, so the next tap goes the other
    // way.
    this.updateSelectionUi()
}

fun FolderActivity.openCamera() {
    // Both event names are logged on each tap.
    this.appService.logEvent("FolderScr_ButtomCamera_Clicked")
    this.appService.logEvent("FolderSCR_ButtonCamera_Clicked")
    val intent = Intent(this, CameraActivity::class.java).apply {
        putExtra("moveCamera", 4)
        putExtra("folder", this@openCamera.currentFolder)
    }
    // Leaves selection mode before the camera opens; the camera's result comes back through
    // pdfFolderLauncher.
    this.exitSelectionMode()
    this.pdfFolderLauncher.launch(intent)
}

/**
 * saved tells whether the export succeeded. The progress indicator is hidden in both cases.
 */
fun FolderActivity.handleExportResult(saved: Boolean) {
    this.shareDialog.hideProgress()
    // On failure the dialog stays open. If it has no document yet and adapter selection mode is
    // on, the first selected document is attached to it before selection mode is left.
    if (!saved) {
        if (this.shareDialog.document == null) {
            val adapter = this.documentAdapter
            if (adapter != null && adapter.selectionMode) {
                val doc = this.folderViewModel.getSelectedDocuments().firstOrNull()
                if (doc != null) {
                    this.shareDialog.document = doc
                }
            }
        }
        this.exitSelectionMode()
        return
    }
    // On success the dialog closes. Sharing takes the multi-file path when selection mode has
    // selected documents; otherwise it shares selectedDocument, or nothing if that is null.
    this.shareDialog.dismiss()
    val adapter2 = this.documentAdapter
    if (adapter2 != null && adapter2.selectionMode && this.folderViewModel.getSelectedDocuments().isNotEmpty()) {
        PdfUtilsKt.sharePdfs(this, ArrayList(this.folderViewModel.getSelectedDocuments()))
    } else {
        this.selectedDocument?.let { PdfUtilsKt.sharePdf(this, it) }
    }
}

fun FolderActivity.exitSelectionMode() {
    // isLoading guards the reset, so a second call returns at once.
    if (!this.isLoading) return
    this.isLoading = false
    val allDocs = this.documents
    // Clears every selection flag, zeroes the count and rebinds the list, which builds a fresh
    // adapter created with isLoading false.
    allDocs?.forEach { it.isSynced = false }
    this.pageCount = 0
    this.bindDocuments(allDocs, false)
    val binding = this.binding as FileBrowserBinding
    binding.appBarInclude.rootView.visibility = View.INVISIBLE
    binding.fabCamera.visibility = View.VISIBLE
    binding.layoutAppBar.visibility = View.VISIBLE
    binding.layoutSelect.visibility = View.INVISIBLE
}

/**
 * Only swaps views: it shows the selection bars and hides the app bar and camera button, and sets
 * no flags.
 */
fun FolderActivity.enterSelectionMode() {
    val binding = this.binding as FileBrowserBinding
    binding.appBarInclude.rootView.visibility = View.VISIBLE
    binding.layoutAppBar.visibility = View.GONE
    binding.fabCamera.visibility = View.GONE
    binding.layoutSelect.visibility = View.VISIBLE
}

@SuppressLint("NotifyDataSetChanged", "SetTextI18n")
fun FolderActivity.bindDocuments(documents: List<Document>?, isLoading: Boolean) {
    documents?.let { docs ->
        Collections.sort(docs, ComparatorAdapter(ComparatorFactory(0)))
        // The adapter gets its own copy of the list, but the Document objects are shared, so their
        // isSynced flags still show in the rows.
        this.documentAdapter = DocumentListAdapter(this, docs.toMutableList<Document?>(), isLoading)
        val binding = this.binding as FileBrowserBinding
        binding.rcvFile.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        this.documentAdapter?.notifyDataSetChanged()
        binding.rcvFile.adapter = documentAdapter
        // An empty list shows the create-file prompt instead of rows.
        binding.layoutCreateNewFile.visibility = if (docs.isEmpty()) View.VISIBLE else View.INVISIBLE
        this.documentAdapter?.apply {
            // Each callback builds a new listener bound to this activity on every event.
            onDocumentClick = { d, i, p -> DocumentClickListener(this@bindDocuments).invoke(d, i, p) }
            onDocumentLongClick = { d, i, p -> SelectionModeStarter(this@bindDocuments).invoke(d, i, p) }
            onDocumentMenuClick = { d, i, p -> ShareDocumentListener(this@bindDocuments).invoke(d, i, p) }
            onSelectionChanged = { i, p -> MoreOptionsListener(this@bindDocuments).invoke(i, p) }
        }
    }
}

@SuppressLint("SetTextI18n")
fun FolderActivity.updateSelectionUi() {
    val allDocuments = this.documents
    var selectedCount = 0
    // Counts marked documents; for example, 3 of 5 flagged gives pageCount 3.
    allDocuments?.forEach { doc -> if (doc.isSynced) selectedCount++ }
    this.pageCount = selectedCount
    val binding = this.binding as FileBrowserBinding
    binding.fabCamera.clearAnimation()
    // With zero selected, move, delete, share and save are disabled and tinted colorFolderSeleted.
    // Any selection enables them, clears the tint and sets color_323232 text.
    val hasSelection = this.pageCount != 0
    this.apply {
        binding.appBarInclude.run {
            imgMove.isEnabled = hasSelection
            layoutMove.isEnabled = hasSelection
            if (hasSelection) {
                imgMove.colorFilter = null
            } else {
                imgMove.setColorFilter(ContextCompat.getColor(this@updateSelectionUi, R.ColorRes.colorFolderSeleted))
            }
            txtMove.setTextColor(ContextCompat.getColor(this@updateSelectionUi, if (hasSelection) R.ColorRes.color_323232 else R.ColorRes.colorFolderSeleted))

            imgDelete.isEnabled = hasSelection
            layoutDelete.isEnabled = hasSelection
            if (hasSelection) {
                imgDelete.colorFilter = null
            } else {
                imgDelete.setColorFilter(ContextCompat.getColor(this@updateSelectionUi, R.ColorRes.colorFolderSeleted))
            }
            txtDelete.setTextColor(ContextCompat.getColor(this@updateSelectionUi, if (hasSelection) R.ColorRes.color_323232 else R.ColorRes.colorFolderSeleted))

            imgSharePdf.isEnabled = hasSelection
            layoutSharePdf.isEnabled = hasSelection
            if (hasSelection) {
                imgSharePdf.colorFilter = null
            } else {
                imgSharePdf.setColorFilter(ContextCompat.getColor(this@updateSelectionUi, R.ColorRes.colorFolderSeleted))
            }
            txtSharePdf.setTextColor(ContextCompat.getColor(this@updateSelectionUi, if (hasSelection) R.ColorRes.color_323232 else R.ColorRes.colorFolderSeleted))

            imgSavePdf.isEnabled = hasSelection
            layoutSavePdf.isEnabled = hasSelection
            if (hasSelection) {
                imgSavePdf.colorFilter = null
            } else {
                imgSavePdf.setColorFilter(ContextCompat.getColor(this@updateSelectionUi, R.ColorRes.colorFolderSeleted))
            }
            txtSavePdf.setTextColor(ContextCompat.getColor(this@updateSelectionUi, if (hasSelection) R.ColorRes.color_323232 else R.ColorRes.colorFolderSeleted))
        }
    }
    // Shows the count followed by the localized selected word, for example 3 and then that word.
    binding.txtNumberSelect.text = "${this.pageCount} ${this.getString(StringRes.selected)}"
    val selectAllText = binding.txtSelectAll
    // When pageCount equals the list size (5 of 5), it offers deselect_all and shows ic_choose. An
    // empty list with 0 selected also counts as fully selected.
    selectAllText.text = this.getString(
        if (allDocuments != null && this.pageCount == allDocuments.size) StringRes.deselect_all else StringRes.select_all
    )
    binding.imgSelectAll.setImageResource(if (allDocuments != null && this.pageCount == allDocuments.size) DrawableIds.ic_choose else DrawableIds.ic_choose_none)
}

/**
 * Sets the title, body and allow-button texts on the view held by documentMover.value. Each lookup
 * is null-checked, so a missing id leaves that text unchanged.
 */
fun FolderActivity.showStoragePermissionDialog() {
    with(this.documentMover.value) {
        val txtTitle = findViewById<TextView>(ViewIds.txt_title)
        txtTitle?.text =
            this@showStoragePermissionDialog.getString(StringRes.pdf_scanner_would_like_to_access_your_storage)
        val txtContent = findViewById<TextView>(ViewIds.txt_content1)
        txtContent?.text =
            this@showStoragePermissionDialog.getString(StringRes.content_convert_image_and_save)
        val txtAllow = findViewById<TextView>(ViewIds.txt_allow)
        txtAllow?.text = this@showStoragePermissionDialog.getString(StringRes.allow)
    }
}
