package app.callback

/** Coroutine để lấy danh sách trang theo DocumentId */
class GetPagesWithDocIdCoroutine(
    private val viewModel: CameraViewModel,
    private val docId: String
) {
    /**
     * Posts the pages of docId. postValue allows calling from a background thread.
     */
    fun run() {
        viewModel.pagesLiveData.postValue(viewModel.pageRepo.getPages(docId))
    }
}
