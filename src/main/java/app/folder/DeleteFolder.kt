/*
 * Marks the folder deleted with a zero count, passes its documents to updateDocuments, then
 * deletes its directory.
 */
package app.folder

import com.obrinex.ez.scanner.database.table.Folder
import com.obrinex.ez.scanner.utils.DocumentFileUtils
import java.io.File

internal fun deleteFolder(folder: Folder, viewModel: MainPresenter) {
    val dir = File(folder.path)
    val folderRepository = viewModel.folderRepository
    val documentRepository = viewModel.documentRepository
    folderRepository.updateFolder(folder.copy(isDeleted = true, itemCount = 0))
    val documents = documentRepository.getDocuments(folder.id)
    documentRepository.updateDocuments(documents)
    // savedEvent fires only when the directory deletion reports success. Exceptions are not caught
    // here.
    if (DocumentFileUtils.deleteSafely(dir)) {
        viewModel.savedEvent.postValue(Unit)
    }
}
