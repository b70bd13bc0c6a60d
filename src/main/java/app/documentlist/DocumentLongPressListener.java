/*
 * Long-press handler: it stores the pressed position pair and document on MainFragment, shows the
 * files option sheet, then clears selectedItems and reloads the page list.
 */
package app.documentlist;

import app.dialog.options.FilesOptionSheet;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DocumentLongPressListener implements Function2 {
    private final MainFragment fragment;

    public DocumentLongPressListener(MainFragment mainFragment) {
        this.fragment = mainFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Integer) obj).intValue();
        int intValue2 = ((Integer) obj2).intValue();
        MainFragment fragment = this.fragment;
        // These positions and selectedDocument are the ones MultiActionClickListener later passes
        // to shareDocument. intValue must be a valid searchResults index, or get throws.
        fragment.selectedPosition = intValue;
        fragment.pendingPosition = intValue2;
        fragment.selectedDocument = fragment.searchResults.get(intValue);
        ((FilesOptionSheet) ((Lazy) fragment.filesOptionSheet).getValue()).show();
        fragment.selectedItems.clear();
        DocumentListKt.reloadPageList(fragment);
        return Unit.INSTANCE;
    }
}
