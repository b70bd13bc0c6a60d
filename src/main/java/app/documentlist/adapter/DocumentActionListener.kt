package app.documentlist.adapter

import com.obrinex.ez.scanner.database.table.Document

/**
 * What a row of the search results reports to its screen.
 */
interface DocumentActionListener {
    fun onDocumentClick(document: Document?, position: Int)

    fun onMoreClick(position: Int)
}
