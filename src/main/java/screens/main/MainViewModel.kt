/*
 * Backs the main screen with LiveData the screen observes, and runs database and file work through
 * launchIoWithScope, publishing results with postValue. Besides loading and deleting documents and
 * passing PDF and image export to DocumentDataRepo, it turns scan folders on disk into Document,
 * Page and Pdf rows. Migration makes two passes over filesDir/PDFScanner. Top-level scan folders
 * become documents with no folder, and each directory under Folders becomes a Folder row whose
 * scan folders are migrated into it. Both passes end in migrateDocumentFolder, which needs
 * original_ images, a private subfolder and a PDF named after the folder.
 */
package screens.main

import android.util.Log

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.obrinex.ez.scanner.database.table.Document
import com.obrinex.ez.scanner.database.table.Folder
import com.obrinex.ez.scanner.database.table.Page
import com.obrinex.ez.scanner.database.table.Pdf
import com.obrinex.ez.scanner.helper.HawkHelper
import com.obrinex.ez.scanner.screens.main.MainActivity

import app.extension.launchIoWithScope

import pdfexport.DocumentDataRepo
import app.data.DocumentManager
import app.data.FolderManager
import app.data.PageManager
import app.data.PdfManager

import java.io.File
import java.util.ArrayList

class MainViewModel(
    @JvmField
    val exportService: DocumentDataRepo,
    val documentRepository: DocumentManager,
    val folderRepository: FolderManager,
    val pageRepository: PageManager,
    val pdfRepository: PdfManager,
) : ViewModel() {

    val documents = MutableLiveData<List<Document>>()
    /**
     * deleteDocuments posts true once the documents are updated and false if that throws.
     */
    val loading = MutableLiveData<Boolean>()
    val purchased = MutableLiveData<Boolean>()
    /**
     * Created on first access only, so observers and writers all get the same instance once it
     * exists.
     */
    val searchResults by lazy { MutableLiveData<List<Document>>() }
    val folders = MutableLiveData<List<Folder>>()
    val documentsByFolder = MutableLiveData<List<Document>>()
    val selectedDocument = MutableLiveData<Document?>()
    val selectedDocuments = MutableLiveData<List<Document>>()
    val migrationResult = MutableLiveData<Boolean>()
    val moveEvent = MutableLiveData<Boolean>()
    val renameEvent = MutableLiveData<Document?>()
    /**
     * Carries no data; exportImages posts it after DocumentDataRepo.exportImages returns.
     */
    val exportEvent = MutableLiveData<Unit>()

    /**
     * Moves documents kept on disk by older versions into the database, off the main thread.
     */
    fun migrateVersion(activity: MainActivity) {
        launchIoWithScope { migrateOldVersionToCurrentVersion(activity) }
    }

    fun getDocsWithoutFolder() {
        launchIoWithScope { getDocsWithOutFolderCoroutine() }
    }

    // Builds a document from a scan folder, registers its pages and pdf; null if anything fails
    fun createDocumentInDb(file: File): Document? = runCatching {
        // One timestamp is shared by the document, each page and the pdf row, so they all get the
        // same create and update times.
        val currentTime = System.currentTimeMillis()
        val document = Document().copy(
            name = file.name,
            documentPath = file.absolutePath,
            createTime = currentTime,
            updateTime = currentTime,
            rotation = HawkHelper.getPageSizeMode()
        )
        // Sorting by path numbers pages in file-name order. If file is not a directory, listFiles
        // gives null and sortedArray throws, so runCatching returns null. An empty directory
        // returns the document without writing anything.
        val files = file.listFiles().sortedArray().takeIf { it.isNotEmpty() }
        if (files != null) {
            var pageNumber = 0
            for (child in files) {
                val path = child.absolutePath
                // Only original_ files count as pages. For example original_1.jpg and
                // original_2.jpg give pageNumber 2, even if a page row is skipped below.
                if (path.contains("original_")) {
                    pageNumber++
                    val pagePath = path.replace("original_", "")
                    val pageFile = File(pagePath)
                    if (!pageFile.exists()) {
                        child.copyRecursively(pageFile, overwrite = true)
                    }
                    val page = Page()
                    val newPage = page.copy(
                        name = pageFile.name,
                        docId = document.id,
                        originPath = path,
                        resultPath = pageFile.absolutePath,
                        createTime = currentTime,
                        updateTime = currentTime
                    )
                    // A page row is written only when its result file is on disk after the copy
                    // attempt.
                    if (pageFile.exists()) {
                        pageRepository.pageDao.insertPage(newPage)
                    }
                    document.pageNumber = pageNumber
                    // Set only while thumbPath is still empty, so the thumbnail is the first page
                    // in sorted order.
                    if (document.thumbPath.isEmpty()) {
                        document.thumbPath = pageFile.absolutePath
                    }
                }
            }
            // The PDF is expected inside the scan folder, named after it: folder Scan1 gives
            // Scan1/Scan1.pdf.
            val pdfPath = "${file.absolutePath}/${file.name}.pdf"
            Log.e("ROBIN", "pdfPath: $pdfPath")
            val pdfFile = File(pdfPath).takeIf { it.exists() }
            if (pdfFile != null) {
                Log.e("ROBIN", "createDocumentInDb: $pdfFile")
                val pdf = Pdf(
                    documentId = document.id,
                    pdfName = file.name,
                    pdfPath = pdfPath,
                    createdAt = currentTime,
                    updatedAt = currentTime
                )
                Log.e("ROBIN", "TT2: $pdf")
                pdfRepository.pdfDao.insertPdf(pdf)
                // fileSize is the PDF size in bytes. If there is no PDF, fileSize keeps whatever
                // value Document() gave it.
                document.fileSize = pdfFile.length()
            }
            // The document row is inserted last, after its pages and pdf, which were already given
            // document.id as their key.
            documentRepository.documentDao.insertDocument(document)
        }
        document
    }.getOrNull()

    fun getPagesOfDocument(document: Document): ArrayList<Page> {
        val pages = arrayListOf<Page>()
        // isSelected marks a single-image document (migration sets it when an idcard_ file is
        // found), so its only page is built from idCardPath, not loaded from the page table.
        if (document.isSelected) {
            pages.add(Page(resultPath = document.idCardPath))
        } else {
            val pagesOfDocument = pageRepository.getPages(document.id)
            if (pagesOfDocument.isNotEmpty()) {
                pages.addAll(pagesOfDocument)
            }
        }
        // sortedBy is stable, so pages with equal createTime keep the order they had.
        return ArrayList(pages.sortedBy { it.createTime })
    }

    fun getPagesOfDocuments(documents: ArrayList<Document>): ArrayList<Page> {
        val pages = arrayListOf<Page>()
        documents.forEach { document ->
            if (document.isSelected) {
                pages.add(Page(resultPath = document.idCardPath))
            } else {
                val pagesOfDocument = pageRepository.getPages(document.id)
                if (pagesOfDocument.isNotEmpty()) {
                    pages.addAll(pagesOfDocument)
                }
            }
        }
        // Pages of all documents go into one list ordered by createTime, so pages from different
        // documents can interleave.
        return ArrayList(pages.sortedBy { it.createTime })
    }

    fun createOrExportPdf(
        activity: AppCompatActivity,
        listDocuments: List<Document>,
        isBorder: Boolean,
        quality: Float,
    ) {
        // The caller must pass a MainActivity and an ArrayList; otherwise these casts throw
        // ClassCastException on the calling thread, before any work is launched.
        val mainActivity = activity as MainActivity
        val documentList = listDocuments as ArrayList<Document>
        launchIoWithScope {
            exportService.createOrExportPdf(mainActivity, documentList, isBorder, quality)
        }
    }

    fun getAllDoc() {
        launchIoWithScope {
            // postValue is used because the query runs inside the launched block, not on the main
            // thread.
            documents.postValue(documentRepository.documentDao.getPendingDocuments())
        }
    }

    fun migrateDocumentFolder(file: File, folder: Folder?) {
        val files = file.listFiles()
        val privatePath = "${file.absolutePath}/private"
        val privateFile = File(privatePath)
        val pdfPath = "${file.absolutePath}/${file.name}.pdf"
        val pdfFile = File(pdfPath)
        // A folder is migrated only when it has entries, a private subfolder and its own name.pdf;
        // anything else is left untouched with no row written.
        if (!files.isNullOrEmpty()) {
            if (privateFile.exists() && pdfFile.exists()) {
                val document = Document()
                document.name = file.name
                document.documentPath = file.absolutePath
                document.rotation = HawkHelper.getPageSizeMode()
                if (folder != null) {
                    document.folderId = folder.id
                }

                if (privateFile.listFiles() != null) {
                    // Each regular file in private/ is moved up into the scan folder. If renameTo
                    // fails, it is copied and the source deleted. Subdirectories are left in
                    // place.
                    val privateFolder = File(file, "/private/")
                    if (privateFolder.exists() && privateFolder.isDirectory) {
                        val privateFiles = privateFolder.listFiles()
                        if (privateFiles != null) {
                            for (pdFile in privateFiles) {
                                if (pdFile.isFile) {
                                    val newFileName = pdFile.name
                                    val newFile = File(file, newFileName)
                                    if (!pdFile.renameTo(newFile)) {
                                        pdFile.copyRecursively(newFile, overwrite = true)
                                        pdFile.delete()
                                    }
                                }
                            }
                        }
                    }
                    // File.delete removes only an empty directory, so private/ stays if anything
                    // was left in it.
                    privateFile.delete()
                }
                if (file.listFiles() != null) {
                    // The folder is listed again here so the files just moved out of private/ are
                    // included.
                    val parentFiles = file.listFiles()
                    if (parentFiles != null) {
                        var pageNumber = 0
                        for (child in parentFiles) {
                            val path = child.absolutePath
                            // Checks run on the full path, in order: crop_ entries are deleted,
                            // original_ entries become pages, and idcard_ entries make this a
                            // single-page ID-card document.
                            if (path.contains("crop_")) {
                                child.delete()
                            } else if (path.contains("original_")) {
                                pageNumber++
                                val pagePath = path.replace("original_", "")
                                val pageFile = File(pagePath)
                                if (!pageFile.exists()) {
                                    child.copyRecursively(pageFile, overwrite = true)
                                }
                                val page = Page()
                                val newPage = page.copy(
                                    name = pageFile.name,
                                    docId = document.id,
                                    originPath = path,
                                    resultPath = pageFile.absolutePath,
                                    createTime = child.lastModified(),
                                    updateTime = child.lastModified()
                                )
                                Log.e("ROBIN", "migrateDataDocument: $newPage")
                                if (pageFile.exists()) {
                                    pageRepository.pageDao.insertPage(newPage)
                                }
                                document.pageNumber = pageNumber
                                // Overwritten for every page, so the thumbnail is whichever
                                // original_ file the unsorted listing returns last.
                                document.thumbPath = pageFile.absolutePath
                            } else if (path.contains("idcard_")) {
                                document.isSelected = true
                                document.idCardPath = path
                                document.pageNumber = 1
                                document.thumbPath = path
                            }
                        }
                    }
                    // Document times come from the scan folder's modification time and its size
                    // from the PDF, which was checked to exist above.
                    document.createTime = file.lastModified()
                    document.updateTime = file.lastModified()
                    document.fileSize = pdfFile.length()
                    // Pages are already inserted at this point with docId from document.id; the
                    // pdf row follows the document.
                    documentRepository.documentDao.insertDocument(document)
                    val filePdfPath = "${file.absolutePath}/${file.name}.pdf"
                    val filePdf = File(filePdfPath)
                    if (filePdf.exists()) {
                        // The pdf row's times come from the PDF file's own modification time.
                        val lastModified = File(filePdfPath).lastModified()
                        val pdf = Pdf(
                            documentId = document.id,
                            pdfName = file.name,
                            pdfPath = filePdfPath,
                            createdAt = lastModified,
                            updatedAt = lastModified
                        )
                        pdfRepository.pdfDao.insertPdf(pdf)
                    }
                }
            }
        }
    }

    fun migrateDocumentsFromFolder(activity: MainActivity) {
        // Only direct children of PDFScanner are scanned here; the Folders directory is skipped
        // and handled by migrateDocumentsInFolders.
        val path = "${activity.filesDir}/PDFScanner/"
        val folderPath = File(path)
        val folderList = folderPath.listFiles()
        if (!folderList.isNullOrEmpty()) {
            for (child in folderList) {
                if (child.isDirectory) {
                    val privateFolder = File(child, "/private/")
                    val childList = child.listFiles()
                    // Any file with a pdf extension, in any letter case, passes this check.
                    // migrateDocumentFolder still needs name.pdf, so a folder holding only
                    // other.pdf passes here but writes nothing.
                    val hasPdf = childList?.any {
                        it.isFile && it.name.substringAfterLast('.', "").equals("pdf", true)
                    } ?: false
                    if (privateFolder.isDirectory && hasPdf && child.name != "Folders") {
                        migrateDocumentFolder(child, null)
                    }
                }
            }
        }
    }

    fun migrateDocumentsInFolders(activity: MainActivity) {
        val path = "${activity.filesDir}/PDFScanner/Folders"
        val folderPath = File(path)
        val childList = folderPath.listFiles()
        Log.e("ROBIN", "migrateDataDocumentInFolder: file size ${childList?.size}")
        if (!childList.isNullOrEmpty()) {
            childList.forEach { child ->
                Log.e("ROBIN", "it  = $child: ")
                if (child.isDirectory) {
                    // The directory name is used as the folder's name when looking it up.
                    val folderId = child.name
                    val folderDao = folderRepository.folderDao
                    val folder = folderDao.getFolderByName(folderId)
                    // Only folders with no row of that name are created and have their contents
                    // migrated. A folder already in the table is skipped, so a second run does not
                    // migrate its documents again.
                    if (folder == null) {
                        Log.e("ROBIN", "migrateDataDocumentInFolder: folder = ${child.name}")
                        val newFolder = Folder()
                        folderDao.insertFolder(
                            newFolder.copy(
                                name = child.name,
                                path = child.absolutePath,
                                createTime = child.lastModified(),
                                updateTime = child.lastModified(),
                                itemCount = child.listFiles()?.size ?: 0,
                            )
                        )
                        if (child.listFiles() != null) {
                            val documentList = child.listFiles()
                            documentList?.forEach { document ->
                                migrateDocumentFolder(document, newFolder)
                            }
                        }
                    }
                }
            }
        }
    }

    fun deleteDocuments(documents: ArrayList<Document>) {
        launchIoWithScope {
            try {
                // Only after updateDocuments succeeds are folder updates started, one per document
                // that has a folderId.
                documentRepository.updateDocuments(documents)
                documents.forEach { document ->
                    document.folderId?.let {
                        // Each folder update is launched as its own job, so a folder holding
                        // several of the documents is updated once per document.
                        this@MainViewModel.launchIoWithScope {
                            UpdateFolderJob(this@MainViewModel, it).invokeSuspend()
                        }
                    }
                }
                loading.postValue(true)
            } catch (e: Exception) {
                loading.postValue(false)
            }
        }
    }

    fun exportImages(activity: MainActivity, pages: List<Page>, quality: Float) {
        launchIoWithScope {
            exportService.exportImages(activity, pages, quality)
            // Posted only after the export call returns; if it throws, no event is sent.
            exportEvent.postValue(Unit)
        }
    }
}
