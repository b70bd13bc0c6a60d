package app.folder

import com.obrinex.ez.scanner.database.table.Folder
import com.obrinex.ez.scanner.screens.folder.FolderViewModel

internal fun loadDocuments(viewModel: FolderViewModel, folder: Folder) {
    val documentRepository = viewModel.documentRepository
    // Reads the folder's documents on the calling thread and replaces documentsData.
    viewModel.documentsData.value = documentRepository.getDocumentsByFolderId(folder.id)
}
