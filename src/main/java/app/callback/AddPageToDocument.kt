package app.callback

import com.obrinex.ez.scanner.database.table.Page

class AddPageToDocument(
    private val viewModel: CameraViewModel,
    private val page: Page
) : Runnable {

    /**
     * Adds the given page through the repository when run.
     */
    override fun run() {
        viewModel.pageRepo.insertPage(page)
    }
}
