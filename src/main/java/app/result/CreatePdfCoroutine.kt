/*
 * Builds a document's PDF from its page directory, then updates the database and UI. run clears
 * old PDFs, records the new PDF path, configures a ScanPdfExporter task and starts it. On success
 * the callback updates or creates the Document row in an IO launch, then posts UpdatePdfEvent. It
 * then sets titleLiveData to the PDF path on the main thread.
 */
package app.result

import android.util.Log
import app.extension.launchIoWithScope
import app.pdf.PdfCreateListener
import app.pdf.ScanPdfExporter
import com.obrinex.ez.scanner.database.table.Document
import com.obrinex.ez.scanner.model.UpdatePdfEvent
import com.obrinex.ez.scanner.utils.PageStorage
import kotlinx.coroutines.Dispatchers
import org.greenrobot.eventbus.EventBus
import kotlinx.coroutines.withContext

class CreatePdfCoroutine(
    @JvmField
    val document: Document?,
    @JvmField
    val viewModel: ResultViewModel
) {
    fun run() {
        Log.d("LAM", "createPdf: $document")
        runCatching {
            Log.d("LAM", "createPdf: 111")
            // A null document ends the block with no deletion, record or export.
            if (document == null) return@runCatching
            // remove old pdf
            ResultViewModel.deletePdfsInDirectory(viewModel, document.documentPath)
            Log.e("TAN", "createPdf:myDocumentInfo $document ")
            val docDirectory = document.documentPath
            // Gives <documentPath>/<name>.pdf; /d/Doc1 with name Doc1 gives /d/Doc1/Doc1.pdf.
            val outputFile =
                "${document.documentPath}/${document.name}.pdf"
            // save pdf to database first
            viewModel.savePdfRecord(document, outputFile)

            val task = ScanPdfExporter.PdfExportTask()
            val exporter = task.exporter
            // The watermark is dropped only when the stored IS_PURCHASE flag is true; a missing
            // flag counts as false.
            exporter.noWatermark = PageStorage.preference.getBoolean("IS_PURCHASE", false)
            exporter.pageSize = document.rotation
            exporter.inputDir = docDirectory
            exporter.outputPath = outputFile
            exporter.callback = object : PdfCreateListener {
                override fun onPdfCreated(pdfPath: String) {
                    viewModel.launchIoWithScope {
                        val documentRepository = viewModel.documentRepository
                        val entity =
                            documentRepository.documentDao.getDocument(document.id)
                        Log.d("LAM", "onPdfCreated: " + (entity != null))
                        // An existing row is only touched and a missing one is created, so the
                        // document row exists after a successful export.
                        if (entity != null) {
                            documentRepository.touchDocument(document)
                        } else {
                            documentRepository.createDocument(document)
                        }
                        EventBus.getDefault().post(UpdatePdfEvent())
                        // LiveData.value must be set on the main thread, hence the switch.
                        withContext(Dispatchers.Main) {
                            viewModel.titleLiveData.value = pdfPath
                        }
                    }
                }

                // Failure is only logged; no LiveData or event is posted.
                override fun onPdfCreateFail(errorMessage: String) {
                    Log.d("LAM", "onPdfCreateFail: $errorMessage")
                }
            }
            task.export()
        }.onFailure {
            Log.e("TAN", "createPdf: err = ${it.message}")
            Log.d("LAM", "createPdf: NOT DONE")
        }
    }
}
