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

/**
 * One-argument callback. Type 0 updates crop points, 1 opens the camera from the main list, 2
 * opens the PDF reader, and any other type leaves folder selection mode. target must be of the
 * matching class.
 */
public final class ClickHandler implements sj.l_2 {

    // Selects which of the merged callbacks runs.
    public final int type;
    public final View.OnCreateContextMenuListener target;

    public ClickHandler(View.OnCreateContextMenuListener listener, int type) {
        this.type = type;
        this.target = listener;
    }

    @Override
    public final Object h(Object obj) {
        switch (type) {
            case 0: {
                DraroTraActivity draroTraActivity = (DraroTraActivity) this.target;
                fj.g pair = (fj.g) obj;
                tj.k_2.e(draroTraActivity, "$this_observerViewmodel");
                // The received pair is passed to UpdatePointTask, which is launched on the main
                // scope.
                CoroutineLaunchExtKt.launchMain(draroTraActivity, new UpdatePointTask(draroTraActivity, pair, null));
                return fj.n_2.a;
            }
            case 1: {
                MainFragment mainFragment = (MainFragment) this.target;
                View view = (View) obj;
                tj.k_2.e(mainFragment, "$this_setupClickListeners");
                tj.k_2.e(view, "it");
                mainFragment.getTracker().logEvent("MainSCR_Empty_Image_Clicked");
                Intent intent = new Intent(mainFragment.getActivity(), CameraActivity.class);
                // Both camera extras are set to 1.
                intent.putExtra("moveCamera", 1);
                intent.putExtra("PageCamera", 1);
                // The selected document and selection mode are cleared before the camera activity
                // starts.
                mainFragment.selectedDocument = null;
                DocumentListKt.exitSelectMode(mainFragment);
                mainFragment.startActivity(intent);
                return fj.n_2.a;
            }
            case 2: {
                ShareDialog shareDialog = (ShareDialog) this.target;
                tj.k_2.e((View) obj, "it");
                shareDialog.openInPdfReader();
                return fj.n_2.a;
            }
            default: {
                FolderActivity folderActivity = (FolderActivity) this.target;
                View view2 = (View) obj;
                tj.k_2.e(folderActivity, "$this_setupClickListeners");
                tj.k_2.e(view2, "it");
                FolderActivityExtKt.exitSelectionMode(folderActivity);
                return fj.n_2.a;
            }
        }
    }
}
