/*
 * Deletes a Folder row by its id: Room prepares the DELETE from createQuery(), and bind() fills
 * its single placeholder from the folder's id.
 */
package app.database.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obrinex.ez.scanner.database.table.Folder;


public final class FolderDeleteAdapter extends EntityDeletionOrUpdateAdapter<Object> {
    public FolderDeleteAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `Folder` WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        Folder value = (Folder)entity;
        String tmp = value.id;
        // A null id binds NULL, which equals no row, so the delete removes nothing.
        if (tmp == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, tmp);
        }
    }
}
