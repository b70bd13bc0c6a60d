package app.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

// Kind 0 works on the page table; any other kind works on the workspec table.
public final class PageSoftDeleteStatement extends SharedSQLiteStatement {
    public final int kind;

    public PageSoftDeleteStatement(RoomDatabase db, int kind) {
        super(db);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "UPDATE page SET deleted = 1, updated_at = ? WHERE document_id = ?";
            default:
                return "UPDATE workspec SET run_attempt_count=run_attempt_count+1 WHERE id=?";
        }
    }
}
