/*
 * Handles a folder-screen event chosen by mode. Mode 0 takes a clicked view and toggles
 * select-all. Any other mode takes a Boolean and launches PdfExportedAction with it, using the
 * activity as the receiver.
 */
package app.folder;

import android.view.View;

import com.obrinex.ez.scanner.screens.folder.FolderActivity;

import app.extension.CoroutineLaunchExtKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class FolderClickObserver implements Function1 {
    public final int mode;
    public final FolderActivity folderActivity;

    public FolderClickObserver(FolderActivity folderActivity, int mode) {
        this.mode = mode;
        this.folderActivity = folderActivity;
    }

    @Override
    public final Object invoke(Object value) {
        switch (mode) {
            case 0: {
                View it = (View) value;
                FolderActivity activity = this.folderActivity;
                Intrinsics.checkNotNullParameter(activity, "$this_setupClickListeners");
                Intrinsics.checkNotNullParameter(it, "it");
                FolderActivityExtKt.toggleSelectAll(activity);
                return Unit.INSTANCE;
            }
            default: {
                Boolean result = (Boolean) value;
                FolderActivity activity = this.folderActivity;
                Intrinsics.checkNotNullParameter(activity, "$this_setupObservers");
                // A null Boolean throws here; it is unboxed into show only after this check.
                Intrinsics.checkNotNull(result);
                boolean show = result;
                // The action is launched with the activity as receiver, not the view model.
                CoroutineLaunchExtKt.launchMain(activity, new PdfExportedAction(activity, show));
                return Unit.INSTANCE;
            }
        }
    }
}
