package app.callback

import com.obrinex.ez.scanner.database.table.Page

/** Coroutine để cập nhật thông tin trang */
class UpdatePageCoroutine(
    private val viewModel: CameraViewModel,
    private val page: Page
) {
    /**
     * Passes the page to pageRepo.updatePage. No result is posted back.
     */
    fun run() {
        viewModel.pageRepo.updatePage(page)
    }
}
