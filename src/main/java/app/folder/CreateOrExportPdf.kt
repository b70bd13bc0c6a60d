package app.folder

import androidx.appcompat.app.AppCompatActivity
import com.obrinex.ez.scanner.database.table.Document
import com.obrinex.ez.scanner.screens.folder.FolderViewModel

/**
 * Forwards all arguments unchanged to appPreferences.createOrExportPdf.
 */
internal suspend fun createOrExportPdf(
    viewModel: FolderViewModel,
    activity: AppCompatActivity,
    documents: ArrayList<Document>,
    resize: Boolean,
    scanEdit: Float,
) {
    viewModel.appPreferences.createOrExportPdf(activity, documents, resize, scanEdit)
}
