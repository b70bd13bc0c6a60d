/*
 * Posts the repository's pages for id into the view model's pages LiveData.
 */
package app.crop.editor

class LoadPageListTask(
    private val viewModel: DraroTraViewModel,
    private val id: String
) {
    fun invokeSuspend() {
        viewModel.pages.postValue(viewModel.pageRepository.getPages(id))
    }

}
