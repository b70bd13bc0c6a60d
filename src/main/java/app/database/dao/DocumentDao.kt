/*
 * Declares the persistence operations for Document records. Single lookups by id, name within a
 * folder, Drive id or path return null when nothing matches, list queries return an ArrayList, and
 * inserts, updates, renames and deletes run singly or in bulk.
 */
package app.database.dao

import com.obrinex.ez.scanner.database.table.Document
import com.obrinex.ez.scanner.database.table.Folder

interface DocumentDao {

    fun insertDocument(document: Document)

    fun getByFolderId(folderId: String): ArrayList<Document>

    fun getAllDocuments(): ArrayList<Document>

    fun getDocument(id: String): Document?

    fun findDocumentsByName(name: String): ArrayList<Document>

    fun getDocumentByNameAndFolder(name: String, folderId: String): Document?

    fun getDeletedDocuments(): ArrayList<Document>

    fun updateDocument(document: Document)

    fun insertDocuments(documents: List<Document>)

    fun updateDocuments(documents: List<Document>)

    fun renameDocument(id: String, newName: String)

    fun deleteDocument(document: Document)

    fun getDocumentByDriveId(driveId: String): Document?

    fun deleteDocumentsInFolder(folderId: String)

    fun getPendingDocuments(): ArrayList<Document>

    /**
     * Returns nothing: its outcome arrives through onResult as a list of documents paired with a
     * list of folders, and the FolderDao comes in as an argument.
     */
    fun moveDocuments(
        folderDao: FolderDao,
        onResult: (List<Document>, List<Folder>) -> Unit
    )

    fun getDocumentByPath(path: String): Document?
}
