/*
 * Predicate over a Folder: when isSynced is set, it deletes the folder's path through
 * DocumentFileUtils and returns true; otherwise it returns false without touching disk. A null
 * folder throws on the isSynced read.
 */
package app.documentlist;

import com.obrinex.ez.scanner.database.table.Folder;
import com.obrinex.ez.scanner.utils.DocumentFileUtils;

import java.io.File;

import kotlin.jvm.functions.Function1;

public final class FolderDeleteFunction implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        Folder folder = (Folder) obj;
        boolean deleted;
        if (folder.isSynced) {
            DocumentFileUtils.deleteSafely(new File(folder.path));
            deleted = true;
        } else {
            deleted = false;
        }
        return deleted;
    }
}
