/*
 * Reads and writes Folder rows, and reads Document rows filtered by folder_id, on the shared Room
 * database held in __db. Each read acquires a pooled RoomSQLiteQuery and binds its parameter if it
 * has one (NULL for a null argument, except in getFolderByName). It then runs the query, resolves
 * column indexes by name, copies each row into a new entity, and closes the cursor and releases
 * the query on both normal and exceptional exit. Each write makes one adapter call inside a
 * transaction that is marked successful only after the call returns. Every read and write method
 * calls assertNotSuspendingTransaction before touching the database, and the adapters are built
 * once in the constructor and reused.
 */
package app.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import android.database.Cursor;

import com.obrinex.ez.scanner.database.AppDatabase_Impl;
import com.obrinex.ez.scanner.database.table.Document;
import com.obrinex.ez.scanner.database.table.Folder;

import java.util.ArrayList;
import java.util.List;

public final class FolderDaoImpl implements FolderDao {
    /**
     * The database that every method queries and opens transactions on; the adapters are built
     * from the same instance.
     */
    public final AppDatabase_Impl __db;
    /**
     * Used by insertFolder for one entity and by insertFolders for a list; each call runs inside a
     * transaction opened on __db.
     */
    public final FolderInsertAdapter __insertionAdapterOfFolder;
    /**
     * Used by updateFolder for one folder and by deleteFolders for a list, so both paths write
     * through the same adapter.
     */
    public final FolderUpdateAdapter __updateAdapterOfFolder;

    /**
     * Builds every adapter against the database instance passed in, which is the same one this
     * class opens its transactions on.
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
        // setTransactionSuccessful() sits inside the try after the adapter call, so it is reached only when no exception
        // was thrown. endTransaction() is in finally and runs either way. Keep this order when adding steps.
        RoomDatabase db = this.__db;
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            // The raw (List) cast only changes the static element type for the adapter; a cast
            // does not copy the list.
            this.__insertionAdapterOfFolder.insert((List) folders);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Reads the Document table, not Folder: it returns every row with deleted = 0 whose folder_id
     * equals the argument, one new Document per row, in whatever order the query yields (there is
     * no ORDER BY). A null folderId is bound as NULL, and because folder_id = NULL is never true
     * in SQL, the result is then an empty list, never null.
     */
    @Override
    public final ArrayList getSubFolders(String folderId) {
        // The second argument is the number of bind slots and must match the single ? in the SQL.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM Document WHERE deleted = 0 AND folder_id = ?", 1);
        if (folderId == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, folderId);
        }
        RoomDatabase db = this.__db;
        db.assertNotSuspendingTransaction();
        Cursor query = db.query(acquire);
        try {
            // Indexes are resolved by column name once, before the loop, so each row read is a
            // plain index access. A missing column makes getColumnIndexOrThrow throw before any
            // row is read, and the finally below still closes the cursor.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "name");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "drive_id");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "parent_drive_id");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "folder_id");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "id_card_drive_id");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "thumb_path");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "document_path");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "pageNumber");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "file_size");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "id_card_path");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "idCard");
            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "deleted");
            int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "isSync");
            int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, "quality");
            int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query, "created_at");
            int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(query, "updated_at");
            int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(query, "page_size");
            int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(query, "action");
            // Presized to getCount(); the loop adds one entry per row, so with no matching rows
            // the empty list is returned.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                Document document = new Document();
                // Declared inside the loop, so it restarts at null for every row; a NULL
                // id_card_path therefore leaves idCardPath null instead of carrying the previous
                // row's path.
                String string = null;
                document.id = query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow);
                document.name = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                // Column-to-field pairs follow the index variables, not the field names: drive_id
                // goes into ocrText and parent_drive_id into serverId. Keep each index variable
                // paired with the column resolved for it when editing.
                document.ocrText = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                document.serverId = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                document.folderId = query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5);
                document.idCardDriveId = query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6);
                document.thumbPath = query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7);
                document.documentPath = query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8);
                // Numeric columns are read with no null check, unlike the string columns above.
                document.pageNumber = query.getInt(columnIndexOrThrow9);
                document.fileSize = query.getLong(columnIndexOrThrow10);
                if (!query.isNull(columnIndexOrThrow11)) {
                    string = query.getString(columnIndexOrThrow11);
                }
                document.idCardPath = string;
                // These three flags are 0/non-0 tests: idCard feeds isSelected, deleted feeds
                // isFavorite and isSync feeds isLocked. Because the WHERE clause keeps only
                // deleted = 0, isFavorite comes out false for every returned row.
                document.isSelected = query.getInt(columnIndexOrThrow12) != 0;
                document.isFavorite = query.getInt(columnIndexOrThrow13) != 0;
                document.isLocked = query.getInt(columnIndexOrThrow14) != 0;
                document.quality = query.getFloat(columnIndexOrThrow15);
                document.createTime = query.getLong(columnIndexOrThrow16);
                document.updateTime = query.getLong(columnIndexOrThrow17);
                document.rotation = query.getInt(columnIndexOrThrow18);
                document.sortIndex = query.getInt(columnIndexOrThrow19);
                arrayList.add(document);
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }

    /**
     * Looks up by the name column even though the parameter is called id. With LIMIT 1 at most one
     * row is read, null is returned when no folder has that name, and rows with a non-zero deleted
     * column are not filtered out.
     */
    @Override
    public final Folder getFolderByName(String id) {
        // Start value for isPinned; it flips to false only when isSync reads 0. Example: isSync 1
        // or 2 gives true and 0 gives false, the same result as the != 0 test in getAllFolders.
        boolean z = true;
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM Folder Where name = ? LIMIT 1", 1);
        // Bound with bindString only; the other lookups in this class route a null argument
        // through bindNull.
        acquire.bindString(1, id);
        RoomDatabase db = this.__db;
        db.assertNotSuspendingTransaction();
        Cursor query = db.query(acquire);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "drive_id");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "parent_drive_id");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "name");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "path");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "created_at");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "updated_at");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "deleted");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "isSync");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "num_file");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "action");
            Folder folder = null;
            // moveToFirst returns false on an empty cursor, which leaves folder null as the
            // not-found result.
            if (query.moveToFirst()) {
                Folder folder2 = new Folder();
                // The folder mapping pairs drive_id with serverId, parent_drive_id with parentId,
                // num_file with itemCount and action with sortIndex; the other single-folder
                // lookups below use the same pairing.
                folder2.id = query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow);
                folder2.serverId = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                folder2.parentId = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                folder2.name = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                folder2.path = query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5);
                folder2.createTime = query.getLong(columnIndexOrThrow6);
                folder2.updateTime = query.getLong(columnIndexOrThrow7);
                folder2.isDeleted = query.getInt(columnIndexOrThrow8) != 0;
                if (query.getInt(columnIndexOrThrow9) == 0) {
                    z = false;
                }
                folder2.isPinned = z;
                folder2.itemCount = query.getInt(columnIndexOrThrow10);
                folder2.sortIndex = query.getInt(columnIndexOrThrow11);
                folder = folder2;
            }
            return folder;
        } finally {
            query.close();
            acquire.release();
        }
    }

    /**
     * Returns the folder whose id matches, including rows whose deleted column is non-zero, or
     * null when none matches. A null folderId is bound as NULL and so matches no row.
     */
    @Override
    public final Folder getFolder(String folderId) {
        boolean z = true;
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM Folder Where id = ? LIMIT 1", 1);
        if (folderId == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, folderId);
        }
        RoomDatabase db = this.__db;
        db.assertNotSuspendingTransaction();
        Cursor query = db.query(acquire);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "drive_id");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "parent_drive_id");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "name");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "path");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "created_at");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "updated_at");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "deleted");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "isSync");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "num_file");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "action");
            Folder folder = null;
            if (query.moveToFirst()) {
                Folder folder2 = new Folder();
                folder2.id = query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow);
                folder2.serverId = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                folder2.parentId = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                folder2.name = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                folder2.path = query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5);
                folder2.createTime = query.getLong(columnIndexOrThrow6);
                folder2.updateTime = query.getLong(columnIndexOrThrow7);
                folder2.isDeleted = query.getInt(columnIndexOrThrow8) != 0;
                if (query.getInt(columnIndexOrThrow9) == 0) {
                    z = false;
                }
                folder2.isPinned = z;
                folder2.itemCount = query.getInt(columnIndexOrThrow10);
                folder2.sortIndex = query.getInt(columnIndexOrThrow11);
                folder = folder2;
            }
            return folder;
        } finally {
            query.close();
            acquire.release();
        }
    }

    /**
     * Same structure as insertFolders: setTransactionSuccessful() is reached only on success, and endTransaction() always runs.
     */
    @Override
    public final void updateFolder(Folder folder) {
        RoomDatabase db = this.__db;
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            this.__updateAdapterOfFolder.handle(folder);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Matches on the id column, not drive_id, and applies no deleted filter. The query has no
     * LIMIT, so if several rows matched, only the first one the cursor yields would be mapped and
     * the rest ignored.
     */
    @Override
    public final Folder getFolderByDriveId(String id) {
        boolean z = true;
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM Folder WHERE id = ?", 1);
        if (id == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, id);
        }
        RoomDatabase db = this.__db;
        db.assertNotSuspendingTransaction();
        Cursor query = db.query(acquire);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "drive_id");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "parent_drive_id");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "name");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "path");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "created_at");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "updated_at");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "deleted");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "isSync");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "num_file");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "action");
            Folder folder = null;
            if (query.moveToFirst()) {
                Folder folder2 = new Folder();
                folder2.id = query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow);
                folder2.serverId = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                folder2.parentId = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                folder2.name = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                folder2.path = query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5);
                folder2.createTime = query.getLong(columnIndexOrThrow6);
                folder2.updateTime = query.getLong(columnIndexOrThrow7);
                folder2.isDeleted = query.getInt(columnIndexOrThrow8) != 0;
                if (query.getInt(columnIndexOrThrow9) == 0) {
                    z = false;
                }
                folder2.isPinned = z;
                folder2.itemCount = query.getInt(columnIndexOrThrow10);
                folder2.sortIndex = query.getInt(columnIndexOrThrow11);
                folder = folder2;
            }
            return folder;
        } finally {
            query.close();
            acquire.release();
        }
    }

    /**
     * Matches on id (the parameter is named name) and, unlike getFolder, skips rows whose deleted
     * column is non-zero. A folder with deleted = 1 therefore yields null here while getFolder
     * still returns it.
     */
    @Override
    public final Folder getFolderById(String name) {
        boolean z = true;
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM Folder WHERE deleted = 0 AND id = ?", 1);
        if (name == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, name);
        }
        RoomDatabase db = this.__db;
        db.assertNotSuspendingTransaction();
        Cursor query = db.query(acquire);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "drive_id");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "parent_drive_id");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "name");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "path");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "created_at");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "updated_at");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "deleted");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "isSync");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "num_file");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "action");
            Folder folder = null;
            if (query.moveToFirst()) {
                Folder folder2 = new Folder();
                folder2.id = query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow);
                folder2.serverId = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                folder2.parentId = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                folder2.name = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                folder2.path = query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5);
                folder2.createTime = query.getLong(columnIndexOrThrow6);
                folder2.updateTime = query.getLong(columnIndexOrThrow7);
                folder2.isDeleted = query.getInt(columnIndexOrThrow8) != 0;
                if (query.getInt(columnIndexOrThrow9) == 0) {
                    z = false;
                }
                folder2.isPinned = z;
                folder2.itemCount = query.getInt(columnIndexOrThrow10);
                folder2.sortIndex = query.getInt(columnIndexOrThrow11);
                folder = folder2;
            }
            return folder;
        } finally {
            query.close();
            acquire.release();
        }
    }

    /**
     * Wraps one adapter insert in its own transaction. If insert throws, endTransaction runs
     * without the success mark, so the transaction is rolled back and the exception reaches the
     * caller.
     */
    @Override
    public final void insertFolder(Folder folder) {
        RoomDatabase db = this.__db;
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            this.__insertionAdapterOfFolder.insert(folder);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Returns every folder with deleted = 0, one per row, in the order the query yields; an empty
     * result gives an empty list, never null.
     */
    @Override
    public final ArrayList getAllFolders() {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM Folder WHERE deleted = 0", 0);
        RoomDatabase roomDatabase = this.__db;
        roomDatabase.assertNotSuspendingTransaction();
        Cursor query = roomDatabase.query(acquire);
        // Declared outside the try so it can be returned after the cursor is closed below.
        ArrayList arrayList;
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "drive_id");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "parent_drive_id");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "name");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "path");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "created_at");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "updated_at");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "deleted");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "isSync");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "num_file");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "action");
            int count = query.getCount();
            arrayList = new ArrayList(count);
            while (query.moveToNext()) {
                Folder folder = new Folder();
                folder.id = query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow);
                folder.serverId = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                folder.parentId = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                folder.name = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                folder.path = query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5);
                folder.createTime = query.getLong(columnIndexOrThrow6);
                folder.updateTime = query.getLong(columnIndexOrThrow7);
                folder.isDeleted = query.getInt(columnIndexOrThrow8) != 0;
                // Reads isSync directly; this gives the same value as the flag-variable pattern in
                // the single-row lookups.
                folder.isPinned = query.getInt(columnIndexOrThrow9) != 0;
                folder.itemCount = query.getInt(columnIndexOrThrow10);
                folder.sortIndex = query.getInt(columnIndexOrThrow11);
                arrayList.add(folder);
            }
        } catch (Throwable th) {
            // On any failure while mapping, the cursor is closed and the query released here, then
            // the same Throwable is rethrown. The success path does the same cleanup after the
            // try, so every exit releases exactly once.
            query.close();
            acquire.release();
            throw th;
        }
        query.close();
        acquire.release();
        return arrayList;
    }

    /**
     * Runs the same SQL and mapping as getAllFolders, with no condition on parent_drive_id, so
     * both methods return lists with the same folders.
     */
    @Override
    public final ArrayList getRootFolders() {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM Folder WHERE deleted = 0", 0);
        RoomDatabase roomDatabase = this.__db;
        roomDatabase.assertNotSuspendingTransaction();
        Cursor query = roomDatabase.query(acquire);
        ArrayList arrayList;
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "drive_id");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "parent_drive_id");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "name");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "path");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "created_at");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "updated_at");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "deleted");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "isSync");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "num_file");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "action");
            int count = query.getCount();
            arrayList = new ArrayList(count);
            while (query.moveToNext()) {
                Folder folder = new Folder();
                folder.id = query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow);
                folder.serverId = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                folder.parentId = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                folder.name = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                folder.path = query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5);
                folder.createTime = query.getLong(columnIndexOrThrow6);
                folder.updateTime = query.getLong(columnIndexOrThrow7);
                folder.isDeleted = query.getInt(columnIndexOrThrow8) != 0;
                folder.isPinned = query.getInt(columnIndexOrThrow9) != 0;
                folder.itemCount = query.getInt(columnIndexOrThrow10);
                folder.sortIndex = query.getInt(columnIndexOrThrow11);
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
     * Counts the Document rows in the given folder that have deleted = 0. Example: a folder
     * holding three documents, one with deleted = 1, gives 2. A null folderId binds NULL and
     * counts 0.
     */
    @Override
    public final int countItems(String folderId) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM Document WHERE folder_id = ? AND deleted = 0", 1);
        if (folderId == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, folderId);
        }
        RoomDatabase db = this.__db;
        db.assertNotSuspendingTransaction();
        Cursor query = db.query(acquire);
        try {
            // COUNT(*) returns one row even when nothing matches, with the value 0 in column 0.
            // The moveToFirst fallback also yields 0 if the cursor is empty.
            return query.moveToFirst() ? query.getInt(0) : 0;
        } finally {
            query.close();
            acquire.release();
        }
    }

    /**
     * Passes the whole list to the update adapter that updateFolder uses, so the outcome depends
     * on the field values the caller set on each Folder. All elements go through one transaction,
     * so if the adapter throws on any element, the earlier writes are rolled back too.
     */
    @Override
    public final void deleteFolders(ArrayList folders) {
        RoomDatabase db = this.__db;
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            this.__updateAdapterOfFolder.handleMultiple(folders);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}
