/*
 * Forwards sort flags, the target folder and the documents to appPreferences.moveDocuments.
 */
package app.folder

import com.obrinex.ez.scanner.database.table.Document
import com.obrinex.ez.scanner.database.table.Folder

internal fun moveDocs(
    viewModel: MainPresenter,
    sortDesc: Boolean,
    sortAsc: Boolean,
    folder: Folder,
    documents: ArrayList<Document>
) {

    viewModel.appPreferences.moveDocuments(sortDesc, sortAsc, folder, documents)
}
