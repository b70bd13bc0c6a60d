package app.database.dao;

import com.obrinex.ez.scanner.database.table.Folder;

import app.database.d_2;
import app.database.k_2;
import x3.f_2;

public final class FolderDeleteAdapter extends d_2 {
    public FolderDeleteAdapter(k_2 database) {
        super(database);
    }

    @Override
    public final String c() {
        // Hard delete keyed on id alone, reading only value.id. Documents pointing at the folder
        // are not touched here.
        return "DELETE FROM `Folder` WHERE `id` = ?";
    }

    @Override
    public final void e(f_2 statement, Object entity) {
        Folder value = (Folder)entity;
        String tmp = value.id;
        if (tmp == null) {
            statement.j0(1);
        } else {
            statement.o(1, tmp);
        }
    }
}
