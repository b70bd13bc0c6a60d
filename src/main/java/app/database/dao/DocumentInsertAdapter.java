/*
 * Writes a Document into the Document table with INSERT OR REPLACE, so a row whose key clashes is
 * deleted and the new one takes its place. Room prepares the statement from createQuery() and
 * calls bind() for each entity before running it. bind() fills all 19 placeholders from the
 * entity's fields: strings as text or NULL, counts and times as integers, flags as 1 or 0, and
 * quality as a real.
 */
package app.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obrinex.ez.scanner.database.table.Document;


public final class DocumentInsertAdapter extends EntityInsertionAdapter<Object> {
    public DocumentInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `Document` (`id`,`name`,`drive_id`,`parent_drive_id`,`folder_id`,`id_card_drive_id`,`thumb_path`,`document_path`,`pageNumber`,`file_size`,`id_card_path`,`idCard`,`deleted`,`isSync`,`quality`,`created_at`,`updated_at`,`page_size`,`action`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        // The adapter is typed on Object, so passing anything other than a Document throws
        // ClassCastException at this cast.
        Document value = (Document)entity;
        // Index N binds the Nth of the 19 columns named in createQuery(). Adding or reordering a column
        // means changing both together.
        String tmp = value.id;
        // Each string field follows this shape, so a null value is written as SQL NULL instead of
        // being passed to bindString.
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

        // Numeric fields bind with no null branch, so whatever value the entity holds is written
        // as an integer.
        statement.bindLong(9, value.pageNumber);
        statement.bindLong(10, value.fileSize);
        tmp = value.idCardPath;
        if (tmp == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, tmp);
        }

        // Flags are stored as 1 for true and 0 for false; for example, isSelected true binds 1 at
        // index 12.
        statement.bindLong(12, value.isSelected ? 1L : 0L);
        statement.bindLong(13, value.isFavorite ? 1L : 0L);
        statement.bindLong(14, value.isLocked ? 1L : 0L);
        statement.bindDouble(15, value.quality);
        statement.bindLong(16, value.createTime);
        statement.bindLong(17, value.updateTime);
        statement.bindLong(18, value.rotation);
        statement.bindLong(19, value.sortIndex);
    }
}
