/*
 * Sets up a database of two tables, AppAdsCache and AdsDisplayInfo, and hands out one lazily built
 * AppAdsDao_Impl. e() wraps an anonymous set of callbacks that create, drop, open and check the
 * two tables into an n_2 helper, adds two fixed identity strings, and passes the result through
 * configuration.c. d() names both tables, while f(), h() and i() return empty or one-entry
 * registries. Each table layout is written twice, once as CREATE TABLE text in a() and once as
 * expected column info in g(), and the check in g() passes only when the live tables match that
 * expected info.
 */
package com.obrinex.ads.database;

import android.content.Context;

import ci.e_2;
import ci.j_2;

import dao.AppAdsDao;
import dao.AppAdsDao_Impl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import q4.g_2;
import q4.m_2;
import q4.n_2;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Holds the DAO once cacheDao() has built it; being volatile, a thread that reads it outside
     * the lock sees the fully constructed instance.
     */
    public volatile AppAdsDao_Impl _appAdsDao;

    @Override
    public final g_2 d() {
        // Two empty maps, then both table names in the same order as the CREATE TABLE statements
        // in a().
        return new g_2(this, new HashMap(0), new HashMap(0), "AppAdsCache", "AdsDisplayInfo");
    }

    @Override
    public final u4.c_2 e(q4.b_2 configuration) {
        n_2 openHelper = new n_2(configuration, new n_2.a_2(1) {
            @Override
            public final void a(v4.c_2 db) {
                // The columns and NOT NULL flags here must stay in step with the expected columns
                // built in g(); adId is the primary key of both tables and rewardType is the only
                // column in either table without NOT NULL.
                db.o("CREATE TABLE IF NOT EXISTS `AppAdsCache` (`adId` TEXT NOT NULL, `adType` INTEGER NOT NULL, `rewardType` TEXT, `rewardAmount` INTEGER NOT NULL, `maxViews` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `background_ads` TEXT NOT NULL, `adPath` TEXT NOT NULL, `countDown` INTEGER NOT NULL, `autoClose` INTEGER NOT NULL, PRIMARY KEY(`adId`))");
                db.o("CREATE TABLE IF NOT EXISTS `AdsDisplayInfo` (`adId` TEXT NOT NULL, `adType` INTEGER NOT NULL, `maxViews` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `last_time_load` INTEGER NOT NULL, `count_ads` INTEGER NOT NULL, PRIMARY KEY(`adId`))");
                db.o("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The identity literal stored in row 42 is the same literal passed as the first
                // string to n_2 at the end of e().
                db.o("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2802f83cf235b15969870c557492bdd3')");
            }

            @Override
            public final void b(v4.c_2 db) {
                // Both drops use IF EXISTS, so they succeed whether or not each table is present;
                // the list f is then walked entry by entry.
                db.o("DROP TABLE IF EXISTS `AppAdsCache`");
                db.o("DROP TABLE IF EXISTS `AdsDisplayInfo`");
                List list = ((m_2) AppDatabase_Impl.this).f;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        ((m_2) AppDatabase_Impl.this).f.get(i).getClass();
                    }
                }
            }

            @Override
            public final void c(v4.c_2 db) {
                List list = ((m_2) AppDatabase_Impl.this).f;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        ((m_2) AppDatabase_Impl.this).f.get(i).getClass();
                    }
                }
            }

            // Records db in the base-class field a first, then calls k(db), then hands db to a(db)
            // of every entry in f, in that order, skipping the loop when f is null.
            @Override
            public final void d(v4.c_2 db) {
                ((m_2) AppDatabase_Impl.this).a = db;
                AppDatabase_Impl.this.k(db);
                List list = ((m_2) AppDatabase_Impl.this).f;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        ((m_2) AppDatabase_Impl.this).f.get(i).a(db);
                    }
                }
            }

            @Override
            public final void e() {
            }

            @Override
            public final void f(v4.c_2 db) {
                e_2.p(db);
            }

            @Override
            public final n_2.b_2 g(v4.c_2 db) {
                // Builds the expected AppAdsCache layout: the first argument is 1 only for adId,
                // the primary key, and the boolean is false only for rewardType, the one column
                // declared without NOT NULL in a().
                HashMap _columnsAppAdsCache = new HashMap(10);
                _columnsAppAdsCache.put("adId", new s4.a_2.a_3(1, "adId", "TEXT", null, true, 1));
                _columnsAppAdsCache.put("adType", new s4.a_2.a_3(0, "adType", "INTEGER", null, true, 1));
                _columnsAppAdsCache.put("rewardType", new s4.a_2.a_3(0, "rewardType", "TEXT", null, false, 1));
                _columnsAppAdsCache.put("rewardAmount", new s4.a_2.a_3(0, "rewardAmount", "INTEGER", null, true, 1));
                _columnsAppAdsCache.put("maxViews", new s4.a_2.a_3(0, "maxViews", "INTEGER", null, true, 1));
                _columnsAppAdsCache.put("duration", new s4.a_2.a_3(0, "duration", "INTEGER", null, true, 1));
                _columnsAppAdsCache.put("background_ads", new s4.a_2.a_3(0, "background_ads", "TEXT", null, true, 1));
                _columnsAppAdsCache.put("adPath", new s4.a_2.a_3(0, "adPath", "TEXT", null, true, 1));
                _columnsAppAdsCache.put("countDown", new s4.a_2.a_3(0, "countDown", "INTEGER", null, true, 1));
                _columnsAppAdsCache.put("autoClose", new s4.a_2.a_3(0, "autoClose", "INTEGER", null, true, 1));
                HashSet _foreignKeysAppAdsCache = new HashSet(0);
                HashSet _indicesAppAdsCache = new HashSet(0);
                s4.a_2 _infoAppAdsCache = new s4.a_2("AppAdsCache", _columnsAppAdsCache, _foreignKeysAppAdsCache, _indicesAppAdsCache);
                // Reads the live layout of the table from db and compares it with the expected
                // one; on a mismatch it returns false at once with an Expected/Found message, so
                // AdsDisplayInfo is never checked when AppAdsCache already fails.
                s4.a_2 _existingAppAdsCache = s4.a_2.a(db, "AppAdsCache");
                if (!_infoAppAdsCache.equals(_existingAppAdsCache)) {
                    n_2.b_2 result = new n_2.b_2(false, "AppAdsCache(com.obrinex.ads.database.AppAdsCache).\n Expected:\n" + _infoAppAdsCache + "\n Found:\n" + _existingAppAdsCache);
                    return result;
                }
                HashMap _columnsAdsDisplayInfo = new HashMap(6);
                _columnsAdsDisplayInfo.put("adId", new s4.a_2.a_3(1, "adId", "TEXT", null, true, 1));
                _columnsAdsDisplayInfo.put("adType", new s4.a_2.a_3(0, "adType", "INTEGER", null, true, 1));
                _columnsAdsDisplayInfo.put("maxViews", new s4.a_2.a_3(0, "maxViews", "INTEGER", null, true, 1));
                _columnsAdsDisplayInfo.put("duration", new s4.a_2.a_3(0, "duration", "INTEGER", null, true, 1));
                _columnsAdsDisplayInfo.put("last_time_load", new s4.a_2.a_3(0, "last_time_load", "INTEGER", null, true, 1));
                _columnsAdsDisplayInfo.put("count_ads", new s4.a_2.a_3(0, "count_ads", "INTEGER", null, true, 1));
                HashSet _foreignKeysAdsDisplayInfo = new HashSet(0);
                HashSet _indicesAdsDisplayInfo = new HashSet(0);
                s4.a_2 _infoAdsDisplayInfo = new s4.a_2("AdsDisplayInfo", _columnsAdsDisplayInfo, _foreignKeysAdsDisplayInfo, _indicesAdsDisplayInfo);
                s4.a_2 _existingAdsDisplayInfo = s4.a_2.a(db, "AdsDisplayInfo");
                if (!_infoAdsDisplayInfo.equals(_existingAdsDisplayInfo)) {
                    n_2.b_2 result = new n_2.b_2(false, "AdsDisplayInfo(com.obrinex.ads.database.AdsDisplayInfo).\n Expected:\n" + _infoAdsDisplayInfo + "\n Found:\n" + _existingAdsDisplayInfo);
                    return result;
                }
                // Reached only when both tables match their expected layouts.
                n_2.b_2 result = new n_2.b_2(true, null);
                return result;
            }
        }, "2802f83cf235b15969870c557492bdd3", "c28495aaf150cf4603139186d87d44cf");
        // The context comes from configuration.a and goes to j_2.f with its parameter name before
        // the config is built from it, configuration.b, the open helper and false.
        Context context = configuration.a;
        j_2.f(context, "context");
        u4.c_2.b_2 config = new u4.c_2.b_2(context, configuration.b, openHelper, false);
        return configuration.c.f(config);
    }

    @Override
    public final List<r4.a_2> f(LinkedHashMap linkedHashMap) {
        // Always an empty fixed-size list, whatever map is passed in, because it wraps a
        // zero-length array.
        return Arrays.asList(new r4.a_2[0]);
    }

    @Override
    public final Set<Class<Object>> h() {
        return new HashSet();
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> i() {
        // Only AppAdsDao is listed, and it is mapped to an empty immutable list.
        Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        _typeConvertersMap.put(AppAdsDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final AppAdsDao cacheDao() {
        AppAdsDao_Impl instance;
        // Fast path that needs no lock once the DAO exists.
        if (this._appAdsDao != null) {
            return this._appAdsDao;
        }
        // Locks on this and checks again, so two threads that both saw null build only one
        // AppAdsDao_Impl; the value read under the lock is the one returned.
        synchronized (this) {
            if (this._appAdsDao == null) {
                this._appAdsDao = new AppAdsDao_Impl(this);
            }
            instance = this._appAdsDao;
        }
        return instance;
    }
}
