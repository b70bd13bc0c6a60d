/*
 * Rewrites a pdf row, found by its id, with every field of a Pdf; PdfDaoImpl.updatePdf uses it
 * through handle(). bind() fills the nine SET placeholders in column order: strings as text or
 * NULL, times as integers, and deleted as 1 or 0. It then binds the id again at 10 for the WHERE
 * clause. UPDATE OR ABORT stops the statement on a constraint violation.
 */
package app.database.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obrinex.ez.scanner.database.table.Pdf;


public final class PdfUpdateAdapter extends EntityDeletionOrUpdateAdapter<Object> {
    public PdfUpdateAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE OR ABORT `Pdf` SET `id` = ?,`pdf_drive_id` = ?,`parent_drive_id` = ?,`document_id` = ?,`pdf_name` = ?,`pdf_path` = ?,`created_at` = ?,`updated_at` = ?,`deleted` = ? WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        // Passing anything that is not a Pdf throws ClassCastException here.
        Pdf value = (Pdf)entity;
        // Writing id at 1 leaves the key as it is, because the row is selected by that same id at
        // 10.
        String tmp = value.id;
        if (tmp == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, tmp);
        }

        tmp = value.pdfDriveId;
        if (tmp == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, tmp);
        }

        tmp = value.parentDriveId;
        if (tmp == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, tmp);
        }

        tmp = value.documentId;
        if (tmp == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, tmp);
        }

        tmp = value.pdfName;
        if (tmp == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, tmp);
        }

        tmp = value.pdfPath;
        if (tmp == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, tmp);
        }

        statement.bindLong(7, value.createdAt);
        statement.bindLong(8, value.updatedAt);
        // true binds 1 and false binds 0, which matches how PdfDaoImpl reads deleted back as
        // nonzero.
        statement.bindLong(9, value.deleted ? 1L : 0L);
        // A null id binds NULL here; id = NULL matches nothing, so no row is updated.
        tmp = value.id;
        if (tmp == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, tmp);
        }

    }
}
