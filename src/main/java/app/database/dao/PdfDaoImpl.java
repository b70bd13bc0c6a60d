/*
 * Implements PdfDao over the pdf table with one statement object for each kind of write, all built
 * in the constructor against the same database. The four writes each run inside a transaction. The
 * two reads borrow a pooled query, bind its arguments, read the cursor into Pdf objects by column
 * name, and then close the cursor and release the query in finally. Each public method calls
 * assertNotSuspendingTransaction before it touches the database. countPdfs runs the mark-deleted
 * update and returns the number of rows it changed.
 */
package app.database.dao;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import com.obrinex.ez.scanner.database.AppDatabase_Impl;
import com.obrinex.ez.scanner.database.table.Pdf;

import java.util.ArrayList;


/**
 * Each write runs between beginTransaction() and endTransaction() with setTransactionSuccessful() after the work, so setTransactionSuccessful() is reached only when the
 * work did not throw, while endTransaction() always runs.
 */
public final class PdfDaoImpl implements PdfDao {
    /**
     * All the adapters and statements below are prepared against this database, and the writes run
     * their transactions on it.
     */
    public final AppDatabase_Impl __db;
    public final PdfInsertAdapter __insertAdapterOfPdf;
    /**
     * Holds the update that sets deleted and updated_at on pdf rows; countPdfs is the only method
     * here that uses it.
     */
    public final PdfMarkDeletedQuery __preparedStmtOfCountPdfs;
    public final PdfDeleteAllQuery __preparedStmtOfClearPdfs;
    public final PdfUpdateAdapter __updateAdapterOfPdf;

    /**
     * Each adapter and shared statement is built once here, so its compiled statement can be
     * reused across calls.
     */
    public PdfDaoImpl(AppDatabase_Impl __db) {
        this.__db = __db;
        this.__insertAdapterOfPdf = new PdfInsertAdapter(__db);
        this.__updateAdapterOfPdf = new PdfUpdateAdapter(__db);
        this.__preparedStmtOfCountPdfs = new PdfMarkDeletedQuery(__db);
        this.__preparedStmtOfClearPdfs = new PdfDeleteAllQuery(__db);
    }

    @Override
    public final void clearPdfs() {
        // Only rows that match the delete's WHERE clause are removed; a NULL document_id never
        // compares equal, so such rows stay.
        this.__db.assertNotSuspendingTransaction();
        // Acquired before beginTransaction(), so the outer finally returns it to the holder even when beginTransaction() or executeUpdateDelete()
        // throws.
        SupportSQLiteStatement _stmt = this.__preparedStmtOfClearPdfs.acquire();

        try {
            this.__db.beginTransaction();

            try {
                // If the delete throws, setTransactionSuccessful() is skipped and endTransaction()
                // rolls the delete back.
                _stmt.executeUpdateDelete();
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }

        } finally {
            this.__preparedStmtOfClearPdfs.release(_stmt);
        }
    }

    @Override
    public final void updatePdf(Pdf pdf) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();

        try {
            // handle() binds the Pdf through PdfUpdateAdapter and runs the update by id. Its row
            // count is discarded, so a Pdf whose id matches no row changes nothing and raises no
            // error.
            this.__updateAdapterOfPdf.handle(pdf);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }

    }

    @Override
    public final Pdf getPdfByPath(String path) {
        // The argument is matched against document_id, not pdf_path, and only a row with deleted =
        // 0 qualifies. LIMIT 1 keeps at most one row even when several match. The 1 is the number
        // of placeholders the pooled query must hold.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM pdf WHERE deleted = 0 AND document_id = ? LIMIT 1", 1);
        if (path == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, path);
        }

        this.__db.assertNotSuspendingTransaction();
        // query() runs the SELECT; the finally below gives back both the cursor and the pooled
        // statement, whether the read succeeds or fails.
        Cursor _cursor = this.__db.query(_statement);

        Pdf pdf;
        try {
            // Column positions are looked up by name once before reading, so SELECT * works
            // whatever order the columns have. A missing column throws here.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfPdfDriveId = CursorUtil.getColumnIndexOrThrow(_cursor, "pdf_drive_id");
            int _cursorIndexOfParentDriveId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_drive_id");
            int _cursorIndexOfDocumentId = CursorUtil.getColumnIndexOrThrow(_cursor, "document_id");
            int _cursorIndexOfPdfName = CursorUtil.getColumnIndexOrThrow(_cursor, "pdf_name");
            int _cursorIndexOfPdfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "pdf_path");
            int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
            // moveToFirst() is false on an empty result, which makes the method return null
            // instead of throwing.
            if (_cursor.moveToFirst()) {
                String _tmpId = null;
                // Text columns are read only when they are not NULL; otherwise the variable stays
                // null.
                if (!_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                }

                String _tmpPdfDriveId = null;
                if (!_cursor.isNull(_cursorIndexOfPdfDriveId)) {
                    _tmpPdfDriveId = _cursor.getString(_cursorIndexOfPdfDriveId);
                }

                String _tmpParentDriveId = null;
                if (!_cursor.isNull(_cursorIndexOfParentDriveId)) {
                    _tmpParentDriveId = _cursor.getString(_cursorIndexOfParentDriveId);
                }

                String _tmpDocumentId = null;
                if (!_cursor.isNull(_cursorIndexOfDocumentId)) {
                    _tmpDocumentId = _cursor.getString(_cursorIndexOfDocumentId);
                }

                String _tmpPdfName = null;
                if (!_cursor.isNull(_cursorIndexOfPdfName)) {
                    _tmpPdfName = _cursor.getString(_cursorIndexOfPdfName);
                }

                String _tmpPdfPath = null;
                if (!_cursor.isNull(_cursorIndexOfPdfPath)) {
                    _tmpPdfPath = _cursor.getString(_cursorIndexOfPdfPath);
                }

                long _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                long _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
                // deleted is stored as an integer, and any nonzero value reads as true: 1 gives
                // true and 0 gives false.
                boolean _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted) != 0;
                Pdf _result = new Pdf(_tmpId, _tmpPdfDriveId, _tmpParentDriveId, _tmpDocumentId, _tmpPdfName, _tmpPdfPath, _tmpCreatedAt, _tmpUpdatedAt, _tmpDeleted);
                pdf = _result;
            } else {
                pdf = null;
            }
        } finally {
            // The cursor is closed before the query goes back to the pool.
            _cursor.close();
            _statement.release();
        }

        return pdf;
    }

    @Override
    public final long insertPdf(Pdf pdf) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();

        long _rowId;
        try {
            PdfInsertAdapter _insertAdapter = this.__insertAdapterOfPdf;
            // The statement is handed back in its own finally before setTransactionSuccessful(), so it is returned even
            // if executeInsert() throws.
            SupportSQLiteStatement acquire = _insertAdapter.acquire();
            try {
                _insertAdapter.bind(acquire, pdf);
                // executeInsert() gives the row id of the inserted row, or -1 if the insert did
                // not succeed.
                _rowId = acquire.executeInsert();
            } finally {
                _insertAdapter.release(acquire);
            }
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }

        // The value from executeInsert() is returned only after endTransaction() has ended the transaction.
        return _rowId;
    }

    @Override
    public final ArrayList getAllPdfs() {
        // Reads every pdf row, including deleted ones because there is no WHERE clause, with the
        // oldest created_at first. The 0 means the query has no placeholders.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from pdf order by created_at asc", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = this.__db.query(_statement);

        ArrayList list;
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfPdfDriveId = CursorUtil.getColumnIndexOrThrow(_cursor, "pdf_drive_id");
            int _cursorIndexOfParentDriveId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_drive_id");
            int _cursorIndexOfDocumentId = CursorUtil.getColumnIndexOrThrow(_cursor, "document_id");
            int _cursorIndexOfPdfName = CursorUtil.getColumnIndexOrThrow(_cursor, "pdf_name");
            int _cursorIndexOfPdfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "pdf_path");
            int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
            // getCount() sizes the list in advance; an empty table yields an empty list, never
            // null.
            ArrayList _result = new ArrayList(_cursor.getCount());

            // The cursor starts before the first row, so moveToNext() visits each row once in
            // query order.
            while(_cursor.moveToNext()) {
                String _tmpId = null;
                if (!_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                }

                String _tmpPdfDriveId = null;
                if (!_cursor.isNull(_cursorIndexOfPdfDriveId)) {
                    _tmpPdfDriveId = _cursor.getString(_cursorIndexOfPdfDriveId);
                }

                String _tmpParentDriveId = null;
                if (!_cursor.isNull(_cursorIndexOfParentDriveId)) {
                    _tmpParentDriveId = _cursor.getString(_cursorIndexOfParentDriveId);
                }

                String _tmpDocumentId = null;
                if (!_cursor.isNull(_cursorIndexOfDocumentId)) {
                    _tmpDocumentId = _cursor.getString(_cursorIndexOfDocumentId);
                }

                String _tmpPdfName = null;
                if (!_cursor.isNull(_cursorIndexOfPdfName)) {
                    _tmpPdfName = _cursor.getString(_cursorIndexOfPdfName);
                }

                String _tmpPdfPath = null;
                if (!_cursor.isNull(_cursorIndexOfPdfPath)) {
                    _tmpPdfPath = _cursor.getString(_cursorIndexOfPdfPath);
                }

                long _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                long _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
                boolean _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted) != 0;
                // The constructor arguments follow the column order read above, so a change to
                // Pdf's constructor needs this call changed too.
                Pdf _item = new Pdf(_tmpId, _tmpPdfDriveId, _tmpParentDriveId, _tmpDocumentId, _tmpPdfName, _tmpPdfPath, _tmpCreatedAt, _tmpUpdatedAt, _tmpDeleted);
                _result.add(_item);
            }

            list = _result;
        } finally {
            _cursor.close();
            _statement.release();
        }

        return list;
    }

    @Override
    public final int countPdfs(long updateTime, String documentId) {
        this.__db.assertNotSuspendingTransaction();
        // This statement sets deleted to 1 and updated_at to updateTime on every row whose
        // document_id matches.
        SupportSQLiteStatement _stmt = this.__preparedStmtOfCountPdfs.acquire();
        // Parameters are bound before beginTransaction(), in SQL order: 1 is updated_at and 2 is document_id.
        _stmt.bindLong(1, updateTime);
        if (documentId == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, documentId);
        }

        try {
            this.__db.beginTransaction();

            int _rowsUpdated;
            try {
                // The result is the number of rows changed: for example 3 if three pdf rows share
                // documentId, and 0 when none match or documentId is null, since document_id =
                // NULL is never true.
                int _result = _stmt.executeUpdateDelete();
                this.__db.setTransactionSuccessful();
                _rowsUpdated = _result;
            } finally {
                this.__db.endTransaction();
            }

            // The count is returned only after endTransaction() has run.
            return _rowsUpdated;
        } finally {
            // Returns the statement to its holder even when beginTransaction() or executeUpdateDelete() throws.
            this.__preparedStmtOfCountPdfs.release(_stmt);
        }
    }
}
