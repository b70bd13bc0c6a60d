/*
 * Returns the secondaryData held by the view model's appPreferences, read afresh on each call
 * rather than at construction.
 */
package app.folder;

import kotlin.jvm.functions.Function0;

public final class DocumentsFlowSupplier implements Function0 {
    public final MainPresenter folderState;

    public DocumentsFlowSupplier(MainPresenter folderState) {
        this.folderState = folderState;
    }

    @Override
    public final Object invoke() {
        return folderState.appPreferences.secondaryData;
    }
}
