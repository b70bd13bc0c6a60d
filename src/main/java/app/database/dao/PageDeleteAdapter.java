/*
 * Deletes Page rows by primary key: bind puts the page's id into the single placeholder of the
 * DELETE, binding NULL for a null id, and because id = NULL is never true such a call removes no
 * row.
 */
package app.database.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obrinex.ez.scanner.database.table.Page;

public final class PageDeleteAdapter extends EntityDeletionOrUpdateAdapter<Object> {
    public PageDeleteAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `Page` WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        Page page = (Page) obj;
        if (page.getId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, page.getId());
        }
    }
}
