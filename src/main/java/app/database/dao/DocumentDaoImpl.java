/*
 * Maps rows of the SQLite table Document to Document objects and back for Room: a set of write
 * paths and a set of read paths, all run synchronously on the calling thread. The write paths
 * either delegate to adapter objects built in the constructor (insert, delete, update) or bind
 * string arguments into shared statements (rename, delete by folder), and every write runs inside
 * a database transaction that is committed only when no exception escapes. The read paths each
 * borrow a RoomSQLiteQuery, bind their arguments, run it and copy every column of each returned
 * row into a new Document, returning either one Document or null, or a possibly empty ArrayList.
 * The database field and the adapters are the only state, created once and shared by all calls.
 * moveDocuments combines the pending-document read with a folder read from a second DAO.
 */
package app.database.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obrinex.ez.scanner.database.AppDatabase_Impl;
import com.obrinex.ez.scanner.database.table.Document;
import com.obrinex.ez.scanner.database.table.Folder;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Room-style DAO implementation; every method calls database.assertNotSuspendingTransaction before
 * it touches the database, and every read opens a cursor that is closed in a finally block, so
 * callers get plain objects with no open database resources attached.
 */
public final class DocumentDaoImpl implements DocumentDao {
    /**
     * The Room database that owns the connection; every transaction begin, commit, end and every
     * query in this class goes through it, so all methods share its single transaction state on
     * the calling thread.
     */
    public final AppDatabase_Impl database;
    /**
     * Performs the row inserts for insertDocument and insertDocuments; both callers wrap it in a
     * transaction so a single insert and a list insert commit or roll back as one unit.
     */
    public final DocumentInsertAdapter __insertAdapterOfDocument;
    /**
     * Performs the row delete for deleteDocument; the Document handed in is passed straight
     * through without checks here.
     */
    public final DocumentDeleteAdapter __deleteAdapterOfDocument;
    /**
     * Performs the row updates for updateDocument and updateDocuments, for one Document or a whole
     * list.
     */
    public final DocumentUpdateAdapter __updateAdapterOfDocument;
    /**
     * Supplies the reusable statement that renameDocument binds with the new name at position 1
     * and the document id at position 2; acquire and release must stay paired around each use.
     */
    public final FolderParentUpdateQuery __updateAdapterOfFolder;
    /**
     * Supplies the reusable statement that deleteDocumentsInFolder binds with the folder id at
     * position 1; like the field above, it is acquired and released once per call.
     */
    public final FolderDeleteQuery __deleteAdapterOfDocument_1;

    /**
     * Builds all five adapters once, each tied to the same database, so later calls reuse them
     * instead of creating statement holders per operation; the DAO is unusable until this finishes
     * because every field is final and read without null checks.
     */
    public DocumentDaoImpl(final AppDatabase_Impl __db) {
        this.database = __db;
        this.__insertAdapterOfDocument = new DocumentInsertAdapter(__db);
        this.__deleteAdapterOfDocument = new DocumentDeleteAdapter(__db);
        this.__updateAdapterOfDocument = new DocumentUpdateAdapter(__db);
        this.__updateAdapterOfFolder = new FolderParentUpdateQuery(__db,0);
        this.__deleteAdapterOfDocument_1 = new FolderDeleteQuery(__db,0);
    }

    /**
     * Inserts one Document inside its own transaction; if the adapter throws, the transaction is
     * never marked successful, so endTransaction rolls it back and the exception reaches the
     * caller.
     */
    @Override
    public final void insertDocument(final Document document) {
        // The check runs before beginTransaction so a call from the wrong context fails without
        // having opened a transaction that would need ending.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.__insertAdapterOfDocument.insert(document);
            // Marking success is the last step inside try; anything thrown by the insert skips it,
            // and the endTransaction below then discards the partial work instead of committing
            // it.
            this.database.setTransactionSuccessful();
        } finally {
            // endTransaction sits in finally so the transaction opened above is always closed,
            // committing only when setTransactionSuccessful ran, rolling back in every other case.
            this.database.endTransaction();
        }
    }

    /**
     * Inserts the whole list in one transaction, so the rows are committed together: if a list of
     * five fails on the third, the first two are rolled back as well and none stay in the table.
     */
    @Override
    public final void insertDocuments(final List<Document> documents) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // The list is passed to the adapter as is; an empty list reaches the adapter and the
            // transaction still opens and commits with no rows written.
            this.__insertAdapterOfDocument.insert(documents);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Deletes the row of the given Document through the delete adapter inside its own transaction,
     * following the same commit-or-rollback order as insertDocument.
     */
    @Override
    public final void deleteDocument(final Document document) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // The adapter's return value is not used, so a Document that matches no row completes
            // without error and the caller learns nothing about whether a row was removed.
            this.__deleteAdapterOfDocument.handle(document);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Updates the row of one Document through the update adapter in a single transaction; as with
     * deletion, a Document that matches no row is not reported to the caller.
     */
    @Override
    public final void updateDocument(final Document document) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.__updateAdapterOfDocument.handle(document);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Updates every Document of the list in one transaction, so either all updates commit together
     * or, if one throws, all of them are rolled back.
     */
    @Override
    public final void updateDocuments(final List<Document> documents) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // handleMultiple receives the whole list at once; the single commit below covers every
            // element it processes.
            this.__updateAdapterOfDocument.handleMultiple(documents);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Writes newName for the row identified by documentId using the shared statement from the
     * FolderParentUpdateQuery field; arguments are bound before the transaction opens, and the
     * statement is released whether or not the update succeeds.
     */
    @Override
    public final void renameDocument(final String documentId, final String newName) {
        this.database.assertNotSuspendingTransaction();
        // The statement is taken before the try blocks, so every path after this point reaches the
        // release in the outer finally; if acquire itself throws there is nothing to release.
        final SupportSQLiteStatement _stmt = this.__updateAdapterOfFolder.acquire();
        int _argIndex = 1;
        // A null newName is bound as SQL NULL rather than rejected, so the statement receives NULL
        // in position 1 instead of a Java exception here.
        if (newName == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, newName);
        }
        // Binding positions are fixed: position 1 is newName and position 2 is documentId;
        // swapping them would write the id into the name slot and look up the row by the new name.
        _argIndex = 2;
        // A null documentId is bound as SQL NULL; an equality test against NULL is never true in
        // SQL, so such a call would match no row if the statement compares on this argument.
        if (documentId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, documentId);
        }
        // The outer try guards only the statement release; the inner try owns the transaction, so
        // the transaction is ended before the statement is handed back.
        try {
            this.database.beginTransaction();
            try {
                // The number of affected rows returned here is discarded, so renaming a document
                // that does not exist finishes silently.
                _stmt.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            // Releasing in the outer finally returns the statement even when beginTransaction, the
            // update or endTransaction throws, so later calls can acquire it again.
            this.__updateAdapterOfFolder.release(_stmt);
        }
    }

    /**
     * Runs the shared statement from the FolderDeleteQuery field with folderId bound at position
     * 1, inside a transaction; the acquire, bind, transaction and release order matches
     * renameDocument.
     */
    @Override
    public final void deleteDocumentsInFolder(final String folderId) {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.__deleteAdapterOfDocument_1.acquire();
        int _argIndex = 1;
        // A null folderId is bound as SQL NULL instead of throwing; the statement then runs with
        // NULL as its only argument.
        if (folderId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, folderId);
        }
        try {
            this.database.beginTransaction();
            try {
                // The count of affected rows is ignored, so deleting from a folder with no
                // documents, or an unknown folder, completes without any signal to the caller.
                _stmt.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            // Release sits in the outer finally so the statement goes back for reuse even if the
            // delete or the transaction calls throw.
            this.__deleteAdapterOfDocument_1.release(_stmt);
        }
    }

    /**
     * Looks up one row by id and returns it as a new Document, or null when no row has that id;
     * unlike the other single-row reads here it does not filter on deleted, so it also returns
     * rows whose deleted column is nonzero.
     */
    @Override
    public final Document getDocument(final String id) {
        final String _sql = "SELECT * FROM Document WHERE id = ? LIMIT 1";
        // The second argument is the number of placeholders in the SQL; RoomSQLiteQuery.acquire
        // borrows a query object from Room's shared pool, which is why it is released in the
        // finally block and must not be used after that.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql,1);
        int _argIndex = 1;
        // A null id is bound as NULL; because id = NULL is never true, getDocument(null) always
        // finds no row and returns null.
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        // The check is done after binding, which touches only the in-memory query object, and
        // before the query reaches the database.
        this.database.assertNotSuspendingTransaction();
        // The cursor is opened outside the try block; if query throws, no cursor exists to close,
        // but the borrowed _statement is then not released by this method.
        final Cursor _cursor = this.database.query(_statement);
        try {
            // Column positions are resolved once by name before reading the row; if the result
            // lacks any of these nineteen columns, getColumnIndexOrThrow throws and the finally
            // block still closes the cursor.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfDriveId = CursorUtil.getColumnIndexOrThrow(_cursor, "drive_id");
            final int _cursorIndexOfParentDriveId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_drive_id");
            final int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_id");
            final int _cursorIndexOfIdCardDriveId = CursorUtil.getColumnIndexOrThrow(_cursor, "id_card_drive_id");
            final int _cursorIndexOfThumbPath = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb_path");
            final int _cursorIndexOfDocumentPath = CursorUtil.getColumnIndexOrThrow(_cursor, "document_path");
            final int _cursorIndexOfPageNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "pageNumber");
            final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "file_size");
            final int _cursorIndexOfIdCardPath = CursorUtil.getColumnIndexOrThrow(_cursor, "id_card_path");
            final int _cursorIndexOfIdCard = CursorUtil.getColumnIndexOrThrow(_cursor, "idCard");
            final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
            final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
            final int _cursorIndexOfQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "quality");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            final int _cursorIndexOfPageSize = CursorUtil.getColumnIndexOrThrow(_cursor, "page_size");
            final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
            final Document _result;
            // moveToFirst returns false when the query matched nothing, which sends the method to
            // the null branch; LIMIT 1 makes at most one row available anyway.
            if (_cursor.moveToFirst()) {
                _result = new Document();
                final String _tmpId;
                // Each text column is checked with isNull first so a SQL NULL becomes a Java null
                // field rather than whatever getString would produce for it.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                _result.id = _tmpId;
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _result.name = _tmpName;
                final String _tmpDriveId;
                if (_cursor.isNull(_cursorIndexOfDriveId)) {
                    _tmpDriveId = null;
                } else {
                    _tmpDriveId = _cursor.getString(_cursorIndexOfDriveId);
                }
                // The value of the drive_id column is stored in the ocrText field of the result;
                // code reading this Document must look for that column's data there.
                _result.ocrText = _tmpDriveId;
                final String _tmpParentDriveId;
                if (_cursor.isNull(_cursorIndexOfParentDriveId)) {
                    _tmpParentDriveId = null;
                } else {
                    _tmpParentDriveId = _cursor.getString(_cursorIndexOfParentDriveId);
                }
                // The parent_drive_id column is copied into the serverId field, following the same
                // fixed column-to-field mapping used by every read method in this class.
                _result.serverId = _tmpParentDriveId;
                final String _tmpFolderId;
                if (_cursor.isNull(_cursorIndexOfFolderId)) {
                    _tmpFolderId = null;
                } else {
                    _tmpFolderId = _cursor.getString(_cursorIndexOfFolderId);
                }
                _result.folderId = _tmpFolderId;
                final String _tmpIdCardDriveId;
                if (_cursor.isNull(_cursorIndexOfIdCardDriveId)) {
                    _tmpIdCardDriveId = null;
                } else {
                    _tmpIdCardDriveId = _cursor.getString(_cursorIndexOfIdCardDriveId);
                }
                _result.idCardDriveId = _tmpIdCardDriveId;
                final String _tmpThumbPath;
                if (_cursor.isNull(_cursorIndexOfThumbPath)) {
                    _tmpThumbPath = null;
                } else {
                    _tmpThumbPath = _cursor.getString(_cursorIndexOfThumbPath);
                }
                _result.thumbPath = _tmpThumbPath;
                final String _tmpDocumentPath;
                if (_cursor.isNull(_cursorIndexOfDocumentPath)) {
                    _tmpDocumentPath = null;
                } else {
                    _tmpDocumentPath = _cursor.getString(_cursorIndexOfDocumentPath);
                }
                _result.documentPath = _tmpDocumentPath;
                // Numeric columns are read straight into primitive fields with no isNull check,
                // since an int or long field cannot hold null; the two reads here use getInt and
                // getLong to match the field types.
                _result.pageNumber = _cursor.getInt(_cursorIndexOfPageNumber);
                _result.fileSize = _cursor.getLong(_cursorIndexOfFileSize);
                final String _tmpIdCardPath;
                if (_cursor.isNull(_cursorIndexOfIdCardPath)) {
                    _tmpIdCardPath = null;
                } else {
                    _tmpIdCardPath = _cursor.getString(_cursorIndexOfIdCardPath);
                }
                _result.idCardPath = _tmpIdCardPath;
                // Integer columns become booleans by comparing with zero: a stored 1 gives true, 0
                // gives false, and any other nonzero value such as 2 also gives true.
                _result.isSelected = _cursor.getInt(_cursorIndexOfIdCard) != 0;
                // The deleted column is read into isFavorite, so for this method, which does not
                // filter on deleted, a soft-deleted row comes back with isFavorite set to true.
                _result.isFavorite = _cursor.getInt(_cursorIndexOfDeleted) != 0;
                // The isSync column is read into isLocked with the same nonzero-means-true
                // conversion.
                _result.isLocked = _cursor.getInt(_cursorIndexOfIsSync) != 0;
                // quality is read as a float, while created_at and updated_at are read as longs
                // into createTime and updateTime without any conversion of units.
                _result.quality = _cursor.getFloat(_cursorIndexOfQuality);
                _result.createTime = _cursor.getLong(_cursorIndexOfCreatedAt);
                _result.updateTime = _cursor.getLong(_cursorIndexOfUpdatedAt);
                // page_size feeds rotation and action feeds sortIndex, both as plain ints; these
                // two reads complete the nineteen columns resolved above.
                _result.rotation = _cursor.getInt(_cursorIndexOfPageSize);
                _result.sortIndex = _cursor.getInt(_cursorIndexOfAction);
            } else {
                // No row means a null result, so callers must check for null before using the
                // returned Document.
                _result = null;
            }
            return _result;
        } finally {
            // Closing the cursor and releasing the query happen in finally, in this order, so both
            // run whether the row is mapped, no row exists or a column lookup throws.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the first non-deleted row whose name and document_path both equal the arguments,
     * mapped to a new Document, or null if none matches; despite the parameter name, the second
     * filter is document_path, not a folder column.
     */
    @Override
    public final Document getDocumentByNameAndFolder(final String name, final String documentPath) {
        // With no ORDER BY, LIMIT 1 picks an unspecified one of several matching rows; two live
        // documents sharing a name and path would make the result depend on SQLite's row order.
        final String _sql = "SELECT * FROM Document WHERE deleted = 0 AND name = ? AND document_path = ? LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql,2);
        int _argIndex = 1;
        // name is bound at position 1 and documentPath at position 2, matching the order of the
        // placeholders in the SQL above.
        _statement.bindString(_argIndex, name);
        _argIndex = 2;
        // A null documentPath is bound as NULL, and document_path = NULL is never true, so such a
        // call returns null even when a row has a NULL path.
        if (documentPath == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, documentPath);
        }
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = this.database.query(_statement);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfDriveId = CursorUtil.getColumnIndexOrThrow(_cursor, "drive_id");
            final int _cursorIndexOfParentDriveId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_drive_id");
            final int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_id");
            final int _cursorIndexOfIdCardDriveId = CursorUtil.getColumnIndexOrThrow(_cursor, "id_card_drive_id");
            final int _cursorIndexOfThumbPath = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb_path");
            final int _cursorIndexOfDocumentPath = CursorUtil.getColumnIndexOrThrow(_cursor, "document_path");
            final int _cursorIndexOfPageNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "pageNumber");
            final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "file_size");
            final int _cursorIndexOfIdCardPath = CursorUtil.getColumnIndexOrThrow(_cursor, "id_card_path");
            final int _cursorIndexOfIdCard = CursorUtil.getColumnIndexOrThrow(_cursor, "idCard");
            final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
            final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
            final int _cursorIndexOfQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "quality");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            final int _cursorIndexOfPageSize = CursorUtil.getColumnIndexOrThrow(_cursor, "page_size");
            final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
            final Document _result;
            // The same single-row mapping as getDocument follows; only the query and its filters
            // differ, so a change to the column-to-field mapping has to be made in every read
            // method.
            if (_cursor.moveToFirst()) {
                _result = new Document();
                final String _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                _result.id = _tmpId;
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _result.name = _tmpName;
                final String _tmpDriveId;
                if (_cursor.isNull(_cursorIndexOfDriveId)) {
                    _tmpDriveId = null;
                } else {
                    _tmpDriveId = _cursor.getString(_cursorIndexOfDriveId);
                }
                _result.ocrText = _tmpDriveId;
                final String _tmpParentDriveId;
                if (_cursor.isNull(_cursorIndexOfParentDriveId)) {
                    _tmpParentDriveId = null;
                } else {
                    _tmpParentDriveId = _cursor.getString(_cursorIndexOfParentDriveId);
                }
                _result.serverId = _tmpParentDriveId;
                final String _tmpFolderId;
                if (_cursor.isNull(_cursorIndexOfFolderId)) {
                    _tmpFolderId = null;
                } else {
                    _tmpFolderId = _cursor.getString(_cursorIndexOfFolderId);
                }
                _result.folderId = _tmpFolderId;
                final String _tmpIdCardDriveId;
                if (_cursor.isNull(_cursorIndexOfIdCardDriveId)) {
                    _tmpIdCardDriveId = null;
                } else {
                    _tmpIdCardDriveId = _cursor.getString(_cursorIndexOfIdCardDriveId);
                }
                _result.idCardDriveId = _tmpIdCardDriveId;
                final String _tmpThumbPath;
                if (_cursor.isNull(_cursorIndexOfThumbPath)) {
                    _tmpThumbPath = null;
                } else {
                    _tmpThumbPath = _cursor.getString(_cursorIndexOfThumbPath);
                }
                _result.thumbPath = _tmpThumbPath;
                final String _tmpDocumentPath;
                if (_cursor.isNull(_cursorIndexOfDocumentPath)) {
                    _tmpDocumentPath = null;
                } else {
                    _tmpDocumentPath = _cursor.getString(_cursorIndexOfDocumentPath);
                }
                _result.documentPath = _tmpDocumentPath;
                _result.pageNumber = _cursor.getInt(_cursorIndexOfPageNumber);
                _result.fileSize = _cursor.getLong(_cursorIndexOfFileSize);
                final String _tmpIdCardPath;
                if (_cursor.isNull(_cursorIndexOfIdCardPath)) {
                    _tmpIdCardPath = null;
                } else {
                    _tmpIdCardPath = _cursor.getString(_cursorIndexOfIdCardPath);
                }
                _result.idCardPath = _tmpIdCardPath;
                _result.isSelected = _cursor.getInt(_cursorIndexOfIdCard) != 0;
                // Because the query requires deleted = 0, isFavorite, which is filled from that
                // column, is always false on a Document returned by this method.
                _result.isFavorite = _cursor.getInt(_cursorIndexOfDeleted) != 0;
                _result.isLocked = _cursor.getInt(_cursorIndexOfIsSync) != 0;
                _result.quality = _cursor.getFloat(_cursorIndexOfQuality);
                _result.createTime = _cursor.getLong(_cursorIndexOfCreatedAt);
                _result.updateTime = _cursor.getLong(_cursorIndexOfUpdatedAt);
                _result.rotation = _cursor.getInt(_cursorIndexOfPageSize);
                _result.sortIndex = _cursor.getInt(_cursorIndexOfAction);
            } else {
                _result = null;
            }
            // Either the mapped Document or null when no live row matched both values.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns every non-deleted Document whose folder_id equals folderId, in SQLite's row order
     * with no sorting; an unknown folder gives an empty list, never null.
     */
    @Override
    public final ArrayList<Document> getByFolderId(final String folderId) {
        // There is no LIMIT, so the whole matching set is loaded into memory at once.
        final String _sql = "SELECT * FROM Document WHERE deleted = 0 AND folder_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql,1);
        int _argIndex = 1;
        // A null folderId is bound as NULL; see getAllDocuments for how folderless rows are
        // reached.
        if (folderId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, folderId);
        }
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = this.database.query(_statement);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfDriveId = CursorUtil.getColumnIndexOrThrow(_cursor, "drive_id");
            final int _cursorIndexOfParentDriveId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_drive_id");
            final int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_id");
            final int _cursorIndexOfIdCardDriveId = CursorUtil.getColumnIndexOrThrow(_cursor, "id_card_drive_id");
            final int _cursorIndexOfThumbPath = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb_path");
            final int _cursorIndexOfDocumentPath = CursorUtil.getColumnIndexOrThrow(_cursor, "document_path");
            final int _cursorIndexOfPageNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "pageNumber");
            final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "file_size");
            final int _cursorIndexOfIdCardPath = CursorUtil.getColumnIndexOrThrow(_cursor, "id_card_path");
            final int _cursorIndexOfIdCard = CursorUtil.getColumnIndexOrThrow(_cursor, "idCard");
            final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
            final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
            final int _cursorIndexOfQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "quality");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            final int _cursorIndexOfPageSize = CursorUtil.getColumnIndexOrThrow(_cursor, "page_size");
            final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
            // The list is created with the cursor's row count as its capacity, so for three
            // matching rows it holds room for exactly three and does not grow while filling.
            final ArrayList<Document> _result = new ArrayList<Document>(_cursor.getCount());
            // A fresh cursor sits before the first row, so the first moveToNext lands on row 0;
            // with no rows the loop body never runs and the empty list is returned.
            while (_cursor.moveToNext()) {
                final Document _item;
                // Each row gets its own new Document, so the returned objects share no state with
                // each other or with the cursor after it is closed.
                _item = new Document();
                final String _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                _item.id = _tmpId;
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _item.name = _tmpName;
                final String _tmpDriveId;
                if (_cursor.isNull(_cursorIndexOfDriveId)) {
                    _tmpDriveId = null;
                } else {
                    _tmpDriveId = _cursor.getString(_cursorIndexOfDriveId);
                }
                _item.ocrText = _tmpDriveId;
                final String _tmpParentDriveId;
                if (_cursor.isNull(_cursorIndexOfParentDriveId)) {
                    _tmpParentDriveId = null;
                } else {
                    _tmpParentDriveId = _cursor.getString(_cursorIndexOfParentDriveId);
                }
                _item.serverId = _tmpParentDriveId;
                final String _tmpFolderId;
                if (_cursor.isNull(_cursorIndexOfFolderId)) {
                    _tmpFolderId = null;
                } else {
                    _tmpFolderId = _cursor.getString(_cursorIndexOfFolderId);
                }
                _item.folderId = _tmpFolderId;
                final String _tmpIdCardDriveId;
                if (_cursor.isNull(_cursorIndexOfIdCardDriveId)) {
                    _tmpIdCardDriveId = null;
                } else {
                    _tmpIdCardDriveId = _cursor.getString(_cursorIndexOfIdCardDriveId);
                }
                _item.idCardDriveId = _tmpIdCardDriveId;
                final String _tmpThumbPath;
                if (_cursor.isNull(_cursorIndexOfThumbPath)) {
                    _tmpThumbPath = null;
                } else {
                    _tmpThumbPath = _cursor.getString(_cursorIndexOfThumbPath);
                }
                _item.thumbPath = _tmpThumbPath;
                final String _tmpDocumentPath;
                if (_cursor.isNull(_cursorIndexOfDocumentPath)) {
                    _tmpDocumentPath = null;
                } else {
                    _tmpDocumentPath = _cursor.getString(_cursorIndexOfDocumentPath);
                }
                _item.documentPath = _tmpDocumentPath;
                _item.pageNumber = _cursor.getInt(_cursorIndexOfPageNumber);
                _item.fileSize = _cursor.getLong(_cursorIndexOfFileSize);
                final String _tmpIdCardPath;
                if (_cursor.isNull(_cursorIndexOfIdCardPath)) {
                    _tmpIdCardPath = null;
                } else {
                    _tmpIdCardPath = _cursor.getString(_cursorIndexOfIdCardPath);
                }
                _item.idCardPath = _tmpIdCardPath;
                _item.isSelected = _cursor.getInt(_cursorIndexOfIdCard) != 0;
                // Since the query keeps only rows with deleted = 0, isFavorite comes out false for
                // every element of this list.
                _item.isFavorite = _cursor.getInt(_cursorIndexOfDeleted) != 0;
                _item.isLocked = _cursor.getInt(_cursorIndexOfIsSync) != 0;
                _item.quality = _cursor.getFloat(_cursorIndexOfQuality);
                _item.createTime = _cursor.getLong(_cursorIndexOfCreatedAt);
                _item.updateTime = _cursor.getLong(_cursorIndexOfUpdatedAt);
                _item.rotation = _cursor.getInt(_cursorIndexOfPageSize);
                _item.sortIndex = _cursor.getInt(_cursorIndexOfAction);
                // Elements are added in cursor order, so the list index matches the order in which
                // SQLite produced the rows.
                _result.add(_item);
            }
            // The list is returned inside try; the finally block below still closes the cursor and
            // releases the query before the caller receives it.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Runs exactly the same SQL as getByFolderId with the parameter bound the same way, so for the
     * same folderId both methods return lists with equal contents; no name is used in the filter.
     */
    @Override
    public final ArrayList<Document> findDocumentsByName(final String folderId) {
        // The filter is deleted = 0 AND folder_id = ?, identical to getByFolderId, so rows are
        // selected by folder, not by name.
        final String _sql = "SELECT * FROM Document WHERE deleted = 0 AND folder_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql,1);
        int _argIndex = 1;
        if (folderId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, folderId);
        }
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = this.database.query(_statement);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfDriveId = CursorUtil.getColumnIndexOrThrow(_cursor, "drive_id");
            final int _cursorIndexOfParentDriveId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_drive_id");
            final int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_id");
            final int _cursorIndexOfIdCardDriveId = CursorUtil.getColumnIndexOrThrow(_cursor, "id_card_drive_id");
            final int _cursorIndexOfThumbPath = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb_path");
            final int _cursorIndexOfDocumentPath = CursorUtil.getColumnIndexOrThrow(_cursor, "document_path");
            final int _cursorIndexOfPageNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "pageNumber");
            final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "file_size");
            final int _cursorIndexOfIdCardPath = CursorUtil.getColumnIndexOrThrow(_cursor, "id_card_path");
            final int _cursorIndexOfIdCard = CursorUtil.getColumnIndexOrThrow(_cursor, "idCard");
            final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
            final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
            final int _cursorIndexOfQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "quality");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            final int _cursorIndexOfPageSize = CursorUtil.getColumnIndexOrThrow(_cursor, "page_size");
            final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
            // The result list is presized from getCount, the same as in the other list reads.
            final ArrayList<Document> _result = new ArrayList<Document>(_cursor.getCount());
            // Mapping per row is identical to getByFolderId: text columns go through isNull
            // checks, numbers into primitives, flags through the nonzero comparison.
            while (_cursor.moveToNext()) {
                final Document _item;
                _item = new Document();
                final String _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                _item.id = _tmpId;
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _item.name = _tmpName;
                final String _tmpDriveId;
                if (_cursor.isNull(_cursorIndexOfDriveId)) {
                    _tmpDriveId = null;
                } else {
                    _tmpDriveId = _cursor.getString(_cursorIndexOfDriveId);
                }
                _item.ocrText = _tmpDriveId;
                final String _tmpParentDriveId;
                if (_cursor.isNull(_cursorIndexOfParentDriveId)) {
                    _tmpParentDriveId = null;
                } else {
                    _tmpParentDriveId = _cursor.getString(_cursorIndexOfParentDriveId);
                }
                _item.serverId = _tmpParentDriveId;
                final String _tmpFolderId;
                if (_cursor.isNull(_cursorIndexOfFolderId)) {
                    _tmpFolderId = null;
                } else {
                    _tmpFolderId = _cursor.getString(_cursorIndexOfFolderId);
                }
                _item.folderId = _tmpFolderId;
                final String _tmpIdCardDriveId;
                if (_cursor.isNull(_cursorIndexOfIdCardDriveId)) {
                    _tmpIdCardDriveId = null;
                } else {
                    _tmpIdCardDriveId = _cursor.getString(_cursorIndexOfIdCardDriveId);
                }
                _item.idCardDriveId = _tmpIdCardDriveId;
                final String _tmpThumbPath;
                if (_cursor.isNull(_cursorIndexOfThumbPath)) {
                    _tmpThumbPath = null;
                } else {
                    _tmpThumbPath = _cursor.getString(_cursorIndexOfThumbPath);
                }
                _item.thumbPath = _tmpThumbPath;
                final String _tmpDocumentPath;
                if (_cursor.isNull(_cursorIndexOfDocumentPath)) {
                    _tmpDocumentPath = null;
                } else {
                    _tmpDocumentPath = _cursor.getString(_cursorIndexOfDocumentPath);
                }
                _item.documentPath = _tmpDocumentPath;
                _item.pageNumber = _cursor.getInt(_cursorIndexOfPageNumber);
                _item.fileSize = _cursor.getLong(_cursorIndexOfFileSize);
                final String _tmpIdCardPath;
                if (_cursor.isNull(_cursorIndexOfIdCardPath)) {
                    _tmpIdCardPath = null;
                } else {
                    _tmpIdCardPath = _cursor.getString(_cursorIndexOfIdCardPath);
                }
                _item.idCardPath = _tmpIdCardPath;
                _item.isSelected = _cursor.getInt(_cursorIndexOfIdCard) != 0;
                _item.isFavorite = _cursor.getInt(_cursorIndexOfDeleted) != 0;
                _item.isLocked = _cursor.getInt(_cursorIndexOfIsSync) != 0;
                _item.quality = _cursor.getFloat(_cursorIndexOfQuality);
                _item.createTime = _cursor.getLong(_cursorIndexOfCreatedAt);
                _item.updateTime = _cursor.getLong(_cursorIndexOfUpdatedAt);
                _item.rotation = _cursor.getInt(_cursorIndexOfPageSize);
                _item.sortIndex = _cursor.getInt(_cursorIndexOfAction);
                _result.add(_item);
            }
            // Returns a possibly empty list; a null folderId always yields an empty one here as
            // well.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns every non-deleted document whose folder_id is NULL as a new ArrayList, using the
     * same per-row mapping as the other list reads.
     */
    @Override
    public final ArrayList<Document> getAllDocuments() {
        // Folderless documents are matched with IS NULL because "folder_id = ?" bound to NULL is
        // never true in SQL. getByFolderId(null) therefore returns an empty list, and this
        // query is the one that yields documents with no folder. It takes no arguments, so the
        // query is acquired with a count of 0.
        final String _sql = "SELECT * FROM Document WHERE deleted = 0 AND folder_id IS NULL";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql,0);
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = this.database.query(_statement);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfDriveId = CursorUtil.getColumnIndexOrThrow(_cursor, "drive_id");
            final int _cursorIndexOfParentDriveId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_drive_id");
            final int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_id");
            final int _cursorIndexOfIdCardDriveId = CursorUtil.getColumnIndexOrThrow(_cursor, "id_card_drive_id");
            final int _cursorIndexOfThumbPath = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb_path");
            final int _cursorIndexOfDocumentPath = CursorUtil.getColumnIndexOrThrow(_cursor, "document_path");
            final int _cursorIndexOfPageNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "pageNumber");
            final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "file_size");
            final int _cursorIndexOfIdCardPath = CursorUtil.getColumnIndexOrThrow(_cursor, "id_card_path");
            final int _cursorIndexOfIdCard = CursorUtil.getColumnIndexOrThrow(_cursor, "idCard");
            final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
            final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
            final int _cursorIndexOfQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "quality");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            final int _cursorIndexOfPageSize = CursorUtil.getColumnIndexOrThrow(_cursor, "page_size");
            final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
            // Presizing from getCount works here too because the whole result is counted before
            // any row is read.
            final ArrayList<Document> _result = new ArrayList<Document>(_cursor.getCount());
            // With no folderless live documents the loop does not run and the method returns an
            // empty list.
            while (_cursor.moveToNext()) {
                final Document _item;
                _item = new Document();
                final String _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                _item.id = _tmpId;
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _item.name = _tmpName;
                final String _tmpDriveId;
                if (_cursor.isNull(_cursorIndexOfDriveId)) {
                    _tmpDriveId = null;
                } else {
                    _tmpDriveId = _cursor.getString(_cursorIndexOfDriveId);
                }
                _item.ocrText = _tmpDriveId;
                final String _tmpParentDriveId;
                if (_cursor.isNull(_cursorIndexOfParentDriveId)) {
                    _tmpParentDriveId = null;
                } else {
                    _tmpParentDriveId = _cursor.getString(_cursorIndexOfParentDriveId);
                }
                _item.serverId = _tmpParentDriveId;
                final String _tmpFolderId;
                if (_cursor.isNull(_cursorIndexOfFolderId)) {
                    _tmpFolderId = null;
                } else {
                    _tmpFolderId = _cursor.getString(_cursorIndexOfFolderId);
                }
                // folderId is read with the same null check as elsewhere; for every row returned
                // here it comes out null because the query selects only NULL folder_id values.
                _item.folderId = _tmpFolderId;
                final String _tmpIdCardDriveId;
                if (_cursor.isNull(_cursorIndexOfIdCardDriveId)) {
                    _tmpIdCardDriveId = null;
                } else {
                    _tmpIdCardDriveId = _cursor.getString(_cursorIndexOfIdCardDriveId);
                }
                _item.idCardDriveId = _tmpIdCardDriveId;
                final String _tmpThumbPath;
                if (_cursor.isNull(_cursorIndexOfThumbPath)) {
                    _tmpThumbPath = null;
                } else {
                    _tmpThumbPath = _cursor.getString(_cursorIndexOfThumbPath);
                }
                _item.thumbPath = _tmpThumbPath;
                final String _tmpDocumentPath;
                if (_cursor.isNull(_cursorIndexOfDocumentPath)) {
                    _tmpDocumentPath = null;
                } else {
                    _tmpDocumentPath = _cursor.getString(_cursorIndexOfDocumentPath);
                }
                _item.documentPath = _tmpDocumentPath;
                _item.pageNumber = _cursor.getInt(_cursorIndexOfPageNumber);
                _item.fileSize = _cursor.getLong(_cursorIndexOfFileSize);
                final String _tmpIdCardPath;
                if (_cursor.isNull(_cursorIndexOfIdCardPath)) {
                    _tmpIdCardPath = null;
                } else {
                    _tmpIdCardPath = _cursor.getString(_cursorIndexOfIdCardPath);
                }
                _item.idCardPath = _tmpIdCardPath;
                _item.isSelected = _cursor.getInt(_cursorIndexOfIdCard) != 0;
                _item.isFavorite = _cursor.getInt(_cursorIndexOfDeleted) != 0;
                _item.isLocked = _cursor.getInt(_cursorIndexOfIsSync) != 0;
                _item.quality = _cursor.getFloat(_cursorIndexOfQuality);
                _item.createTime = _cursor.getLong(_cursorIndexOfCreatedAt);
                _item.updateTime = _cursor.getLong(_cursorIndexOfUpdatedAt);
                _item.rotation = _cursor.getInt(_cursorIndexOfPageSize);
                _item.sortIndex = _cursor.getInt(_cursorIndexOfAction);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns rows whose deleted column is exactly 1, in any folder, as a new list; rows holding
     * another nonzero value in deleted are not returned, even though the mapping would treat that
     * value as true.
     */
    @Override
    public final ArrayList<Document> getDeletedDocuments() {
        // No argument is bound, so the query is acquired with a count of 0 and the loop below
        // reads every row that has deleted = 1.
        final String _sql = "SELECT * FROM Document WHERE deleted = 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql,0);
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = this.database.query(_statement);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfDriveId = CursorUtil.getColumnIndexOrThrow(_cursor, "drive_id");
            final int _cursorIndexOfParentDriveId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_drive_id");
            final int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_id");
            final int _cursorIndexOfIdCardDriveId = CursorUtil.getColumnIndexOrThrow(_cursor, "id_card_drive_id");
            final int _cursorIndexOfThumbPath = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb_path");
            final int _cursorIndexOfDocumentPath = CursorUtil.getColumnIndexOrThrow(_cursor, "document_path");
            final int _cursorIndexOfPageNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "pageNumber");
            final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "file_size");
            final int _cursorIndexOfIdCardPath = CursorUtil.getColumnIndexOrThrow(_cursor, "id_card_path");
            final int _cursorIndexOfIdCard = CursorUtil.getColumnIndexOrThrow(_cursor, "idCard");
            final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
            final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
            final int _cursorIndexOfQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "quality");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            final int _cursorIndexOfPageSize = CursorUtil.getColumnIndexOrThrow(_cursor, "page_size");
            final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
            // The list is presized from the row count; an empty trash yields an empty list, not
            // null.
            final ArrayList<Document> _result = new ArrayList<Document>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Document _item;
                _item = new Document();
                final String _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                _item.id = _tmpId;
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _item.name = _tmpName;
                final String _tmpDriveId;
                if (_cursor.isNull(_cursorIndexOfDriveId)) {
                    _tmpDriveId = null;
                } else {
                    _tmpDriveId = _cursor.getString(_cursorIndexOfDriveId);
                }
                _item.ocrText = _tmpDriveId;
                final String _tmpParentDriveId;
                if (_cursor.isNull(_cursorIndexOfParentDriveId)) {
                    _tmpParentDriveId = null;
                } else {
                    _tmpParentDriveId = _cursor.getString(_cursorIndexOfParentDriveId);
                }
                _item.serverId = _tmpParentDriveId;
                final String _tmpFolderId;
                if (_cursor.isNull(_cursorIndexOfFolderId)) {
                    _tmpFolderId = null;
                } else {
                    _tmpFolderId = _cursor.getString(_cursorIndexOfFolderId);
                }
                _item.folderId = _tmpFolderId;
                final String _tmpIdCardDriveId;
                if (_cursor.isNull(_cursorIndexOfIdCardDriveId)) {
                    _tmpIdCardDriveId = null;
                } else {
                    _tmpIdCardDriveId = _cursor.getString(_cursorIndexOfIdCardDriveId);
                }
                _item.idCardDriveId = _tmpIdCardDriveId;
                final String _tmpThumbPath;
                if (_cursor.isNull(_cursorIndexOfThumbPath)) {
                    _tmpThumbPath = null;
                } else {
                    _tmpThumbPath = _cursor.getString(_cursorIndexOfThumbPath);
                }
                _item.thumbPath = _tmpThumbPath;
                final String _tmpDocumentPath;
                if (_cursor.isNull(_cursorIndexOfDocumentPath)) {
                    _tmpDocumentPath = null;
                } else {
                    _tmpDocumentPath = _cursor.getString(_cursorIndexOfDocumentPath);
                }
                _item.documentPath = _tmpDocumentPath;
                _item.pageNumber = _cursor.getInt(_cursorIndexOfPageNumber);
                _item.fileSize = _cursor.getLong(_cursorIndexOfFileSize);
                final String _tmpIdCardPath;
                if (_cursor.isNull(_cursorIndexOfIdCardPath)) {
                    _tmpIdCardPath = null;
                } else {
                    _tmpIdCardPath = _cursor.getString(_cursorIndexOfIdCardPath);
                }
                _item.idCardPath = _tmpIdCardPath;
                _item.isSelected = _cursor.getInt(_cursorIndexOfIdCard) != 0;
                // Every row here has deleted = 1, so isFavorite, filled from that column, is true
                // for each returned Document.
                _item.isFavorite = _cursor.getInt(_cursorIndexOfDeleted) != 0;
                _item.isLocked = _cursor.getInt(_cursorIndexOfIsSync) != 0;
                _item.quality = _cursor.getFloat(_cursorIndexOfQuality);
                _item.createTime = _cursor.getLong(_cursorIndexOfCreatedAt);
                _item.updateTime = _cursor.getLong(_cursorIndexOfUpdatedAt);
                _item.rotation = _cursor.getInt(_cursorIndexOfPageSize);
                _item.sortIndex = _cursor.getInt(_cursorIndexOfAction);
                _result.add(_item);
            }
            // The caller gets its own list; the cursor is closed and the query released in the
            // finally block before the method returns.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the first non-deleted row whose document_path equals the argument, or null; the
     * folder is not part of the filter, so the path alone identifies the row.
     */
    @Override
    public final Document getDocumentByPath(final String documentPath) {
        // LIMIT 1 without ORDER BY means that if several live rows share a path, which one is
        // returned is not defined by the query.
        final String _sql = "SELECT * FROM Document WHERE deleted = 0 AND document_path = ? LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql,1);
        int _argIndex = 1;
        // A null path is bound as NULL, which matches nothing under =, so getDocumentByPath(null)
        // returns null.
        if (documentPath == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, documentPath);
        }
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = this.database.query(_statement);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfDriveId = CursorUtil.getColumnIndexOrThrow(_cursor, "drive_id");
            final int _cursorIndexOfParentDriveId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_drive_id");
            final int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_id");
            final int _cursorIndexOfIdCardDriveId = CursorUtil.getColumnIndexOrThrow(_cursor, "id_card_drive_id");
            final int _cursorIndexOfThumbPath = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb_path");
            final int _cursorIndexOfDocumentPath = CursorUtil.getColumnIndexOrThrow(_cursor, "document_path");
            final int _cursorIndexOfPageNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "pageNumber");
            final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "file_size");
            final int _cursorIndexOfIdCardPath = CursorUtil.getColumnIndexOrThrow(_cursor, "id_card_path");
            final int _cursorIndexOfIdCard = CursorUtil.getColumnIndexOrThrow(_cursor, "idCard");
            final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
            final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
            final int _cursorIndexOfQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "quality");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            final int _cursorIndexOfPageSize = CursorUtil.getColumnIndexOrThrow(_cursor, "page_size");
            final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
            final Document _result;
            // The single-row branch below maps the row exactly as getDocument does; no row leads
            // to a null result.
            if (_cursor.moveToFirst()) {
                _result = new Document();
                final String _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                _result.id = _tmpId;
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _result.name = _tmpName;
                final String _tmpDriveId;
                if (_cursor.isNull(_cursorIndexOfDriveId)) {
                    _tmpDriveId = null;
                } else {
                    _tmpDriveId = _cursor.getString(_cursorIndexOfDriveId);
                }
                _result.ocrText = _tmpDriveId;
                final String _tmpParentDriveId;
                if (_cursor.isNull(_cursorIndexOfParentDriveId)) {
                    _tmpParentDriveId = null;
                } else {
                    _tmpParentDriveId = _cursor.getString(_cursorIndexOfParentDriveId);
                }
                _result.serverId = _tmpParentDriveId;
                final String _tmpFolderId;
                if (_cursor.isNull(_cursorIndexOfFolderId)) {
                    _tmpFolderId = null;
                } else {
                    _tmpFolderId = _cursor.getString(_cursorIndexOfFolderId);
                }
                _result.folderId = _tmpFolderId;
                final String _tmpIdCardDriveId;
                if (_cursor.isNull(_cursorIndexOfIdCardDriveId)) {
                    _tmpIdCardDriveId = null;
                } else {
                    _tmpIdCardDriveId = _cursor.getString(_cursorIndexOfIdCardDriveId);
                }
                _result.idCardDriveId = _tmpIdCardDriveId;
                final String _tmpThumbPath;
                if (_cursor.isNull(_cursorIndexOfThumbPath)) {
                    _tmpThumbPath = null;
                } else {
                    _tmpThumbPath = _cursor.getString(_cursorIndexOfThumbPath);
                }
                _result.thumbPath = _tmpThumbPath;
                final String _tmpDocumentPath;
                if (_cursor.isNull(_cursorIndexOfDocumentPath)) {
                    _tmpDocumentPath = null;
                } else {
                    _tmpDocumentPath = _cursor.getString(_cursorIndexOfDocumentPath);
                }
                _result.documentPath = _tmpDocumentPath;
                _result.pageNumber = _cursor.getInt(_cursorIndexOfPageNumber);
                _result.fileSize = _cursor.getLong(_cursorIndexOfFileSize);
                final String _tmpIdCardPath;
                if (_cursor.isNull(_cursorIndexOfIdCardPath)) {
                    _tmpIdCardPath = null;
                } else {
                    _tmpIdCardPath = _cursor.getString(_cursorIndexOfIdCardPath);
                }
                _result.idCardPath = _tmpIdCardPath;
                _result.isSelected = _cursor.getInt(_cursorIndexOfIdCard) != 0;
                _result.isFavorite = _cursor.getInt(_cursorIndexOfDeleted) != 0;
                _result.isLocked = _cursor.getInt(_cursorIndexOfIsSync) != 0;
                _result.quality = _cursor.getFloat(_cursorIndexOfQuality);
                _result.createTime = _cursor.getLong(_cursorIndexOfCreatedAt);
                _result.updateTime = _cursor.getLong(_cursorIndexOfUpdatedAt);
                _result.rotation = _cursor.getInt(_cursorIndexOfPageSize);
                _result.sortIndex = _cursor.getInt(_cursorIndexOfAction);
            } else {
                _result = null;
            }
            // Null here tells the caller that no live document has this path.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Looks up one non-deleted row by its id column, despite the method name, and returns it or
     * null; compared with getDocument, the only difference is the deleted = 0 filter, so a
     * soft-deleted row gives null here but a Document there.
     */
    @Override
    public final Document getDocumentByDriveId(final String id) {
        // The drive_id column plays no part in the filter; the argument is compared with id only.
        final String _sql = "SELECT * FROM Document WHERE deleted = 0 AND id = ? LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql,1);
        int _argIndex = 1;
        // A null id is bound as NULL and matches no row, so the result is null.
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = this.database.query(_statement);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfDriveId = CursorUtil.getColumnIndexOrThrow(_cursor, "drive_id");
            final int _cursorIndexOfParentDriveId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_drive_id");
            final int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_id");
            final int _cursorIndexOfIdCardDriveId = CursorUtil.getColumnIndexOrThrow(_cursor, "id_card_drive_id");
            final int _cursorIndexOfThumbPath = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb_path");
            final int _cursorIndexOfDocumentPath = CursorUtil.getColumnIndexOrThrow(_cursor, "document_path");
            final int _cursorIndexOfPageNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "pageNumber");
            final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "file_size");
            final int _cursorIndexOfIdCardPath = CursorUtil.getColumnIndexOrThrow(_cursor, "id_card_path");
            final int _cursorIndexOfIdCard = CursorUtil.getColumnIndexOrThrow(_cursor, "idCard");
            final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
            final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
            final int _cursorIndexOfQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "quality");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            final int _cursorIndexOfPageSize = CursorUtil.getColumnIndexOrThrow(_cursor, "page_size");
            final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
            final Document _result;
            // At most one row is read; with LIMIT 1 and an id filter, a second row could only come
            // from duplicate ids, and it would be ignored.
            if (_cursor.moveToFirst()) {
                _result = new Document();
                final String _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                _result.id = _tmpId;
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _result.name = _tmpName;
                final String _tmpDriveId;
                if (_cursor.isNull(_cursorIndexOfDriveId)) {
                    _tmpDriveId = null;
                } else {
                    _tmpDriveId = _cursor.getString(_cursorIndexOfDriveId);
                }
                _result.ocrText = _tmpDriveId;
                final String _tmpParentDriveId;
                if (_cursor.isNull(_cursorIndexOfParentDriveId)) {
                    _tmpParentDriveId = null;
                } else {
                    _tmpParentDriveId = _cursor.getString(_cursorIndexOfParentDriveId);
                }
                _result.serverId = _tmpParentDriveId;
                final String _tmpFolderId;
                if (_cursor.isNull(_cursorIndexOfFolderId)) {
                    _tmpFolderId = null;
                } else {
                    _tmpFolderId = _cursor.getString(_cursorIndexOfFolderId);
                }
                _result.folderId = _tmpFolderId;
                final String _tmpIdCardDriveId;
                if (_cursor.isNull(_cursorIndexOfIdCardDriveId)) {
                    _tmpIdCardDriveId = null;
                } else {
                    _tmpIdCardDriveId = _cursor.getString(_cursorIndexOfIdCardDriveId);
                }
                _result.idCardDriveId = _tmpIdCardDriveId;
                final String _tmpThumbPath;
                if (_cursor.isNull(_cursorIndexOfThumbPath)) {
                    _tmpThumbPath = null;
                } else {
                    _tmpThumbPath = _cursor.getString(_cursorIndexOfThumbPath);
                }
                _result.thumbPath = _tmpThumbPath;
                final String _tmpDocumentPath;
                if (_cursor.isNull(_cursorIndexOfDocumentPath)) {
                    _tmpDocumentPath = null;
                } else {
                    _tmpDocumentPath = _cursor.getString(_cursorIndexOfDocumentPath);
                }
                _result.documentPath = _tmpDocumentPath;
                _result.pageNumber = _cursor.getInt(_cursorIndexOfPageNumber);
                _result.fileSize = _cursor.getLong(_cursorIndexOfFileSize);
                final String _tmpIdCardPath;
                if (_cursor.isNull(_cursorIndexOfIdCardPath)) {
                    _tmpIdCardPath = null;
                } else {
                    _tmpIdCardPath = _cursor.getString(_cursorIndexOfIdCardPath);
                }
                _result.idCardPath = _tmpIdCardPath;
                _result.isSelected = _cursor.getInt(_cursorIndexOfIdCard) != 0;
                _result.isFavorite = _cursor.getInt(_cursorIndexOfDeleted) != 0;
                _result.isLocked = _cursor.getInt(_cursorIndexOfIsSync) != 0;
                _result.quality = _cursor.getFloat(_cursorIndexOfQuality);
                _result.createTime = _cursor.getLong(_cursorIndexOfCreatedAt);
                _result.updateTime = _cursor.getLong(_cursorIndexOfUpdatedAt);
                _result.rotation = _cursor.getInt(_cursorIndexOfPageSize);
                _result.sortIndex = _cursor.getInt(_cursorIndexOfAction);
            } else {
                _result = null;
            }
            // The caller must handle null, which covers both a missing id and a row marked
            // deleted.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns every row with deleted = 0 across all folders, including folderless ones, as a new
     * list; it is the union of what getAllDocuments and getByFolderId return over all folders.
     */
    @Override
    public final ArrayList<Document> getPendingDocuments() {
        // No filter besides deleted and no LIMIT, so the full set of live documents is loaded into
        // memory in a single call.
        final String _sql = "SELECT * FROM Document WHERE deleted = 0";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql,0);
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = this.database.query(_statement);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfDriveId = CursorUtil.getColumnIndexOrThrow(_cursor, "drive_id");
            final int _cursorIndexOfParentDriveId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_drive_id");
            final int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_id");
            final int _cursorIndexOfIdCardDriveId = CursorUtil.getColumnIndexOrThrow(_cursor, "id_card_drive_id");
            final int _cursorIndexOfThumbPath = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb_path");
            final int _cursorIndexOfDocumentPath = CursorUtil.getColumnIndexOrThrow(_cursor, "document_path");
            final int _cursorIndexOfPageNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "pageNumber");
            final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "file_size");
            final int _cursorIndexOfIdCardPath = CursorUtil.getColumnIndexOrThrow(_cursor, "id_card_path");
            final int _cursorIndexOfIdCard = CursorUtil.getColumnIndexOrThrow(_cursor, "idCard");
            final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
            final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
            final int _cursorIndexOfQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "quality");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            final int _cursorIndexOfPageSize = CursorUtil.getColumnIndexOrThrow(_cursor, "page_size");
            final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
            // For a table with two live rows the list starts with capacity two; with none it stays
            // empty and is still returned.
            final ArrayList<Document> _result = new ArrayList<Document>(_cursor.getCount());
            // Rows are mapped in cursor order with the same column-to-field mapping as the other
            // reads.
            while (_cursor.moveToNext()) {
                final Document _item;
                _item = new Document();
                final String _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                _item.id = _tmpId;
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _item.name = _tmpName;
                final String _tmpDriveId;
                if (_cursor.isNull(_cursorIndexOfDriveId)) {
                    _tmpDriveId = null;
                } else {
                    _tmpDriveId = _cursor.getString(_cursorIndexOfDriveId);
                }
                _item.ocrText = _tmpDriveId;
                final String _tmpParentDriveId;
                if (_cursor.isNull(_cursorIndexOfParentDriveId)) {
                    _tmpParentDriveId = null;
                } else {
                    _tmpParentDriveId = _cursor.getString(_cursorIndexOfParentDriveId);
                }
                _item.serverId = _tmpParentDriveId;
                final String _tmpFolderId;
                if (_cursor.isNull(_cursorIndexOfFolderId)) {
                    _tmpFolderId = null;
                } else {
                    _tmpFolderId = _cursor.getString(_cursorIndexOfFolderId);
                }
                _item.folderId = _tmpFolderId;
                final String _tmpIdCardDriveId;
                if (_cursor.isNull(_cursorIndexOfIdCardDriveId)) {
                    _tmpIdCardDriveId = null;
                } else {
                    _tmpIdCardDriveId = _cursor.getString(_cursorIndexOfIdCardDriveId);
                }
                _item.idCardDriveId = _tmpIdCardDriveId;
                final String _tmpThumbPath;
                if (_cursor.isNull(_cursorIndexOfThumbPath)) {
                    _tmpThumbPath = null;
                } else {
                    _tmpThumbPath = _cursor.getString(_cursorIndexOfThumbPath);
                }
                _item.thumbPath = _tmpThumbPath;
                final String _tmpDocumentPath;
                if (_cursor.isNull(_cursorIndexOfDocumentPath)) {
                    _tmpDocumentPath = null;
                } else {
                    _tmpDocumentPath = _cursor.getString(_cursorIndexOfDocumentPath);
                }
                _item.documentPath = _tmpDocumentPath;
                _item.pageNumber = _cursor.getInt(_cursorIndexOfPageNumber);
                _item.fileSize = _cursor.getLong(_cursorIndexOfFileSize);
                final String _tmpIdCardPath;
                if (_cursor.isNull(_cursorIndexOfIdCardPath)) {
                    _tmpIdCardPath = null;
                } else {
                    _tmpIdCardPath = _cursor.getString(_cursorIndexOfIdCardPath);
                }
                _item.idCardPath = _tmpIdCardPath;
                _item.isSelected = _cursor.getInt(_cursorIndexOfIdCard) != 0;
                // All rows here have deleted = 0, so isFavorite is false for every Document in
                // this list.
                _item.isFavorite = _cursor.getInt(_cursorIndexOfDeleted) != 0;
                _item.isLocked = _cursor.getInt(_cursorIndexOfIsSync) != 0;
                _item.quality = _cursor.getFloat(_cursorIndexOfQuality);
                _item.createTime = _cursor.getLong(_cursorIndexOfCreatedAt);
                _item.updateTime = _cursor.getLong(_cursorIndexOfUpdatedAt);
                _item.rotation = _cursor.getInt(_cursorIndexOfPageSize);
                _item.sortIndex = _cursor.getInt(_cursorIndexOfAction);
                _result.add(_item);
            }
            // Returned before the finally block runs; the cursor and the borrowed query are
            // released before the caller sees the list.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Hands all non-deleted documents together with the folders of folderInfoDao to onGet.
    @Override
    public final void moveDocuments(final FolderDao folderInfoDao,
            final Function2<? super List<Document>, ? super List<Folder>, Unit> onGet) {
        // Java evaluates the arguments left to right, so getPendingDocuments runs before
        // getAllFolders; the two reads are separate and not wrapped in one transaction, so a write
        // made between them is seen only by the folder read, and onGet runs on the calling thread
        // after both finish.
        onGet.invoke(getPendingDocuments(), folderInfoDao.getAllFolders());
    }
}
