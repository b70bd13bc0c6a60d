/*
 * Opens a tapped folder from MainFragment when not in folder mode, logging the click first; the
 * position is unboxed but unused.
 */
package app.documentlist;

import android.os.Bundle;

import com.obrinex.ez.scanner.database.table.Folder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FolderClickListener implements Function2 {
    private final MainFragment fragment;

    public FolderClickListener(MainFragment mainFragment) {
        this.fragment = mainFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Folder folder = (Folder) obj;
        ((Integer) obj2).intValue();
        MainFragment fragment = this.fragment;
        // In folder mode the tap is ignored. Otherwise the click is logged even for a null folder,
        // but only a non-null folder is opened.
        if (!fragment.isFolderMode) {
            fragment.getAnalytics().logEvent("MainSCR_ButtonFolder_Clicked");
            if (folder != null) {
                DocumentListKt.openFolderActivity(fragment, folder);
            }
        }
        return Unit.INSTANCE;
    }
}
