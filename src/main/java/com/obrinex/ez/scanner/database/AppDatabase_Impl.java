/*
 * Implements the app's Room database over four tables, Folder, Document, Page and Pdf, each keyed
 * by a TEXT id and declared with no foreign keys or indices. createOpenHelper gives Room a
 * delegate that creates, drops and validates these tables and wires up the opened database. The
 * factory from the configuration turns that delegate into the SQLite helper the rest of the class
 * reads through. The invalidation tracker watches the same four tables, and each DAO accessor
 * builds its DAO once on first use and returns that same instance to every later caller.
 * clearAllTables empties all four tables in one transaction and then compacts the file.
 */
package com.obrinex.ez.scanner.database;

import app.database.dao.DocumentDao;
import app.database.dao.DocumentDaoImpl;
import app.database.dao.FolderDao;
import app.database.dao.FolderDaoImpl;
import app.database.dao.PageDao;
import app.database.dao.PageDaoImpl;
import app.database.dao.PdfDao;
import app.database.dao.PdfDaoImpl;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database that supplies Room with its schema, its schema checks and its DAO instances;
 * the DAO accessors at the end override abstract ones from the parent type.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Cached DAO that stays null until its accessor first runs; volatile means a thread that reads
   * it as non-null outside the lock also sees a fully built object. The three fields below follow
   * the same rule.
   */
  public volatile FolderDaoImpl folderDaoImpl;

  public volatile DocumentDaoImpl documentDaoImpl;

  public volatile PageDaoImpl pageDaoImpl;

  public volatile PdfDaoImpl pdfDaoImpl;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) declares schema version 1, which Room compares with the version recorded in the
    // file to choose between creating, migrating or simply opening.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Folder` (`id` TEXT NOT NULL, `drive_id` TEXT, `parent_drive_id` TEXT, `name` TEXT NOT NULL, `path` TEXT NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `isSync` INTEGER NOT NULL, `num_file` INTEGER NOT NULL, `action` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Document` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `drive_id` TEXT, `parent_drive_id` TEXT, `folder_id` TEXT, `id_card_drive_id` TEXT NOT NULL, `thumb_path` TEXT NOT NULL, `document_path` TEXT NOT NULL, `pageNumber` INTEGER NOT NULL, `file_size` INTEGER NOT NULL, `id_card_path` TEXT NOT NULL, `idCard` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `isSync` INTEGER NOT NULL, `quality` REAL NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `page_size` INTEGER NOT NULL, `action` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Page` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `document_id` TEXT NOT NULL, `parent_drive_id` TEXT NOT NULL, `origin_drive_image_id` TEXT NOT NULL, `result_drive_image_id` TEXT NOT NULL, `origin_path` TEXT NOT NULL, `result_path` TEXT NOT NULL, `crop_point` TEXT NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `filter` INTEGER NOT NULL, `rotate` INTEGER NOT NULL, `page_action` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Pdf` (`id` TEXT NOT NULL, `pdf_drive_id` TEXT NOT NULL, `parent_drive_id` TEXT NOT NULL, `document_id` TEXT NOT NULL, `pdf_name` TEXT NOT NULL, `pdf_path` TEXT NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Room's bookkeeping table holds the schema identity string; INSERT OR REPLACE on a fixed
        // id means rerunning this still leaves a single row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The identity string written here is the same one passed as the first hash to
        // RoomOpenHelper below, and Room reads it back on later opens to compare, so the two must
        // always be changed together.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '099f93b3462709e617063fb4d704355e')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `Folder`");
        _db.execSQL("DROP TABLE IF EXISTS `Document`");
        _db.execSQL("DROP TABLE IF EXISTS `Page`");
        _db.execSQL("DROP TABLE IF EXISTS `Pdf`");
        final List<? extends RoomDatabase.Callback> _callbacks = AppDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            // Callbacks have no work to do after the tables are dropped.
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        final List<? extends RoomDatabase.Callback> _callbacks = AppDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            // Callbacks have no work to do after the tables are created.
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stored first so that RoomDatabase methods used by the tracker and the callbacks below
        // reach this connection.
        AppDatabase_Impl.this.mDatabase = _db;
        // Sets up change tracking on the live connection; it must follow the mDatabase assignment
        // and come before the user callbacks, so the tracker is ready before any callback touches
        // the tables.
        AppDatabase_Impl.this.internalInitInvalidationTracker(_db);
        final List<? extends RoomDatabase.Callback> _callbacks = AppDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          // Each registered callback gets onOpen in list order; a null list means none were
          // registered.
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsFolder = new HashMap<String, TableInfo.Column>(11);
        // The column arguments are name, SQL type, not-null flag, position in the primary key (0
        // means not part of it), default value and origin. Here id is NOT NULL and the first key
        // column, matching PRIMARY KEY(`id`) in createAllTables.
        _columnsFolder.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // A false not-null flag matches the bare `drive_id` TEXT declaration; adding NOT NULL in
        // only one of the two places would make validation fail.
        _columnsFolder.put("drive_id", new TableInfo.Column("drive_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFolder.put("parent_drive_id", new TableInfo.Column("parent_drive_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFolder.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFolder.put("path", new TableInfo.Column("path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFolder.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFolder.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFolder.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFolder.put("isSync", new TableInfo.Column("isSync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFolder.put("num_file", new TableInfo.Column("num_file", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFolder.put("action", new TableInfo.Column("action", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Folder is expected to have no foreign keys and no indices.
        final HashSet _foreignKeysFolder = new HashSet(0);
        final HashSet _indicesFolder = new HashSet(0);
        final TableInfo _infoFolder = new TableInfo("Folder", _columnsFolder, _foreignKeysFolder, _indicesFolder);
        // Reads the columns, keys and indices the file actually has for Folder, which are then
        // compared against the expected description built above.
        final TableInfo _existingFolder = TableInfo.read(_db, "Folder");
        if (! _infoFolder.equals(_existingFolder)) {
          // The message names the entity class and prints both descriptions, so the differing
          // column can be spotted by eye.
          return new RoomOpenHelper.ValidationResult(false, "Folder(com.obrinex.ez.scanner.database.table.Folder).\n"
                  + " Expected:\n" + _infoFolder + "\n"
                  + " Found:\n" + _existingFolder);
        }
        // Document follows the same pattern with 19 columns. Only drive_id, parent_drive_id and
        // folder_id are nullable, and quality is the only REAL column.
        final HashMap<String, TableInfo.Column> _columnsDocument = new HashMap<String, TableInfo.Column>(19);
        _columnsDocument.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocument.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocument.put("drive_id", new TableInfo.Column("drive_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocument.put("parent_drive_id", new TableInfo.Column("parent_drive_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocument.put("folder_id", new TableInfo.Column("folder_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocument.put("id_card_drive_id", new TableInfo.Column("id_card_drive_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocument.put("thumb_path", new TableInfo.Column("thumb_path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocument.put("document_path", new TableInfo.Column("document_path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocument.put("pageNumber", new TableInfo.Column("pageNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocument.put("file_size", new TableInfo.Column("file_size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocument.put("id_card_path", new TableInfo.Column("id_card_path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocument.put("idCard", new TableInfo.Column("idCard", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocument.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocument.put("isSync", new TableInfo.Column("isSync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocument.put("quality", new TableInfo.Column("quality", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocument.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocument.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocument.put("page_size", new TableInfo.Column("page_size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocument.put("action", new TableInfo.Column("action", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet _foreignKeysDocument = new HashSet(0);
        final HashSet _indicesDocument = new HashSet(0);
        final TableInfo _infoDocument = new TableInfo("Document", _columnsDocument, _foreignKeysDocument, _indicesDocument);
        final TableInfo _existingDocument = TableInfo.read(_db, "Document");
        if (! _infoDocument.equals(_existingDocument)) {
          return new RoomOpenHelper.ValidationResult(false, "Document(com.obrinex.ez.scanner.database.table.Document).\n"
                  + " Expected:\n" + _infoDocument + "\n"
                  + " Found:\n" + _existingDocument);
        }
        // Page has 15 columns, all NOT NULL, including the document_id column that Pdf also has.
        final HashMap<String, TableInfo.Column> _columnsPage = new HashMap<String, TableInfo.Column>(15);
        _columnsPage.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPage.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPage.put("document_id", new TableInfo.Column("document_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPage.put("parent_drive_id", new TableInfo.Column("parent_drive_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPage.put("origin_drive_image_id", new TableInfo.Column("origin_drive_image_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPage.put("result_drive_image_id", new TableInfo.Column("result_drive_image_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPage.put("origin_path", new TableInfo.Column("origin_path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPage.put("result_path", new TableInfo.Column("result_path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPage.put("crop_point", new TableInfo.Column("crop_point", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPage.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPage.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPage.put("filter", new TableInfo.Column("filter", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPage.put("rotate", new TableInfo.Column("rotate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPage.put("page_action", new TableInfo.Column("page_action", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPage.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet _foreignKeysPage = new HashSet(0);
        final HashSet _indicesPage = new HashSet(0);
        final TableInfo _infoPage = new TableInfo("Page", _columnsPage, _foreignKeysPage, _indicesPage);
        final TableInfo _existingPage = TableInfo.read(_db, "Page");
        if (! _infoPage.equals(_existingPage)) {
          return new RoomOpenHelper.ValidationResult(false, "Page(com.obrinex.ez.scanner.database.table.Page).\n"
                  + " Expected:\n" + _infoPage + "\n"
                  + " Found:\n" + _existingPage);
        }
        // Pdf has 9 columns, all NOT NULL; unlike in Folder and Document, its parent_drive_id may
        // not be null.
        final HashMap<String, TableInfo.Column> _columnsPdf = new HashMap<String, TableInfo.Column>(9);
        _columnsPdf.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPdf.put("pdf_drive_id", new TableInfo.Column("pdf_drive_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPdf.put("parent_drive_id", new TableInfo.Column("parent_drive_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPdf.put("document_id", new TableInfo.Column("document_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPdf.put("pdf_name", new TableInfo.Column("pdf_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPdf.put("pdf_path", new TableInfo.Column("pdf_path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPdf.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPdf.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPdf.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet _foreignKeysPdf = new HashSet(0);
        final HashSet _indicesPdf = new HashSet(0);
        final TableInfo _infoPdf = new TableInfo("Pdf", _columnsPdf, _foreignKeysPdf, _indicesPdf);
        final TableInfo _existingPdf = TableInfo.read(_db, "Pdf");
        if (! _infoPdf.equals(_existingPdf)) {
          return new RoomOpenHelper.ValidationResult(false, "Pdf(com.obrinex.ez.scanner.database.table.Pdf).\n"
                  + " Expected:\n" + _infoPdf + "\n"
                  + " Found:\n" + _existingPdf);
        }
        // Reached only when all four tables compared equal, so no message is needed.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "099f93b3462709e617063fb4d704355e", "69c0a372ab8cabde9777db2a4b26abd4");
    // Wraps the RoomOpenHelper as the open callback for the file named in the configuration.
    final SupportSQLiteOpenHelper.Configuration _sqCfg = new SupportSQLiteOpenHelper.Configuration(configuration.context, configuration.name, _openCallback, false, false);
    // The factory chosen when the database was built creates the actual helper, so this class
    // never opens the file itself.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqCfg);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Folder","Document","Page","Pdf");
  }

  @Override
  public void clearAllTables() {
    // Fails at once if called on the main thread, because the deletes and the VACUUM below block
    // on disk.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All four deletes share one transaction, so a failure in any of them rolls them all back
      // instead of leaving only some tables emptied.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Folder`");
      _db.execSQL("DELETE FROM `Document`");
      _db.execSQL("DELETE FROM `Page`");
      _db.execSQL("DELETE FROM `Pdf`");
      // Success is marked only after the last delete; if any execSQL throws, this line is skipped
      // and endTransaction rolls everything back.
      super.setTransactionSuccessful();
    } finally {
      // Runs whether or not the deletes succeeded, so the transaction is always closed before the
      // cleanup below.
      super.endTransaction();
      // A FULL checkpoint writes the write-ahead log back into the main file so the VACUUM that
      // follows sees all the data. The cursor is closed at once because only the side effect
      // matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction, so the VACUUM is skipped while an outer
      // transaction is still open, as when this method was called from within another transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public final List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  protected final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(FolderDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(DocumentDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(PageDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(PdfDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final DocumentDao documentDao() {
    if (documentDaoImpl != null) {
      return documentDaoImpl;
    } else {
      // Locks on the database object, which all four accessors use, so the first-time creation of
      // different DAOs is also serialized.
      synchronized(this) {
        if(documentDaoImpl == null) {
          documentDaoImpl = new DocumentDaoImpl(this);
        }
        return documentDaoImpl;
      }
    }
  }

  @Override
  public final FolderDao pageDao() {
    if (folderDaoImpl != null) {
      return folderDaoImpl;
    } else {
      synchronized(this) {
        if(folderDaoImpl == null) {
          folderDaoImpl = new FolderDaoImpl(this);
        }
        return folderDaoImpl;
      }
    }
  }

  @Override
  public final PageDao tagDao() {
    if (pageDaoImpl != null) {
      return pageDaoImpl;
    } else {
      synchronized(this) {
        if(pageDaoImpl == null) {
          pageDaoImpl = new PageDaoImpl(this);
        }
        return pageDaoImpl;
      }
    }
  }

  @Override
  public final PdfDao driveDao() {
    if (pdfDaoImpl != null) {
      return pdfDaoImpl;
    } else {
      synchronized(this) {
        if(pdfDaoImpl == null) {
          pdfDaoImpl = new PdfDaoImpl(this);
        }
        return pdfDaoImpl;
      }
    }
  }
}
