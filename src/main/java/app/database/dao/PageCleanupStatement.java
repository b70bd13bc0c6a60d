package app.database.dao;

// Kind 0 works on the page table; any other kind works on the workspec table.
public final class PageCleanupStatement extends t3.o_2 {
    public final int kind;

    public PageCleanupStatement(t3.k_2 db, int kind) {
        super(db);
        this.kind = kind;
    }

    @Override
    public final String c() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM page WHERE page_action = 1";
            default:
                return "UPDATE workspec SET last_enqueue_time=? WHERE id=?";
        }
    }
}
