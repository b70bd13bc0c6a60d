/*
 * Runs as a suspend block that turns a picked PDF into a stored document, posting the outcome to
 * the view model's selectedDocument. The display name sets both the folder under
 * filesDir/PDFScanner and the file name, and canonical path checks keep both inside that base. A
 * name and folder already in the DAO end the import with a toast and no post, and any thrown error
 * posts null instead.
 */
package screens.main

import android.provider.OpenableColumns
import android.util.Log
import android.widget.Toast
import androidx.activity.result.ActivityResult
import app.extension.launchMainWithScope
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.CoroutineScope
import app.resources.R
import com.obrinex.ez.scanner.utils.DocumentFileUtils
import java.io.File

/**
 * Queries the display name, validates the file, checks for an existing document with the same
 * name and path, copies the PDF into its own folder if needed, processes it and posts the
 * resulting document to LiveData.
 */
internal class FileImportJob(
    private val result: ActivityResult,
    private val viewModel: MainViewModel,
    private val activity: FragmentActivity,
) : suspend (CoroutineScope) -> Unit {
    /**
     * A separate job so the duplicate-name toast is started through launchMainWithScope rather
     * than from the import coroutine.
     */
    private class FileImportToastJob(
        private val activity: FragmentActivity,
    ) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            val msg = activity.getString(R.StringRes.file_already_exits)
            Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Canonical paths resolve .. segments and links before the prefix test, and the added
     * separator stops a sibling such as PDFScannerX from matching PDFScanner; the base itself does
     * not count as inside.
     */
    private fun isInsideFolder(base: File, file: File): Boolean {
        val basePath = base.canonicalPath + File.separator
        return file.canonicalPath.startsWith(basePath)
    }

    override suspend fun invoke(scope: CoroutineScope) {
        val selectedDocument = viewModel.selectedDocument
        try {
            // A missing Intent or Uri throws, and the outer catch turns that into a null post.
            val uri = result.data?.data ?: error("Invalid import data")

            var fileName = ""
            // Query errors are only logged; the name stays empty and the check below rejects it.
            try {
                activity.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
                    fileName = if (cursor.moveToFirst()) {
                        // An empty cursor or a null display name leaves the name empty.
                        cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)) ?: ""
                    } else ""
                }
            } catch (e: Exception) {
                Log.e("MainPresenter", "Error querying file name", e)
            }

            if (fileName.isEmpty() || !fileName.endsWith(".pdf", false)) {
                error("Invalid file format")
            }

            // For doc.pdf the folder is filesDir/PDFScanner/doc and the file is
            // filesDir/PDFScanner/doc/doc.pdf.
            val folderName = fileName.removeSuffix(".pdf")
            val absolutePath = activity.filesDir.absolutePath + "/PDFScanner/" + folderName
            val baseDir = File(activity.filesDir.absolutePath + "/PDFScanner")
            // A name like ../x.pdf gives folder PDFScanner/../x, which resolves to filesDir/x,
            // outside the base, so it is rejected.
            if (!isInsideFolder(baseDir, File(absolutePath)) ||
                !isInsideFolder(File(absolutePath), File(absolutePath, fileName))
            ) {
                error("Invalid file name")
            }
            Log.e("TAN", "createFileImport: $absolutePath ## ${fileName.removeSuffix(".pdf")}")

            // The lookup uses the name without extension and the full folder path, matching how
            // the folder was built above.
            if (viewModel.documentRepository.documentDao
                    .getDocumentByNameAndFolder(fileName.removeSuffix(".pdf"), absolutePath) != null
            ) {
                viewModel.launchMainWithScope(FileImportToastJob(activity))
                // Returns without posting to selectedDocument.
                return
            }

            val dir = File(absolutePath)
            if (!dir.exists()) dir.mkdirs()
            val pdfFile = File(dir, fileName)
            Log.e("TAN", "createFileImport: pdffile $pdfFile")
            // An already copied file is reused as is
            if (!pdfFile.exists()) {
                val stream = activity.contentResolver.openInputStream(uri) ?: error("Failed to open input stream")
                try {
                    stream.use {
                        DocumentFileUtils.writeStreamToFile(pdfFile, it)
                        // Pages are written into the same folder as the copied PDF.
                        DocumentFileUtils.extractPdfPages(pdfFile, dir)
                    }
                } catch (e: Exception) {
                    // The partial copy is removed so the exists check above does not reuse it on a
                    // retry; the folder stays.
                    pdfFile.delete()
                    throw e
                }
            }

            selectedDocument.postValue(viewModel.createDocumentInDb(dir))
        } catch (e: Exception) {
            // Every exception, including the error calls above, ends with observers receiving
            // null.
            selectedDocument.postValue(null)
            e.printStackTrace()
        }
    }
}
