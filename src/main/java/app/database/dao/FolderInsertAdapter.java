/*
 * Inserts a Folder row, or replaces the row whose key clashes, using INSERT OR REPLACE. Room
 * prepares createQuery() once and calls bind() for each folder to fill its 11 placeholders: five
 * strings as text or NULL, four numbers as integers, and two flags as 1 or 0.
 */
package app.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obrinex.ez.scanner.database.table.Folder;


public final class FolderInsertAdapter extends EntityInsertionAdapter<Object> {
    public FolderInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `Folder` (`id`,`drive_id`,`parent_drive_id`,`name`,`path`,`created_at`,`updated_at`,`deleted`,`isSync`,`num_file`,`action`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object folder) {

        // Any argument that is not a Folder throws ClassCastException here.
        Folder value = (Folder)folder;
        // Index N binds the Nth of the 11 columns in createQuery(). FolderUpdateAdapter uses the same order
        // for 1 to 11.
        String tmp = value.id;
        // Each string uses this null branch, so a missing value is bound as SQL NULL.
        if (tmp == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, tmp);
        }

        tmp = value.serverId;
        if (tmp == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, tmp);
        }

        tmp = value.parentId;
        if (tmp == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, tmp);
        }

        tmp = value.name;
        if (tmp == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, tmp);
        }

        tmp = value.path;
        if (tmp == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, tmp);
        }

        statement.bindLong(6, value.createTime);
        statement.bindLong(7, value.updateTime);
        // Flags bind as 1 or 0; for example, isPinned false gives 0 at index 9.
        statement.bindLong(8, value.isDeleted ? 1L : 0L);
        statement.bindLong(9, value.isPinned ? 1L : 0L);
        statement.bindLong(10, value.itemCount);
        statement.bindLong(11, value.sortIndex);
    }
}
