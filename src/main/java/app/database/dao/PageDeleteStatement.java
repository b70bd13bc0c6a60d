package app.database.dao;

// Kind 0 works on the page table; any other kind works on the workspec table.
public final class PageDeleteStatement extends t3.o_2 {
    public final int kind;

    public PageDeleteStatement(t3.k_2 db, int kind) {
        super(db);
        this.kind = kind;
    }

    @Override
    public final String c() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM page WHERE document_id = ? OR document_id IS NULL";
            default:
                return "UPDATE workspec SET output=? WHERE id=?";
        }
    }
}
