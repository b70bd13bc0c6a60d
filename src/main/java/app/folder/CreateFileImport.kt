/*
 * Copies a PDF picked through an activity result into the app's files directory under PDFScanner,
 * either at the top level or under Folders/<folder name>, in a directory named after the file. It
 * then splits the PDF into pages in that directory, records the document, raises the folder's item
 * count and posts true to loadingState. Any failure posts false instead, while a duplicate name
 * only shows a toast.
 */
package app.folder

import android.app.Activity
import android.util.Log
import android.widget.Toast
import androidx.activity.result.ActivityResult
import app.extension.launchMainWithScope
import app.resources.R
import com.obrinex.ez.scanner.database.table.Folder
import com.obrinex.ez.scanner.utils.DocumentFileUtils
import java.io.File

internal fun createFileImport(
    result: ActivityResult,
    viewModel: MainPresenter,
    activity: Activity,
    folder: Folder?
) {
    val loadingState = viewModel.loadingState
    val folderRepository = viewModel.folderRepository
    val documentRepository = viewModel.documentRepository
    try {
        val data = result.data ?: throw IllegalStateException("Invalid import data")
        val importUri = data.data ?: throw IllegalStateException("Invalid import data")
        val fileName = File(viewModel.queryFileName(activity, importUri)).name
        // The suffix check is case-sensitive, so "scan.PDF" is rejected.
        if (fileName.isEmpty() || !fileName.endsWith(".pdf")) {
            throw IllegalStateException("Invalid file format")
        }
        val baseName = fileName.removeSuffix(".pdf")
        val relativeFolder = if (folder != null) "Folders/${folder.name}/$baseName" else baseName
        val scannerRoot = "${activity.filesDir.absolutePath}/PDFScanner"
        val documentDirPath = "$scannerRoot/$relativeFolder"
        val rootCanonical = File(scannerRoot).canonicalPath
        // Canonical paths resolve ".." segments, and the added separator demands a strict
        // subdirectory of the root. For example, a file named ".pdf" gives an empty base name, so
        // its directory is the root itself, and it is rejected.
        if (!File(documentDirPath).canonicalPath.startsWith(rootCanonical + File.separator)) {
            throw IllegalStateException("Invalid file format")
        }
        val existing = documentRepository.documentDao.getDocumentByNameAndFolder(fileName.substringBeforeLast(".pdf"), documentDirPath)
        // A duplicate returns before loadingState is posted, so observers see neither true nor
        // false for it.
        if (existing != null) {
            viewModel.launchMainWithScope {
                Toast.makeText(
                    activity,
                    activity.getString(R.string.file_already_exits),
                    Toast.LENGTH_SHORT
                ).show()
            }
            return
        }
        Log.d("LAM", "createFileImport: $folder")
        val documentDir = File(documentDirPath).apply {
            if (!exists()) mkdirs()
        }
        val pdfFile = File(documentDir, fileName)
        Log.d("LAM", "createFileImport: pdffile $pdfFile")
        // An existing PDF at this path is reused without copying, yet the document is still
        // recorded below.
        if (!pdfFile.exists()) {
            val inputStream = activity.contentResolver.openInputStream(importUri)
                ?: throw IllegalStateException("Failed to open input stream")
            try {
                inputStream.use { stream ->
                    DocumentFileUtils.writeStreamToFile(pdfFile, stream)
                    DocumentFileUtils.extractPdfPages(pdfFile, documentDir)
                }
            } catch (e: Exception) {
                pdfFile.delete()
                throw e
            }
        }
        viewModel.createDocumentInDb(documentDir, folder)
        // The folder is read again so the increment applies to the stored count rather than to the
        // caller's copy.
        val updatedFolder = folder?.let { folderRepository.getFolder(it.id) }
        updatedFolder?.let {
            folderRepository.updateFolder(it.copy(itemCount = it.itemCount + 1))
        }
        loadingState.postValue(true)

    } catch (e: Exception) {
        loadingState.postValue(false)
        e.printStackTrace()
    }
}
