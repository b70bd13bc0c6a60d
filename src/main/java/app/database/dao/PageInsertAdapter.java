/*
 * Writes Page entities into the Page table. createQuery supplies an INSERT OR REPLACE with 15
 * placeholders, and bind copies one Page's fields into them, binding null strings as NULL and
 * numeric fields as longs.
 */
package app.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obrinex.ez.scanner.database.table.Page;

/**
 * Typed over Object, so bind casts each element to Page; passing any other type throws
 * ClassCastException.
 */
public final class PageInsertAdapter extends EntityInsertionAdapter<Object> {
    public PageInsertAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        // If the new row conflicts with a stored one on a primary key or unique constraint, SQLite
        // deletes the stored row and inserts this one instead of failing. Inserting the same page
        // twice therefore leaves one row holding the second call's values.
        return "INSERT OR REPLACE INTO `Page` (`id`,`name`,`document_id`,`parent_drive_id`,`origin_drive_image_id`,`result_drive_image_id`,`origin_path`,`result_path`,`crop_point`,`created_at`,`updated_at`,`filter`,`rotate`,`page_action`,`deleted`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * Bind positions 1 to 15 follow the column list in createQuery() one for one. Adding or reordering a
     * column means changing both together.
     */
    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        Page page = (Page) obj;
        if (page.getId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, page.getId());
        }
        if (page.getName() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, page.getName());
        }
        if (page.getDocId() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, page.getDocId());
        }
        if (page.getParentDriveId() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, page.getParentDriveId());
        }
        if (page.getOriginDriveImageId() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, page.getOriginDriveImageId());
        }
        if (page.getResultDriveImageId() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, page.getResultDriveImageId());
        }
        if (page.getOriginPath() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, page.getOriginPath());
        }
        if (page.getResultPath() == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, page.getResultPath());
        }
        if (page.getCropPoint() == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, page.getCropPoint());
        }
        statement.bindLong(10, page.getCreateTime());
        statement.bindLong(11, page.getUpdateTime());
        statement.bindLong(12, page.getFilter());
        statement.bindLong(13, page.getRotate());
        statement.bindLong(14, page.getPageAction());
        // The boolean is stored as 1 or 0, which is what the deleted = 1 and deleted = 0
        // conditions in these DAOs compare against.
        statement.bindLong(15, page.getDeleted() ? 1L : 0L);
    }
}
