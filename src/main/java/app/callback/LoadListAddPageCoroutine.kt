package app.callback

/** Coroutine để lấy danh sách trang thêm mới theo DocumentId */
class LoadListAddPageCoroutine(
    private val viewModel: CameraViewModel,
    private val docId: String
) {
    /**
     * Posts the added-page list for docId. postValue allows background-thread calls.
     */
    fun run() {
        viewModel.addPageListLiveData.postValue(viewModel.pageRepo.pageDao.getListAddPage(docId))
    }
}
