/*
 * Posts the folder's documents; postValue can be called off the main thread.
 */
package app.folder

import com.obrinex.ez.scanner.database.table.Folder

internal fun loadDocuments(viewModel: MainPresenter, folder: Folder) {
    val documentRepository = viewModel.documentRepository
    viewModel.documentsLiveData.postValue(documentRepository.getDocuments(folder.id))
}
