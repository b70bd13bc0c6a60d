package result

import android.content.Intent
import android.graphics.BitmapFactory
import android.view.View
import androidx.core.view.doOnLayout
import android.widget.Toast
import app.callback.CameraCropActionHandler
import app.result.CreateIdCardPdfTask
import app.result.CreatePdfCoroutine
import app.result.DeleteFileTask
import app.result.RenameFileTask
import app.result.ResultSignatureClickListener
import app.documentlist.ScreenDataHandler
import app.result.ResultDialogCallback
import app.result.ReviewRequestListener
import app.result.toggleQuickShare
import app.result.ShareFileClickListener
import app.extension.launchIoWithScope
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory
import com.obrinex.ez.scanner.screens.camera.CameraActivity
import com.obrinex.ez.scanner.screens.crop.DraroTraActivity
import com.obrinex.ez.scanner.screens.main.MainActivity
import com.obrinex.ez.scanner.screens.result.ResultActivity
import com.obrinex.ez.scanner.screens.sync.SyncActivity
import com.obrinex.ez.scanner.utils.PdfUtilsKt
import com.obrinex.ezscanner.scannertoscanpdf.R
import java.io.File

/**
 * The body of the result screen: each action its buttons, dialogs and observers run.
 */

/**
 * Builds the document's PDF from its page images; CreatePdfCoroutine then hands the path to
 * titleLiveData, whose observer shows it.
 */
fun ResultActivity.openCropEditor() {
    val doc = document ?: return
    viewModel.launchIoWithScope { CreatePdfCoroutine(doc, viewModel).run() }
}

/** Shows a written PDF in the viewer; its page count goes to pdfLazy for the page counter. */
fun ResultActivity.showPdf(path: String) {
    currentPath = path
    binding.pdfView.fromFile(File(path))
        .onLoad(OnLoadCompleteListener { viewModel.pdfLazy.value.value = binding.pdfView })
        .onPageChange { page, _ -> currentPage = page }
        .load()
}

/**
 * A new ID card: its two re-cropped sides are shown in layout_body (imageShare is its
 * img_font_page, imageFont its img_back_page), which CreateIdCardPdfTask captures as the
 * document's one page, its card path and thumbnail, once they are laid out; then it builds the PDF.
 */
fun ResultActivity.createIdCardPdf() {
    binding.imageShare.setImageBitmap(BitmapFactory.decodeFile(pages[0].resultPath))
    binding.imageFont.setImageBitmap(BitmapFactory.decodeFile(pages[1].resultPath))
    binding.layoutBody.doOnLayout { CreateIdCardPdfTask(this).run() }
}

fun ResultActivity.addPage() {
    analytics.logEvent("ReadSCR_AddPage_Clicked")
    val intent = Intent(this, CameraActivity::class.java)
    intent.putExtra("DOCUMENT", document)
    intent.putExtra("folder", folder)
    intent.putExtra("ACTION", 1) // add pages (2 edits one page)
    cameraLauncher.launch(intent)
}

fun ResultActivity.editPages() {
    analytics.logEvent("ReadSCR_Edit_Clicked")
    val intent = Intent(this, DraroTraActivity::class.java)
    intent.putExtra("DOCUMENT", document)
    intent.putExtra("ACTION", 2)
    intent.putExtra("Position", currentPage)
    editLauncher.launch(intent)
}

fun ResultActivity.deleteDocument() {
    val doc = document ?: return
    viewModel.launchIoWithScope { DeleteFileTask(doc, viewModel).run() }
    returnToMain()
}

fun ResultActivity.renameDocument() {
    val doc = document ?: return
    newFolderDialog.apply {
        document = doc
        mode = 2
        onNameConfirmed = { name ->
            // The task renames from the old name and path, so it gets them before they change here.
            val old = doc.copy()
            // Once the files and rows are renamed, the screen reads its row and pages again (a signature and Extract text read them).
            viewModel.launchIoWithScope { RenameFileTask(old, name, viewModel).run(); runOnUiThread { ScreenDataHandler(this@renameDocument, 1).invoke(viewModel.documentRepository.documentDao.getDocument(doc.id)) } }
            doc.name = name
            doc.documentPath = File(File(old.documentPath).parentFile, name).path
            this@renameDocument.binding.pageText.text = name
        }
    }.show()
}

fun ResultActivity.showDocumentInfo() {
    infoDialog.show()
}

/** Quick share to one app: premium only; the paywall otherwise (ShareFileClickListener). */
fun ResultActivity.quickShare(event: String, packageName: String) {
    ShareFileClickListener(this, event, packageName).invoke(binding.root)
}

fun ResultActivity.sharePdf() {
    analytics.logEvent("ReadSCR_Share_Clicked")
    shareDialogInstance.document = document
    shareDialogInstance.showDialog("SuccessScreen", "Share", true)
}

fun ResultActivity.exportPdf() {
    analytics.logEvent("ReadSCR_Export_Clicked")
    shareDialogInstance.document = document
    shareDialogInstance.showDialog("SuccessScreen", "Save", false)
}

fun ResultActivity.openMoreShareDialog() = sharePdf()

fun ResultActivity.openMore(view: View) {
    analytics.logEvent("ReadSCR_MoreOPT_Clicked")
    filesOptionSheet.show()
}

/** Shares the written PDF, or saves it when the dialog was opened for saving. */
fun ResultActivity.proceedSharePdf(filePath: String) {
    shareDialogInstance.dismiss()
    if (!File(filePath).exists()) return
    isExported = true
    val doc = document ?: return
    if (shareDialogInstance.isShareMode) {
        PdfUtilsKt.sharePdf(this, doc)
    } else {
        Toast.makeText(this, getString(R.string.save_success), Toast.LENGTH_SHORT).show()
    }
}

/** The share dialog's save/share at a scale (1.0 best, else 0.7): ResultDialogCallback exports it. */
fun ResultActivity.setExportProgressShow(scale: Float, isShareMode: Boolean) {
    ResultDialogCallback(this, shareDialogInstance).invoke(scale, isShareMode)
}

fun ResultActivity.openSignature() {
    ResultSignatureClickListener(this, 0).invoke(binding.root)
}

/**
 * Without an option, asks for the text type; with one, opens text recognition on the page shown.
 */
fun ResultActivity.extractText(option: Int? = null) {
    if (option == null) {
        analytics.logEvent("ReadSCR_ExtractText_Clicked")
        ocrDialog.show()
        return
    }
    // The screen's own option handler: the page shown, online OCR only with a network.
    CameraCropActionHandler(3, this).invoke(option)
}

fun ResultActivity.hideBottomBar() = toggleQuickShare(false)

/** A screen opened with QUICK_SHARE slides the quick-share bar in once it has settled (300 ms). */
fun ResultActivity.checkShowQuickShare() {
    if (isQuickShare) binding.root.postDelayed({ toggleQuickShare(true) }, 300)
}

fun ResultActivity.openSyncedLocation() {
    startActivity(Intent(this, SyncActivity::class.java))
}

fun ResultActivity.requestStoragePermission() {
    permissionLauncher.launch(
        Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            .setData(android.net.Uri.fromParts("package", packageName, null))
    )
}

fun ResultActivity.requestInAppReview() {
    val manager = ReviewManagerFactory.create(this)
    manager.requestReviewFlow().addOnCompleteListener(ReviewRequestListener(manager, this) as OnCompleteListener<ReviewInfo>)
}

fun ResultActivity.returnToMain() {
    val intent = Intent(this, MainActivity::class.java)
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
    startActivity(intent)
    finish()
}

/** The purchase screen (ResultSignatureClickListener's other case): Paywall5 or the default one. */
fun goToIAPScreen(activity: ResultActivity, fromUpgrade: Boolean) {
    ResultSignatureClickListener(activity, 1).invoke(activity.binding.root)
}
