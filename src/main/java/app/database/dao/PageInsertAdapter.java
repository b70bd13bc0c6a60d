package app.database.dao;

import com.obrinex.ez.scanner.database.table.Page;

/**
 * Supplies the insert SQL for Page and binds one Page into its placeholders.
 */
public final class PageInsertAdapter extends t3.e_2 {
    public PageInsertAdapter(t3.k_2 roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String c() {
        // With OR REPLACE, a row that clashes on a unique or primary key is removed and this one
        // is written in its place. Inserting the same page twice overwrites it instead of failing.
        return "INSERT OR REPLACE INTO `Page` (`id`,`name`,`document_id`,`parent_drive_id`,`origin_drive_image_id`,`result_drive_image_id`,`origin_path`,`result_path`,`crop_point`,`created_at`,`updated_at`,`filter`,`rotate`,`page_action`,`deleted`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * Bind positions 1 to 15 follow the column list in c() one for one. Adding or reordering a
     * column means changing both together.
     */
    @Override
    public final void e(x3.f_2 statement, Object obj) {
        Page page = (Page) obj;
        if (page.getId() == null) {
            statement.j0(1);
        } else {
            statement.o(1, page.getId());
        }
        if (page.getName() == null) {
            statement.j0(2);
        } else {
            statement.o(2, page.getName());
        }
        if (page.getDocId() == null) {
            statement.j0(3);
        } else {
            statement.o(3, page.getDocId());
        }
        if (page.getParentDriveId() == null) {
            statement.j0(4);
        } else {
            statement.o(4, page.getParentDriveId());
        }
        if (page.getOriginDriveImageId() == null) {
            statement.j0(5);
        } else {
            statement.o(5, page.getOriginDriveImageId());
        }
        if (page.getResultDriveImageId() == null) {
            statement.j0(6);
        } else {
            statement.o(6, page.getResultDriveImageId());
        }
        if (page.getOriginPath() == null) {
            statement.j0(7);
        } else {
            statement.o(7, page.getOriginPath());
        }
        if (page.getResultPath() == null) {
            statement.j0(8);
        } else {
            statement.o(8, page.getResultPath());
        }
        if (page.getCropPoint() == null) {
            statement.j0(9);
        } else {
            statement.o(9, page.getCropPoint());
        }
        statement.J(10, page.getCreateTime());
        statement.J(11, page.getUpdateTime());
        statement.J(12, page.getFilter());
        statement.J(13, page.getRotate());
        statement.J(14, page.getPageAction());
        // The deleted flag is stored only as 1 or 0.
        statement.J(15, page.getDeleted() ? 1L : 0L);
    }
}
