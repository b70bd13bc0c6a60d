/*
 * Rewrites an existing Document row, found by its id, with every column taken from the entity.
 * createQuery() sets the same 19 columns in the same order as the insert. bind() fills indexes 1
 * to 19 in that order and then binds the id again at index 20 for the WHERE clause. UPDATE OR
 * ABORT stops the statement on a constraint violation and undoes its changes.
 */
package app.database.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obrinex.ez.scanner.database.table.Document;


public final class DocumentUpdateAdapter extends EntityDeletionOrUpdateAdapter<Object> {
    public DocumentUpdateAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE OR ABORT `Document` SET `id` = ?,`name` = ?,`drive_id` = ?,`parent_drive_id` = ?,`folder_id` = ?,`id_card_drive_id` = ?,`thumb_path` = ?,`document_path` = ?,`pageNumber` = ?,`file_size` = ?,`id_card_path` = ?,`idCard` = ?,`deleted` = ?,`isSync` = ?,`quality` = ?,`created_at` = ?,`updated_at` = ?,`page_size` = ?,`action` = ? WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        // Index N up to 19 is the Nth SET column, so reordering columns in createQuery() needs the
        // same change here.
        Document value = (Document)entity;
        // Binding id at 1 writes the key back unchanged, because the row is found by that same id
        // at index 20.
        String tmp = value.id;
        if (tmp == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, tmp);
        }

        tmp = value.name;
        if (tmp == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, tmp);
        }

        tmp = value.ocrText;
        if (tmp == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, tmp);
        }

        tmp = value.serverId;
        if (tmp == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, tmp);
        }

        tmp = value.folderId;
        if (tmp == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, tmp);
        }

        tmp = value.idCardDriveId;
        if (tmp == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, tmp);
        }

        tmp = value.thumbPath;
        if (tmp == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, tmp);
        }

        tmp = value.documentPath;
        if (tmp == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, tmp);
        }

        statement.bindLong(9, value.pageNumber);
        statement.bindLong(10, value.fileSize);
        tmp = value.idCardPath;
        if (tmp == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, tmp);
        }

        // Booleans bind as 1 or 0, and quality at 15 is the only value bound as a real.
        statement.bindLong(12, value.isSelected ? 1L : 0L);
        statement.bindLong(13, value.isFavorite ? 1L : 0L);
        statement.bindLong(14, value.isLocked ? 1L : 0L);
        statement.bindDouble(15, value.quality);
        statement.bindLong(16, value.createTime);
        statement.bindLong(17, value.updateTime);
        statement.bindLong(18, value.rotation);
        statement.bindLong(19, value.sortIndex);
        // The WHERE parameter comes last because it is the 20th placeholder. A null id binds NULL,
        // id = NULL matches no row, and the update then changes nothing.
        tmp = value.id;
        if (tmp == null) {
            statement.bindNull(20);
        } else {
            statement.bindString(20, tmp);
        }

    }
}
