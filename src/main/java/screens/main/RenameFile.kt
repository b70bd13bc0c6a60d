/*
 * Logs the document, then hands the new name to exportService.renameDocument.
 */
package screens.main

import android.util.Log
import com.obrinex.ez.scanner.database.table.Document

fun MainViewModel.renameFile(document: Document, newName: String) {
    Log.e("DOC_LOG", "renameFile: $document")
    exportService.renameDocument(document, newName)
}
