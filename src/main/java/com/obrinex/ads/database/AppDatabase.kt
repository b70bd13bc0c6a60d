/*
 * Holds an abstract database type that exposes CacheDao, plus a shared, nullable instance slot.
 */
package com.obrinex.ads.database

import dao.CacheDao
import q4.m_2

internal abstract class AppDatabase : m_2() {
    abstract fun cacheDao(): CacheDao
    companion object {
        @JvmField
        var instance: AppDatabase? = null
    }
}
