/*
 * Each class holds the arguments for one folder-screen job. When invoked, it hands them to a
 * matching top-level function or to the presenter's appPreferences, and the CoroutineScope
 * argument is never used. Results reach the screen through the presenter's LiveData. sdfSort fires
 * after a move, and successState fires after either rename.
 */
package app.folder

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.appcompat.app.AppCompatActivity
import com.obrinex.ez.scanner.database.table.Document
import com.obrinex.ez.scanner.database.table.Folder
import com.obrinex.ez.scanner.screens.folder.FolderActivity
import kotlinx.coroutines.CoroutineScope

/**
 * The folder screen's jobs as the coroutines its handlers launch on the presenter.
 */
class LoadDocuments(private val viewModel: MainPresenter, private val folder: Folder) : suspend (CoroutineScope) -> Unit {
    /**
     * Runs in whatever dispatcher the launcher chose, because this class picks none.
     */
    override suspend fun invoke(scope: CoroutineScope) = loadDocuments(viewModel, folder)
}

class MoveDocs(
    private val viewModel: MainPresenter, private val isMove: Boolean, private val isRoot: Boolean,
    private val folder: Folder, private val documents: ArrayList<Document>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        moveDocs(viewModel, isMove, isRoot, folder, documents)
        // postValue may be called from a background thread. It is skipped if moveDocs throws.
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

/**
 * The folder comes before the presenter here, unlike in the other jobs.
 */
class DeleteFolder(private val folder: Folder, private val viewModel: MainPresenter) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = deleteFolder(folder, viewModel)
}

class CreateFileImport(
    private val result: ActivityResult, private val viewModel: MainPresenter, private val activity: Activity,
    private val folder: Folder?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The folder may be null and is passed on unchanged.
     */
    override suspend fun invoke(scope: CoroutineScope) = createFileImport(result, viewModel, activity, folder)
}

/**
 * Renames the open folder with its directory and shows the new name as the screen's title;
 * successState settles the change as a file rename's does (the lists reload, back reports it).
 */
class RenameFolderSuspend(
    private val folder: Folder?, private val name: String, private val viewModel: MainPresenter,
    private val activity: FolderActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null folder, or a null result from renameFolder, ends the job early. In that case the
        // title, currentFolder and successState are all left untouched.
        val renamed = viewModel.appPreferences.renameFolder(folder ?: return, name) ?: return
        // The field is set on the job's thread, but the title goes through runOnUiThread because
        // views may only be changed on the main thread.
        activity.currentFolder = renamed
        activity.runOnUiThread { activity.binding.txtNameFolder.text = name }
        viewModel.successState.postValue(true)
    }
}

/** Renames the document picked from the list (at the index the option sheet kept); successState settles the row. */
class RenameFileSuspend(
    private val documents: List<Document>, private val index: Int, private val name: String,
    private val viewModel: MainPresenter, private val activity: FolderActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The index must still match the list. An index outside it throws
        // IndexOutOfBoundsException before anything is renamed.
        val document = documents[index]
        viewModel.appPreferences.renameDocument(document, name)
        // The success value is posted whatever renameDocument returns.
        viewModel.successState.postValue(true)
    }
}

class ExportDocumentsTask(
    private val viewModel: MainPresenter, private val activity: AppCompatActivity,
    private val documents: ArrayList<Document>, private val share: Boolean, private val quality: Float,
) : suspend (CoroutineScope) -> Unit {
    /**
     * share and quality pass through unchanged, and all of the export work happens in
     * createOrExportPdf.
     */
    override suspend fun invoke(scope: CoroutineScope) = createOrExportPdf(viewModel, activity, documents, share, quality)
}
