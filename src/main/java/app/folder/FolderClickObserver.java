package app.folder;

import android.view.View;

import com.obrinex.ez.scanner.screens.folder.FolderActivity;

import app.extension.CoroutineLaunchExtKt;

import functions.Function1;

import internal.Intrinsics;

import stdlib.Unit;

/**
 * Mode 0 toggles select-all on a click; any other mode forwards a Boolean to PdfExportedAction.
 */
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
                Intrinsics.e(activity, "$this_setupClickListeners");
                Intrinsics.e(it, "it");
                FolderActivityExtKt.toggleSelectAll(activity);
                return Unit.a;
            }
            default: {
                Boolean result = (Boolean) value;
                FolderActivity activity = this.folderActivity;
                Intrinsics.e(activity, "$this_setupObservers");
                Intrinsics.b(result);
                // The Boolean is unboxed here; a null value throws NullPointerException before the
                // action is launched.
                boolean show = result;
                CoroutineLaunchExtKt.launchMain(activity, new PdfExportedAction(activity, show, null));
                return Unit.a;
            }
        }
    }
}
