/*
 * Thin wrapper over PageDao that stamps updateTime on a copy before updating, and otherwise passes
 * calls straight through.
 */
package app.data

import com.obrinex.ez.scanner.database.table.Page
import app.database.dao.PageDao

class PageManager(val pageDao: PageDao) {
    fun updatePage(page: Page) {
        pageDao.updatePage(page.copy(updateTime = System.currentTimeMillis()))
    }
    fun getPages(documentId: String): List<Page> {
        // Pages are looked up by document id through getPagesByFolder.
        return pageDao.getPagesByFolder(documentId)
    }
    fun insertPage(page: Page) {
        pageDao.insertPage(page)
    }
}
