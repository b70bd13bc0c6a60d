/*
 * Deletes one Document row by key: Room prepares the DELETE from createQuery() and calls bind()
 * for each entity, which puts that entity's id into the only placeholder.
 */
package app.database.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obrinex.ez.scanner.database.table.Document;


public final class DocumentDeleteAdapter extends EntityDeletionOrUpdateAdapter<Object> {
    public DocumentDeleteAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `Document` WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        Document value = (Document)entity;
        String tmp = value.id;
        // A null id binds NULL, and id = NULL matches no row, so nothing is deleted.
        if (tmp == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, tmp);
        }

    }
}
