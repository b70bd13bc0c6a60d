/*
 * Acts as a ViewModel that turns a scanned folder on disk into database rows and holds screen
 * state as LiveData. createDocumentInDb walks a document directory and pairs each original_ image
 * with a result copy. It writes Page rows, an optional Pdf row and the Document row through the
 * injected repositories. Other helpers read a content URI's display name, rename files, and run
 * exportImages before posting progressEvent.
 */
package app.folder

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.data.DocumentManager
import app.data.FolderManager
import app.data.PageManager
import app.data.PdfManager
import app.extension.launchIoWithScope
import com.obrinex.ez.scanner.screens.folder.FolderActivity
import com.obrinex.ez.scanner.database.table.Document
import com.obrinex.ez.scanner.database.table.Folder
import com.obrinex.ez.scanner.database.table.Page
import com.obrinex.ez.scanner.database.table.Pdf
import com.obrinex.ez.scanner.helper.HawkHelper
import pdfexport.DocumentDataRepo
import java.io.File
import screens.main.ActivityValueProvider

class MainPresenter(
     documentDataRepo: DocumentDataRepo,
    documentManager: DocumentManager,
     folderManager: FolderManager,
    pageManager: PageManager,
    pdfManager: PdfManager
) : ViewModel() {
    /**
     * Java-visible list that getSelectedDocuments filters; it stays null until something assigns
     * it.
     */
    @JvmField
    var documents: ArrayList<Document>? = null


    val folderRepository: FolderManager
    @JvmField
    val documentRepository: DocumentManager
    val pageRepository: PageManager
    val pdfRepository: PdfManager
    @JvmField
    val appPreferences: DocumentDataRepo
    val documentsLiveData = MutableLiveData<List<Document>>()
    /**
     * Points to the same MutableLiveData as documentsLiveData, so a value posted through either
     * name reaches the same observers.
     */
    val observableDocuments = documentsLiveData
    /**
     * Lazily returns the same DocumentDataRepo instance already held in appPreferences.
     */
    val sdfactive by lazy { appPreferences }
    val sdfSort by lazy { MutableLiveData<Unit>() }

    /**
     * The fields above have no initializers, so this block must assign all five from the
     * constructor arguments.
     */
    init {
        folderRepository = folderManager
        documentRepository = documentManager
        pageRepository = pageManager
        pdfRepository = pdfManager
        appPreferences = documentDataRepo
    }

    /**
     * Returns the display name of the item behind uri. It returns an empty string when the query
     * gives no row or null, or when it throws.
     */
    fun queryFileName(
        context: Context,
        uri: Uri
    ): String {
        return try {
            // 'use' closes the cursor whether or not a name is found
            context.contentResolver.query(uri, null, null, null, null).use { cursor ->
                if (cursor != null && cursor.moveToFirst()) {
                    cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))
                } else {
                    ""
                }
            }
        } catch (e: Exception) {
            Log.e("MainPresenter", "Error querying file name", e)
            ""
        }
    }

    companion object {
        /**
         * The new file's last-modified time is set to now only after a successful rename; a failed
         * rename returns false and touches nothing.
         */
        @JvmStatic
        fun renameFile(oldPath: String, newPath: String): Boolean {
            if (!File(oldPath).renameTo(File(newPath))) {
                return false
            }
            File(newPath).setLastModified(System.currentTimeMillis())
            return true
        }
    }

    /**
     * Builds a Document for the directory and inserts one Page per file whose path contains
     * original_, then an optional Pdf, then the Document row. A null or empty listing returns
     * before anything is written. Any exception stops the work silently and keeps the rows already
     * inserted.
     */
    fun createDocumentInDb(file: File, folder: Folder?) {
        Log.d("LAM", "createDocumentInDb: folder $folder" )
        runCatching {
            val current = System.currentTimeMillis()
            var doc = Document().copy(
                name = file.name,
                folderId = folder?.id,
                documentPath = file.absolutePath,
                createTime = current,
                updateTime = current,
                rotation = HawkHelper.getPageSizeMode(),
            )
            // Files sort by path text, so original_10.jpg comes before original_2.jpg, and page
            // order and numbering follow that string order.
            val files = file.listFiles()?.sortedArray()?.takeIf { it.isNotEmpty() } ?: return
            var i = 0
            for (file1 in files) {
                val absolutePath = file1.absolutePath
                if (absolutePath.contains("original_")) {
                    i++
                    val pagePath =
                        absolutePath.replace("original_", "")
                    // Every occurrence of original_ in the full path is removed, so
                    // /d/original_3.jpg maps to the result file /d/3.jpg.
                    val file4 = File(pagePath)
                    // An existing result file is left as it is; only a missing one gets a copy of
                    // the original.
                    if (!file4.exists()) {
                        file1.copyTo(file4)
                    }
                    val page = Page().copy(
                        docId = doc.id,
                        name = file4.name,
                        originPath = absolutePath,
                        resultPath = file4.absolutePath,
                        createTime = current,
                        updateTime = current,
                    )
                    if (file4.exists()) {
                        pageRepository.insertPage(page)
                    }
                    // pageNumber ends as the count of original_ files; three such files give 3.
                    doc.pageNumber = i
                    // Once set, the thumbnail keeps the first result path in sorted order.
                    if (doc.thumbPath.isEmpty()) {
                        doc.thumbPath = file4.absolutePath
                    }
                }
            }
            // The PDF is looked for at <dir>/<dir name>.pdf, such as /d/Doc1/Doc1.pdf. When it
            // exists, a Pdf row is added and fileSize becomes the PDF's length in bytes.
            val string = file.absolutePath + "/" + file.name + ".pdf"
            Log.d("LAM", "pdfPath: $string" )
            string.let {
                File(it).takeIf { it.exists() }
            }?.let {
                Log.e("TAN", "createDocumentInDb: $it")
                val pdf = Pdf(
                    documentId = doc.id,
                    pdfName = file.name,
                    pdfPath = string
                    ,
                    createdAt = current,
                    updatedAt = current
                )
                Log.d("LAM", "TT2: $pdf")
                pdfRepository.pdfDao.insertPdf(pdf)
                doc.fileSize = it.length()
            }
            // The Document row is written last, after its pages and PDF.
            documentRepository.documentDao.insertDocument(doc)
            return
        }.onFailure {
            return
        }

    }

    /** Writes the pages to the gallery off the main thread; progressEvent then closes the screen's loading dialog. */
    fun exportDocumentToImages(activity: FolderActivity, pages: List<Page>, resize: Float) = launchIoWithScope {
        exportImages(this@MainPresenter, activity, pages, resize)
        progressEvent.postValue(Unit)
    }

    fun getSelectedDocuments(): List<Document> {
        // Selection comes from each document's isSynced flag; a null list gives an empty list.
        return documents?.filter { it.isSynced } ?: emptyList()
    }

    /**
     * Each observable* field below is the same object as the field just before it.
     */
    val savedEvent = MutableLiveData<Unit>()
    val observableSaved = savedEvent

    val loadingState = MutableLiveData<Boolean>()
    val observableLoading = loadingState
    val successState = MutableLiveData<Boolean>()
    val observableSuccess = successState
    val errorEvent = MutableLiveData<Any>()
    val progressEvent = MutableLiveData<Any>()
    val lazySelectedDocuments by lazy(ActivityValueProvider(1, this) as () -> MutableLiveData<Boolean>)
    val documentTitle = MutableLiveData<String>()
    val observableTitle = documentTitle
    val filteredDocuments = MutableLiveData<List<Document>>()
    val observableFiltered = filteredDocuments

    val currentDocument = MutableLiveData<Document?>()
    val observableCurrentDocument = currentDocument
}
