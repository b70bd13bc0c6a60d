/*
 * Runs both folder migrations in order and posts true, or logs the error and posts false if either
 * one throws.
 */
package screens.main

import com.obrinex.ez.scanner.screens.main.MainActivity
import android.util.Log

fun MainViewModel.migrateOldVersionToCurrentVersion(activity: MainActivity) {
    try {
        migrateDocumentsInFolders(activity)
        migrateDocumentsFromFolder(activity)
        migrationResult.postValue(true)
    } catch (e: Exception) {
        Log.e("DOC_LOG", "migrateOldVersionToCurrentVersion: " + e.message)
        migrationResult.postValue(false)
    }
}
