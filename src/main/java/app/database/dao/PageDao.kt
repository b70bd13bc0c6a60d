/*
 * Declares the persistence operations for Page records, keyed by a document path or id, an
 * original or origin path, a name or an integer action value; insertPage returns a Long and
 * updatePageAction returns an Int.
 */
package app.database.dao

import com.obrinex.ez.scanner.database.table.Page

import java.util.ArrayList

interface PageDao {
    fun getPagesByFolder(documentId: String): ArrayList<Page>

    fun getByOriginalPath(id: String): Page?

    fun insertPage(page: Page): Long

    /**
     * documentId is a Long here but a String in getPagesByFolder.
     */
    fun getPageCount(documentId: Long, documentPath: String): Int

    /**
     * Marks the pages with this origin path deleted at the given time.
     */
    fun updatePageAction(updateTime: Long, originPath: String): Int

    fun deletePage(page: Page)

    fun getOriginPage(path: String): Page?

    fun deletePagesByDocument(documentPath: String)

    fun getListAddPage(documentPath: String): ArrayList<Page>

    fun updatePage(page: Page)

    fun getPageByName(name: String): Page?

    fun deleteAddedPages()

    fun getPagesByAction(index: Int): ArrayList<Page>
}
