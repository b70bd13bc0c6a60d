/*
 * A shared Room update that flags page rows with a matching origin_path as deleted and stamps
 * updated_at; bind the time first, the path second.
 */
package app.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;


public final class MarkPageDeletedStatement extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "UPDATE page SET deleted = 1, updated_at = ? WHERE origin_path = ?";
    }

    public MarkPageDeletedStatement(RoomDatabase database) {
        super(database);
    }
}
