package app.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

// Kind 0 works on the page table; any other kind works on the workspec table.
public final class PageUpdateStatement extends SharedSQLiteStatement {
    public final int kind;

    public PageUpdateStatement(RoomDatabase db, int kind) {
        super(db);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "Update page set crop_point = ? where id = ?";
            default:
                return "UPDATE workspec SET period_count=period_count+1 WHERE id=?";
        }
    }
}
