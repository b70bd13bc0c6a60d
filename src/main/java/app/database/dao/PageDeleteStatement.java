package app.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

// Kind 0 works on the page table; any other kind works on the workspec table.
public final class PageDeleteStatement extends SharedSQLiteStatement {
    public final int kind;

    public PageDeleteStatement(RoomDatabase db, int kind) {
        super(db);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM page WHERE document_id = ? OR document_id IS NULL";
            default:
                return "UPDATE workspec SET output=? WHERE id=?";
        }
    }
}
