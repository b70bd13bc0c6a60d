/*
 * Updates the folder screen in one of two ways chosen by mode. Mode 0 receives the document list
 * and copies it into one mutable ArrayList shared by the activity and its view model, then rebinds
 * the list with the current loading flag. Any other mode receives Unit. It shows an
 * images-exported toast for purchasers, dismisses the share dialog for other users, and leaves
 * selection mode.
 */
package app.folder;

import com.obrinex.ez.scanner.screens.folder.FolderActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.resources.StringRes;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class FolderListObserver implements Function1 {
    public final int mode;
    public final FolderActivity folderActivity;

    public FolderListObserver(FolderActivity folderActivity, int mode) {
        this.mode = mode;
        this.folderActivity = folderActivity;
    }

    @Override
    public final Object invoke(Object value) {
        switch (mode) {
            case 0: {
                List documents = (List) value;
                Intrinsics.checkNotNull(documents);
                // The copy keeps later edits to the shared list from touching the observed list;
                // the cast holds because toMutableList builds an ArrayList.
                ArrayList mutableDocuments = (ArrayList) CollectionsKt.toMutableList((Collection) documents);
                FolderActivity folderActivity = this.folderActivity;
                folderActivity.documents = mutableDocuments;
                MainPresenter folderViewModel = folderActivity.getFolderViewModel();
                folderViewModel.documents = mutableDocuments;
                FolderActivityExtKt.bindDocuments(folderActivity, mutableDocuments, folderActivity.isLoading);
                return Unit.INSTANCE;
            }
            default: {
                Unit it = (Unit) value;
                FolderActivity activity = this.folderActivity;
                Intrinsics.checkNotNullParameter(activity, "$this_setupObservers");
                if (activity.isPurchased()) {
                    String string = activity.getString(StringRes.images_exported);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    activity.showToast(string);
                }
                if (!activity.isPurchased()) {
                    activity.getShareDialog().dismiss();
                }
                // Selection mode ends for both kinds of user.
                FolderActivityExtKt.exitSelectionMode(activity);
                return Unit.INSTANCE;
            }
        }
    }
}
