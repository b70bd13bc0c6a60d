package app.callback

import com.obrinex.ez.scanner.database.table.Document

/** Coroutine để cập nhật thông tin tài liệu */
class UpdateDocumentCoroutine(
    private val viewModel: CameraViewModel,
    private val document: Document
) {
    /**
     * Passes the document to documentRepo.touchDocument. Nothing is posted back.
     */
    fun run() {
        viewModel.documentRepo.touchDocument(document)
    }
}
