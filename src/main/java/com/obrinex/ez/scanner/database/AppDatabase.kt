/*
 * Room database over four entity tables at schema version 2, kept as two lazily built singletons
 * in separate files chosen by isDrive. Each is built with double-checked locking on the companion
 * object, uses the truncate journal mode and allows queries on the main thread.
 */
package com.obrinex.ez.scanner.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import app.database.dao.DocumentDao
import app.database.dao.FolderDao
import app.database.dao.PageDao
import app.database.dao.PdfDao
import com.obrinex.ez.scanner.database.table.Document
import com.obrinex.ez.scanner.database.table.Folder
import com.obrinex.ez.scanner.database.table.Page
import com.obrinex.ez.scanner.database.table.Pdf

@Database(
    entities = [Pdf::class, Folder::class, Page::class, Document::class],
    version = 2,
    exportSchema = true
)
abstract class AppDatabase : RoomDatabase() {
    /**
     * Judging by return types, these four methods give PdfDao, PageDao, FolderDao and DocumentDao
     * in that order, whatever their names suggest.
     */
    abstract fun driveDao(): PdfDao
    abstract fun tagDao(): PageDao
    abstract fun pageDao(): FolderDao
    abstract fun documentDao(): DocumentDao


    companion object {
        @JvmField
        val PROVIDER = this

        /**
         * Volatile makes an instance written inside the lock visible to threads that read it on
         * the unlocked fast path.
         */
        @Volatile
        var mainInstance: AppDatabase? = null
        @Volatile
        var driveInstance: AppDatabase? = null

        fun getDatabase(context: Context, isDrive: Boolean): AppDatabase {
            return if (isDrive) {
                driveInstance ?: synchronized(this) {
                    // The second null check inside the lock means two threads that both saw null
                    // build only one database; both files share this lock.
                    val instance = driveInstance ?: Room.databaseBuilder(
                        context.applicationContext,
                        AppDatabase::class.java,
                        "pix_scan_drive.db"
                    )
                        .setJournalMode(RoomDatabase.JournalMode.TRUNCATE).allowMainThreadQueries()
                        .build()
                    driveInstance = instance
                    instance
                }
            } else {
                mainInstance ?: synchronized(this) {
                    val instance = mainInstance ?: Room.databaseBuilder(
                        context.applicationContext,
                        AppDatabase::class.java,
                        "pix_scan.db"
                    )
                        .setJournalMode(RoomDatabase.JournalMode.TRUNCATE).allowMainThreadQueries()
                        .build()
                    mainInstance = instance
                    instance
                }
            }
        }
    }
}
