package com.obrinex.ez.scanner.database;

import app.database.dao.DocumentDao;
import app.database.dao.DocumentDaoImpl;
import app.database.dao.FolderDao;
import app.database.dao.FolderDaoImpl;
import app.database.dao.PageDao;
import app.database.dao.PageDaoImpl;
import app.database.dao.PdfDao;
import app.database.dao.PdfDaoImpl;

import app.database.h_2;
import app.database.k_2;
import app.database.l_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
  public volatile FolderDaoImpl folderDaoImpl;

  public volatile DocumentDaoImpl documentDaoImpl;

  public volatile PageDaoImpl pageDaoImpl;

  public volatile PdfDaoImpl pdfDaoImpl;

  @Override
  public final x3.c_2 e(t3.b_2 configuration) {
    final l_2 _openCallback = new l_2(configuration, new l_2.a_2(1) {
      @Override
      public void a(y3.b_2 _db) {
        // IF NOT EXISTS lets this run on a file that already holds the table without failing. No
        // table declares foreign keys, so the four creates can run in any order.
        _db.n("CREATE TABLE IF NOT EXISTS `Folder` (`id` TEXT NOT NULL, `drive_id` TEXT, `parent_drive_id` TEXT, `name` TEXT NOT NULL, `path` TEXT NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `isSync` INTEGER NOT NULL, `num_file` INTEGER NOT NULL, `action` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.n("CREATE TABLE IF NOT EXISTS `Document` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `drive_id` TEXT, `parent_drive_id` TEXT, `folder_id` TEXT, `id_card_drive_id` TEXT NOT NULL, `thumb_path` TEXT NOT NULL, `document_path` TEXT NOT NULL, `pageNumber` INTEGER NOT NULL, `file_size` INTEGER NOT NULL, `id_card_path` TEXT NOT NULL, `idCard` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `isSync` INTEGER NOT NULL, `quality` REAL NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `page_size` INTEGER NOT NULL, `action` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.n("CREATE TABLE IF NOT EXISTS `Page` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `document_id` TEXT NOT NULL, `parent_drive_id` TEXT NOT NULL, `origin_drive_image_id` TEXT NOT NULL, `result_drive_image_id` TEXT NOT NULL, `origin_path` TEXT NOT NULL, `result_path` TEXT NOT NULL, `crop_point` TEXT NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `filter` INTEGER NOT NULL, `rotate` INTEGER NOT NULL, `page_action` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.n("CREATE TABLE IF NOT EXISTS `Pdf` (`id` TEXT NOT NULL, `pdf_drive_id` TEXT NOT NULL, `parent_drive_id` TEXT NOT NULL, `document_id` TEXT NOT NULL, `pdf_name` TEXT NOT NULL, `pdf_path` TEXT NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // This table sits beside the four entity tables and is never dropped in b, so its row
        // outlives a drop of the entity tables.
        _db.n("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps exactly one row for id 42 however often this runs. The hash
        // written here is the same string passed as the first hash argument to this callback, and
        // the two must stay identical.
        _db.n("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '099f93b3462709e617063fb4d704355e')");
      }

      @Override
      public void b(y3.b_2 _db) {
        // IF EXISTS makes a drop of an absent table a no-op. With no foreign keys between these
        // tables, the drop order does not matter.
        _db.n("DROP TABLE IF EXISTS `Folder`");
        _db.n("DROP TABLE IF EXISTS `Document`");
        _db.n("DROP TABLE IF EXISTS `Page`");
        _db.n("DROP TABLE IF EXISTS `Pdf`");
        final List<? extends k_2.b_2> _callbacks = AppDatabase_Impl.this.f;
        if (_callbacks != null) {
          for (k_2.b_2 _callback : _callbacks) {
            // Callbacks have no work to do after the tables are dropped.
          }
        }
      }

      @Override
      public void c(y3.b_2 _db) {
        final List<? extends k_2.b_2> _callbacks = AppDatabase_Impl.this.f;
        if (_callbacks != null) {
          for (k_2.b_2 _callback : _callbacks) {
            // Callbacks have no work to do after the tables are created.
          }
        }
      }

      @Override
      public void d(y3.b_2 _db) {
        // The field is set before k runs and before any callback is invoked, so both see the open
        // database rather than an earlier value.
        AppDatabase_Impl.this.a = _db;
        AppDatabase_Impl.this.k(_db);
        final List<? extends k_2.b_2> _callbacks = AppDatabase_Impl.this.f;
        if (_callbacks != null) {
          // Every registered callback gets the database, in list order. A null list skips this
          // step.
          for (k_2.b_2 _callback : _callbacks) {
            _callback.a(_db);
          }
        }
      }

      @Override
      public void e(y3.b_2 _db) {
        v3.b_2.a(_db);
      }

      @Override
      public l_2.b_2 f(y3.b_2 _db) {
        // The initial capacity equals the column count, 11. The map rounds this up to 16 buckets
        // with a resize threshold of 12, so filling it never rehashes. The same holds for 19, 15
        // and 9 below.
        final HashMap<String, v3.c_2.a_2> _columnsFolder = new HashMap<String, v3.c_2.a_2>(11);
        // Only id passes 1 as the first argument, matching id as the sole PRIMARY KEY column in
        // the CREATE statement. The boolean is false exactly for the columns declared without NOT
        // NULL, such as drive_id.
        _columnsFolder.put("id", new v3.c_2.a_2(1, "id", "TEXT", null, true, 1));
        _columnsFolder.put("drive_id", new v3.c_2.a_2(0, "drive_id", "TEXT", null, false, 1));
        _columnsFolder.put("parent_drive_id", new v3.c_2.a_2(0, "parent_drive_id", "TEXT", null, false, 1));
        _columnsFolder.put("name", new v3.c_2.a_2(0, "name", "TEXT", null, true, 1));
        _columnsFolder.put("path", new v3.c_2.a_2(0, "path", "TEXT", null, true, 1));
        _columnsFolder.put("created_at", new v3.c_2.a_2(0, "created_at", "INTEGER", null, true, 1));
        _columnsFolder.put("updated_at", new v3.c_2.a_2(0, "updated_at", "INTEGER", null, true, 1));
        _columnsFolder.put("deleted", new v3.c_2.a_2(0, "deleted", "INTEGER", null, true, 1));
        _columnsFolder.put("isSync", new v3.c_2.a_2(0, "isSync", "INTEGER", null, true, 1));
        _columnsFolder.put("num_file", new v3.c_2.a_2(0, "num_file", "INTEGER", null, true, 1));
        _columnsFolder.put("action", new v3.c_2.a_2(0, "action", "INTEGER", null, true, 1));
        final HashSet _foreignKeysFolder = new HashSet(0);
        final HashSet _indicesFolder = new HashSet(0);
        final v3.c_2 _infoFolder = new v3.c_2("Folder", _columnsFolder, _foreignKeysFolder, _indicesFolder);
        // Reads the table as it actually exists in _db. It is compared with the expected
        // description built above.
        final v3.c_2 _existingFolder = v3.c_2.a(_db, "Folder");
        // Each column map must mirror its CREATE TABLE statement. A new, renamed or retyped column
        // changed in only one place makes this comparison fail. Tables are checked in the order
        // Folder, Document, Page, Pdf, and the first mismatch returns at once, so later tables go
        // unchecked.
        if (! _infoFolder.equals(_existingFolder)) {
          // The failing result carries both the expected and the found descriptions for diagnosis.
          // The false flag marks the check as failed.
          return new l_2.b_2("Folder(com.obrinex.ez.scanner.database.table.Folder).\n"
                  + " Expected:\n" + _infoFolder + "\n"
                  + " Found:\n" + _existingFolder, false);
        }
        final HashMap<String, v3.c_2.a_2> _columnsDocument = new HashMap<String, v3.c_2.a_2>(19);
        _columnsDocument.put("id", new v3.c_2.a_2(1, "id", "TEXT", null, true, 1));
        _columnsDocument.put("name", new v3.c_2.a_2(0, "name", "TEXT", null, true, 1));
        _columnsDocument.put("drive_id", new v3.c_2.a_2(0, "drive_id", "TEXT", null, false, 1));
        _columnsDocument.put("parent_drive_id", new v3.c_2.a_2(0, "parent_drive_id", "TEXT", null, false, 1));
        _columnsDocument.put("folder_id", new v3.c_2.a_2(0, "folder_id", "TEXT", null, false, 1));
        _columnsDocument.put("id_card_drive_id", new v3.c_2.a_2(0, "id_card_drive_id", "TEXT", null, true, 1));
        _columnsDocument.put("thumb_path", new v3.c_2.a_2(0, "thumb_path", "TEXT", null, true, 1));
        _columnsDocument.put("document_path", new v3.c_2.a_2(0, "document_path", "TEXT", null, true, 1));
        _columnsDocument.put("pageNumber", new v3.c_2.a_2(0, "pageNumber", "INTEGER", null, true, 1));
        _columnsDocument.put("file_size", new v3.c_2.a_2(0, "file_size", "INTEGER", null, true, 1));
        _columnsDocument.put("id_card_path", new v3.c_2.a_2(0, "id_card_path", "TEXT", null, true, 1));
        _columnsDocument.put("idCard", new v3.c_2.a_2(0, "idCard", "INTEGER", null, true, 1));
        _columnsDocument.put("deleted", new v3.c_2.a_2(0, "deleted", "INTEGER", null, true, 1));
        _columnsDocument.put("isSync", new v3.c_2.a_2(0, "isSync", "INTEGER", null, true, 1));
        _columnsDocument.put("quality", new v3.c_2.a_2(0, "quality", "REAL", null, true, 1));
        _columnsDocument.put("created_at", new v3.c_2.a_2(0, "created_at", "INTEGER", null, true, 1));
        _columnsDocument.put("updated_at", new v3.c_2.a_2(0, "updated_at", "INTEGER", null, true, 1));
        _columnsDocument.put("page_size", new v3.c_2.a_2(0, "page_size", "INTEGER", null, true, 1));
        _columnsDocument.put("action", new v3.c_2.a_2(0, "action", "INTEGER", null, true, 1));
        final HashSet _foreignKeysDocument = new HashSet(0);
        final HashSet _indicesDocument = new HashSet(0);
        final v3.c_2 _infoDocument = new v3.c_2("Document", _columnsDocument, _foreignKeysDocument, _indicesDocument);
        final v3.c_2 _existingDocument = v3.c_2.a(_db, "Document");
        if (! _infoDocument.equals(_existingDocument)) {
          return new l_2.b_2("Document(com.obrinex.ez.scanner.database.table.Document).\n"
                  + " Expected:\n" + _infoDocument + "\n"
                  + " Found:\n" + _existingDocument, false);
        }
        final HashMap<String, v3.c_2.a_2> _columnsPage = new HashMap<String, v3.c_2.a_2>(15);
        _columnsPage.put("id", new v3.c_2.a_2(1, "id", "TEXT", null, true, 1));
        _columnsPage.put("name", new v3.c_2.a_2(0, "name", "TEXT", null, true, 1));
        _columnsPage.put("document_id", new v3.c_2.a_2(0, "document_id", "TEXT", null, true, 1));
        _columnsPage.put("parent_drive_id", new v3.c_2.a_2(0, "parent_drive_id", "TEXT", null, true, 1));
        _columnsPage.put("origin_drive_image_id", new v3.c_2.a_2(0, "origin_drive_image_id", "TEXT", null, true, 1));
        _columnsPage.put("result_drive_image_id", new v3.c_2.a_2(0, "result_drive_image_id", "TEXT", null, true, 1));
        _columnsPage.put("origin_path", new v3.c_2.a_2(0, "origin_path", "TEXT", null, true, 1));
        _columnsPage.put("result_path", new v3.c_2.a_2(0, "result_path", "TEXT", null, true, 1));
        _columnsPage.put("crop_point", new v3.c_2.a_2(0, "crop_point", "TEXT", null, true, 1));
        _columnsPage.put("created_at", new v3.c_2.a_2(0, "created_at", "INTEGER", null, true, 1));
        _columnsPage.put("updated_at", new v3.c_2.a_2(0, "updated_at", "INTEGER", null, true, 1));
        _columnsPage.put("filter", new v3.c_2.a_2(0, "filter", "INTEGER", null, true, 1));
        _columnsPage.put("rotate", new v3.c_2.a_2(0, "rotate", "INTEGER", null, true, 1));
        _columnsPage.put("page_action", new v3.c_2.a_2(0, "page_action", "INTEGER", null, true, 1));
        _columnsPage.put("deleted", new v3.c_2.a_2(0, "deleted", "INTEGER", null, true, 1));
        final HashSet _foreignKeysPage = new HashSet(0);
        final HashSet _indicesPage = new HashSet(0);
        final v3.c_2 _infoPage = new v3.c_2("Page", _columnsPage, _foreignKeysPage, _indicesPage);
        final v3.c_2 _existingPage = v3.c_2.a(_db, "Page");
        if (! _infoPage.equals(_existingPage)) {
          return new l_2.b_2("Page(com.obrinex.ez.scanner.database.table.Page).\n"
                  + " Expected:\n" + _infoPage + "\n"
                  + " Found:\n" + _existingPage, false);
        }
        final HashMap<String, v3.c_2.a_2> _columnsPdf = new HashMap<String, v3.c_2.a_2>(9);
        _columnsPdf.put("id", new v3.c_2.a_2(1, "id", "TEXT", null, true, 1));
        _columnsPdf.put("pdf_drive_id", new v3.c_2.a_2(0, "pdf_drive_id", "TEXT", null, true, 1));
        _columnsPdf.put("parent_drive_id", new v3.c_2.a_2(0, "parent_drive_id", "TEXT", null, true, 1));
        _columnsPdf.put("document_id", new v3.c_2.a_2(0, "document_id", "TEXT", null, true, 1));
        _columnsPdf.put("pdf_name", new v3.c_2.a_2(0, "pdf_name", "TEXT", null, true, 1));
        _columnsPdf.put("pdf_path", new v3.c_2.a_2(0, "pdf_path", "TEXT", null, true, 1));
        _columnsPdf.put("created_at", new v3.c_2.a_2(0, "created_at", "INTEGER", null, true, 1));
        _columnsPdf.put("updated_at", new v3.c_2.a_2(0, "updated_at", "INTEGER", null, true, 1));
        _columnsPdf.put("deleted", new v3.c_2.a_2(0, "deleted", "INTEGER", null, true, 1));
        final HashSet _foreignKeysPdf = new HashSet(0);
        final HashSet _indicesPdf = new HashSet(0);
        final v3.c_2 _infoPdf = new v3.c_2("Pdf", _columnsPdf, _foreignKeysPdf, _indicesPdf);
        final v3.c_2 _existingPdf = v3.c_2.a(_db, "Pdf");
        if (! _infoPdf.equals(_existingPdf)) {
          return new l_2.b_2("Pdf(com.obrinex.ez.scanner.database.table.Pdf).\n"
                  + " Expected:\n" + _infoPdf + "\n"
                  + " Found:\n" + _existingPdf, false);
        }
        // Reached only when all four tables match, so the message is null and the flag is true.
        return new l_2.b_2(null, true);
      }
    }, "099f93b3462709e617063fb4d704355e", "69c0a372ab8cabde9777db2a4b26abd4");
    final x3.c_2.b_2 _sqCfg = new x3.c_2.b_2(configuration.a, configuration.b, _openCallback, false, false);
    // The helper is produced by the factory held in the configuration, wrapping the open callback
    // built above.
    final x3.c_2 _helper = configuration.c.a(_sqCfg);
    return _helper;
  }

  @Override
  public final h_2 d() {
    // No shadow tables or views are declared, so both maps stay empty and only the four table
    // names are passed.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new h_2(this, _shadowTablesMap, _viewTables, "Folder","Document","Page","Pdf");
  }

  @Override
  public final List<u3.a_2> f(
      Map<Class<Object>, Object> autoMigrationSpecsMap) {
    // A new empty list is returned on each call, so callers may modify it without affecting later
    // calls.
    List<u3.a_2> _autoMigrations = new ArrayList<u3.a_2>();
    return _autoMigrations;
  }

  @Override
  public final Set<Class<Object>> h() {
    final HashSet<Class<Object>> _autoMigrationSpecsSet = new HashSet<Class<Object>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> i() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Every DAO interface maps to an empty list. A DAO added without an entry here is absent from
    // the map.
    _typeConvertersMap.put(FolderDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(DocumentDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(PageDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(PdfDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final DocumentDao documentDao() {
    // Double-checked locking. The field is volatile, so a thread that skips the lock still sees a
    // fully constructed instance. The second null check inside the lock ensures at most one
    // instance per database even when threads race.
    if (documentDaoImpl != null) {
      return documentDaoImpl;
    } else {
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
    // Same lazy single-instance pattern as documentDao, for folderDaoImpl.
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
    // Same lazy single-instance pattern, for pageDaoImpl.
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
    // Same lazy single-instance pattern, for pdfDaoImpl.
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
