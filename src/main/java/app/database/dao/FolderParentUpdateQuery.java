/*
 * Supplies one reusable statement chosen by variant. Variant 0 sets parent_drive_id, bound at 1,
 * on every Document whose folder_id matches parameter 2; any other value prepares a workspec
 * update by id.
 */
package app.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;


public final class FolderParentUpdateQuery extends SharedSQLiteStatement {
    // Selects which of the shared statements this instance prepares.
    public final int variant;

    public FolderParentUpdateQuery(RoomDatabase database, int variant) {
        super(database);
        this.variant = variant;
    }

    @Override
    public final String createQuery() {
        switch (variant) {
            case 0:
                return "UPDATE Document SET parent_drive_id = ? WHERE folder_id = ?";
            default:
                return "UPDATE workspec SET next_schedule_time_override=? WHERE id=?";
        }
    }
}
