package app.result

import android.util.Log
import com.obrinex.ez.scanner.database.table.Document

class RenameFileTask(
    private val document: Document,
    private val newName: String,
    private val viewModel: ResultViewModel
) {
    fun run(){
        Log.e("DEVB", "renameFile: $document" )

        // Renaming is left entirely to exportHelper; no result is posted.
        viewModel.exportHelper.renameDocument(document, newName)
        // The lists reload on it (the main screen's and a folder's).
        org.greenrobot.eventbus.EventBus.getDefault().postSticky(com.obrinex.ez.scanner.model.UpdatePdfEvent())
    }
}
