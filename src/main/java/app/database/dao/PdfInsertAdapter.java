/*
 * Writes a Pdf object into the Pdf table through Room: createQuery supplies an insert-or-replace
 * with nine placeholders, and bind fills them from the object's fields in the same column order.
 */
package app.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obrinex.ez.scanner.database.table.Pdf;

public final class PdfInsertAdapter extends EntityInsertionAdapter<Object> {
    @Override
    public final String createQuery() {
        // INSERT OR REPLACE deletes any existing row that clashes on a primary or unique key
        // before inserting, so inserting the same record again overwrites it instead of failing.
        return "INSERT OR REPLACE INTO `Pdf` (`id`,`pdf_drive_id`,`parent_drive_id`,`document_id`,`pdf_name`,`pdf_path`,`created_at`,`updated_at`,`deleted`) VALUES (?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement sqlStatement, Object obj) {
        // The adapter is typed on Object, so a non-Pdf argument fails here with ClassCastException
        // before anything is bound.
        Pdf pdf = (Pdf) obj;
        String str = pdf.id;
        if (str == null) {
            sqlStatement.bindNull(1);
        } else {
            sqlStatement.bindString(1, str);
        }
        String str2 = pdf.pdfDriveId;
        if (str2 == null) {
            sqlStatement.bindNull(2);
        } else {
            sqlStatement.bindString(2, str2);
        }
        String str3 = pdf.parentDriveId;
        if (str3 == null) {
            sqlStatement.bindNull(3);
        } else {
            sqlStatement.bindString(3, str3);
        }
        String str4 = pdf.documentId;
        if (str4 == null) {
            sqlStatement.bindNull(4);
        } else {
            sqlStatement.bindString(4, str4);
        }
        String str5 = pdf.pdfName;
        if (str5 == null) {
            sqlStatement.bindNull(5);
        } else {
            sqlStatement.bindString(5, str5);
        }
        String str6 = pdf.pdfPath;
        if (str6 == null) {
            sqlStatement.bindNull(6);
        } else {
            sqlStatement.bindString(6, str6);
        }
        sqlStatement.bindLong(7, pdf.createdAt);
        sqlStatement.bindLong(8, pdf.updatedAt);
        // SQLite has no boolean type, so deleted is stored as 1 for true and 0 for false.
        sqlStatement.bindLong(9, pdf.deleted ? 1L : 0L);
    }

    public PdfInsertAdapter(RoomDatabase observableHost) {
        super(observableHost);
    }
}
