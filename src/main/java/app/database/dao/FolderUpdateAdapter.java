/*
 * Rewrites a Folder row, found by its id, with all 11 column values from the entity. bind() fills
 * indexes 1 to 11 in the order of the SET list, which is the same order FolderInsertAdapter uses,
 * and then binds the id again at 12 for the WHERE clause. UPDATE OR ABORT ends the statement on a
 * constraint violation and undoes its changes.
 */
package app.database.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obrinex.ez.scanner.database.table.Folder;


public final class FolderUpdateAdapter extends EntityDeletionOrUpdateAdapter<Object> {
    public FolderUpdateAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE OR ABORT `Folder` SET `id` = ?,`drive_id` = ?,`parent_drive_id` = ?,`name` = ?,`path` = ?,`created_at` = ?,`updated_at` = ?,`deleted` = ?,`isSync` = ?,`num_file` = ?,`action` = ? WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object folder) {
        Folder value = (Folder)folder;
        // The id bound at 1 sets the key to the value the row is found by at 12, so the key stays
        // unchanged.
        String tmp = value.id;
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
        statement.bindLong(8, value.isDeleted ? 1L : 0L);
        statement.bindLong(9, value.isPinned ? 1L : 0L);
        statement.bindLong(10, value.itemCount);
        statement.bindLong(11, value.sortIndex);
        // This is bound last as the WHERE parameter. A null id matches no row, so the update
        // changes nothing.
        tmp = value.id;
        if (tmp == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, tmp);
        }

    }
}
