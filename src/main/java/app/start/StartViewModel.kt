package app.start

import androidx.lifecycle.ViewModel
import app.data.DocumentManager
import app.data.PageManager
import pdfexport.DocumentDataRepo

/**
 * Holds the repositories that the start screen's cleanup and page-rebuild functions reach through
 * this view model.
 */
class StartViewModel(
    val pageRepository: PageManager,
    val documentRepository: DocumentManager,
    val fileManager: DocumentDataRepo
) : ViewModel()
