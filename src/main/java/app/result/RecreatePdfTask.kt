/*
 * Rebuilds one page's result image from its original and then regenerates the document's whole
 * PDF. The original is loaded with its rotation, auto-cropped, filtered by page.filter, rotated by
 * page.rotate and saved as a JPEG. The page row is updated before the old result file is removed.
 * Then the PDFs in the document directory are cleared, the Pdf record is saved and ScanPdfExporter
 * writes the new file. recreateResult gets true only from the exporter's success callback, and
 * false on any earlier failure.
 */
package app.result

import android.graphics.Bitmap
import android.graphics.Matrix
import app.pdf.PdfCreateListener
import app.pdf.ScanPdfExporter
import com.obrinex.ez.scanner.database.table.Document
import com.obrinex.ez.scanner.database.table.Page
import com.obrinex.ez.scanner.helper.HawkHelper
import com.obrinex.ez.scanner.utils.BitmapUtils
import com.obrinex.ez.scanner.utils.DocumentFileUtils
import com.obrinex.ez.scanner.utils.PageStorage
import me.pqpo.smartcropperlib.SmartCropper
import org.wysaid.nativePort.CGENativeLibrary
import java.io.File
import java.io.FileOutputStream

class RecreatePdfTask(
    private val page: Page,
    private val viewModel: ResultViewModel,
    private val document: Document
) {
    fun run(){
        try {
            val exportResultLiveData = viewModel.recreateResult
            // This is captured before the page row changes, so it still names the previous result
            // file.
            val oldResult = File(page.resultPath)

            val originBitmap = BitmapUtils.loadBitmapWithRotation(page.originPath)
            val cropPoints = SmartCropper.scan(originBitmap)
            // A null crop posts false to recreateResult and returns.
            val croppedBitmap = SmartCropper.crop(originBitmap, cropPoints)
                ?: run {
                    exportResultLiveData.postValue(false)
                    return
                }

            var resultBitmap = croppedBitmap
            // Filter 0 keeps the plain crop, codes 1 to 7 each pick one filter, and any other code
            // falls back to the crop, as does a null filter result.
            if (page.filter != 0) {
                val filteredBitmap: Bitmap? = when (page.filter) {
                    1 -> SmartCropper.getBlackAndWhiteFilter(croppedBitmap)
                    2 -> SmartCropper.getGreyScaleFilter(croppedBitmap)
                    3 -> SmartCropper.getMagicColorFilter(croppedBitmap)
                    4 -> CGENativeLibrary.filterImage_MultipleEffects(
                        croppedBitmap,
                        "@adjust shadowhighlight -200 0 @style sketch 0.95 @adjust hsv 1 -1 1 -1 -1 1 @adjust saturation 10 @adjust level 0.7 0.9 2", 1.0f
                    )
                    5 -> CGENativeLibrary.filterImage_MultipleEffects(
                        croppedBitmap,
                        "@curve R(16, 0)(60, 45)(124, 124)(214, 255)G(18, 2)(91, 81)(156, 169)(213, 255)B(16, 0)(85, 74)(158, 171)(211, 255) @curve R(17, 0)(144, 150)(214, 255)G(16, 0)(61, 47)(160, 172)(215, 255)B(21, 2)(131, 135)(213, 255)", 1.0f
                    )
                    6 -> CGENativeLibrary.filterImage_MultipleEffects(
                        croppedBitmap,
                        "@adjust contrast 2 @adjust saturation 0 @adjust sharpen 4", 1.0f
                    )
                    7 -> SmartCropper.getBlackAndWhiteFilter2(croppedBitmap)
                    else -> croppedBitmap
                }
                resultBitmap = filteredBitmap ?: croppedBitmap
            }

            // Example: ".../original_p1.jpg" becomes ".../p1.jpg"; a name without "original_"
            // gives back the same path.
            val newPath = page.originPath.replace("original_", "")
            FileOutputStream(newPath).use { fos ->
                val matrix = Matrix()
                // page.rotate is taken in degrees; the rotated copy exists only long enough to be
                // compressed and is recycled at once.
                matrix.setRotate(page.rotate.toFloat())
                val rotated = Bitmap.createBitmap(
                    resultBitmap, 0, 0,
                    resultBitmap.width, resultBitmap.height,
                    matrix, true
                )
                rotated.compress(Bitmap.CompressFormat.JPEG, 80, fos)
                rotated.recycle()
            }

            // The filtered bitmap is recycled on its own only when a filter produced a new one, so
            // the crop is never recycled twice.
            if (resultBitmap != croppedBitmap) {
                resultBitmap.recycle()
            }
            originBitmap.recycle()
            croppedBitmap.recycle()

            viewModel.pageRepository.updatePage(page.copy(resultPath = newPath))
            // The old result file goes only after the page row names the new one.
            if (oldResult.exists() && oldResult.absolutePath != File(newPath).absolutePath) {
                DocumentFileUtils.deleteIfExists(oldResult)
            }

            // Every .pdf file in the directory is removed so that the rebuilt file is the only one
            // left.
            ResultViewModel.deletePdfsInDirectory(viewModel, document.documentPath)
            val pdfPath = "${document.documentPath}/${document.name}.pdf"
            viewModel.savePdfRecord(document, pdfPath)

            val exportTask = ScanPdfExporter.PdfExportTask()
            val exporter = exportTask.exporter
            // The watermark is dropped when IS_PURCHASE is stored as true; if it is missing, it
            // counts as false.
            exporter.noWatermark = PageStorage.preference.getBoolean("IS_PURCHASE", false)
            exporter.inputDir = document.documentPath
            exporter.pageSize = HawkHelper.getPageSizeMode()
            exporter.outputPath = pdfPath
            exporter.callback = object : PdfCreateListener {
                override fun onPdfCreated(pdfPath: String) {
                    // The document is touched only when the PDF was actually created.
                    viewModel.documentRepository.touchDocument(document)
                    exportResultLiveData.postValue(true)
                }

                override fun onPdfCreateFail(errorMessage: String) {
                    exportResultLiveData.postValue(false)
                }

            }
            exportTask.export()

        } catch (e: Throwable) {
            viewModel.recreateResult.postValue(false)
        }

    }
}
