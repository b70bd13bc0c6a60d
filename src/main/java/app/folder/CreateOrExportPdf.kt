/*
 * Forwards PDF creation or export for the given documents, with resize and scan settings, to
 * appPreferences.
 */
package app.folder

import androidx.appcompat.app.AppCompatActivity
import com.obrinex.ez.scanner.database.table.Document

/**
 * Suspending, so it must be called from a coroutine.
 */
internal suspend fun createOrExportPdf(
    viewModel: MainPresenter,
    activity: AppCompatActivity,
    documents: ArrayList<Document>,
    resize: Boolean,
    scanEdit: Float,
) {
    viewModel.appPreferences.createOrExportPdf(activity, documents, resize, scanEdit)
}
