package app.database.dao;

import app.database.k_2;
import app.database.o_2;

/**
 * Variant 0 selects the Folder delete. Any other value selects the workspec statement.
 */
public final class FolderDeleteAllQuery extends o_2 {
    // Selects which of the shared statements this instance prepares.
    public final int variant;

    public FolderDeleteAllQuery(k_2 database, int variant) {
        super(database);
        this.variant = variant;
    }

    @Override
    public final String c() {
        switch (variant) {
            case 0:
                // There is no WHERE clause, so every Folder row is removed, deleted or not.
                // Document rows are left alone.
                return "DELETE FROM Folder";
            default:
                return "UPDATE workspec SET stop_reason=? WHERE id=?";
        }
    }
}
