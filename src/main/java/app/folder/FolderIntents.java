/*
 * Reads the Folder stored under the "folder" intent extra, returning null when the intent has
 * none.
 */
package app.folder;

import android.content.Intent;

import com.obrinex.ez.scanner.database.table.Folder;

public final class FolderIntents {
    public static Object getFolderExtra(Intent intent) {
        return intent.getParcelableExtra("folder", Folder.class);
    }
}
