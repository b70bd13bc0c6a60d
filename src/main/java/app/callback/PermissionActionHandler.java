/*
 * Dispatches one of five callbacks, keyed by a case index, with a target typed as
 * View.OnCreateContextMenuListener. The cases handle the camera permission Allow button, an
 * ActivityResult returned to the crop screen, a documents-moved observer on the main list and the
 * folder Save button. The default case is the A3 page size choice. The camera branch decides
 * between setting up views, opening app settings and requesting the permission. Every branch
 * returns Unit.
 */
package app.callback;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResult;

import com.obrinex.ez.scanner.screens.camera.CameraActions;
import com.obrinex.ez.scanner.screens.camera.CameraActivity;
import com.obrinex.ez.scanner.screens.crop.DraroTraActivity;
import com.obrinex.ez.scanner.screens.folder.FolderActivity;
import com.orhanobut.hawk.Hawk;

import app.extension.CoroutineLaunchExtKt;
import app.crop.editor.HideLoadingTask;
import kotlin.Unit;
import app.folder.FolderActivityExtKt;
import app.documentlist.LoadDocumentsAndFolders;
import app.documentlist.MainFragment;
import filter.PageSizeDialog;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PermissionActionHandler implements Function1 {
    public final int $caseIndex;
    public final View.OnCreateContextMenuListener target;

    /**
     * The constructor takes the target first and the case index second.
     */
    public PermissionActionHandler(View.OnCreateContextMenuListener target, int caseIndex) {
        this.$caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        // Used only by the camera branch.
        boolean shouldOpenSettings;
        int index = this.$caseIndex;
        Unit unit = Unit.INSTANCE;
        // Must match the case index: 0 needs a CameraActivity, 1 a DraroTraActivity, 2 a
        // MainFragment, 3 a FolderActivity, and any other index a PageSizeDialog.
        View.OnCreateContextMenuListener onCreateContextMenuListener = this.target;
        switch (index) {
            case 0:
                CameraActivity cameraActivity = (CameraActivity) onCreateContextMenuListener;
                Intrinsics.checkNotNullParameter((View) obj, "it");
                Log.e("TAN", "registerCallBack: click 2");
                cameraActivity.getAnalytics().logEvent("CameraSCR_Empty_Allow_Clicked");
                // When the permission is already granted, views are set up directly. The
                // permission launch below still runs on every path that does not throw.
                if (CameraActions.hasCameraPermission(cameraActivity)) {
                    CameraActions.initializeViews(cameraActivity);
                } else {
                    // Before API 23 permissions are granted at install time, so the settings page
                    // is never opened there.
                    if (Build.VERSION.SDK_INT >= 23) {
                        Object storedValue = Hawk.get("android.permission.CAMERA", Boolean.FALSE);
                        Intrinsics.checkNotNullExpressionValue(storedValue, "get(...)");
                        // Opens settings when the stored Hawk flag differs from whether a
                        // rationale should be shown. For example, stored true with no rationale
                        // gives true, while stored false with no rationale gives false.
                        shouldOpenSettings = !((Boolean) storedValue).equals(androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(cameraActivity, "android.permission.CAMERA"));
                    } else {
                        shouldOpenSettings = false;
                    }
                    // Send the user to the app's settings page
                    if (shouldOpenSettings) {
                        // needsPermissionCheck is set before the app leaves for the settings
                        // screen.
                        cameraActivity.needsPermissionCheck = true;
                        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                        intent.setData(Uri.parse("package:com.obrinex.ezscanner.scannertoscanpdf"));
                        cameraActivity.startActivity(intent);
                    }
                }
                // This launcher is launched with the camera permission string. If it is unset, the
                // code throws UninitializedPropertyAccessException.
                androidx.activity.result.ActivityResultLauncher<String> launcher = cameraActivity.pickDocumentLauncher;
                if (launcher != null) {
                    launcher.launch("android.permission.CAMERA");
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("requestCameraPermission");
                throw null;
            case 1:
                DraroTraActivity draroTraActivity = (DraroTraActivity) onCreateContextMenuListener;
                ActivityResult activityResult = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(activityResult, "it");
                int resultCode = activityResult.getResultCode();
                // For custom result code 996, the loading view is shown and the pager returns to
                // its first page. A main-thread task then handles the loading view.
                if (resultCode == 996) {
                    draroTraActivity.getBinding().loadingView.setVisibility(View.VISIBLE);
                    draroTraActivity.getBinding().viewPager.setCurrentItem(0);
                    CoroutineLaunchExtKt.launchMain(draroTraActivity, new HideLoadingTask(draroTraActivity));
                } else if (resultCode == Activity.RESULT_OK) {
                    Intent data = activityResult.getData();
                    // Only RESULT_OK with is_finish_screen set to true closes the crop screen and
                    // passes RESULT_OK on to its caller. Missing data or a false extra keeps the
                    // screen open.
                    if (data != null && data.getBooleanExtra("is_finish_screen", false)) {
                        draroTraActivity.setResult(Activity.RESULT_OK);
                        draroTraActivity.finish();
                    }
                }
                return unit;
            case 2:
                MainFragment mainFragment = (MainFragment) onCreateContextMenuListener;
                // The Boolean value is not read; any emission reloads documents and folders.
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(mainFragment, "$this_registerObserver");
                Log.d("LAM", "registerObserver: liveDocsMoved main");
                // The reload runs as a main-thread coroutine tied to the fragment.
                CoroutineLaunchExtKt.launchMain(mainFragment, new LoadDocumentsAndFolders(mainFragment));
                return unit;
            case 3:
                FolderActivity folderActivity = (FolderActivity) onCreateContextMenuListener;
                Intrinsics.checkNotNullParameter((View) obj, "it");
                folderActivity.getAnalytics().logEvent("SelectSCR_Save_Clicked");
                // Save clears selection mode before showing, so the dialog receives false. The
                // Share button in NavigationActionHandler sets it to true instead.
                folderActivity.isSelectionMode = false;
                // Clears any callback left on the shared dialog before it is shown for Save.
                folderActivity.getShareDialog().callback = null;
                folderActivity.getShareDialog().showDialog("MainScreen", "Save", folderActivity.isSelectionMode);
                return unit;
            default:
                PageSizeDialog pageSizeDialog = (PageSizeDialog) onCreateContextMenuListener;
                Intrinsics.checkNotNullParameter(pageSizeDialog, "this$0");
                Intrinsics.checkNotNullParameter((View) obj, "it");
                // Passes 0, 0 with the A3 event; the A4 button uses 1, 1.
                pageSizeDialog.updateSelection(0, 0, "PageSizeDilg_ButtomA3_Clicked");
                return unit;
        }
    }
}
