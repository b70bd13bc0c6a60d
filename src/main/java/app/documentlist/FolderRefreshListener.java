/*
 * Folder event handler that, outside folder mode, puts MainFragment into select mode and refreshes
 * the selection count; it ignores the folder and position.
 */
package app.documentlist;

import com.obrinex.ez.scanner.database.table.Folder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FolderRefreshListener implements Function2 {
    private final MainFragment fragment;

    public FolderRefreshListener(MainFragment mainFragment) {
        this.fragment = mainFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Folder folder = (Folder) obj;
        ((Integer) obj2).intValue();
        MainFragment fragment = this.fragment;
        // In folder mode the event has no effect.
        if (!fragment.isFolderMode) {
            DocumentListKt.enterSelectMode(fragment);
            DocumentListKt.updateSelectionCount(fragment);
        }
        return Unit.INSTANCE;
    }
}
