/*
 * Declares the persistence operations for Folder records: nullable lookups by id, path, name or
 * Drive id, lists of all, root or child folders, a count of items under a parent, and single or
 * bulk insert, update and delete.
 */
package app.database.dao

import com.obrinex.ez.scanner.database.table.Folder

import java.util.ArrayList

interface FolderDao {

    fun insertFolders(folders: List<Folder>)

    /**
     * parentId may be null here, while countItems requires a non-null one.
     */
    fun getSubFolders(parentId: String?): ArrayList<Folder>

    fun getFolderById(id: String): Folder?

    fun getFolder(path: String): Folder?

    fun updateFolder(folder: Folder)

    fun getAllFolders(): ArrayList<Folder>

    fun getRootFolders(): ArrayList<Folder>

    fun getFolderByDriveId(driveId: String): Folder?

    fun getFolderByName(name: String): Folder?

    fun insertFolder(folder: Folder)

    /**
     * Takes an ArrayList, while insertFolders accepts any List.
     */
    fun deleteFolders(folders: ArrayList<Folder>)

    fun countItems(parentId: String): Int

}
