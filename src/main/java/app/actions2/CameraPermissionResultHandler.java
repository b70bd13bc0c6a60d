/*
 * Handles the result of an activity launched from the camera permission screen. On an OK result it
 * closes that screen if camera access is now granted. Otherwise it logs whether Android would show
 * a rationale and, when a stored Hawk flag keyed by the permission name is true, relabels the
 * title with the go-to-settings text.
 */
package app.actions2;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.util.DebugLog;

import app.resources.R;
import com.obrinex.ez.scanner.screens.camera.permission.CameraPermissionActivity;
import com.orhanobut.hawk.Hawk;

import kotlin.jvm.internal.Intrinsics;

public final class CameraPermissionResultHandler implements ActivityResultCallback {
    final CameraPermissionActivity activity;

    public CameraPermissionResultHandler(CameraPermissionActivity activity) {
        this.activity = activity;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        ActivityResult result = (ActivityResult) obj;
        int flag = CameraPermissionActivity.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(result, "result");
        // -1 is Activity.RESULT_OK; any other result code, such as a cancel, leaves the screen as
        // it is.
        if (result.getResultCode() == -1) {
            CameraPermissionActivity cameraPermissionActivity = activity;
            // 0 is PackageManager.PERMISSION_GRANTED; once the permission is held the permission
            // screen has nothing left to ask, so it finishes.
            if (ContextCompat.checkSelfPermission(cameraPermissionActivity, "android.permission.CAMERA") == 0) {
                cameraPermissionActivity.finish();
                return;
            }
            DebugLog.log("checkSelfPermission:false: shouldShowRequestPermissionRationale: ", "LAM", ActivityCompat.shouldShowRequestPermissionRationale(cameraPermissionActivity, "android.permission.CAMERA"));
            // Hawk returns the FALSE default when the key is absent, so the title only changes
            // once true has been stored under this key. The new title text also switches
            // ClickActionListener's enable button from requesting the permission to opening the
            // settings page.
            if (Hawk.get("android.permission.CAMERA", Boolean.FALSE).booleanValue()) {
                cameraPermissionActivity.getBinding().titleView.setText(cameraPermissionActivity.getString(R.string.go_to_settings));
            }
        }
    }
}
