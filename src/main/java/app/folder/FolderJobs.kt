package app.folder

import android.app.Activity
import androidx.activity.result.ActivityResult
import com.obrinex.ez.scanner.database.table.Document
import com.obrinex.ez.scanner.database.table.Folder
import kotlinx.coroutines.CoroutineScope

/**
 * The folder screen's jobs as the coroutines its handlers launch on the presenter.
 */
class LoadDocuments(private val viewModel: MainPresenter, private val folder: Folder) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadDocuments(viewModel, folder)
}

class MoveDocs(
    private val viewModel: MainPresenter, private val isMove: Boolean, private val isRoot: Boolean,
    private val folder: Folder, private val documents: ArrayList<Document>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        moveDocs(viewModel, isMove, isRoot, folder, documents)
        viewModel.sdfSort.postValue(Unit)
    }
}

class DeleteDocument(private val viewModel: MainPresenter, private val folder: Folder, private val document: Document) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = deleteDocument(viewModel, folder, document)
}

class DeleteDocs(private val viewModel: MainPresenter, private val folder: Folder, private val documents: ArrayList<Document>) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = deleteDocs(viewModel, folder, documents)
}

class DeleteFolder(private val folder: Folder, private val viewModel: MainPresenter) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = deleteFolder(folder, viewModel)
}

class CreateFileImport(
    private val result: ActivityResult, private val viewModel: MainPresenter, private val activity: Activity,
    private val folder: Folder?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = createFileImport(result, viewModel, activity, folder)
}
