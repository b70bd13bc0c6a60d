package app.database.dao;

import com.obrinex.ez.scanner.database.table.Document;

import app.database.e_2;
import app.database.k_2;
import x3.f_2;

public final class DocumentInsertAdapter extends e_2 {
    public DocumentInsertAdapter(k_2 database) {
        super(database);
    }

    @Override
    public final String c() {
        // OR REPLACE: a row clashing on the id or a unique key is removed and the new one
        // inserted, so inserting the same id twice overwrites it.
        return "INSERT OR REPLACE INTO `Document` (`id`,`name`,`drive_id`,`parent_drive_id`,`folder_id`,`id_card_drive_id`,`thumb_path`,`document_path`,`pageNumber`,`file_size`,`id_card_path`,`idCard`,`deleted`,`isSync`,`quality`,`created_at`,`updated_at`,`page_size`,`action`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void e(f_2 statement, Object entity) {
        Document value = (Document)entity;
        // Index N binds the Nth of the 19 columns named in c(). Adding or reordering a column
        // means changing both together.
        String tmp = value.id;
        if (tmp == null) {
            statement.j0(1);
        } else {
            statement.o(1, tmp);
        }

        tmp = value.name;
        if (tmp == null) {
            statement.j0(2);
        } else {
            statement.o(2, tmp);
        }

        tmp = value.ocrText;
        if (tmp == null) {
            statement.j0(3);
        } else {
            statement.o(3, tmp);
        }

        tmp = value.serverId;
        if (tmp == null) {
            statement.j0(4);
        } else {
            statement.o(4, tmp);
        }

        tmp = value.folderId;
        if (tmp == null) {
            statement.j0(5);
        } else {
            statement.o(5, tmp);
        }

        tmp = value.idCardDriveId;
        if (tmp == null) {
            statement.j0(6);
        } else {
            statement.o(6, tmp);
        }

        tmp = value.thumbPath;
        if (tmp == null) {
            statement.j0(7);
        } else {
            statement.o(7, tmp);
        }

        tmp = value.documentPath;
        if (tmp == null) {
            statement.j0(8);
        } else {
            statement.o(8, tmp);
        }

        statement.J(9, value.pageNumber);
        statement.J(10, value.fileSize);
        tmp = value.idCardPath;
        if (tmp == null) {
            statement.j0(11);
        } else {
            statement.o(11, tmp);
        }

        // Booleans are stored as 1 or 0. Quality is the only value bound through y; the other
        // numbers go through J.
        statement.J(12, value.isSelected ? 1L : 0L);
        statement.J(13, value.isFavorite ? 1L : 0L);
        statement.J(14, value.isLocked ? 1L : 0L);
        statement.y(15, value.quality);
        statement.J(16, value.createTime);
        statement.J(17, value.updateTime);
        statement.J(18, value.rotation);
        statement.J(19, value.sortIndex);
    }
}
