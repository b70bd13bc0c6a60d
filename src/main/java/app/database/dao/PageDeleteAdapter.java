package app.database.dao;

import com.obrinex.ez.scanner.database.table.Page;

public final class PageDeleteAdapter extends t3.d_2 {
    public PageDeleteAdapter(t3.k_2 roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String c() {
        // Only the id is bound. A stored row is removed even if its other fields differ from the
        // Page passed in.
        return "DELETE FROM `Page` WHERE `id` = ?";
    }

    @Override
    public final void e(x3.f_2 statement, Object obj) {
        Page page = (Page) obj;
        if (page.getId() == null) {
            statement.j0(1);
        } else {
            statement.o(1, page.getId());
        }
    }
}
