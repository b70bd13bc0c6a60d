/*
 * Posts the pages that getListAddPage returns for listId into the view model's pages LiveData.
 */
package app.crop.editor

class LoadAddPageListTask(
    private val viewModel: DraroTraViewModel,
    private val listId: String
) {
    fun invokeSuspend() {
        viewModel.pages.postValue(viewModel.pageRepository.pageDao.getListAddPage(listId))
    }

}
