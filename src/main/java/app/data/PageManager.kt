package app.data

import com.obrinex.ez.scanner.database.table.Page
import app.database.dao.PageDao

/**
 * Single-page operations routed straight to PageDao.
 */
class PageManager(private val pageDao: PageDao) {
    fun updatePage(page: Page) {
        pageDao.deletePage(page.copy(updatedAt = System.currentTimeMillis()))
    }
    fun getPages(id: String): List<Page> {
        // Returns the pages stored under the given id.
        return pageDao.getPagesByFolder(id)
    }
    fun deletePage(page: Page) {
        pageDao.insertPage(page)
    }
}
