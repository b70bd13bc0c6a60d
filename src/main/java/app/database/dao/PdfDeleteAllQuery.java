/*
 * Holds the single delete that clearPdfs runs. It takes no parameters and removes only the pdf
 * rows its WHERE clause matches.
 */
package app.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;


public final class PdfDeleteAllQuery extends SharedSQLiteStatement {
    public PdfDeleteAllQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM pdf WHERE document_id = ''";
    }
}
