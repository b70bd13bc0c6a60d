package app.database.dao

import com.obrinex.ez.scanner.database.table.Page

import java.util.ArrayList

interface PageDao {
    fun getPagesByFolder(documentId: String): ArrayList<Page>

    fun getPage(id: String): Page?

    fun insertPage(page: Page): Long

    fun getPageCount(documentId: Long, documentPath: String): Int

    /**
     * Keyed by both a numeric and a string document value.
     */
    fun countPagesInDocument(documentId: Long, documentId2: String): Int

    fun deletePage(page: Page)

    fun getPageByPath(path: String): Page?

    fun deletePagesByDocument(documentPath: String)

    fun getPagesByDocumentPath(documentPath: String): ArrayList<Page>

    fun updatePage(page: Page)

    fun getPageByName(name: String): Page?

    fun clearAllPages()

    fun getPagesByIndex(index: Int): ArrayList<Page>
}
