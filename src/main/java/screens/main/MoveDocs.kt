/*
 * Hands the target folder and the selected documents to exportService.moveDocuments, passing
 * isMove through and false as the second flag.
 */
package screens.main

import com.obrinex.ez.scanner.database.table.Document
import com.obrinex.ez.scanner.database.table.Folder

fun MainViewModel.moveDocs(
    isMove: Boolean,
    folder: Folder,
    selectedItems: ArrayList<Document>
) {
    exportService.moveDocuments(isMove, false, folder, selectedItems)
}
