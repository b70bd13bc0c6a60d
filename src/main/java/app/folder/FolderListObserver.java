package app.folder;

import com.obrinex.ez.scanner.screens.folder.FolderActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.resources.StringRes;

import collections.CollectionsKt;

import functions.Function1;

import internal.Intrinsics;

import stdlib.Unit;

/**
 * Mode 0 receives the document list; any other mode runs after an images export.
 */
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
                Intrinsics.b(documents);
                ArrayList mutableDocuments = CollectionsKt.G((Collection) documents);
                FolderActivity folderActivity = this.folderActivity;
                // The activity and the view model hold the same list instance, so a change made
                // through either is seen by both.
                folderActivity.documents = mutableDocuments;
                FolderViewModel folderViewModel = folderActivity.getFolderViewModel();
                folderViewModel.documents = mutableDocuments;
                FolderActivityExtKt.bindDocuments(folderActivity, mutableDocuments, folderActivity.isLoading);
                return Unit.a;
            }
            default: {
                Unit it = (Unit) value;
                FolderActivity activity = this.folderActivity;
                Intrinsics.e(activity, "$this_setupObservers");
                // Paid users get a toast; others get the tools finish call instead. Selection mode
                // is left in both cases.
                if (activity.isPurchased()) {
                    String string = activity.getString(StringRes.images_exported);
                    Intrinsics.d(string, "getString(...)");
                    activity.showToast(string);
                }
                if (!activity.isPurchased()) {
                    activity.getFolderTools().finish();
                }
                FolderActivityExtKt.exitSelectionMode(activity);
                return Unit.a;
            }
        }
    }
}
