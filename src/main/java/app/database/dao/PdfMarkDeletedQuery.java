/*
 * Holds the update that countPdfs runs. Matching rows stay in the table with deleted set to 1;
 * updated_at comes from parameter 1 and document_id from parameter 2.
 */
package app.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;


public final class PdfMarkDeletedQuery extends SharedSQLiteStatement {
    public PdfMarkDeletedQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE pdf SET deleted = 1 , updated_at = ? WHERE document_id = ?";
    }
}
