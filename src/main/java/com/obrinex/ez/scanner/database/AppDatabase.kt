package com.obrinex.ez.scanner.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import app.database.dao.DocumentDao
import app.database.dao.FolderDao
import app.database.dao.PageDao
import app.database.dao.PdfDao

/**
 * Changing any entity needs a higher version and a migration added to both builders below.
 */
@Database(
    entities = [PdfEntity::class, FolderEntity::class, PageEntity::class, DocumentEntity::class],
    version = 2,
    exportSchema = true
)
@TypeConverters(ConvertersToHashmapType::class, PageEntity.Companion.ConverterBoolean::class,PdfEntity.ConvertArray::class)
abstract class AppDatabase : RoomDatabase() {
    abstract fun driveDao(): PdfDao
    abstract fun tagDao(): PageDao
    abstract fun pageDao(): FolderDao
    abstract fun documentDao(): DocumentDao


    companion object {
        @Volatile
        private var mainInstance: AppDatabase? = null
        @Volatile
        private var driveInstance: AppDatabase? = null

        /**
         * isDrive picks one of two separate files with the same schema. Each is built once under
         * the companion lock and then reused.
         */
        fun getDatabase(context: Context, isDrive: Boolean): AppDatabase {
            return if (isDrive) {
                driveInstance ?: synchronized(this) {
                    val instance = Room.databaseBuilder(
                        context.applicationContext,
                        AppDatabase::class.java,
                        "pix_scan_drive.db"
                    )
                        .setJournalMode(RoomDatabase.JournalMode.TRUNCATE)
                        .build()
                    driveInstance = instance
                    instance
                }
            } else {
                mainInstance ?: synchronized(this) {
                    val instance = Room.databaseBuilder(
                        context.applicationContext,
                        AppDatabase::class.java,
                        "pix_scan.db"
                    )
                        .setJournalMode(RoomDatabase.JournalMode.TRUNCATE)
                        .build()
                    mainInstance = instance
                    instance
                }
            }
        }
    }
}
