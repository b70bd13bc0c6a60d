package app.database.dao;

import com.obrinex.ez.scanner.database.table.Document;

import app.database.d_2;
import app.database.k_2;
import x3.f_2;

public final class DocumentDeleteAdapter extends d_2 {
    public DocumentDeleteAdapter(k_2 database) {
        super(database);
    }

    @Override
    public final String c() {
        // Hard delete keyed on id alone, unlike the statements that set deleted = 1. Only value.id
        // is read from the entity.
        return "DELETE FROM `Document` WHERE `id` = ?";
    }

    @Override
    public final void e(f_2 statement, Object entity) {
        Document value = (Document)entity;
        String tmp = value.id;
        if (tmp == null) {
            statement.j0(1);
        } else {
            statement.o(1, tmp);
        }

    }
}
