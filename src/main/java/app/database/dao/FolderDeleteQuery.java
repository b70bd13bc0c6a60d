/*
 * Supplies one reusable statement chosen by variant. Variant 0 flags every Document whose
 * folder_id equals parameter 1 as deleted, without removing the rows; any other value prepares a
 * workspec update that takes an id and a generation.
 */
package app.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;


public final class FolderDeleteQuery extends SharedSQLiteStatement {
    // Selects which of the shared statements this instance prepares.
    public final int variant;

    public FolderDeleteQuery(RoomDatabase database, int variant) {
        super(database);
        this.variant = variant;
    }

    @Override
    public final String createQuery() {
        switch (variant) {
            case 0:
                return "UPDATE Document SET deleted = 1 WHERE folder_id = ?";
            default:
                return "UPDATE workspec SET next_schedule_time_override=9223372036854775807 WHERE (id=? AND next_schedule_time_override_generation=?)";
        }
    }
}
