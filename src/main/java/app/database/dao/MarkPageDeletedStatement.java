package app.database.dao;

import app.database.ObservableHost;
import app.database.SharedSqliteStatement;

/**
 * Soft-deletes pages by origin path. Parameter 1 is the new updated_at value and parameter 2 is
 * the origin_path to match.
 */
public final class MarkPageDeletedStatement extends SharedSqliteStatement {
    @Override
    public final String createSql() {
        return "UPDATE page SET deleted = 1, updated_at = ? WHERE origin_path = ?";
    }

    public MarkPageDeletedStatement(ObservableHost database) {
        super(database);
    }
}
