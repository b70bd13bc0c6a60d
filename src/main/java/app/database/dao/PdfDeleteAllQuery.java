package app.database.dao;

import app.database.k_2;
import app.database.o_2;

public final class PdfDeleteAllQuery extends o_2 {
    public PdfDeleteAllQuery(k_2 database) {
        super(database);
    }

    @Override
    public final String c() {
        // Matches only rows whose document_id is the empty string. Rows with a NULL document_id
        // never equal it and are kept.
        return "DELETE FROM pdf WHERE document_id = ''";
    }
}
