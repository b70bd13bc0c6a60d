/*
 * Reads and writes rows of the page table through the Room database given to the constructor.
 * Writes run inside a transaction, either through an entity adapter or through a shared statement
 * that is acquired, bound, executed and released in that order. Reads bind one argument into a
 * pooled RoomSQLiteQuery and map each cursor row, column by column, into a Page. Once a cursor is
 * open, it is closed and the query is released whether mapping succeeds or throws. Every SELECT
 * here keeps only rows with deleted = 0, and each DAO method refuses to run on the main thread.
 */
package app.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import com.obrinex.ez.scanner.database.AppDatabase_Impl;
import com.obrinex.ez.scanner.database.table.Page;

import androidx.room.util.CursorUtil;

import java.util.ArrayList;

public final class PageDaoImpl implements PageDao {
    /**
     * The Room database that every method checks threads on, opens transactions on and queries
     * through; the adapters and shared statements below are all built against this same instance.
     */
    public final AppDatabase_Impl database;
    public final PageInsertAdapter insertAdapter;
    public final PageDeleteAdapter deleteAdapter;
    public final PageUpdateAdapter updateAdapter;
    /**
     * Shared statement run by deletePagesByDocument, with the document argument bound at position
     * 1.
     */
    public final PageDeleteStatement deleteByDocumentStatement;
    /**
     * Shared statement run by deleteAddedPages with nothing bound, so its own SQL alone decides
     * which rows it changes.
     */
    public final PageCleanupStatement deleteDeletedStatement;
    /**
     * Shared statement run by getPageCount with a long at position 1 and a string at position 2;
     * that method returns how many rows this statement changed, not a value read by a SELECT.
     */
    public final PageSoftDeleteStatement updateTimestampStatement;
    /**
     * Shared statement run by updatePageAction; the timestamp goes in parameter 1 and the origin
     * path in parameter 2.
     */
    public final MarkPageDeletedStatement markDeletedStatement;

    /**
     * Builds each adapter and shared statement once against the given database, so later calls
     * reuse the same objects instead of creating new ones per call.
     */
    public PageDaoImpl(AppDatabase_Impl appDatabase_Impl) {
        this.database = appDatabase_Impl;
        this.insertAdapter = new PageInsertAdapter(appDatabase_Impl);
        this.deleteAdapter = new PageDeleteAdapter(appDatabase_Impl);
        this.updateAdapter = new PageUpdateAdapter(appDatabase_Impl);
        new PageUpdateStatement(appDatabase_Impl, 0);
        this.deleteByDocumentStatement = new PageDeleteStatement(appDatabase_Impl, 0);
        this.deleteDeletedStatement = new PageCleanupStatement(appDatabase_Impl, 0);
        this.updateTimestampStatement = new PageSoftDeleteStatement(appDatabase_Impl, 0);
        this.markDeletedStatement = new MarkPageDeletedStatement(appDatabase_Impl);
    }

    /**
     * Runs the cleanup statement in its own transaction and discards the changed-row count. The
     * statement is acquired before the transaction starts and released in the outer finally, so it
     * goes back to its owner even if beginTransaction or the update throws.
     */
    @Override
    public final void deleteAddedPages() {
        RoomDatabase observableHost = this.database;
        // Room throws IllegalStateException here when called on the main thread, unless the
        // database was built to allow main-thread queries; callers must use a background thread.
        observableHost.assertNotMainThread();
        PageCleanupStatement pageCleanupStatement = this.deleteDeletedStatement;
        SupportSQLiteStatement acquire = pageCleanupStatement.acquire();
        try {
            observableHost.beginTransaction();
            try {
                // If executeUpdateDelete throws, setTransactionSuccessful is skipped and
                // endTransaction in the finally rolls the change back.
                acquire.executeUpdateDelete();
                observableHost.setTransactionSuccessful();
            } finally {
                observableHost.endTransaction();
            }
        } finally {
            pageCleanupStatement.release(acquire);
        }
    }

    /**
     * deleteAdapter holds the PageDeleteAdapter built in the constructor, and the page is handed
     * to that adapter inside one transaction.
     */
    @Override
    public final void deletePage(Page page) {
        RoomDatabase observableHost = this.database;
        observableHost.assertNotMainThread();
        observableHost.beginTransaction();
        try {
            // When handle throws, the transaction is never marked successful, so endTransaction
            // rolls back and the exception reaches the caller with the table unchanged.
            this.deleteAdapter.handle(page);
            observableHost.setTransactionSuccessful();
        } finally {
            observableHost.endTransaction();
        }
    }

    /**
     * Runs the shared delete-by-document statement for one document id inside a transaction. The
     * argument is bound before the try blocks open, and the statement is released in the outer
     * finally after the transaction has ended.
     */
    @Override
    public final void deletePagesByDocument(String str) {
        RoomDatabase observableHost = this.database;
        observableHost.assertNotMainThread();
        PageDeleteStatement pageDeleteStatement = this.deleteByDocumentStatement;
        SupportSQLiteStatement acquire = pageDeleteStatement.acquire();
        // A null id is bound as SQL NULL instead of being passed to bindString, which does not
        // accept null.
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        try {
            observableHost.beginTransaction();
            try {
                acquire.executeUpdateDelete();
                observableHost.setTransactionSuccessful();
            } finally {
                observableHost.endTransaction();
            }
        } finally {
            pageDeleteStatement.release(acquire);
        }
    }

    /**
     * updateAdapter holds the PageUpdateAdapter built in the constructor, and the page is handed
     * to that adapter inside one transaction.
     */
    @Override
    public final void updatePage(Page page) {
        RoomDatabase observableHost = this.database;
        observableHost.assertNotMainThread();
        observableHost.beginTransaction();
        try {
            // A throw from the adapter skips setTransactionSuccessful, so the update is rolled
            // back and the exception propagates.
            this.updateAdapter.handle(page);
            observableHost.setTransactionSuccessful();
        } finally {
            observableHost.endTransaction();
        }
    }

    /**
     * Returns the first non-deleted page whose origin_path equals the argument, or null when none
     * matches. A null argument binds SQL NULL, and because NULL = NULL is never true in SQL, a
     * null path always yields null.
     */
    @Override
    public final Page getByOriginalPath(String str) {
        Page page;
        // The second argument to acquire is the number of bind slots, which must match the single
        // ? in the SQL; the query object comes from Room's pool and is returned by release.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM page WHERE deleted = 0 AND origin_path = ? LIMIT 1", 1);
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        RoomDatabase observableHost = this.database;
        observableHost.assertNotMainThread();
        Cursor query = observableHost.query(acquire);
        try {
            // Indices are looked up by column name, so the mapping does not depend on the column
            // order SELECT * produces; a missing column makes getColumnIndexOrThrow throw
            // IllegalArgumentException.
            int columnIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndex2 = CursorUtil.getColumnIndexOrThrow(query, "name");
            int columnIndex3 = CursorUtil.getColumnIndexOrThrow(query, "document_id");
            int columnIndex4 = CursorUtil.getColumnIndexOrThrow(query, "parent_drive_id");
            int columnIndex5 = CursorUtil.getColumnIndexOrThrow(query, "origin_drive_image_id");
            int columnIndex6 = CursorUtil.getColumnIndexOrThrow(query, "result_drive_image_id");
            int columnIndex7 = CursorUtil.getColumnIndexOrThrow(query, "origin_path");
            int columnIndex8 = CursorUtil.getColumnIndexOrThrow(query, "result_path");
            int columnIndex9 = CursorUtil.getColumnIndexOrThrow(query, "crop_point");
            int columnIndex10 = CursorUtil.getColumnIndexOrThrow(query, "created_at");
            int columnIndex11 = CursorUtil.getColumnIndexOrThrow(query, "updated_at");
            int columnIndex12 = CursorUtil.getColumnIndexOrThrow(query, "filter");
            int columnIndex13 = CursorUtil.getColumnIndexOrThrow(query, "rotate");
            int columnIndex14 = CursorUtil.getColumnIndexOrThrow(query, "page_action");
            int columnIndex15 = CursorUtil.getColumnIndexOrThrow(query, "deleted");
            // moveToFirst returns false on an empty cursor, which sends the method to the null
            // branch; at most one row can exist because of LIMIT 1.
            if (query.moveToFirst()) {
                String string = query.isNull(columnIndex) ? null : query.getString(columnIndex);
                String string2 = query.isNull(columnIndex2) ? null : query.getString(columnIndex2);
                String string3 = query.isNull(columnIndex3) ? null : query.getString(columnIndex3);
                String string4 = query.isNull(columnIndex4) ? null : query.getString(columnIndex4);
                String string5 = query.isNull(columnIndex5) ? null : query.getString(columnIndex5);
                String string6 = query.isNull(columnIndex6) ? null : query.getString(columnIndex6);
                String string7 = query.isNull(columnIndex7) ? null : query.getString(columnIndex7);
                String string8 = query.isNull(columnIndex8) ? null : query.getString(columnIndex8);
                // Values reach the Page constructor in column order from id to deleted: created_at
                // and updated_at are read as longs, filter, rotate and page_action as ints, and
                // deleted becomes true for any non-zero int, so 1 gives true and 0 false.
                Page page2 = new Page(string, string2, string3, string4, string5, string6, string7, string8, query.isNull(columnIndex9) ? null : query.getString(columnIndex9), query.getLong(columnIndex10), query.getLong(columnIndex11), query.getInt(columnIndex12), query.getInt(columnIndex13), query.getInt(columnIndex14), query.getInt(columnIndex15) != 0);
                // Both branches close the cursor and release the query themselves before
                // returning; the catch below repeats this only when mapping throws, then rethrows
                // the same exception.
                query.close();
                acquire.release();
                page = page2;
            } else {
                query.close();
                acquire.release();
                page = null;
            }
            return page;
        } catch (Throwable th) {
            query.close();
            acquire.release();
            throw th;
        }
    }

    /**
     * Lists the non-deleted pages of one document whose page_action is 1. With no ORDER BY, SQLite
     * decides the row order. No match gives an empty list, never null, and a null id binds NULL
     * and so also gives an empty list.
     */
    @Override
    public final ArrayList getListAddPage(String str) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM page where deleted = 0 AND document_id = ? AND page_action = 1", 1);
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        RoomDatabase observableHost = this.database;
        observableHost.assertNotMainThread();
        Cursor query = observableHost.query(acquire);
        try {
            int columnIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndex2 = CursorUtil.getColumnIndexOrThrow(query, "name");
            int columnIndex3 = CursorUtil.getColumnIndexOrThrow(query, "document_id");
            int columnIndex4 = CursorUtil.getColumnIndexOrThrow(query, "parent_drive_id");
            int columnIndex5 = CursorUtil.getColumnIndexOrThrow(query, "origin_drive_image_id");
            int columnIndex6 = CursorUtil.getColumnIndexOrThrow(query, "result_drive_image_id");
            int columnIndex7 = CursorUtil.getColumnIndexOrThrow(query, "origin_path");
            int columnIndex8 = CursorUtil.getColumnIndexOrThrow(query, "result_path");
            int columnIndex9 = CursorUtil.getColumnIndexOrThrow(query, "crop_point");
            int columnIndex10 = CursorUtil.getColumnIndexOrThrow(query, "created_at");
            int columnIndex11 = CursorUtil.getColumnIndexOrThrow(query, "updated_at");
            int columnIndex12 = CursorUtil.getColumnIndexOrThrow(query, "filter");
            int columnIndex13 = CursorUtil.getColumnIndexOrThrow(query, "rotate");
            int columnIndex14 = CursorUtil.getColumnIndexOrThrow(query, "page_action");
            int columnIndex15 = CursorUtil.getColumnIndexOrThrow(query, "deleted");
            // getCount sizes the list up front; for example, 4 matching rows allocate room for 4,
            // so adding them never grows the backing array.
            ArrayList arrayList = new ArrayList(query.getCount());
            // The cursor starts before the first row, so moveToNext visits each row once and the
            // loop body never runs on an empty cursor.
            while (query.moveToNext()) {
                arrayList.add(new Page(query.isNull(columnIndex) ? null : query.getString(columnIndex), query.isNull(columnIndex2) ? null : query.getString(columnIndex2), query.isNull(columnIndex3) ? null : query.getString(columnIndex3), query.isNull(columnIndex4) ? null : query.getString(columnIndex4), query.isNull(columnIndex5) ? null : query.getString(columnIndex5), query.isNull(columnIndex6) ? null : query.getString(columnIndex6), query.isNull(columnIndex7) ? null : query.getString(columnIndex7), query.isNull(columnIndex8) ? null : query.getString(columnIndex8), query.isNull(columnIndex9) ? null : query.getString(columnIndex9), query.getLong(columnIndex10), query.getLong(columnIndex11), query.getInt(columnIndex12), query.getInt(columnIndex13), query.getInt(columnIndex14), query.getInt(columnIndex15) != 0));
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }

    /**
     * Matches on result_path rather than on the name column: it returns the first non-deleted page
     * whose result_path equals the argument, or null. With no ORDER BY, SQLite picks which row
     * wins when several share a result_path.
     */
    @Override
    public final Page getPageByName(String str) {
        Page page;
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM page WHERE deleted = 0 AND result_path = ? LIMIT 1", 1);
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        RoomDatabase observableHost = this.database;
        observableHost.assertNotMainThread();
        Cursor query = observableHost.query(acquire);
        try {
            int columnIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndex2 = CursorUtil.getColumnIndexOrThrow(query, "name");
            int columnIndex3 = CursorUtil.getColumnIndexOrThrow(query, "document_id");
            int columnIndex4 = CursorUtil.getColumnIndexOrThrow(query, "parent_drive_id");
            int columnIndex5 = CursorUtil.getColumnIndexOrThrow(query, "origin_drive_image_id");
            int columnIndex6 = CursorUtil.getColumnIndexOrThrow(query, "result_drive_image_id");
            int columnIndex7 = CursorUtil.getColumnIndexOrThrow(query, "origin_path");
            int columnIndex8 = CursorUtil.getColumnIndexOrThrow(query, "result_path");
            int columnIndex9 = CursorUtil.getColumnIndexOrThrow(query, "crop_point");
            int columnIndex10 = CursorUtil.getColumnIndexOrThrow(query, "created_at");
            int columnIndex11 = CursorUtil.getColumnIndexOrThrow(query, "updated_at");
            int columnIndex12 = CursorUtil.getColumnIndexOrThrow(query, "filter");
            int columnIndex13 = CursorUtil.getColumnIndexOrThrow(query, "rotate");
            int columnIndex14 = CursorUtil.getColumnIndexOrThrow(query, "page_action");
            int columnIndex15 = CursorUtil.getColumnIndexOrThrow(query, "deleted");
            if (query.moveToFirst()) {
                String string = query.isNull(columnIndex) ? null : query.getString(columnIndex);
                String string2 = query.isNull(columnIndex2) ? null : query.getString(columnIndex2);
                String string3 = query.isNull(columnIndex3) ? null : query.getString(columnIndex3);
                String string4 = query.isNull(columnIndex4) ? null : query.getString(columnIndex4);
                String string5 = query.isNull(columnIndex5) ? null : query.getString(columnIndex5);
                String string6 = query.isNull(columnIndex6) ? null : query.getString(columnIndex6);
                String string7 = query.isNull(columnIndex7) ? null : query.getString(columnIndex7);
                String string8 = query.isNull(columnIndex8) ? null : query.getString(columnIndex8);
                // Same column-to-constructor mapping as getByOriginalPath; deleted is true only
                // when its stored int is non-zero.
                Page page2 = new Page(string, string2, string3, string4, string5, string6, string7, string8, query.isNull(columnIndex9) ? null : query.getString(columnIndex9), query.getLong(columnIndex10), query.getLong(columnIndex11), query.getInt(columnIndex12), query.getInt(columnIndex13), query.getInt(columnIndex14), query.getInt(columnIndex15) != 0);
                query.close();
                acquire.release();
                page = page2;
            } else {
                query.close();
                acquire.release();
                page = null;
            }
            return page;
        } catch (Throwable th) {
            query.close();
            acquire.release();
            throw th;
        }
    }

    /**
     * Lists every non-deleted page whose document_id equals the argument, with no page_action
     * filter, so for the same id its result always includes every page getListAddPage returns.
     */
    @Override
    public final ArrayList getPagesByFolder(String str) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM page where deleted = 0 AND document_id = ?", 1);
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        RoomDatabase observableHost = this.database;
        observableHost.assertNotMainThread();
        Cursor query = observableHost.query(acquire);
        try {
            int columnIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndex2 = CursorUtil.getColumnIndexOrThrow(query, "name");
            int columnIndex3 = CursorUtil.getColumnIndexOrThrow(query, "document_id");
            int columnIndex4 = CursorUtil.getColumnIndexOrThrow(query, "parent_drive_id");
            int columnIndex5 = CursorUtil.getColumnIndexOrThrow(query, "origin_drive_image_id");
            int columnIndex6 = CursorUtil.getColumnIndexOrThrow(query, "result_drive_image_id");
            int columnIndex7 = CursorUtil.getColumnIndexOrThrow(query, "origin_path");
            int columnIndex8 = CursorUtil.getColumnIndexOrThrow(query, "result_path");
            int columnIndex9 = CursorUtil.getColumnIndexOrThrow(query, "crop_point");
            int columnIndex10 = CursorUtil.getColumnIndexOrThrow(query, "created_at");
            int columnIndex11 = CursorUtil.getColumnIndexOrThrow(query, "updated_at");
            int columnIndex12 = CursorUtil.getColumnIndexOrThrow(query, "filter");
            int columnIndex13 = CursorUtil.getColumnIndexOrThrow(query, "rotate");
            int columnIndex14 = CursorUtil.getColumnIndexOrThrow(query, "page_action");
            int columnIndex15 = CursorUtil.getColumnIndexOrThrow(query, "deleted");
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                arrayList.add(new Page(query.isNull(columnIndex) ? null : query.getString(columnIndex), query.isNull(columnIndex2) ? null : query.getString(columnIndex2), query.isNull(columnIndex3) ? null : query.getString(columnIndex3), query.isNull(columnIndex4) ? null : query.getString(columnIndex4), query.isNull(columnIndex5) ? null : query.getString(columnIndex5), query.isNull(columnIndex6) ? null : query.getString(columnIndex6), query.isNull(columnIndex7) ? null : query.getString(columnIndex7), query.isNull(columnIndex8) ? null : query.getString(columnIndex8), query.isNull(columnIndex9) ? null : query.getString(columnIndex9), query.getLong(columnIndex10), query.getLong(columnIndex11), query.getInt(columnIndex12), query.getInt(columnIndex13), query.getInt(columnIndex14), query.getInt(columnIndex15) != 0));
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }

    /**
     * Returns the earliest-created non-deleted page of a document by sorting on created_at
     * ascending and keeping one row. For example, pages created at 300, 100 and 200 return the one
     * at 100; on a tie for the smallest value, SQLite picks which row comes first.
     */
    @Override
    public final Page getOriginPage(String str) {
        Page page;
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM page WHERE deleted = 0 AND document_id = ? ORDER BY created_at ASC LIMIT 1", 1);
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        RoomDatabase observableHost = this.database;
        observableHost.assertNotMainThread();
        Cursor query = observableHost.query(acquire);
        try {
            int columnIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndex2 = CursorUtil.getColumnIndexOrThrow(query, "name");
            int columnIndex3 = CursorUtil.getColumnIndexOrThrow(query, "document_id");
            int columnIndex4 = CursorUtil.getColumnIndexOrThrow(query, "parent_drive_id");
            int columnIndex5 = CursorUtil.getColumnIndexOrThrow(query, "origin_drive_image_id");
            int columnIndex6 = CursorUtil.getColumnIndexOrThrow(query, "result_drive_image_id");
            int columnIndex7 = CursorUtil.getColumnIndexOrThrow(query, "origin_path");
            int columnIndex8 = CursorUtil.getColumnIndexOrThrow(query, "result_path");
            int columnIndex9 = CursorUtil.getColumnIndexOrThrow(query, "crop_point");
            int columnIndex10 = CursorUtil.getColumnIndexOrThrow(query, "created_at");
            int columnIndex11 = CursorUtil.getColumnIndexOrThrow(query, "updated_at");
            int columnIndex12 = CursorUtil.getColumnIndexOrThrow(query, "filter");
            int columnIndex13 = CursorUtil.getColumnIndexOrThrow(query, "rotate");
            int columnIndex14 = CursorUtil.getColumnIndexOrThrow(query, "page_action");
            int columnIndex15 = CursorUtil.getColumnIndexOrThrow(query, "deleted");
            // An empty cursor, from an unknown or null document id or a document whose pages are
            // all deleted, takes the else branch and returns null.
            if (query.moveToFirst()) {
                String string = query.isNull(columnIndex) ? null : query.getString(columnIndex);
                String string2 = query.isNull(columnIndex2) ? null : query.getString(columnIndex2);
                String string3 = query.isNull(columnIndex3) ? null : query.getString(columnIndex3);
                String string4 = query.isNull(columnIndex4) ? null : query.getString(columnIndex4);
                String string5 = query.isNull(columnIndex5) ? null : query.getString(columnIndex5);
                String string6 = query.isNull(columnIndex6) ? null : query.getString(columnIndex6);
                String string7 = query.isNull(columnIndex7) ? null : query.getString(columnIndex7);
                String string8 = query.isNull(columnIndex8) ? null : query.getString(columnIndex8);
                Page page2 = new Page(string, string2, string3, string4, string5, string6, string7, string8, query.isNull(columnIndex9) ? null : query.getString(columnIndex9), query.getLong(columnIndex10), query.getLong(columnIndex11), query.getInt(columnIndex12), query.getInt(columnIndex13), query.getInt(columnIndex14), query.getInt(columnIndex15) != 0);
                query.close();
                acquire.release();
                page = page2;
            } else {
                query.close();
                acquire.release();
                page = null;
            }
            return page;
        } catch (Throwable th) {
            query.close();
            acquire.release();
            throw th;
        }
    }

    /**
     * Lists the non-deleted pages whose page_action equals the given int, across all documents.
     * The int is widened to a long for bindLong, so passing 1 matches the same rows getListAddPage
     * filters on, but without its document restriction.
     */
    @Override
    public final ArrayList getPagesByAction(int i) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM page where deleted = 0 AND page_action = ?", 1);
        acquire.bindLong(1, i);
        RoomDatabase observableHost = this.database;
        observableHost.assertNotMainThread();
        Cursor query = observableHost.query(acquire);
        try {
            int columnIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndex2 = CursorUtil.getColumnIndexOrThrow(query, "name");
            int columnIndex3 = CursorUtil.getColumnIndexOrThrow(query, "document_id");
            int columnIndex4 = CursorUtil.getColumnIndexOrThrow(query, "parent_drive_id");
            int columnIndex5 = CursorUtil.getColumnIndexOrThrow(query, "origin_drive_image_id");
            int columnIndex6 = CursorUtil.getColumnIndexOrThrow(query, "result_drive_image_id");
            int columnIndex7 = CursorUtil.getColumnIndexOrThrow(query, "origin_path");
            int columnIndex8 = CursorUtil.getColumnIndexOrThrow(query, "result_path");
            int columnIndex9 = CursorUtil.getColumnIndexOrThrow(query, "crop_point");
            int columnIndex10 = CursorUtil.getColumnIndexOrThrow(query, "created_at");
            int columnIndex11 = CursorUtil.getColumnIndexOrThrow(query, "updated_at");
            int columnIndex12 = CursorUtil.getColumnIndexOrThrow(query, "filter");
            int columnIndex13 = CursorUtil.getColumnIndexOrThrow(query, "rotate");
            int columnIndex14 = CursorUtil.getColumnIndexOrThrow(query, "page_action");
            int columnIndex15 = CursorUtil.getColumnIndexOrThrow(query, "deleted");
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                arrayList.add(new Page(query.isNull(columnIndex) ? null : query.getString(columnIndex), query.isNull(columnIndex2) ? null : query.getString(columnIndex2), query.isNull(columnIndex3) ? null : query.getString(columnIndex3), query.isNull(columnIndex4) ? null : query.getString(columnIndex4), query.isNull(columnIndex5) ? null : query.getString(columnIndex5), query.isNull(columnIndex6) ? null : query.getString(columnIndex6), query.isNull(columnIndex7) ? null : query.getString(columnIndex7), query.isNull(columnIndex8) ? null : query.getString(columnIndex8), query.isNull(columnIndex9) ? null : query.getString(columnIndex9), query.getLong(columnIndex10), query.getLong(columnIndex11), query.getInt(columnIndex12), query.getInt(columnIndex13), query.getInt(columnIndex14), query.getInt(columnIndex15) != 0));
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }

    /**
     * Executes the shared statement with j at parameter 1 and str at parameter 2 inside a
     * transaction and returns executeUpdateDelete's result, the number of rows the statement
     * changed; for example, 3 touched rows return 3, and no match returns 0.
     */
    @Override
    public final int getPageCount(long j, String str) {
        RoomDatabase observableHost = this.database;
        observableHost.assertNotMainThread();
        PageSoftDeleteStatement pageSoftDeleteStatement = this.updateTimestampStatement;
        SupportSQLiteStatement acquire = pageSoftDeleteStatement.acquire();
        acquire.bindLong(1, j);
        if (str == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, str);
        }
        try {
            observableHost.beginTransaction();
            try {
                int executeUpdateDelete = acquire.executeUpdateDelete();
                // The count is read before committing, but the return waits for both finally
                // blocks, so the transaction has ended and the statement has been released before
                // the caller sees the value.
                observableHost.setTransactionSuccessful();
                return executeUpdateDelete;
            } finally {
                observableHost.endTransaction();
            }
        } finally {
            pageSoftDeleteStatement.release(acquire);
        }
    }

    /**
     * Sets deleted to 1 and updated_at to j on every page row whose origin_path equals str,
     * including rows already deleted, and returns how many rows changed. page_action is left
     * untouched, and since every read here filters on deleted = 0, the flagged rows drop out of
     * all of them.
     */
    @Override
    public final int updatePageAction(long j, String str) {
        RoomDatabase observableHost = this.database;
        observableHost.assertNotMainThread();
        MarkPageDeletedStatement markPageDeletedStatement = this.markDeletedStatement;
        SupportSQLiteStatement acquire = markPageDeletedStatement.acquire();
        // Parameter order follows the SQL: position 1 is the updated_at value and position 2 is
        // the origin_path to match.
        acquire.bindLong(1, j);
        acquire.bindString(2, str);
        try {
            observableHost.beginTransaction();
            try {
                int executeUpdateDelete = acquire.executeUpdateDelete();
                observableHost.setTransactionSuccessful();
                return executeUpdateDelete;
            } finally {
                observableHost.endTransaction();
            }
        } finally {
            markPageDeletedStatement.release(acquire);
        }
    }

    /**
     * Inserts one page inside a transaction and returns the row ID that executeInsert reports, or
     * -1 if SQLite inserted nothing. Unlike the shared-statement methods, it opens the transaction
     * before acquiring the adapter's statement, so the statement is released on both the success
     * path and the catch path, before the commit or the rethrow.
     */
    @Override
    public final long insertPage(Page page) {
        RoomDatabase observableHost = this.database;
        observableHost.assertNotMainThread();
        observableHost.beginTransaction();
        try {
            PageInsertAdapter pageInsertAdapter = this.insertAdapter;
            SupportSQLiteStatement acquire = pageInsertAdapter.acquire();
            try {
                pageInsertAdapter.bind(acquire, page);
                long executeInsert = acquire.executeInsert();
                pageInsertAdapter.release(acquire);
                // The commit is marked only after bind, insert and release have all succeeded; a
                // throw at any earlier point leaves it unmarked, so endTransaction rolls the
                // insert back.
                observableHost.setTransactionSuccessful();
                return executeInsert;
            } catch (Throwable th) {
                pageInsertAdapter.release(acquire);
                throw th;
            }
        } finally {
            observableHost.endTransaction();
        }
    }
}
