package app.database.dao;

import app.database.k_2;
import app.database.o_2;

public final class PdfMarkDeletedQuery extends o_2 {
    public PdfMarkDeletedQuery(k_2 database) {
        super(database);
    }

    @Override
    public final String c() {
        // Soft delete: rows stay, with deleted = 1 and the new updated_at, for every PDF of that
        // document.
        return "UPDATE pdf SET deleted = 1 , updated_at = ? WHERE document_id = ?";
    }
}
