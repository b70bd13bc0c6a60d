package app.database.dao;

// Kind 0 works on the page table; any other kind works on the workspec table.
public final class PageUpdateStatement extends t3.o_2 {
    public final int kind;

    public PageUpdateStatement(t3.k_2 db, int kind) {
        super(db);
        this.kind = kind;
    }

    @Override
    public final String c() {
        switch (this.kind) {
            case 0:
                return "Update page set crop_point = ? where id = ?";
            default:
                return "UPDATE workspec SET period_count=period_count+1 WHERE id=?";
        }
    }
}
