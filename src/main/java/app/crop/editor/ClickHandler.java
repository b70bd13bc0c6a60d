/*
 * Runs four callbacks through one Function1, picking the branch by type and casting the stored
 * target, which each target class must therefore implement as a context-menu listener. The
 * branches update crop points through a task launched on the activity, open the camera from the
 * empty main list, open the share in a PDF reader, or leave folder selection mode.
 */
package app.crop.editor;

import android.content.Intent;
import android.view.View;

import com.obrinex.ez.scanner.screens.camera.CameraActivity;
import com.obrinex.ez.scanner.screens.crop.DraroTraActivity;
import com.obrinex.ez.scanner.screens.folder.FolderActivity;

import app.documentlist.DocumentListKt;
import app.documentlist.MainFragment;
import app.extension.CoroutineLaunchExtKt;
import app.folder.FolderActivityExtKt;
import sharedialog.ShareDialog;

public final class ClickHandler implements kotlin.jvm.functions.Function1 {

    // Selects which of the merged callbacks runs.
    public final int type;
    /**
     * Cast per branch to DraroTraActivity, MainFragment, ShareDialog or FolderActivity according
     * to type.
     */
    public final View.OnCreateContextMenuListener target;

    /**
     * Arguments come listener first, then type, the reverse of the Object-target handlers.
     */
    public ClickHandler(View.OnCreateContextMenuListener listener, int type) {
        this.type = type;
        this.target = listener;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (type) {
            case 0: {
                DraroTraActivity draroTraActivity = (DraroTraActivity) this.target;
                kotlin.Pair pair = (kotlin.Pair) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(draroTraActivity, "$this_observerViewmodel");
                // The pair is handed unchanged to an UpdatePointTask launched through launchMain
                // on the activity, so the update runs in that task rather than inside this
                // observer call.
                CoroutineLaunchExtKt.launchMain(draroTraActivity, new UpdatePointTask(draroTraActivity, pair));
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                MainFragment mainFragment = (MainFragment) this.target;
                View view = (View) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mainFragment, "$this_setupClickListeners");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "it");
                mainFragment.getAnalytics().logEvent("MainSCR_Empty_Image_Clicked");
                Intent intent = new Intent(mainFragment.getActivity(), CameraActivity.class);
                intent.putExtra("moveCamera", 1);
                intent.putExtra("PageCamera", 1);
                // The selected document is cleared and select mode exited before the camera
                // starts, so no selection is left behind it.
                mainFragment.selectedDocument = null;
                DocumentListKt.exitSelectMode(mainFragment);
                mainFragment.startActivity(intent);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                ShareDialog shareDialog = (ShareDialog) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View) obj, "it");
                shareDialog.openInPdfReader();
                return kotlin.Unit.INSTANCE;
            }
            // Any type other than 0, 1 or 2 takes this folder branch.
            default: {
                FolderActivity folderActivity = (FolderActivity) this.target;
                View view2 = (View) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(folderActivity, "$this_setupClickListeners");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view2, "it");
                FolderActivityExtKt.exitSelectionMode(folderActivity);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
