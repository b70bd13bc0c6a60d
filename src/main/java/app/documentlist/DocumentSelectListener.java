/*
 * Starts select mode from a document event: outside folder mode, it marks the item at the given
 * index selected through isSynced and switches MainFragment into select mode.
 */
package app.documentlist;

import com.obrinex.ez.scanner.database.table.Document;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class DocumentSelectListener implements Function3 {
    private final MainFragment fragment;

    public DocumentSelectListener(MainFragment mainFragment) {
        this.fragment = mainFragment;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Document document = (Document) obj;
        int intValue = ((Integer) obj2).intValue();
        Integer num = (Integer) obj3;
        MainFragment fragment = this.fragment;
        if (!fragment.isFolderMode) {
            // In folder mode nothing changes. The document and the third argument are never used.
            fragment.searchResults.get(intValue).isSynced = true;
            DocumentListKt.enterSelectMode(fragment);
            DocumentListKt.updateSelectionCount(fragment);
        }
        return Unit.INSTANCE;
    }
}
