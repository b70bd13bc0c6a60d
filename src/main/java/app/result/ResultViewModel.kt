/*
 * Holds the repositories the result tasks work on and the LiveData they post their outcomes to.
 * The tasks in this package receive this view model, read its repositories and post to
 * exportResult, recreateResult or deleteResult. exportPdf and savePdfRecord keep the Pdf table row
 * matched to the rebuilt file on disk.
 */
package app.result

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.data.DocumentManager
import app.data.FolderManager
import app.data.PageManager
import app.data.PdfManager
import com.obrinex.ez.scanner.database.table.Document
import com.obrinex.ez.scanner.database.table.Page
import com.obrinex.ez.scanner.database.table.Pdf
import app.extension.launchIoWithScope
import pdfexport.DocumentDataRepo
import java.io.File

class ResultViewModel(
    @JvmField
    val exportHelper: DocumentDataRepo,
    val documentRepository: DocumentManager,
    @JvmField
    val folderRepository: FolderManager,
    @JvmField
    val pageRepository: PageManager,
    val pdfRepository: PdfManager
): ViewModel() {
    val titleLiveData: MutableLiveData<String> = MutableLiveData()
    /**
     * exportHelper.primaryData is first read when pdfLazy.value is accessed, for example by
     * resetLoadPdf.
     */
    val pdfLazy = lazy { exportHelper.primaryData }
    val exportResult:MutableLiveData<Boolean> = MutableLiveData()
    val recreateResult:MutableLiveData<Boolean> = MutableLiveData()
    val deleteResult:MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Both this Lazy and lazyShare read the same exportHelper.secondaryData, each on its own first
     * access.
     */
    val lazyExportOptions = lazy { exportHelper.secondaryData }
    val lazyShare = lazy { exportHelper.secondaryData }
    val loadPdfLazy: MutableLiveData<File?> = MutableLiveData()

    /**
     * Clears the PDF last handed to the screen, so a later emission is a new one.
     */
    fun resetLoadPdf() {
        // It writes only when something is held, so an already empty holder is left untouched.
        if (pdfLazy.value.value != null) pdfLazy.value.value = null
    }

    /**
     * Re-crops the two ID card sides; CropBothPagesCoroutine posts the outcome to exportResult.
     */
    fun createIdCard(pages: List<Page>) = CropBothPagesCoroutine(pages, this).run()

    /**
     * Rebuilds the pages' document PDF and posts to exportResult whether the file is there.
     */
    fun exportPdf(pages: List<Page>) = launchIoWithScope {
        // The first page's docId picks the document; an empty list or an unknown id gives null,
        // and the posted result is then false.
        val document = pages.firstOrNull()?.let { documentRepository.documentDao.getDocument(it.docId) }
        CreatePdfCoroutine(document, this@ResultViewModel).run()
        // Success is judged by whether the file exists. Example: a document named "Scan" with path
        // /d counts as success only if /d/Scan.pdf is present.
        exportResult.postValue(document != null && File("${document.documentPath}/${document.name}.pdf").exists())
    }
    /**
     * Keeps one Pdf row per document id: an existing row gets the new name, path and updatedAt,
     * and otherwise a row is inserted with both timestamps set to now.
     */
    fun savePdfRecord(
        document: Document,
        pdfPath: String
    ) {
        val existingPdf = pdfRepository.getPdf(document.id)
        if (existingPdf != null) {
            pdfRepository.updatePdf(
                existingPdf.copy(
                    pdfName = document.name,
                    pdfPath = pdfPath,
                    updatedAt = System.currentTimeMillis()
                )
            )
        } else {
            pdfRepository.pdfDao.insertPdf(
                Pdf(
                    documentId = document.id,
                    pdfName = document.name,
                    pdfPath = pdfPath,
                    createdAt = System.currentTimeMillis(),
                    updatedAt = System.currentTimeMillis()
                )
            )
        }
    }

    companion object {
        @JvmStatic
        fun deletePdfsInDirectory(
            viewModel: ResultViewModel?,
            directoryPath: String
        ) {
            // Only regular files directly in the directory whose names end in lowercase ".pdf" are
            // deleted. A missing directory makes listFiles return null, so nothing happens.
            File(directoryPath).listFiles()?.let {
                    for (file in it) {
                        if (!file.isDirectory && file.name.endsWith(".pdf")) file.delete()
                    }
                }
        }
    }
}
