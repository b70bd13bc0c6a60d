/*
 * Holds one reusable statement chosen by variant. Variant 0 deletes every Folder row and takes no
 * parameters; any other value prepares a workspec update whose caller binds stop_reason and then
 * id.
 */
package app.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;


public final class FolderDeleteAllQuery extends SharedSQLiteStatement {
    // Selects which of the shared statements this instance prepares.
    public final int variant;

    public FolderDeleteAllQuery(RoomDatabase database, int variant) {
        super(database);
        this.variant = variant;
    }

    @Override
    public final String createQuery() {
        switch (variant) {
            case 0:
                return "DELETE FROM Folder";
            default:
                return "UPDATE workspec SET stop_reason=? WHERE id=?";
        }
    }
}
