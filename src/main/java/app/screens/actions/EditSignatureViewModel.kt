/*
 * Holds the repositories used by the signature edit jobs, plus two LiveData holders: one for the
 * document after an id card path update and one after a page result update.
 */
package app.screens.actions

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.data.DocumentManager
import app.data.PageManager
import com.obrinex.ez.scanner.database.table.Document

class EditSignatureViewModel(
    val documentRepository: DocumentManager,
    val pageRepository: PageManager
) : ViewModel() {
    val documentData = MutableLiveData<Document>()
    val documentLiveData = documentData
    val updatedDocumentData = MutableLiveData<Document>()
    val updatedDocumentLiveData  = updatedDocumentData
}
