package app.database.dao;

import com.obrinex.ez.scanner.database.table.Folder;

import app.database.e_2;
import app.database.k_2;
import x3.f_2;

public final class FolderInsertAdapter extends e_2 {
    public FolderInsertAdapter(k_2 database) {
        super(database);
    }

    @Override
    public final String c() {
        // OR REPLACE: a clashing row is removed first, so re-inserting a folder with the same id
        // overwrites it.
        return "INSERT OR REPLACE INTO `Folder` (`id`,`drive_id`,`parent_drive_id`,`name`,`path`,`created_at`,`updated_at`,`deleted`,`isSync`,`num_file`,`action`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void e(f_2 statement, Object folder) {

        Folder value = (Folder)folder;
        // Index N binds the Nth of the 11 columns in c(). FolderUpdateAdapter uses the same order
        // for 1 to 11.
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
        // Booleans are stored as 1 or 0.
        statement.J(8, value.isDeleted ? 1L : 0L);
        statement.J(9, value.isPinned ? 1L : 0L);
        statement.J(10, value.itemCount);
        statement.J(11, value.sortIndex);
    }
}
