package app.callback

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.data.DocumentManager
import app.data.PageManager
import app.extension.launchIoWithScope
import com.obrinex.ez.scanner.database.table.Folder
import com.obrinex.ez.scanner.database.table.Page
import com.obrinex.ez.scanner.utils.ComponentFactory
import java.io.File
import java.sql.Timestamp
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Holds the repositories and the LiveData that the callback classes post into.
 */
class CameraViewModel(
    val documentRepo: DocumentManager,
    val pageRepo: PageManager

) : ViewModel() {
    // (Page vừa tạo, isNewPage, false)
    val pageResult = MutableLiveData<Triple<Page, Boolean, Boolean>>()
    val pagesLiveData = MutableLiveData<List<Page>>()
    val addPageListLiveData = MutableLiveData<List<Page>>()
    /** The camera copy's (CameraActivity2) analysing and pending-request flags; nothing in this version posts them. */
    val observeStates = MutableLiveData<Boolean>()
    val observeAction = MutableLiveData<Boolean>()

    /** The open document's pages, posted to pagesLiveData (the pages a retake replaces). */
    fun getPagesWithDocId(docId: String) = launchIoWithScope { GetPagesWithDocIdCoroutine(this@CameraViewModel, docId).run() }

    /** A picked image's page joins the document (called on IO). */
    fun addPageToDocument(page: Page) = AddPageToDocument(this, page).run()

    /** A retake's photo (action 5) only joins the captured list; no page row is written. */
    fun addIdCardImageToCache(path: String) = AddIdCardImageToCache(this, path).run()

    companion object {
        /** Kiểm tra đường dẫn có đang trống không */
        fun isPathAvailable(path: String): Boolean = !File(path).exists()

        /**
         * Tạo thư mục tài liệu mới Định dạng: "OCR" hoặc "PixScan Jun 30 2011"
         *
         * @param folder Thư mục chứa tài liệu mới
         * @param isOcr Có phải thư mục OCR không
         */
        fun createDocumentDir(folder: Folder?, isOcr: Boolean): String {
            // With a folder, a "/" follows its path. Otherwise imagePath is joined with no
            // separator added.
            val parentPath = folder?.let { "${it.path}/" } ?: ComponentFactory.imagePath
            // The date uses a US English format, e.g. "PixScan Jun 30 2011".
            val defaultName =
                if (isOcr) "OCR"
                else
                    "PixScan " + SimpleDateFormat(
                            "MMM dd yyyy",
                            Locale.US).format(Timestamp(System.currentTimeMillis()))

            var newDirPath = parentPath + defaultName

            // Nếu tên thư mục bị trùng, thêm số (n) vào cuối tên
            if (!isPathAvailable(newDirPath)) {
                var count = 1
                // Suffixes are tried from (1) upward with no space. If "OCR" and "OCR(1)" exist,
                // the result is "OCR(2)".
                while (!isPathAvailable("$newDirPath($count)")) { count++ }
                newDirPath += "($count)"
            }

            Log.e("TAN", "createNewDocumentDir: Path = $newDirPath")
            File(newDirPath).mkdirs()
            return newDirPath
        }
    }
}
