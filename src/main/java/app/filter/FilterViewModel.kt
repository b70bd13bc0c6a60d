/*
 * Holds the filter screen's repositories and the LiveData channels that the loaders fill and the
 * view observes. The loaders publish page items on fragmentsLive and pages on pagesLive from the
 * main thread. Its only action, updatePage, writes a page to the repository inside a coroutine.
 */
package app.filter

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.data.DocumentManager
import app.data.PageManager
import app.data.PdfManager
import app.extension.launchIoWithScope
import app.signature.SignatureRepository
import com.obrinex.ez.scanner.database.table.Page
import com.obrinex.ez.scanner.model.PageFragmentItem

class FilterViewModel(
    val docRepository: DocumentManager,
    val pageRepository: PageManager,
    val fragmentRepository: PdfManager,

    ) : ViewModel() {
    val signatureRepository = SignatureRepository()
    /**
     * FragmentListLoader and PagesByIdCardLoader set this to the page items to show.
     */
    val fragmentsLive = MutableLiveData<List<PageFragmentItem>>()
    val doneLive = MutableLiveData<Unit>()
    val messageLive = MutableLiveData<String>()
    val finishLive = MutableLiveData<Unit>()
    val backLive = MutableLiveData<Unit>()
    val titleLive = MutableLiveData<String>()
    val reloadLive = MutableLiveData<Unit>()
    val rotatedLive = MutableLiveData<Triple<PageFragmentItem, Int, Int>>()
    val dismissLive = MutableLiveData<Unit>()
    val closeLive = MutableLiveData<Unit>()
    /**
     * PagesByDocIdLoader fills this with a document's pages.
     */
    val pagesLive = MutableLiveData<List<Page>>()


    fun updatePage(page: Page) {
        Log.e("KORA", "updatePage: page  = $page", )
        // The write runs in a coroutine started by launchIoWithScope, so updatePage returns
        // without waiting for it.
        launchIoWithScope {
            pageRepository.updatePage(page)
        }
    }
}
