package pdfexport

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Environment
import android.provider.MediaStore
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import app.data.DocumentManager
import app.data.FolderManager
import app.data.PageManager
import app.data.PdfManager
import app.pdf.PdfCreateListener
import app.pdf.ScanPdfExporter
import com.github.barteksc.pdfviewer.PDFView
import com.obrinex.ez.scanner.database.table.Document
import com.obrinex.ez.scanner.database.table.Folder
import com.obrinex.ez.scanner.database.table.Page
import com.obrinex.ez.scanner.database.table.Pdf
import com.obrinex.ez.scanner.utils.ComponentFactory
import com.obrinex.ez.scanner.utils.DocumentFileUtils
import com.obrinex.ez.scanner.utils.PageStorage
import com.obrinex.ez.scanner.utils.PdfUtilsKt
import java.io.File

/**
 * The file work on documents that the main, folder, result and start screens share: PDF export,
 * image export, rename and move. A document lives in its own directory, with its PDF at
 * <documentPath>/<name>.pdf; the rows go through the managers.
 */
class DocumentDataRepo(
    val documentStore: DocumentManager,
    val folderStore: FolderManager,
    val pageStore: PageManager,
    val pdfStore: PdfManager
) {
    /** Posted after createOrExportPdf: true when every PDF was written. */
    @JvmField
    val exportState = MutableLiveData<Boolean>()

    /** The result screen's loaded PDF view (its page count), and the share path it hands on. */
    @JvmField
    val primaryData = MutableLiveData<PDFView?>()
    @JvmField
    val secondaryData = MutableLiveData<String>()

    /** The pages of the documents, oldest first. */
    fun getSortedPages(documents: List<Document>): ArrayList<Page> =
        ArrayList(documents.flatMap { pageStore.getPages(it.id) }.sortedBy { it.createTime })

    /**
     * Writes each document's PDF from its page images at the given image scale and records it.
     * Outside share mode the written PDF is also saved to Documents/PDFScanner.
     */
    fun createOrExportPdf(activity: AppCompatActivity, documents: ArrayList<Document>, share: Boolean, quality: Float) {
        var written = true
        documents.forEach { document ->
            val task = ScanPdfExporter.PdfExportTask()
            task.exporter.inputDir = document.documentPath
            task.exporter.outputPath = "${document.documentPath}/${document.name}.pdf"
            task.exporter.pageSize = document.rotation
            task.exporter.scale = quality
            task.exporter.noWatermark = PageStorage.preference.getBoolean("IS_PURCHASE", false)
            task.exporter.callback = object : PdfCreateListener {
                override fun onPdfCreated(pdfPath: String) {
                    val pdf = pdfStore.getPdf(document.id)
                    if (pdf != null) {
                        pdfStore.updatePdf(pdf.copy(pdfName = document.name, pdfPath = pdfPath))
                    } else {
                        val now = System.currentTimeMillis()
                        pdfStore.pdfDao.insertPdf(Pdf(documentId = document.id, pdfName = document.name, pdfPath = pdfPath, createdAt = now, updatedAt = now))
                    }
                    if (!share) DocumentFileUtils.exportPdfToDownloads(activity, pdfPath)
                }

                override fun onPdfCreateFail(errorMessage: String?) {
                    written = false
                }
            }
            task.export()
        }
        exportState.postValue(written)
    }

    /** Saves each page's image as a JPEG of the given quality (0..1) in Pictures/PDFScanner. */
    fun exportImages(context: Context, pages: List<Page>, quality: Float) {
        val resolver = context.contentResolver
        pages.forEach { page ->
            val bitmap = BitmapFactory.decodeFile(page.resultPath) ?: return@forEach
            val values = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, File(page.resultPath).name)
                put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/PDFScanner")
            }
            resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)?.let { uri ->
                resolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.JPEG, (quality * 100).toInt(), it) }
            }
            bitmap.recycle()
        }
    }

    /** Renames the document's directory and PDF, and moves its rows' paths along. */
    fun renameDocument(document: Document, newName: String) {
        val oldDir = File(document.documentPath)
        val newDir = File(oldDir.parentFile, newName)
        if (!oldDir.renameTo(newDir)) return
        File(newDir, "${document.name}.pdf").renameTo(File(newDir, "$newName.pdf"))
        PdfUtilsKt.renamePdfInHawk(oldDir, newDir)
        val oldPath = oldDir.absolutePath
        val newPath = newDir.absolutePath
        movePagePaths(document.id, oldPath, newPath)
        pdfStore.getPdf(document.id)?.let { pdfStore.updatePdf(it.copy(pdfName = newName, pdfPath = "$newPath/$newName.pdf")) }
        documentStore.touchDocument(document.copy(name = newName, documentPath = newPath, thumbPath = document.thumbPath.replace(oldPath, newPath)))
    }

    /**
     * Renames the folder's directory (in the folders directory, where a move puts its documents)
     * and its row, and points its documents, their pages and PDFs at the new directory. Null when
     * the directory can't take the name.
     */
    fun renameFolder(folder: Folder, newName: String): Folder? {
        val oldDir = File(ComponentFactory.pdfPath + folder.name)
        val newDir = File(ComponentFactory.pdfPath + newName)
        if (oldDir.exists() && !oldDir.renameTo(newDir)) return null
        documentStore.getDocuments(folder.id).forEach { document ->
            val oldPath = document.documentPath
            val newPath = File(newDir, File(oldPath).name).path
            documentStore.touchDocument(document.copy(documentPath = newPath, thumbPath = document.thumbPath.replace(oldPath, newPath)))
            movePagePaths(document.id, oldPath, newPath)
            pdfStore.getPdf(document.id)?.let { pdfStore.updatePdf(it.copy(pdfPath = it.pdfPath.replace(oldPath, newPath))) }
        }
        // The stored row is renamed: the screen's copy may miss later changes (an import's count).
        return folderStore.getFolder(folder.id)?.copy(name = newName, path = newDir.path)?.also { folderStore.updateFolder(it) }
    }

    /** Points the document's page rows at the directory it now has. */
    private fun movePagePaths(documentId: String, oldPath: String, newPath: String) {
        pageStore.getPages(documentId).forEach {
            pageStore.updatePage(it.copy(originPath = it.originPath.replace(oldPath, newPath), resultPath = it.resultPath.replace(oldPath, newPath)))
        }
    }

    /**
     * Moves the documents' directories into the folder (or, when fromGallery, the callers' root
     * flag, out to the root directory) and points their rows and pages at it; the counts of the
     * folders they left and entered are recounted.
     * The callers' purchase state plays no part in the move.
     */
    fun moveDocuments(isPurchased: Boolean, fromGallery: Boolean, folder: Folder, documents: ArrayList<Document>) {
        documents.forEach { document ->
            val oldFolderId = document.folderId
            val file = File(document.documentPath)
            val desPath = DocumentFileUtils.buildUniqueFilePath(fromGallery, folder, file)
            DocumentFileUtils.moveFileRecursively(file, File(desPath))
            documentStore.touchDocument(document.copy(folderId = if (fromGallery) null else folder.id, serverId = if (fromGallery) null else folder.serverId, documentPath = desPath, thumbPath = "$desPath/${File(document.thumbPath).name}"))
            movePagePaths(document.id, document.documentPath, desPath)
            pdfStore.getPdf(document.id)?.let { pdfStore.updatePdf(it.copy(pdfPath = "$desPath/${File(desPath).name}.pdf")) }
            listOfNotNull(oldFolderId, folder.id).distinct().forEach { id ->
                folderStore.getFolder(id)?.let { folderStore.updateFolder(it.copy(itemCount = folderStore.folderDao.countItems(id))) }
            }
        }
    }
}
