/*
 * Handles a folder-screen event in one of two ways chosen by mode. Mode 0 takes a More click, logs
 * an analytics event and shows the main option sheet, which is created lazily. Any other mode
 * takes a Boolean result, and when it is true it does five things. It marks the PDF as updated,
 * redraws the adapter item at pendingAction and resets sortMode. It then starts a file sync or
 * clears the sync flag, and posts a sticky UpdatePdfEvent.
 */
package app.folder;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obrinex.ez.scanner.helper.HawkHelper;
import com.obrinex.ez.scanner.model.UpdatePdfEvent;
import com.obrinex.ez.scanner.screens.folder.FolderActivity;

import app.dialog.options.MainOptionSheet;

import app.extension.SyncServiceLauncherKt;

import org.greenrobot.eventbus.EventBus;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;
import kotlin.Unit;

public final class MoreClickObserver implements Function1 {
    public final int mode;
    public final FolderActivity folderActivity;

    public MoreClickObserver(FolderActivity folderActivity, int mode) {
        this.mode = mode;
        this.folderActivity = folderActivity;
    }

    @Override
    public final Object invoke(Object value) {
        switch (mode) {
            case 0: {
                View it = (View) value;
                Intrinsics.checkNotNullParameter(it, "it");
                FolderActivity activity = this.folderActivity;
                activity.getAnalytics().logEvent("FolderScr_ButtonMore_Clicked");
                ((MainOptionSheet) ((Lazy) activity.mainOptionSheet).getValue()).show();
                return Unit.INSTANCE;
            }
            default: {
                Boolean result = (Boolean) value;
                Intrinsics.checkNotNull(result);
                if (result) {
                    FolderActivity activity = this.folderActivity;
                    activity.pdfUpdated = true;
                    RecyclerView.Adapter adapter = activity.documentAdapter;
                    if (adapter != null) {
                        // pendingAction serves as the adapter position of the changed item, so
                        // only that row is redrawn; with no adapter the refresh is skipped.
                        adapter.notifyItemChanged(activity.pendingAction);
                    }
                    activity.sortMode = -1;
                    if (HawkHelper.canAutoSync(activity)) {
                        SyncServiceLauncherKt.startFileSync(activity);
                    } else {
                        HawkHelper.setSync(false);
                    }
                    // A sticky post keeps the latest event on the bus, so subscribers that
                    // register later still receive it.
                    EventBus.getDefault().postSticky(new UpdatePdfEvent());
                }
                return Unit.INSTANCE;
            }
        }
    }
}
