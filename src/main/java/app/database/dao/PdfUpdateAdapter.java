package app.database.dao;

import com.obrinex.ez.scanner.database.table.Pdf;

import app.database.d_2;
import app.database.k_2;
import x3.f_2;

public final class PdfUpdateAdapter extends d_2 {
    public PdfUpdateAdapter(k_2 database) {
        super(database);
    }

    @Override
    public final String c() {
        // OR ABORT: a constraint violation undoes only this statement, leaving earlier statements
        // of the same transaction in place.
        return "UPDATE OR ABORT `Pdf` SET `id` = ?,`pdf_drive_id` = ?,`parent_drive_id` = ?,`document_id` = ?,`pdf_name` = ?,`pdf_path` = ?,`created_at` = ?,`updated_at` = ?,`deleted` = ? WHERE `id` = ?";
    }

    @Override
    public final void e(f_2 statement, Object entity) {
        Pdf value = (Pdf)entity;
        String tmp = value.id;
        if (tmp == null) {
            statement.j0(1);
        } else {
            statement.o(1, tmp);
        }

        tmp = value.pdfDriveId;
        if (tmp == null) {
            statement.j0(2);
        } else {
            statement.o(2, tmp);
        }

        tmp = value.parentDriveId;
        if (tmp == null) {
            statement.j0(3);
        } else {
            statement.o(3, tmp);
        }

        tmp = value.documentId;
        if (tmp == null) {
            statement.j0(4);
        } else {
            statement.o(4, tmp);
        }

        tmp = value.pdfName;
        if (tmp == null) {
            statement.j0(5);
        } else {
            statement.o(5, tmp);
        }

        tmp = value.pdfPath;
        if (tmp == null) {
            statement.j0(6);
        } else {
            statement.o(6, tmp);
        }

        // Timestamps bind as longs, and deleted is stored as 1 or 0.
        statement.J(7, value.createdAt);
        statement.J(8, value.updatedAt);
        statement.J(9, value.deleted ? 1L : 0L);
        // Placeholder 10 is the WHERE id. Binding the same id as placeholder 1 keeps the primary
        // key unchanged.
        tmp = value.id;
        if (tmp == null) {
            statement.j0(10);
        } else {
            statement.o(10, tmp);
        }

    }
}
