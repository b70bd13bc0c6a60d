package app.start

/**
 * Passes each document that the database returns as deleted to the store's
 * deleteDocumentWithoutPdf.
 */
fun cleanDataApp(viewModel: StartViewModel) {
    val oldDocuments = viewModel.documentRepository.documentDao.getDeletedDocuments()
    oldDocuments.forEach {
        viewModel.fileManager.documentStore.deleteDocumentWithoutPdf(it)
    }
}
