package app.database.dao;

import android.database.Cursor;

import com.obrinex.ez.scanner.database.AppDatabase_Impl;
import com.obrinex.ez.scanner.database.table.Document;
import com.obrinex.ez.scanner.database.table.Folder;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads and writes Folder rows, and reads Document rows for a folder's listing and count, through
 * the database given to the constructor. Every read closes its cursor and releases its query
 * object on every exit path.
 */
public final class FolderDaoImpl implements FolderDao {
    public final AppDatabase_Impl __db;
    public final FolderInsertAdapter __insertionAdapterOfFolder;
    public final FolderUpdateAdapter __updateAdapterOfFolder;

    /**
     * All adapters are built on the one database instance passed in, so writes and reads in this
     * class go through the same object.
     */
    public FolderDaoImpl(AppDatabase_Impl database) {
        this.__db = database;
        this.__insertionAdapterOfFolder = new FolderInsertAdapter(database);
        new FolderDeleteAdapter(database);
        this.__updateAdapterOfFolder = new FolderUpdateAdapter(database);
        new FolderDeleteAllQuery(database, 0);
    }

    @Override
    public final void insertFolders(List<Folder> folders) {
        // o() sits inside the try after the adapter call, so it is reached only when no exception
        // was thrown. j() is in finally and runs either way. Keep this order when adding steps.
        t3.k_2 db = this.__db;
        db.b();
        db.c();
        try {
            this.__insertionAdapterOfFolder.g((List) folders);
            db.o();
        } finally {
            db.j();
        }
    }

    /**
     * Returns Document rows whose folder_id equals the argument and whose deleted flag is 0. No
     * match gives an empty list, never null.
     */
    @Override
    public final ArrayList getSubFolders(String folderId) {
        t3.m_2 acquire = t3.m_2.g(1, "SELECT * FROM Document WHERE deleted = 0 AND folder_id = ?");
        if (folderId == null) {
            acquire.j0(1);
        } else {
            acquire.o(1, folderId);
        }
        t3.k_2 db = this.__db;
        db.b();
        Cursor query = db.m(acquire);
        try {
            // Column positions are looked up by name once, before the loop, so the mapping does
            // not depend on the column order of SELECT *.
            int columnIndexOrThrow = v3.a_2.a(query, "id");
            int columnIndexOrThrow2 = v3.a_2.a(query, "name");
            int columnIndexOrThrow3 = v3.a_2.a(query, "drive_id");
            int columnIndexOrThrow4 = v3.a_2.a(query, "parent_drive_id");
            int columnIndexOrThrow5 = v3.a_2.a(query, "folder_id");
            int columnIndexOrThrow6 = v3.a_2.a(query, "id_card_drive_id");
            int columnIndexOrThrow7 = v3.a_2.a(query, "thumb_path");
            int columnIndexOrThrow8 = v3.a_2.a(query, "document_path");
            int columnIndexOrThrow9 = v3.a_2.a(query, "pageNumber");
            int columnIndexOrThrow10 = v3.a_2.a(query, "file_size");
            int columnIndexOrThrow11 = v3.a_2.a(query, "id_card_path");
            int columnIndexOrThrow12 = v3.a_2.a(query, "idCard");
            int columnIndexOrThrow13 = v3.a_2.a(query, "deleted");
            int columnIndexOrThrow14 = v3.a_2.a(query, "isSync");
            int columnIndexOrThrow15 = v3.a_2.a(query, "quality");
            int columnIndexOrThrow16 = v3.a_2.a(query, "created_at");
            int columnIndexOrThrow17 = v3.a_2.a(query, "updated_at");
            int columnIndexOrThrow18 = v3.a_2.a(query, "page_size");
            int columnIndexOrThrow19 = v3.a_2.a(query, "action");
            // Sized to the row count up front so the list does not grow while rows are added.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                Document document = new Document();
                // Declared inside the loop so each row starts at null. A NULL id_card_path never
                // picks up the previous row's value.
                String string = null;
                document.setId(query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow));
                document.setName(query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2));
                document.driveId = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                document.parentDriveId = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                document.folderId = query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5);
                document.setIdCardDriveId(query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6));
                document.setThumbPath(query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7));
                document.setDocumentPath(query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8));
                document.pageNumber = query.getInt(columnIndexOrThrow9);
                document.fileSize = query.getLong(columnIndexOrThrow10);
                if (!query.isNull(columnIndexOrThrow11)) {
                    string = query.getString(columnIndexOrThrow11);
                }
                document.setIdCardPath(string);
                // Integer flags read as true for any non-zero value. For example, 2 reads as true
                // and only 0 reads as false.
                document.idCard = query.getInt(columnIndexOrThrow12) != 0;
                document.deleted = query.getInt(columnIndexOrThrow13) != 0;
                document.isSync = query.getInt(columnIndexOrThrow14) != 0;
                document.quality = query.getFloat(columnIndexOrThrow15);
                document.createdAt = query.getLong(columnIndexOrThrow16);
                document.updatedAt = query.getLong(columnIndexOrThrow17);
                document.pageSize = query.getInt(columnIndexOrThrow18);
                document.action = query.getInt(columnIndexOrThrow19);
                arrayList.add(document);
            }
            return arrayList;
        } finally {
            // Close and release are in finally, so they also run when a column lookup or getter
            // throws partway through the rows.
            query.close();
            acquire.release();
        }
    }

    /**
     * Returns at most one row because of LIMIT 1. With several matches and no ORDER BY, the query
     * does not fix which row comes back. No match gives null.
     */
    @Override
    public final Folder getFolderById(String id) {
        // z starts true and is cleared only when isSync reads 0, so any non-zero value counts as
        // synced. A single flag is enough because at most one row is mapped.
        boolean z = true;
        t3.m_2 acquire = t3.m_2.g(1, "SELECT * FROM Folder Where name = ? LIMIT 1");
        acquire.o(1, id);
        t3.k_2 db = this.__db;
        db.b();
        Cursor query = db.m(acquire);
        try {
            int columnIndexOrThrow = v3.a_2.a(query, "id");
            int columnIndexOrThrow2 = v3.a_2.a(query, "drive_id");
            int columnIndexOrThrow3 = v3.a_2.a(query, "parent_drive_id");
            int columnIndexOrThrow4 = v3.a_2.a(query, "name");
            int columnIndexOrThrow5 = v3.a_2.a(query, "path");
            int columnIndexOrThrow6 = v3.a_2.a(query, "created_at");
            int columnIndexOrThrow7 = v3.a_2.a(query, "updated_at");
            int columnIndexOrThrow8 = v3.a_2.a(query, "deleted");
            int columnIndexOrThrow9 = v3.a_2.a(query, "isSync");
            int columnIndexOrThrow10 = v3.a_2.a(query, "num_file");
            int columnIndexOrThrow11 = v3.a_2.a(query, "action");
            Folder folder = null;
            // moveToFirst is false on an empty cursor, which leaves folder null.
            if (query.moveToFirst()) {
                Folder folder2 = new Folder();
                folder2.setId(query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow));
                folder2.driveId = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                folder2.parentDriveId = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                folder2.setName(query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4));
                folder2.setPath(query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5));
                folder2.createdAt = query.getLong(columnIndexOrThrow6);
                folder2.updatedAt = query.getLong(columnIndexOrThrow7);
                folder2.deleted = query.getInt(columnIndexOrThrow8) != 0;
                if (query.getInt(columnIndexOrThrow9) == 0) {
                    z = false;
                }
                folder2.isSync = z;
                folder2.numFile = query.getInt(columnIndexOrThrow10);
                folder2.action = query.getInt(columnIndexOrThrow11);
                folder = folder2;
            }
            return folder;
        } finally {
            query.close();
            acquire.release();
        }
    }

    /**
     * Matches on the id column and returns at most one row, or null when nothing matches. Rows
     * with deleted = 1 are included.
     */
    @Override
    public final Folder getFolderByPath(String folderId) {
        boolean z = true;
        t3.m_2 acquire = t3.m_2.g(1, "SELECT * FROM Folder Where id = ? LIMIT 1");
        if (folderId == null) {
            acquire.j0(1);
        } else {
            acquire.o(1, folderId);
        }
        t3.k_2 db = this.__db;
        db.b();
        Cursor query = db.m(acquire);
        try {
            int columnIndexOrThrow = v3.a_2.a(query, "id");
            int columnIndexOrThrow2 = v3.a_2.a(query, "drive_id");
            int columnIndexOrThrow3 = v3.a_2.a(query, "parent_drive_id");
            int columnIndexOrThrow4 = v3.a_2.a(query, "name");
            int columnIndexOrThrow5 = v3.a_2.a(query, "path");
            int columnIndexOrThrow6 = v3.a_2.a(query, "created_at");
            int columnIndexOrThrow7 = v3.a_2.a(query, "updated_at");
            int columnIndexOrThrow8 = v3.a_2.a(query, "deleted");
            int columnIndexOrThrow9 = v3.a_2.a(query, "isSync");
            int columnIndexOrThrow10 = v3.a_2.a(query, "num_file");
            int columnIndexOrThrow11 = v3.a_2.a(query, "action");
            Folder folder = null;
            if (query.moveToFirst()) {
                Folder folder2 = new Folder();
                folder2.setId(query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow));
                folder2.driveId = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                folder2.parentDriveId = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                folder2.setName(query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4));
                folder2.setPath(query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5));
                folder2.createdAt = query.getLong(columnIndexOrThrow6);
                folder2.updatedAt = query.getLong(columnIndexOrThrow7);
                folder2.deleted = query.getInt(columnIndexOrThrow8) != 0;
                if (query.getInt(columnIndexOrThrow9) == 0) {
                    z = false;
                }
                folder2.isSync = z;
                folder2.numFile = query.getInt(columnIndexOrThrow10);
                folder2.action = query.getInt(columnIndexOrThrow11);
                folder = folder2;
            }
            return folder;
        } finally {
            query.close();
            acquire.release();
        }
    }

    /**
     * Same structure as insertFolders: o() is reached only on success, and j() always runs.
     */
    @Override
    public final void updateFolder(Folder folder) {
        t3.k_2 db = this.__db;
        db.b();
        db.c();
        try {
            this.__updateAdapterOfFolder.f(folder);
            db.o();
        } finally {
            db.j();
        }
    }

    /**
     * No LIMIT here. Only the first row of the cursor is mapped and any further rows are ignored.
     * Soft-deleted rows can be returned.
     */
    @Override
    public final Folder getFolderByDriveId(String id) {
        boolean z = true;
        t3.m_2 acquire = t3.m_2.g(1, "SELECT * FROM Folder WHERE id = ?");
        if (id == null) {
            acquire.j0(1);
        } else {
            acquire.o(1, id);
        }
        t3.k_2 db = this.__db;
        db.b();
        Cursor query = db.m(acquire);
        try {
            int columnIndexOrThrow = v3.a_2.a(query, "id");
            int columnIndexOrThrow2 = v3.a_2.a(query, "drive_id");
            int columnIndexOrThrow3 = v3.a_2.a(query, "parent_drive_id");
            int columnIndexOrThrow4 = v3.a_2.a(query, "name");
            int columnIndexOrThrow5 = v3.a_2.a(query, "path");
            int columnIndexOrThrow6 = v3.a_2.a(query, "created_at");
            int columnIndexOrThrow7 = v3.a_2.a(query, "updated_at");
            int columnIndexOrThrow8 = v3.a_2.a(query, "deleted");
            int columnIndexOrThrow9 = v3.a_2.a(query, "isSync");
            int columnIndexOrThrow10 = v3.a_2.a(query, "num_file");
            int columnIndexOrThrow11 = v3.a_2.a(query, "action");
            Folder folder = null;
            if (query.moveToFirst()) {
                Folder folder2 = new Folder();
                folder2.setId(query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow));
                folder2.driveId = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                folder2.parentDriveId = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                folder2.setName(query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4));
                folder2.setPath(query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5));
                folder2.createdAt = query.getLong(columnIndexOrThrow6);
                folder2.updatedAt = query.getLong(columnIndexOrThrow7);
                folder2.deleted = query.getInt(columnIndexOrThrow8) != 0;
                if (query.getInt(columnIndexOrThrow9) == 0) {
                    z = false;
                }
                folder2.isSync = z;
                folder2.numFile = query.getInt(columnIndexOrThrow10);
                folder2.action = query.getInt(columnIndexOrThrow11);
                folder = folder2;
            }
            return folder;
        } finally {
            query.close();
            acquire.release();
        }
    }

    /**
     * The deleted = 0 filter means a soft-deleted folder comes back as null, the same as a missing
     * one. Only the first row is mapped.
     */
    @Override
    public final Folder getFolderByName(String name) {
        boolean z = true;
        t3.m_2 acquire = t3.m_2.g(1, "SELECT * FROM Folder WHERE deleted = 0 AND id = ?");
        if (name == null) {
            acquire.j0(1);
        } else {
            acquire.o(1, name);
        }
        t3.k_2 db = this.__db;
        db.b();
        Cursor query = db.m(acquire);
        try {
            int columnIndexOrThrow = v3.a_2.a(query, "id");
            int columnIndexOrThrow2 = v3.a_2.a(query, "drive_id");
            int columnIndexOrThrow3 = v3.a_2.a(query, "parent_drive_id");
            int columnIndexOrThrow4 = v3.a_2.a(query, "name");
            int columnIndexOrThrow5 = v3.a_2.a(query, "path");
            int columnIndexOrThrow6 = v3.a_2.a(query, "created_at");
            int columnIndexOrThrow7 = v3.a_2.a(query, "updated_at");
            int columnIndexOrThrow8 = v3.a_2.a(query, "deleted");
            int columnIndexOrThrow9 = v3.a_2.a(query, "isSync");
            int columnIndexOrThrow10 = v3.a_2.a(query, "num_file");
            int columnIndexOrThrow11 = v3.a_2.a(query, "action");
            Folder folder = null;
            if (query.moveToFirst()) {
                Folder folder2 = new Folder();
                folder2.setId(query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow));
                folder2.driveId = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                folder2.parentDriveId = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                folder2.setName(query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4));
                folder2.setPath(query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5));
                folder2.createdAt = query.getLong(columnIndexOrThrow6);
                folder2.updatedAt = query.getLong(columnIndexOrThrow7);
                folder2.deleted = query.getInt(columnIndexOrThrow8) != 0;
                if (query.getInt(columnIndexOrThrow9) == 0) {
                    z = false;
                }
                folder2.isSync = z;
                folder2.numFile = query.getInt(columnIndexOrThrow10);
                folder2.action = query.getInt(columnIndexOrThrow11);
                folder = folder2;
            }
            return folder;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override
    public final void deleteFolder(Folder folder) {
        t3.k_2 db = this.__db;
        db.b();
        db.c();
        try {
            this.__insertionAdapterOfFolder.f(folder);
            db.o();
        } finally {
            db.j();
        }
    }

    /**
     * Returns every folder with deleted = 0, in no set order because there is no ORDER BY. An
     * empty table gives an empty list.
     */
    @Override
    public final ArrayList getAllFolders() {
        t3.m_2 acquire = t3.m_2.g(0, "SELECT * FROM Folder WHERE deleted = 0");
        t3.k_2 roomDatabase = this.__db;
        roomDatabase.b();
        Cursor query = roomDatabase.m(acquire);
        ArrayList arrayList;
        try {
            int columnIndexOrThrow = v3.a_2.a(query, "id");
            int columnIndexOrThrow2 = v3.a_2.a(query, "drive_id");
            int columnIndexOrThrow3 = v3.a_2.a(query, "parent_drive_id");
            int columnIndexOrThrow4 = v3.a_2.a(query, "name");
            int columnIndexOrThrow5 = v3.a_2.a(query, "path");
            int columnIndexOrThrow6 = v3.a_2.a(query, "created_at");
            int columnIndexOrThrow7 = v3.a_2.a(query, "updated_at");
            int columnIndexOrThrow8 = v3.a_2.a(query, "deleted");
            int columnIndexOrThrow9 = v3.a_2.a(query, "isSync");
            int columnIndexOrThrow10 = v3.a_2.a(query, "num_file");
            int columnIndexOrThrow11 = v3.a_2.a(query, "action");
            int count = query.getCount();
            arrayList = new ArrayList(count);
            while (query.moveToNext()) {
                Folder folder = new Folder();
                folder.setId(query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow));
                folder.driveId = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                folder.parentDriveId = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                folder.setName(query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4));
                folder.setPath(query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5));
                folder.createdAt = query.getLong(columnIndexOrThrow6);
                folder.updatedAt = query.getLong(columnIndexOrThrow7);
                folder.deleted = query.getInt(columnIndexOrThrow8) != 0;
                folder.isSync = query.getInt(columnIndexOrThrow9) != 0;
                folder.numFile = query.getInt(columnIndexOrThrow10);
                folder.action = query.getInt(columnIndexOrThrow11);
                arrayList.add(folder);
            }
        } catch (Throwable th) {
            // Catch-and-rethrow plus the close after the try gives the same cleanup as finally.
            // Close and release run exactly once on either path, and the list is complete before
            // the cursor closes.
            query.close();
            acquire.release();
            throw th;
        }
        query.close();
        acquire.release();
        return arrayList;
    }

    /**
     * Runs the same query and mapping as getAllFolders. The result holds every folder with deleted
     * = 0.
     */
    @Override
    public final ArrayList getRootFolders() {
        t3.m_2 acquire = t3.m_2.g(0, "SELECT * FROM Folder WHERE deleted = 0");
        t3.k_2 roomDatabase = this.__db;
        roomDatabase.b();
        Cursor query = roomDatabase.m(acquire);
        ArrayList arrayList;
        try {
            int columnIndexOrThrow = v3.a_2.a(query, "id");
            int columnIndexOrThrow2 = v3.a_2.a(query, "drive_id");
            int columnIndexOrThrow3 = v3.a_2.a(query, "parent_drive_id");
            int columnIndexOrThrow4 = v3.a_2.a(query, "name");
            int columnIndexOrThrow5 = v3.a_2.a(query, "path");
            int columnIndexOrThrow6 = v3.a_2.a(query, "created_at");
            int columnIndexOrThrow7 = v3.a_2.a(query, "updated_at");
            int columnIndexOrThrow8 = v3.a_2.a(query, "deleted");
            int columnIndexOrThrow9 = v3.a_2.a(query, "isSync");
            int columnIndexOrThrow10 = v3.a_2.a(query, "num_file");
            int columnIndexOrThrow11 = v3.a_2.a(query, "action");
            int count = query.getCount();
            arrayList = new ArrayList(count);
            while (query.moveToNext()) {
                Folder folder = new Folder();
                folder.setId(query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow));
                folder.driveId = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                folder.parentDriveId = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                folder.setName(query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4));
                folder.setPath(query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5));
                folder.createdAt = query.getLong(columnIndexOrThrow6);
                folder.updatedAt = query.getLong(columnIndexOrThrow7);
                folder.deleted = query.getInt(columnIndexOrThrow8) != 0;
                folder.isSync = query.getInt(columnIndexOrThrow9) != 0;
                folder.numFile = query.getInt(columnIndexOrThrow10);
                folder.action = query.getInt(columnIndexOrThrow11);
                arrayList.add(folder);
            }
        } catch (Throwable th) {
            query.close();
            acquire.release();
            throw th;
        }
        query.close();
        acquire.release();
        return arrayList;
    }

    /**
     * Counts Document rows in the folder whose deleted flag is 0.
     */
    @Override
    public final int countSubFolders(String folderId) {
        t3.m_2 acquire = t3.m_2.g(1, "SELECT COUNT(*) FROM Document WHERE folder_id = ? AND deleted = 0");
        if (folderId == null) {
            acquire.j0(1);
        } else {
            acquire.o(1, folderId);
        }
        t3.k_2 db = this.__db;
        db.b();
        Cursor query = db.m(acquire);
        try {
            // COUNT(*) always yields one row, so the 0 fallback covers only a cursor that cannot
            // move to its first row.
            return query.moveToFirst() ? query.getInt(0) : 0;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override
    public final void deleteFolders(ArrayList folders) {
        t3.k_2 db = this.__db;
        db.b();
        db.c();
        try {
            this.__updateAdapterOfFolder.g(folders);
            db.o();
        } finally {
            db.j();
        }
    }
}
