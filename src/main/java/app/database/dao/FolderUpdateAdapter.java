package app.database.dao;

import com.obrinex.ez.scanner.database.table.Folder;

import app.database.d_2;
import app.database.k_2;
import x3.f_2;

public final class FolderUpdateAdapter extends d_2 {
    public FolderUpdateAdapter(k_2 database) {
        super(database);
    }

    @Override
    public final String c() {
        // OR ABORT undoes only this statement on a constraint violation. Placeholder 12 is the
        // WHERE id.
        return "UPDATE OR ABORT `Folder` SET `id` = ?,`drive_id` = ?,`parent_drive_id` = ?,`name` = ?,`path` = ?,`created_at` = ?,`updated_at` = ?,`deleted` = ?,`isSync` = ?,`num_file` = ?,`action` = ? WHERE `id` = ?";
    }

    @Override
    public final void e(f_2 statement, Object folder) {
        Folder value = (Folder)folder;
        String tmp = value.id;
        if (tmp == null) {
            statement.j0(1);
        } else {
            statement.o(1, tmp);
        }

        tmp = value.serverId;
        if (tmp == null) {
            statement.j0(2);
        } else {
            statement.o(2, tmp);
        }

        tmp = value.parentId;
        if (tmp == null) {
            statement.j0(3);
        } else {
            statement.o(3, tmp);
        }

        tmp = value.name;
        if (tmp == null) {
            statement.j0(4);
        } else {
            statement.o(4, tmp);
        }

        tmp = value.path;
        if (tmp == null) {
            statement.j0(5);
        } else {
            statement.o(5, tmp);
        }

        statement.J(6, value.createTime);
        statement.J(7, value.updateTime);
        statement.J(8, value.isDeleted ? 1L : 0L);
        statement.J(9, value.isPinned ? 1L : 0L);
        statement.J(10, value.itemCount);
        statement.J(11, value.sortIndex);
        // Rebinding the id used for SET id keeps the primary key unchanged. A different value here
        // would move the row.
        tmp = value.id;
        if (tmp == null) {
            statement.j0(12);
        } else {
            statement.o(12, tmp);
        }

    }
}
