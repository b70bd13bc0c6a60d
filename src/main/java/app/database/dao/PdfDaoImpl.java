package app.database.dao;

import android.database.Cursor;

import com.obrinex.ez.scanner.database.AppDatabase_Impl;
import com.obrinex.ez.scanner.database.table.Pdf;

import java.util.ArrayList;

import app.database.m_2;
import v3.a_2;
import x3.f_2;

/**
 * Each write runs between c() and j() with o() after the work, so o() is reached only when the
 * work did not throw, while j() always runs.
 */
public final class PdfDaoImpl implements PdfDao {
    public final AppDatabase_Impl __db;
    public final PdfInsertAdapter __insertAdapterOfPdf;
    public final PdfMarkDeletedQuery __preparedStmtOfCountPdfs;
    public final PdfDeleteAllQuery __preparedStmtOfClearPdfs;
    public final PdfUpdateAdapter __updateAdapterOfPdf;

    /**
     * All four statement holders are built on the same database instance.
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
        this.__db.b();
        // Acquired before c(), so the outer finally returns it to the holder even when c() or v()
        // throws.
        f_2 _stmt = this.__preparedStmtOfClearPdfs.a();

        try {
            this.__db.c();

            try {
                _stmt.v();
                this.__db.o();
            } finally {
                this.__db.j();
            }

        } finally {
            this.__preparedStmtOfClearPdfs.d(_stmt);
        }
    }

    @Override
    public final void updatePdf(Pdf pdf) {
        this.__db.b();
        this.__db.c();

        try {
            // Whatever f returns is dropped, so the caller cannot tell whether any row matched.
            this.__updateAdapterOfPdf.f(pdf);
            this.__db.o();
        } finally {
            this.__db.j();
        }

    }

    @Override
    public final Pdf getPdfByPath(String path) {
        // Only rows with deleted = 0 qualify. Without an ORDER BY, LIMIT 1 returns one match in no
        // guaranteed order when several exist.
        m_2 _statement = m_2.g(1, "SELECT * FROM pdf WHERE deleted = 0 AND document_id = ? LIMIT 1");
        if (path == null) {
            _statement.j0(1);
        } else {
            _statement.o(1, path);
        }

        this.__db.b();
        Cursor _cursor = this.__db.m(_statement);

        Pdf pdf;
        try {
            int _cursorIndexOfId = a_2.a(_cursor, "id");
            int _cursorIndexOfPdfDriveId = a_2.a(_cursor, "pdf_drive_id");
            int _cursorIndexOfParentDriveId = a_2.a(_cursor, "parent_drive_id");
            int _cursorIndexOfDocumentId = a_2.a(_cursor, "document_id");
            int _cursorIndexOfPdfName = a_2.a(_cursor, "pdf_name");
            int _cursorIndexOfPdfPath = a_2.a(_cursor, "pdf_path");
            int _cursorIndexOfCreatedAt = a_2.a(_cursor, "created_at");
            int _cursorIndexOfUpdatedAt = a_2.a(_cursor, "updated_at");
            int _cursorIndexOfDeleted = a_2.a(_cursor, "deleted");
            // No matching row gives null rather than an exception.
            if (_cursor.moveToFirst()) {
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
                // Any non-zero deleted value reads as true.
                boolean _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted) != 0;
                Pdf _result = new Pdf(_tmpId, _tmpPdfDriveId, _tmpParentDriveId, _tmpDocumentId, _tmpPdfName, _tmpPdfPath, _tmpCreatedAt, _tmpUpdatedAt, _tmpDeleted);
                pdf = _result;
            } else {
                pdf = null;
            }
        } finally {
            // The cursor and statement are released on every exit, including a throw while mapping
            // columns.
            _cursor.close();
            _statement.release();
        }

        return pdf;
    }

    @Override
    public final long insertPdf(Pdf pdf) {
        this.__db.b();
        this.__db.c();

        long _rowId;
        try {
            PdfInsertAdapter _insertAdapter = this.__insertAdapterOfPdf;
            // The statement is handed back in its own finally before o(), so it is returned even
            // if E0 throws.
            f_2 acquire = _insertAdapter.a();
            try {
                _insertAdapter.e(acquire, pdf);
                _rowId = acquire.E0();
            } finally {
                _insertAdapter.d(acquire);
            }
            this.__db.o();
        } finally {
            this.__db.j();
        }

        // The value from E0 is returned only after j() has ended the transaction.
        return _rowId;
    }

    @Override
    public final ArrayList getAllPdfs() {
        // There is no deleted filter, so soft-deleted PDFs are included. Rows with equal
        // created_at come back in no guaranteed order.
        m_2 _statement = m_2.g(0, "select * from pdf order by created_at asc");
        this.__db.b();
        Cursor _cursor = this.__db.m(_statement);

        ArrayList list;
        try {
            int _cursorIndexOfId = a_2.a(_cursor, "id");
            int _cursorIndexOfPdfDriveId = a_2.a(_cursor, "pdf_drive_id");
            int _cursorIndexOfParentDriveId = a_2.a(_cursor, "parent_drive_id");
            int _cursorIndexOfDocumentId = a_2.a(_cursor, "document_id");
            int _cursorIndexOfPdfName = a_2.a(_cursor, "pdf_name");
            int _cursorIndexOfPdfPath = a_2.a(_cursor, "pdf_path");
            int _cursorIndexOfCreatedAt = a_2.a(_cursor, "created_at");
            int _cursorIndexOfUpdatedAt = a_2.a(_cursor, "updated_at");
            int _cursorIndexOfDeleted = a_2.a(_cursor, "deleted");
            // Sized from getCount. An empty table yields an empty list, never null.
            ArrayList _result = new ArrayList(_cursor.getCount());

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
        this.__db.b();
        f_2 _stmt = this.__preparedStmtOfCountPdfs.a();
        // Parameters are bound before c(), in SQL order: 1 is updated_at and 2 is document_id.
        _stmt.J(1, updateTime);
        if (documentId == null) {
            _stmt.j0(2);
        } else {
            _stmt.o(2, documentId);
        }

        try {
            this.__db.c();

            int _rowsUpdated;
            try {
                int _result = _stmt.v();
                this.__db.o();
                _rowsUpdated = _result;
            } finally {
                this.__db.j();
            }

            return _rowsUpdated;
        } finally {
            // Returns the statement to its holder even when c() or v() throws.
            this.__preparedStmtOfCountPdfs.d(_stmt);
        }
    }
}
