package app.database.dao;

import com.obrinex.ez.scanner.database.table.Document;

import app.database.d_2;
import app.database.k_2;
import x3.f_2;

public final class DocumentUpdateAdapter extends d_2 {
    public DocumentUpdateAdapter(k_2 database) {
        super(database);
    }

    @Override
    public final String c() {
        // There are 20 placeholders: the 19 SET columns in the same order as the insert, plus the
        // id in WHERE. OR ABORT undoes only this statement on a constraint violation.
        return "UPDATE OR ABORT `Document` SET `id` = ?,`name` = ?,`drive_id` = ?,`parent_drive_id` = ?,`folder_id` = ?,`id_card_drive_id` = ?,`thumb_path` = ?,`document_path` = ?,`pageNumber` = ?,`file_size` = ?,`id_card_path` = ?,`idCard` = ?,`deleted` = ?,`isSync` = ?,`quality` = ?,`created_at` = ?,`updated_at` = ?,`page_size` = ?,`action` = ? WHERE `id` = ?";
    }

    @Override
    public final void e(f_2 statement, Object entity) {
        Document value = (Document)entity;
        // Bindings 1 to 19 mirror DocumentInsertAdapter index for index, so a change to one must
        // be made in both.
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

        statement.J(12, value.isSelected ? 1L : 0L);
        statement.J(13, value.isFavorite ? 1L : 0L);
        statement.J(14, value.isLocked ? 1L : 0L);
        statement.y(15, value.quality);
        statement.J(16, value.createTime);
        statement.J(17, value.updateTime);
        statement.J(18, value.rotation);
        statement.J(19, value.sortIndex);
        // Placeholder 20 is the WHERE id. It repeats binding 1, so the row keeps its id.
        tmp = value.id;
        if (tmp == null) {
            statement.j0(20);
        } else {
            statement.o(20, tmp);
        }

    }
}
