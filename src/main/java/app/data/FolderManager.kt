/*
 * Thin wrapper over FolderDao: updates store a copy stamped with the current time, and reads
 * return whatever the DAO gives, including null.
 */
package app.data

import com.obrinex.ez.scanner.database.table.Folder
import app.database.dao.FolderDao

class FolderManager(val folderDao: FolderDao) {
    fun updateFolder(folder: Folder) {
        folderDao.updateFolder(folder.copy(updateTime = System.currentTimeMillis()))
    }

    fun getFolder(id: String): Folder? {
        return folderDao.getFolder(id)
    }
}
