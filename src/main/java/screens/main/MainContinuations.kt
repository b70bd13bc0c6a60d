/*
 * Four coroutine bodies for the main screen, each running one MainViewModel operation when invoked
 * inside a coroutine scope. The rename and move bodies then report through the view model's
 * LiveData, and the load and delete bodies only delegate.
 */
package screens.main

import com.obrinex.ez.scanner.database.table.Document
import com.obrinex.ez.scanner.database.table.Folder
import kotlinx.coroutines.CoroutineScope

/**
 * Renames the document, then reports the stored row so the list row can be replaced.
 */
class RenameFileContinuation(
    private val document: Document,
    private val viewModel: MainViewModel,
    private val newName: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The new row is read back only after renameFile returns, so the posted document carries
        // the stored name rather than the caller's copy.
        viewModel.renameFile(document, newName)
        // postValue can be called from any thread; observers get the row later on the main thread.
        viewModel.renameEvent.postValue(viewModel.documentRepository.documentDao.getDocument(document.id))
    }
}

/**
 * Moves the selected documents into the folder, then reports that the move is done.
 */
class MoveDocsContinuation(
    private val viewModel: MainViewModel,
    private val isPurchased: Boolean,
    private val folder: Folder,
    private val selectedDocuments: ArrayList<Document>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.moveDocs(isPurchased, folder, selectedDocuments)
        // Posted only after moveDocs completes; if it throws, no move event is sent.
        viewModel.moveEvent.postValue(true)
    }
}

class LoadFoldersContinuation(private val viewModel: MainViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadFolders()
    }
}

class DeleteDocumentsCoroutine(
    private val viewModel: MainViewModel,
    private val documents: ArrayList<Document>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.deleteDocuments(documents)
    }
}
